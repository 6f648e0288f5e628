/*
 * Builds the My tab. It binds MyVM for the account header, fills a vertical list with four fixed
 * entries, and starts the matching screen when a row is tapped. The account is reloaded in
 * onResume, so coming back from login or VIP shows the current state.
 */
package com.selsaria.tici.my;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsaria.tici.R;
import com.selsaria.tici.about_us.AboutUsActivity;
import com.selsaria.tici.advise.AdviseActivity;
import com.selsaria.tici.base.BaseFragment;
import com.selsaria.tici.customer_service.CustomerServiceActivity;
import com.selsaria.tici.data.MyItemBean;
import com.selsaria.tici.databinding.FragmentMyBinding;
import com.selsaria.tici.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The My tab: the account (avatar and name open login, the top-right icon login or VIP) and the
 * entries settings, feedback, about us and customer service.
 */
public class MyFragment extends BaseFragment<MyVM, FragmentMyBinding> {
    /**
     * Indexed by row position, so its order must match the items added in initView; an extra item
     * without an extra class here would throw on tap.
     */
    public static final Class<?>[] SCREENS = {SettingActivity.class, AdviseActivity.class,
            AboutUsActivity.class, CustomerServiceActivity.class};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);
        List<MyItemBean> items = new ArrayList<>();
        items.add(new MyItemBean(R.drawable.ico_my_setting, "设置"));
        items.add(new MyItemBean(R.drawable.ico_my_advise, "意见反馈"));
        items.add(new MyItemBean(R.drawable.ico_my_about, "关于我们"));
        items.add(new MyItemBean(R.drawable.ico_my_service, "联系客服"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MyAdapter adapter = new MyAdapter(R.layout.item_my);
        binding.recyclerView.setAdapter(adapter);
        // setNewInstance makes this list the adapter's data.
        adapter.setNewInstance(items);
        // Rows open their screens in the order they were added above.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(view.getContext(), SCREENS[position])));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this tab, not only on the first show.
        viewModel.loadAccount();
    }
}
