/*
 * Hosts the class screen: it inflates a toolbar and a content frame, sets the toolbar title and
 * places one ClassFragment child in the frame. The child fragment manager keeps that child, so the
 * list fragment survives this fragment's view being rebuilt.
 */
package com.fenvonia.moduleclass.fragment;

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

import com.fenvonia.moduleclass.R;

public class ClassWrapFragment extends Fragment {
    @BindView(R.id.tb_fragment_class)
    Toolbar tbFragmentClass;
    @BindView(R.id.id_class_content)
    FrameLayout idClassContent;

    /**
     * Holds the single child shown in the content frame, whether it was restored by the manager or
     * newly created.
     */
    private Fragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_wrap, container, false);
        ButterKnife.bind(this, view);

        this.tbFragmentClass.setTitle("班级");

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The child is created and added only once; a child restored by the manager is reused. Later view creations reuse the
        // same ClassFragment, so its cached data is kept.
        if (this.currentFragment == null) {
            this.currentFragment = getChildFragmentManager().findFragmentById(R.id.id_class_content);
        }
        if (this.currentFragment == null) {
            this.currentFragment = new ClassFragment();
            ft.add(R.id.id_class_content, this.currentFragment);
        }
        // Called in both branches so that a child left hidden by an earlier transaction becomes
        // visible again.
        ft.show(this.currentFragment);

        // The commit is scheduled rather than run at once, so the child's view is attached after
        // this method returns.
        ft.commit();
        return view;
    }
}
