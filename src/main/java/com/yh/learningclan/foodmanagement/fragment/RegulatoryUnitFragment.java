/*
 * Loads the list of administrations into a ListView and, when one is tapped, swaps the list for a
 * child fragment showing that administration's enterprises. The admins list and the list view's
 * rows share one order, which is how a tapped position maps back to an adminId. The fragment
 * listens on the app's EventBus for RegulatoryUnitReselectEvent to go back to the list. It posts
 * RegulatoryUnitEvent with true when the child is shown and false when the list returns. It
 * registers on the bus in onCreateView and unregisters in onDestroyView.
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
import androidx.fragment.app.FragmentTransaction;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.squareup.otto.Subscribe;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminV2Entity;
import com.yh.learningclan.foodmanagement.event.RegulatoryUnitEvent;
import com.yh.learningclan.foodmanagement.event.RegulatoryUnitReselectEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * EmployedActivity's 监管所 tab: the district's supervision institutes (listAdminV2). Tapping one
 * shows its enterprises (RegulatoryEmployedEnterpriseFragment) and tells the host to name the tab
 * 企业单位; tapping the selected tab again returns to the institutes.
 */
public class RegulatoryUnitFragment extends Fragment {
    private ListView lvAdmin;
    /**
     * Kept in the same order as the adapter's names, so a row position indexes it directly;
     * replaced as a whole on each successful reply.
     */
    private final List<ListAdminV2Bean.AdminListBean> admins = new ArrayList<>();
    /**
     * The enterprise page shown most recently. It is null until the first tap and stays set after
     * reselect hides the page.
     */
    private Fragment enterpriseFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regulatory_unit, container, false);
        lvAdmin = view.findViewById(R.id.lv_admin);
        lvAdmin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position is valid for admins because the adapter's rows were built from this
                // same list, in order.
                showEnterprises(admins.get(position).getAdminId());
            }
        });
        // Registered before the load starts; the matching unregister is in onDestroyView, so each
        // view creation adds one registration and each destruction removes it.
        EventBus.getInstance().register(this);
        loadAdmins();
        return view;
    }

    private void loadAdmins() {
        // The request entity is sent with no fields set.
        Subscription subscription = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class)
                .listAdminV2(new ListAdminV2Entity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListAdminV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Cleared before adding so a second reply replaces the entries rather
                            // than appending, which keeps positions aligned with the new adapter.
                            admins.clear();
                            admins.addAll(bean.getAdminList());
                            List<String> names = new ArrayList<>();
                            for (ListAdminV2Bean.AdminListBean admin : admins) {
                                names.add(admin.getName());
                            }
                            // A new adapter is set each time, and each row shows only the admin's
                            // name.
                            lvAdmin.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void showEnterprises(String adminId) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // an earlier institute's page is only hidden (its replies may still come), so it goes now
        if (enterpriseFragment != null) {
            transaction.remove(enterpriseFragment);
        }
        // A fresh child is created on every tap, so each page starts with its own adminId argument
        // instead of reusing the previous page.
        enterpriseFragment = new RegulatoryEmployedEnterpriseFragment();
        Bundle data = new Bundle();
        data.putString("adminId", adminId);
        enterpriseFragment.setArguments(data);
        transaction.add(R.id.fl_unit, enterpriseFragment).commit();
        // The list is hidden so the child added to fl_unit is the only content showing; reselect
        // makes the list visible again.
        lvAdmin.setVisibility(View.GONE);
        EventBus.getInstance().post(new RegulatoryUnitEvent(true));
    }

    @Subscribe
    public void reselect(RegulatoryUnitReselectEvent event) {
        // Acts only while a page is showing. With no page, or one already hidden, the event is
        // ignored and no second false event is posted.
        if (enterpriseFragment != null && !enterpriseFragment.isHidden()) {
            getChildFragmentManager().beginTransaction().hide(enterpriseFragment).commit();
            lvAdmin.setVisibility(View.VISIBLE);
            EventBus.getInstance().post(new RegulatoryUnitEvent(false));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
    }
}
