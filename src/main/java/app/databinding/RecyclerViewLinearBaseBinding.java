/*
 * Holds a typed reference to one ByRecyclerView, named recyclerview, assigned once in the
 * constructor after the data binding base is set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class RecyclerViewLinearBaseBinding extends ViewDataBinding {

    public RecyclerViewLinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ByRecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public final ByRecyclerView recyclerview;

}
