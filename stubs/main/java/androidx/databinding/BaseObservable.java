/*
 * Stand-in for the androidx data binding runtime: an observable bean. The app binds no bean to a
 * layout, so no callback is ever registered and a property change has nobody to tell.
 */
package androidx.databinding;

public class BaseObservable {

    /**
     * The body is empty here, so a change reaches no one; androidx tells the callbacks added to
     * the bean.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
