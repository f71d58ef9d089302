/*
 * Shows one image full screen in a bottom sheet and closes on any tap. The URL arrives through the
 * constructor and is also stored in the fragment arguments. onCreateView binds the layout, then
 * onViewCreated reads the URL back from the arguments and calls loadImage. loadImage picks either
 * a GIF view or a zoomable bitmap view from the URL text, and one debounced listener dismisses the
 * dialog from either image or the close button.
 */
package com.zaltavan.funny.ui.BottomSheetDialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zaltavan.funny.R;
import com.zaltavan.funny.view.BaseBottomSheetDialog;

import app.glide.ImageCallback;
import app.common.DebouncedClickListener;
import app.common.image.ImageLoader;
import app.databinding.ImagePreviewBinding;
import com.blankj.utilcode.util.ScreenUtils;

public class BigImgDialog extends BaseBottomSheetDialog {

    /**
     * Set in onCreateView and read by loadImage, so it is null until the view has been created.
     */
    public ImagePreviewBinding binding;

    public String imageUrl;

    /**
     * Used by the system to re-create the dialog; the URL then comes back from the arguments.
     */
    public BigImgDialog() {
    }

    /**
     * Keeps the URL in the arguments as well as the field, so a re-created instance built with the
     * no-argument constructor still finds it in onViewCreated.
     */
    public BigImgDialog(String imageUrl) {
        this.imageUrl = imageUrl;
        Bundle args = new Bundle();
        args.putString("IMAGE_URL", imageUrl);
        setArguments(args);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Replaces the field with the stored argument, which is null if the key is absent.
            imageUrl = getArguments().getString("IMAGE_URL");
        }
        loadImage();
    }

    @Override
    public void setDialogStyle(int style) {
        // Ignores the requested style and always passes 1 to the base class.
        super.setDialogStyle(1);
    }

    @Override
    public int getScreenHeight() {
        // Returns MATCH_PARENT instead of a pixel height, asking for the full available height.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public final void loadImage() {
        binding.mainImage.setOnClickListener(clickListener);
        binding.mainImageGif.setOnClickListener(clickListener);
        binding.closeImage.setOnClickListener(clickListener);
        if (!TextUtils.isEmpty(imageUrl)) {
            // Any URL containing ".gif", even in a query part, goes to the GIF view, and the other
            // view is hidden so only one shows.
            if (imageUrl.contains(".gif")) {
                binding.mainImage.setVisibility(View.GONE);
                binding.mainImageGif.setVisibility(View.VISIBLE);
                ImageLoader.loadGifFromView(imageUrl, 0, binding.mainImageGif);
            } else {
                // Read before the asynchronous load, so the long-image test uses the screen height
                // at the time of the call.
                int screenHeight = ScreenUtils.getScreenHeight();
                binding.mainImage.setVisibility(View.VISIBLE);
                binding.mainImageGif.setVisibility(View.GONE);

                ImageLoader.loadBitmapDefault(getContext(), imageUrl, new ImageCallback<Bitmap>() {
                    @Override
                    public void onResult(Bitmap imgBitmap) {
                        // A null or recycled bitmap leaves the view empty instead of failing.
                        if (imgBitmap != null && !imgBitmap.isRecycled()) {
                            int width = imgBitmap.getWidth();
                            int height = imgBitmap.getHeight();
                            // Integer division truncates the ratio. On a 2340-pixel screen a
                            // 1080x3500 bitmap gives 3500/1080 = 3 and counts as long, while
                            // 1080x3200 gives 2 and does not.
                            if (height >= screenHeight && height / width >= 3) {
                                // 加载长图
                                binding.mainImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                // Long images start at scale 1, anchored at the top-left corner,
                                // so viewing begins at the top of the image.
                                binding.mainImage.setImage(ImageSource.bitmap(imgBitmap), new ImageViewState(1,
                                        new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // Other images use the custom minimum scale and zoom around the
                                // centre on double tap.
                                binding.mainImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                                binding.mainImage.setImage(ImageSource.bitmap(imgBitmap));
                                binding.mainImage.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE);
                            }
                        }
                    }
                });
            }
        }
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            int viewId = view.getId();
            // Tapping either image view or the close button dismisses the dialog, and other ids
            // are ignored.
            if (viewId == R.id.main_image || viewId == R.id.main_image_gif || viewId == R.id.iv_close) {
                dismiss();
            }
        }
    };

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_home_big_img, container);
        binding = DataBindingUtil.bind(rootView, null);
        return rootView;
    }
}
