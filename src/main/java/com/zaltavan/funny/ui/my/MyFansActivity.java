/*
 * Hosts two MyFansFragment pages, fans (type 0) and following (type 1), in a ViewPager tied to a
 * TabLayout. The caller picks the title and the first page shown through the "name" and "index"
 * extras.
 */
package com.zaltavan.funny.ui.my;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;

import app.binding.TabPagerAdapter;
import app.viewmodel.AppViewModel;
import app.databinding.TabBindingBase;

import java.util.ArrayList;

public class MyFansActivity extends BaseActivity<AppViewModel, TabBindingBase> {

    /**
     * Parallel to fragments: the title at each position labels the fragment at that same position,
     * so both lists are filled in the same order.
     */
    public ArrayList<String> titles = new ArrayList<>(2);
    public ArrayList<Fragment> fragments = new ArrayList<>(2);
    public int startIndex = 0;

    public static void start(Context context, final int index,final String name) {
        Intent intent = new Intent(context, MyFansActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("name", name);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // Defaults to 0, the fans page, when the extra is missing.
            startIndex = getIntent().getIntExtra("index", 0);
            setTitle(getIntent().getStringExtra("name"));

        }

        // initFragments runs first because setupViewPager hands these lists to the adapter and
        // then selects startIndex.
        initFragments();
        setupViewPager();
    }

    public final void initFragments() {
        titles.add("粉丝");
        titles.add("关注");
        fragments.add(new MyFansFragment(0));
        fragments.add(new MyFansFragment(1));
    }

    public final void setupViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        contentBinding.viewPager.setAdapter(adapter);
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
        contentBinding.viewPager.setCurrentItem(startIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans;
    }

}
