/*
 * Maps readable names to int values, grouped into six nested classes (styleable, string, style,
 * anim, array, attr), so other code can write R2.string.app_name instead of the bare number 1891.
 * Every member is public static final with a literal initializer, so each is a compile-time
 * constant that javac copies into any class that reads it; after a value changes, every reader
 * must be recompiled or it keeps the old number. The classes use separate ranges (anim 1 to 31,
 * array 32 to 34, attr 243 to 664, string 1849 to 1960, style 2313 to 2528, styleable 2529 to
 * 3159), so no two constants share a value.
 */
package com.fenvonia.extra.http;

/**
 * The outer class declares nothing itself and only encloses the six tables, so every reference
 * reads R2.kind.name; for example, R2.styleable.ActionBar_title evaluates to 2562. Being final, it
 * cannot be subclassed, and because every member below is static, reading any constant never needs
 * an instance of R2 or of a nested class.
 */
public final class R2 {
    /**
     * The largest table, with values running without gaps from 2529 to 3159. Each name is a group
     * prefix, an underscore and an attribute name. Numbering follows the group names sorted by
     * character code, then the attribute names within each group. Because '_' sorts after letters,
     * ActionBar (2535 to 2563) comes before ActionBarLayout (2564), and AppBarLayoutStates (2600
     * to 2603) comes before AppBarLayout_Layout (2604). Where a group is written out of that order
     * in the source, Java ignores the position; only the literal decides the value.
     */
    public static final class styleable {
        // AVLoadingIndicatorView 样式属性
        public static final int AVLoadingIndicatorView_indicatorColor = 2529;

        /**
         * The six AVLoadingIndicatorView values run from 2529 to 2534, one per attribute in
         * alphabetical order: indicatorColor, indicatorName, maxHeight, maxWidth, minHeight,
         * minWidth. The attr table holds unrelated numbers for the same trailing names
         * (indicatorColor is 300 there, indicatorName 301), so a styleable constant cannot stand
         * in for the attr constant of the same name, or the reverse.
         */
        public static final int AVLoadingIndicatorView_indicatorName = 2530;

        /**
         * maxHeight appears under several prefixes with different numbers: 2531 here, 2870 for
         * ConstraintLayout_Layout_android_maxHeight, 2943 for ConstraintSet_android_maxHeight and
         * 415 in attr. Code must use the constant of the exact group it reads; picking one by
         * suffix alone returns a number that belongs to another group.
         */
        public static final int AVLoadingIndicatorView_maxHeight = 2531;

        /**
         * maxWidth (2532) sits one above maxHeight only because 'H' sorts before 'W', not because
         * of any pairing rule. Adding 1 to a maxHeight value does not reliably give its maxWidth:
         * the pair is 2870 and 2871 in ConstraintLayout_Layout, but 415 and 417 in attr, where
         * maxImageSize (416) falls between them.
         */
        public static final int AVLoadingIndicatorView_maxWidth = 2532;

        /**
         * minHeight is 2533 here and 449 in attr. The android_ infix is part of both the name and
         * the sort key, which is why CardView_android_minHeight (2789) and
         * CardView_android_minWidth (2790) open the CardView group ahead of cardBackgroundColor
         * (2791).
         */
        public static final int AVLoadingIndicatorView_minHeight = 2533;

        /**
         * minWidth closes this group at 2534, and 2535 already belongs to ActionBar. The other
         * minWidth entries are all distinct: ActionMenuItemView_android_minWidth 2565,
         * CardView_android_minWidth 2790, ConstraintLayout_Layout_android_minWidth 2873,
         * ConstraintSet_android_minWidth 2946 and attr.minWidth 450.
         */
        public static final int AVLoadingIndicatorView_minWidth = 2534;

        /**
         * The ActionBar group holds the 29 values from 2535 to 2563, from background to
         * titleTextStyle, with each integer in that span used once. A caller that needs the title
         * attribute of this group must use ActionBar_title (2562); other groups such as
         * CollapsingToolbarLayout carry their own title numbers.
         */
        public static final int ActionBar_background = 2535;

        /**
         * backgroundSplit (2536) follows background (2535) because a name that is a prefix of
         * another sorts first. ActionMode has its own background and backgroundSplit at 2566 and
         * 2567, so the matching entries of the two groups differ by 31, a gap set by the entries
         * between them rather than by any rule.
         */
        public static final int ActionBar_backgroundSplit = 2536;
        // ActionBar_Layout属性
        public static final int ActionBarLayout_android_layout_gravity = 2564;

        /**
         * Numbering resumes at 2537 right after backgroundSplit. The ActionBarLayout constant
         * written just above is the next group's only value, 2564, one past
         * ActionBar_titleTextStyle. Position in the source is therefore no guide to numeric
         * neighbours in this table.
         */
        public static final int ActionBar_backgroundStacked = 2537;

        /**
         * The six contentInset entries run from 2538 to 2543: End, EndWithActions, Left, Right,
         * Start, StartWithNavigation. Each longer name sorts just after the shorter one it
         * extends, which puts EndWithActions (2539) between End (2538) and Left (2540).
         */
        public static final int ActionBar_contentInsetEnd = 2538;

        public static final int ActionBar_contentInsetEndWithActions = 2539;

        public static final int ActionBar_contentInsetLeft = 2540;

        public static final int ActionBar_contentInsetRight = 2541;

        public static final int ActionBar_contentInsetStart = 2542;

        public static final int ActionBar_contentInsetStartWithNavigation = 2543;

        /**
         * customNavigationLayout takes 2544 because "cu" sorts after "co", so it follows the last
         * contentInset entry, contentInsetStartWithNavigation (2543), directly.
         */
        public static final int ActionBar_customNavigationLayout = 2544;

        public static final int ActionBar_displayOptions = 2545;

        /**
         * divider (2546) directly follows displayOptions (2545), since "is" sorts before "iv".
         * LinearLayoutCompat_divider (3107), AppCompatTheme_dividerHorizontal (2694) and
         * AppCompatTheme_dividerVertical (2695) are separate constants, and none of them equals
         * this one.
         */
        public static final int ActionBar_divider = 2546;

        /**
         * elevation has a different value in each group that defines it: ActionBar_elevation 2547,
         * AppBarLayout_elevation 2597, BottomNavigationView_elevation 2774 and
         * FloatingActionButton_elevation 3034, plus ConstraintSet_android_elevation 2933. The
         * group prefix alone selects the number.
         */
        public static final int ActionBar_elevation = 2547;

        /**
         * height is 2548 here, 2569 for ActionMode_height and 275 in attr. The ActionMode copy is
         * 21 higher only because of the entries declared between the two groups, so neither value
         * can be computed from the other.
         */
        public static final int ActionBar_height = 2548;

        public static final int ActionBar_hideOnContentScroll = 2549;

        /**
         * homeAsUpIndicator is 2550 here, has a twin in AppCompatTheme at 2701 and a plain attr
         * entry at 285. A search by trailing name finds three candidates, and only the prefix
         * tells them apart.
         */
        public static final int ActionBar_homeAsUpIndicator = 2550;

        public static final int ActionBar_homeLayout = 2551;

        /**
         * icon is 2552 here, 3125 for MaterialButton_icon and 288 in attr. In attr, icon is
         * followed by iconEndPadding (289), while in MaterialButton it is followed by iconGravity
         * (3126), so the surrounding entries differ as well as the values.
         */
        public static final int ActionBar_icon = 2552;

        public static final int ActionBar_indeterminateProgressStyle = 2553;

        public static final int ActionBar_itemPadding = 2554;

        /**
         * logo (2555) matches attr.logo (409) in name only. attr also has logoDescription at 410,
         * which has no counterpart in the ActionBar group.
         */
        public static final int ActionBar_logo = 2555;

        public static final int ActionBar_navigationMode = 2556;

        /**
         * popupTheme is 2557 here and 477 in attr. AppCompatTheme_actionBarPopupTheme (2634) is a
         * differently named entry with its own value, not an alias of this one.
         */
        public static final int ActionBar_popupTheme = 2557;

        public static final int ActionBar_progressBarPadding = 2558;

        public static final int ActionBar_progressBarStyle = 2559;

        public static final int ActionBar_subtitle = 2560;

        /**
         * subtitleTextStyle is 2561 here, 2570 for ActionMode and 534 in attr. The ActionBar and
         * ActionMode copies differ by 9, while the titleTextStyle pair that follows (2563 and
         * 2571) differs by 8, which shows there is no fixed offset between the two groups.
         */
        public static final int ActionBar_subtitleTextStyle = 2561;

        /**
         * title is 2562 here, 2859 for CollapsingToolbarLayout_title and 603 in attr. The attr
         * table places titleEnabled (604) and the titleMargin entries right after title, while
         * ActionBar moves straight on to titleTextStyle (2563).
         */
        public static final int ActionBar_title = 2562;

        /**
         * titleTextStyle ends ActionBar at 2563. The next integer, 2564, is the ActionBarLayout
         * entry declared earlier, and ActionMenuItemView_android_minWidth takes 2565.
         */
        public static final int ActionBar_titleTextStyle = 2563;
        // ActionMenuItemView属性
        public static final int ActionMenuItemView_android_minWidth = 2565;
        // ActionMode属性
        public static final int ActionMode_background = 2566;

        /**
         * ActionMode occupies 2566 to 2571, six entries. backgroundSplit (2567) is its second
         * entry, right after background (2566), in the same order these names have in ActionBar.
         */
        public static final int ActionMode_backgroundSplit = 2567;

        public static final int ActionMode_closeItemLayout = 2568;

        public static final int ActionMode_height = 2569;

        public static final int ActionMode_subtitleTextStyle = 2570;

