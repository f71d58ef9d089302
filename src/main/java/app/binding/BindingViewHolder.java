/*
 * Inflates a data-binding layout as a RecyclerView holder and keeps its binding. On each bind, the
 * subclass fills the binding first, and then the pending bindings are forced to run at once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import me.jingbin.library.adapter.BaseByViewHolder;

public abstract class BindingViewHolder<T, B extends ViewDataBinding> extends BaseByViewHolder<T> {

    public final B binding;

    public BindingViewHolder(@NonNull ViewGroup container, @LayoutRes int id) {
        super(DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), id, container, false).getRoot());
        // Binding the already inflated root returns the binding attached to that same view, so
        // binding and itemView share one layout instance.
        this.binding = DataBindingUtil.bind(itemView);
    }

    public abstract void bindItem(BindingViewHolder holder, T item, int position);

    @Override
    public void onBaseBindView(BaseByViewHolder<T> holder, T item, int position) {
        bindItem(this, item, position);
        // Runs the pending bindings now, so a recycled row shows the new item's values at once
        // rather than after a later rebind.
        binding.executePendingBindings();
    }
}
