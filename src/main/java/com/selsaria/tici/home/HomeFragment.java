/*
 * Builds the home screen: a banner loaded from the API, a four-column grid of four fixed action
 * items, and a tab pager holding a script list and a folder list. The banner request runs through
 * RxJava, handing results to BannerListConsumer with a LiveData that BannerObserver watches, and
 * errors to HomeErrorConsumer. HomeVM's batchModeEvent opens a batch bar over the script list,
 * whose delete, move and cancel buttons act on scripts marked with select 1 and then hide the bar.
 * Both lists reload on every resume and whenever the fragment is shown again, and saveDoneEvent
 * reloads the folder list.
 */
package com.selsaria.tici.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.download.FloatDialogs;
import app.download.ToastUtils;
import app.home.BannerListConsumer;
import app.home.BannerObserver;
import app.home.HomeErrorConsumer;
import app.home.HomeItemClickListener;
import app.home.HomeTabListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.HomeItemBean;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.databinding.FragmentHomeBinding;
import com.selsaria.tici.folder.FolderFragment;
import com.selsaria.tici.script.ScriptFragment;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import localstore.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeVM, FragmentHomeBinding> {

    /**
     * Kept in fields so the batch buttons and refresh calls reach the same instances the pager
     * shows.
     */
    public ScriptFragment scriptFragment = new ScriptFragment();

    public FolderFragment folderFragment = new FolderFragment();

    public HomeCallback callback;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        // Observed with this fragment as lifecycle owner, so its updates stop reaching the banner
        // once the fragment is destroyed.
        MutableLiveData bannerList = new MutableLiveData<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("appexpId", "YOUR_APPEXP_ID");
        // Stored on the view model so HomeVM.onCleared can dispose it; network work runs on the io
        // scheduler and results arrive on the main thread, where LiveData and views may be
        // touched.
        viewModel.disposable = viewModel.api.getBanner(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerListConsumer(viewModel, bannerList), new HomeErrorConsumer(viewModel));
        bannerList.observe(this, new BannerObserver(this));
        ArrayList<HomeItemBean> list = new ArrayList<>();
        list.add(new HomeItemBean(2131558461, "视频转台词"));
        list.add(new HomeItemBean(2131558427, "链接转台词"));
        list.add(new HomeItemBean(2131558406, "语音转台词"));
        list.add(new HomeItemBean(2131558447, "去除水印"));
        // A span of 4 places all four items in a single row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BaseQuickAdapter adapter = new HomeItemAdapter(R.layout.item_home);
        binding.recyclerView.setAdapter(adapter);
        // Replaces the adapter's data with this list rather than appending to it.
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener(new HomeItemClickListener(this));
        String[] titles = {"台词本", "文件夹"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(scriptFragment);
        fragments.add(folderFragment);
        // Attach the pager with both tab pages to the tab layout
        // Titles and fragments match by index: "台词本" shows scriptFragment, "文件夹" shows
        // folderFragment.
        binding.tabLayout.setViewPager(binding.viewPager, titles, getActivity(), fragments);
        binding.tabLayout.setOnTabSelectListener(new HomeTabListener(this));
        // Fires with the false set in HomeVM's constructor and again on each change; only true
        // shows the toast and reloads the folder list.
        viewModel.saveDoneEvent.observe(this, v -> {
            if (v) {
                ToastUtils.show(getContext(), "保存成功");
                folderFragment.refreshList();
            }
        });
        viewModel.batchModeEvent.observe(this, v -> {
            if (v) {
                // Batch mode applies only on tab 0, the script list. Entering it sets select to 2
                // (drawn unselected) on every script; a tap marks a row 1 (selected).
                if (binding.tabLayout.getCurrentTab() == 0) {
                    binding.layoutRoot.setVisibility(View.VISIBLE);
                    List<ScriptBean> scripts = AppUtils.getScripts(getContext(), "");
                    for (ScriptBean bean : scripts) {
                        bean.setSelect(2);
                    }
                    scriptFragment.setScripts(scripts);
                } else {
                    ToastUtils.show(getContext(), "设置仅在台词本中使用");
                }
            }
        });
        binding.buttonCreate.setOnClickListener(v -> {
            // 删除
            FloatDialogs.showConfirmDialog(getContext(), getContext().getResources().getString(R.string.confirm_delete), new FloatDialogs.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // Walks the adapter's current rows, so only rows marked in batch mode count;
                    // each marked script is deleted from its own folder.
                    for (ScriptBean bean : scriptFragment.scriptAdapter.getData()) {
                        if (bean.getSelect() == 1) {
                            AppUtils.deleteScript(getContext(), bean.getId(), bean.getFolder());
                        }
                    }
                    // Reloads the script list the same way onResume does, then closes the batch
                    // bar.
                    scriptFragment.setScripts(null);
                    binding.layoutRoot.setVisibility(View.GONE);
                    ToastUtils.show(getContext(), "删除成功");
                }
            });
        });
        binding.buttonMy.setOnClickListener(v -> {
            // 移动到
            FloatDialogs.showConfirmDialog(getContext(), getContext().getResources().getString(R.string.confirm_move), new FloatDialogs.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // Names go to the popup in the same order as folders, so the chosen index maps
                    // straight back to folders.get(index).
                    List<FolderBean> folders = AppUtils.getFolders(getContext());
                    ArrayList<String> folderNames = new ArrayList<>();
                    for (FolderBean bean : folders) {
                        folderNames.add(bean.getFolder());
                    }
                    FloatDialogs.showListPopup(getContext(), folderNames, true, new FloatDialogs.IndexCallback() {
                        @Override
                        public void onIndexSelected(int index) {
                            for (ScriptBean bean : scriptFragment.scriptAdapter.getData()) {
                                if (bean.getSelect() == 1) {
                                    // The script stores the folder's id as a string, not its name;
                                    // e.g. a folder with id 3 gives "3".
                                    bean.setFolder(folders.get(index).getId().toString());
                                    AppUtils.updateScript(getContext(), bean);
                                }
                            }
                            scriptFragment.setScripts(null);
                            binding.layoutRoot.setVisibility(View.GONE);
                        }
                    });
                }
            });
        });
        binding.buttonFeedback.setOnClickListener(v -> {
            // 取消
            binding.layoutRoot.setVisibility(View.GONE);
            List<ScriptBean> scripts = AppUtils.getScripts(getContext(), "");
            // Sets select to 0, the value used outside batch mode, so no row shows a selection
            // marker.
            for (ScriptBean bean : scripts) {
                bean.setSelect(0);
            }
            scriptFragment.setScripts(scripts);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers the fragment being shown again through a hide/show change, which does not trigger
        // onResume.
        if (!hidden) {
            scriptFragment.setScripts(null);
            folderFragment.refreshList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scriptFragment.setScripts(null);
        folderFragment.refreshList();
    }

    /**
     * Loads each banner path with Glide; each path must be a String, or the cast throws
     * ClassCastException.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    public interface HomeCallback {
    }

}
