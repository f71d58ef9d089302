/*
 * Declares the Retrofit endpoints of the main server. Each one is a POST that sends a prebuilt
 * RequestBody as the raw body and returns an RxJava Observable of the BaseResultBean envelope. The
 * generic argument names the payload type decoded inside the envelope: Object marks calls whose
 * payload is not typed, and a raw BaseResultBean leaves it unparameterised. Callers get an
 * implementation from ApiServiceFactory.create, which has ServiceManager build the service against
 * the base URL. Every path here is relative to that base.
 */
package app.net.api;

import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.HomeVideoDisLikeBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.bean.HomeVideoLikeBean;
import com.zaltavan.funny.bean.LoginBean;
import com.zaltavan.funny.bean.MyCompleteInfoBean;
import com.zaltavan.funny.bean.MyFansAttentionListBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;
import com.zaltavan.funny.bean.OtherUserInfoBean;
import com.zaltavan.funny.bean.PostReviewBean;
import com.zaltavan.funny.bean.RefreshTokenBean;
import com.zaltavan.funny.bean.TopicBean;
import com.zaltavan.funny.bean.TopicListBean;

import app.common.ServiceManager;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("getHomePosts")
    Observable<BaseResultBean<HomeVideoImageListBean>> getHomePosts(@Body RequestBody body);

    @POST("topic/getSystem")
    Observable<BaseResultBean<List<TopicBean>>> getSystemTopics(@Body RequestBody body);

    @POST("user/myFans")
    Observable<BaseResultBean<List<MyFansAttentionListBean>>> getMyFans(@Body RequestBody body);

    /**
     * The per-user post lists return bare lists of HomeVideoImageListBean.ListBean, unlike
     * getHomePosts and getTopicRecommendPosts, which return the wrapping HomeVideoImageListBean.
     */
    @POST("user/userLikePosts")
    Observable<BaseResultBean<List<HomeVideoImageListBean.ListBean>>> getUserLikePosts(@Body RequestBody body);

    @POST("topic/userLikeManager")
    Observable<BaseResultBean<Object>> manageUserLikes(@Body RequestBody body);

    @POST("createPost")
    Observable<BaseResultBean<Long>> createPost(@Body RequestBody body);

    @POST("pickDislikeReason")
    Observable<BaseResultBean<Object>> pickDislikeReason(@Body RequestBody body);

    @POST("updateLike")
    Observable<BaseResultBean<HomeVideoLikeBean>> updateLike(@Body RequestBody body);

    @POST("user/ownerUserInfo")
    Observable<BaseResultBean<MyOwnerUserInfoBean>> getOwnerUserInfo(@Body RequestBody body);

    @POST("account/bindMobile")
    Observable<BaseResultBean<LoginBean>> bindMobile(@Body RequestBody body);

    @POST("topic/userLikeList")
    Observable<BaseResultBean<TopicListBean>> getUserLikeTopics(@Body RequestBody body);

    /**
     * A raw BaseResultBean gives no payload type, so callers of deleteComment and
     * updateCommentLike get an untyped payload.
     */
    @POST("deleteComment")
    Observable<BaseResultBean> deleteComment(@Body RequestBody body);

    @POST("updateCommentLike")
    Observable<BaseResultBean> updateCommentLike(@Body RequestBody body);

    @POST("user/userCommentPosts")
    Observable<BaseResultBean<List<HomeVideoImageListBean.ListBean>>> getUserCommentPosts(@Body RequestBody body);

    @POST("topic/topicRecommendPostList")
    Observable<BaseResultBean<HomeVideoImageListBean>> getTopicRecommendPosts(@Body RequestBody body);

    /**
     * login and logout both decode a MyOwnerUserInfoBean payload, while bindMobile decodes a
     * LoginBean.
     */
    @POST("login")
    Observable<BaseResultBean<MyOwnerUserInfoBean>> login(@Body RequestBody body);

    @POST("account/logout")
    Observable<BaseResultBean<MyOwnerUserInfoBean>> logout(@Body RequestBody body);

    @POST("user/otherUserInfo")
    Observable<BaseResultBean<OtherUserInfoBean>> getOtherUserInfo(@Body RequestBody body);

    @POST("follow/userFollow")
    Observable<BaseResultBean<Object>> followUser(@Body RequestBody body);

    @POST("user/myFollow")
    Observable<BaseResultBean<List<MyFansAttentionListBean>>> getMyFollows(@Body RequestBody body);

    @POST("user/userPost")
    Observable<BaseResultBean<List<HomeVideoImageListBean.ListBean>>> getUserPosts(@Body RequestBody body);

    @POST("queryComment")
    Observable<BaseResultBean<List<PostReviewBean>>> queryComments(@Body RequestBody body);

    /**
     * Returns nested SubTopicBean items, whereas getSystemTopics returns full TopicBean entries.
     */
    @POST("topic/getRecommend")
    Observable<BaseResultBean<List<TopicBean.SubTopicBean>>> getRecommendTopics(@Body RequestBody body);

    @POST("account/cancelDelete")
    Observable<BaseResultBean<Object>> cancelAccountDeletion(@Body RequestBody body);

    @POST("account/delete")
    Observable<BaseResultBean<Object>> deleteAccount(@Body RequestBody body);

    @POST("user/completeUserInfo")
    Observable<BaseResultBean<MyCompleteInfoBean>> completeUserInfo(@Body RequestBody body);

    @POST("refreshToken")
    Observable<BaseResultBean<RefreshTokenBean>> refreshToken(@Body RequestBody body);

    @POST("updateDisLike")
    Observable<BaseResultBean<HomeVideoDisLikeBean>> updateDislike(@Body RequestBody body);

    @POST("addComment")
    Observable<BaseResultBean<PostReviewBean>> addComment(@Body RequestBody body);

    class ApiServiceFactory {

        public static ApiService create() {
            // The base URL ends in a slash, which Retrofit requires so that relative paths such as
            // topic/getSystem resolve beneath api/.
            return ServiceManager.getInstance().createService(ApiService.class, "https://server.service.example/api/");
        }
    }
}