        /**
         * titleTextStyle ends ActionMode at 2571, and ActivityChooserView begins at 2572.
         * ActionMode therefore has its own title style number rather than reusing
         * ActionBar_titleTextStyle (2563).
         */
        public static final int ActionMode_titleTextStyle = 2571;

        /**
         * ActivityChooserView has two entries, at 2572 and 2573. Its initialActivityCount (2573)
         * corresponds by name to attr.initialActivityCount (307), but the values are unrelated.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2572;

        public static final int ActivityChooserView_initialActivityCount = 2573;

        /**
         * AlertDialog spans the eight values from 2574 to 2581, from android_layout to
         * singleChoiceItemLayout. android_layout (2574) is distinct from attr.layout (326) and
         * from Banner_banner_layout (2754).
         */
        public static final int AlertDialog_android_layout = 2574;

        public static final int AlertDialog_buttonIconDimen = 2575;

        public static final int AlertDialog_buttonPanelSideLayout = 2576;

        /**
         * listItemLayout (2577) and listLayout (2578) are adjacent here and in attr (400 and 401),
         * each pair differing by 2177. However, multiChoiceItemLayout is 2579 here and 456 in
         * attr, a difference of 2123, so an offset that holds for one pair cannot be applied to
         * the next.
         */
        public static final int AlertDialog_listItemLayout = 2577;

        public static final int AlertDialog_listLayout = 2578;

        public static final int AlertDialog_multiChoiceItemLayout = 2579;

        /**
         * showTitle (2580) pairs by name with attr.showTitle (507). AlertDialog ends one entry
         * later, at singleChoiceItemLayout (2581).
         */
        public static final int AlertDialog_showTitle = 2580;

        public static final int AlertDialog_singleChoiceItemLayout = 2581;

        /**
         * Three separate groups share the AnimatedStateListDrawable stem: Compat with six entries
         * (2582 to 2587), Item with two (2588 and 2589) and Transition with four (2590 to 2593).
         * "Compat" sorts before "Item" and "Item" before "Transition", which fixes their order.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2582;

        public static final int AnimatedStateListDrawableCompat_android_dither = 2583;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2584;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2585;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2586;

        public static final int AnimatedStateListDrawableCompat_android_visible = 2587;

        public static final int AnimatedStateListDrawableItem_android_drawable = 2588;

        /**
         * AnimatedStateListDrawableItem_android_id (2589) and ConstraintSet_android_id (2934)
         * share a trailing name but belong to different groups, so a lookup for one group cannot
         * use the other's constant.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 2589;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 2590;

        /**
         * Transition's entries sort as drawable, fromId, reversible, toId, which is why reversible
         * (2592) sits between fromId (2591) and toId (2593) rather than after both ids.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2591;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 2592;

        public static final int AnimatedStateListDrawableTransition_android_toId = 2593;


        /**
         * AppBarLayout holds the six values from 2594 to 2599; its three android_ entries come
         * first because "an" sorts before "el". The States and Layout groups that follow are
         * separate groups, though they share this stem.
         */
        public static final int AppBarLayout_android_background = 2594;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 2595;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2596;

        public static final int AppBarLayout_elevation = 2597;

        public static final int AppBarLayout_expanded = 2598;

        /**
         * liftOnScroll closes AppBarLayout at 2599, and attr.liftOnScroll is 395.
         */
        public static final int AppBarLayout_liftOnScroll = 2599;
        //AppBarLayout中state属性
        public static final int AppBarLayoutStates_state_collapsed = 2600;
        /**
         * The four AppBarLayoutStates values (2600 to 2603) each sit exactly 2079 above the attr
         * state entries of the same name: for example, state_collapsed is 2600 here and 521 in
         * attr. attr.state_above_anchor (520) has no entry in this group, so that offset does not
         * extend backwards.
         */
        public static final int AppBarLayoutStates_state_collapsible = 2601;
        public static final int AppBarLayoutStates_state_liftable = 2602;
        public static final int AppBarLayoutStates_state_lifted = 2603;
        //AppBarLayout布局文件，属性值
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2604;
        //AppBarLayout_Layout属性
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2605;


        /**
         * AppCompatImageView holds four values from 2606 to 2609: android_src, srcCompat, tint and
         * tintMode. srcCompat (2607) matches attr.srcCompat (518) by name only.
         */
        public static final int AppCompatImageView_android_src = 2606;
        // AppCompatImageView
        public static final int AppCompatImageView_srcCompat = 2607;

        /**
         * tint (2608) and tintMode (2609) correspond to attr.tint (601) and attr.tintMode (602).
         * AppCompatSeekBar's tickMarkTint and tickMarkTintMode, and MaterialButton's iconTint and
         * iconTintMode, each have their own numbers as well.
         */
        public static final int AppCompatImageView_tint = 2608;

        public static final int AppCompatImageView_tintMode = 2609;

        /**
         * AppCompatSeekBar holds 2610 to 2613. Its android_thumb entry sorts before tickMark
         * because "an" sorts before "ti".
         */
        public static final int AppCompatSeekBar_android_thumb = 2610;
        // AppCompatSeekBar
        public static final int AppCompatSeekBar_tickMark = 2611;

        /**
         * tickMarkTint is 2612 here and 599 in attr, where tickMark (598) and tickMarkTintMode
         * (600) sit on either side, keeping the same three-entry order as in this group.
         */
        public static final int AppCompatSeekBar_tickMarkTint = 2612;

        public static final int AppCompatSeekBar_tickMarkTintMode = 2613;

        /**
         * AppCompatTextHelper holds the seven values from 2614 to 2620. The six drawable entries
         * are sorted by direction name (Bottom, End, Left, Right, Start, Top), not by position on
         * screen.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2614;
        // AppCompatTextHelper
        public static final int AppCompatTextHelper_android_drawableEnd = 2615;

        public static final int AppCompatTextHelper_android_drawableLeft = 2616;

        public static final int AppCompatTextHelper_android_drawableRight = 2617;

        public static final int AppCompatTextHelper_android_drawableStart = 2618;

        public static final int AppCompatTextHelper_android_drawableTop = 2619;

        /**
         * AppCompatTextHelper_android_textAppearance (2620) and
         * AppCompatTextView_android_textAppearance (2621) differ by 1 only because one group ends
         * where the other starts. Chip_android_textAppearance (2806) shows that the same attribute
         * name elsewhere takes an unrelated number.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 2620;
        // AppCompatTextView
        public static final int AppCompatTextView_android_textAppearance = 2621;

        /**
         * AppCompatTextView spans the eleven values from 2621 to 2631, and the five autoSize
         * entries (2622 to 2626) sit together because they share that prefix.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 2622;

        public static final int AppCompatTextView_autoSizeMinTextSize = 2623;

        public static final int AppCompatTextView_autoSizePresetSizes = 2624;

        public static final int AppCompatTextView_autoSizeStepGranularity = 2625;

        public static final int AppCompatTextView_autoSizeTextType = 2626;

        /**
         * firstBaselineToTopHeight is 2627 here and 258 in attr, while lastBaselineToBottomHeight
         * is 2629 here and 325 in attr. The gap between each pair differs, so attr values cannot
         * be derived from these.
         */
        public static final int AppCompatTextView_firstBaselineToTopHeight = 2627;

        public static final int AppCompatTextView_fontFamily = 2628;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2629;

        public static final int AppCompatTextView_lineHeight = 2630;

        public static final int AppCompatTextView_textAllCaps = 2631;

        /**
         * AppCompatTheme runs from 2632 (actionBarDivider) to 2752 (windowNoTitle). The eleven
         * actionBar entries from 2632 to 2642 sort before actionButtonStyle (2643) because
         * "actionBa" sorts before "actionBu".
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
         * android_windowAnimationStyle (2667) sorts after alertDialogTheme (2666) and before
         * autoCompleteTextViewStyle (2669), since "al" < "an" < "au". The android_ infix is
         * therefore part of the sort key, not set apart from the other names.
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

        /**
         * AppCompatTheme and MaterialComponentsTheme both define color entries with separate
         * values: colorAccent is 2680 here and 3141 there, colorBackgroundFloating 2681 and 3142,
         * colorPrimary 2687 and 3143, colorPrimaryDark 2688 and 3144. Code that reads one theme's
         * attributes must use that theme's constants.
         */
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

        /**
         * dropdownListPreferredItemHeight (2697) follows dropDownListViewStyle (2696) because the
         * comparison is case-sensitive: 'D' has a lower character code than 'd'. A
         * case-insensitive sort would have placed them in the opposite order.
         */
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2697;

        public static final int AppCompatTheme_editTextBackground = 2698;

        public static final int AppCompatTheme_editTextColor = 2699;

        /**
         * editTextStyle is 2700 here and 3146 for MaterialComponentsTheme_editTextStyle. The two
         * share a name but not a value.
         */
        public static final int AppCompatTheme_editTextStyle = 2700;

        public static final int AppCompatTheme_homeAsUpIndicator = 2701;

        public static final int AppCompatTheme_imageButtonStyle = 2702;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2703;

        public static final int AppCompatTheme_listDividerAlertDialog = 2704;

        public static final int AppCompatTheme_listMenuViewStyle = 2705;

        public static final int AppCompatTheme_listPopupWindowStyle = 2706;

        /**
         * The three listPreferredItemHeight entries (2707, 2708, 2709) line up with attr's 404,
         * 405 and 406, a steady gap of 2303. The padding entries that follow (2710 and 2711 here,
         * 407 and 408 in attr) keep the same gap, but nothing in the code enforces it.
         */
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

