package com.selsaria.tici.add_script;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.databinding.ActivityAddScriptBinding;

import app.cache.AppConstants;
import app.download.FloatDialogs;
import app.ui.addscript.SaveObserver;
import app.ui.addscript.ScriptDialogListener;
import jsonhelper.JsonUtils;
import localstore.AppUtils;

import java.util.Arrays;
import java.util.List;

public class AddScriptActivity extends BaseActivity<AddScriptVM, ActivityAddScriptBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_script;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);

        String folderId = getIntent().getStringExtra("folderId");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("msg");
        String activityTitle = getIntent().getStringExtra("activityTitle");
        // 0 means a new script. Any other value is an existing script id, which saveScript reuses
        // for the id and date.
        long scriptId = getIntent().getLongExtra("id", 0);
        viewModel.scriptId.setValue(scriptId);
        viewModel.folderId.setValue(folderId);
        viewModel.title.setValue(title);
        viewModel.content.setValue(content);
        // Falls back to the app name when the caller passes no title.
        if (TextUtils.isEmpty(activityTitle)) {
            viewModel.activityTitle.setValue(getResources().getString(R.string.app_name));
        } else {
            viewModel.activityTitle.setValue(activityTitle);
        }

        viewModel.finishEvent.observe(this, new SaveObserver(this));
        viewModel.exitDialogEvent.observe(this, new AddScriptActivityCallback(this) {

            @Override
            public void onChanged(Boolean aBoolean) {
                // Offers the same three choices as the Back key, handled by ScriptDialogListener.
                // The request is then cleared, so a recreated screen does not offer them again.
                if (aBoolean) {
                    viewModel.exitDialogEvent.setValue(false);
                    FloatDialogs.showListPopup(AddScriptActivity.this,
                            Arrays.asList("保存并退出", "直接退出", "取消"),
                            false,
                            new ScriptDialogListener(this));
                }
            }
        });
    }

    /**
     * Stores nothing unless both title and content are non-empty. Callers still finish afterwards.
     */
    public static void saveScript(AddScriptActivity activity) {
        if (!TextUtils.isEmpty(activity.viewModel.title.getValue())
                && !TextUtils.isEmpty(activity.viewModel.content.getValue())) {
            // Stays empty when no user info is stored.
            String account = "";
            List<String> stringList = AppConstants.STRING_LIST;
            String userInfoJsonStr = activity.preferences.getString("userInfo", "");
            if (!TextUtils.isEmpty(userInfoJsonStr)) {
                UserInfoBean.DataDTO userInfoBean = JsonUtils.fromJson(userInfoJsonStr, UserInfoBean.DataDTO.class);
                account = userInfoBean.getAccount();
            }
            long timeMills = 0;
            // A new script takes the current time; an edit keeps its stored id. Both the first
            // field and the day text are derived from this value.
            if (activity.viewModel.scriptId.getValue() == 0) {
                timeMills = System.currentTimeMillis();
            } else {
                timeMills = activity.viewModel.scriptId.getValue();
            }
            ScriptBean scriptBean = new ScriptBean(timeMills,
                    account,
                    activity.viewModel.folderId.getValue(),
                    activity.viewModel.title.getValue(),
                    activity.viewModel.content.getValue(),
                    activity.viewModel.content.getValue().length() + "",
                    AppUtils.formatDate(timeMills),
                    1);
            AppUtils.saveScript(activity, scriptBean);
            // Clearing both fields means a repeated call saves nothing.
            activity.viewModel.title.setValue("");
            activity.viewModel.content.setValue("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens the choice list. Index 0 saves then finishes, 1 finishes without
        // saving, 2 keeps the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FloatDialogs.showListPopup(AddScriptActivity.this,
                    Arrays.asList("保存并退出", "直接退出", "取消"),
                    false,
                    new FloatDialogs.IndexCallback() {
                        @Override
                        public void onIndexSelected(int index) {
                            switch (index) {
                                case 0:
                                    saveScript(AddScriptActivity.this);
                                    finish();
                                    break;
                                case 1:
                                    finish();
                                    break;
                                case 2:
                                    break;
                            }
                        }
                    });
            // Back is consumed here; every other key goes on to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Watches exitDialogEvent; the exit list's ScriptDialogListener reaches the activity through
     * it.
     */
    public abstract static class AddScriptActivityCallback implements Observer<Boolean> {
        public final AddScriptActivity activity;

        public AddScriptActivityCallback(AddScriptActivity activity) {
            this.activity = activity;
        }
    }
}
