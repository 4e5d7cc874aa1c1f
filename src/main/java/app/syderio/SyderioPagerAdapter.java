/*
 * ViewPager2 pages come from the raw list given to setFragments, and createFragment casts the
 * element at a position to Fragment. Call setFragments first: getItemCount and createFragment both
 * throw NullPointerException through requireNonNull while the list is unset.
 */
package app.syderio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class SyderioPagerAdapter extends FragmentStateAdapter {
   private ArrayList fragments;

   public SyderioPagerAdapter(FragmentActivity fragmentActivity) {
      super(fragmentActivity);
   }

   public final void setFragments(ArrayList fragments) {
      // Stores the caller's list itself, without copying it.
      this.fragments = fragments;
   }

   @Override
   public int getItemCount() {
      ArrayList fragments = Objects.requireNonNull(this.fragments);
      return fragments.size();
   }

   @Override
   public Fragment createFragment(int position) {
      ArrayList fragments = Objects.requireNonNull(this.fragments);
      Object fragment = fragments.get(position);
      return (Fragment)fragment;
   }
}