        /**
         * selectableItemBackground is 2723 here and 501 in attr, and its Borderless variant is
         * 2724 and 502. The shorter name precedes the longer one in both tables.
         */
        public static final int AppCompatTheme_selectableItemBackground = 2723;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2724;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 2725;

        public static final int AppCompatTheme_spinnerStyle = 2726;

        public static final int AppCompatTheme_switchStyle = 2727;

        /**
         * The textAppearance entries of this theme (2728 to 2735) cover only popup menu, list item
         * and search result names. The Body, Headline and Caption appearances are defined under
         * MaterialComponentsTheme (3154 onward) and in attr (567 onward).
         */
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

        /**
         * windowNoTitle ends AppCompatTheme at 2752. Each window entry here sits 2088 above its
         * attr namesake (windowActionBar 2743 versus 655, windowNoTitle 2752 versus 664), because
         * both tables list the same ten names consecutively.
         */
        public static final int AppCompatTheme_windowNoTitle = 2752;

        /**
         * Banner holds the fifteen values from 2753 to 2767, all with snake_case suffixes. The
         * sorted order puts banner_default_image (2753) and banner_layout (2754) ahead of
         * delay_time (2755).
         */
        public static final int Banner_banner_default_image = 2753;
        // Banner
        public static final int Banner_banner_layout = 2754;

        public static final int Banner_delay_time = 2755;

        /**
         * image_scale_type is 2756 here and 298 in attr. The attr name carries no group prefix, so
         * it is the same suffix without "Banner_".
         */
        public static final int Banner_image_scale_type = 2756;

        /**
         * The five indicator entries (2757 to 2761) sit 2455 above attr's
         * indicator_drawable_selected through indicator_width (302 to 306).
         * AVLoadingIndicatorView_indicatorColor (2529) uses camelCase and is a separate name with
         * no relation to them.
         */
        public static final int Banner_indicator_drawable_selected = 2757;

        public static final int Banner_indicator_drawable_unselected = 2758;

        public static final int Banner_indicator_height = 2759;

        public static final int Banner_indicator_margin = 2760;

        public static final int Banner_indicator_width = 2761;

        public static final int Banner_is_auto_play = 2762;

        public static final int Banner_scroll_time = 2763;

        /**
         * The four title entries (2764 to 2767) match attr's title_background through
         * title_textsize (614 to 617). In attr they come after titleTextStyle (613), because 'T'
         * sorts before '_'.
         */
        public static final int Banner_title_background = 2764;

        public static final int Banner_title_height = 2765;

        public static final int Banner_title_textcolor = 2766;

        public static final int Banner_title_textsize = 2767;

        /**
         * BottomAppBar holds the six values from 2768 to 2773. backgroundTint (2768) is distinct
         * from FloatingActionButton_backgroundTint (3031) and MaterialButton_backgroundTint
         * (3122).
         */
        public static final int BottomAppBar_backgroundTint = 2768;
        // BottomAppBar
        public static final int BottomAppBar_fabAlignmentMode = 2769;

        public static final int BottomAppBar_fabCradleMargin = 2770;

        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2771;

        public static final int BottomAppBar_fabCradleVerticalOffset = 2772;

        /**
         * hideOnScroll is 2773 here and 281 in attr. ActionBar_hideOnContentScroll (2549) is a
         * different name with its own value.
         */
        public static final int BottomAppBar_hideOnScroll = 2773;

        /**
         * BottomNavigationView spans the ten values from 2774 to 2783. Its six item entries (2775
         * to 2781, with itemIconSize and itemIconTint adjacent) sort before labelVisibilityMode
         * (2782) and menu (2783).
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

        /**
         * menu is the last BottomNavigationView entry at 2783, and attr.menu is 448.
         */
        public static final int BottomNavigationView_menu = 2783;

        /**
         * BottomSheetBehavior_Layout has four entries from 2784 to 2787. Its group name includes
         * "_Layout", and each attribute name starts with behavior_, so the full names repeat both
         * parts.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2784;
        // BottomSheetBehavior_Layout
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2785;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2786;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2787;

        /**
         * ButtonBarLayout has a single entry, allowStacking, at 2788.
         */
        public static final int ButtonBarLayout_allowStacking = 2788;

        /**
         * CardView spans the thirteen values from 2789 to 2801. The android_ entries come first,
         * then the card entries, then the content padding entries.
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

        /**
         * contentPadding (2797) precedes its four directional variants (2798 to 2801), which
         * follow as Bottom, Left, Right, Top in alphabetical rather than clockwise order.
         */
        public static final int CardView_contentPadding = 2797;

        public static final int CardView_contentPaddingBottom = 2798;

        public static final int CardView_contentPaddingLeft = 2799;

        public static final int CardView_contentPaddingRight = 2800;

        public static final int CardView_contentPaddingTop = 2801;

        /**
         * Chip spans 2802 to 2835 and begins with its five android_ entries (2802 to 2806). These
         * sort ahead of checkedIcon (2807) because "an" sorts before "ch".
         */
        public static final int Chip_android_checkable = 2802;
        // Chip
        public static final int Chip_android_ellipsize = 2803;

        public static final int Chip_android_maxWidth = 2804;

        public static final int Chip_android_text = 2805;

        public static final int Chip_android_textAppearance = 2806;

        /**
         * The three checkedIcon entries (2807 to 2809) are followed by the chip entries rather
         * than by closeIcon, because "chi" sorts before "clo".
         */
        public static final int Chip_checkedIcon = 2807;

        public static final int Chip_checkedIconEnabled = 2808;

        public static final int Chip_checkedIconVisible = 2809;

        public static final int Chip_chipBackgroundColor = 2810;

        public static final int Chip_chipCornerRadius = 2811;

        public static final int Chip_chipEndPadding = 2812;

        /**
         * The five chipIcon entries (2813 to 2817) come after chipEndPadding (2812) and before
         * chipMinHeight (2818), following plain alphabetical order within the group.
         */
        public static final int Chip_chipIcon = 2813;

        public static final int Chip_chipIconEnabled = 2814;

        public static final int Chip_chipIconSize = 2815;

        public static final int Chip_chipIconTint = 2816;

        public static final int Chip_chipIconVisible = 2817;

        public static final int Chip_chipMinHeight = 2818;

        public static final int Chip_chipStartPadding = 2819;

        public static final int Chip_chipStrokeColor = 2820;

        public static final int Chip_chipStrokeWidth = 2821;

        /**
         * closeIcon has seven entries from 2822 to 2828, and closeIcon itself sorts first as the
         * shortest name.
         */
        public static final int Chip_closeIcon = 2822;

        public static final int Chip_closeIconEnabled = 2823;

        public static final int Chip_closeIconEndPadding = 2824;

        public static final int Chip_closeIconSize = 2825;

        public static final int Chip_closeIconStartPadding = 2826;

        public static final int Chip_closeIconTint = 2827;

        public static final int Chip_closeIconVisible = 2828;

        /**
         * hideMotionSpec is 2829 here, 3037 for FloatingActionButton and 279 in attr.
         * showMotionSpec is likewise 2833, 3042 and 505. Each pair has to be chosen by group.
         */
        public static final int Chip_hideMotionSpec = 2829;

        public static final int Chip_iconEndPadding = 2830;

        public static final int Chip_iconStartPadding = 2831;

        /**
         * rippleColor is 2832 here, 3041 for FloatingActionButton, 3131 for MaterialButton and 490
         * in attr. The four values are unrelated.
         */
        public static final int Chip_rippleColor = 2832;

        public static final int Chip_showMotionSpec = 2833;

        public static final int Chip_textEndPadding = 2834;

        public static final int Chip_textStartPadding = 2835;

        /**
         * ChipGroup holds the six values from 2836 to 2841. singleLine (2840) pairs by name with
         * attr.singleLine (509).
         */
        public static final int ChipGroup_checkedChip = 2836;
        // ChipGroup
        public static final int ChipGroup_chipSpacing = 2837;

        public static final int ChipGroup_chipSpacingHorizontal = 2838;

        public static final int ChipGroup_chipSpacingVertical = 2839;

        public static final int ChipGroup_singleLine = 2840;

        public static final int ChipGroup_singleSelection = 2841;

        /**
         * CircleImageView has four civ_ entries from 2842 to 2845; border_color, border_overlay
         * and border_width come before fill_color.
         */
        public static final int CircleImageView_civ_border_color = 2842;
        // CircleImageView
        public static final int CircleImageView_civ_border_overlay = 2843;

        public static final int CircleImageView_civ_border_width = 2844;

        public static final int CircleImageView_civ_fill_color = 2845;

