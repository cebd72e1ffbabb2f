package com.fenvonia.extra;

import android.view.MenuItem;

import com.fenvonia.extra.activity.RootActivity;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: keeps the activity stack and current context (RootActivity) and
 * holds the screen's requests, which end with it.
 */
public class BaseActivity extends RootActivity {

    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * The toolbar's up arrow that the screens turn on leaves the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
