/*
 * Binds rows of the review and reply details list to their layout; convert writes nothing to the
 * views and never reads the Object item.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;

import com.zaltavan.funny.R;

import app.binding.BindingAdapter;
import app.binding.BindingViewHolder;

import app.databinding.ItemReviewBaseBinding;

public class ReviewReplyDetailAdapter extends BindingAdapter<Object, ItemReviewBaseBinding> {

    public ReviewReplyDetailAdapter() {
        super(R.layout.item_message_review_and_reply_details);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BindingViewHolder viewHolder, Object item, ItemReviewBaseBinding binding,
            int position) {

    }
}