        /**
         * CollapsingToolbarLayout occupies 2846 to 2861, and its Layout group follows at 2862 and
         * 2863. In the source, however, the Layout entries are written in the middle of the main
         * group, between expandedTitleMarginTop (2854) and expandedTitleTextAppearance (2855).
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2846;
        // CollapsingToolbarLayout
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2847;

        public static final int CollapsingToolbarLayout_contentScrim = 2848;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 2849;

        /**
         * The five expandedTitleMargin entries run from 2850 to 2854. The End, Start and Top
         * entries sit 2609 above attr's 243, 244 and 245, and expandedTitleTextAppearance keeps
         * that gap (2855 versus 246) despite the declarations written between them.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 2850;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2851;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2852;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2853;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2854;


        //CollapsingToolbarLayout_Layout
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2862;

        /**
         * collapseParallaxMultiplier is 2863 here and 332 in attr, and collapseMode is 2862 and
         * 331. These two are the highest values of the CollapsingToolbarLayout family, even though
         * they appear before most of it.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2863;


        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 2855;
        /**
         * The remaining main-group entries continue without gaps from 2856 to 2861, ending with
         * toolbarId, which pairs by name with attr.toolbarId (618).
         */
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 2856;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 2857;
        public static final int CollapsingToolbarLayout_statusBarScrim = 2858;
        public static final int CollapsingToolbarLayout_title = 2859;
        public static final int CollapsingToolbarLayout_titleEnabled = 2860;
        public static final int CollapsingToolbarLayout_toolbarId = 2861;
        /**
         * ColorStateListItem holds alpha (2864), android_alpha (2865) and android_color (2866).
         * alpha and android_alpha are different names with different values, and
         * ConstraintSet_android_alpha (2932) is yet another.
         */
        public static final int ColorStateListItem_alpha = 2864;
        public static final int ColorStateListItem_android_alpha = 2865;
        public static final int ColorStateListItem_android_color = 2866;
        /**
         * CompoundButton holds the three values from 2867 to 2869. buttonTint and buttonTintMode
         * follow android_button, keeping the usual pattern of the shorter name first.
         */
        public static final int CompoundButton_android_button = 2867;
        public static final int CompoundButton_buttonTint = 2868;
        public static final int CompoundButton_buttonTintMode = 2869;
        /**
         * ConstraintLayout_Layout spans 2870 to 2929. Its first five entries are android_ names
         * (maxHeight through orientation), followed by the barrier, chain and constraint entries,
         * and then the long run of layout_ entries.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 2870;
        public static final int ConstraintLayout_Layout_android_maxWidth = 2871;
        public static final int ConstraintLayout_Layout_android_minHeight = 2872;
        public static final int ConstraintLayout_Layout_android_minWidth = 2873;
        public static final int ConstraintLayout_Layout_android_orientation = 2874;
        /**
         * The ConstraintSet entry of each name is not a fixed distance from this group's entry:
         * android_maxHeight goes from 2870 to 2943 (73 apart), barrierAllowsGoneWidgets from 2875
         * to 2959 (84 apart) and constraint_referenced_ids from 2879 to 2962 (83 apart). Every
         * value has to be read from its own constant.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 2875;
        public static final int ConstraintLayout_Layout_barrierDirection = 2876;
        public static final int ConstraintLayout_Layout_chainUseRtl = 2877;
        /**
         * constraintSet (2878) sorts before constraint_referenced_ids (2879) because 'S' has a
         * lower character code than '_'. ConstraintSet has no entry named constraintSet, which is
         * one reason the offsets between the two groups shift.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 2878;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 2879;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 2880;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 2881;
        /**
         * Each layout_ entry here also exists in attr without the group prefix, for example
         * layout_constraintBaseline_creator at 2882 here and 338 in attr, a gap of 2544 that holds
         * through layout_constraintWidth_percent (2920 versus 376).
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 2882;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 2883;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 2884;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 2885;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 2886;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 2887;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 2888;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 2889;
        /**
         * layout_constraintDimensionRatio is 2890 here, 2973 in ConstraintSet and 346 in attr,
         * three values for one trailing name.
         */
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 2890;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 2891;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 2892;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 2893;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 2894;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 2895;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 2896;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 2897;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 2898;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 2899;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 2900;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 2901;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 2902;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 2903;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 2904;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 2905;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 2906;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 2907;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 2908;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 2909;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 2910;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 2911;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 2912;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 2913;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 2914;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 2915;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 2916;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 2917;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 2918;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 2919;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 2920;
        /**
         * At layout_editor_absoluteX (2921, attr 378) the gap to attr drops from 2544 to 2543,
         * because attr inserts layout_dodgeInsetEdges (377), a name this group does not have. Any
         * offset taken from one part of the list therefore fails further down.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 2921;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 2922;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 2923;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 2924;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 2925;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 2926;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 2927;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 2928;
        /**
         * layout_optimizationLevel (2929) ends the group, and it sits 2540 above attr's 389. The
         * gap narrows again because attr places layout_gravity, layout_insetEdge and
         * layout_keyline (386 to 388) before it.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 2929;
        /**
         * ConstraintLayout_placeholder is a separate group whose name sorts after
         * ConstraintLayout_Layout ('L' before 'p'). It holds content (2930) and emptyVisibility
         * (2931).
         */
        public static final int ConstraintLayout_placeholder_content = 2930;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 2931;
        /**
         * ConstraintSet runs from 2932 to 3011 and starts with a longer android_ block than
         * ConstraintLayout_Layout, covering alpha, elevation, id, layout size and margins, and the
         * transform entries.
         */
        public static final int ConstraintSet_android_alpha = 2932;
        public static final int ConstraintSet_android_elevation = 2933;
        /**
         * android_id (2934) falls between android_elevation and android_layout_height purely by
         * sort order. It is distinct from AnimatedStateListDrawableItem_android_id (2589).
         */
        public static final int ConstraintSet_android_id = 2934;
        public static final int ConstraintSet_android_layout_height = 2935;
        public static final int ConstraintSet_android_layout_marginBottom = 2936;
        public static final int ConstraintSet_android_layout_marginEnd = 2937;
        public static final int ConstraintSet_android_layout_marginLeft = 2938;
        public static final int ConstraintSet_android_layout_marginRight = 2939;
        public static final int ConstraintSet_android_layout_marginStart = 2940;
        public static final int ConstraintSet_android_layout_marginTop = 2941;
        public static final int ConstraintSet_android_layout_width = 2942;
        public static final int ConstraintSet_android_maxHeight = 2943;
        public static final int ConstraintSet_android_maxWidth = 2944;
        public static final int ConstraintSet_android_minHeight = 2945;
        public static final int ConstraintSet_android_minWidth = 2946;
        public static final int ConstraintSet_android_orientation = 2947;
        public static final int ConstraintSet_android_rotation = 2948;
        public static final int ConstraintSet_android_rotationX = 2949;
        public static final int ConstraintSet_android_rotationY = 2950;
        public static final int ConstraintSet_android_scaleX = 2951;
        public static final int ConstraintSet_android_scaleY = 2952;
        public static final int ConstraintSet_android_transformPivotX = 2953;
        public static final int ConstraintSet_android_transformPivotY = 2954;
        public static final int ConstraintSet_android_translationX = 2955;
        public static final int ConstraintSet_android_translationY = 2956;
        public static final int ConstraintSet_android_translationZ = 2957;
        public static final int ConstraintSet_android_visibility = 2958;
        /**
         * barrierAllowsGoneWidgets is 2959 here and 2875 in ConstraintLayout_Layout.
         * barrierDirection (2960 versus 2876) and chainUseRtl (2961 versus 2877) keep the same gap
         * of 84, but constraint_referenced_ids shrinks it to 83.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 2959;
        public static final int ConstraintSet_barrierDirection = 2960;
        public static final int ConstraintSet_chainUseRtl = 2961;
        public static final int ConstraintSet_constraint_referenced_ids = 2962;
        public static final int ConstraintSet_layout_constrainedHeight = 2963;
        public static final int ConstraintSet_layout_constrainedWidth = 2964;
        /**
         * From layout_constraintBaseline_creator (2965) onward, each ConstraintSet layout_ entry
         * sits exactly 83 above its ConstraintLayout_Layout twin, for example 2965 versus 2882.
         * The run stops at goneMarginTop, since ConstraintSet has no layout_optimizationLevel.
         */
        public static final int ConstraintSet_layout_constraintBaseline_creator = 2965;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 2966;
        public static final int ConstraintSet_layout_constraintBottom_creator = 2967;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 2968;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 2969;
        public static final int ConstraintSet_layout_constraintCircle = 2970;
        public static final int ConstraintSet_layout_constraintCircleAngle = 2971;
        public static final int ConstraintSet_layout_constraintCircleRadius = 2972;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 2973;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 2974;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 2975;
        public static final int ConstraintSet_layout_constraintGuide_begin = 2976;
        public static final int ConstraintSet_layout_constraintGuide_end = 2977;
        public static final int ConstraintSet_layout_constraintGuide_percent = 2978;
        public static final int ConstraintSet_layout_constraintHeight_default = 2979;
        public static final int ConstraintSet_layout_constraintHeight_max = 2980;
        public static final int ConstraintSet_layout_constraintHeight_min = 2981;
        public static final int ConstraintSet_layout_constraintHeight_percent = 2982;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 2983;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 2984;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 2985;
        public static final int ConstraintSet_layout_constraintLeft_creator = 2986;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 2987;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 2988;
        public static final int ConstraintSet_layout_constraintRight_creator = 2989;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 2990;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 2991;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 2992;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 2993;
        public static final int ConstraintSet_layout_constraintTop_creator = 2994;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 2995;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 2996;
        public static final int ConstraintSet_layout_constraintVertical_bias = 2997;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 2998;
        public static final int ConstraintSet_layout_constraintVertical_weight = 2999;
        public static final int ConstraintSet_layout_constraintWidth_default = 3000;
        public static final int ConstraintSet_layout_constraintWidth_max = 3001;
        public static final int ConstraintSet_layout_constraintWidth_min = 3002;
        public static final int ConstraintSet_layout_constraintWidth_percent = 3003;
        /**
         * layout_editor_absoluteX (3004) and absoluteY (3005) are 83 above their
         * ConstraintLayout_Layout twins (2921 and 2922), continuing the same gap as the creator
         * entries above.
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 3004;
        public static final int ConstraintSet_layout_editor_absoluteY = 3005;
        public static final int ConstraintSet_layout_goneMarginBottom = 3006;
        public static final int ConstraintSet_layout_goneMarginEnd = 3007;
        public static final int ConstraintSet_layout_goneMarginLeft = 3008;
        public static final int ConstraintSet_layout_goneMarginRight = 3009;
        public static final int ConstraintSet_layout_goneMarginStart = 3010;
        /**
         * goneMarginTop ends ConstraintSet at 3011. The next value, 3012, is
         * CoordinatorLayout_keylines, which is written further down.
         */
        public static final int ConstraintSet_layout_goneMarginTop = 3011;
        /**
         * CoordinatorLayout_Layout is written before the main CoordinatorLayout entries but
         * numbered after them: its seven values run from 3014 to 3020, while keylines and
         * statusBarBackground take 3012 and 3013. Sorting by group name puts "CoordinatorLayout"
         * before "CoordinatorLayout_Layout".
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3014;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3015;
        /**
         * layout_anchor (3015) and layout_anchorGravity (3016) match attr's 328 and 329, but
         * layout_dodgeInsetEdges (3018) matches attr's 377, so the gap to attr jumps within this
         * short group.
         */
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3016;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3017;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3018;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3019;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3020;
        /**
         * keylines (3012) and statusBarBackground (3013) are the main CoordinatorLayout group.
         * Their attr namesakes are keylines at 323 and statusBarBackground at 525.
         */
        public static final int CoordinatorLayout_keylines = 3012;
        public static final int CoordinatorLayout_statusBarBackground = 3013;
        /**
         * DesignTheme has two entries, bottomSheetDialogTheme (3021) and bottomSheetStyle (3022).
         * MaterialComponentsTheme defines the same names at 3136 and 3137.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 3021;
        public static final int DesignTheme_bottomSheetStyle = 3022;
        /**
         * DrawerArrowToggle holds the eight values from 3023 to 3030. gapBetweenBars (3028) and
         * spinBars (3029) match attr's 272 and 514, showing again that attr neighbours differ from
         * group neighbours.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 3023;
        public static final int DrawerArrowToggle_arrowShaftLength = 3024;
        public static final int DrawerArrowToggle_barLength = 3025;
        public static final int DrawerArrowToggle_color = 3026;
        public static final int DrawerArrowToggle_drawableSize = 3027;
        public static final int DrawerArrowToggle_gapBetweenBars = 3028;
        public static final int DrawerArrowToggle_spinBars = 3029;
        public static final int DrawerArrowToggle_thickness = 3030;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is written first but numbered
         * 3044, after all thirteen FloatingActionButton entries (3031 to 3043). The longer group
         * name sorts after "FloatingActionButton".
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3044;
        /**
         * FloatingActionButton runs from backgroundTint (3031) to useCompatPadding (3043). Its
         * elevation (3034) and rippleColor (3041) are separate from the same-named entries of
         * other groups.
         */
        public static final int FloatingActionButton_backgroundTint = 3031;
        public static final int FloatingActionButton_backgroundTintMode = 3032;
        public static final int FloatingActionButton_borderWidth = 3033;
        public static final int FloatingActionButton_elevation = 3034;
        public static final int FloatingActionButton_fabCustomSize = 3035;
        public static final int FloatingActionButton_fabSize = 3036;
        public static final int FloatingActionButton_hideMotionSpec = 3037;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3038;
        public static final int FloatingActionButton_maxImageSize = 3039;
        public static final int FloatingActionButton_pressedTranslationZ = 3040;
        public static final int FloatingActionButton_rippleColor = 3041;
        public static final int FloatingActionButton_showMotionSpec = 3042;
        public static final int FloatingActionButton_useCompatPadding = 3043;
        /**
         * FlowLayout holds itemSpacing (3045) and lineSpacing (3046), which match attr's
         * itemSpacing (318) and lineSpacing (397).
         */
        public static final int FlowLayout_itemSpacing = 3045;
        public static final int FlowLayout_lineSpacing = 3046;
        /**
         * FontFamily holds six fontProvider entries from 3047 to 3052, each 2785 above attr's
         * fontProviderAuthority through fontProviderQuery (262 to 267), which are also consecutive
         * there.
         */
        public static final int FontFamily_fontProviderAuthority = 3047;
        public static final int FontFamily_fontProviderCerts = 3048;
        public static final int FontFamily_fontProviderFetchStrategy = 3049;
        public static final int FontFamily_fontProviderFetchTimeout = 3050;
        public static final int FontFamily_fontProviderPackage = 3051;
        public static final int FontFamily_fontProviderQuery = 3052;
        /**
         * FontFamilyFont holds ten values from 3053 to 3062: five android_ entries, then the same
         * five names without the infix. Each plain entry sits 5 above its android_ twin, for
         * example android_font at 3053 and font at 3058, but that spacing comes only from the sort
         * order.
         */
        public static final int FontFamilyFont_android_font = 3053;
        public static final int FontFamilyFont_android_fontStyle = 3054;
        public static final int FontFamilyFont_android_fontVariationSettings = 3055;
        public static final int FontFamilyFont_android_fontWeight = 3056;
        public static final int FontFamilyFont_android_ttcIndex = 3057;
        /**
         * font (3058) and fontStyle (3059) match attr's font (260) and fontStyle (268), which are
         * not adjacent in attr, so each pair has its own gap.
         */
        public static final int FontFamilyFont_font = 3058;
        public static final int FontFamilyFont_fontStyle = 3059;
        public static final int FontFamilyFont_fontVariationSettings = 3060;
        public static final int FontFamilyFont_fontWeight = 3061;
        public static final int FontFamilyFont_ttcIndex = 3062;
        /**
         * ForegroundLinearLayout has three entries from 3063 to 3065. foregroundInsidePadding
         * (3065) matches attr's 271.
         */
        public static final int ForegroundLinearLayout_android_foreground = 3063;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3064;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3065;
        /**
         * GradientColor holds the twelve android_ values from 3066 to 3077, sorted as center, end,
         * gradientRadius, start, tileMode, type. The x and y coordinates follow each color within
         * their prefix.
         */
        public static final int GradientColor_android_centerColor = 3066;
        public static final int GradientColor_android_centerX = 3067;
        public static final int GradientColor_android_centerY = 3068;
        public static final int GradientColor_android_endColor = 3069;
        public static final int GradientColor_android_endX = 3070;
        public static final int GradientColor_android_endY = 3071;
        public static final int GradientColor_android_gradientRadius = 3072;
        public static final int GradientColor_android_startColor = 3073;
        public static final int GradientColor_android_startX = 3074;
        public static final int GradientColor_android_startY = 3075;
        public static final int GradientColor_android_tileMode = 3076;
        public static final int GradientColor_android_type = 3077;
        /**
         * GradientColorItem holds android_color (3078) and android_offset (3079). android_color is
         * distinct from ColorStateListItem_android_color (2866).
         */
        public static final int GradientColorItem_android_color = 3078;
        public static final int GradientColorItem_android_offset = 3079;
        /**
         * GridLayout has seven entries from 3080 to 3086. rowCount (3084), rowOrderPreserved
         * (3085) and useDefaultMargins (3086) match attr's 491, 492 and 645, so the gap to attr
         * changes within the group.
         */
        public static final int GridLayout_alignmentMode = 3080;
        public static final int GridLayout_columnCount = 3081;
        public static final int GridLayout_columnOrderPreserved = 3082;
        /**
         * GridLayout_orientation (3083) has no android_ infix, unlike
         * ConstraintLayout_Layout_android_orientation (2874) or
         * LinearLayoutCompat_android_orientation (3105), and attr.orientation is 462.
         */
        public static final int GridLayout_orientation = 3083;
        public static final int GridLayout_rowCount = 3084;
        public static final int GridLayout_rowOrderPreserved = 3085;
        public static final int GridLayout_useDefaultMargins = 3086;
        /**
         * GridLayout_Layout spans the fourteen values from 3087 to 3100, first seven
         * android_layout_ entries, then seven layout_ entries for the column, gravity and row
         * settings.
         */
        public static final int GridLayout_Layout_android_layout_height = 3087;
        public static final int GridLayout_Layout_android_layout_margin = 3088;
        public static final int GridLayout_Layout_android_layout_marginBottom = 3089;
        public static final int GridLayout_Layout_android_layout_marginLeft = 3090;
        public static final int GridLayout_Layout_android_layout_marginRight = 3091;
        public static final int GridLayout_Layout_android_layout_marginTop = 3092;
        public static final int GridLayout_Layout_android_layout_width = 3093;
        public static final int GridLayout_Layout_layout_column = 3094;
        public static final int GridLayout_Layout_layout_columnSpan = 3095;
        public static final int GridLayout_Layout_layout_columnWeight = 3096;
        /**
         * layout_gravity is 3097 here and 386 in attr, while layout_column (3094) matches 333 and
         * layout_row (3098) matches 390. CoordinatorLayout_Layout_android_layout_gravity (3014),
         * ActionBarLayout_android_layout_gravity (2564) and
         * LinearLayoutCompat_Layout_android_layout_gravity (3111) are all separate values.
         */
        public static final int GridLayout_Layout_layout_gravity = 3097;
        public static final int GridLayout_Layout_layout_row = 3098;
        public static final int GridLayout_Layout_layout_rowSpan = 3099;
        public static final int GridLayout_Layout_layout_rowWeight = 3100;
        /**
         * LinearConstraintLayout has a single entry, android_orientation, at 3101.
         */
        public static final int LinearConstraintLayout_android_orientation = 3101;
        /**
         * LinearLayoutCompat holds nine values from 3102 to 3110. Its five android_ entries come
         * first, followed by divider, dividerPadding, measureWithLargestChild and showDividers.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 3102;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3103;
        public static final int LinearLayoutCompat_android_gravity = 3104;
        public static final int LinearLayoutCompat_android_orientation = 3105;
        public static final int LinearLayoutCompat_android_weightSum = 3106;
        public static final int LinearLayoutCompat_divider = 3107;
        public static final int LinearLayoutCompat_dividerPadding = 3108;
        public static final int LinearLayoutCompat_measureWithLargestChild = 3109;
        public static final int LinearLayoutCompat_showDividers = 3110;
        /**
         * LinearLayoutCompat_Layout holds four values from 3111 to 3114: gravity, height, weight
         * and width, all with the android_layout_ infix.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3111;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3112;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3113;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3114;
        /**
         * ListPopupWindow holds two offsets, horizontal at 3115 and vertical at 3116.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3115;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3116;
        /**
         * MDRootLayout has one entry at 3117, whose attr namesake
         * md_reduce_padding_no_title_no_buttons is 442.
         */
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 3117;
        /**
         * MaterialButton spans the sixteen values from 3118 to 3133, beginning with four
         * android_inset entries sorted as Bottom, Left, Right, Top.
         */
        public static final int MaterialButton_android_insetBottom = 3118;
        public static final int MaterialButton_android_insetLeft = 3119;
        public static final int MaterialButton_android_insetRight = 3120;
        public static final int MaterialButton_android_insetTop = 3121;
        public static final int MaterialButton_backgroundTint = 3122;
        public static final int MaterialButton_backgroundTintMode = 3123;
        public static final int MaterialButton_cornerRadius = 3124;
        public static final int MaterialButton_icon = 3125;
        public static final int MaterialButton_iconGravity = 3126;
        public static final int MaterialButton_iconPadding = 3127;
        /**
         * iconGravity, iconPadding and iconSize (3126 to 3128) sit 2836 above attr's 290 to 292,
         * but iconTint (3129) and iconTintMode (3130) sit only 2835 above 294 and 295, because
         * attr places iconStartPadding (293) between them.
         */
        public static final int MaterialButton_iconSize = 3128;
        public static final int MaterialButton_iconTint = 3129;
        public static final int MaterialButton_iconTintMode = 3130;
        public static final int MaterialButton_rippleColor = 3131;
        public static final int MaterialButton_strokeColor = 3132;
        public static final int MaterialButton_strokeWidth = 3133;
        /**
         * MaterialCardView holds strokeColor (3134) and strokeWidth (3135), two above
         * MaterialButton's 3132 and 3133; attr has strokeColor at 527 and strokeWidth at 528.
         */
        public static final int MaterialCardView_strokeColor = 3134;
        public static final int MaterialCardView_strokeWidth = 3135;
        /**
         * MaterialComponentsTheme runs from 3136 to 3159, the last group of the table. It repeats
         * several AppCompatTheme names, such as colorAccent and editTextStyle, under different
         * numbers.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3136;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 3137;
        public static final int MaterialComponentsTheme_chipGroupStyle = 3138;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 3139;
        public static final int MaterialComponentsTheme_chipStyle = 3140;
        public static final int MaterialComponentsTheme_colorAccent = 3141;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 3142;
        public static final int MaterialComponentsTheme_colorPrimary = 3143;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 3144;
        public static final int MaterialComponentsTheme_colorSecondary = 3145;
        public static final int MaterialComponentsTheme_editTextStyle = 3146;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3147;
        public static final int MaterialComponentsTheme_materialButtonStyle = 3148;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 3149;
        public static final int MaterialComponentsTheme_navigationViewStyle = 3150;
        public static final int MaterialComponentsTheme_scrimBackground = 3151;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 3152;
        public static final int MaterialComponentsTheme_tabStyle = 3153;
        /**
         * The six textAppearance entries shown here (3154 to 3159) each sit 2587 above attr's
         * textAppearanceBody1 through textAppearanceHeadline2 (567 to 572).
         */
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3154;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3155;
        public static final int MaterialComponentsTheme_textAppearanceButton = 3156;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3157;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3158;
        /**
         * textAppearanceHeadline2 is the highest value in the file at 3159. It matches
         * attr.textAppearanceHeadline2 (572); attr continues with Headline3 through Headline6 (573
         * to 576), which this group does not list.
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3159;
    }
    /**
     * The string table runs without gaps from 1849 to 1960, sorted by name. Names here have no
     * group prefix, so each one stands for itself.
     */
    public static final class string {
        /**
         * The abc_ entries take 1849 to 1889, the first 41 values. Within them, action_bar entries
         * precede action_menu and action_mode because "b" sorts before "m".
         */
        public static final int abc_action_bar_home_description = 1849;
        public static final int abc_action_bar_home_description_format = 1850;
        public static final int abc_action_bar_home_subtitle_description_format = 1851;
        public static final int abc_action_bar_up_description = 1852;
        public static final int abc_action_menu_overflow_description = 1853;
        public static final int abc_action_mode_done = 1854;
        public static final int abc_activity_chooser_view_see_all = 1855;
        public static final int abc_activitychooserview_choose_application = 1856;
        public static final int abc_capital_off = 1857;
        public static final int abc_capital_on = 1858;
        /**
         * The twelve abc_font_family entries run from 1859 to 1870, sorted by style name (body,
         * button, caption, display, headline, menu, subhead, title), not in any size order.
         */
        public static final int abc_font_family_body_1_material = 1859;
        public static final int abc_font_family_body_2_material = 1860;
        public static final int abc_font_family_button_material = 1861;
        public static final int abc_font_family_caption_material = 1862;
        public static final int abc_font_family_display_1_material = 1863;
        public static final int abc_font_family_display_2_material = 1864;
        public static final int abc_font_family_display_3_material = 1865;
        public static final int abc_font_family_display_4_material = 1866;
        public static final int abc_font_family_headline_material = 1867;
        public static final int abc_font_family_menu_material = 1868;
        public static final int abc_font_family_subhead_material = 1869;
        public static final int abc_font_family_title_material = 1870;
        /**
         * The nine menu shortcut labels run from 1871 to 1879 (alt, ctrl, delete, enter, function,
         * meta, shift, space, sym). abc_prepend_shortcut_label follows at 1880, since "pr" sorts
         * after "me".
         */
        public static final int abc_menu_alt_shortcut_label = 1871;
        public static final int abc_menu_ctrl_shortcut_label = 1872;
        public static final int abc_menu_delete_shortcut_label = 1873;
        public static final int abc_menu_enter_shortcut_label = 1874;
        public static final int abc_menu_function_shortcut_label = 1875;
        public static final int abc_menu_meta_shortcut_label = 1876;
        public static final int abc_menu_shift_shortcut_label = 1877;
        public static final int abc_menu_space_shortcut_label = 1878;
        public static final int abc_menu_sym_shortcut_label = 1879;
        public static final int abc_prepend_shortcut_label = 1880;
        public static final int abc_search_hint = 1881;
        public static final int abc_searchview_description_clear = 1882;
        public static final int abc_searchview_description_query = 1883;
        public static final int abc_searchview_description_search = 1884;
        public static final int abc_searchview_description_submit = 1885;
        public static final int abc_searchview_description_voice = 1886;
        public static final int abc_shareactionprovider_share_with = 1887;
        public static final int abc_shareactionprovider_share_with_application = 1888;
        public static final int abc_toolbar_collapse_description = 1889;
        /**
         * app (1890), app_name (1891) and appbar_scrolling_view_behavior (1892) show the sort
         * rule: a name that is a prefix of another comes first, and '_' (code 95) sorts before 'b'
         * (code 98).
         */
        public static final int app = 1890;

