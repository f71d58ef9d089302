/*
 * Holds typed references to the eleven views of a feedback form: a header image, four text inputs,
 * an agreement check box, a submit layout, two submit text views, a footer and a title. The
 * constructor passes the component, root and local field count to the data binding base first. It
 * then stores each view unchanged in a public final field, so code using the binding reads the
 * views directly instead of finding them by id.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackFormBaseBinding extends ViewDataBinding {

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order. The four
     * EditTexts share a type, so swapping two of them would still compile and wire the wrong
     * input.
     */
    public FeedbackFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ImageView feedbackHeaderImage
        , @NonNull EditText feedbackContentEdit
        , @NonNull EditText feedbackEmailEdit
        , @NonNull EditText feedbackNameEdit
        , @NonNull EditText feedbackPhoneEdit
        , @NonNull CheckBox feedbackAgreeCheck
        , @NonNull TextView feedbackFooter
        , @NonNull RelativeLayout feedbackSubmitLayout
        , @NonNull TextView feedbackSubmitAction
        , @NonNull TextView feedbackSubmitLabel
        , @NonNull TextView feedbackTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackHeaderImage = feedbackHeaderImage;
        this.feedbackContentEdit = feedbackContentEdit;
        this.feedbackEmailEdit = feedbackEmailEdit;
        this.feedbackNameEdit = feedbackNameEdit;
        this.feedbackPhoneEdit = feedbackPhoneEdit;
        this.feedbackAgreeCheck = feedbackAgreeCheck;
        this.feedbackFooter = feedbackFooter;
        this.feedbackSubmitLayout = feedbackSubmitLayout;
        this.feedbackSubmitAction = feedbackSubmitAction;
        this.feedbackSubmitLabel = feedbackSubmitLabel;
        this.feedbackTitle = feedbackTitle;
    }

    @NonNull
    public final ImageView feedbackHeaderImage;
    @NonNull
    public final EditText feedbackContentEdit;
    @NonNull
    public final EditText feedbackEmailEdit;
    @NonNull
    public final EditText feedbackNameEdit;
    @NonNull
    public final EditText feedbackPhoneEdit;
    @NonNull
    public final CheckBox feedbackAgreeCheck;
    @NonNull
    public final TextView feedbackFooter;
    @NonNull
    public final RelativeLayout feedbackSubmitLayout;
    @NonNull
    public final TextView feedbackSubmitAction;
    @NonNull
    public final TextView feedbackSubmitLabel;
    @NonNull
    public final TextView feedbackTitle;

}
