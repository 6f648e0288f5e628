/*
 * Shows a fixed three-row list: the app version, then two document rows. It closes when the view
 * model raises its close flag. The version is read from the package manager and the rows go into
 * an AboutUsAdapter. Tapping row 1 or 2 opens WebViewActivity with that document's id and title as
 * extras; row 0 opens nothing.
 */
package com.selsaria.tici.about_us;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.data.AboutUsBean;
import com.selsaria.tici.databinding.ActivityAboutUsBinding;
import com.selsaria.tici.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends BaseActivity<AboutUsVM, ActivityAboutUsBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        // LiveData hands its current value to a new observer, so AboutUsVM starts the flag at
        // false; a null here would fail when unboxed in the if below.
        viewModel.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });

        List<AboutUsBean> items = new ArrayList<>();
        PackageInfo packageInfo;
        // Stays empty if the package lookup fails, so the row then reads just "V".
        String version = "";
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The order of these rows gives the positions the click handler switches on, so inserting
        // a row shifts which document each tap opens.
        items.add(new AboutUsBean("当前版本", "V" + version, true));
        items.add(new AboutUsBean("隐私政策", "", false));
        items.add(new AboutUsBean("服务协议", "", false));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AboutUsAdapter adapter = new AboutUsAdapter(R.layout.item_about_us);
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewInstance(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(view.getContext(), WebViewActivity.class);
                // Position 0, the version row, matches no case, so tapping it does nothing.
                switch (position) {
                    case 1:
                        intent.putExtra("id", "22b1960072d44f5c9ac1221726b79914");
                        intent.putExtra("title", "隐私政策");
                        view.getContext().startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("id", "6848c8d19ee14b21aae68ec2dcde574b");
                        intent.putExtra("title", "服务协议");
                        view.getContext().startActivity(intent);
                        break;
                }
            }
        });

    }
}
