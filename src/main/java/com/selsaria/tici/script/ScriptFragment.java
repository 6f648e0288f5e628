/*
 * Shows the saved scripts in a list and routes each tap to editing, a prompter view, a move into a
 * folder or a delete. initView saves a welcome script while a preference flag is unset, loads
 * scripts through AppUtils and wires the listeners. Each static nested class keeps a reference to
 * the one that created it, so FolderPickCallback reaches the fragment through MoveToFolderTask,
 * ItemMenuCallback and ChildClickListener, and the bean and adapter captured at the tap travel
 * along. After stored scripts change, the adapter's whole list is replaced.
 */
package com.selsaria.tici.script;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsaria.tici.R;
import com.selsaria.tici.add_script.AddScriptActivity;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.databinding.FragmentScriptBinding;
import com.selsaria.tici.tici_plate.TiciPlateActivity;

import localstore.AppUtils;
import jsonhelper.JsonUtils;
import app.download.FloatDialogs;
import app.download.ToastUtils;

import floatwindow.FloatPermissionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 台词模块
 */
public class ScriptFragment extends BaseFragment<ScriptVM, FragmentScriptBinding> {

    /**
     * Created in initView and null before that, which is why setScripts checks it.
     */
    public ScriptAdapter scriptAdapter;
    /**
     * The list whose select values ChildClickListener edits in place; it is assigned only by
     * setScripts.
     */
    public List<ScriptBean> scripts;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_script;
    }

    /**
     * Replaces the shown list. A null list falls back to the scripts AppUtils returns for an empty
     * second argument, while scripts itself becomes null. A call made before initView is ignored
     * and leaves scripts unchanged.
     */
    public void setScripts(List<ScriptBean> scripts) {
        if (null != scriptAdapter) {
            this.scripts = scripts;
            if (scripts != null) {
                scriptAdapter.setList(scripts);
            } else {
                scriptAdapter.setList(AppUtils.getScripts(getContext(), ""));
            }
        }
    }

    @Override
    public void initView() {
        // The welcome script is saved only while normal_tici is false, and the flag is set true
        // right after, so it is written once per preference store.
        boolean isNormal = preferences.getBoolean("normal_tici", false);
        if (!isNormal) {
            String userStr = preferences.getString("userInfo", "");
            // Stays empty when no userInfo is stored, so the seeded script then carries an empty
            // account.
            String account = "";
            if (!TextUtils.isEmpty(userStr)) {
                UserInfoBean.DataDTO userInfo = JsonUtils.fromJson(userStr, UserInfoBean.DataDTO.class);
                account = userInfo.getAccount();
            }

            // The same millisecond value is passed as the first constructor argument and,
            // formatted by AppUtils, as the date.
            long time = System.currentTimeMillis();
            AppUtils.saveScript(getContext(),
                    new ScriptBean(time, account,
                            "",
                            "你好~欢迎提词器！",
                            "提词器是一款直播口播提词软件，让你拍视频台词一遍过，我们不仅有手动创建台词功能，还有视频转台词、链接转台词、语音转台词，一键去水印等功能。视频转台词，上传视频文件，把视频中的语音自动转换成台词文本，不用手写输入；链接转台词，把你看到的精彩的文本链接复制在软件里面，然后自动提取链接里面的文字转换为台词文本；语音转台词，边说边录边转文字，实时准确，让你体验到实时录音转换的神奇；一键去水印，直接复制短视频链接，就可以一键提取无水印视频，方便快捷，再也不用在视频剪辑软件里面去一帧一帧的抠除水印。\n" +
                                    "有幸相遇，倍感荣幸，感谢您使用我们的软件，未来，我们将砥砺前行，愿让每个人在镜头面前都能轻松且专业的表达，让创作者们更加高效的创作您的作品！",
                            "316", AppUtils.formatDate(time), 1));
            preferences.edit().putBoolean("normal_tici", true).apply();
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        scriptAdapter = new ScriptAdapter(R.layout.item_script);
        binding.recyclerView.setAdapter(scriptAdapter);
        // Loads the list straight from storage; the scripts field stays as it was until setScripts
        // runs.
        scriptAdapter.setList(AppUtils.getScripts(getContext(), ""));
        // Only clicks on these two view ids are reported to the child click listener set below.
        scriptAdapter.addChildClickViewIds(R.id.item_btn, R.id.option_btn);
        scriptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the row body opens AddScriptActivity prefilled with the script's
                // folder, title, text and id.
                ScriptBean bean = (ScriptBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), AddScriptActivity.class);
                intent.putExtra("folderId", bean.getFolder());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("msg", bean.getInfo());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });

        scriptAdapter.setOnItemChildClickListener(new ChildClickListener(this));
    }

    /**
     * Handles the two row buttons: item_btn opens the choice dialog for showing the script, and
     * option_btn either opens the item menu or toggles the row's select value.
     */
    static class ChildClickListener implements OnItemChildClickListener {

        private final ScriptFragment fragment;

        public ChildClickListener(ScriptFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            ScriptBean bean = (ScriptBean) adapter.getData().get(position);
            int viewId = view.getId();
            if (viewId == R.id.item_btn) {
                FloatDialogs.showChoiceDialog(fragment.getContext(), new TiciPlateCallback(this, bean));
            } else if (viewId == R.id.option_btn) {
                // Select 0 gets the four-entry menu. Any other value flips between 1 and 2: 1
                // becomes 2, 2 becomes 1, and a value such as 3 also becomes 1.
                if (bean.getSelect() == 0) {
                    FloatDialogs.showListPopup(fragment.getContext(),
                            Arrays.asList("编辑", "移动到文件夹", "删除", "取消"), true, new ItemMenuCallback(this, bean, adapter));
                } else {
                    // The toggle edits fragment.scripts at the same position, not the bean read
                    // from the adapter, then gives that list back to the adapter to redraw.
                    if (fragment.scripts.get(position).getSelect() == 1) {
                        fragment.scripts.get(position).setSelect(2);
                    } else {
                        fragment.scripts.get(position).setSelect(1);
                    }
                    adapter.setList(fragment.scripts);
                }
            }
        }
    }

    /**
     * Acts on the choice dialog for one script; the bean is the tapped one, captured when the
     * dialog opened.
     */
    static class TiciPlateCallback implements FloatDialogs.ChoiceCallback {

        private final ChildClickListener listener;
        private final ScriptBean bean;

        public TiciPlateCallback(ChildClickListener listener, ScriptBean bean) {
            this.listener = listener;
            this.bean = bean;
        }

        @Override
        public void onChoice(int index) {
            // Choice 0 shows the floating window and sends the task to the back, but only if
            // overlay permission is already granted; otherwise the system screen that grants it
            // opens. Choice 1 opens TiciPlateActivity with the script text.
            if (index == 0) {
                FloatPermissionManager permission = FloatPermissionManager.getInstance();
                if (permission.checkPermission(listener.fragment.getContext())) {
                    FloatDialogs.showFloatWindow(listener.fragment.getActivity(), bean.getInfo());
                    // Sends the whole task behind other apps, so only the floating window stays in
                    // view.
                    listener.fragment.getActivity().moveTaskToBack(true);
                }
            } else if (index == 1) {
                Intent intent = new Intent(listener.fragment.getContext(), TiciPlateActivity.class);
                intent.putExtra("info", bean.getInfo());
                listener.fragment.startActivity(intent);
            }
        }

    }

    /**
     * Handles the four-entry menu. Index 3 (the last entry) and any other unmatched index do
     * nothing.
     */
    static class ItemMenuCallback implements FloatDialogs.IndexCallback {

        private final ChildClickListener listener;
        private final ScriptBean bean;
        private final BaseQuickAdapter adapter;

        public ItemMenuCallback(ChildClickListener listener, ScriptBean bean, BaseQuickAdapter adapter) {
            this.listener = listener;
            this.bean = bean;
            this.adapter = adapter;
        }

        @Override
        public void onIndexSelected(int index) {
            if (index == 0) {
                Intent intent = new Intent(listener.fragment.getContext(), AddScriptActivity.class);
                intent.putExtra("folderId", bean.getFolder());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("msg", bean.getInfo());
                intent.putExtra("id", bean.getId());
                // Unlike a row tap, this path also passes a screen title to the editor.
                intent.putExtra("activityTitle", "修改台词");
                listener.fragment.startActivity(intent);
            } else if (index == 2) {
                FloatDialogs.showConfirmDialog(listener.fragment.getContext(),
                        listener.fragment.getContext().getResources().getString(R.string.text_confirm_delete),
                        new DeleteScriptCallback(this));
            } else if (index == 1) {
                List<String> folderNames = new ArrayList<>();
                List<FolderBean> folders = AppUtils.getFolders(listener.fragment.getContext());
                for (FolderBean folderBean : folders) {
                    folderNames.add(folderBean.getFolder());
                }
                // With no folders the menu ends with a toast, and no picker is shown.
                if (folders.isEmpty()) {
                    ToastUtils.show(listener.fragment.getContext(), "还没有文件夹，请先创建");
                    return;
                }
                // The folder picker is posted 300 ms later on the root view's queue instead of
                // being shown from inside this menu callback.
                listener.fragment.binding.getRoot().postDelayed(new MoveToFolderTask(this, folderNames, folders), 300);
            }
        }

    }

    /**
     * Deferred step that opens the folder picker. It carries the menu callback so the picked
     * folder is applied to the same bean and adapter.
     */
    static class MoveToFolderTask implements Runnable {

        private final ItemMenuCallback menu;
        /**
         * folderNames.get(i) is the name of folders.get(i). This lets the picked index map back to
         * a FolderBean.
         */
        private final List<FolderBean> folders;
        private final List<String> folderNames;

        public MoveToFolderTask(ItemMenuCallback menu, List<String> folderNames, List<FolderBean> folders) {
            this.menu = menu;
            this.folderNames = folderNames;
            this.folders = folders;
        }

        @Override
        public void run() {
            FloatDialogs.showListPopup(menu.listener.fragment.getContext(), folderNames, true, new FolderPickCallback(this));
        }

    }

    static class FolderPickCallback implements FloatDialogs.IndexCallback {

        private final MoveToFolderTask task;

        public FolderPickCallback(MoveToFolderTask task) {
            this.task = task;
        }

        @Override
        public void onIndexSelected(int position) {
            // The folder is stored as the string form of the picked FolderBean's id, and position
            // indexes folders in the same order as the names shown.
            task.menu.bean.setFolder(task.folders.get(position).getId().toString());
            // Saves the same bean object, then reloads all scripts, so the adapter shows what
            // storage returns rather than the edited object.
            AppUtils.saveScript(task.menu.listener.fragment.getContext(), task.menu.bean);
            task.menu.adapter.setList(AppUtils.getScripts(task.menu.listener.fragment.getContext(), ""));
            ToastUtils.show(task.menu.listener.fragment.getContext(), "移动成功");
        }
    }

    /**
     * Runs only when the delete confirmation is accepted.
     */
    static class DeleteScriptCallback implements FloatDialogs.ConfirmCallback {

        private final ItemMenuCallback menu;

        public DeleteScriptCallback(ItemMenuCallback menu) {
            this.menu = menu;
        }

        @Override
        public void onConfirm() {
            // The list deleteScript returns replaces the adapter contents directly;
            // fragment.scripts is not updated here.
            menu.adapter.setList(AppUtils.deleteScript(menu.listener.fragment.getContext(), menu.bean.getId(), ""));
            ToastUtils.show(menu.listener.fragment.getContext(), "删除成功");
        }
    }

}
