/*
 * Looks up the views of an identify-detail layout and stores them in fields of
 * IdentifyDetailActivity, and attaches click handlers to ten card views that forward to methods on
 * that activity. The constructor does all the binding in one pass over the source view, searching
 * by resource id. It keeps the activity and the ten clickable cards in its own fields so that
 * unbind can later null every bound activity field and detach each listener. The constructor runs
 * once, and unbind may then be called once; a second call throws.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

/**
 * Holds the activity and the clickable cards from construction until unbind, so it must live as
 * long as the binding does.
 */
public class IdentifyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private IdentifyDetailActivity target;

  /**
   * Card references are kept here as well as in the activity because unbind nulls the activity's
   * cv fields first and still needs these to remove the listeners.
   */
  private View notLinkCardView;
  private View linkCardView;
  private View checkLinkCardView;
  private View rejectLinkCardView;
  private View notVerifyCardView;
  private View notVerifyButLinkCardView;
  private View rejectVerifyCardView;
  private View checkVerifyCardView;
  private View verifyCardView;
  private View notChefCardView;

  /**
   * Every lookup is required, so the layout under source must contain every id used below; binding
   * stops at the first missing or mistyped view, leaving the fields assigned so far already set on
   * target.
   */
  public IdentifyDetailActivity_ViewBinding(IdentifyDetailActivity target, View source) {
    this.target = target;

    // The quoted description only names the field in the exception message when the id is absent
    // under source or the view is not the requested class.
    target.tbIdentify = Utils.findRequiredViewAsType(source, R.id.tb_identify, "field 'tbIdentify'", Toolbar.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewColorAccent = Utils.findRequiredView(source, R.id.view_color_accent, "field 'viewColorAccent'");
    target.ivIconNotLink = Utils.findRequiredViewAsType(source, R.id.iv_icon_not_link, "field 'ivIconNotLink'", ImageView.class);
    target.tvTitleNotLink1 = Utils.findRequiredViewAsType(source, R.id.tv_title_not_link_1, "field 'tvTitleNotLink1'", TextView.class);
    target.tvTitleNotLink2 = Utils.findRequiredViewAsType(source, R.id.tv_title_not_link_2, "field 'tvTitleNotLink2'", TextView.class);
    target.ivArrowNotLink = Utils.findRequiredViewAsType(source, R.id.iv_arrow_not_link, "field 'ivArrowNotLink'", ImageView.class);
    // One local is reused for each clickable card, because each card needs both a typed field and
    // the raw View for its listener.
    View view;
    // Looked up uncast first so the same View can be stored in notLinkCardView and given a
    // listener, then cast for the typed field; the description names both the field and the
    // handler so a failure points at either.
    view = Utils.findRequiredView(source, R.id.cv_not_link, "field 'cvNotLink' and method 'onCvNotLinkClicked'");
    target.cvNotLink = Utils.castView(view, R.id.cv_not_link, "field 'cvNotLink'", CardView.class);
    notLinkCardView = view;
    // ButterKnife's debouncing listener drops clicks that follow an accepted click too quickly, so
    // a fast double tap calls the handler once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        // The clicked view p is not passed on; each handler takes no arguments, so it can only
        // tell which card was tapped from which method runs.
        target.onCvNotLinkClicked();
      }
    });
    // The link group repeats the same pattern: icon, two titles, arrow, then the clickable card.
    target.ivIconLink = Utils.findRequiredViewAsType(source, R.id.iv_icon_link, "field 'ivIconLink'", ImageView.class);
    target.tvTitleLink1 = Utils.findRequiredViewAsType(source, R.id.tv_title_link_1, "field 'tvTitleLink1'", TextView.class);
    target.tvTitleLink2 = Utils.findRequiredViewAsType(source, R.id.tv_title_link_2, "field 'tvTitleLink2'", TextView.class);
    target.ivArrowLink = Utils.findRequiredViewAsType(source, R.id.iv_arrow_link, "field 'ivArrowLink'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_link, "field 'cvLink' and method 'onCvLinkClicked'");
    target.cvLink = Utils.castView(view, R.id.cv_link, "field 'cvLink'", CardView.class);
    linkCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvLinkClicked();
      }
    });
    // The check-link group has a third title view in addition to the two the simpler groups bind.
    target.ivIconCheckLink = Utils.findRequiredViewAsType(source, R.id.iv_icon_check_link, "field 'ivIconCheckLink'", ImageView.class);
    target.tvTitleCheckLink1 = Utils.findRequiredViewAsType(source, R.id.tv_title_check_link_1, "field 'tvTitleCheckLink1'", TextView.class);
    target.tvTitleCheckLink2 = Utils.findRequiredViewAsType(source, R.id.tv_title_check_link_2, "field 'tvTitleCheckLink2'", TextView.class);
    target.ivArrowCheckLink = Utils.findRequiredViewAsType(source, R.id.iv_arrow_check_link, "field 'ivArrowCheckLink'", ImageView.class);
    target.tvTitleCheckLink3 = Utils.findRequiredViewAsType(source, R.id.tv_title_check_link_3, "field 'tvTitleCheckLink3'", TextView.class);
    // Same uncast-then-cast sequence as the other cards; checkLinkCardView must be assigned here
    // or unbind would hit a null reference when removing its listener.
    view = Utils.findRequiredView(source, R.id.cv_check_link, "field 'cvCheckLink' and method 'onCvCheckLinkClicked'");
    target.cvCheckLink = Utils.castView(view, R.id.cv_check_link, "field 'cvCheckLink'", CardView.class);
    checkLinkCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvCheckLinkClicked();
      }
    });
    // The reject-link group also carries a third title view.
    target.ivIconRejectLink = Utils.findRequiredViewAsType(source, R.id.iv_icon_reject_link, "field 'ivIconRejectLink'", ImageView.class);
    target.tvTitleRejectLink1 = Utils.findRequiredViewAsType(source, R.id.tv_title_reject_link_1, "field 'tvTitleRejectLink1'", TextView.class);
    target.tvTitleRejectLink2 = Utils.findRequiredViewAsType(source, R.id.tv_title_reject_link_2, "field 'tvTitleRejectLink2'", TextView.class);
    target.ivArrowRejectLink = Utils.findRequiredViewAsType(source, R.id.iv_arrow_reject_link, "field 'ivArrowRejectLink'", ImageView.class);
    target.tvTitleRejectLink3 = Utils.findRequiredViewAsType(source, R.id.tv_title_reject_link_3, "field 'tvTitleRejectLink3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_reject_link, "field 'cvRejectLink' and method 'onCvRejectLinkClicked'");
    target.cvRejectLink = Utils.castView(view, R.id.cv_reject_link, "field 'cvRejectLink'", CardView.class);
    rejectLinkCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvRejectLinkClicked();
      }
    });
    // The barrier gets no listener and needs no stored reference; it is only nulled on unbind.
    target.barrierLinkBottom = Utils.findRequiredViewAsType(source, R.id.barrier_link_bottom, "field 'barrierLinkBottom'", Barrier.class);
    // The verify-related groups follow, with the same per-group layout as the link groups.
    target.ivIconNotVerify = Utils.findRequiredViewAsType(source, R.id.iv_icon_not_verify, "field 'ivIconNotVerify'", ImageView.class);
    target.tvTitleNotVerify1 = Utils.findRequiredViewAsType(source, R.id.tv_title_not_verify_1, "field 'tvTitleNotVerify1'", TextView.class);
    target.tvTitleNotVerify2 = Utils.findRequiredViewAsType(source, R.id.tv_title_not_verify_2, "field 'tvTitleNotVerify2'", TextView.class);
    target.ivArrowNotVerify = Utils.findRequiredViewAsType(source, R.id.iv_arrow_not_verify, "field 'ivArrowNotVerify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_not_verify, "field 'cvNotVerify' and method 'onCvNotVerifyClicked'");
    target.cvNotVerify = Utils.castView(view, R.id.cv_not_verify, "field 'cvNotVerify'", CardView.class);
    notVerifyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvNotVerifyClicked();
      }
    });
    // Views for the not-verified-but-linked state, wired to their own card and handler below.
    target.ivIconNotVerifyButLink = Utils.findRequiredViewAsType(source, R.id.iv_icon_not_verify_but_link, "field 'ivIconNotVerifyButLink'", ImageView.class);
    target.tvTitleNotVerifyButLink1 = Utils.findRequiredViewAsType(source, R.id.tv_title_not_verify_but_link_1, "field 'tvTitleNotVerifyButLink1'", TextView.class);
    target.tvTitleNotVerifyButLink2 = Utils.findRequiredViewAsType(source, R.id.tv_title_not_verify_but_link_2, "field 'tvTitleNotVerifyButLink2'", TextView.class);
    target.ivArrowNotVerifyButLink = Utils.findRequiredViewAsType(source, R.id.iv_arrow_not_verify_but_link, "field 'ivArrowNotVerifyButLink'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_not_verify_but_link, "field 'cvNotVerifyButLink' and method 'onCvNotVerifyButLinkClicked'");
    target.cvNotVerifyButLink = Utils.castView(view, R.id.cv_not_verify_but_link, "field 'cvNotVerifyButLink'", CardView.class);
    notVerifyButLinkCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvNotVerifyButLinkClicked();
      }
    });
    // The third reject-verify title is not bound here; it is looked up further down, after the
    // verify card.
    target.ivIconRejectVerify = Utils.findRequiredViewAsType(source, R.id.iv_icon_reject_verify, "field 'ivIconRejectVerify'", ImageView.class);
    target.tvTitleRejectVerify1 = Utils.findRequiredViewAsType(source, R.id.tv_title_reject_verify_1, "field 'tvTitleRejectVerify1'", TextView.class);
    target.tvTitleRejectVerify2 = Utils.findRequiredViewAsType(source, R.id.tv_title_reject_verify_2, "field 'tvTitleRejectVerify2'", TextView.class);
    target.ivArrowRejectVerify = Utils.findRequiredViewAsType(source, R.id.iv_arrow_reject_verify, "field 'ivArrowRejectVerify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_reject_verify, "field 'cvRejectVerify' and method 'onCvRejectVerifyClicked'");
    target.cvRejectVerify = Utils.castView(view, R.id.cv_reject_verify, "field 'cvRejectVerify'", CardView.class);
    rejectVerifyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvRejectVerifyClicked();
      }
    });
    // The check-verify group has a third title view, like check-link.
    target.ivIconCheckVerify = Utils.findRequiredViewAsType(source, R.id.iv_icon_check_verify, "field 'ivIconCheckVerify'", ImageView.class);
    target.tvTitleCheckVerify1 = Utils.findRequiredViewAsType(source, R.id.tv_title_check_verify_1, "field 'tvTitleCheckVerify1'", TextView.class);
    target.tvTitleCheckVerify2 = Utils.findRequiredViewAsType(source, R.id.tv_title_check_verify_2, "field 'tvTitleCheckVerify2'", TextView.class);
    target.ivArrowCheckVerify = Utils.findRequiredViewAsType(source, R.id.iv_arrow_check_verify, "field 'ivArrowCheckVerify'", ImageView.class);
    target.tvTitleCheckVerify3 = Utils.findRequiredViewAsType(source, R.id.tv_title_check_verify_3, "field 'tvTitleCheckVerify3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_check_verify, "field 'cvCheckVerify' and method 'onCvCheckVerifyClicked'");
    target.cvCheckVerify = Utils.castView(view, R.id.cv_check_verify, "field 'cvCheckVerify'", CardView.class);
    checkVerifyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvCheckVerifyClicked();
      }
    });
    // The verify group has only two titles.
    target.ivIconVerify = Utils.findRequiredViewAsType(source, R.id.iv_icon_verify, "field 'ivIconVerify'", ImageView.class);
    target.tvTitleVerify1 = Utils.findRequiredViewAsType(source, R.id.tv_title_verify_1, "field 'tvTitleVerify1'", TextView.class);
    target.tvTitleVerify2 = Utils.findRequiredViewAsType(source, R.id.tv_title_verify_2, "field 'tvTitleVerify2'", TextView.class);
    target.ivArrowVerify = Utils.findRequiredViewAsType(source, R.id.iv_arrow_verify, "field 'ivArrowVerify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_verify, "field 'cvVerify' and method 'onCvVerifyClicked'");
    target.cvVerify = Utils.castView(view, R.id.cv_verify, "field 'cvVerify'", CardView.class);
    verifyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvVerifyClicked();
      }
    });
    // Bound after the verify card, away from the rest of its group; each lookup is independent, so
    // the position only matters for which fields are already set if an earlier lookup throws.
    target.tvTitleRejectVerify3 = Utils.findRequiredViewAsType(source, R.id.tv_title_reject_verify_3, "field 'tvTitleRejectVerify3'", TextView.class);
    // These views use not_chef_but_link ids while their card uses cv_not_chef, so a layout rename
    // must keep both id families in step.
    target.ivIconNotChefButLink = Utils.findRequiredViewAsType(source, R.id.iv_icon_not_chef_but_link, "field 'ivIconNotChefButLink'", ImageView.class);
    target.tvTitleNotChefButLink1 = Utils.findRequiredViewAsType(source, R.id.tv_title_not_chef_but_link_1, "field 'tvTitleNotChefButLink1'", TextView.class);
    target.tvTitleNotChefButLink2 = Utils.findRequiredViewAsType(source, R.id.tv_title_not_chef_but_link_2, "field 'tvTitleNotChefButLink2'", TextView.class);
    target.ivArrowNotChefButLink = Utils.findRequiredViewAsType(source, R.id.iv_arrow_not_chef_but_link, "field 'ivArrowNotChefButLink'", ImageView.class);
    // The last clickable card; its listener calls onCvNotChefClicked.
    view = Utils.findRequiredView(source, R.id.cv_not_chef, "field 'cvNotChef' and method 'onCvNotChefClicked'");
    target.cvNotChef = Utils.castView(view, R.id.cv_not_chef, "field 'cvNotChef'", CardView.class);
    notChefCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCvNotChefClicked();
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every card listener; valid only once per
   * binding.
   */
  @Override
    public void unbind() {
    // Copied to a local so the field can be cleared right away while the activity's fields are
    // still reachable.
    IdentifyDetailActivity target = this.target;
    // Calling unbind a second time fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means even a failure later in this method leaves the binding marked as
    // cleared.
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that runs after
    // unbind and touches these views will fail with a null reference.
    target.tbIdentify = null;
    target.viewColorAccent = null;
    target.ivIconNotLink = null;
    target.tvTitleNotLink1 = null;
    target.tvTitleNotLink2 = null;
    target.ivArrowNotLink = null;
    target.cvNotLink = null;
    target.ivIconLink = null;
    target.tvTitleLink1 = null;
    target.tvTitleLink2 = null;
    target.ivArrowLink = null;
    target.cvLink = null;
    target.ivIconCheckLink = null;
    target.tvTitleCheckLink1 = null;
    target.tvTitleCheckLink2 = null;
    target.ivArrowCheckLink = null;
    target.tvTitleCheckLink3 = null;
    target.cvCheckLink = null;
    target.ivIconRejectLink = null;
    target.tvTitleRejectLink1 = null;
    target.tvTitleRejectLink2 = null;
    target.ivArrowRejectLink = null;
    target.tvTitleRejectLink3 = null;
    target.cvRejectLink = null;
    target.barrierLinkBottom = null;
    target.ivIconNotVerify = null;
    target.tvTitleNotVerify1 = null;
    target.tvTitleNotVerify2 = null;
    target.ivArrowNotVerify = null;
    target.cvNotVerify = null;
    target.ivIconNotVerifyButLink = null;
    target.tvTitleNotVerifyButLink1 = null;
    target.tvTitleNotVerifyButLink2 = null;
    target.ivArrowNotVerifyButLink = null;
    target.cvNotVerifyButLink = null;
    target.ivIconRejectVerify = null;
    target.tvTitleRejectVerify1 = null;
    target.tvTitleRejectVerify2 = null;
    target.ivArrowRejectVerify = null;
    target.cvRejectVerify = null;
    target.ivIconCheckVerify = null;
    target.tvTitleCheckVerify1 = null;
    target.tvTitleCheckVerify2 = null;
    target.ivArrowCheckVerify = null;
    target.tvTitleCheckVerify3 = null;
    target.cvCheckVerify = null;
    target.ivIconVerify = null;
    target.tvTitleVerify1 = null;
    target.tvTitleVerify2 = null;
    target.ivArrowVerify = null;
    target.cvVerify = null;
    target.tvTitleRejectVerify3 = null;
    target.ivIconNotChefButLink = null;
    target.tvTitleNotChefButLink1 = null;
    target.tvTitleNotChefButLink2 = null;
    target.ivArrowNotChefButLink = null;
    target.cvNotChef = null;

    // Each anonymous listener holds the activity captured from the constructor parameter, not
    // this.target, so nulling the field alone would still let a click reach the activity; removing
    // the listener stops that and drops the reference.
    notLinkCardView.setOnClickListener(null);
      notLinkCardView = null;
    linkCardView.setOnClickListener(null);
      linkCardView = null;
    checkLinkCardView.setOnClickListener(null);
      checkLinkCardView = null;
    rejectLinkCardView.setOnClickListener(null);
      rejectLinkCardView = null;
    notVerifyCardView.setOnClickListener(null);
      notVerifyCardView = null;
    notVerifyButLinkCardView.setOnClickListener(null);
      notVerifyButLinkCardView = null;
    rejectVerifyCardView.setOnClickListener(null);
      rejectVerifyCardView = null;
    checkVerifyCardView.setOnClickListener(null);
      checkVerifyCardView = null;
    verifyCardView.setOnClickListener(null);
      verifyCardView = null;
    // The last listener removal; adding a card in the constructor needs a matching field and a
    // removal here, or its handler would outlive unbind.
    notChefCardView.setOnClickListener(null);
      notChefCardView = null;
  }
}
