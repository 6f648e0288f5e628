/*
 * Reacts to a home tab change by hiding layoutRoot and then updating the selected list: tab 0
 * calls setScripts(null) on the script fragment, tab 1 refreshes the folder fragment.
 */
package app.home;

import android.view.View;

import com.selsaria.tici.home.HomeFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class HomeTabListener implements OnTabSelectListener {
    public final HomeFragment fragment;

    public HomeTabListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.binding.layoutRoot.setVisibility(View.GONE);
        if (position == 0) {
            fragment.scriptFragment.setScripts(null);
        } else if (position == 1) {
            fragment.folderFragment.refreshList();
        }
    }

    /**
     * Reselecting a tab does nothing.
     */
    @Override
    public void onTabReselect(int position) {
    }
}
