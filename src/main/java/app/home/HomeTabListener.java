package app.home;

import android.view.View;

import com.selsaria.tici.databinding.FragmentHomeBinding;
import com.selsaria.tici.home.HomeFragment;

import d.e.a.d.b_2;

public class HomeTabListener implements b_2 {
    public final HomeFragment fragment;

    public HomeTabListener(HomeFragment f) {
        this.fragment = f;
    }

    /**
     * Every selection hides the root layout. Tab 0 refreshes scripts and tab 1 refreshes folders;
     * other positions only hide it.
     */
    @Override
    public void b(int position) {
        ((FragmentHomeBinding) fragment.binding).layoutRoot.setVisibility(View.GONE);
        if (position == 0) {
            fragment.scriptFragment.refresh(null);
        } else if (position == 1) {
            fragment.folderFragment.refresh();
        }
    }

    @Override
    public void a(int position) {
    }
}