        public static final int app_name = 1891;

        public static final int appbar_scrolling_view_behavior = 1892;

        public static final int bottom_sheet_behavior = 1893;

        public static final int character_counter_content_description = 1894;

        public static final int character_counter_pattern = 1895;

        public static final int fab_transformation_scrim_behavior = 1896;

        public static final int fab_transformation_sheet_behavior = 1897;

        public static final int hide_bottom_view_on_scroll_behavior = 1898;

        /**
         * The eleven homework entries run from 1899 to 1909 and are sorted by suffix, so homework
         * itself (1899) comes before homework_content (1900).
         */
        public static final int homework = 1899;

        public static final int homework_content = 1900;

        public static final int homework_detail = 1901;

        public static final int homework_file = 1902;

        public static final int homework_img = 1903;

        public static final int homework_message = 1904;

        public static final int homework_new = 1905;

        public static final int homework_old = 1906;

        public static final int homework_submit_success = 1907;

        public static final int homework_turn_to = 1908;

        public static final int homework_whether_submit = 1909;

        public static final int identify_four_next = 1910;

        public static final int jpush_appkey = 1911;
        /**
         * The eight md_ labels run from 1912 to 1919. They are string values, distinct from the
         * md_ entries of the attr table (418 onward).
         */
        public static final int md_back_label = 1912;
        public static final int md_cancel_label = 1913;
        public static final int md_choose_label = 1914;
        public static final int md_custom_label = 1915;
        public static final int md_done_label = 1916;
        public static final int md_error_label = 1917;
        public static final int md_presets_label = 1918;
        public static final int md_storage_perm_error = 1919;
        /**
         * The fifteen mis_ entries run from 1920 to 1934. The three permission_dialog entries
         * (1927 to 1929) sort as cancel, ok, title, and the rationale entries follow them.
         */
        public static final int mis_action_button_string = 1920;
        public static final int mis_action_done = 1921;
        public static final int mis_error_image_not_exist = 1922;
        public static final int mis_error_no_permission = 1923;
        public static final int mis_folder_all = 1924;
        public static final int mis_msg_amount_limit = 1925;
        public static final int mis_msg_no_camera = 1926;
        public static final int mis_permission_dialog_cancel = 1927;
        public static final int mis_permission_dialog_ok = 1928;
        public static final int mis_permission_dialog_title = 1929;
        public static final int mis_permission_rationale = 1930;
        public static final int mis_permission_rationale_write_storage = 1931;
        public static final int mis_photo_unit = 1932;
        public static final int mis_preview = 1933;
        public static final int mis_tip_take_photo = 1934;
        public static final int mtrl_chip_close_icon_content_description = 1935;

