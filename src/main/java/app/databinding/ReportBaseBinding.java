/*
 * Holds typed references to a report screen's ByRecyclerView and text input, each stored in a
 * public final field after the data binding base constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class ReportBaseBinding extends ViewDataBinding {

    public ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ByRecyclerView recyclerView
        , @NonNull EditText reportEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.reportEdit = reportEdit;
    }

    @NonNull
    public final ByRecyclerView recyclerView;
    @NonNull
    public final EditText reportEdit;

}
