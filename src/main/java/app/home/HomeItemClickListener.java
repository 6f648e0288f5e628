/*
 * Routes a tap on a home item by position: positions 0, 1 and 2 switch the main activity to tab 1
 * and set the create fragment's mode, while position 3 opens the remove-watermark screen.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsaria.tici.home.HomeFragment;
import com.selsaria.tici.main.MainActivity.MainCallback;
import com.selsaria.tici.remove_watermark.RemoveWatermarkActivity;

import java.util.Objects;

public class HomeItemClickListener implements OnItemClickListener {

    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The fragment's callback must be a MainCallback; a null callback passes the cast but
        // fails here, before any activity access.
        final MainCallback mainCallback = (MainCallback) fragment.callback;
        Objects.requireNonNull(mainCallback);
        if (position == 0) {
            // Position 0 gives mode 1, but position 1 gives mode 3 and position 2 gives mode 2, so
            // the modes do not follow position order.
            mainCallback.activity.switchTab(1);
            mainCallback.activity.binding.tabLayout.setCurrentTab(1);
            mainCallback.activity.createFragment.switchMode(1);
            return;
        }
        if (position == 1) {
            mainCallback.activity.switchTab(1);
            mainCallback.activity.binding.tabLayout.setCurrentTab(1);
            mainCallback.activity.createFragment.switchMode(3);
            return;
        }
        if (position == 2) {
            mainCallback.activity.switchTab(1);
            mainCallback.activity.binding.tabLayout.setCurrentTab(1);
            mainCallback.activity.createFragment.switchMode(2);
        } else if (position == 3) {
            mainCallback.activity.startActivity(new Intent(mainCallback.activity, RemoveWatermarkActivity.class));
        }
    }
}
