/*
 * Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which no
 * registry serves here: the component the generated bindings are handed. The app defines no binding
 * adapters, so it carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
