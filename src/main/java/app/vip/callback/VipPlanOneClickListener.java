/*
 * Selects plan 1: the month layout gets corr20dp_c7b63c and the year layout gets corr20dp_f0f0f0,
 * the reverse of VipPlanTwoClickListener, and vipType becomes "1".
 */
package app.vip.callback;

import android.view.View;

import com.selsaria.tici.R;
import com.selsaria.tici.vip.VipActivity;
import com.selsaria.tici.vip.VipVM;

public class VipPlanOneClickListener implements View.OnClickListener {
    private final VipActivity activity;

    public VipPlanOneClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.yearLayout.setBackgroundResource(R.drawable.corr20dp_f0f0f0);
        activity.binding.monthLayout.setBackgroundResource(R.drawable.corr20dp_c7b63c);
        VipVM vipVM = (VipVM) activity.viewModel;
        // vipType holds the string "1" or "2", not a number.
        vipVM.vipType.setValue("1");
    }
}
