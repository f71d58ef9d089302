/*
 * Collects report reasons for a post. The list shows a title row, then one CheckBox row per
 * reason; clicks add or remove the reason text in checkedReasons, and binding reads the same set
 * so rows show their ticks. The title bar's right text joins the ticked reasons and the typed
 * description into one reason string and sends it with the post id through pickDislikeReason; a
 * code 0 reply closes the screen.
 */
package com.zaltavan.funny.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;

import app.binding.BindingViewHolder;
import app.common.UiUtils;
import app.databinding.DataCheckBinding;
import app.databinding.ReportBaseBinding;
import app.databinding.TitleBaseBinding;
import app.net.api.ApiService;
import app.viewmodel.BaseViewModel;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 举报: the reasons to tick and a description; 提交 sends them as the post's report.
 */
public class ReportActivity extends BaseActivity<BaseViewModel, ReportBaseBinding> {

    /**
     * The first item is the list's title (item_report_title), the others the reasons
     * (item_report_data).
     */
    public List<String> reportItems = Arrays.asList("请选择举报原因", "色情低俗", "政治敏感", "违法犯罪",
            "垃圾广告", "侵权抄袭", "其他");
    /**
     * Insertion-ordered and free of duplicates, so reasons are sent in the order they were ticked.
     */
    public Set<String> checkedReasons = new LinkedHashSet<>();

    public static void start(Context context, long postId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("postId", postId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        setTitleBar("举报", "提交");
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.recyclerView.setAdapter(new BaseByRecyclerViewAdapter<String, BindingViewHolder<String, ViewDataBinding>>(reportItems) {
            @Override
            public int getItemViewType(int position) {
                // The layout id doubles as the view type and is handed to the holder in
                // onCreateViewHolder.
                return position == 0 ? R.layout.item_report_title : R.layout.item_report_data;
            }

            @NonNull
            @Override
            public BindingViewHolder<String, ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BindingViewHolder<String, ViewDataBinding>(parent, viewType) {
                    @Override
                    public void bindItem(BindingViewHolder holder, String item, int position) {
                        // The binding's class tells the title row from a reason row; reason ticks
                        // come from checkedReasons, so recycled rows stay correct.
                        if (binding instanceof TitleBaseBinding) {
                            ((TitleBaseBinding) binding).titleView.setText(item);
                        } else {
                            ((DataCheckBinding) binding).mRoot.setText(item);
                            ((DataCheckBinding) binding).mRoot.setChecked(checkedReasons.contains(item));
                        }
                    }
                };
            }
        });
        // A reason row is the CheckBox itself, so its tick is the reason's choice.
        contentBinding.recyclerView.setOnItemClickListener((v, position) -> {
            // The title row is not a reason.
            if (position == 0) {
                return;
            }
            // Set semantics make a repeated add or remove harmless.
            if (((CheckBox) v).isChecked()) {
                checkedReasons.add(reportItems.get(position));
            } else {
                checkedReasons.remove(reportItems.get(position));
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 提交 (the title bar's right text): the ticked reasons and the description go to the server
     * as the reason given for this post.
     */
    @Override
    public void onBackClick() {
        // A copy, so appending the description leaves the set unchanged.
        List<String> reasons = new ArrayList<>(checkedReasons);
        String text = contentBinding.reportEdit.getText().toString().trim();
        // A blank or whitespace-only description is skipped, as trim makes it empty.
        if (!TextUtils.isEmpty(text)) {
            reasons.add(text);
        }
        // With nothing ticked and no text, a toast shows and no request is sent.
        if (reasons.isEmpty()) {
            UiUtils.showCenteredToastDimmed("请选择举报原因");
            return;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("postId", getIntent().getLongExtra("postId", 0));
        // For example, ticking 色情低俗, then 其他, and typing abc sends "举报：色情低俗，其他，abc".
        payload.addProperty("reason", "举报：" + TextUtils.join("，", reasons));
        // Success goes to onReportResult; an error is passed to handleError, and then a failure
        // toast shows.
        viewModel.addSubscription(viewModel.subscribe(ApiService.ApiServiceFactory.create().pickDislikeReason(viewModel.body(payload)),
                resultBean -> onReportResult(resultBean), throwable -> {
                    viewModel.handleError(throwable);
                    UiUtils.showCenteredToastDimmed("举报失败");
                }));
    }

    private void onReportResult(BaseResultBean<Object> resultBean) {
        // A nonzero code shows the server's msg and keeps the screen open for another try.
        if (resultBean.getCode() != 0) {
            UiUtils.showCenteredToastDimmed(resultBean.getMsg());
            return;
        }
        UiUtils.showCenteredToastDimmed("举报成功");
        // Closes only after a code 0 reply.
        finish();
    }
}
