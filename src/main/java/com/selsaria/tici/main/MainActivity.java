/*
 * Builds the three-tab main screen. It creates the Home, Create and My fragments, pairs each with
 * a text-only tab, and hands both lists to the tab layout, which hosts the fragments in
 * R.id.framelayout. Every tab change, from a tap or from code, goes through switchTab, which moves
 * the layout and copies that tab's title into MainVM.titleText. Home gets a MainCallback holding
 * this activity, so it can reach back into the shell.
 */
package com.selsaria.tici.main;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.create.CreateFragment;
import com.selsaria.tici.databinding.ActivityMainBinding;
import com.selsaria.tici.home.HomeFragment;
import com.selsaria.tici.my.MyFragment;

import java.util.ArrayList;

/**
 * The main shell: the tabs Home, Create and My over R.id.framelayout, and a title that follows the
 * chosen tab.
 */
public class MainActivity extends BaseActivity<MainVM, ActivityMainBinding> {
    public HomeFragment homeFragment;
    public CreateFragment createFragment;
    public MyFragment myFragment;
    /**
     * Kept in the same order as tabs, because one position indexes both lists.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        homeFragment = HomeFragment.newInstance();
        homeFragment.callback = new MainCallback(this);
        createFragment = new CreateFragment();
        myFragment = new MyFragment();
        // The add order sets the tab positions: 0 Home, 1 Create, 2 My.
        fragments.add(homeFragment);
        fragments.add(createFragment);
        fragments.add(myFragment);
        tabs.add(new TabEntity(getString(R.string.tab_home)));
        tabs.add(new TabEntity(getString(R.string.tab_create)));
        tabs.add(new TabEntity(getString(R.string.tab_my)));
        // The tab layout adds the fragments to the frame and shows the selected one.
        binding.tabLayout.setTabData(tabs, this, R.id.framelayout, fragments);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Puts tab 0's title in place at start; until then titleText is empty.
        switchTab(0);
    }

    /**
     * Shows the fragment of the given tab and puts its name in the title.
     */
    public void switchTab(int position) {
        // position must be 0 to 2, since tabs.get throws for anything else.
        binding.tabLayout.setCurrentTab(position);
        viewModel.titleText.setValue(tabs.get(position).getTabTitle());
    }

    /**
     * Handed to the Home tab, which reaches this activity through its activity field.
     */
    public static class MainCallback implements HomeFragment.HomeCallback {
        public final MainActivity activity;

        public MainCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * A text-only tab.
     */
    public static class TabEntity implements CustomTabEntity {
        public final String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        /**
         * 0 means no icon, so the tabs show text only.
         */
        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
