package com.fenvonia.extra.http;

/**
 * Holds only int constants in a nested class. Every field is a public static final compile-time
 * constant, so javac copies the number into each class that reads it. Changing a value here does
 * not reach already-compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * In this class, 2529 through 2854 are each used exactly once, followed by 2862 and 2863.
     * Because the values are unique compile-time constants, they can serve as case labels in one
     * switch. Giving two names the same number would make such a switch fail to compile.
     */
    public static final class styleable {
        // AVLoadingIndicatorView 样式属性
        public static final int AVLoadingIndicatorView_indicatorColor = 2529;

        /**
         * The values climb by one per line from the first entry, so indicatorName is 2529 + 1 =
         * 2530.
         */
        public static final int AVLoadingIndicatorView_indicatorName = 2530;

        public static final int AVLoadingIndicatorView_maxHeight = 2531;

        public static final int AVLoadingIndicatorView_maxWidth = 2532;

        public static final int AVLoadingIndicatorView_minHeight = 2533;

        public static final int AVLoadingIndicatorView_minWidth = 2534;

        /**
         * The ActionBar group starts at 2535, right after minWidth's 2534. Groups share one
         * running sequence; numbering does not restart per view.
         */
        public static final int ActionBar_background = 2535;

        public static final int ActionBar_backgroundSplit = 2536;
        // ActionBar_Layout属性
        public static final int ActionBarLayout_android_layout_gravity = 2564;

        /**
         * This entry resumes at 2537 after backgroundSplit's 2536. The ActionBarLayout entry above
         * it holds 2564, so source order is not numeric order. When adding a constant, pick its
         * number from the values, not from where it sits.
         */
        public static final int ActionBar_backgroundStacked = 2537;

        public static final int ActionBar_contentInsetEnd = 2538;

        public static final int ActionBar_contentInsetEndWithActions = 2539;

        public static final int ActionBar_contentInsetLeft = 2540;

        public static final int ActionBar_contentInsetRight = 2541;

        public static final int ActionBar_contentInsetStart = 2542;

        public static final int ActionBar_contentInsetStartWithNavigation = 2543;

        public static final int ActionBar_customNavigationLayout = 2544;

        public static final int ActionBar_displayOptions = 2545;

        public static final int ActionBar_divider = 2546;

        public static final int ActionBar_elevation = 2547;

        public static final int ActionBar_height = 2548;

        public static final int ActionBar_hideOnContentScroll = 2549;

        public static final int ActionBar_homeAsUpIndicator = 2550;

        public static final int ActionBar_homeLayout = 2551;

        public static final int ActionBar_icon = 2552;

        public static final int ActionBar_indeterminateProgressStyle = 2553;

        public static final int ActionBar_itemPadding = 2554;

        public static final int ActionBar_logo = 2555;

        public static final int ActionBar_navigationMode = 2556;

        public static final int ActionBar_popupTheme = 2557;

        public static final int ActionBar_progressBarPadding = 2558;

        public static final int ActionBar_progressBarStyle = 2559;

        public static final int ActionBar_subtitle = 2560;

        public static final int ActionBar_subtitleTextStyle = 2561;

        public static final int ActionBar_title = 2562;

        public static final int ActionBar_titleTextStyle = 2563;
        // ActionMenuItemView属性
        public static final int ActionMenuItemView_android_minWidth = 2565;
        // ActionMode属性
        public static final int ActionMode_background = 2566;

        /**
         * The ActionMode group runs from 2566 to 2571 and follows ActionMenuItemView's 2565
         * directly.
         */
        public static final int ActionMode_backgroundSplit = 2567;

        public static final int ActionMode_closeItemLayout = 2568;

        public static final int ActionMode_height = 2569;

        public static final int ActionMode_subtitleTextStyle = 2570;

        public static final int ActionMode_titleTextStyle = 2571;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2572;

        public static final int ActivityChooserView_initialActivityCount = 2573;

        public static final int AlertDialog_android_layout = 2574;

        public static final int AlertDialog_buttonIconDimen = 2575;

        public static final int AlertDialog_buttonPanelSideLayout = 2576;

        public static final int AlertDialog_listItemLayout = 2577;

        public static final int AlertDialog_listLayout = 2578;

        public static final int AlertDialog_multiChoiceItemLayout = 2579;

        public static final int AlertDialog_showTitle = 2580;

        public static final int AlertDialog_singleChoiceItemLayout = 2581;

        /**
         * AnimatedStateListDrawableCompat, Item and Transition together take 2582 to 2593 in one
         * unbroken run.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2582;

        public static final int AnimatedStateListDrawableCompat_android_dither = 2583;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2584;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2585;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2586;

        public static final int AnimatedStateListDrawableCompat_android_visible = 2587;

        public static final int AnimatedStateListDrawableItem_android_drawable = 2588;

        public static final int AnimatedStateListDrawableItem_android_id = 2589;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 2590;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 2591;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 2592;

        public static final int AnimatedStateListDrawableTransition_android_toId = 2593;


        /**
         * The blank line above does not mark a break in numbering. AppBarLayout starts at 2594,
         * one past Transition_toId's 2593.
         */
        public static final int AppBarLayout_android_background = 2594;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 2595;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2596;

        public static final int AppBarLayout_elevation = 2597;

        public static final int AppBarLayout_expanded = 2598;

        public static final int AppBarLayout_liftOnScroll = 2599;
        //AppBarLayout中state属性
        public static final int AppBarLayoutStates_state_collapsed = 2600;
        /**
         * The four AppBarLayoutStates values are 2600, 2601, 2602 and 2603, so the Layout entries
         * below start at 2604.
         */
        public static final int AppBarLayoutStates_state_collapsible = 2601;
        public static final int AppBarLayoutStates_state_liftable = 2602;
        public static final int AppBarLayoutStates_state_lifted = 2603;
        //AppBarLayout布局文件，属性值
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2604;
        //AppBarLayout_Layout属性
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2605;


        /**
         * This constant (2606) sits above the "AppCompatImageView" comment but belongs to the same
         * group, which spans 2606 to 2609. Several groups below follow this pattern: the header
         * comment sits one line under the group's first constant.
         */
        public static final int AppCompatImageView_android_src = 2606;
        // AppCompatImageView
        public static final int AppCompatImageView_srcCompat = 2607;

        public static final int AppCompatImageView_tint = 2608;

        public static final int AppCompatImageView_tintMode = 2609;

        /**
         * AppCompatSeekBar spans 2610 to 2613. This first entry comes before its header comment.
         */
        public static final int AppCompatSeekBar_android_thumb = 2610;
        // AppCompatSeekBar
        public static final int AppCompatSeekBar_tickMark = 2611;

        public static final int AppCompatSeekBar_tickMarkTint = 2612;

        public static final int AppCompatSeekBar_tickMarkTintMode = 2613;

        /**
         * AppCompatTextHelper spans 2614 to 2620. Its last entry, android_textAppearance, is the
         * one just above the "AppCompatTextView" comment.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2614;
        // AppCompatTextHelper
        public static final int AppCompatTextHelper_android_drawableEnd = 2615;

        public static final int AppCompatTextHelper_android_drawableLeft = 2616;

        public static final int AppCompatTextHelper_android_drawableRight = 2617;

        public static final int AppCompatTextHelper_android_drawableStart = 2618;

        public static final int AppCompatTextHelper_android_drawableTop = 2619;

        /**
         * This value (2620) still belongs to AppCompatTextHelper. AppCompatTextView starts at 2621
         * on the line below the comment.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 2620;
        // AppCompatTextView
        public static final int AppCompatTextView_android_textAppearance = 2621;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 2622;

        public static final int AppCompatTextView_autoSizeMinTextSize = 2623;

        public static final int AppCompatTextView_autoSizePresetSizes = 2624;

        public static final int AppCompatTextView_autoSizeStepGranularity = 2625;

        public static final int AppCompatTextView_autoSizeTextType = 2626;

        public static final int AppCompatTextView_firstBaselineToTopHeight = 2627;

        public static final int AppCompatTextView_fontFamily = 2628;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2629;

        public static final int AppCompatTextView_lineHeight = 2630;

        public static final int AppCompatTextView_textAllCaps = 2631;

        /**
         * AppCompatTheme spans 2632 to 2752, which is 121 values. Its first entry sits above the
         * group comment.
         */
        public static final int AppCompatTheme_actionBarDivider = 2632;
        // AppCompatTheme
        public static final int AppCompatTheme_actionBarItemBackground = 2633;

        public static final int AppCompatTheme_actionBarPopupTheme = 2634;

        public static final int AppCompatTheme_actionBarSize = 2635;

        public static final int AppCompatTheme_actionBarSplitStyle = 2636;

        public static final int AppCompatTheme_actionBarStyle = 2637;

        public static final int AppCompatTheme_actionBarTabBarStyle = 2638;

        public static final int AppCompatTheme_actionBarTabStyle = 2639;

        public static final int AppCompatTheme_actionBarTabTextStyle = 2640;

        public static final int AppCompatTheme_actionBarTheme = 2641;

        public static final int AppCompatTheme_actionBarWidgetTheme = 2642;

        public static final int AppCompatTheme_actionButtonStyle = 2643;

        public static final int AppCompatTheme_actionDropDownStyle = 2644;

        public static final int AppCompatTheme_actionMenuTextAppearance = 2645;

        public static final int AppCompatTheme_actionMenuTextColor = 2646;

        public static final int AppCompatTheme_actionModeBackground = 2647;

        public static final int AppCompatTheme_actionModeCloseButtonStyle = 2648;

        public static final int AppCompatTheme_actionModeCloseDrawable = 2649;

        public static final int AppCompatTheme_actionModeCopyDrawable = 2650;

        public static final int AppCompatTheme_actionModeCutDrawable = 2651;

        public static final int AppCompatTheme_actionModeFindDrawable = 2652;

        public static final int AppCompatTheme_actionModePasteDrawable = 2653;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 2654;

        public static final int AppCompatTheme_actionModeSelectAllDrawable = 2655;

        public static final int AppCompatTheme_actionModeShareDrawable = 2656;

        public static final int AppCompatTheme_actionModeSplitBackground = 2657;

        public static final int AppCompatTheme_actionModeStyle = 2658;

        public static final int AppCompatTheme_actionModeWebSearchDrawable = 2659;

        public static final int AppCompatTheme_actionOverflowButtonStyle = 2660;

        public static final int AppCompatTheme_actionOverflowMenuStyle = 2661;

        public static final int AppCompatTheme_activityChooserViewStyle = 2662;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2663;

        public static final int AppCompatTheme_alertDialogCenterButtons = 2664;

        public static final int AppCompatTheme_alertDialogStyle = 2665;

        public static final int AppCompatTheme_alertDialogTheme = 2666;

        /**
         * The android_-prefixed theme entries (2667, 2668) sit mid-group in name order, not at the
         * start of the group.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 2667;

        public static final int AppCompatTheme_android_windowIsFloating = 2668;

        public static final int AppCompatTheme_autoCompleteTextViewStyle = 2669;

        public static final int AppCompatTheme_borderlessButtonStyle = 2670;

        public static final int AppCompatTheme_buttonBarButtonStyle = 2671;

        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2672;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2673;

        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2674;

        public static final int AppCompatTheme_buttonBarStyle = 2675;

        public static final int AppCompatTheme_buttonStyle = 2676;

        public static final int AppCompatTheme_buttonStyleSmall = 2677;

        public static final int AppCompatTheme_checkboxStyle = 2678;

        public static final int AppCompatTheme_checkedTextViewStyle = 2679;

        public static final int AppCompatTheme_colorAccent = 2680;

        public static final int AppCompatTheme_colorBackgroundFloating = 2681;

        public static final int AppCompatTheme_colorButtonNormal = 2682;

        public static final int AppCompatTheme_colorControlActivated = 2683;

        public static final int AppCompatTheme_colorControlHighlight = 2684;

        public static final int AppCompatTheme_colorControlNormal = 2685;

        public static final int AppCompatTheme_colorError = 2686;

        public static final int AppCompatTheme_colorPrimary = 2687;

        public static final int AppCompatTheme_colorPrimaryDark = 2688;

        public static final int AppCompatTheme_colorSwitchThumbNormal = 2689;

        public static final int AppCompatTheme_controlBackground = 2690;

        public static final int AppCompatTheme_dialogCornerRadius = 2691;

        public static final int AppCompatTheme_dialogPreferredPadding = 2692;

        public static final int AppCompatTheme_dialogTheme = 2693;

        public static final int AppCompatTheme_dividerHorizontal = 2694;

        public static final int AppCompatTheme_dividerVertical = 2695;

        public static final int AppCompatTheme_dropDownListViewStyle = 2696;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2697;

        public static final int AppCompatTheme_editTextBackground = 2698;

        public static final int AppCompatTheme_editTextColor = 2699;

        public static final int AppCompatTheme_editTextStyle = 2700;

        public static final int AppCompatTheme_homeAsUpIndicator = 2701;

        public static final int AppCompatTheme_imageButtonStyle = 2702;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2703;

        public static final int AppCompatTheme_listDividerAlertDialog = 2704;

        public static final int AppCompatTheme_listMenuViewStyle = 2705;

        public static final int AppCompatTheme_listPopupWindowStyle = 2706;

        public static final int AppCompatTheme_listPreferredItemHeight = 2707;

        public static final int AppCompatTheme_listPreferredItemHeightLarge = 2708;

        public static final int AppCompatTheme_listPreferredItemHeightSmall = 2709;

        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 2710;

        public static final int AppCompatTheme_listPreferredItemPaddingRight = 2711;

        public static final int AppCompatTheme_panelBackground = 2712;

        public static final int AppCompatTheme_panelMenuListTheme = 2713;

        public static final int AppCompatTheme_panelMenuListWidth = 2714;

        public static final int AppCompatTheme_popupMenuStyle = 2715;

        public static final int AppCompatTheme_popupWindowStyle = 2716;

        public static final int AppCompatTheme_radioButtonStyle = 2717;

        public static final int AppCompatTheme_ratingBarStyle = 2718;

        public static final int AppCompatTheme_ratingBarStyleIndicator = 2719;

        public static final int AppCompatTheme_ratingBarStyleSmall = 2720;

        public static final int AppCompatTheme_searchViewStyle = 2721;

        public static final int AppCompatTheme_seekBarStyle = 2722;

        public static final int AppCompatTheme_selectableItemBackground = 2723;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2724;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 2725;

        public static final int AppCompatTheme_spinnerStyle = 2726;

        public static final int AppCompatTheme_switchStyle = 2727;

        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 2728;

        public static final int AppCompatTheme_textAppearanceListItem = 2729;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = 2730;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 2731;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 2732;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 2733;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 2734;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 2735;

        public static final int AppCompatTheme_textColorAlertDialogListItem = 2736;

        public static final int AppCompatTheme_textColorSearchUrl = 2737;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 2738;

        public static final int AppCompatTheme_toolbarStyle = 2739;

        public static final int AppCompatTheme_tooltipForegroundColor = 2740;

        public static final int AppCompatTheme_tooltipFrameBackground = 2741;

        public static final int AppCompatTheme_viewInflaterClass = 2742;

        public static final int AppCompatTheme_windowActionBar = 2743;

        public static final int AppCompatTheme_windowActionBarOverlay = 2744;

        public static final int AppCompatTheme_windowActionModeOverlay = 2745;

        public static final int AppCompatTheme_windowFixedHeightMajor = 2746;

        public static final int AppCompatTheme_windowFixedHeightMinor = 2747;

        public static final int AppCompatTheme_windowFixedWidthMajor = 2748;

        public static final int AppCompatTheme_windowFixedWidthMinor = 2749;

        public static final int AppCompatTheme_windowMinWidthMajor = 2750;

        public static final int AppCompatTheme_windowMinWidthMinor = 2751;

        public static final int AppCompatTheme_windowNoTitle = 2752;

        /**
         * Banner spans 2753 to 2767 (15 values). Its first entry sits above the "Banner" comment.
         */
        public static final int Banner_banner_default_image = 2753;
        // Banner
        public static final int Banner_banner_layout = 2754;

        public static final int Banner_delay_time = 2755;

        public static final int Banner_image_scale_type = 2756;

        public static final int Banner_indicator_drawable_selected = 2757;

        public static final int Banner_indicator_drawable_unselected = 2758;

        public static final int Banner_indicator_height = 2759;

        public static final int Banner_indicator_margin = 2760;

        public static final int Banner_indicator_width = 2761;

        public static final int Banner_is_auto_play = 2762;

        public static final int Banner_scroll_time = 2763;

        public static final int Banner_title_background = 2764;

        public static final int Banner_title_height = 2765;

        public static final int Banner_title_textcolor = 2766;

        public static final int Banner_title_textsize = 2767;

        /**
         * BottomAppBar spans 2768 to 2773. Its first entry sits above its header comment.
         */
        public static final int BottomAppBar_backgroundTint = 2768;
        // BottomAppBar
        public static final int BottomAppBar_fabAlignmentMode = 2769;

        public static final int BottomAppBar_fabCradleMargin = 2770;

        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2771;

        public static final int BottomAppBar_fabCradleVerticalOffset = 2772;

        public static final int BottomAppBar_hideOnScroll = 2773;

        /**
         * BottomNavigationView spans 2774 to 2783. This elevation entry belongs to it, not to
         * BottomAppBar.
         */
        public static final int BottomNavigationView_elevation = 2774;
        // BottomNavigationView
        public static final int BottomNavigationView_itemBackground = 2775;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2776;

        public static final int BottomNavigationView_itemIconSize = 2777;

        public static final int BottomNavigationView_itemIconTint = 2778;

        public static final int BottomNavigationView_itemTextAppearanceActive = 2779;

        public static final int BottomNavigationView_itemTextAppearanceInactive = 2780;

        public static final int BottomNavigationView_itemTextColor = 2781;

        public static final int BottomNavigationView_labelVisibilityMode = 2782;

        public static final int BottomNavigationView_menu = 2783;

        /**
         * BottomSheetBehavior_Layout spans 2784 to 2787. Its first entry sits above its header
         * comment.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2784;
        // BottomSheetBehavior_Layout
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2785;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2786;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2787;

        /**
         * ButterBarLayout has this one value, 2788, between the bottom-sheet and CardView groups.
         */
        public static final int ButtonBarLayout_allowStacking = 2788;

        /**
         * CardView spans 2789 to 2801. This minHeight entry comes before the "CardView" comment.
         */
        public static final int CardView_android_minHeight = 2789;
        // CardView
        public static final int CardView_android_minWidth = 2790;

        public static final int CardView_cardBackgroundColor = 2791;

        public static final int CardView_cardCornerRadius = 2792;

        public static final int CardView_cardElevation = 2793;

        public static final int CardView_cardMaxElevation = 2794;

        public static final int CardView_cardPreventCornerOverlap = 2795;

        public static final int CardView_cardUseCompatPadding = 2796;

        public static final int CardView_contentPadding = 2797;

        public static final int CardView_contentPaddingBottom = 2798;

        public static final int CardView_contentPaddingLeft = 2799;

        public static final int CardView_contentPaddingRight = 2800;

        public static final int CardView_contentPaddingTop = 2801;

        /**
         * Chip spans 2802 to 2835, which is 34 values. Its first entry sits above the "Chip"
         * comment.
         */
        public static final int Chip_android_checkable = 2802;
        // Chip
        public static final int Chip_android_ellipsize = 2803;

        public static final int Chip_android_maxWidth = 2804;

        public static final int Chip_android_text = 2805;

        public static final int Chip_android_textAppearance = 2806;

        public static final int Chip_checkedIcon = 2807;

        public static final int Chip_checkedIconEnabled = 2808;

        public static final int Chip_checkedIconVisible = 2809;

        public static final int Chip_chipBackgroundColor = 2810;

        public static final int Chip_chipCornerRadius = 2811;

        public static final int Chip_chipEndPadding = 2812;

        public static final int Chip_chipIcon = 2813;

        public static final int Chip_chipIconEnabled = 2814;

        public static final int Chip_chipIconSize = 2815;

        public static final int Chip_chipIconTint = 2816;

        public static final int Chip_chipIconVisible = 2817;

        public static final int Chip_chipMinHeight = 2818;

        public static final int Chip_chipStartPadding = 2819;

        public static final int Chip_chipStrokeColor = 2820;

        public static final int Chip_chipStrokeWidth = 2821;

        public static final int Chip_closeIcon = 2822;

        public static final int Chip_closeIconEnabled = 2823;

        public static final int Chip_closeIconEndPadding = 2824;

        public static final int Chip_closeIconSize = 2825;

        public static final int Chip_closeIconStartPadding = 2826;

        public static final int Chip_closeIconTint = 2827;

        public static final int Chip_closeIconVisible = 2828;

        public static final int Chip_hideMotionSpec = 2829;

        public static final int Chip_iconEndPadding = 2830;

        public static final int Chip_iconStartPadding = 2831;

        public static final int Chip_rippleColor = 2832;

        public static final int Chip_showMotionSpec = 2833;

        public static final int Chip_textEndPadding = 2834;

        public static final int Chip_textStartPadding = 2835;

        /**
         * ChipGroup spans 2836 to 2841. This entry belongs to ChipGroup, not Chip.
         */
        public static final int ChipGroup_checkedChip = 2836;
        // ChipGroup
        public static final int ChipGroup_chipSpacing = 2837;

        public static final int ChipGroup_chipSpacingHorizontal = 2838;

        public static final int ChipGroup_chipSpacingVertical = 2839;

        public static final int ChipGroup_singleLine = 2840;

        public static final int ChipGroup_singleSelection = 2841;

        /**
         * CircleImageView spans 2842 to 2845. Its first entry sits above its header comment.
         */
        public static final int CircleImageView_civ_border_color = 2842;
        // CircleImageView
        public static final int CircleImageView_civ_border_overlay = 2843;

        public static final int CircleImageView_civ_border_width = 2844;

        public static final int CircleImageView_civ_fill_color = 2845;

        /**
         * CollapsingToolbarLayout spans 2846 to 2854 in this class. Its first entry sits above its
         * header comment.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2846;
        // CollapsingToolbarLayout
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2847;

        public static final int CollapsingToolbarLayout_contentScrim = 2848;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 2849;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 2850;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2851;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2852;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2853;

        /**
         * 2854 is the last value in the unbroken run. No name in this class uses 2855 through
         * 2861.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2854;


        //CollapsingToolbarLayout_Layout
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2862;

        /**
         * 2863 follows 2862 by one, so the two CollapsingToolbarLayout_Layout entries form their
         * own short run after the gap.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2863;


    }
}
