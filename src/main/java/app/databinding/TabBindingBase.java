/*
 * Abstract ViewDataBinding base that keeps a TabLayout and a ViewPager passed in by a subclass as
 * public final fields, so code holding the binding reaches both widgets without looking them up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBindingBase extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabBindingBase(Object bindingComponent, View root, int localFieldCount
    , TabLayout tabLayout
    , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
