/*
 * Selects plan 2: the year layout gets corr20dp_c7b63c and the month layout gets corr20dp_f0f0f0,
 * the reverse of VipPlanOneClickListener, and vipType becomes "2".
 */
package app.vip.callback;

import android.view.View;

import com.selsaria.tici.R;
import com.selsaria.tici.vip.VipActivity;
import com.selsaria.tici.vip.VipVM;

public class VipPlanTwoClickListener implements View.OnClickListener {
    private final VipActivity activity;

    public VipPlanTwoClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v){
        activity.binding.yearLayout.setBackgroundResource(R.drawable.corr20dp_c7b63c);
        activity.binding.monthLayout.setBackgroundResource(R.drawable.corr20dp_f0f0f0);
        VipVM vipVM = (VipVM) activity.viewModel;
        // Both plan listeners write the same LiveData, so whichever ran last decides vipType.
        vipVM.vipType.setValue("2");
    }
}
