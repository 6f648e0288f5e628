/*
 * Reconfigures and starts the home fragment's banner each time the image-URL list changes,
 * auto-playing every 3000 ms with the default transition.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.selsaria.tici.home.HomeFragment;
import com.youth.banner.Transformer;

import java.util.List;

public class BannerObserver implements Observer {
    public final HomeFragment fragment;

    public BannerObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object list) {
        // The value is cast to List, so the LiveData must carry a list, and a new
        // BannerImageLoader is created on every change.
        fragment.binding.banner
                .setBannerStyle(1)
                .setImages((List) list)
                .setImageLoader(fragment.new BannerImageLoader())
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                .start();
    }
}
