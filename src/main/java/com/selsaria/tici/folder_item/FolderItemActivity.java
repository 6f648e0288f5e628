/*
 * Lists the scripts that belong to one folder, whose id arrives as the "folderId" string extra.
 * Setup wires the view model's finish event, the script adapter with its click listeners and empty
 * view, and the action button. onResume reloads the list each time the screen returns, so changes
 * made in AddScriptActivity or through the row menus show up. Both add buttons open
 * AddScriptActivity with only the folder id, while a row tap also passes the script's title, text
 * and id for editing.
 */
package com.selsaria.tici.folder_item;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsaria.tici.R;
import com.selsaria.tici.add_script.AddScriptActivity;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.data.ScriptBean;
import com.selsaria.tici.databinding.ActivityFolderItemBinding;
import com.selsaria.tici.script.ScriptAdapter;

import localstore.AppUtils;

import java.util.List;

public class FolderItemActivity extends BaseActivity<FolderItemVM, ActivityFolderItemBinding> {


    /**
     * Read once in initView, then passed as is to the list queries and to AddScriptActivity.
     */
    public String folderId;
    public ScriptAdapter scriptAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_folder_item;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        folderId = getIntent().getStringExtra("folderId");
        // Observed with this activity as owner, so the activity finishes as soon as a true value
        // is set while it is started.
        viewModel.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // FolderItemVM only ever posts TRUE.
                if (finish) {
                    FolderItemActivity.this.finish();
                }

            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        scriptAdapter = new ScriptAdapter(R.layout.item_script);
        binding.recyclerView.setAdapter(scriptAdapter);

        List<ScriptBean> scriptList = AppUtils.getFolderScripts(this, folderId);
        scriptAdapter.setList(scriptList);
        scriptAdapter.addChildClickViewIds(R.id.item_btn, R.id.option_btn);
        // The floating action button is hidden while the list is empty, because the empty view
        // then offers its own add button.
        if (scriptAdapter.getData().isEmpty()) {
            binding.actionButton.setVisibility(View.INVISIBLE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);

        }
        // Tapping the row body, not a child button, opens the editor prefilled from the bean; the
        // folder sent is the script's own folder, not folderId.
        scriptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                ScriptBean bean = (ScriptBean) adapter.getData().get(position);
                Intent intent = new Intent(FolderItemActivity.this, AddScriptActivity.class);
                intent.putExtra("folderId", bean.getFolder());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("msg", bean.getInfo());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
        scriptAdapter.setOnItemChildClickListener(new ScriptItemChildClickListener(this));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_script, null);
        scriptAdapter.setEmptyView(emptyView);
        emptyView.findViewById(R.id.add_btn).setOnClickListener(v -> {
            Intent intent = new Intent(FolderItemActivity.this, AddScriptActivity.class);
            intent.putExtra("folderId", folderId);
            startActivity(intent);
        });
        binding.actionButton.setOnClickListener(v -> {
            Intent intent = new Intent(FolderItemActivity.this, AddScriptActivity.class);
            intent.putExtra("folderId", folderId);
            startActivity(intent);
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from AppUtils instead of keeping edits locally, so on return the list matches
        // what is stored.
        scriptAdapter.setList(AppUtils.getFolderScripts(this, folderId));
        // The list may have gained or lost its first script meanwhile: the add button follows it.
        binding.actionButton.setVisibility(scriptAdapter.getData().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
