/*
 * Shows a fixed, non-cancellable prompt that offers to download the update now; the cancel button
 * dismisses it, and the confirm button runs the caller's listener. setClickListener and
 * setUpdateData must be called before the first show, because onCreate lays out the window and
 * bindViews reads both fields once. Unlike UpdateDialog, it never becomes cancellable, whatever
 * the update data says.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltavan.fymUpdate.updateapp.UpdateInfoBean;

import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.strings.StyleIds;

/**
 * WiFi update dialog
 */
public class WifiUpdateDialog extends Dialog {

    public Context context;
    public View.OnClickListener clickListener;
    public Button yesButton;
    public Button noButton;
    public UpdateInfoBean.DataBean updateData;
    public TextView versionText;

    public WifiUpdateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public final void bindViews() {
        versionText = findViewById(ViewIds.tv_updata_dialog_version);
        yesButton = findViewById(ViewIds.tv_updata_dialog_y_up);
        noButton = findViewById(ViewIds.tv_updata_dialog_n_up);

        // Set listeners
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Reads clickListener at bind time, so it must be set before the dialog is first shown.
        yesButton.setOnClickListener(clickListener);

        // Set version text
        if (updateData != null) {
            // Shows the version name alone, with no prefix text.
            versionText.setText(updateData.getVersionName());
        }

        // The back key and outside touches never close this dialog; only the cancel button or the
        // caller's listener can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void setupWindow() {
        Window dialogWindow = getWindow();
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
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.updatawifi_dialog_view);
        setupWindow();
        bindViews();
    }

    /**
     * Safe show
     */
    @Override
    public void show() {
        try {
            // With a non-Activity context, the cast throws and the catch swallows it, so nothing
            // is shown.
            if (!isShowing() && this.context != null && !((Activity) this.context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
