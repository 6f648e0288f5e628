/*
 * Feedback form with a character counter and a four-column grid of photo slots. The grid starts
 * with one entry, the add-photo placeholder, stored as its drawable id in text form.
 * AdviseChildClickListener handles taps on the add and delete icons. The view model's reset flag
 * brings the list back to the placeholder alone, and its close flag finishes the screen.
 */
package com.selsaria.tici.advise;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsaria.tici.R;
import com.selsaria.tici.base.BaseActivity;
import com.selsaria.tici.databinding.ActivityAdviseBinding;

import app.ui.advise.AdviseChildClickListener;

import java.util.ArrayList;

public class AdviseActivity extends BaseActivity<AdviseVM, ActivityAdviseBinding> {
    public static final int initialIndex = 0;
    public int spanCount = 4;
    /**
     * Backs the adapter; the reset observer rebuilds it and passes it back to the adapter.
     */
    public ArrayList<String> photoList = new ArrayList<>();
    public AdvisePhotoAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advise;
    }

    @Override
    public void initView() {
        binding.setViewModel(viewModel);

        viewModel.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
        viewModel.resetEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    photoList.clear();
                    // Uses the same text form as at start, which AdvisePhotoAdapter compares
                    // against to draw the add icon.
                    photoList.add(String.valueOf(R.drawable.ico_add_photo));
                    photoAdapter.setList(photoList);
                }
            }
        });

        binding.feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a counter: 12 characters show as "12/200", and nothing here stops typing
                // past 200.
                viewModel.textCount.setValue(s.length() + "/200");
            }
        });
        photoList.add(String.valueOf(R.drawable.ico_add_photo));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        photoAdapter = new AdvisePhotoAdapter(this, R.layout.item_photo);
        binding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.setNewInstance(photoList);

        // Both ids must be registered before the child-click listener is called for those views.
        photoAdapter.addChildClickViewIds(R.id.add_photo_iv, R.id.delete_iv);
        photoAdapter.setOnItemChildClickListener(new AdviseChildClickListener(this));
    }

}
