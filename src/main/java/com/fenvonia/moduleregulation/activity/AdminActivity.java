/*
 * Lists the admin units for one area and opens a detail screen for the tapped unit. onCreate binds
 * the views, builds the Retrofit service and the adapter, and attaches them to the RecyclerView.
 * It then starts a chained load: loadAdminIds fetches the id list and, on result code "00", hands
 * it to loadAdmins, whose result fills the adapter. Both requests run on the io scheduler and
 * deliver on the main thread, and their subscriptions are added to compositeSubscription from
 * BaseActivity. A tap copies the holder's fields into extras for AdminDetailActivity.
 */
package com.fenvonia.moduleregulation.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.listener.ItemClickListener;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.ManageAdapter;
import com.fenvonia.moduleregulation.api.RegulationApi;
import com.fenvonia.moduleregulation.bean.ListAdminBean;
import com.fenvonia.moduleregulation.bean.ListAdminIdBean;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;

import java.util.List;

public class AdminActivity extends BaseActivity {

    @BindView(R2.id.tb_admin)
    Toolbar tbAdmin;
    @BindView(R2.id.rv_admin)
    RecyclerView rvAdmin;

    private RegulationApi api;
    private ManageAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Ids from the last successful loadAdminIds response, forwarded inside the ListAdminEntity
     * sent to loadAdmins.
     */
    private List<String> idList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        ButterKnife.bind(this);

        tbAdmin.setTitle("监管");
        setSupportActionBar(tbAdmin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        PreferencesUtils.getString(AdminActivity.this, "TYPE");
        PreferencesUtils.getString(AdminActivity.this, "AREACODE");
        api = HttpMethod.getInstance(AdminActivity.this).create(RegulationApi.class);
        adapter = new ManageAdapter(AdminActivity.this);
        layoutManager = new LinearLayoutManager(AdminActivity.this);

        rvAdmin.setAdapter(adapter);
        rvAdmin.setLayoutManager(layoutManager);

        // Runs after the adapter is attached, so loadAdmins can fill it whenever the chained
        // responses arrive.
        loadAdminIds();

        rvAdmin.addOnItemTouchListener(new ItemClickListener(rvAdmin) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
               // The cast holds only while ManageAdapter creates ManageViewHolder instances for
               // this list.
               ManageAdapter.ManageViewHolder holder = (ManageAdapter.ManageViewHolder) vh;
                Bundle bundle = new Bundle();

                // These keys must match the getStringExtra names read in AdminDetailActivity.
                // statsYear is not passed, so the detail screen starts on its default year.
                bundle.putString("adminId", holder.adminId);
                bundle.putString("imageId", holder.imageId);
                bundle.putString("manager", holder.manager);
                bundle.putString("name", holder.name);
                // roleFlag travels under the key classAdminId, which the detail screen puts into
                // its stats request.
                bundle.putString("classAdminId",holder.roleFlag);

                Intent intent = new Intent(AdminActivity.this, AdminDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * First step of the load chain. Errors and result codes other than "00" are dropped, so the
     * list stays empty and loadAdmins is never called.
     */
    private void loadAdminIds(){
        // The area code is sent as a query parameter and must match the one set on the entity
        // passed to loadAdmins.
        Subscription subscription = api.listAdminId("310114")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListAdminIdBean listAdminIdBean) {
                        if ("00".equals(listAdminIdBean.getResultCd())){
                           idList = listAdminIdBean.getManageIdList();
                           ListAdminEntity listAdminEntity = new ListAdminEntity();
                           listAdminEntity.setIdList(idList);
                           listAdminEntity.setType("1");
                           listAdminEntity.setAreaCode("310114");
                           loadAdmins(listAdminEntity);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
    /**
     * Second step: posts the ids together with type and area code, and hands the returned list to
     * the adapter.
     */
    private void loadAdmins(ListAdminEntity listAdminEntity){
        Subscription subscription = api.listAdmin(listAdminEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListAdminBean listAdminBean) {
                        if ("00".equals(listAdminBean.getResultCd())){
                            // A null or empty list leaves the adapter's current items in place.
                            if (listAdminBean.getAdminList() != null && !listAdminBean.getAdminList().isEmpty()){
                                adapter.setItems(listAdminBean.getAdminList());
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

}
