/*
 * Lists praise messages in a vertical RecyclerView on the shared message-details layout, titled
 * "赞". initView sets the title and builds the list; initData loads nothing.
 */
package com.zaltavan.funny.ui.message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;

import app.ui.adapter.PraiseDetailsAdapter;
import app.databinding.RecyclerBaseBinding;
import app.viewmodel.AppViewModel;

public class PraiseMessageDetailsActivity extends BaseActivity<AppViewModel, RecyclerBaseBinding> {

    public PraiseDetailsAdapter adapter ;

    /**
     * Needs contentBinding to be ready, so it runs from initView; the adapter is created empty
     * here.
     */
    public final void initRecyclerView(){
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PraiseDetailsAdapter();
        contentBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setTitle("赞");
        initRecyclerView();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }
}
