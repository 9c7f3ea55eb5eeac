/*
 * Screen registered under the route "MyCostHistory" that only inflates activity_my_cost_history;
 * it binds no views and loads no data.
 */
package com.minodex.farmer.activity.mine;

import android.os.Bundle;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;

@Route("MyCostHistory")
public class MyCostHistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cost_history);
    }

    /**
     * Returns null because the screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
