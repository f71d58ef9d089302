/*
 * Keeps a bottom sheet dialog fragment at full screen height and open. onCreate picks the shadowed
 * style before the dialog is built. onCreateDialog lets an outside touch cancel the dialog, stops
 * the window reacting to the soft keyboard and sets window animations. onStart then finds the
 * sheet's container, stretches it and expands it. Subclasses reach the sheet and its behavior
 * through the two public fields, which stay null until onStart finds the container.
 */
package com.zaltavan.funny.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zaltavan.funny.R;

public class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    public BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;
    public FrameLayout mBottomSheet;

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog's content only exists after onCreateDialog has
        // built it. The cast assumes the superclass built a BottomSheetDialog. If the container id
        // is not found, the field becomes null, sizing is skipped and mBottomSheetBehavior keeps
        // any earlier value.
        mBottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (mBottomSheet != null) {
            // Stretch the sheet to the full screen height and open it expanded
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)mBottomSheet.getLayoutParams();
            layoutParams.height = getScreenHeight();
            mBottomSheet.setLayoutParams(layoutParams);
            mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
            // A peek height equal to the screen height keeps the collapsed height from being any
            // shorter than the expanded one.
            mBottomSheetBehavior.setPeekHeight(getScreenHeight());
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // SOFT_INPUT_ADJUST_NOTHING means the window is neither resized nor panned when the
        // keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.dialog_animation);
        return dialog;
    }

    public int getScreenHeight () {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * DialogFragment only applies setStyle if it is called before the dialog is created, which is
     * why onCreate calls this. Mode 2 selects my_fragment_dialog. Any other value, including the 1
     * passed by onCreate, selects the shadow style.
     */
    public void setDialogStyle(int displayMode) {
        switch (displayMode) {
            case 2:
                setStyle(STYLE_NORMAL, R.style.my_fragment_dialog);
                break;
            default:
                setStyle(STYLE_NORMAL, R.style.my_fragment_dialog_shadow);
                break;
        }
        setCancelable(true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle(1);
    }
}
