/*
 * Shows the logged-in member's orders in a list that can be pulled down to refresh. onCreate
 * builds the toolbar, the API client from HttpMethod and the list, then calls loadOrders once, and
 * every pull calls it again. loadOrders sends an empty ListMyOrderEntity, runs the call on the io
 * scheduler and handles the reply on the main thread. There it stops the refresh spinner and then
 * does one of three things: fills MyPurchasedAdapter and sets the no-data view, asks for a new
 * login, or shows the server's message. Each subscription goes into compositeSubscription, a field
 * of BaseActivity.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.adapter.MyPurchasedAdapter;
import com.fenvonia.modulemine.api.MineApi;
import com.fenvonia.modulemine.bean.ListMyOrderBean;
import com.fenvonia.modulemine.entity.ListMyOrderEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的已购: the member's orders from listMyOrder.json, reloaded by pulling down.
 */
public class MyPurchasedActivity extends BaseActivity {

    /**
     * The pull-to-refresh container; it is also the anchor view for the snackbars that show errors
     * and server messages.
     */
    private SwipeRefreshLayout srlMyPurchased;
    /**
     * Shown only when a successful reply holds no orders, and hidden when it holds some; other
     * replies leave it as it was.
     */
    private View llNoData;
    /**
     * Created once in onCreate; each successful reply replaces its whole list.
     */
    private MyPurchasedAdapter adapter;
    private MineApi mineApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchased);
        Toolbar toolbar = findViewById(R.id.tb_title);
        toolbar.setTitle("我的已购");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must be set before the loadOrders call at the end of onCreate, which uses it at once.
        mineApi = HttpMethod.getInstance(this).create(MineApi.class);

        srlMyPurchased = findViewById(R.id.srl_my_purchased);
        llNoData = findViewById(R.id.ll_my_purchased_no_data);
        RecyclerView rvMyPurchased = findViewById(R.id.rv_my_purchased);
        adapter = new MyPurchasedAdapter(this);
        rvMyPurchased.setLayoutManager(new LinearLayoutManager(this));
        rvMyPurchased.setAdapter(adapter);
        srlMyPurchased.setColorSchemeResources(R.color.colorAccent);
        srlMyPurchased.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrders();
            }
        });
        // First load; the spinner does not show for it, since setRefreshing(true) is never called
        // here.
        loadOrders();
    }

    /**
     * "91" sends the user to log in again; any other code but "00" shows the server's message.
     */
    private void loadOrders() {
        Subscription s = mineApi.listMyOrder(new ListMyOrderEntity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMyOrderBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both reply paths turn the spinner off, so a failed pull does not leave
                        // it spinning.
                        srlMyPurchased.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, srlMyPurchased);
                    }

                    @Override
                    public void onNext(ListMyOrderBean bean) {
                        srlMyPurchased.setRefreshing(false);
                        if ("00".equals(bean.getResultCd())) {
                            // A missing orderList counts as no orders: the adapter gets an empty
                            // list and the no-data view shows, so null never reaches setList.
                            List<ListMyOrderBean.OrderBean> list = bean.getOrderList() == null
                                    ? new ArrayList<ListMyOrderBean.OrderBean>() : bean.getOrderList();
                            adapter.setList(list);
                            llNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(srlMyPurchased, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(s);
    }
}
