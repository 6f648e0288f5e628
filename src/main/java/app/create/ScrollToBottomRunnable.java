/*
 * When run, scrolls the create fragment's scroll view to its end, reaching the fragment through
 * the listener it holds.
 */
package app.create;

import android.view.View;

import com.selsaria.tici.create.CreateFragment;

public final class ScrollToBottomRunnable implements Runnable {
    public final CreateFragment.EventListener listener;

    @Override
    public final void run() {
        this.listener.fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public ScrollToBottomRunnable(CreateFragment.EventListener listener) {
        this.listener = listener;
    }
}
