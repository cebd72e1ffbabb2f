/*
 * Lists the unfinished course groups passed in by MineAdminIndividualDetailActivity. onCreate
 * reads the parcelable list stored under "list" in the Intent extras and hands it to a
 * MineUnfinishedCourseAdapter shown in a vertical RecyclerView.
 */
package com.fenvonia.moduleregulation.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.adapter.MineUnfinishedCourseAdapter;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.List;

public class MineUnfinishedCourseActivity extends BaseActivity {

    @BindView(R.id.tb_unfinished_course)
    Toolbar tbUnfinishedCourse;
    @BindView(R.id.rv_unfinished_course)
    RecyclerView rvUnfinishedCourse;

    private LinearLayoutManager layoutManager;
    private MineUnfinishedCourseAdapter adapter;
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinishedCourses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unfinished_course);
        ButterKnife.bind(this);
        tbUnfinishedCourse.setTitle("未学习课时");
        setSupportActionBar(tbUnfinishedCourse);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras() must be non-null here. The launch in MineAdminIndividualDetailActivity
        // always puts a bundle holding this key.
        unfinishedCourses = getIntent().getExtras().getParcelableArrayList("list");

        adapter = new MineUnfinishedCourseAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedCourse.setAdapter(adapter);
        rvUnfinishedCourse.setLayoutManager(layoutManager);
        // Items are supplied after the adapter and layout manager are attached.
        adapter.setItems(unfinishedCourses);
    }
}
