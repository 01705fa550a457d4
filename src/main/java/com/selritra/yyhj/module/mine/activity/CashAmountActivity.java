/*
 * Reuses AccountAmountActivity's layout, bound views, back button and presenter choice, and
 * changes only initViews. The title is different, and CashAmountFragment goes into fl_container in
 * place of AccountAmountFragment.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.selritra.yyhj.R;
import com.selritra.yyhj.module.mine.fragment.CashAmountFragment;

/**
 * Hosts CashAmountFragment on the same title bar as AccountAmountActivity.
 */
public class CashAmountActivity extends AccountAmountActivity {

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("可提现金额");
        // As in the parent, the fragment is added only on a fresh start to avoid a second copy
        // after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, CashAmountFragment.newInstance())
                    .commit();
        }
    }
}
