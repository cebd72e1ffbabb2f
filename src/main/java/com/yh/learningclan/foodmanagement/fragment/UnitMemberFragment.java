/*
 * Lists the members of one unit by name and opens a detail screen for the member that is tapped.
 * The list is fetched in onResume, so it is requested again every time the fragment resumes. The
 * members field keeps the full records in the same order as the rows, and the click listener reads
 * from that field to fill the Intent extras.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtil;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.UnitPersonnelActivity;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * A unit's staff (arg unitId, listUnitMemberV2.json) by name; a tap opens that person's
 * UnitPersonnelActivity with the extras it reads.
 */
public class UnitMemberFragment extends Fragment {

    /**
     * Holds the records in list-view row order; the click handler indexes it by position, so it
     * must be replaced in step with the adapter.
     */
    private final List<ListMemberBean.MemberListBean> members = new ArrayList<>();
    private ListView lvUnitMember;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unit_member, container, false);
        lvUnitMember = view.findViewById(R.id.lv_unit_member);
        lvUnitMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position is valid for members because the adapter's names were built from this
                // same list, in order.
                ListMemberBean.MemberListBean member = members.get(position);
                Intent intent = new Intent(getActivity(), UnitPersonnelActivity.class);
                // Each extra is copied from the tapped record under a fixed key; renaming a key
                // here means changing the matching read in UnitPersonnelActivity.
                intent.putExtra("unitId", member.getUnitId());
                intent.putExtra("memberRoleId", member.getMemberRoleId());
                intent.putExtra("unitName", member.getUnitName());
                intent.putExtra("imageId", member.getImageId());
                intent.putExtra("name", member.getName());
                intent.putExtra("phone", member.getPhone());
                intent.putExtra("personType", member.getPersonType());
                // "9" is a unit administrator
                intent.putExtra("isRoleType", member.getRoleTypeList() != null && member.getRoleTypeList().contains("9"));
                // isRoleType is false when getRoleTypeList() is null, so a member without role
                // data opens without administrator rights rather than throwing.
                startActivity(intent);
            }
        });
        return view;
    }

    /** Reloaded each time the page shows, so a removed member is gone. */
    @Override
    public void onResume() {
        super.onResume();
        // Needs the "unitId" argument. Only page 1 with a page size of 20 is requested.
        ListMemberEntity entity = new ListMemberEntity();
        entity.setId(getArguments().getString("unitId"));
        entity.setCurPageNo("1");
        entity.setPageSize("20");
        Subscription subscription = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class)
                .listMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMemberBean bean) {
                        // A "00" reply with a null member list fails this check and is not "91"
                        // either, so nothing changes.
                        if ("00".equals(bean.getResultCd()) && bean.getMemberList() != null) {
                            // Cleared and then refilled so the rows and members stay aligned after
                            // each resume.
                            members.clear();
                            members.addAll(bean.getMemberList());
                            List<String> names = new ArrayList<>();
                            for (ListMemberBean.MemberListBean member : members) {
                                names.add(member.getName());
                            }
                            // An ArrayAdapter given only a layout id needs item_admiralty's root
                            // to be a TextView; each row shows a member's name.
                            lvUnitMember.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_admiralty, names));
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }
}
