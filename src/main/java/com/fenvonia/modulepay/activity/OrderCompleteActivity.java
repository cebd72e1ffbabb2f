/*
 * Shows the order-completion screen and leaves it for the class detail page from either the return
 * text or the toolbar menu item. Both exits run the same steps in the same order: route to
 * "/class/ClassDetailActivity" through ARouter, post a PayCompleteEvent and then an
 * OrderCompleteEvent on the shared EventBus, and set the slide transition. ButterKnife injects the
 * views in onCreate, which must happen before the toolbar is used.
 */
package com.fenvonia.modulepay.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.event.OrderCompleteEvent;
import com.fenvonia.extra.event.PayCompleteEvent;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulepay.R;

public class OrderCompleteActivity extends BaseActivity {

    @BindView(R.id.tb_order_complete)
    Toolbar tbOrderComplete;
    @BindView(R.id.tv_return)
    TextView tvReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complete);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // tbOrderComplete is null until this runs.
        ButterKnife.bind(this);
        tbOrderComplete.setTitle("订单完成");
        setSupportActionBar(tbOrderComplete);
        // getSupportActionBar is non-null here only because the toolbar was installed as the
        // action bar on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.tv_return)
    public void onTvReturnClicked() {
        ARouter.getInstance().build("/class/ClassDetailActivity").navigation();
        EventBus.getInstance().post(new PayCompleteEvent());
        EventBus.getInstance().post(new OrderCompleteEvent());
        // Called right after navigation starts, so the transition applies to that activity switch.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // toobar 右侧菜单
        getMenuInflater().inflate(R.menu.menu_order_complete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Repeats onTvReturnClicked so the menu item and the return text behave the same;
        // returning true marks the item as consumed.
        if (item.getItemId() == R.id.menu_item_order_complete) {
            ARouter.getInstance().build("/class/ClassDetailActivity").navigation();
            EventBus.getInstance().post(new PayCompleteEvent());
            EventBus.getInstance().post(new OrderCompleteEvent());
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return true;
        }
        // Items not handled here, including home, are passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
