package app.home;

import com.selsaria.tici.home.HomeVM;

import io.reactivex.functions.Consumer;

/**
 * Receives the stream's error. The Throwable is cast but not otherwise used.
 */
public class HomeErrorConsumer implements Consumer {
    public HomeErrorConsumer(HomeVM vm) {
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
