/*
 * Declares an adapter that inflates item_message_fans_details for each row, uses
 * FansItemBaseBinding as the row binding, and accepts rows of any type.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;

import com.zaltavan.funny.R;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;

import app.databinding.FansItemBaseBinding;

/**
 * Binds rows of item_message_fans_details. Items are typed as Object.
 */
public class FansDetailsAdapter extends BindingAdapter<Object, FansItemBaseBinding> {

    public FansDetailsAdapter() {
        super(R.layout.item_message_fans_details);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BindingViewHolder viewHolder, Object item, FansItemBaseBinding binding,
            int position) {

    }
}
