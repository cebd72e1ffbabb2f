package com.fenvonia.extra.http;

/**
 * Holds only int constants, grouped into nested classes by kind, and computes nothing at run time.
 * Every field is static final and set from a literal, so each is a compile-time constant that
 * javac copies into any class that reads it. A changed value reaches only code compiled
 * afterwards. Classes built against the old number keep it until they are rebuilt.
 */
public final class R2 {
    /**
     * Values are unique across all three nested classes and rise in declaration order. anim uses 1
     * to 31, array uses 32 to 34 and attr uses 243 to 664. Because they are constant expressions
     * they can serve as case labels. A switch that mixes values from more than one group depends
     * on that uniqueness, since two equal labels in one switch do not compile.
     */
    public static final class anim {
        /**
         * Names here are sorted in plain character-code order and numbered one apart from 1, so
         * this group holds 31 constants. Adding a name mid-list while keeping that pattern shifts
         * every later anim value up by one. It would also push array's numbering, which starts
         * right after the last anim value.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int decelerate_cubic = 13;
        public static final int design_bottom_sheet_slide_in = 14;
        public static final int design_bottom_sheet_slide_out = 15;
        public static final int design_snackbar_in = 16;
        public static final int design_snackbar_out = 17;
        public static final int dialog_get_into = 18;
        public static final int dialog_sign_out = 19;
        public static final int pickerview_dialog_scale_in = 20;
        public static final int pickerview_dialog_scale_out = 21;
        public static final int pickerview_slide_in_bottom = 22;
        public static final int pickerview_slide_out_bottom = 23;
        public static final int popup_enter = 24;
        public static final int popup_exit = 25;
        public static final int slide_in_left = 26;
        public static final int slide_in_right = 27;
        public static final int slide_out_left = 28;
        public static final int slide_out_right = 29;
        public static final int ucrop_loader_circle_path = 30;
        public static final int ucrop_loader_circle_scale = 31;
    }

    /**
     * Continues directly after anim's last value, 31. With three entries this runs img = 32, sex =
     * 33, upload = 34.
     */
    public static final class array {
        public static final int img = 32;
        public static final int sex = 33;
        public static final int upload = 34;
    }

