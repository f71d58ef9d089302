package me.jingbin.library.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BaseByViewHolder of the ByRecyclerView library, which no registry serves; written
 * from this project's callers (app.binding.BindingViewHolder). The adapter hands each row's item
 * to onBaseBindView(holder, item, position).
 */
public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseByViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Fills this row with item, the adapter's item at position (null when there is none).
     */
    protected abstract void onBaseBindView(BaseByViewHolder<T> holder, T item, int position);
}
