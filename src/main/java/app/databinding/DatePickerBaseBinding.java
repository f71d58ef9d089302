/*
 * Holds typed references to a date picker, a text view and a custom switch from one layout, so
 * callers can use these views without looking them up by id. A concrete subclass finds the views
 * in the inflated tree and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.view.CustomSwitchButton;

public abstract class DatePickerBaseBinding extends ViewDataBinding {

    /**
     * Each view is stored exactly as given, and nothing here checks the arguments for null.
     */
    public DatePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull DatePicker datePicker
        , @NonNull TextView dateText
        , @NonNull CustomSwitchButton switchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.dateText = dateText;
        this.switchButton = switchButton;
    }

    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final CustomSwitchButton switchButton;

}
