/*
 * Registers the screen with ActivityStack when it is created. On destroy it cancels the screen's
 * Rx work and then takes the screen off that stack. The toolbar's home item is handled as a back
 * press.
 */
package com.fenvonia.extra;

import android.os.Bundle;
import android.view.MenuItem;

import com.fenvonia.extra.activity.RootActivity;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: keeps the activity stack and current context (RootActivity), is on
 * ActivityStack while it lives (so that logging out finishes every screen) and holds the screen's
 * requests, which end with it.
 */
public class BaseActivity extends RootActivity {

    /**
     * Screens add their Rx subscriptions here. After onDestroy unsubscribes it, the composite also
     * unsubscribes anything added later, so a destroyed screen cannot start new work through it.
     */
    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
    }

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
        // Cancelled before super.onDestroy, so that no pending response reaches views that are
        // being torn down.
        compositeSubscription.unsubscribe();
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