    /**
     * 422 constants, 243 through 664, one apart with each name once. The order is by character
     * code and case-sensitive, not by dictionary order, and the numbering follows that order.
     * Example: inserting a name between fontWeight (270) and foregroundInsidePadding (271) while
     * keeping the run one apart would move foregroundInsidePadding to 272. Every later entry would
     * also move up by one, ending the class at windowNoTitle = 665 instead of 664.
     */
    public static final class attr {
        public static final int expandedTitleMarginEnd = 243;
        public static final int expandedTitleMarginStart = 244;
        public static final int expandedTitleMarginTop = 245;
        public static final int expandedTitleTextAppearance = 246;
        public static final int fabAlignmentMode = 247;
        public static final int fabCradleMargin = 248;
        public static final int fabCradleRoundedCornerRadius = 249;
        public static final int fabCradleVerticalOffset = 250;
        public static final int fabCustomSize = 251;
        public static final int fabSize = 252;
        public static final int fastScrollEnabled = 253;
        public static final int fastScrollHorizontalThumbDrawable = 254;
        public static final int fastScrollHorizontalTrackDrawable = 255;
        public static final int fastScrollVerticalThumbDrawable = 256;
        public static final int fastScrollVerticalTrackDrawable = 257;
        public static final int firstBaselineToTopHeight = 258;
        public static final int floatingActionButtonStyle = 259;
        /**
         * A name that is a prefix of another sorts first, so font (260) precedes fontFamily (261)
         * and the other font* entries.
         */
        public static final int font = 260;
        public static final int fontFamily = 261;
        public static final int fontProviderAuthority = 262;
        public static final int fontProviderCerts = 263;
        public static final int fontProviderFetchStrategy = 264;
        public static final int fontProviderFetchTimeout = 265;
        public static final int fontProviderPackage = 266;
        public static final int fontProviderQuery = 267;
        public static final int fontStyle = 268;
        public static final int fontVariationSettings = 269;
        public static final int fontWeight = 270;
        public static final int foregroundInsidePadding = 271;
        public static final int gapBetweenBars = 272;
        public static final int goIcon = 273;
        public static final int headerLayout = 274;
        public static final int height = 275;
        public static final int helperText = 276;
        public static final int helperTextEnabled = 277;
        public static final int helperTextTextAppearance = 278;
        public static final int hideMotionSpec = 279;
        public static final int hideOnContentScroll = 280;
        public static final int hideOnScroll = 281;
        public static final int hintAnimationEnabled = 282;
        public static final int hintEnabled = 283;
        public static final int hintTextAppearance = 284;
        public static final int homeAsUpIndicator = 285;
        public static final int homeLayout = 286;
        public static final int hoveredFocusedTranslationZ = 287;
        public static final int icon = 288;
        public static final int iconEndPadding = 289;
        public static final int iconGravity = 290;
        public static final int iconPadding = 291;
        public static final int iconSize = 292;
        public static final int iconStartPadding = 293;
        public static final int iconTint = 294;
        public static final int iconTintMode = 295;
        /**
         * iconifiedByDefault comes after every iconT... name because lower-case 'i' has a higher
         * character code than upper-case 'T'. Dictionary order would place it earlier.
         */
        public static final int iconifiedByDefault = 296;
        public static final int imageButtonStyle = 297;
        /**
         * image_scale_type follows imageButtonStyle because '_' sorts after upper-case letters
         * such as 'B'.
         */
        public static final int image_scale_type = 298;
        public static final int indeterminateProgressStyle = 299;
        public static final int indicatorColor = 300;
        public static final int indicatorName = 301;
        /**
         * indicator_ names follow indicatorName for the same reason: '_' sorts after 'N'.
         */
        public static final int indicator_drawable_selected = 302;
        public static final int indicator_drawable_unselected = 303;
        public static final int indicator_height = 304;
        public static final int indicator_margin = 305;
        public static final int indicator_width = 306;
        public static final int initialActivityCount = 307;
        public static final int insetForeground = 308;
        public static final int isLightTheme = 309;
        public static final int is_auto_play = 310;
        public static final int itemBackground = 311;
        public static final int itemHorizontalPadding = 312;
        public static final int itemHorizontalTranslationEnabled = 313;
        public static final int itemIconPadding = 314;
        public static final int itemIconSize = 315;
        public static final int itemIconTint = 316;
        public static final int itemPadding = 317;
        public static final int itemSpacing = 318;
        public static final int itemTextAppearance = 319;
        public static final int itemTextAppearanceActive = 320;
        public static final int itemTextAppearanceInactive = 321;
        public static final int itemTextColor = 322;
        public static final int keylines = 323;
        public static final int labelVisibilityMode = 324;
        public static final int lastBaselineToBottomHeight = 325;
        public static final int layout = 326;
        public static final int layoutManager = 327;
        /**
         * Every layout_ name follows layoutManager because '_' sorts after 'M'. The whole layout_
         * block therefore sits between layoutManager (327) and liftOnScroll (395).
         */
        public static final int layout_anchor = 328;
        public static final int layout_anchorGravity = 329;
        public static final int layout_behavior = 330;
        public static final int layout_collapseMode = 331;
        public static final int layout_collapseParallaxMultiplier = 332;
        public static final int layout_column = 333;
        public static final int layout_columnSpan = 334;
        public static final int layout_columnWeight = 335;
        public static final int layout_constrainedHeight = 336;
        public static final int layout_constrainedWidth = 337;
        public static final int layout_constraintBaseline_creator = 338;
        public static final int layout_constraintBaseline_toBaselineOf = 339;
        public static final int layout_constraintBottom_creator = 340;
        public static final int layout_constraintBottom_toBottomOf = 341;
        public static final int layout_constraintBottom_toTopOf = 342;
        public static final int layout_constraintCircle = 343;
        public static final int layout_constraintCircleAngle = 344;
        public static final int layout_constraintCircleRadius = 345;
        public static final int layout_constraintDimensionRatio = 346;
        public static final int layout_constraintEnd_toEndOf = 347;
        public static final int layout_constraintEnd_toStartOf = 348;
        public static final int layout_constraintGuide_begin = 349;
        public static final int layout_constraintGuide_end = 350;
        public static final int layout_constraintGuide_percent = 351;
        public static final int layout_constraintHeight_default = 352;
        public static final int layout_constraintHeight_max = 353;
        public static final int layout_constraintHeight_min = 354;
        public static final int layout_constraintHeight_percent = 355;
        public static final int layout_constraintHorizontal_bias = 356;
        public static final int layout_constraintHorizontal_chainStyle = 357;
        public static final int layout_constraintHorizontal_weight = 358;
        public static final int layout_constraintLeft_creator = 359;
        public static final int layout_constraintLeft_toLeftOf = 360;
        public static final int layout_constraintLeft_toRightOf = 361;
        public static final int layout_constraintRight_creator = 362;
        public static final int layout_constraintRight_toLeftOf = 363;
        public static final int layout_constraintRight_toRightOf = 364;
        public static final int layout_constraintStart_toEndOf = 365;
        public static final int layout_constraintStart_toStartOf = 366;
        public static final int layout_constraintTop_creator = 367;
        public static final int layout_constraintTop_toBottomOf = 368;
        public static final int layout_constraintTop_toTopOf = 369;
        public static final int layout_constraintVertical_bias = 370;
        public static final int layout_constraintVertical_chainStyle = 371;
        public static final int layout_constraintVertical_weight = 372;
        public static final int layout_constraintWidth_default = 373;
        public static final int layout_constraintWidth_max = 374;
        public static final int layout_constraintWidth_min = 375;
        public static final int layout_constraintWidth_percent = 376;
        public static final int layout_dodgeInsetEdges = 377;
        public static final int layout_editor_absoluteX = 378;
        public static final int layout_editor_absoluteY = 379;
        public static final int layout_goneMarginBottom = 380;
        public static final int layout_goneMarginEnd = 381;
        public static final int layout_goneMarginLeft = 382;
        public static final int layout_goneMarginRight = 383;
        public static final int layout_goneMarginStart = 384;
        public static final int layout_goneMarginTop = 385;
        public static final int layout_gravity = 386;
        public static final int layout_insetEdge = 387;
        public static final int layout_keyline = 388;
        public static final int layout_optimizationLevel = 389;
        public static final int layout_row = 390;
        public static final int layout_rowSpan = 391;
        public static final int layout_rowWeight = 392;
        public static final int layout_scrollFlags = 393;
        public static final int layout_scrollInterpolator = 394;
        public static final int liftOnScroll = 395;
        public static final int lineHeight = 396;
        public static final int lineSpacing = 397;
        public static final int listChoiceBackgroundIndicator = 398;
        public static final int listDividerAlertDialog = 399;
        public static final int listItemLayout = 400;
        public static final int listLayout = 401;
        public static final int listMenuViewStyle = 402;
        public static final int listPopupWindowStyle = 403;
        public static final int listPreferredItemHeight = 404;
        public static final int listPreferredItemHeightLarge = 405;
        public static final int listPreferredItemHeightSmall = 406;
        public static final int listPreferredItemPaddingLeft = 407;
        public static final int listPreferredItemPaddingRight = 408;
        public static final int logo = 409;
        public static final int logoDescription = 410;
        public static final int materialButtonStyle = 411;
        public static final int materialCardViewStyle = 412;
        public static final int maxActionInlineWidth = 413;
        public static final int maxButtonHeight = 414;
        public static final int maxHeight = 415;
        public static final int maxImageSize = 416;
        public static final int maxWidth = 417;
        /**
         * The md_ names sort after maxWidth on their second character, 'd' after 'a', and before
         * measureWithLargestChild, 'd' before 'e'.
         */
        public static final int md_background_color = 418;
        public static final int md_btn_negative_selector = 419;
        public static final int md_btn_neutral_selector = 420;
        public static final int md_btn_positive_selector = 421;
        public static final int md_btn_ripple_color = 422;
        public static final int md_btn_stacked_selector = 423;
        public static final int md_btnstacked_gravity = 424;
        public static final int md_buttons_gravity = 425;
        public static final int md_content_color = 426;
        public static final int md_content_gravity = 427;
        public static final int md_dark_theme = 428;
        public static final int md_divider = 429;
        public static final int md_divider_color = 430;
        public static final int md_icon = 431;
        public static final int md_icon_limit_icon_to_default_size = 432;
        public static final int md_icon_max_size = 433;
        public static final int md_item_color = 434;
        public static final int md_items_gravity = 435;
        public static final int md_link_color = 436;
        public static final int md_list_selector = 437;
        public static final int md_medium_font = 438;
        public static final int md_negative_color = 439;
        public static final int md_neutral_color = 440;
        public static final int md_positive_color = 441;
        public static final int md_reduce_padding_no_title_no_buttons = 442;
        public static final int md_regular_font = 443;
        public static final int md_title_color = 444;
        public static final int md_title_gravity = 445;
        public static final int md_widget_color = 446;
        public static final int measureWithLargestChild = 447;
        public static final int menu = 448;
        public static final int minHeight = 449;
        public static final int minWidth = 450;
        /**
         * The mpb_ names sort after minWidth on their second character, 'p' after 'i'. They come
         * before multiChoiceItemLayout because 'p' precedes 'u'.
         */
        public static final int mpb_progressStyle = 451;
        public static final int mpb_setBothDrawables = 452;
        public static final int mpb_showTrack = 453;
        public static final int mpb_tintMode = 454;
        public static final int mpb_useIntrinsicPadding = 455;
        public static final int multiChoiceItemLayout = 456;
        public static final int navigationContentDescription = 457;
        public static final int navigationIcon = 458;
        public static final int navigationMode = 459;
        public static final int navigationViewStyle = 460;
        public static final int numericModifiers = 461;
        public static final int orientation = 462;
        public static final int overlapAnchor = 463;
        public static final int paddingBottomNoButtons = 464;
        public static final int paddingEnd = 465;
        public static final int paddingStart = 466;
        public static final int paddingTopNoTitle = 467;
        public static final int panelBackground = 468;
        public static final int panelMenuListTheme = 469;
        public static final int panelMenuListWidth = 470;
        public static final int passwordToggleContentDescription = 471;
        public static final int passwordToggleDrawable = 472;
        public static final int passwordToggleEnabled = 473;
        public static final int passwordToggleTint = 474;
        public static final int passwordToggleTintMode = 475;
        public static final int popupMenuStyle = 476;
        public static final int popupTheme = 477;
        public static final int popupWindowStyle = 478;
        public static final int preserveIconSpacing = 479;
        public static final int pressedTranslationZ = 480;
        public static final int progressBarPadding = 481;
        public static final int progressBarStyle = 482;
        public static final int queryBackground = 483;
        public static final int queryHint = 484;
        public static final int radioButtonStyle = 485;
        public static final int ratingBarStyle = 486;
        public static final int ratingBarStyleIndicator = 487;
        public static final int ratingBarStyleSmall = 488;
        public static final int reverseLayout = 489;
        public static final int rippleColor = 490;
        public static final int rowCount = 491;
        public static final int rowOrderPreserved = 492;
        public static final int scrimAnimationDuration = 493;
        public static final int scrimBackground = 494;
        public static final int scrimVisibleHeightTrigger = 495;
        public static final int scroll_time = 496;
        public static final int searchHintIcon = 497;
        public static final int searchIcon = 498;
        public static final int searchViewStyle = 499;
        public static final int seekBarStyle = 500;
        public static final int selectableItemBackground = 501;
        public static final int selectableItemBackgroundBorderless = 502;
        public static final int showAsAction = 503;
        public static final int showDividers = 504;
        public static final int showMotionSpec = 505;
        public static final int showText = 506;
        public static final int showTitle = 507;
        public static final int singleChoiceItemLayout = 508;
        public static final int singleLine = 509;
        public static final int singleSelection = 510;
        public static final int snackbarButtonStyle = 511;
        public static final int snackbarStyle = 512;
        public static final int spanCount = 513;
        public static final int spinBars = 514;
        public static final int spinnerDropDownItemStyle = 515;
        public static final int spinnerStyle = 516;
        public static final int splitTrack = 517;
        public static final int srcCompat = 518;
        public static final int stackFromEnd = 519;
        public static final int state_above_anchor = 520;
        public static final int state_collapsed = 521;
        public static final int state_collapsible = 522;
        public static final int state_liftable = 523;
        public static final int state_lifted = 524;
        public static final int statusBarBackground = 525;
        public static final int statusBarScrim = 526;
        public static final int strokeColor = 527;
        public static final int strokeWidth = 528;
        public static final int subMenuArrow = 529;
        public static final int submitBackground = 530;
        public static final int subtitle = 531;
        public static final int subtitleTextAppearance = 532;
        public static final int subtitleTextColor = 533;
        public static final int subtitleTextStyle = 534;
        public static final int suggestionRowLayout = 535;
        public static final int switchMinWidth = 536;
        public static final int switchPadding = 537;
        public static final int switchStyle = 538;
        public static final int switchTextAppearance = 539;
        public static final int tabBackground = 540;
        public static final int tabContentStart = 541;
        public static final int tabGravity = 542;
        public static final int tabIconTint = 543;
        public static final int tabIconTintMode = 544;
        public static final int tabIndicator = 545;
        public static final int tabIndicatorAnimationDuration = 546;
        public static final int tabIndicatorColor = 547;
        public static final int tabIndicatorFullWidth = 548;
        public static final int tabIndicatorGravity = 549;
        public static final int tabIndicatorHeight = 550;
        public static final int tabInlineLabel = 551;
        public static final int tabMaxWidth = 552;
        public static final int tabMinWidth = 553;
        public static final int tabMode = 554;
        public static final int tabPadding = 555;
        public static final int tabPaddingBottom = 556;
        public static final int tabPaddingEnd = 557;
        public static final int tabPaddingStart = 558;
        public static final int tabPaddingTop = 559;
        public static final int tabRippleColor = 560;
        public static final int tabSelectedTextColor = 561;
        public static final int tabStyle = 562;
        public static final int tabTextAppearance = 563;
        public static final int tabTextColor = 564;
        public static final int tabUnboundedRipple = 565;
        public static final int textAllCaps = 566;
        public static final int textAppearanceBody1 = 567;
        public static final int textAppearanceBody2 = 568;
        public static final int textAppearanceButton = 569;
        public static final int textAppearanceCaption = 570;
        public static final int textAppearanceHeadline1 = 571;
        public static final int textAppearanceHeadline2 = 572;
        public static final int textAppearanceHeadline3 = 573;
        public static final int textAppearanceHeadline4 = 574;
        public static final int textAppearanceHeadline5 = 575;
        public static final int textAppearanceHeadline6 = 576;
        public static final int textAppearanceLargePopupMenu = 577;
        public static final int textAppearanceListItem = 578;
        public static final int textAppearanceListItemSecondary = 579;
        public static final int textAppearanceListItemSmall = 580;
        public static final int textAppearanceOverline = 581;
        public static final int textAppearancePopupMenuHeader = 582;
        public static final int textAppearanceSearchResultSubtitle = 583;
        public static final int textAppearanceSearchResultTitle = 584;
        public static final int textAppearanceSmallPopupMenu = 585;
        public static final int textAppearanceSubtitle1 = 586;
        public static final int textAppearanceSubtitle2 = 587;
        public static final int textColorAlertDialogListItem = 588;
        public static final int textColorSearchUrl = 589;
        public static final int textEndPadding = 590;
        public static final int textInputStyle = 591;
        public static final int textStartPadding = 592;
        public static final int theme = 593;
        public static final int thickness = 594;
        public static final int thumbTextPadding = 595;
        public static final int thumbTint = 596;
        public static final int thumbTintMode = 597;
        public static final int tickMark = 598;
        public static final int tickMarkTint = 599;
        public static final int tickMarkTintMode = 600;
        public static final int tint = 601;
        public static final int tintMode = 602;
        public static final int title = 603;
        public static final int titleEnabled = 604;
        public static final int titleMargin = 605;
        public static final int titleMarginBottom = 606;
        public static final int titleMarginEnd = 607;
        public static final int titleMarginStart = 608;
        public static final int titleMarginTop = 609;
        public static final int titleMargins = 610;
        public static final int titleTextAppearance = 611;
        public static final int titleTextColor = 612;
        public static final int titleTextStyle = 613;
        /**
         * title_ names follow titleTextStyle because '_' sorts after 'T', and they come before
         * toolbarId because "ti" precedes "to".
         */
        public static final int title_background = 614;
        public static final int title_height = 615;
        public static final int title_textcolor = 616;
        public static final int title_textsize = 617;
        public static final int toolbarId = 618;
        public static final int toolbarNavigationButtonStyle = 619;
        public static final int toolbarStyle = 620;
        public static final int tooltipForegroundColor = 621;
        public static final int tooltipFrameBackground = 622;
        public static final int tooltipText = 623;
        public static final int track = 624;
        public static final int trackTint = 625;
        public static final int trackTintMode = 626;
        public static final int ttcIndex = 627;
        /**
         * The ucrop_ names sort after ttcIndex on their first letter, and among themselves
         * ucrop_artv_ precedes ucrop_aspect_ because 'r' precedes 's'.
         */
        public static final int ucrop_artv_ratio_title = 628;
        public static final int ucrop_artv_ratio_x = 629;
        public static final int ucrop_artv_ratio_y = 630;
        public static final int ucrop_aspect_ratio_x = 631;
        public static final int ucrop_aspect_ratio_y = 632;
        public static final int ucrop_circle_dimmed_layer = 633;
        public static final int ucrop_dimmed_color = 634;
        public static final int ucrop_frame_color = 635;
        public static final int ucrop_frame_stroke_size = 636;
        public static final int ucrop_grid_color = 637;
        public static final int ucrop_grid_column_count = 638;
        public static final int ucrop_grid_row_count = 639;
        public static final int ucrop_grid_stroke_size = 640;
        public static final int ucrop_show_frame = 641;
        public static final int ucrop_show_grid = 642;
        public static final int ucrop_show_oval_crop_frame = 643;
        /**
         * useCompatPadding follows the ucrop_ names because 's' sorts after 'c'.
         */
        public static final int useCompatPadding = 644;
        public static final int useDefaultMargins = 645;
        public static final int useStockLayout = 646;
        public static final int viewInflaterClass = 647;
        public static final int voiceIcon = 648;
        /**
         * The wheelview_ names keep the same character-code order. wheelview_textColorCenter
         * precedes wheelview_textColorOut, and both come after wheelview_lineSpacingMultiplier.
         */
        public static final int wheelview_dividerColor = 649;
        public static final int wheelview_gravity = 650;
        public static final int wheelview_lineSpacingMultiplier = 651;
        public static final int wheelview_textColorCenter = 652;
        public static final int wheelview_textColorOut = 653;
        public static final int wheelview_textSize = 654;
        /**
         * The window* names close the class, and windowNoTitle holds its highest value, 664. A
         * name added after it would take 665 without moving anything else.
         */
        public static final int windowActionBar = 655;
        public static final int windowActionBarOverlay = 656;
        public static final int windowActionModeOverlay = 657;
        public static final int windowFixedHeightMajor = 658;
        public static final int windowFixedHeightMinor = 659;
        public static final int windowFixedWidthMajor = 660;
        public static final int windowFixedWidthMinor = 661;
        public static final int windowMinWidthMajor = 662;
        public static final int windowMinWidthMinor = 663;
        public static final int windowNoTitle = 664;
    }
}
