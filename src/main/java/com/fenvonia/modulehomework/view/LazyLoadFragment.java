/*
 * A Fragment base that, on each visibility-hint change, calls loadData when shown and unloadData
 * when hidden after a load, but only while viewReady is set; onDestroyView clears both flags.
 */
package com.fenvonia.modulehomework.view;

import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment extends Fragment {

    protected boolean viewReady = false;
    protected boolean dataLoaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchLazyLoad();
    }

    private void dispatchLazyLoad() {
        if (!viewReady) {
            return;
        }
        if (getUserVisibleHint()) {
            loadData();
            dataLoaded = true;
        } else if (dataLoaded) {
            unloadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        dataLoaded = false;
    }

    protected abstract void loadData();

    protected void unloadData() {
    }

}
