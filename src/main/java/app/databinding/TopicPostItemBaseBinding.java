/*
 * Holds typed references to a topic post item's two image views and its name text view. The
 * constructor sets up the data binding base first, then stores each view in a public final field
 * in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopicPostItemBaseBinding extends ViewDataBinding {

    public TopicPostItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ImageView ivTopicPostImage
        , @NonNull ImageView ivTopicPostTypeMark
        , @NonNull TextView tvTopicName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopicPostImage = ivTopicPostImage;
        this.ivTopicPostTypeMark = ivTopicPostTypeMark;
        this.tvTopicName = tvTopicName;
    }

    @NonNull
    public final ImageView ivTopicPostImage;
    @NonNull
    public final ImageView ivTopicPostTypeMark;
    @NonNull
    public final TextView tvTopicName;

}
