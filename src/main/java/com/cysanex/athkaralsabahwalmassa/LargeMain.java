package com.cysanex.athkaralsabahwalmassa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.syderio.LayoutIds;
import app.syderio.StringIds;
import app.syderio.SyderioListFragmentFour;
import app.syderio.SyderioListFragmentThree;
import app.syderio.SyderioPagerAdapter;
import app.syderio.ViewIds;

/**
 * Large-text screen: MainActivity's two lists in the large item layout, under tabs with the same
 * titles. Its one floating button leads back to the main screen.
 */
public final class LargeMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityLargeMain);
        // Page 0 is SyderioListFragmentThree (M rows), page 1 SyderioListFragmentFour (E rows).
        SyderioPagerAdapter adapter = new SyderioPagerAdapter(this);
        ArrayList fragments = new ArrayList();
        fragments.add(new SyderioListFragmentThree());
        fragments.add(new SyderioListFragmentFour());
        adapter.setFragments(fragments);
        ViewPager2 pager = findViewById(ViewIds.viewPager);
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(ViewIds.tabLayout);
        int[] titles = {StringIds.tabTitleM, StringIds.tabTitleE};
        (new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(titles[position]))).attach();
        findViewById(ViewIds.fabFourth).setOnClickListener((view) -> finish());
    }
}
