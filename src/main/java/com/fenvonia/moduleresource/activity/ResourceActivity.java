/*
 * Shows the resource screen: a toolbar with an up arrow and a search menu item, and a content area
 * that holds a ResourceFragment. onCreate sets the layout, binds the views and puts the fragment
 * in place. Choosing the search item starts SearchResourceActivity.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.fragment.ResourceFragment;

/**
 * @Descrip我的资源
 */
public class ResourceActivity extends BaseActivity {

    @BindView(R2.id.tb_resource)
    Toolbar tbResource;
    @BindView(R2.id.id_content)
    FrameLayout idContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource);
        ButterKnife.bind(ResourceActivity.this);

        tbResource.setTitle("我的资源");
        setSupportActionBar(tbResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ResourceFragment resourceFragment = new ResourceFragment();

            // replace rather than add, so any fragment already in the container, such as one
            // restored when the activity is recreated, is swapped out instead of stacked beneath
            // the new one.
            fragmentTransaction.replace(R.id.id_content, resourceFragment);

        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_resource, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search_resource) {
                               startActivity(new Intent(this, SearchResourceActivity.class));
        }
        // Every item, search included, still goes to the superclass, so its handling runs too.
        return super.onOptionsItemSelected(item);
    }
}