        /**
         * password_toggle_content_description (1936) precedes the four path_password entries (1937
         * to 1940) because "pas" sorts before "pat".
         */
        public static final int password_toggle_content_description = 1936;

        public static final int path_password_eye = 1937;

        public static final int path_password_eye_mask_strike_through = 1938;

        public static final int path_password_eye_mask_visible = 1939;

        public static final int path_password_strike_through = 1940;

        /**
         * The eight pickerview entries (1941 to 1948) are sorted alphabetically, not by time unit:
         * day is 1942 while year is 1948, and cancel and submit are mixed in with the units. Their
         * order says nothing about any date field order.
         */
        public static final int pickerview_cancel = 1941;
        public static final int pickerview_day = 1942;

        public static final int pickerview_hours = 1943;

        public static final int pickerview_minutes = 1944;

        public static final int pickerview_month = 1945;

        public static final int pickerview_seconds = 1946;

        public static final int pickerview_submit = 1947;
        public static final int pickerview_year = 1948;
        /**
         * rationale_ask (1949) precedes rationale_ask_again (1950) because it is a prefix of it.
         */
        public static final int rationale_ask = 1949;
        public static final int rationale_ask_again = 1950;
        public static final int search_menu_title = 1951;
        public static final int splash_text1 = 1952;
        public static final int splash_text2 = 1953;
        public static final int status_bar_notification_info_overflow = 1954;
        public static final int title_settings_dialog = 1955;
        /**
         * The five ucrop entries from 1956 to 1960 end the string table.
         */
        public static final int ucrop_error_input_data_is_absent = 1956;
        public static final int ucrop_label_edit_photo = 1957;
        public static final int ucrop_label_original = 1958;
        public static final int ucrop_menu_crop = 1959;
        public static final int ucrop_mutate_exception_hint = 1960;
    }

