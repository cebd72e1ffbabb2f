/*
 * Binds ClassDetailActivity's annotated view fields and click handlers to the views under a given
 * root, and undoes that on unbind. The constructor looks up each id once, fails fast when a view
 * is missing or has the wrong type, and wires seven clickable views to the activity's handler
 * methods. Those seven views are also kept in this object, so unbind can detach their listeners
 * after it has nulled every field on the activity.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it as a one-shot flag.
     */
    private ClassDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
     * separately.
     */
    private View rlCd01View;
    private View rlCd02View;
    private View rlCd03View;
    private View rlCd06View;
    private View rlCd13View;
    private View tvNextView;
    private View llRenewalsView;

    /**
     * Source is the root searched for every id; for ButterKnife.bind(activity) this is the
     * window's decor view.
     */
    public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view between its lookup and the listener call.
        View view;
        // Throws when the id is absent or the view is not a Toolbar, naming the field in the
        // message.
        target.tbClassDetail = Utils.findRequiredViewAsType(source, R.id.tb_class_detail, "field 'tbClassDetail'", Toolbar.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tvStudentCount'", TextView.class);
        target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
        target.llClassDetailMessage = Utils.findRequiredViewAsType(source, R.id.ll_class_detail_message, "field 'llClassDetailMessage'", LinearLayout.class);
        target.ivCd01 = Utils.findRequiredViewAsType(source, R.id.iv_cd_01, "field 'ivCd01'", ImageView.class);
        target.tvCd01 = Utils.findRequiredViewAsType(source, R.id.tv_cd_01, "field 'tvCd01'", TextView.class);
        // The lookup and the cast are separate so the raw view can be stored and given a listener.
        // The description names both the field and the handler so that a failure points at each.
        view = Utils.findRequiredView(source, R.id.rl_cd_01, "field 'rlCd01' and method 'onRlCd01Clicked'");
        target.rlCd01 = Utils.castView(view, R.id.rl_cd_01, "field 'rlCd01'", RelativeLayout.class);
        rlCd01View = view;
        // A debouncing listener drops a click that arrives before an earlier debounced click has
        // been re-enabled on the main thread, which guards against double navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlCd01Clicked();
            }
        });
        target.ivCd02 = Utils.findRequiredViewAsType(source, R.id.iv_cd_02, "field 'ivCd02'", ImageView.class);
        target.tvCd02 = Utils.findRequiredViewAsType(source, R.id.tv_cd_02, "field 'tvCd02'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cd_02, "field 'rlCd02' and method 'onRlCd02Clicked'");
        target.rlCd02 = Utils.castView(view, R.id.rl_cd_02, "field 'rlCd02'", RelativeLayout.class);
        rlCd02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlCd02Clicked();
            }
        });
        target.ivCd03 = Utils.findRequiredViewAsType(source, R.id.iv_cd_03, "field 'ivCd03'", ImageView.class);
        target.tvCd03 = Utils.findRequiredViewAsType(source, R.id.tv_cd_03, "field 'tvCd03'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cd_03, "field 'rlCd03' and method 'onRlCd03Clicked'");
        target.rlCd03 = Utils.castView(view, R.id.rl_cd_03, "field 'rlCd03'", RelativeLayout.class);
        rlCd03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlCd03Clicked();
            }
        });
        target.ivCd06 = Utils.findRequiredViewAsType(source, R.id.iv_cd_06, "field 'ivCd06'", ImageView.class);
        target.tvCd06 = Utils.findRequiredViewAsType(source, R.id.tv_cd_06, "field 'tvCd06'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cd_06, "field 'rlCd06' and method 'onRlCd06Clicked'");
        target.rlCd06 = Utils.castView(view, R.id.rl_cd_06, "field 'rlCd06'", RelativeLayout.class);
        rlCd06View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlCd06Clicked();
            }
        });
        target.ivCd13 = Utils.findRequiredViewAsType(source, R.id.iv_cd_13, "field 'ivCd13'", ImageView.class);
        target.tvCd13 = Utils.findRequiredViewAsType(source, R.id.tv_cd_13, "field 'tvCd13'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cd_13, "field 'rlCd13' and method 'onRlCd13Clicked'");
        target.rlCd13 = Utils.castView(view, R.id.rl_cd_13, "field 'rlCd13'", RelativeLayout.class);
        rlCd13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRlCd13Clicked();
            }
        });
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The pay button is bound to onTvNextClicked, which fetches the premium product and then
        // opens the pay page.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvNextClicked();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        target.glCd = Utils.findRequiredViewAsType(source, R.id.gl_cd, "field 'glCd'", GridLayout.class);
        // The renewal row is both a field and a click target, so it goes through the same find and
        // cast path.
        view = Utils.findRequiredView(source, R.id.ll_renewals, "field 'llRenewals' and method 'onLlRenewalsClicked'");
        target.llRenewals = Utils.castView(view, R.id.ll_renewals, "field 'llRenewals'", LinearLayout.class);
        llRenewalsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlRenewalsClicked();
            }
        });
        target.tvRenewals = Utils.findRequiredViewAsType(source, R.id.tv_renewals, "field 'tvRenewals'", TextView.class);
    }

    /**
     * Clears every reference that binding created; allowed only once per binding.
     */
    @Override
    public void unbind() {
        ClassDetailActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field reset so that a repeated call fails at the check above.
        this.target = null;

        // Nulls each bound field so the activity stops holding views after unbinding.
        target.tbClassDetail = null;
        target.ivImg = null;
        target.tvSchoolName = null;
        target.tvStudentCount = null;
        target.tvClassCode = null;
        target.llClassDetailMessage = null;
        target.ivCd01 = null;
        target.tvCd01 = null;
        target.rlCd01 = null;
        target.ivCd02 = null;
        target.tvCd02 = null;
        target.rlCd02 = null;
        target.ivCd03 = null;
        target.tvCd03 = null;
        target.rlCd03 = null;
        target.ivCd06 = null;
        target.tvCd06 = null;
        target.rlCd06 = null;
        target.ivCd13 = null;
        target.tvCd13 = null;
        target.rlCd13 = null;
        target.tvProductName = null;
        target.tvPrice = null;
        target.tvNext = null;
        target.llBottom = null;
        target.tvMessage = null;
        target.rlPay = null;
        target.glCd = null;
        target.llRenewals = null;
        target.tvRenewals = null;

        // Each stored view drops its listener, whose closure holds the activity, and then the
        // reference itself is cleared.
        rlCd01View.setOnClickListener(null);
        rlCd01View = null;
        rlCd02View.setOnClickListener(null);
        rlCd02View = null;
        rlCd03View.setOnClickListener(null);
        rlCd03View = null;
        rlCd06View.setOnClickListener(null);
        rlCd06View = null;
        rlCd13View.setOnClickListener(null);
        rlCd13View = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        llRenewalsView.setOnClickListener(null);
        llRenewalsView = null;
    }
}
