/*
 * Shows one paged list of users, either fans or followed accounts depending on type, loaded
 * through FollowPresenter.loadList(type, page). initView restores type from the arguments and
 * builds the RecyclerView and adapter. initData then gives the adapter the presenter and loads
 * page 1, so it needs initView to have run first. Scrolling to the end bumps page and requests
 * again, and handleListResult replaces or appends rows and decides when loading more stops.
 */
package com.zaltavan.funny.ui.my;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyFansAttentionListBean;

import app.ui.adapter.MyFansAttentionAdapter;
import app.databinding.RecyclerViewBaseBinding;
import app.feed.viewmodel.FollowPresenter;

import java.util.List;

public class MyFansFragment extends BaseFragment<FollowPresenter, RecyclerViewBaseBinding> {

    public int type = 0;//0粉丝，1关注
    public MyFansAttentionAdapter adapter;
    public int page = 1;
    public int pageSize = 12;

    /** For the system restoring the screen: type comes back from the arguments. */
    public MyFansFragment() {
    }

    /**
     * type is also put into the arguments so initView can recover it when the no-argument
     * constructor was used.
     */
    public MyFansFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initData() {
        adapter.setFollowPresenter(viewModel);
        requestList();
    }

    @Override
    public void initView() {
        if (getArguments() != null) type = getArguments().getInt("type", type);
        initRecyclerView();
    }

    private void handleListResult(BaseResultBean<List<MyFansAttentionListBean>> bean) {
        // A failed request leaves the list as it was; a failed load-more gives its page back and
        // ends, so the next scroll to the end asks for that page again.
        if (bean == null || bean.getCode() != 0) {
            if (page > 1) page--;
            contentBinding.recyclerView.loadMoreComplete();
            return;
        }

        List<MyFansAttentionListBean> users = bean.getData();
        // A non-empty page is shown: page 1 replaces the list and later pages are appended.
        if (users!=null && !users.isEmpty() && users.size()>0) {
            contentBinding.recyclerView.setEmptyViewEnabled(false);
            showContent();
            if (page > 1) adapter.addData(users); else adapter.setNewData(users);
            contentBinding.recyclerView.loadMoreComplete();
            // A short page means there is no more data. With pageSize 12, a page of 7 ends loading
            // more, while exactly 12 lets one more request go out, which then comes back empty.
            if(users.size() < pageSize){
                contentBinding.recyclerView.loadMoreEnd();
            }
        }else{
            contentBinding.recyclerView.loadMoreEnd();
            // Only an empty first page shows the empty view; an empty later page just stops
            // load-more and keeps the rows already shown.
            if(page == 1 && (users == null || users.size() == 0)){
                showEmpty("当前还没有数据哦", R.mipmap.topic_like_list_data_empty);
                contentBinding.recyclerView.setEmptyViewEnabled(true);
            }
        }
    }

    //加载更多
    private void loadMore() {
        ++page;
        requestList();
    }

    public final void requestList() {
        viewModel.loadList(type, page).observe(this, bean ->handleListResult(bean));
    }


    public final void initRecyclerView() {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentBinding.recyclerView.setLayoutManager(llManager);
        adapter = new MyFansAttentionAdapter(getActivity(), getChildFragmentManager());
        contentBinding.recyclerView.setAdapter(adapter);
        contentBinding.recyclerView.setEmptyView(getEmptyView());
        contentBinding.recyclerView.setEmptyViewEnabled(false);
        contentBinding.recyclerView.setOnLoadMoreListener(() -> loadMore(), 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_fans;
    }
}
