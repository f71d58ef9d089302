/*
 * Binds rows of the praise details list to their layout; convert writes nothing to the views and
 * never reads the Object item.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;

import com.zaltavan.funny.R;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;

import app.databinding.ItemPraiseBaseBinding;

public class PraiseDetailsAdapter extends BindingAdapter<Object, ItemPraiseBaseBinding> {

    public PraiseDetailsAdapter() {
        super(R.layout.item_message_praise_details);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BindingViewHolder viewHolder, Object item, ItemPraiseBaseBinding binding,
            int position) {

    }
}
