/*
 * Bottom sheet, 200 dp tall, that offers take-photo, gallery and cancel choices. The caller sets
 * an AvatarActionListener, and onViewCreated wires the three buttons to one debounced listener.
 * That listener forwards the two choices and dismisses only on cancel.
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

import app.common.DebouncedClickListener;
import app.databinding.PhotoDialogBaseBinding;
import com.blankj.utilcode.util.SizeUtils;

public class ChoseAvatarDialog extends BaseBottomSheetDialog {

    /**
     * Filled in onCreateView, and initViews dereferences it, so initViews must not run before the
     * view exists.
     */
    public PhotoDialogBaseBinding binding;
 
    public AvatarActionListener listener;

    

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public int getScreenHeight() {
        // Converts 200 dp to pixels for the current display density.
        return SizeUtils.dp2px(200);
    }
    
    public final void initViews() {
        binding.takePhoto.setOnClickListener(clickListener);
        binding.gallery.setOnClickListener(clickListener);
        binding.dialogCancel.setOnClickListener(clickListener);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            // Without a listener every click is ignored, cancel included, so the dialog then stays
            // open.
            if (listener == null) return;
            int viewId = view.getId();
            if (viewId == R.id.takePhoto) {
                // Neither choice dismisses the dialog here, so the listener decides what happens
                // to it.
                listener.onTakePhoto();
                

            } else if (viewId == R.id.gallery) {
                listener.onGallery();
            } else if (viewId == R.id.dialog_cancel) {
                dismiss();
            }
        }
    };

    public void setListener(AvatarActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_my_chose_avatar, container);
        binding = DataBindingUtil.bind(rootView, null);
        return rootView;
    }

    /**
     * Holds callbacks for the two choices, and cancel has no callback.
     */
    public interface AvatarActionListener {
        void onTakePhoto();
        void onGallery();
        
    }

}
