/*
 * Connects IdentifyInfoActivity's view fields and click handlers to a layout. The constructor
 * looks up each id in source, checks the view's class and stores it on the activity. Five
 * clickable views also get debounced listeners that call back into the activity, and this binding
 * keeps a reference to each of those views. unbind() reverses this: it nulls every activity field
 * the constructor set, detaches the five listeners and drops its own references. It must be called
 * at most once per binding, since a second call throws.
 */
package com.fenvonia.moduleidentify.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleidentify.R;

public class IdentifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null and uses that null to detect a repeated
   * call.
   */
  private IdentifyInfoActivity target;

  /**
   * Kept only so unbind() can remove this view's listener. The activity's own cvCertification
   * field is cleared separately.
   */
  private View cvCertificationView;

  /**
   * Like cvCertificationView, these four hold the clickable views until unbind() detaches their
   * listeners.
   */
  private View tvDetailedView;

  private View tvEmployedRemoveView;

  private View tvChefEmployedRemoveView;

  private View tvClubEmployedRemoveView;

  /**
   * Every lookup is required: a missing id, or a view of another class, makes Utils throw
   * IllegalStateException naming the quoted field, so source must contain all these ids. The
   * lookups run in order and stop at the first failure, so fields assigned before it stay set.
   */
  public IdentifyInfoActivity_ViewBinding(IdentifyInfoActivity target, View source) {
    this.target = target;
    // Scratch variable reused for each clickable view, so the listener is attached to the raw View
    // found before the cast.
    View view;

    // Plain fields are found and cast in one call. The quoted string only feeds the exception
    // message.
    target.tbIdentifyInfo = Utils.findRequiredViewAsType(source, R.id.tb_identify_info, "field 'tbIdentifyInfo'", Toolbar.class);
    target.tvOfficialsMemberName = Utils.findRequiredViewAsType(source, R.id.tv_officials_memberName, "field 'tvOfficialsMemberName'", TextView.class);
    target.tvOfficialsPersonType = Utils.findRequiredViewAsType(source, R.id.tv_officials_personType, "field 'tvOfficialsPersonType'", TextView.class);
    target.llOfficialsManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_officials_manager_position, "field 'llOfficialsManagerPosition'", LinearLayout.class);
    target.tvOfficialsUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_officials_unitTypeId, "field 'tvOfficialsUnitTypeId'", TextView.class);
    target.tvOfficialsDepartment = Utils.findRequiredViewAsType(source, R.id.tv_officials_department, "field 'tvOfficialsDepartment'", TextView.class);
    target.llOfficials = Utils.findRequiredViewAsType(source, R.id.ll_officials, "field 'llOfficials'", LinearLayout.class);
    target.cvEnforcementOfficials = Utils.findRequiredViewAsType(source, R.id.cv_enforcement_officials, "field 'cvEnforcementOfficials'", CardView.class);
    target.tvManagementMemberName = Utils.findRequiredViewAsType(source, R.id.tv_management_memberName, "field 'tvManagementMemberName'", TextView.class);
    target.tvManagementPosition = Utils.findRequiredViewAsType(source, R.id.tv_management_position, "field 'tvManagementPosition'", TextView.class);
    target.llManagementManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_management_manager_position, "field 'llManagementManagerPosition'", LinearLayout.class);
    target.tvManagementUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_management_unitTypeId, "field 'tvManagementUnitTypeId'", TextView.class);
    target.tvManagementDepartment = Utils.findRequiredViewAsType(source, R.id.tv_management_department, "field 'tvManagementDepartment'", TextView.class);
    target.llManagement = Utils.findRequiredViewAsType(source, R.id.ll_management, "field 'llManagement'", LinearLayout.class);
    target.cvFoodManagement = Utils.findRequiredViewAsType(source, R.id.cv_food_management, "field 'cvFoodManagement'", CardView.class);
    target.tvOrdinaryMemberName = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_memberName, "field 'tvOrdinaryMemberName'", TextView.class);
    target.tvOrdinaryPosition = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_position, "field 'tvOrdinaryPosition'", TextView.class);
    target.llOrdinaryManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_ordinary_manager_position, "field 'llOrdinaryManagerPosition'", LinearLayout.class);
    target.tvOrdinaryUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_unitTypeId, "field 'tvOrdinaryUnitTypeId'", TextView.class);
    target.tvOrdinaryDepartment = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_department, "field 'tvOrdinaryDepartment'", TextView.class);
    target.llOrdinary = Utils.findRequiredViewAsType(source, R.id.ll_ordinary, "field 'llOrdinary'", LinearLayout.class);
    target.cvFoodOrdinary = Utils.findRequiredViewAsType(source, R.id.cv_food_ordinary, "field 'cvFoodOrdinary'", CardView.class);
    // Clickable views are first found as a plain View, because the listener is attached to that
    // reference. The description names both the field and the handler method, so an error for a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.cv_certification, "field 'cvCertification' and method 'onCvCertificationClicked'");
    // castView checks the same view against CardView and fails with the field-only description if
    // the layout uses another class.
    target.cvCertification = Utils.castView(view, R.id.cv_certification, "field 'cvCertification'", CardView.class);
    cvCertificationView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has just handled, so
    // a double tap runs onCvCertificationClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the target parameter, so the view keeps the activity
        // reachable until unbind() clears this listener.
        target.onCvCertificationClicked();
      }
    });
    target.tvClubMemberName = Utils.findRequiredViewAsType(source, R.id.tv_club_memberName, "field 'tvClubMemberName'", TextView.class);
    target.tvClubPosition = Utils.findRequiredViewAsType(source, R.id.tv_club_position, "field 'tvClubPosition'", TextView.class);
    target.llClubManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_club_manager_position, "field 'llClubManagerPosition'", LinearLayout.class);
    target.tvClubUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_club_unitTypeId, "field 'tvClubUnitTypeId'", TextView.class);
    target.tvClubDepartment = Utils.findRequiredViewAsType(source, R.id.tv_club_department, "field 'tvClubDepartment'", TextView.class);
    target.llClub = Utils.findRequiredViewAsType(source, R.id.ll_club, "field 'llClub'", LinearLayout.class);
    target.cvFoodOrdinaryClub = Utils.findRequiredViewAsType(source, R.id.cv_food_ordinary_club, "field 'cvFoodOrdinaryClub'", CardView.class);
    target.tvEmployedMemberName = Utils.findRequiredViewAsType(source, R.id.tv_employed_memberName, "field 'tvEmployedMemberName'", TextView.class);
    target.tvEmployedPosition = Utils.findRequiredViewAsType(source, R.id.tv_employed_position, "field 'tvEmployedPosition'", TextView.class);
    target.llEmployedManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_employed_manager_position, "field 'llEmployedManagerPosition'", LinearLayout.class);
    target.tvEmployedUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_employed_unitTypeId, "field 'tvEmployedUnitTypeId'", TextView.class);
    target.tvEmployedDepartment = Utils.findRequiredViewAsType(source, R.id.tv_employed_department, "field 'tvEmployedDepartment'", TextView.class);
    target.llEmployed = Utils.findRequiredViewAsType(source, R.id.ll_employed, "field 'llEmployed'", LinearLayout.class);
    // Same pattern as cvCertification: the TextView is stored on the activity and also wired to
    // onTvDetailedClicked.
    view = Utils.findRequiredView(source, R.id.tv_detailed, "field 'tvDetailed' and method 'onTvDetailedClicked'");
    target.tvDetailed = Utils.castView(view, R.id.tv_detailed, "field 'tvDetailed'", TextView.class);
    tvDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDetailedClicked();
      }
    });
    // Removal button for the employed card. Its handler, onTvEmployedRemoveClicked, is separate
    // from the chef and club removal handlers below.
    view = Utils.findRequiredView(source, R.id.tv_employed_remove, "field 'tvEmployedRemove' and method 'onTvEmployedRemoveClicked'");
    target.tvEmployedRemove = Utils.castView(view, R.id.tv_employed_remove, "field 'tvEmployedRemove'", TextView.class);
    tvEmployedRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEmployedRemoveClicked();
      }
    });
    target.cvEmployedPersonnel = Utils.findRequiredViewAsType(source, R.id.cv_employed_personnel, "field 'cvEmployedPersonnel'", CardView.class);
    target.tvChefMemberName = Utils.findRequiredViewAsType(source, R.id.tv_chef_memberName, "field 'tvChefMemberName'", TextView.class);
    target.tvChefPosition = Utils.findRequiredViewAsType(source, R.id.tv_chef_position, "field 'tvChefPosition'", TextView.class);
    target.llChefManagerPosition = Utils.findRequiredViewAsType(source, R.id.ll_chef_manager_position, "field 'llChefManagerPosition'", LinearLayout.class);
    target.tvChefUnitTypeId = Utils.findRequiredViewAsType(source, R.id.tv_chef_unitTypeId, "field 'tvChefUnitTypeId'", TextView.class);
    target.tvChefDepartment = Utils.findRequiredViewAsType(source, R.id.tv_chef_department, "field 'tvChefDepartment'", TextView.class);
    target.llChef = Utils.findRequiredViewAsType(source, R.id.ll_chef, "field 'llChef'", LinearLayout.class);
    // Containers are plain lookups with no listener, so unbind() only nulls them.
    target.cvFlowChef = Utils.findRequiredViewAsType(source, R.id.cv_flow_chef, "field 'cvFlowChef'", CardView.class);
    target.clFoodSecurityOffice = Utils.findRequiredViewAsType(source, R.id.cl_food_security_office, "field 'clFoodSecurityOffice'", ConstraintLayout.class);
    // The chef and club removal buttons follow the same sequence as the others: find, cast, store,
    // then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_chef_employed_remove, "field 'tvChefEmployedRemove' and method 'onTvChefEmployedRemoveClicked'");
    target.tvChefEmployedRemove = Utils.castView(view, R.id.tv_chef_employed_remove, "field 'tvChefEmployedRemove'", TextView.class);
    tvChefEmployedRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvChefEmployedRemoveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_employed_remove, "field 'tvClubEmployedRemove' and method 'onTvClubEmployedRemoveClicked'");
    target.tvClubEmployedRemove = Utils.castView(view, R.id.tv_club_employed_remove, "field 'tvClubEmployedRemove'", TextView.class);
    tvClubEmployedRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvClubEmployedRemoveClicked();
      }
    });
    // Last required lookup. If it throws, every earlier field and all five listeners are already
    // in place.
    target.clPractitioners = Utils.findRequiredViewAsType(source, R.id.cl_practitioners, "field 'clPractitioners'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after this.target
    // is nulled.
    IdentifyInfoActivity target = this.target;
    // A second unbind() finds target already null and fails here, without touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, including the five clickable ones, so the
    // activity no longer references the layout's views.
    target.tbIdentifyInfo = null;
    target.tvOfficialsMemberName = null;
    target.tvOfficialsPersonType = null;
    target.llOfficialsManagerPosition = null;
    target.tvOfficialsUnitTypeId = null;
    target.tvOfficialsDepartment = null;
    target.llOfficials = null;
    target.cvEnforcementOfficials = null;
    target.tvManagementMemberName = null;
    target.tvManagementPosition = null;
    target.llManagementManagerPosition = null;
    target.tvManagementUnitTypeId = null;
    target.tvManagementDepartment = null;
    target.llManagement = null;
    target.cvFoodManagement = null;
    target.tvOrdinaryMemberName = null;
    target.tvOrdinaryPosition = null;
    target.llOrdinaryManagerPosition = null;
    target.tvOrdinaryUnitTypeId = null;
    target.tvOrdinaryDepartment = null;
    target.llOrdinary = null;
    target.cvFoodOrdinary = null;
    target.cvCertification = null;
    target.tvClubMemberName = null;
    target.tvClubPosition = null;
    target.llClubManagerPosition = null;
    target.tvClubUnitTypeId = null;
    target.tvClubDepartment = null;
    target.llClub = null;
    target.cvFoodOrdinaryClub = null;
    target.tvEmployedMemberName = null;
    target.tvEmployedPosition = null;
    target.llEmployedManagerPosition = null;
    target.tvEmployedUnitTypeId = null;
    target.tvEmployedDepartment = null;
    target.llEmployed = null;
    target.tvDetailed = null;
    target.tvEmployedRemove = null;
    target.cvEmployedPersonnel = null;
    target.tvChefMemberName = null;
    target.tvChefPosition = null;
    target.llChefManagerPosition = null;
    target.tvChefUnitTypeId = null;
    target.tvChefDepartment = null;
    target.llChef = null;
    target.cvFlowChef = null;
    target.clFoodSecurityOffice = null;
    target.tvChefEmployedRemove = null;
    target.tvClubEmployedRemove = null;
    target.clPractitioners = null;

    // Each anonymous listener holds the activity, so a view that outlived the activity would keep
    // it alive unless its listener is removed. Dropping the View references afterwards lets this
    // binding release them too.
    cvCertificationView.setOnClickListener(null);
    cvCertificationView = null;
    tvDetailedView.setOnClickListener(null);
    tvDetailedView = null;
    tvEmployedRemoveView.setOnClickListener(null);
    tvEmployedRemoveView = null;
    tvChefEmployedRemoveView.setOnClickListener(null);
    tvChefEmployedRemoveView = null;
    tvClubEmployedRemoveView.setOnClickListener(null);
    tvClubEmployedRemoveView = null;
  }
}
