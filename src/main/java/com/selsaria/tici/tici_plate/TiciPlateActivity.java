/*
 * Teleprompter screen: it stores the "info" extra in the view model, starts in landscape, and
 * after a 4 s countdown started from the play button scrolls the text 3 px per step on a
 * main-thread Handler. Toggle buttons show or hide the tool and panel layouts, and the settings
 * panel wires text color, size, speed, background alpha and background color controls to listener
 * classes that receive this activity. The folder panel lists stored scripts, then folders, in one
 * adapter whose backing list is shared with the refresh and delete listeners.
 */
package com.selsaria.tici.tici_plate;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.ScriptFolderBean;
import com.selsaria.tici.databinding.ActivityTiciPlateBinding;

import localstore.AppUtils;
import app.cache.AppConstants;
import tici.plate.listeners.BackgroundAlphaSeekListener;
import tici.plate.listeners.BackgroundColorItemClickListener;
import tici.plate.listeners.CloseLayoutClickListener;
import tici.plate.listeners.DismissLayoutClickListener;
import tici.plate.listeners.FolderItemChildClickListener;
import tici.plate.listeners.FolderRefreshClickListener;
import tici.plate.listeners.InvertedSeekListener;
import tici.plate.listeners.ResetPlateLayoutClickListener;
import tici.plate.listeners.ResetPlateStyleClickListener;
import tici.plate.listeners.TextColorItemClickListener;
import tici.plate.listeners.TextSizeSeekListener;

import java.util.ArrayList;
import java.util.List;

