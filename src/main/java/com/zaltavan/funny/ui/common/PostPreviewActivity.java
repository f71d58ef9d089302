/*
 * Full-screen ViewPager2 over posts passed in through the Intent, with paging state copied from
 * the caller's grid. initView restores the list and state and opens the pager at the tapped post.
 * initData then hooks page changes, so each selection and the start position go through
 * loadMoreAt. A successful response grows both the list and the adapter and advances page, and
 * finish() hands the grown list back over RxBus.
 */
package com.zaltavan.funny.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.DetailListBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.databinding.PostPreviewItemBaseBinding;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;
import app.common.image.ImageLoader;
import app.databinding.PostPreviewBaseBinding;
import app.module.main.viewmodel.FeedViewModel;
import app.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a profile grid's posts, opened at the tapped one. Reaching the last page
 * loads the grid's next page (same list type, filter and user). On leaving, the whole list goes
 * back on RxBus: 6 to the my page, 11 to another user's page (userId set).
 */
public class PostPreviewActivity extends BaseActivity<FeedViewModel, PostPreviewBaseBinding> {
    public List<HomeVideoImageListBean.ListBean> list = new ArrayList<>();
    public PreviewAdapter adapter;
    /**
     * Current page index, kept in step by onPageSelected.
     */
    public int position;
    public int pageType;
    public int page;
    public int filterType;
    public long userId;
    /**
     * hasMore turns false once a short page arrives; loading is true while a request is in flight,
     * so repeated swipes to the last page send only one request.
     */
    public boolean hasMore;
    public boolean loading;

    public static void launch(Activity activity, List<HomeVideoImageListBean.ListBean> list, int position, int pageType,
                              int page, int filterType, long userId, boolean hasMore) {
        Intent intent = new Intent(activity, PostPreviewActivity.class);
        // Copied into an ArrayList so the extra is Serializable whatever List type the caller
        // passes.
        intent.putExtra("list", new ArrayList<>(list));
        intent.putExtra("position", position);
        intent.putExtra("pageType", pageType);
        intent.putExtra("page", page);
        intent.putExtra("filterType", filterType);
        intent.putExtra("userId", userId);
        intent.putExtra("hasMore", hasMore);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Hides the base title bar before the layout id is returned.
        titleBarBinding.getRoot().setVisibility(View.GONE);
        return R.layout.activity_post_preview;
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.black, false);
        list = (List<HomeVideoImageListBean.ListBean>) getIntent().getSerializableExtra("list");
        position = getIntent().getIntExtra("position", 0);
        pageType = getIntent().getIntExtra("pageType", 0);
        // Defaults to 1, so a missing extra requests page 2 next.
        page = getIntent().getIntExtra("page", 1);
        filterType = getIntent().getIntExtra("filterType", 0);
        userId = getIntent().getLongExtra("userId", 0);
        hasMore = getIntent().getBooleanExtra("hasMore", false);

        adapter = new PreviewAdapter();
        adapter.setNewData(list);
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void initData() {
        // Registered once the view model exists, as a page change may load the next page.
        contentBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                PostPreviewActivity.this.position = position;
                loadMoreAt(position);
            }
        });
        // Covers opening right on the last post, where no page change fires.
        loadMoreAt(position);
    }

    /**
     * On the last page, asks for the grid's next page while there is one.
     */
    public final void loadMoreAt(int position) {
        // For example, with 10 posts, position 9 passes the first test (9 < 9 is false) and a
        // request goes out only if hasMore is true and nothing is loading.
        if (position < list.size() - 1 || !hasMore || loading) {
            return;
        }
        loading = true;
        // Asks for page + 1; page itself moves only once a non-empty result arrives.
        viewModel.getLikeList(pageType, page + 1, filterType, userId).observe(this, bean -> onPageLoaded(bean));
    }

    private void onPageLoaded(BaseResultBean<List<HomeVideoImageListBean.ListBean>> bean) {
        // Cleared before the checks, so a failed or empty reply still lets the next selection
        // retry.
        loading = false;
        if (bean == null || bean.getCode() != 0) {
            return;
        }
        List<HomeVideoImageListBean.ListBean> items = bean.getData();
        if (items != null && !items.isEmpty()) {
            page++;
            list.addAll(items);
            adapter.addData(items);
        }
        // A short page is the last one, as in the grid.
        if (items == null || items.size() < viewModel.getPageSize()) {
            // For example, with a page size of 20, a reply of 7 items stops further loads; a null
            // list does too.
            hasMore = false;
        }
    }

    @Override
    public void finish() {
        DetailListBean detailList = new DetailListBean();
        detailList.setHomeVideoBeanList(list);
        // userId 0, the default, selects 6; any other id selects 11.
        RxBus.getInstance().post(userId == 0 ? 6 : 11, detailList);
        super.finish();
    }

    /**
     * One page per post: a video's cover, an image post's picture.
     */
    public static class PreviewAdapter extends BindingAdapter<HomeVideoImageListBean.ListBean, PostPreviewItemBaseBinding> {

        public PreviewAdapter() {
            super(R.layout.item_post_preview);
        }

        @Override
        public void convert(BindingViewHolder helper, HomeVideoImageListBean.ListBean item, PostPreviewItemBaseBinding binding, int position) {
            // postType 1 shows the content's thumb; any other type shows its url.
            if (item != null) {
                ImageLoader.loadDefaultImage(item.getContent().getPostType() == 1 ? item.getContent().getThumb()
                        : item.getContent().getUrl(), binding.image);
            }
        }
    }
}
