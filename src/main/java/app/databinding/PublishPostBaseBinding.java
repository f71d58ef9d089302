/*
 * Holds typed references to the post-publishing screen's views: a title input, a cover image,
 * relative-layout rows and two ByRecyclerView topic lists. The constructor takes eight views in a
 * fixed order, sets up the data binding base, then stores the views it exposes in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class PublishPostBaseBinding extends ViewDataBinding {

    /**
     * Parameters are positional and several share a type (three RelativeLayouts and two
     * ByRecyclerViews), so a swap still compiles but wires the wrong view.
     */
    public PublishPostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull EditText etPostTitle
        , @NonNull ImageView ivPostCoverImage
        , @NonNull LinearLayout llBottomButton
        , @NonNull RelativeLayout rlAddTopic
        , @NonNull RelativeLayout rlPulishPost
        , @NonNull RelativeLayout rlSaveManuscript
        , @NonNull ByRecyclerView rvRecommendTopic
        , @NonNull ByRecyclerView rvSearchTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPostTitle = etPostTitle;
        this.ivPostCoverImage = ivPostCoverImage;
        this.rlAddTopic = rlAddTopic;
        this.rlPulishPost = rlPulishPost;
        this.rlSaveManuscript = rlSaveManuscript;
        this.rvRecommendTopic = rvRecommendTopic;
        this.rvSearchTopic = rvSearchTopic;
    }

    @NonNull
    public final EditText etPostTitle;
    @NonNull
    public final ImageView ivPostCoverImage;
    @NonNull
    public final RelativeLayout rlAddTopic;
    @NonNull
    public final RelativeLayout rlPulishPost;
    @NonNull
    public final RelativeLayout rlSaveManuscript;
    @NonNull
    public final ByRecyclerView rvRecommendTopic;
    @NonNull
    public final ByRecyclerView rvSearchTopic;

}
