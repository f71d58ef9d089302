/*
 * Shows a bottom sheet offering two choices and a cancel action. onCreateView inflates the layout
 * through data binding, and onViewCreated then attaches one shared debounced click handler to its
 * three text views. The handler routes each click by view id: two ids call the SexChoiceListener
 * set by the caller, and the cancel id dismisses the sheet.
 */
package com.zaltavan.funny.ui.BottomSheetDialog;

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

import com.blankj.utilcode.util.SizeUtils;
import app.common.DebouncedClickListener;
import app.databinding.ThreeTextBaseBinding;

public class ChoseSexDialog extends BaseBottomSheetDialog {
    public ThreeTextBaseBinding binding;
    public SexChoiceListener listener;

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            // With no listener set, every click is dropped here, including cancel, so the sheet
            // then stays open until dismissed another way.
            if(listener == null)return;
            // Ids not matched below fall through with no action.
            switch (view.getId()) {
                case R.id.boy:
                    listener.onBoySelected();
                    break;
                case R.id.girl:
                    listener.onGirlSelected();
                    break;
                case R.id.dialog_cancel:
                    dismiss();
                    break;

            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_chose_sex, container);
        // Bound with no DataBindingComponent; the binding field is kept for bindClickListeners.
        binding = DataBindingUtil.bind(view, null);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is assigned in onCreateView, so click listeners can only be attached after the view
        // exists.
        bindClickListeners();
    }

    @Override
    public int getScreenHeight() {
        // 200 dp converted to pixels for the current display density, e.g. 600 px at density 3.
        return  SizeUtils.dp2px(200.0F);
    }

    public final void bindClickListeners(){

        // All three views share one listener, which tells them apart only by view id.
        binding.firstText.setOnClickListener(clickListener);
        binding.thirdText.setOnClickListener(clickListener);
        binding.secondText.setOnClickListener(clickListener);
    }


    /**
     * Can be called before or after the view exists, since the handler reads this field at click
     * time.
     */
    public void setListener(SexChoiceListener listener) {
        this.listener = listener;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    public interface SexChoiceListener{
        void onBoySelected();
        void onGirlSelected();
    }
}
