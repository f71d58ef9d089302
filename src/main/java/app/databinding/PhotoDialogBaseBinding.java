/*
 * Holds typed references to three text views of a photo dialog layout (cancel, gallery and
 * take-photo), assigned once in the constructor after the data binding base has been set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoDialogBaseBinding extends ViewDataBinding {

    public PhotoDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView dialogCancel
        , @NonNull TextView gallery
        , @NonNull TextView takePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.gallery = gallery;
        this.takePhoto = takePhoto;
    }

    @NonNull
    public final TextView dialogCancel;
    @NonNull
    public final TextView gallery;
    @NonNull
    public final TextView takePhoto;

}
