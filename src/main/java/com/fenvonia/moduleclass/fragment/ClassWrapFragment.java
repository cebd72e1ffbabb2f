package com.fenvonia.moduleclass.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.d;
import androidx.fragment.app.o;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleclass.ModuleResource;

/**
 * Toolbar titled 班级 over a content frame that holds a single ClassFragment.
 */
public class ClassWrapFragment extends d {
    @BindView(ModuleResource.id.tb_fragment_class)
    Toolbar tbFragmentClass;
    @BindView(ModuleResource.id.id_class_content)
    FrameLayout idClassContent;

    private d currentFragment;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ModuleResource.layout.fragment_class_wrap, container, false);
        ButterKnife.a(this, view);

        this.tbFragmentClass.setTitle("班级");

        o ft = n().a();
        // The child is created and added only once per instance. Later view creations reuse the
        // same ClassFragment, so its cached data is kept.
        if (this.currentFragment == null) {
            this.currentFragment = new ClassFragment();
            ft.a(ModuleResource.id.id_class_content, this.currentFragment);
        }
        ft.c(this.currentFragment);

        ft.c();
        return view;
    }
}
