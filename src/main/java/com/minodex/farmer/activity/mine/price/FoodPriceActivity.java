/*
 * Shows the food price screen under the router name FoodPrice; it only inflates its layout, and
 * createPresenter returns null so the base class gets no presenter.
 */
package com.minodex.farmer.activity.mine.price;

import android.os.Bundle;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;

@Route("FoodPrice")
public class FoodPriceActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_price);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
