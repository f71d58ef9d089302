/*
 * Abstract base for ProgressBinding; its constructor passes only the binding component, root view
 * and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public ProgressBindingBase(Object bindingComponent, View root, int localFieldCount
    , ProgressBar progressBar
    , TextView tvProgressBarText
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
