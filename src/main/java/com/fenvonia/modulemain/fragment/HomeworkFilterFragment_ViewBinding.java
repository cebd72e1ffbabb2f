/*
 * Connects HomeworkFilterFragment's annotated view fields and click methods to views in its
 * inflated layout, and reverses the connection in unbind. The constructor finds each view by id,
 * failing on a missing id or wrong type, and keeps the four clickable ones so their listeners can
 * be removed later. Each click passes through a debouncing listener to the matching fragment
 * handler.
 */
package com.fenvonia.modulemain.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulemain.R;

public class HomeworkFilterFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private HomeworkFilterFragment target;
    private View ivClassDrawerView;
    private View ivSubjectDrawerView;
    private View tvResetView;
    private View tvComplateView;

    /**
     * Each lookup throws when the id is missing or the type differs. The quoted strings name the
     * member for that error message.
     */
    public HomeworkFilterFragment_ViewBinding(final HomeworkFilterFragment target, View source) {
        this.target = target;

        target.tvClassFilterTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_class_filter_title, "field 'tvClassFilterTitle'", TextView.class);
        // Kept in a field, apart from the cast fragment field, so that unbind can detach its
        // listener.
        ivClassDrawerView = butterknife.internal.Utils.findRequiredView(source, R.id.iv_class_drawer, "field 'ivClassDrawer' and method 'onIvClassDrawerClicked'");
        target.ivClassDrawer = butterknife.internal.Utils.castView(ivClassDrawerView, R.id.iv_class_drawer, "field 'ivClassDrawer'", ImageView.class);
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its main-thread
        // reset, so rapid taps call the handler once.
        ivClassDrawerView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvClassDrawerClicked();
            }
        });
        target.rlClassFilter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_class_filter, "field 'rlClassFilter'", RecyclerView.class);
        target.tvSubjectFilterTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_subject_filter_title, "field 'tvSubjectFilterTitle'", TextView.class);
        ivSubjectDrawerView = butterknife.internal.Utils.findRequiredView(source, R.id.iv_subject_drawer, "field 'ivSubjectDrawer' and method 'onIvSubjectDrawerClicked'");
        target.ivSubjectDrawer = butterknife.internal.Utils.castView(ivSubjectDrawerView, R.id.iv_subject_drawer, "field 'ivSubjectDrawer'", ImageView.class);
        ivSubjectDrawerView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvSubjectDrawerClicked();
            }
        });
        target.rlSubjectFilter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_subject_filter, "field 'rlSubjectFilter'", RecyclerView.class);
        tvResetView = butterknife.internal.Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onTvResetClicked'");
        target.tvReset = butterknife.internal.Utils.castView(tvResetView, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvResetClicked();
            }
        });
        tvComplateView = butterknife.internal.Utils.findRequiredView(source, R.id.tv_complate, "field 'tvComplate' and method 'onTvComplateClicked'");
        target.tvComplate = butterknife.internal.Utils.castView(tvComplateView, R.id.tv_complate, "field 'tvComplate'", TextView.class);
        tvComplateView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvComplateClicked();
            }
        });
    }

    /**
     * Clears target first, so a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        HomeworkFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view field in the fragment, so handlers that run later would find them
        // null.
        target.tvClassFilterTitle = null;
        target.ivClassDrawer = null;
        target.rlClassFilter = null;
        target.tvSubjectFilterTitle = null;
        target.ivSubjectDrawer = null;
        target.rlSubjectFilter = null;
        target.tvReset = null;
        target.tvComplate = null;

        // Detaches all four listeners so the views no longer call back into the fragment.
        ivClassDrawerView.setOnClickListener(null);
        ivClassDrawerView = null;
        ivSubjectDrawerView.setOnClickListener(null);
        ivSubjectDrawerView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvComplateView.setOnClickListener(null);
        tvComplateView = null;
    }
}
