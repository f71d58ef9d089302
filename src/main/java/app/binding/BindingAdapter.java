/*
 * Lets a RecyclerView list be written as a single convert method. Every holder inflates the
 * data-binding layout given by layoutId. Each holder's bindItem passes the row's holder, item,
 * binding and position back to the adapter's convert. BindingViewHolder then flushes the binding
 * once convert returns.
 */
package app.binding;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

import java.util.List;

public abstract class BindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T, BindingViewHolder<T, B>> {
    public int layoutId;

    public BindingAdapter(@LayoutRes int layoutId) {
        super();
        this.layoutId = layoutId;
    }

    public BindingAdapter(@LayoutRes int layoutId, List<T> data) {
        super(data);
        this.layoutId = layoutId;
    }

    @Override
    @NonNull
    public BindingViewHolder<T, B> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type i is ignored, so every row of one adapter uses the same layout.
        return new ItemViewHolder(viewGroup, layoutId);
    }

    public abstract void convert(BindingViewHolder helper, T item, B binding, int position);

    // Holder that hands each item and its binding over to convert
    public class ItemViewHolder extends BindingViewHolder<T, B> {

        public ItemViewHolder(ViewGroup container, @LayoutRes int id) {
            super(container, id);
        }

        @Override
        public void bindItem(BindingViewHolder holder, T item, int position) {
            // This reaches the enclosing adapter's convert because ItemViewHolder is an inner
            // class tied to the adapter that created it.
            convert(holder, item, binding, position);
        }
    }
}
