/*
 * Binds MineFragment's view fields to the views of its layout and wires click handlers on nineteen
 * of them, each forwarding a tap to a matching no-argument method on the fragment. The constructor
 * looks up every view by id and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field of this class. unbind() nulls every view field on the fragment
 * and uses those private fields to detach the listeners; it can run only once, because it clears
 * the target and a second call throws.
 */
package com.fenvonia.modulemine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, whose unbind() undoes everything the constructor sets up on
 * the fragment and its views.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each private view field here keeps one clickable view so unbind() can remove its listener. The
   * fragment's own field for the same view is nulled earlier in unbind(), so this copy is the only
   * way to reach the view at that point.
   */
  private View identifyView;

  private View messageView;

  private View myDownloadView;

  private View myPurchasedView;

  private View addressView;

  private View myInvoiceView;

  private View invoiceInfoView;

  private View settingView;

  private View myLearningUnitView;

  private View profileView;

  private View invitationView;

  private View signInView;

  private View userHeadView;

  private View rankingListTextView;

  private View earnPointsView;

  private View rankingListLayoutView;

  private View administratorView;

  private View earlyWarningView;

  private View dataReportView;

  /**
   * Expects source to be the root of a layout that contains every id used below. A missing id, or
   * a view whose class does not match the field type, makes ButterKnife throw
   * IllegalStateException with the quoted description, so binding fails at once instead of leaving
   * a null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.rlFragmentMine = Utils.findRequiredViewAsType(source, R.id.rl_fragment_mine, "field 'rlFragmentMine'", RelativeLayout.class);
    // Holds each clickable view from its lookup until its listener is attached and it is stored in
    // a private field.
    View view;
    // Clickable views are looked up untyped first, so the same reference can go to the typed field
    // and also receive the listener. The description names both the field and the handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_identify, "field 'rlIdentify' and method 'onRlIdentifyClicked'");
    target.rlIdentify = Utils.castView(view, R.id.rl_identify, "field 'rlIdentify'", RelativeLayout.class);
    identifyView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap calls onRlIdentifyClicked() once. The
    // anonymous class captures the constructor's target parameter, not this.target, so it keeps
    // the fragment reachable until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlIdentifyClicked();
      }
    });
    // Fields without a handler need only a single typed lookup and no cleanup beyond being nulled
    // in unbind().
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onRlMessageClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_download, "field 'rlMyDownload' and method 'onRlMyDownloadClicked'");
    target.rlMyDownload = Utils.castView(view, R.id.rl_my_download, "field 'rlMyDownload'", RelativeLayout.class);
    myDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMyDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_purchased, "field 'rlMyPurchased' and method 'onRlMyPurchasedClicked'");
    target.rlMyPurchased = Utils.castView(view, R.id.rl_my_purchased, "field 'rlMyPurchased'", RelativeLayout.class);
    myPurchasedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMyPurchasedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onRlAddressClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_invoice, "field 'rlMyInvoice' and method 'onRlMyInvoiceClicked'");
    target.rlMyInvoice = Utils.castView(view, R.id.rl_my_invoice, "field 'rlMyInvoice'", RelativeLayout.class);
    myInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMyInvoiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice_info, "field 'rlInvoiceInfo' and method 'onRlInvoiceInfoClicked'");
    target.rlInvoiceInfo = Utils.castView(view, R.id.rl_invoice_info, "field 'rlInvoiceInfo'", RelativeLayout.class);
    invoiceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlInvoiceInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onRlSettingClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlSettingClicked();
      }
    });
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_learning_unit, "field 'rlMyLearningUnit' and method 'onRlMyLearningUnitsClicked'");
    target.rlMyLearningUnit = Utils.castView(view, R.id.rl_my_learning_unit, "field 'rlMyLearningUnit'", RelativeLayout.class);
    myLearningUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMyLearningUnitsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile, "field 'rlProfile' and method 'onRlProfileClicked'");
    target.rlProfile = Utils.castView(view, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlProfileClicked();
      }
    });
    target.llHidden = Utils.findRequiredViewAsType(source, R.id.ll_hidden, "field 'llHidden'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onTvInvitationClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvInvitationClicked();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onTvSignInClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSignInClicked();
      }
    });
    target.rlMyInformation = Utils.findRequiredViewAsType(source, R.id.rl_my_information, "field 'rlMyInformation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.civ_user_head, "field 'civUserHead' and method 'onCivUserHeadClicked'");
    // The cast checks for CircleImageView rather than ImageView, so a plain ImageView under
    // civ_user_head would make binding throw here.
    target.civUserHead = Utils.castView(view, R.id.civ_user_head, "field 'civUserHead'", CircleImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCivUserHeadClicked();
      }
    });
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    // tv_ranking_list and rl_ranking_list are separate views with separate handlers,
    // onTvRankingListClicked and onRlRankingListClicked. Changing what one of them opens does not
    // affect the other.
    view = Utils.findRequiredView(source, R.id.tv_ranking_list, "field 'tvRankingList' and method 'onTvRankingListClicked'");
    target.tvRankingList = Utils.castView(view, R.id.tv_ranking_list, "field 'tvRankingList'", TextView.class);
    rankingListTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRankingListClicked();
      }
    });
    target.llTotalNumber = Utils.findRequiredViewAsType(source, R.id.ll_total_number, "field 'llTotalNumber'", LinearLayout.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_earn_points, "field 'tvEarnPoints' and method 'onTvEarnPointsClicked'");
    target.tvEarnPoints = Utils.castView(view, R.id.tv_earn_points, "field 'tvEarnPoints'", TextView.class);
    earnPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEarnPointsClicked();
      }
    });
    target.llAggregateScore = Utils.findRequiredViewAsType(source, R.id.ll_aggregate_score, "field 'llAggregateScore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_ranking_list, "field 'rlRankingList' and method 'onRlRankingListClicked'");
    target.rlRankingList = Utils.castView(view, R.id.rl_ranking_list, "field 'rlRankingList'", RelativeLayout.class);
    rankingListLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlRankingListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_administrator, "field 'rlAdministrator' and method 'onRlAdministratorClicked'");
    target.rlAdministrator = Utils.castView(view, R.id.rl_administrator, "field 'rlAdministrator'", RelativeLayout.class);
    administratorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAdministratorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_early_warning, "field 'rlEarlyWarning' and method 'onRlEarlyWarningClicked'");
    target.rlEarlyWarning = Utils.castView(view, R.id.rl_early_warning, "field 'rlEarlyWarning'", RelativeLayout.class);
    earlyWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlEarlyWarningClicked();
      }
    });
    target.tvDataReport = Utils.findRequiredViewAsType(source, R.id.tv_data_report, "field 'tvDataReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_data_report, "field 'rlDataReport' and method 'onRlDataReportClicked'");
    target.rlDataReport = Utils.castView(view, R.id.rl_data_report, "field 'rlDataReport'", RelativeLayout.class);
    dataReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlDataReportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first, so the fragment's fields can still be cleared after
    // this.target is set to null.
    MineFragment target = this.target;
    // A second call finds target already null and throws here. Without this check it would throw
    // NullPointerException at identifyView.setOnClickListener, because those fields were nulled by
    // the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears all 31 view fields on the fragment so it holds no reference to the discarded view
    // hierarchy. Fragment code that reads these fields after unbind() gets null.
    target.rlFragmentMine = null;
    target.rlIdentify = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.rlMessage = null;
    target.rlMyDownload = null;
    target.rlMyPurchased = null;
    target.rlAddress = null;
    target.rlMyInvoice = null;
    target.rlInvoiceInfo = null;
    target.rlSetting = null;
    target.tvSlogan = null;
    target.rlMyLearningUnit = null;
    target.rlProfile = null;
    target.llHidden = null;
    target.tvInvitation = null;
    target.tvUserName = null;
    target.tvSignIn = null;
    target.rlMyInformation = null;
    target.civUserHead = null;
    target.tvTotalNumber = null;
    target.tvRankingList = null;
    target.llTotalNumber = null;
    target.tvTotalScore = null;
    target.tvEarnPoints = null;
    target.llAggregateScore = null;
    target.rlRankingList = null;
    target.rlAdministrator = null;
    target.rlEarlyWarning = null;
    target.tvDataReport = null;
    target.rlDataReport = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listener holds. The private field is nulled only afterwards, because the view must still be
    // reachable when its listener is cleared.
    identifyView.setOnClickListener(null);
    identifyView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    myDownloadView.setOnClickListener(null);
    myDownloadView = null;
    myPurchasedView.setOnClickListener(null);
    myPurchasedView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    myInvoiceView.setOnClickListener(null);
    myInvoiceView = null;
    invoiceInfoView.setOnClickListener(null);
    invoiceInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myLearningUnitView.setOnClickListener(null);
    myLearningUnitView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    rankingListTextView.setOnClickListener(null);
    rankingListTextView = null;
    earnPointsView.setOnClickListener(null);
    earnPointsView = null;
    rankingListLayoutView.setOnClickListener(null);
    rankingListLayoutView = null;
    administratorView.setOnClickListener(null);
    administratorView = null;
    earlyWarningView.setOnClickListener(null);
    earlyWarningView = null;
    dataReportView.setOnClickListener(null);
    dataReportView = null;
  }
}
