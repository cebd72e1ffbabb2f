package com.fenvonia.modulehomework.view;

import androidx.fragment.app.d;

public abstract class LazyLoadFragment extends d {

    protected boolean viewReady = false;
    protected boolean dataLoaded = false;

    @Override
    public void f(boolean isVisibleToUser) {
        super.f(isVisibleToUser);
        dispatchLazyLoad();
    }

    /**
     * Does nothing until a subclass sets viewReady to true. loadData runs on every passing call,
     * since dataLoaded is not checked first.
     */
    private void dispatchLazyLoad() {
        if (!viewReady) {
            return;
        }
        if (u()) {
            loadData();
            dataLoaded = true;
        } else if (dataLoaded) {
            unloadData();
        }
    }

    @Override
    public void f() {
        super.f();
        viewReady = false;
        dataLoaded = false;
    }

    protected abstract void loadData();

    protected void unloadData() {
    }

}
