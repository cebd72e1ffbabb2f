/*
 * Shows the administrations the user manages as a list of names. onCreateView builds a listAdmin
 * request from the fragment arguments, and the reply, delivered on the main thread, fills admins
 * and the adapter together. A tapped row's position picks the entry in admins, and that entry's id
 * opens the administration screen through ARouter.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * The administrations (args idList, personnel, personnelType) the user manages, by name
 * (listAdmin.json); a tap opens that administration's screen, as the mine tab does for one id.
 */
public class AdmiraltyFragment extends Fragment {

    /**
     * Filled only in onNext and in the same order as the adapter's names, so a row position is
     * always a valid index here.
     */
    private final List<ListAdminV2Bean.AdminListBean> admins = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admiralty, container, false);
        final ListView lvAdmiralty = view.findViewById(R.id.lv_admiralty);
        // Set before any data arrives. Taps can only come once rows exist, and by then admins
        // already holds them.
        lvAdmiralty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ARouter.getInstance().build("/food/LawEnforcementSupervisionActivity")
                        .withString("adminId", admins.get(position).getAdminId())
                        .navigation();
            }
        });
        ListAdminEntity entity = new ListAdminEntity();
        // The fragment must be created with arguments holding idList and personnelType; a missing
        // key reaches the request as null.
        entity.setIdList(getArguments().getStringArrayList("idList"));
        entity.setType(getArguments().getString("personnelType"));
        // The area code is fixed here rather than taken from the arguments.
        entity.setAreaCode("310114");
        // The call runs on an io thread and reports on the main thread, where the adapter may be
        // set.
        Subscription subscription = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class)
                .listAdmin(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListAdminV2Bean bean) {
                        // Only "00" with a non-null list fills the screen. "91" starts re-login,
                        // and any other code, like a request error, leaves the list empty.
                        if ("00".equals(bean.getResultCd()) && bean.getAdminList() != null) {
                            admins.addAll(bean.getAdminList());
                            // Names are built from all of admins, which keeps row positions and
                            // entries aligned.
                            List<String> names = new ArrayList<>();
                            for (ListAdminV2Bean.AdminListBean admin : admins) {
                                names.add(admin.getName());
                            }
                            lvAdmiralty.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_admiralty, names));
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
        return view;
    }
}
