/*
 * Shows the user's folders in a vertical list, loaded from AppUtils at setup and reloaded after
 * each change. Taps on a row's go and option buttons go to FolderItemClickListener. When the list
 * is empty, the adapter shows an empty view whose add button asks for a name and stores a new
 * folder.
 */
package com.selsaria.tici.folder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.data.FolderBean;
import com.selsaria.tici.data.UserInfoBean;
import com.selsaria.tici.databinding.FragmentFolderBinding;

import app.download.FloatDialogs;

import jsonhelper.JsonUtils;
import localstore.AppUtils;

import java.util.List;

public class FolderFragment extends BaseFragment<FolderVM, FragmentFolderBinding> {
    /**
     * Null until initView runs, which is why refreshList checks it; the delete and add flows reset
     * its list after each change.
     */
    public FolderAdapter folderAdapter;


    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        folderAdapter = new FolderAdapter(R.layout.item_folder);
        binding.recyclerView.setAdapter(folderAdapter);

        List<FolderBean> folders = AppUtils.getFolders(getContext());
        folderAdapter.setNewInstance(folders);

        // Only views with these ids raise child-click events, and FolderItemClickListener switches
        // on these same ids.
        folderAdapter.addChildClickViewIds(
                R.id.go_folder_btn,
                R.id.option_btn
        );
        folderAdapter.setOnItemChildClickListener(new FolderItemClickListener(this));

        // Inflated with no parent; the adapter shows it only while its data is empty, so this add
        // button can only be reached when there are no folders.
        View emptyView = LayoutInflater.from(this.getContext()).inflate(R.layout.empty_view, null);
        folderAdapter.setEmptyView(emptyView);
        emptyView.findViewById(R.id.add_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FloatDialogs.showInputDialog(
                                getContext(),
                                getContext().getResources().getString(R.string.add_folder),
                                getContext().getResources().getString(R.string.fill_in_folder_name),
                                new FloatDialogs.TextCallback() {
                                    @Override
                                    public void onTextEntered(String text) {
                                        // The current time in milliseconds serves both as the
                                        // folder id and as the input for its formatted date.
                                        long id = System.currentTimeMillis();
                                        String userInfo = preferences.getString("userInfo", "");
                                        // With no stored user info, the folder is saved with an
                                        // empty account; otherwise the account comes from the
                                        // parsed JSON.
                                        String account = "";
                                        if (!TextUtils.isEmpty(userInfo)) {
                                            UserInfoBean.DataDTO infoBean = JsonUtils.fromJson(userInfo, UserInfoBean.DataDTO.class);
                                            account = infoBean.getAccount();

                                        }
                                        // The last argument, 1, is the new folder's state, whereas
                                        // deletion writes "0" to that column.
                                        AppUtils.saveFolder(getContext(), new FolderBean(id, account, text, AppUtils.formatDate(id), 1));
                                        folderAdapter.setList(AppUtils.getFolders(getContext()));
                                    }

                                }
                        );
                    }
                }
        );

    }

    public void refreshList() {
        if (folderAdapter != null) {
            folderAdapter.setList(AppUtils.getFolders(getContext()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder;
    }

}
