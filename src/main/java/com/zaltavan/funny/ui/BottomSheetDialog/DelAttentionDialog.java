/*
 * Bottom sheet asking to confirm a follow change. The constructor stores mutualFollow,
 * onCreateView inflates the layout and binds it, and onViewCreated picks the title from
 * mutualFollow and wires both buttons to one debounced listener. The caller registers an
 * OnConfirmListener before the confirm tap, since a null listener makes that tap do nothing.
 */
package com.zaltavan.funny.ui.BottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.zaltavan.funny.R;
import com.zaltavan.funny.view.BaseBottomSheetDialog;

import app.common.DebouncedClickListener;
import app.databinding.DialogTitleBinding;

/**
 * Asks before the follow state of a user changes: unfollowing when mutualFollow is 1 or 2,
 * following otherwise. Confirming only reports to the listener; the caller dismisses the sheet.
 */
public class DelAttentionDialog extends BaseBottomSheetDialog {
    /**
     * Set in onCreateView and first used in onViewCreated, which runs after it.
     */
    public DialogTitleBinding binding;
    public OnConfirmListener listener;
    public int mutualFollow;

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            // Any other view id is ignored.
            switch (view.getId()) {
                case R.id.sure:
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    break;
                case R.id.dialog_cancel:
                    dismiss();
                    break;
            }
        }
    };

    public DelAttentionDialog(int mutualFollow) {
        this.mutualFollow = mutualFollow;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_del_attention, container);
        // A null component means no custom DataBindingComponent is used for this binding.
        binding = DataBindingUtil.bind(view, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, mutualFollow 2 shows the unfollow title and 0 shows the follow title.
        binding.dialogTitle.setText(mutualFollow == 1 || mutualFollow == 2 ? R.string.del_attention_title : R.string.add_attention_title);
        binding.dialogSure.setOnClickListener(clickListener);
        binding.dialogCancel.setOnClickListener(clickListener);
    }

    @Override
    public int getScreenHeight() {
        // Fixed sheet height of 150dp converted to pixels, for example 450 on a screen of density
        // 3.
        return SizeUtils.dp2px(150.0F);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
