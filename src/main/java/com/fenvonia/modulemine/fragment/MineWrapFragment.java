/*
 * Hosts a screen whose layout holds a toolbar and a content frame. It sets the toolbar title and
 * places a single MineFragment into the frame through the child fragment manager, reusing an
 * existing child where one is found.
 */
package com.fenvonia.modulemine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemine.R;

/**
 * 我的
 */
public class MineWrapFragment extends Fragment {
    @BindView(R.id.tb_fragment_mine)
    Toolbar tbFragmentMine;
    @BindView(R.id.id_mine_content)
    FrameLayout idMineContent;

    /**
     * Survives repeated onCreateView calls on the same instance, so a rebuilt view reuses this
     * child instead of creating a new one.
     */
    private Fragment mineFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_wrap, container, false);
        ButterKnife.bind(this, view);


        tbFragmentMine.setTitle("我的");

        // 显示 Fragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // After recreation the child manager may already hold a restored MineFragment in
        // id_mine_content. Looking it up here keeps a second copy from being added on top of it.
        if (mineFragment == null) {
            mineFragment = getChildFragmentManager().findFragmentById(R.id.id_mine_content);
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(R.id.id_mine_content, mineFragment);
        }

        transaction.show(mineFragment);
        // commit() is asynchronous, so the child is attached after onCreateView has returned the
        // view that contains the frame.
        transaction.commit();

        return view;
    }

}
