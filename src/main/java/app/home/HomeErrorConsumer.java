package app.home;

import com.selsaria.tici.home.HomeVM;

import io.reactivex.functions.Consumer;

/**
 * Receives the stream's error and ignores it.
 */
public class HomeErrorConsumer implements Consumer<Throwable> {
    public HomeErrorConsumer(HomeVM vm) {
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