    /**
     * The style table runs without gaps from 2313 to 2528. Names use '_' where dotted style names
     * would have dots, and sorting by character code places groups as TextAppearance,
     * ThemeOverlay, Theme, Toolbar, Widget, then the lower-case names.
     */
    public static final class style {
        public static final int TextAppearance_StatusBar_EventContent_Time = 2313;
        public static final int TextAppearance_StatusBar_EventContent_Title = 2314;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2315;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2316;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2317;
        /**
         * ThemeOverlay entries (2318 to 2336) come before Theme_ entries (2337 onward) because 'O'
         * (79) sorts before '_' (95).
         */
        public static final int ThemeOverlay_AppCompat = 2318;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2319;
        public static final int ThemeOverlay_AppCompat_Dark = 2320;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2321;
        public static final int ThemeOverlay_AppCompat_Dialog = 2322;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2323;
        public static final int ThemeOverlay_AppCompat_Light = 2324;
        public static final int ThemeOverlay_MaterialComponents = 2325;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 2326;
        public static final int ThemeOverlay_MaterialComponents_Dark = 2327;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2328;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 2329;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2330;
        public static final int ThemeOverlay_MaterialComponents_Light = 2331;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2332;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2333;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2334;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2335;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2336;
        /**
         * Theme_AppCompat runs from 2337 to 2357, where Theme_AppCompat_CompactMenu (2338) sorts
         * before Theme_AppCompat_DayNight (2339) because 'o' sorts before 'a' is false; the two
         * differ at "Co" versus "Da", and 'C' precedes 'D'.
         */
        public static final int Theme_AppCompat = 2337;
        public static final int Theme_AppCompat_CompactMenu = 2338;

        public static final int Theme_AppCompat_DayNight = 2339;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2340;

        public static final int Theme_AppCompat_DayNight_Dialog = 2341;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2342;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2343;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2344;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 2345;

        public static final int Theme_AppCompat_Dialog = 2346;

        public static final int Theme_AppCompat_DialogWhenLarge = 2347;

        public static final int Theme_AppCompat_Dialog_Alert = 2348;

        public static final int Theme_AppCompat_Dialog_MinWidth = 2349;

        public static final int Theme_AppCompat_Light = 2350;

        public static final int Theme_AppCompat_Light_DarkActionBar = 2351;

        public static final int Theme_AppCompat_Light_Dialog = 2352;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2353;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 2354;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2355;

        public static final int Theme_AppCompat_Light_NoActionBar = 2356;

        public static final int Theme_AppCompat_NoActionBar = 2357;
        /**
         * Theme_Design holds 2358 to 2363, between Theme_AppCompat and Theme_MaterialComponents
         * (2364 to 2384).
         */
        public static final int Theme_Design = 2358;

        public static final int Theme_Design_BottomSheetDialog = 2359;

        public static final int Theme_Design_Light = 2360;

        public static final int Theme_Design_Light_BottomSheetDialog = 2361;

        public static final int Theme_Design_Light_NoActionBar = 2362;

        public static final int Theme_Design_NoActionBar = 2363;

        public static final int Theme_MaterialComponents = 2364;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 2365;

        public static final int Theme_MaterialComponents_Bridge = 2366;

        public static final int Theme_MaterialComponents_CompactMenu = 2367;

        public static final int Theme_MaterialComponents_Dialog = 2368;

        public static final int Theme_MaterialComponents_DialogWhenLarge = 2369;

        public static final int Theme_MaterialComponents_Dialog_Alert = 2370;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 2371;

        public static final int Theme_MaterialComponents_Light = 2372;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2373;

        public static final int Theme_MaterialComponents_Light_Bridge = 2374;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 2375;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2376;

        public static final int Theme_MaterialComponents_Light_Dialog = 2377;

        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2378;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2379;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2380;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 2381;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2382;

        public static final int Theme_MaterialComponents_NoActionBar = 2383;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2384;
        /**
         * ToolbarStyle (2385) and ToolbarTitleStyle (2386) sort after every Theme name because
         * "To" follows "Th".
         */
        public static final int ToolbarStyle = 2385;
        public static final int ToolbarTitleStyle = 2386;
        /**
         * Widget_AppCompat runs from 2387 to 2460, followed by Widget_Compat (2461 and 2462),
         * Widget_Design (2463 to 2472) and Widget_MaterialComponents (2473 to 2508).
         */
        public static final int Widget_AppCompat_ActionBar = 2387;
        public static final int Widget_AppCompat_ActionBar_Solid = 2388;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2389;
        public static final int Widget_AppCompat_ActionBar_TabText = 2390;
        public static final int Widget_AppCompat_ActionBar_TabView = 2391;
        public static final int Widget_AppCompat_ActionButton = 2392;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2393;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2394;
        public static final int Widget_AppCompat_ActionMode = 2395;
        public static final int Widget_AppCompat_ActivityChooserView = 2396;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2397;
        public static final int Widget_AppCompat_Button = 2398;
        /**
         * Widget_AppCompat_ButtonBar (2399) and ButtonBar_AlertDialog (2400) sit between Button
         * (2398) and Button_Borderless (2401), because 'B' (66) sorts before '_' (95).
         */
        public static final int Widget_AppCompat_ButtonBar = 2399;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2400;
        public static final int Widget_AppCompat_Button_Borderless = 2401;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2402;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2403;
        public static final int Widget_AppCompat_Button_Colored = 2404;
        public static final int Widget_AppCompat_Button_Small = 2405;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2406;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2407;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2408;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2409;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2410;
        public static final int Widget_AppCompat_EditText = 2411;
        public static final int Widget_AppCompat_ImageButton = 2412;
        /**
         * The Light variants (2413 to 2434) form one block after ImageButton (2412) instead of
         * standing next to their non-Light counterparts, so Widget_AppCompat_ActionBar (2387) and
         * Widget_AppCompat_Light_ActionBar (2413) are 26 apart.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 2413;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2414;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2415;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2416;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2417;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2418;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2419;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2420;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2421;
        public static final int Widget_AppCompat_Light_ActionButton = 2422;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2423;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2424;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2425;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2426;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2427;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2428;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2429;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2430;
        public static final int Widget_AppCompat_Light_PopupMenu = 2431;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2432;
        public static final int Widget_AppCompat_Light_SearchView = 2433;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2434;
        public static final int Widget_AppCompat_ListMenuView = 2435;
        public static final int Widget_AppCompat_ListPopupWindow = 2436;
        public static final int Widget_AppCompat_ListView = 2437;
        public static final int Widget_AppCompat_ListView_DropDown = 2438;
        public static final int Widget_AppCompat_ListView_Menu = 2439;
        public static final int Widget_AppCompat_NotificationActionContainer = 2440;
        public static final int Widget_AppCompat_NotificationActionText = 2441;
        public static final int Widget_AppCompat_PopupMenu = 2442;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2443;
        public static final int Widget_AppCompat_PopupWindow = 2444;
        public static final int Widget_AppCompat_ProgressBar = 2445;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2446;
        public static final int Widget_AppCompat_RatingBar = 2447;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2448;
        public static final int Widget_AppCompat_RatingBar_Small = 2449;
        public static final int Widget_AppCompat_SearchView = 2450;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2451;
        public static final int Widget_AppCompat_SeekBar = 2452;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2453;
        public static final int Widget_AppCompat_Spinner = 2454;
        public static final int Widget_AppCompat_Spinner_DropDown = 2455;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2456;
        public static final int Widget_AppCompat_Spinner_Underlined = 2457;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2458;
        public static final int Widget_AppCompat_Toolbar = 2459;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2460;
        public static final int Widget_Compat_NotificationActionContainer = 2461;
        public static final int Widget_Compat_NotificationActionText = 2462;
        public static final int Widget_Design_AppBarLayout = 2463;
        public static final int Widget_Design_BottomNavigationView = 2464;
        public static final int Widget_Design_BottomSheet_Modal = 2465;
        public static final int Widget_Design_CollapsingToolbar = 2466;
        public static final int Widget_Design_FloatingActionButton = 2467;
        public static final int Widget_Design_NavigationView = 2468;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2469;
        public static final int Widget_Design_Snackbar = 2470;
        public static final int Widget_Design_TabLayout = 2471;
        public static final int Widget_Design_TextInputLayout = 2472;
        public static final int Widget_MaterialComponents_BottomAppBar = 2473;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2474;
        public static final int Widget_MaterialComponents_BottomNavigationView = 2475;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2476;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 2477;
        public static final int Widget_MaterialComponents_Button = 2478;
        public static final int Widget_MaterialComponents_Button_Icon = 2479;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 2480;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2481;
        public static final int Widget_MaterialComponents_Button_TextButton = 2482;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2483;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2484;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2485;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2486;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2487;
        public static final int Widget_MaterialComponents_CardView = 2488;
        public static final int Widget_MaterialComponents_ChipGroup = 2489;
        public static final int Widget_MaterialComponents_Chip_Action = 2490;
        public static final int Widget_MaterialComponents_Chip_Choice = 2491;
        public static final int Widget_MaterialComponents_Chip_Entry = 2492;
        public static final int Widget_MaterialComponents_Chip_Filter = 2493;
        public static final int Widget_MaterialComponents_FloatingActionButton = 2494;
        public static final int Widget_MaterialComponents_NavigationView = 2495;
        public static final int Widget_MaterialComponents_Snackbar = 2496;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2497;
        public static final int Widget_MaterialComponents_TabLayout = 2498;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 2499;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2500;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2501;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2502;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2503;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2504;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2505;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2506;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2507;
        public static final int Widget_MaterialComponents_Toolbar = 2508;
        /**
         * The eight MaterialProgressBar styles from 2509 to 2516 follow Widget_MaterialComponents
         * because "MaterialP" sorts after "MaterialC".
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 2509;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 2510;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 2511;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 2512;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 2513;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 2514;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 2515;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 2516;
        public static final int Widget_Support_CoordinatorLayout = 2517;
        /**
         * The lower-case names from 2518 onward sort after every capitalised name, since
         * lower-case letters have higher character codes.
         */
        public static final int bottomDialog = 2518;
        public static final int custom_dialog2 = 2519;
        public static final int picker_view_scale_anim = 2520;
        public static final int picker_view_slide_anim = 2521;
        public static final int tab_menu_reddot = 2522;
        public static final int tab_menu_text = 2523;

