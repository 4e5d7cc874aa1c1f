/*
 * Feeds ViewPager2 pages from a list of Fragments set after construction, answering with the
 * list's size and its element at each position.
 */
package app.syderio;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentTabsAdapter extends FragmentStateAdapter {

    private ArrayList fragments;

    public FragmentTabsAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public final void setFragments(ArrayList fragments){
        // Must be set before the pager calls getItemCount, or that call throws
        // NullPointerException.
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Object fragment = fragments.get(position);
        // Each element must be a Fragment; anything else throws ClassCastException here.
        return (Fragment) fragment;
    }
}
