/*
 * Abstract base that keeps the three views handed in by NameEditBinding as public final fields, so
 * callers reach the EditText, ImageView and TextView directly. The binding component, root view
 * and local field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameEditBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public NameEditBindingBase(Object bindingComponent, View root, int localFieldCount
    , EditText editText
    , ImageView imageView
    , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.textView = textView;
    }
}
