/*
 * Holds a typed reference to one ByRecyclerView, stored in a public final field after the data
 * binding base constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {

    public RecyclerViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ByRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final ByRecyclerView recyclerView;

}
