/*
 * Builds a PopupWindow from a content view or an inflated layout and shows it, optionally dimming
 * the activity behind it. Builder fills the fields of one PopupBuilder, and create calls
 * createPopupWindow, which makes the window, copies options through applyOptions and registers
 * this object as the dismiss listener. dismiss is the shared exit, whether the caller invokes it
 * or PopupWindow reaches it through onDismiss. It runs the caller's listener, restores the
 * activity window alpha saved in window, and closes the popup.
 */
package app.client.main.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupBuilder implements PopupWindow.OnDismissListener {
    private Context context;
    private PopupWindow popupWindow;
    /**
     * focusable and outsideTouchable are read only when useBackground is true; the other branch
     * forces focus on and outside touches off.
     */
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private PopupWindow.OnDismissListener dismissListener;

    private int width;
    private int height;
    /**
     * Inflated only when contentView is still null at create time; setContentView resets it so the
     * given view is used.
     */
    private int layoutRes = -1;
    private int animationStyle = -1;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    private int inputMode = -1;
    private int softInputMode = -1;
    private boolean touchable = true;
    private View.OnTouchListener touchInterceptor;
    private boolean dimBackground = false;
    private float dimAmount = 0.0f;
    /**
     * Set only when the background is dimmed, so dismiss restores the alpha only on a window this
     * object changed.
     */
    private Window window;
    /**
     * When false, createPopupWindow drops the background and handles the back key and outside
     * touches itself.
     */
    private boolean useBackground = true;

    private View contentView;

    public static class Builder {
        private PopupBuilder popup;

        public Builder(Context context) {
            popup = new PopupBuilder(context);
        }

        public Builder setDismissListener(PopupWindow.OnDismissListener listener) {
            popup.dismissListener = listener;
            return this;
        }

        public Builder setContentView(View contentView) {
            popup.contentView = contentView;
            popup.layoutRes = -1;
            return this;
        }

        /**
         * A zero in either size makes the popup wrap its content, and the measured size then
         * replaces both values.
         */
        public Builder setSize(int width, int height) {
            popup.width = width;
            popup.height = height;
            return this;
        }

        /**
         * Builds the window from the fields set so far and returns the same PopupBuilder, not a
         * copy.
         */
        public PopupBuilder create() {
            popup.createPopupWindow();
            return popup;
        }
    }

    /**
     * A -1 in inputMode or softInputMode, or false in ignoreCheekPress, leaves the PopupWindow's
     * own default in place.
     */
    private void applyOptions(PopupWindow popupWindow) {
        popupWindow.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }
        if (inputMode != -1) {
            popupWindow.setInputMethodMode(inputMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            // The listener is replaced at setOnDismissListener(this) below; dismiss still calls
            // it.
            popupWindow.setOnDismissListener(dismissListener);
        }
        if (touchInterceptor != null) {
            popupWindow.setTouchInterceptor(touchInterceptor);
        }
        popupWindow.setTouchable(touchable);
    }


    private PopupWindow createPopupWindow() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        }
        // The content view's context must be an Activity for this cast to succeed, because the
        // activity's own window is the one dimmed.
        final Activity activity = (Activity) contentView.getContext();
        if (activity != null) {
            if (dimBackground) {

                float alpha = dimAmount;
                // The test is true for NaN and for any value outside the open range (0, 1), which
                // all fall back to 0.7. For example, 0.5 stays 0.5, while the default 0.0, or 1.0,
                // becomes 0.7.
                if (!(alpha > 0.0f) || !(alpha < 1.0f)) {
                    alpha = 0.7f;
                }

                window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // Lowers the alpha of the whole activity window; dismiss sets it back to 1.
                params.alpha = alpha;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
        }
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        applyOptions(popupWindow);
        // UNSPECIFIED lets the view report its natural size. The measured width and height become
        // the bounds that the touch interceptor below compares against.
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            //如果外面没有设置宽高的情况下,计算宽高并赋值
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }

        // Always routes dismissal through dismiss, so the alpha is restored whichever way the
        // popup closes.
        popupWindow.setOnDismissListener(this);

        // With no background, the focusable content view takes the back key and dismisses the
        // popup.
        if (!useBackground) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);

            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);

            popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popupWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });

            // Consumes presses outside the measured bounds and ACTION_OUTSIDE events, so a touch
            // outside does not close the popup. For example, with width 300, a down at x = 320
            // returns true.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || (x >= width) || (y < 0) || (y >= height))) {
                        return true;
                    } else return event.getAction() == MotionEvent.ACTION_OUTSIDE;
                }
            });
        } else {
            // A transparent but non-null background lets PopupWindow itself close on outside
            // touches and on back when those flags allow it.
            popupWindow.setFocusable(focusable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(outsideTouchable);
        }
        // Pushes the settings made after construction to the popup if it is already showing.
        popupWindow.update();
        return popupWindow;

    }

    private PopupBuilder(Context context) {
        this.context = context;
    }

    /**
     * A close started here usually runs dismiss twice, once directly and once through onDismiss.
     * The second pass only resets the alpha again and finds the popup already closed.
     */
    public void dismiss() {
        // While the popup still shows, the listener is left to the call that its dismiss below
        // makes through onDismiss, so it runs once.
        if (dismissListener != null && (popupWindow == null || !popupWindow.isShowing())) {
            dismissListener.onDismiss();
        }

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1.0f;
            window.setAttributes(params);
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Does nothing when no window was built; returns this so calls can be chained.
     */
    public PopupBuilder showAsDropDown(View anchorView) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchorView);
        }
        return this;
    }

    public PopupBuilder showAtLocation(View layout, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(layout, gravity, x, y);
        }
        return this;
    }


    /**
     * Reached on every close, whether from an outside touch, back or dismiss.
     */
    @Override
    public void onDismiss() {
        dismiss();
    }
}
