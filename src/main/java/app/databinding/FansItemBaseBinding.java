/*
 * Base for one fans list item binding. It passes the component, root and local field count up to
 * the data binding base class, and offers no typed view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.view.CircleImageView;

public abstract class FansItemBaseBinding extends ViewDataBinding {

    // the views are accepted but not kept
    public FansItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull CircleImageView ivFansHeadPortrait
        , @NonNull TextView tvFansNickName
        , @NonNull TextView tvFollowYou
        , @NonNull TextView tvLikeTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
