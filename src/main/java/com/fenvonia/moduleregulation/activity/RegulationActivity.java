/*
 * Builds the hub screen, then loads in two chained calls. loadAdminIds fetches the administration
 * ids for AREA_CODE and, on success, stores them in idList and calls loadAttentionUnits, which
 * sends those ids back to fetch the followed units into the adapter. idList is the one piece of
 * state shared by both loads and by the search button, which hands a copy to the search screen.
 * Coming back to the screen reloads the followed units with the ids already held.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.adapter.AttentionUnitAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListAdminIdBean;
import com.fenvonia.moduleregulation.bean.ListAttentionUnitBean;
import com.fenvonia.moduleregulation.entity.ListAttentionUnitEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 监管: the regulator's hub, the screen the regulation screens' "return_regulation" item leads
 * back to. It lists the units the member follows (listAttentionUnit, swipe to unfollow) among the
 * administrations the member manages (listAdminId), opens a followed unit's detail, and the search
 * over those administrations' units and people.
 */
public class RegulationActivity extends BaseActivity {

    /**
     * Sent unchanged with both requests, so both lists are scoped to the same area code.
     */
    private static final String AREA_CODE = "310114";

    private RegulationApi api;
    private AttentionUnitAdapter<ListAttentionUnitBean.UnitListBean> adapter;
    /**
     * Starts empty and is replaced only by a non-null id list from a "00" reply, so a failed or
     * odd reply keeps the previous ids. Until the first reply arrives, the search screen and a
     * reload get an empty list.
     */
    private List<String> idList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulation);
        Toolbar toolbar = findViewById(R.id.tb_regulation);
        toolbar.setTitle("监管");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(this).create(RegulationApi.class);
        adapter = new AttentionUnitAdapter<>(this);
        adapter.setShowFooter(false);
        RecyclerView rvAttentionUnit = findViewById(R.id.rv_attention_unit);
        rvAttentionUnit.setLayoutManager(new LinearLayoutManager(this));
        rvAttentionUnit.setAdapter(adapter);
        rvAttentionUnit.addOnItemTouchListener(new ItemClickListener(rvAttentionUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A tap first goes to closeOpenItems. The detail opens only when that returns
                // false and the holder is a unit row, so any other holder type is ignored. The
                // unit id travels as the "id" extra.
                if (!adapter.closeOpenItems() && vh instanceof AttentionUnitAdapter.AttentionUnitViewHolder) {
                    Intent intent = new Intent(RegulationActivity.this, DepartmentDetailActivity.class);
                    intent.putExtra("id", ((AttentionUnitAdapter.AttentionUnitViewHolder) vh).unitId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegulationActivity.this, SearchRegulationActivity.class);
                intent.putExtra("title", "监管");
                // Copied because putStringArrayListExtra takes an ArrayList, while idList is typed
                // only as a List.
                intent.putStringArrayListExtra("idList", new ArrayList<>(idList));
                startActivity(intent);
            }
        });
        // Only this call starts the chain; the followed units are first requested from its success
        // branch.
        loadAdminIds();
    }

    /** A follow changed elsewhere (the search, a unit's page): the list is read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Uses the ids already held instead of asking for them again.
        loadAttentionUnits();
    }

    private void loadAdminIds() {
        // Network work runs on the io scheduler and the reply is handled on the main thread, where
        // the adapter and idList are touched. The subscription goes into the inherited
        // compositeSubscription.
        Subscription subscription = api.listAdminId(AREA_CODE)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(ListAdminIdBean bean) {
                        // "00" is the success code and "91" calls ReLoginUtil.reLogin. Any other
                        // code is dropped without a message.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getIdList() != null) {
                                idList = bean.getIdList();
                            }
                            // Called even when the id list came back null, in which case the
                            // earlier idList is sent.
                            loadAttentionUnits();
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void loadAttentionUnits() {
        ListAttentionUnitEntity entity = new ListAttentionUnitEntity();
        entity.setCurPageNo("1");
        // Only page 1 of size 100 is asked for and no further page is ever requested, so the list
        // shows at most what that one page returns.
        entity.setPageSize("100");
        entity.setIdList(idList);
        entity.setAreaCode(AREA_CODE);
        Subscription subscription = api.listAttentionUnit(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAttentionUnitBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(ListAttentionUnitBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // A null unit list becomes an empty one, so the adapter always gets a
                            // list to show.
                            adapter.setItems(bean.getUnitList() == null ? new ArrayList<ListAttentionUnitBean.UnitListBean>() : bean.getUnitList());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
