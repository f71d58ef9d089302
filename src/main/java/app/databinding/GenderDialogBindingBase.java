/*
 * Abstract base between GenderDialogBinding and ViewDataBinding; its constructor forwards only the
 * binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GenderDialogBindingBase extends ViewDataBinding {

    public GenderDialogBindingBase(Object bindingComponent, View root, int localFieldCount
    , LinearLayout dialogChoiceGenderDialogLl
    , TextView dialogContent
    , TextView tvCancel
    , TextView tvSure
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
