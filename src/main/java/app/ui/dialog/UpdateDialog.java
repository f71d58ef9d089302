/*
 * Shows an app-update prompt with a version line, an update button, a cancel button and a progress
 * area. setClickListener and setUpdateData must be called before the first show, because onCreate
 * runs bindViews, which reads both fields only then. A forced upgrade (getIsForceUpgrade() == 1)
 * hides and disables cancel and blocks back-key and outside-touch dismissal. setLoadingState swaps
 * the buttons for the progress area, and setProgress moves the bar.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltavan.fymUpdate.updateapp.UpdateInfoBean;
import com.zaltavan.fymUpdate.view.UpdataAPPProgressBar;

import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.strings.StyleIds;

/**
 * Update dialog
 */
public class UpdateDialog extends Dialog {

    public Context context;
    /**
     * Defaults to false, so a dialog shown without update data cannot be cancelled.
     */
    public boolean cancelable;
    public View.OnClickListener clickListener;
    public UpdateInfoBean.DataBean updateData;
    public LinearLayout loadingLayout;
    public TextView versionText;
    public TextView updateButton;
    public TextView cancelButton;
    public UpdataAPPProgressBar progressBar;

    public UpdateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public final void bindViews() {
        // Get dialog elements
        versionText = findViewById(ViewIds.updata_dialog_version);
        loadingLayout = findViewById(ViewIds.updata_loading_layout);
        progressBar = findViewById(ViewIds.updata_loading_progress);

        updateButton = findViewById(ViewIds.updata_dialog_bt);
        cancelButton = findViewById(ViewIds.updata_dialog_cancel);

        // Set listeners
        updateButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Set version text and state
        if (updateData != null) {
            // The version name is appended directly to the fixed prompt text, with no separator.
            versionText.setText("发现新版本，搞笑星球" + updateData.getVersionName());
            // Any value other than 1, including 0, makes the update optional.
            cancelable = updateData.getIsForceUpgrade() != 1;
        }

        // Cancel button only shows for optional updates
        if (cancelable) {
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        // Disabling the button, not just hiding it, keeps the forced-upgrade rule even if
        // something makes it visible again.
        cancelButton.setEnabled(cancelable);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
    }

    public final void setupWindow() {
        Window dialogWindow = getWindow();
        // Clearing the decor padding lets MATCH_PARENT fill the full screen width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(StyleIds.dialog_new);
        dialogWindow.setBackgroundDrawableResource(ColorIds.transparency);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setUpdateData(UpdateInfoBean.DataBean data) {
        this.updateData = data;
    }

    /**
     * Safe dismiss
     */
    @Override
    public void dismiss() {
        try {
            // Exceptions from dismiss, for example when the window is already detached, are
            // swallowed here.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set loading state (1 = ready, anything else = loading)
     */
    public void setLoadingState(int state) {
        // Call only after onCreate has bound the views. Example: state 1 shows the update button
        // and, if cancelable, cancel; state 0 or 2 shows only the progress area.
        if (state == 1) {
            // Ready to update
            loadingLayout.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            if (cancelable) {
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                cancelButton.setVisibility(View.GONE);
            }
        } else {
            // Loading
            loadingLayout.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
    }

    public void setProgress(int progress) {
        // progressBar is null until onCreate has run, so call this only while the dialog has been
        // shown.
        progressBar.setProgress(progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.updatamust_dialog_view);
        setupWindow();
        bindViews();
    }

    /**
     * Safe show
     */
    @Override
    public void show() {
        try {
            // A non-Activity context throws ClassCastException here, which the catch swallows, so
            // the dialog is not shown. The isShowing check makes repeated calls no-ops.
            if (!isShowing() && this.context != null && !((Activity) this.context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
