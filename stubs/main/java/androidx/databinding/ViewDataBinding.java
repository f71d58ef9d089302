/*
 * Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which no
 * registry serves here: the base of the app's generated bindings. It maps a layout's views into the
 * binding's slots (by "binding_N" tag, by id, and included layouts by their "layout/name_0" tag),
 * remembers which binding a root view belongs to, and runs the generated code's bindings. The members
 * keep the names the generated code calls them by (C, I, s, B).
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View rootView;
    public final DataBindingComponent mBindingComponent;
    public ViewDataBinding mContainingBinding;

    /**
     * localFieldCount is ignored here; androidx sizes its listeners for observed fields by it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.rootView = root;
    }

    public View getRoot() {
        return rootView;
    }

    /** The binding a root view was bound to, or null. */
    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BOUND.get(view);
    }

    /** Ties the root view to this binding. */
    protected void setRootTag(View view) {
        // The binding is kept in a weak map here; androidx stores it as a tag on the view under
        // its own id.
        BOUND.put(view, this);
    }

    /** invalidateAll */
    public abstract void C();

    /** hasPendingBindings */
    public abstract boolean B();

    /** executeBindings */
    protected abstract void s();

    /** requestRebind: the generated bindings have nothing deferred, so they run at once. */
    protected void I() {
        // androidx posts the rebind to the next frame instead, and an included binding passes the
        // request to the binding that holds it.
        executePendingBindings();
    }

    public void executePendingBindings() {
        // Here an included binding runs its own bindings; in androidx, executePendingBindings goes
        // through the containing binding and guards against running twice at once.
        if (B()) {
            s();
        }
    }

    /** Runs an included layout's bindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /** An included layout's binding knows the binding that holds it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Collects the views of a layout into numBindings slots: a view tagged "binding_N" or
     * "layout/name_N" goes to slot N, a view whose id is in viewsWithIds to that slot, and an included
     * layout named in includes is bound on its own and its binding goes to its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean isBound = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            // A tag whose suffix is not a number throws NumberFormatException here; androidx
            // checks the suffix and skips such a tag.
            int index = slotOf(tagText);
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            int index = slotOf(tagText);
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int parentSlot = isRoot ? 0 : -1;
        if (tagText != null && tagText.startsWith("binding_")) {
            parentSlot = slotOf(tagText);
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && parentSlot >= 0 && bindInclude(component, child, bindings, includes, parentSlot)) {
                continue;
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
            IncludedLayouts includes, int parentSlot) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return false;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        String[] layouts = includes.layouts[parentSlot];
        if (layouts == null) {
            return false;
        }
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                int slot = includes.indexes[parentSlot][i];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[parentSlot][i]);
                }
                return true;
            }
        }
        return false;
    }

    private static int slotOf(String tag) {
        return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    }

    /** The layouts included in a binding's layout, per slot of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
