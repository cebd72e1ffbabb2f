package com.fenvonia.modulemine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemine.ModuleResources;

/**
 * 我的
 */
public class MineWrapFragment extends Fragment {
    @BindView
    Toolbar tbFragmentMine;
    @BindView
    FrameLayout idMineContent;

    private Fragment mineFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment host attaches the returned
        // view.
        View view = inflater.inflate(ModuleResources.Layout.fragment_mine_wrap, container, false);
        ButterKnife.bind(this, view);


        tbFragmentMine.setTitle("我的");

        // 显示 Fragment
        o transaction = n().a();

        // Created and added only once per instance. When the view is rebuilt, the existing inner
        // fragment is reused rather than added again.
        if (mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.a(ModuleResources.Id.id_mine_content, mineFragment);
        }

        transaction.c(mineFragment);
        transaction.c();

        return view;
    }

}