public class TiciPlateActivity extends BaseActivity<TiciPlateVM, ActivityTiciPlateBinding> {
    public static final int DEFAULT_INDEX = 0;
    public AutoScrollCountdown countDownTimer;
    /**
     * Read on every repost of scrollRunnable, so a change affects the next step; a larger delay
     * means slower scrolling.
     */
    public int scrollDelay = 50; // By 3px every 50ms, Rate == 60 PX/S
    /**
     * True from the play press on, including during the countdown, so a second press during the
     * countdown stops it.
     */
    public boolean isScrolling = false;
    /**
     * Created with the constructing thread's Looper, the main thread for an activity, so posted
     * steps may touch views.
     */
    public Handler handler = new Handler();
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Text height minus viewport height: e.g. 2000 px of text in an 800 px view gives
            // 1200, so the step scrolls and reposts; when the text fits (zero or less) the loop
            // ends without reposting.
            int bottomHidden = binding.scriptText.getMeasuredHeight() - binding.scrollView.getMeasuredHeight();
            if (bottomHidden > 0) {
                binding.scrollView.scrollBy(0, 3);
                handler.postDelayed(scrollRunnable, scrollDelay);
            }
        }
    };


    @Override
    public void initView() {
        binding.setViewModel(viewModel);

        // May be null when the intent carries no "info" extra; it is stored as is.
        String info = getIntent().getStringExtra("info");
        viewModel.infoData.setValue(info);

        // Forces landscape on entry; the rotate button then toggles between the two fixed
        // orientations.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ConstraintLayout toolLayout = findViewById(R.id.tci_plate_tool_layout);
        ConstraintLayout panelLayout = findViewById(R.id.layout_function_panel);

        binding.rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the current configuration, so an undefined orientation leaves the
                // request unchanged.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });

        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping removes pending scroll steps at once and cancels a countdown still
                // running. Starting only arms a 4 s countdown, and scrolling begins in its onFinish.
                if (isScrolling) {
                    isScrolling = false;
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                    }
                    binding.countdownText.setVisibility(View.GONE);
                    handler.removeCallbacks(scrollRunnable);
                    binding.playButton.setImageResource(R.mipmap.icon_player_start);
                } else {
                    isScrolling = true;
                    countDownTimer = new AutoScrollCountdown(4000, 1000);
                    countDownTimer.start();
                    // The countdown text is shown here and hidden again by onFinish or by a stop
                    // press.
                    binding.countdownText.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiciPlateActivity.this.finish();
            }
        });

        binding.toolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between VISIBLE and GONE; INVISIBLE counts as hidden and becomes
                // VISIBLE.
                if (toolLayout.getVisibility() == View.VISIBLE) {
                    toolLayout.setVisibility(View.GONE);
                } else {
                    toolLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.panelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelLayout.getVisibility() == View.VISIBLE) {
                    panelLayout.setVisibility(View.GONE);
                } else {
                    panelLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        // Each listener gets this activity; the close button's listener also gets the tool layout.
        binding.settingsPanel.closeButton.setOnClickListener(new DismissLayoutClickListener(this, toolLayout));
        binding.settingsPanel.resetStyleButton.setOnClickListener(new ResetPlateStyleClickListener(this));
        binding.settingsPanel.resetLayoutButton.setOnClickListener(new ResetPlateLayoutClickListener(this));


        binding.settingsPanel.textColorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ColorAdapter textColorAdapter = new ColorAdapter(R.layout.item_color_normal);
        binding.settingsPanel.textColorList.setAdapter(textColorAdapter);
        // Both color lists use the same AppConstants.colors list, and ColorAdapter parses each
        // entry as a color.
        textColorAdapter.setNewInstance(AppConstants.colors);
        textColorAdapter.setOnItemClickListener(new TextColorItemClickListener(this));


        // getTextSize returns pixels as a float and the cast truncates, e.g. 42.5 becomes 42;
        // SeekBar clamps progress to its range.
        binding.settingsPanel.textSizeSeekBar.setProgress((int) binding.scriptText.getTextSize());
        binding.settingsPanel.textSizeValueText.setText("" + binding.settingsPanel.textSizeSeekBar.getProgress());
        binding.settingsPanel.textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));


        binding.settingsPanel.speedSeekBar.setProgress(scrollDelay);
        binding.settingsPanel.speedValueText.setText("" + binding.settingsPanel.speedSeekBar.getProgress());
        binding.settingsPanel.speedSeekBar.setOnSeekBarChangeListener(new InvertedSeekListener(this));


        binding.settingsPanel.alphaSeekBar.setProgress(100);
        binding.settingsPanel.alphaValueText.setText("" + binding.settingsPanel.alphaSeekBar.getProgress());
        binding.settingsPanel.alphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));


        binding.settingsPanel.backgroundColorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ColorAdapter bgColorAdapter = new ColorAdapter(R.layout.item_color_normal);
        binding.settingsPanel.backgroundColorList.setAdapter(bgColorAdapter);
        bgColorAdapter.setNewInstance(AppConstants.colors);
        bgColorAdapter.setOnItemClickListener(new BackgroundColorItemClickListener(this));


        // These lists go by reference to the refresh listener before they are filled, so that
        // listener sees the entries added below and any later changes.
        final ArrayList<ScriptFolderBean> scriptFolderBeans = new ArrayList<>();
        final List<ScriptBean> scripts = AppUtils.getScripts(this, "");
        final List<FolderBean> folders = AppUtils.getFolders(this);
        final ScriptItemAdapter folderAdapter = new ScriptItemAdapter(R.layout.item_script_setting_item);

        binding.folderPanel.refreshButton.setOnClickListener(new FolderRefreshClickListener(this, scriptFolderBeans, scripts, folders, folderAdapter));
        binding.folderPanel.closeButton.setOnClickListener(new CloseLayoutClickListener(this, panelLayout));


        //plate folder
        binding.folderPanel.scriptList.setLayoutManager(new LinearLayoutManager(this));
        binding.folderPanel.scriptList.setAdapter(folderAdapter);
        // Scripts come first with false as the flag and folders follow with true, so positions
        // keep that order.
        for (ScriptBean bean : scripts) {
            scriptFolderBeans.add(new ScriptFolderBean(bean.getTitle(), false, bean.getId()));
        }
        for (FolderBean bean : folders) {
            scriptFolderBeans.add(new ScriptFolderBean(bean.getFolder(), true, bean.getId()));
        }
        folderAdapter.setList(scriptFolderBeans);
        // Only taps on the delete button inside an item reach the child click listener.
        folderAdapter.addChildClickViewIds(R.id.item_delete_btn);
        folderAdapter.setOnItemChildClickListener(new FolderItemChildClickListener(this, scriptFolderBeans, folderAdapter));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued scroll steps so none run against a destroyed view, and cancels the
        // countdown so its onFinish cannot restart scrolling.
        handler.removeCallbacks(scrollRunnable);
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tici_plate;
    }


    /**
     * Drives the pre-scroll countdown: each tick updates the countdown label and the finish starts
     * the scroll loop.
     */
    public class AutoScrollCountdown extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public AutoScrollCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds to absorb timer jitter, then subtracts one: 4000 ms shows 3, 2995 ms rounds
            // to 3 and shows 2, and 1000 ms shows 0.
            String time = "" + (int) ((Math.round(millisUntilFinished / 1000.0)) - 1);
            binding.countdownText.setText(time);
        }

        @Override
        public void onFinish() {
            // Posts the first step at once, and scrollRunnable then reposts itself every
            // scrollDelay ms; the stop icon set here is turned back to the start icon by the play
            // button's stop branch.
            handler.post(scrollRunnable);
            binding.playButton.setImageResource(R.mipmap.icon_player_stop);
            binding.countdownText.setVisibility(View.GONE);
        }
    }
}
