/*
 * Forwards the binding component, root and local field count to ViewDataBinding. Subclasses must
 * still pass four views in a fixed order: avatar, badge, follow text, then name text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.view.CircleImageView;

/**
 * Base binding with no view fields; the four views passed in are neither checked for null nor
 * stored.
 */
public abstract class ItemPraiseBaseBinding extends ViewDataBinding {

    // the views are accepted but not kept
    public ItemPraiseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull CircleImageView avatarImage
        , @NonNull ImageView badgeImage
        , @NonNull TextView followText
        , @NonNull TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
