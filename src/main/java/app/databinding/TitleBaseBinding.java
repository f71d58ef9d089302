/*
 * Holds a typed reference to one title text view, stored in a public final field once the data
 * binding base constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    @NonNull
    public final TextView titleView;

}
