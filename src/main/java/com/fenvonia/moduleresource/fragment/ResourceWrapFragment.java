/*
 * Builds the resource screen: onCreateView inflates fragment_resource_at_main, binds the three
 * annotated views, sets the title and places a ResourceFragment in id_resource_content, while a
 * tap on the search icon opens SearchResourceActivity.
 */
package com.fenvonia.moduleresource.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.activity.SearchResourceActivity;

/**
 * 资源库主Fragment
 *
 */
public class ResourceWrapFragment extends Fragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search_resource)
    ImageView ivSearchResource;
    @BindView(R.id.id_resource_content)
    FrameLayout idResourceContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource_at_main, container, false);
        // Binding must come before tvTitle is used below, since the field stays null until then.
        ButterKnife.bind(this, view);

        tvTitle.setText("资源");

        // After the host is recreated, the child manager brings back the earlier child fragment,
        // so this check stops a second one being stacked on top.
        if (getChildFragmentManager().findFragmentById(R.id.id_resource_content) == null) {
            FragmentTransaction transaction =  getChildFragmentManager().beginTransaction();
            // A new ResourceFragment is built only when none is held yet. It goes into
            // id_resource_content, which must exist in the layout inflated above.
            ResourceFragment fragmentApp = new ResourceFragment();
            transaction.replace(R.id.id_resource_content,fragmentApp);
            // commit is queued rather than run at once, so the child is not yet findable by id
            // when this method returns.
            transaction.commit();
        }
        return view;
    }

    /**
     * Bound to the search icon, not to a download view; the generated binding calls it through a
     * debounced listener.
     */
    @OnClick(R.id.iv_search_resource)
    public void onTvMyDownloadClicked() {
        startActivity(new Intent(getActivity(), SearchResourceActivity.class));


    }
}
