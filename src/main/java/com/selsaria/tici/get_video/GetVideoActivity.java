/*
 * Plays the video whose address comes in the "url" intent extra and offers a button to save it;
 * the screen closes once the view model's finishEvent turns true. initView wires the data binding,
 * starts playback and hands the same url to SaveClickListener. onPause and onResume work as a pair
 * through the player library's static CURRENT_JZVD and ON_PLAY_PAUSE_TMP_STATE: onPause records
 * whether playback was running or paused, and onResume uses that record to resume or stay paused,
 * restarting a player that was still preparing. onDestroy releases every player.
 */
package com.selsaria.tici.get_video;

import android.content.Context;
import android.view.WindowManager;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityGetVideoBinding;

public class GetVideoActivity extends BaseActivity<GetVideoVM, ActivityGetVideoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_video;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        // Only a true value closes the screen; false leaves it open.
        viewModel.finishEvent.observe(this, v -> {
            if (v) {
                finish();
            }
        });
        // getStringExtra gives null when the extra is absent, and that value goes to both the
        // player and the save listener unchanged.
        String url = getIntent().getStringExtra("url");
        // SCREEN_NORMAL starts the player inline, not in fullscreen.
        binding.videoPlayer.setUp(new JZDataSource(url, ""), Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
        binding.videoPlayer.startVideo();
        binding.actionButton.setOnClickListener(new SaveClickListener(this, url));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held in the library's static state, so none outlives this
        // activity.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause the current player and remember its state; release it when it is idle, finished or failed
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        if (jzvd != null) {
            int state = jzvd.state;
            if (state != Jzvd.STATE_AUTO_COMPLETE && state != Jzvd.STATE_NORMAL && state != Jzvd.STATE_ERROR) {
                // A player still preparing has nothing to pause; it stays current with
                // STATE_PREPARING, so onResume calls startVideo on it again.
                if (state == Jzvd.STATE_PREPARING) {
                    Jzvd.setCurrentJzvd(jzvd);
                    Jzvd.CURRENT_JZVD.state = Jzvd.STATE_PREPARING;
                } else {
                    // The state is saved before pausing, e.g. STATE_PLAYING, so onResume can tell
                    // running playback from a video that was already paused.
                    Jzvd.ON_PLAY_PAUSE_TMP_STATE = state;
                    jzvd.onStatePause();
                    Jzvd.CURRENT_JZVD.mediaInterface.pause();
                }
            } else {
                Jzvd.releaseAllVideos();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restore the state saved in onPause and the fullscreen window flags
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        if (jzvd != null) {
            int state = jzvd.state;
            if (state == Jzvd.STATE_PAUSE) {
                // A video that was paused before onPause stays paused; any other saved state
                // resumes playback.
                if (Jzvd.ON_PLAY_PAUSE_TMP_STATE == Jzvd.STATE_PAUSE) {
                    jzvd.onStatePause();
                    Jzvd.CURRENT_JZVD.mediaInterface.pause();
                } else {
                    jzvd.onStatePlaying();
                    Jzvd.CURRENT_JZVD.mediaInterface.start();
                }
                // Clears the saved state so a later resume does not act on it again.
                Jzvd.ON_PLAY_PAUSE_TMP_STATE = Jzvd.STATE_NORMAL;
            } else if (state == Jzvd.STATE_PREPARING) {
                jzvd.startVideo();
            }
            Jzvd current = Jzvd.CURRENT_JZVD;
            // In fullscreen the system UI is hidden again on return, and FLAG_FULLSCREEN is set
            // only when TOOL_BAR_EXIST is true.
            if (current.screen == Jzvd.SCREEN_FULLSCREEN) {
                Context context = current.getContext();
                if (Jzvd.TOOL_BAR_EXIST) {
                    JZUtils.getWindow(context).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                JZUtils.hideSystemUI(Jzvd.CURRENT_JZVD.getContext());
            }
        }
    }

}
