/*
 * Wires the views of an IntegralActivity layout to the activity's fields and routes taps on some
 * of those views to the activity's handler methods. The constructor looks up 72 views in the
 * source view by resource id and stores each one into a field of the target activity. It gives 30
 * of those views a click listener, and each listener calls one matching method on the activity. It
 * also keeps its own reference to each of the 30 clickable views so that unbind can later detach
 * their listeners. unbind reverses the whole binding: it nulls every activity field, removes the
 * listeners and forgets the target, so it may run only once per instance.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.rankinglist.R;

/**
 * Binds the views and click handlers of {@link IntegralActivity}.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the clicks; it stays non-null from construction until
   * unbind, and unbind uses a null value here to detect a second call.
   */
  private IntegralActivity target;

  /**
   * Each view* field holds one of the 30 views that got a click listener, so unbind can remove
   * that listener without looking the view up again; the others are not kept here because nothing
   * is attached to them.
   */
  private View viewTvCreditsExchange;

  private View viewTvIntegralSubsidiary;

  private View viewTvEverydayLearn;

  private View viewTvEverydayGet;

  /**
   * Learn and get views come in eight numbered pairs, one pair per row, each with its own field
   * and handler so a tap tells the activity which row was touched.
   */
  private View viewTvLearn1;

  private View viewTvGet1;

  private View viewTvLearn2;

  private View viewTvGet2;

  private View viewTvLearn3;

  private View viewTvGet3;

  private View viewTvLearn4;

  private View viewTvGet4;

  private View viewTvLearn5;

  private View viewTvGet5;

  private View viewTvLearn6;

  private View viewTvGet6;

  private View viewTvLearn7;

  private View viewTvGet7;

  private View viewTvLearn8;

  private View viewTvGet8;

  /**
   * Seven date views, each with its own handler, matching the seven week and hook views bound
   * further down.
   */
  private View viewTvDate1;

  private View viewTvDate2;

  private View viewTvDate3;

  private View viewTvDate4;

  private View viewTvDate5;

  private View viewTvDate6;

  private View viewTvDate7;

  /**
   * Three package views, each with its own handler, matching the three already-received and
   * add-integral views.
   */
  private View viewIvPackage1;

  private View viewIvPackage2;

  private View viewIvPackage3;

  /**
   * Binds every view at once, so source must contain every id used below; the lookup helpers throw
   * as soon as an id is missing or its view has a different type, leaving the fields assigned
   * before that point set and later ones untouched.
   */
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    // Stored first so the instance owns a target even if a later lookup throws.
    this.target = target;

    // One local reused for every clickable view: it is needed three times per view (cast into the
    // field, stored for unbind, given a listener) and is then overwritten by the next lookup.
    View view;
    // findRequiredViewAsType does the lookup and the type cast in one call; the quoted text only
    // names the field in the error message if the view is absent or of the wrong type.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    // Clickable views use two steps, find then castView, because the uncast View is what gets
    // stored and given a listener, while the activity field needs the TextView type.
    view = Utils.findRequiredView(source, R.id.tv_credits_exchange, "field 'tvCreditsExchange' and method 'onTvCreditsExchangeClicked'");
    target.tvCreditsExchange = Utils.castView(view, R.id.tv_credits_exchange, "field 'tvCreditsExchange'", TextView.class);
    // Kept so unbind can reach this view after the activity field has been cleared.
    viewTvCreditsExchange = view;
    // DebouncingOnClickListener drops a second tap that arrives before the main thread has gone
    // back to its message queue. If the user taps twice very fast, onTvCreditsExchangeClicked runs
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by the listener, not the field, so
        // the call still reaches the activity even after unbind has nulled this.target; removing
        // the listener in unbind is what stops it.
        target.onTvCreditsExchangeClicked();
      }
    });
    // Bound for the activity to use but given no listener, so it has no view* field.
    target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    // Same find, cast, store and listen sequence as above, repeated for each of the 30 clickable
    // views.
    view = Utils.findRequiredView(source, R.id.tv_integral_subsidiary, "field 'tvIntegralSubsidiary' and method 'onTvIntegralSubsidiaryClicked'");
    target.tvIntegralSubsidiary = Utils.castView(view, R.id.tv_integral_subsidiary, "field 'tvIntegralSubsidiary'", TextView.class);
    viewTvIntegralSubsidiary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvIntegralSubsidiaryClicked();
      }
    });
    // Card views are only bound; none of the four cards here get a click handler.
    target.cvSignIn = Utils.findRequiredViewAsType(source, R.id.cv_sign_in, "field 'cvSignIn'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_everyday_learn, "field 'tvEverydayLearn' and method 'onTvEverydayLearnClicked'");
    target.tvEverydayLearn = Utils.castView(view, R.id.tv_everyday_learn, "field 'tvEverydayLearn'", TextView.class);
    viewTvEverydayLearn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEverydayLearnClicked();
      }
    });
    // The everyday learn and get views each get their own handler, while tvEverydayHasGet on the
    // next lines is bound without one.
    view = Utils.findRequiredView(source, R.id.tv_everyday_get, "field 'tvEverydayGet' and method 'onTvEverydayGetClicked'");
    target.tvEverydayGet = Utils.castView(view, R.id.tv_everyday_get, "field 'tvEverydayGet'", TextView.class);
    viewTvEverydayGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEverydayGetClicked();
      }
    });
    // Each has-get view is bound with no listener, so only the learn and get views in a row react
    // to taps.
    target.tvEverydayHasGet = Utils.findRequiredViewAsType(source, R.id.tv_everyday_has_get, "field 'tvEverydayHasGet'", TextView.class);
    target.cvDailyMission = Utils.findRequiredViewAsType(source, R.id.cv_daily_mission, "field 'cvDailyMission'", CardView.class);
    // Rows 1 to 8 all follow this order: learn view with handler, get view with handler, then
    // has-get view without one. For example, a tap on tv_get_3 reaches onTvGet3Clicked through the
    // listener set a few lines below it.
    view = Utils.findRequiredView(source, R.id.tv_learn_1, "field 'tvLearn1' and method 'onTvLearn1Clicked'");
    target.tvLearn1 = Utils.castView(view, R.id.tv_learn_1, "field 'tvLearn1'", TextView.class);
    viewTvLearn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearn1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_1, "field 'tvGet1' and method 'onTvGet1Clicked'");
    target.tvGet1 = Utils.castView(view, R.id.tv_get_1, "field 'tvGet1'", TextView.class);
    viewTvGet1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGet1Clicked();
      }
    });
    // Last view of row 1; row 2 follows the same pattern.
    target.tvHasGet1 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_1, "field 'tvHasGet1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn_2, "field 'tvLearn2' and method 'onTvLearn2Clicked'");
    target.tvLearn2 = Utils.castView(view, R.id.tv_learn_2, "field 'tvLearn2'", TextView.class);
    viewTvLearn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearn2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_2, "field 'tvGet2' and method 'onTvGet2Clicked'");
    target.tvGet2 = Utils.castView(view, R.id.tv_get_2, "field 'tvGet2'", TextView.class);
    viewTvGet2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGet2Clicked();
      }
    });
    // Ends row 2; the card bound on the next line is followed by rows 3 to 5.
    target.tvHasGet2 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_2, "field 'tvHasGet2'", TextView.class);
    // Rows 3, 4 and 5 come after this card; fields are assigned in the order the code runs, so a
    // missing id here leaves the rows after it unbound.
    target.cvLearningTask = Utils.findRequiredViewAsType(source, R.id.cv_learning_task, "field 'cvLearningTask'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn_3, "field 'tvLearn3' and method 'onTvLearn3Clicked'");
    target.tvLearn3 = Utils.castView(view, R.id.tv_learn_3, "field 'tvLearn3'", TextView.class);
    viewTvLearn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearn3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_3, "field 'tvGet3' and method 'onTvGet3Clicked'");
    target.tvGet3 = Utils.castView(view, R.id.tv_get_3, "field 'tvGet3'", TextView.class);
    viewTvGet3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGet3Clicked();
      }
    });
    // Row 3 ends here; rows 4 and 5 repeat the same three-step pattern.
    target.tvHasGet3 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_3, "field 'tvHasGet3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn_4, "field 'tvLearn4' and method 'onTvLearn4Clicked'");
    target.tvLearn4 = Utils.castView(view, R.id.tv_learn_4, "field 'tvLearn4'", TextView.class);
    viewTvLearn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearn4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_4, "field 'tvGet4' and method 'onTvGet4Clicked'");
    target.tvGet4 = Utils.castView(view, R.id.tv_get_4, "field 'tvGet4'", TextView.class);
    viewTvGet4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGet4Clicked();
      }
    });
    target.tvHasGet4 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_4, "field 'tvHasGet4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn_5, "field 'tvLearn5' and method 'onTvLearn5Clicked'");
    target.tvLearn5 = Utils.castView(view, R.id.tv_learn_5, "field 'tvLearn5'", TextView.class);
    viewTvLearn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearn5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_5, "field 'tvGet5' and method 'onTvGet5Clicked'");
    target.tvGet5 = Utils.castView(view, R.id.tv_get_5, "field 'tvGet5'", TextView.class);
    viewTvGet5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGet5Clicked();
      }
    });
    target.tvHasGet5 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_5, "field 'tvHasGet5'", TextView.class);
    // Rows 6, 7 and 8 follow this card, with the same three views and two handlers per row.
    target.cvCycleTask = Utils.findRequiredViewAsType(source, R.id.cv_cycle_task, "field 'cvCycleTask'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn_6, "field 'tvLearn6' and method 'onTvLearn6Clicked'");
    target.tvLearn6 = Utils.castView(view, R.id.tv_learn_6, "field 'tvLearn6'", TextView.class);
    viewTvLearn6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearn6Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_6, "field 'tvGet6' and method 'onTvGet6Clicked'");
    target.tvGet6 = Utils.castView(view, R.id.tv_get_6, "field 'tvGet6'", TextView.class);
    viewTvGet6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGet6Clicked();
      }
    });
    target.tvHasGet6 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_6, "field 'tvHasGet6'", TextView.class);
    // Row 7 repeats the pattern, with handlers numbered 7.
    view = Utils.findRequiredView(source, R.id.tv_learn_7, "field 'tvLearn7' and method 'onTvLearn7Clicked'");
    target.tvLearn7 = Utils.castView(view, R.id.tv_learn_7, "field 'tvLearn7'", TextView.class);
    viewTvLearn7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearn7Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_7, "field 'tvGet7' and method 'onTvGet7Clicked'");
    target.tvGet7 = Utils.castView(view, R.id.tv_get_7, "field 'tvGet7'", TextView.class);
    viewTvGet7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGet7Clicked();
      }
    });
    // After row 8's has-get view, the learn, get and has-get groups are complete with eight rows
    // each.
    target.tvHasGet7 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_7, "field 'tvHasGet7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_learn_8, "field 'tvLearn8' and method 'onTvLearn8Clicked'");
    target.tvLearn8 = Utils.castView(view, R.id.tv_learn_8, "field 'tvLearn8'", TextView.class);
    viewTvLearn8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvLearn8Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_8, "field 'tvGet8' and method 'onTvGet8Clicked'");
    target.tvGet8 = Utils.castView(view, R.id.tv_get_8, "field 'tvGet8'", TextView.class);
    viewTvGet8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGet8Clicked();
      }
    });
    target.tvHasGet8 = Utils.findRequiredViewAsType(source, R.id.tv_has_get_8, "field 'tvHasGet8'", TextView.class);
    // Seven week labels, bound without listeners; their numbers 1 to 7 run parallel to the hook
    // and date views below.
    target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week_1, "field 'tvWeek1'", TextView.class);
    target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week_2, "field 'tvWeek2'", TextView.class);
    target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week_3, "field 'tvWeek3'", TextView.class);
    target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week_4, "field 'tvWeek4'", TextView.class);
    target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week_5, "field 'tvWeek5'", TextView.class);
    target.tvWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_week_6, "field 'tvWeek6'", TextView.class);
    target.tvWeek7 = Utils.findRequiredViewAsType(source, R.id.tv_week_7, "field 'tvWeek7'", TextView.class);
    // Seven hook layouts, also without listeners; they match the seven week labels one for one.
    target.rlHook1 = Utils.findRequiredViewAsType(source, R.id.rl_hook_1, "field 'rlHook1'", RelativeLayout.class);
    target.rlHook2 = Utils.findRequiredViewAsType(source, R.id.rl_hook_2, "field 'rlHook2'", RelativeLayout.class);
    target.rlHook3 = Utils.findRequiredViewAsType(source, R.id.rl_hook_3, "field 'rlHook3'", RelativeLayout.class);
    target.rlHook4 = Utils.findRequiredViewAsType(source, R.id.rl_hook_4, "field 'rlHook4'", RelativeLayout.class);
    target.rlHook5 = Utils.findRequiredViewAsType(source, R.id.rl_hook_5, "field 'rlHook5'", RelativeLayout.class);
    target.rlHook6 = Utils.findRequiredViewAsType(source, R.id.rl_hook_6, "field 'rlHook6'", RelativeLayout.class);
    target.rlHook7 = Utils.findRequiredViewAsType(source, R.id.rl_hook_7, "field 'rlHook7'", RelativeLayout.class);
    // Three already-received labels, parallel to the three package views and three add-integral
    // labels.
    target.tvAlreadyReceived1 = Utils.findRequiredViewAsType(source, R.id.tv_already_received_1, "field 'tvAlreadyReceived1'", TextView.class);
    target.tvAlreadyReceived2 = Utils.findRequiredViewAsType(source, R.id.tv_already_received_2, "field 'tvAlreadyReceived2'", TextView.class);
    target.tvAlreadyReceived3 = Utils.findRequiredViewAsType(source, R.id.tv_already_received_3, "field 'tvAlreadyReceived3'", TextView.class);
    // Date views 1 to 7 are clickable, unlike the week labels and hooks that share their
    // numbering; each calls its own onTvDateNClicked.
    view = Utils.findRequiredView(source, R.id.tv_date_1, "field 'tvDate1' and method 'onTvDate1Clicked'");
    target.tvDate1 = Utils.castView(view, R.id.tv_date_1, "field 'tvDate1'", TextView.class);
    viewTvDate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDate1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_2, "field 'tvDate2' and method 'onTvDate2Clicked'");
    target.tvDate2 = Utils.castView(view, R.id.tv_date_2, "field 'tvDate2'", TextView.class);
    viewTvDate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDate2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_3, "field 'tvDate3' and method 'onTvDate3Clicked'");
    target.tvDate3 = Utils.castView(view, R.id.tv_date_3, "field 'tvDate3'", TextView.class);
    viewTvDate3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDate3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_4, "field 'tvDate4' and method 'onTvDate4Clicked'");
    target.tvDate4 = Utils.castView(view, R.id.tv_date_4, "field 'tvDate4'", TextView.class);
    viewTvDate4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDate4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_5, "field 'tvDate5' and method 'onTvDate5Clicked'");
    target.tvDate5 = Utils.castView(view, R.id.tv_date_5, "field 'tvDate5'", TextView.class);
    viewTvDate5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDate5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_6, "field 'tvDate6' and method 'onTvDate6Clicked'");
    target.tvDate6 = Utils.castView(view, R.id.tv_date_6, "field 'tvDate6'", TextView.class);
    viewTvDate6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDate6Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_7, "field 'tvDate7' and method 'onTvDate7Clicked'");
    target.tvDate7 = Utils.castView(view, R.id.tv_date_7, "field 'tvDate7'", TextView.class);
    viewTvDate7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDate7Clicked();
      }
    });
    // Plain labels with no handlers, bound before the package views.
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
    target.tvUnderReview = Utils.findRequiredViewAsType(source, R.id.tv_under_review, "field 'tvUnderReview'", TextView.class);
    target.tvAddIntegral1 = Utils.findRequiredViewAsType(source, R.id.tv_add_integral_1, "field 'tvAddIntegral1'", TextView.class);
    target.tvAddIntegral2 = Utils.findRequiredViewAsType(source, R.id.tv_add_integral_2, "field 'tvAddIntegral2'", TextView.class);
    target.tvAddIntegral3 = Utils.findRequiredViewAsType(source, R.id.tv_add_integral_3, "field 'tvAddIntegral3'", TextView.class);
    target.tvCumulativeSign = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_sign, "field 'tvCumulativeSign'", TextView.class);
    target.tvNewCourse = Utils.findRequiredViewAsType(source, R.id.tv_new_course, "field 'tvNewCourse'", TextView.class);
    target.tvNewAssess = Utils.findRequiredViewAsType(source, R.id.tv_new_assess, "field 'tvNewAssess'", TextView.class);
    // The package views are cast to TextView as the activity fields declare; castView throws if
    // the layout supplies another type under iv_package_1.
    view = Utils.findRequiredView(source, R.id.iv_package_1, "field 'ivPackage1' and method 'onIvPackage1Clicked'");
    target.ivPackage1 = Utils.castView(view, R.id.iv_package_1, "field 'ivPackage1'", TextView.class);
    viewIvPackage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPackage1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_package_2, "field 'ivPackage2' and method 'onIvPackage2Clicked'");
    target.ivPackage2 = Utils.castView(view, R.id.iv_package_2, "field 'ivPackage2'", TextView.class);
    viewIvPackage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPackage2Clicked();
      }
    });
    // Last clickable view; after this, all 30 view* fields are non-null, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.iv_package_3, "field 'ivPackage3' and method 'onIvPackage3Clicked'");
    target.ivPackage3 = Utils.castView(view, R.id.iv_package_3, "field 'ivPackage3'", TextView.class);
    viewIvPackage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPackage3Clicked();
      }
    });
  }

  /**
   * Must be called at most once after a successful constructor: it clears the target fields first,
   * then detaches the 30 listeners, so the activity and its views stop being reachable through
   * this object.
   */
  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled before the fields are cleared.
    IntegralActivity target = this.target;
    // A second unbind finds target null and throws here, so listeners are never removed twice and
    // fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared early so a failure while clearing still leaves this instance marked unbound.
    this.target = null;

    // All 72 fields set by the constructor are nulled, in the same order they were bound, so the
    // activity holds no view from this layout once unbind returns.
    target.tbTitle = null;
    target.tvIntegral = null;
    target.tvTotalScore = null;
    // For clickable views, nulling the activity field is not enough: the view* copy and its
    // listener still hold the view and the activity, which the second half of this method handles.
    target.tvCreditsExchange = null;
    target.rlIntegral = null;
    target.tvIntegralSubsidiary = null;
    target.cvSignIn = null;
    target.tvEverydayLearn = null;
    target.tvEverydayGet = null;
    target.tvEverydayHasGet = null;
    target.cvDailyMission = null;
    target.tvLearn1 = null;
    target.tvGet1 = null;
    target.tvHasGet1 = null;
    target.tvLearn2 = null;
    target.tvGet2 = null;
    target.tvHasGet2 = null;
    target.cvLearningTask = null;
    target.tvLearn3 = null;
    target.tvGet3 = null;
    target.tvHasGet3 = null;
    target.tvLearn4 = null;
    target.tvGet4 = null;
    target.tvHasGet4 = null;
    target.tvLearn5 = null;
    target.tvGet5 = null;
    target.tvHasGet5 = null;
    target.cvCycleTask = null;
    target.tvLearn6 = null;
    target.tvGet6 = null;
    target.tvHasGet6 = null;
    target.tvLearn7 = null;
    target.tvGet7 = null;
    target.tvHasGet7 = null;
    target.tvLearn8 = null;
    target.tvGet8 = null;
    target.tvHasGet8 = null;
    // Week, hook and already-received fields are cleared the same way, although they never had
    // listeners.
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeek7 = null;
    target.rlHook1 = null;
    target.rlHook2 = null;
    target.rlHook3 = null;
    target.rlHook4 = null;
    target.rlHook5 = null;
    target.rlHook6 = null;
    target.rlHook7 = null;
    target.tvAlreadyReceived1 = null;
    target.tvAlreadyReceived2 = null;
    target.tvAlreadyReceived3 = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvDate3 = null;
    target.tvDate4 = null;
    target.tvDate5 = null;
    target.tvDate6 = null;
    target.tvDate7 = null;
    target.tvDayNumber = null;
    target.tvUnderReview = null;
    target.tvAddIntegral1 = null;
    target.tvAddIntegral2 = null;
    target.tvAddIntegral3 = null;
    target.tvCumulativeSign = null;
    target.tvNewCourse = null;
    target.tvNewAssess = null;
    // Last activity field; the remaining steps deal only with this object's own references.
    target.ivPackage1 = null;
    target.ivPackage2 = null;
    target.ivPackage3 = null;

    // Each listener captured the activity, so setting it to null removes the link from the view
    // back to the activity; the view* field is then nulled so this object drops the view too. A
    // view* field is null only if the constructor threw before reaching it, in which case this
    // call would fail.
    viewTvCreditsExchange.setOnClickListener(null);
    viewTvCreditsExchange = null;
    viewTvIntegralSubsidiary.setOnClickListener(null);
    viewTvIntegralSubsidiary = null;
    viewTvEverydayLearn.setOnClickListener(null);
    viewTvEverydayLearn = null;
    viewTvEverydayGet.setOnClickListener(null);
    viewTvEverydayGet = null;
    viewTvLearn1.setOnClickListener(null);
    viewTvLearn1 = null;
    viewTvGet1.setOnClickListener(null);
    viewTvGet1 = null;
    viewTvLearn2.setOnClickListener(null);
    viewTvLearn2 = null;
    viewTvGet2.setOnClickListener(null);
    viewTvGet2 = null;
    viewTvLearn3.setOnClickListener(null);
    viewTvLearn3 = null;
    viewTvGet3.setOnClickListener(null);
    viewTvGet3 = null;
    viewTvLearn4.setOnClickListener(null);
    viewTvLearn4 = null;
    viewTvGet4.setOnClickListener(null);
    viewTvGet4 = null;
    viewTvLearn5.setOnClickListener(null);
    viewTvLearn5 = null;
    viewTvGet5.setOnClickListener(null);
    viewTvGet5 = null;
    viewTvLearn6.setOnClickListener(null);
    viewTvLearn6 = null;
    viewTvGet6.setOnClickListener(null);
    viewTvGet6 = null;
    viewTvLearn7.setOnClickListener(null);
    viewTvLearn7 = null;
    viewTvGet7.setOnClickListener(null);
    viewTvGet7 = null;
    viewTvLearn8.setOnClickListener(null);
    viewTvLearn8 = null;
    viewTvGet8.setOnClickListener(null);
    viewTvGet8 = null;
    // The seven date views are detached in the same pair of steps as the learn and get views.
    viewTvDate1.setOnClickListener(null);
    viewTvDate1 = null;
    viewTvDate2.setOnClickListener(null);
    viewTvDate2 = null;
    viewTvDate3.setOnClickListener(null);
    viewTvDate3 = null;
    viewTvDate4.setOnClickListener(null);
    viewTvDate4 = null;
    viewTvDate5.setOnClickListener(null);
    viewTvDate5 = null;
    viewTvDate6.setOnClickListener(null);
    viewTvDate6 = null;
    viewTvDate7.setOnClickListener(null);
    viewTvDate7 = null;
    // The three package views are the last listeners removed; after this, every view* field is
    // null along with target.
    viewIvPackage1.setOnClickListener(null);
    viewIvPackage1 = null;
    viewIvPackage2.setOnClickListener(null);
    viewIvPackage2 = null;
    viewIvPackage3.setOnClickListener(null);
    viewIvPackage3 = null;
  }
}
