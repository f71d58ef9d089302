package me.jingbin.library.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseByRecyclerViewAdapter of the ByRecyclerView library, which no registry serves;
 * written from this project's callers (app.binding.BindingAdapter and the screens using its
 * subclasses). It keeps the data list, shows one row per item and tells the list of each change.
 * Subclasses create the holders.
 */
public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {

    private List<T> data;

    public BaseByRecyclerViewAdapter() {
        this(null);
    }

    public BaseByRecyclerViewAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.onBaseBindView(holder, getItemData(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The list the adapter shows; changes made to it show after notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * The item at position, or null when position is outside the list.
     */
    public T getItemData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * Shows a copy of newData in place of the current items; null empties the list.
     */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : new ArrayList<>(newData);
        notifyDataSetChanged();
    }

    /**
     * Appends newData after the current items.
     */
    public void addData(List<T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /**
     * Puts item at position, moving the items from there on one place down.
     */
    public void insertData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
    }
}
