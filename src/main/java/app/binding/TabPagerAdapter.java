/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists, which are kept by
 * reference. The page count follows the fragment list alone, and each title is parsed as HTML.
 */
package app.binding;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<?> fragments;
    public List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<?> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Each element must be a Fragment, or this cast throws ClassCastException.
        return (Fragment) fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list or a position past its end gives an empty title; for example, three
        // fragments with two titles leave the third tab blank.
        return titles != null && position < titles.size() ? Html.fromHtml(titles.get(position)) : "";
    }
}
