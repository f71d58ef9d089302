/*
 * Shows a bottom-sheet share panel whose buttons are routed through one debounced listener to a
 * caller-supplied TaskListener. onCreateView inflates the layout and binds it, then onViewCreated
 * wires the five buttons, so the binding must exist before listeners are attached. The caller sets
 * sharer; each share button fires a different callback on it, and the cancel button dismisses the
 * sheet.
 */
package com.zaltavan.funny.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zaltavan.funny.R;
import com.zaltavan.funny.view.BaseBottomSheetDialog;

import app.common.DebouncedClickListener;
import app.databinding.DialogHomeShareBinding;
import app.ui.listener.TaskListener;

import com.blankj.utilcode.util.SizeUtils;

public class ShareDialog extends BaseBottomSheetDialog {

    /**
     * Set by the caller; while it is null, every tap returns early in onSafeClick, the cancel
     * button included.
     */
    public TaskListener sharer ;

    public DialogHomeShareBinding binding ;

    /**
     * Each share button id is mapped to one TaskListener callback: WeChat to onStop, WeChat
     * moments to onPause, QQ to onResume, QQ zone to onStart.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            if(sharer == null) return;
            switch (view.getId()){
                case R.id.share_wechat:
                    sharer.onStop();
                    break;
                case R.id.share_wechat_circle:
                    sharer.onPause();
                    break;
                case R.id.share_qq:
                    sharer.onResume();
                    break;
                case R.id.share_qq_zone:
                    sharer.onStart();
                    break;
                case R.id.dialog_cancel:
                    dismiss();
            }
        }
    };


    /**
     * Relies on onCreateView having already assigned binding; otherwise setClickListeners would
     * dereference a null binding.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setClickListeners();

    }

    /**
     * The sheet height is fixed at 200dp converted to pixels for the current screen density.
     */
    @Override
    public int getScreenHeight() {
        return SizeUtils.dp2px(200f);
    }

    /**
     * The incoming style is ignored and 2 is always passed to the superclass.
     */
    @Override
    public void setDialogStyle(int style) {
        super.setDialogStyle(2);
    }

    /**
     * All five buttons share one listener instance, which tells them apart by view id.
     */
    public final void setClickListeners(){
        binding.shareQq.setOnClickListener(clickListener);
        binding.shareQqZone.setOnClickListener(clickListener);
        binding.shareWechat.setOnClickListener(clickListener);
        binding.shareWechatCircle.setOnClickListener(clickListener);
        binding.dialogCancel.setOnClickListener(clickListener);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is built from the inflated view so that the later listener setup can reach
        // the buttons.
        View contentView = inflater.inflate(R.layout.dialog_home_share, container);
        binding = DataBindingUtil.bind(contentView,null);
        return contentView;
    }
}