        public static final int ucrop_ImageViewWidgetIcon = 2524;

        public static final int ucrop_TextViewCropAspectRatio = 2525;
        public static final int ucrop_TextViewWidgetText = 2526;
        public static final int ucrop_WrapperIconState = 2527;
        /**
         * ucrop_WrapperRotateButton ends the style table at 2528, and the styleable table begins
         * at 2529, so the two ranges touch without overlapping.
         */
        public static final int ucrop_WrapperRotateButton = 2528;
    }
    /**
     * The anim table holds values 1 to 31, the lowest numbers in the file, sorted by name from
     * abc_fade_in to ucrop_loader_circle_scale.
     */
    public static final class anim {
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
        /**
         * dialog_get_into (18) and dialog_sign_out (19) come after the design_ entries (14 to 17),
         * because "di" sorts after "de".
         */
        public static final int dialog_get_into = 18;
        public static final int dialog_sign_out = 19;
        public static final int pickerview_dialog_scale_in = 20;
        public static final int pickerview_dialog_scale_out = 21;
        public static final int pickerview_slide_in_bottom = 22;
        public static final int pickerview_slide_out_bottom = 23;
        /**
         * popup_enter (24) and popup_exit (25) are separate from abc_popup_enter (4) and
         * abc_popup_exit (5); the abc_ prefix makes them different names.
         */
        public static final int popup_enter = 24;
        public static final int popup_exit = 25;
        /**
         * The four slide entries (26 to 29) sort as in_left, in_right, out_left, out_right.
         */
        public static final int slide_in_left = 26;
        public static final int slide_in_right = 27;
        public static final int slide_out_left = 28;
        public static final int slide_out_right = 29;
        public static final int ucrop_loader_circle_path = 30;
        public static final int ucrop_loader_circle_scale = 31;
    }

    /**
     * The array table holds three values, 32 to 34, continuing directly from anim's 31.
     */
    public static final class array {
        public static final int img = 32;
        public static final int sex = 33;
        public static final int upload = 34;
    }

    /**
     * The attr table runs from 243 to 664 and holds bare attribute names without group prefixes.
     * Most styleable suffixes have a namesake here, but its value is unrelated to the styleable
     * one and cannot be derived from it.
     */
    public static final class attr {
        /**
         * expandedTitleMarginEnd (243) opens the table;
         * CollapsingToolbarLayout_expandedTitleMarginEnd is 2852, and the two are not
         * interchangeable.
         */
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
        public static final int font = 260;
        public static final int fontFamily = 261;
        /**
         * The six fontProvider entries (262 to 267) are consecutive here and in FontFamily (3047
         * to 3052), one of the few runs where the two tables share a steady gap.
         */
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
        public static final int iconifiedByDefault = 296;
        public static final int imageButtonStyle = 297;
        public static final int image_scale_type = 298;
        public static final int indeterminateProgressStyle = 299;
        /**
         * indicatorColor (300) and indicatorName (301) precede the indicator_ snake_case entries
         * (302 to 306) because 'C' and 'N' sort before '_'.
         */
        public static final int indicatorColor = 300;
        public static final int indicatorName = 301;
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
        /**
         * layout (326) and layoutManager (327) precede every layout_ entry, since the shorter name
         * sorts first and 'M' sorts before '_'.
         */
        public static final int layout = 326;
        public static final int layoutManager = 327;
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
        /**
         * The layout_constraint entries here (338 to 376) appear in the same order as in
         * ConstraintLayout_Layout, but attr interleaves names from other groups, such as
         * layout_dodgeInsetEdges (377), right after them.
         */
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
        /**
         * layout_dodgeInsetEdges (377) is the entry that breaks the steady gap between attr and
         * ConstraintLayout_Layout: layout_editor_absoluteX is 378 here, so its gap to 2921 is 2543
         * instead of 2544.
         */
        public static final int layout_dodgeInsetEdges = 377;
        public static final int layout_editor_absoluteX = 378;
        public static final int layout_editor_absoluteY = 379;
        public static final int layout_goneMarginBottom = 380;
        public static final int layout_goneMarginEnd = 381;
        public static final int layout_goneMarginLeft = 382;
        public static final int layout_goneMarginRight = 383;
        public static final int layout_goneMarginStart = 384;
        public static final int layout_goneMarginTop = 385;
        /**
         * layout_gravity (386) serves as the bare namesake of several grouped constants, such as
         * GridLayout_Layout_layout_gravity (3097), and equals none of them.
         */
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
         * The md_ entries run from 418 (md_background_color) to 446 (md_widget_color) and are attr
         * values, distinct from the md_ strings (1912 onward).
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
         * The five mpb_ entries run from 451 to 455, between minWidth (450) and
         * multiChoiceItemLayout (456).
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
        /**
         * state_above_anchor (520) comes before the four state_ entries (521 to 524) that
         * AppBarLayoutStates mirrors at 2600 to 2603.
         */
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
        /**
         * The tab entries run from tabBackground (540) to tabUnboundedRipple (565). None of them
         * has a styleable counterpart among the groups listed above, so they stand alone here.
         */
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
        /**
         * The textAppearance entries run from 567 to 587, with Headline1 through Headline6 at 571
         * to 576, and Overline (581) and Subtitle1 and Subtitle2 (586 and 587) interleaved
         * alphabetically with popup and list appearances.
         */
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
        /**
         * titleMargins (610) follows titleMarginTop (609) because "titleMargins" extends
         * "titleMargin" with 's', which sorts after every capital letter.
         */
        public static final int titleMargins = 610;
        public static final int titleTextAppearance = 611;
        public static final int titleTextColor = 612;
        public static final int titleTextStyle = 613;
        /**
         * title_background (614) through title_textsize (617) follow titleTextStyle (613), because
         * 'T' (84) sorts before '_' (95); these match Banner's 2764 to 2767.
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
         * The sixteen ucrop_ attr entries run from 628 to 643, sorted by suffix, so the artv_ratio
         * entries (628 to 630) precede aspect_ratio (631 and 632).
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
        public static final int useCompatPadding = 644;
        public static final int useDefaultMargins = 645;
        public static final int useStockLayout = 646;
        public static final int viewInflaterClass = 647;
        public static final int voiceIcon = 648;
        /**
         * The six wheelview_ entries run from 649 to 654, just before the window entries.
         */
        public static final int wheelview_dividerColor = 649;
        public static final int wheelview_gravity = 650;
        public static final int wheelview_lineSpacingMultiplier = 651;
        public static final int wheelview_textColorCenter = 652;
        public static final int wheelview_textColorOut = 653;
        public static final int wheelview_textSize = 654;
        /**
         * The window entries (655 to 664) close the attr table, and each sits 2088 above its
         * AppCompatTheme namesake.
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
        /**
         * windowNoTitle (664) is the highest attr value and pairs with
         * AppCompatTheme_windowNoTitle (2752).
         */
        public static final int windowNoTitle = 664;
    }
}
