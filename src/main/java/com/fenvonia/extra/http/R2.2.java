package com.fenvonia.extra.http;

/**
 * Holder for int constants only: the class is final and declares no methods, so it is never
 * subclassed and has no behaviour to call. Every field is static final and set to a literal, which
 * makes it a compile-time constant. It can appear in annotation arguments and switch case labels,
 * and javac copies the value into each class that reads it. Changing a number therefore takes
 * effect only after every class that uses it is recompiled.
 */
public final class R2 {
    /**
     * The nested class name is lower case and is used as it stands; callers write
     * R2.styleable.Name. Lines are sorted by name, not by value, so the next free number cannot be
     * read off the last line. Within this block every value is distinct. Because the fields are
     * constants, two equal values would break any switch that uses both as case labels, so keep
     * new values unique.
     */
    public static final class styleable {
        /**
         * The numbers are consecutive within most prefix groups but not across the whole block.
         * 2862 and 2863 are assigned to no field here, which is why the ColorStateListItem group
         * starts at 2864 rather than 2862.
         */
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 2855;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 2856;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 2857;
        public static final int CollapsingToolbarLayout_statusBarScrim = 2858;
        public static final int CollapsingToolbarLayout_title = 2859;
        public static final int CollapsingToolbarLayout_titleEnabled = 2860;
        public static final int CollapsingToolbarLayout_toolbarId = 2861;
        /**
         * ColorStateListItem_alpha (2864) and ColorStateListItem_android_alpha (2865) are separate
         * constants. A name with the android_ segment and the same name without it never share a
         * value, so one cannot stand in for the other.
         */
        public static final int ColorStateListItem_alpha = 2864;
        public static final int ColorStateListItem_android_alpha = 2865;
        public static final int ColorStateListItem_android_color = 2866;
        public static final int CompoundButton_android_button = 2867;
        public static final int CompoundButton_buttonTint = 2868;
        public static final int CompoundButton_buttonTintMode = 2869;
        /**
         * The ConstraintLayout_Layout_* group (2870 to 2929) and the ConstraintSet_* group (2932
         * to 3011) use many of the same suffixes but hold different numbers. For example,
         * ConstraintLayout_Layout_layout_constraintDimensionRatio is 2890 while
         * ConstraintSet_layout_constraintDimensionRatio is 2973. A lookup must use the full
         * prefixed name, not the suffix alone.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 2870;
        public static final int ConstraintLayout_Layout_android_maxWidth = 2871;
        public static final int ConstraintLayout_Layout_android_minHeight = 2872;
        public static final int ConstraintLayout_Layout_android_minWidth = 2873;
        public static final int ConstraintLayout_Layout_android_orientation = 2874;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 2875;
        public static final int ConstraintLayout_Layout_barrierDirection = 2876;
        public static final int ConstraintLayout_Layout_chainUseRtl = 2877;
        public static final int ConstraintLayout_Layout_constraintSet = 2878;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 2879;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 2880;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 2881;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 2882;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 2883;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 2884;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 2885;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 2886;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 2887;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 2888;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 2889;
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 2921;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 2922;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 2923;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 2924;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 2925;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 2926;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 2927;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 2928;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 2929;
        /**
         * The two ConstraintLayout_placeholder_* constants (2930 and 2931) sit between the
         * ConstraintLayout_Layout_* and ConstraintSet_* runs. Moving or renumbering them would
         * shift where either neighbouring run could grow without a clash.
         */
        public static final int ConstraintLayout_placeholder_content = 2930;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 2931;
        public static final int ConstraintSet_android_alpha = 2932;
        public static final int ConstraintSet_android_elevation = 2933;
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
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 2959;
        public static final int ConstraintSet_barrierDirection = 2960;
        public static final int ConstraintSet_chainUseRtl = 2961;
        public static final int ConstraintSet_constraint_referenced_ids = 2962;
        public static final int ConstraintSet_layout_constrainedHeight = 2963;
        public static final int ConstraintSet_layout_constrainedWidth = 2964;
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
        public static final int ConstraintSet_layout_editor_absoluteX = 3004;
        public static final int ConstraintSet_layout_editor_absoluteY = 3005;
        public static final int ConstraintSet_layout_goneMarginBottom = 3006;
        public static final int ConstraintSet_layout_goneMarginEnd = 3007;
        public static final int ConstraintSet_layout_goneMarginLeft = 3008;
        public static final int ConstraintSet_layout_goneMarginRight = 3009;
        public static final int ConstraintSet_layout_goneMarginStart = 3010;
        public static final int ConstraintSet_layout_goneMarginTop = 3011;
        /**
         * Sorting by name puts CoordinatorLayout_Layout_* (3014 to 3020) before
         * CoordinatorLayout_keylines and CoordinatorLayout_statusBarBackground (3012 and 3013).
         * The values are still unique; only their order in the file is out of numeric order.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3014;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3015;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3016;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3017;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3018;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3019;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3020;
        /**
         * 3012 and 3013 appear here, after the larger 3014 to 3020 run above. Anyone scanning for
         * gaps by reading values top to bottom must not take 3012 and 3013 as free.
         */
        public static final int CoordinatorLayout_keylines = 3012;
        public static final int CoordinatorLayout_statusBarBackground = 3013;
        /**
         * DesignTheme_bottomSheetDialogTheme (3021) and
         * MaterialComponentsTheme_bottomSheetDialogTheme (3136) share a suffix but not a value.
         * The same holds for the two bottomSheetStyle constants (3022 and 3137).
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 3021;
        public static final int DesignTheme_bottomSheetStyle = 3022;
        public static final int DrawerArrowToggle_arrowHeadLength = 3023;
        public static final int DrawerArrowToggle_arrowShaftLength = 3024;
        public static final int DrawerArrowToggle_barLength = 3025;
        public static final int DrawerArrowToggle_color = 3026;
        public static final int DrawerArrowToggle_drawableSize = 3027;
        public static final int DrawerArrowToggle_gapBetweenBars = 3028;
        public static final int DrawerArrowToggle_spinBars = 3029;
        public static final int DrawerArrowToggle_thickness = 3030;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide sorts first by name but holds
         * 3044, the number after the last plain FloatingActionButton_* constant (3043). The plain
         * group therefore runs 3031 to 3043 without a break.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3044;
        /**
         * FloatingActionButton_backgroundTint (3031) and MaterialButton_backgroundTint (3122) are
         * distinct. The same applies to rippleColor (3041 and 3131) and backgroundTintMode (3032
         * and 3123).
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
        public static final int FlowLayout_itemSpacing = 3045;
        public static final int FlowLayout_lineSpacing = 3046;
        public static final int FontFamily_fontProviderAuthority = 3047;
        public static final int FontFamily_fontProviderCerts = 3048;
        public static final int FontFamily_fontProviderFetchStrategy = 3049;
        public static final int FontFamily_fontProviderFetchTimeout = 3050;
        public static final int FontFamily_fontProviderPackage = 3051;
        public static final int FontFamily_fontProviderQuery = 3052;
        /**
         * FontFamilyFont_* defines each property twice, with and without the android_ segment:
         * font, fontStyle, fontVariationSettings, fontWeight and ttcIndex. The android_ forms take
         * 3053 to 3057 and the plain forms take 3058 to 3062, each in the same order, so each
         * plain value is its android_ partner plus 5.
         */
        public static final int FontFamilyFont_android_font = 3053;
        public static final int FontFamilyFont_android_fontStyle = 3054;
        public static final int FontFamilyFont_android_fontVariationSettings = 3055;
        public static final int FontFamilyFont_android_fontWeight = 3056;
        public static final int FontFamilyFont_android_ttcIndex = 3057;
        public static final int FontFamilyFont_font = 3058;
        public static final int FontFamilyFont_fontStyle = 3059;
        public static final int FontFamilyFont_fontVariationSettings = 3060;
        public static final int FontFamilyFont_fontWeight = 3061;
        public static final int FontFamilyFont_ttcIndex = 3062;
        public static final int ForegroundLinearLayout_android_foreground = 3063;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3064;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3065;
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
        public static final int GradientColorItem_android_color = 3078;
        public static final int GradientColorItem_android_offset = 3079;
        /**
         * The GridLayout_* constants (3080 to 3086) and the GridLayout_Layout_* constants (3087 to
         * 3100) are consecutive. GridLayout_orientation (3083) differs from
         * LinearLayoutCompat_android_orientation (3105),
         * LinearConstraintLayout_android_orientation (3101), ConstraintSet_android_orientation
         * (2947) and ConstraintLayout_Layout_android_orientation (2874).
         */
        public static final int GridLayout_alignmentMode = 3080;
        public static final int GridLayout_columnCount = 3081;
        public static final int GridLayout_columnOrderPreserved = 3082;
        public static final int GridLayout_orientation = 3083;
        public static final int GridLayout_rowCount = 3084;
        public static final int GridLayout_rowOrderPreserved = 3085;
        public static final int GridLayout_useDefaultMargins = 3086;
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
        public static final int GridLayout_Layout_layout_gravity = 3097;
        public static final int GridLayout_Layout_layout_row = 3098;
        public static final int GridLayout_Layout_layout_rowSpan = 3099;
        public static final int GridLayout_Layout_layout_rowWeight = 3100;
        public static final int LinearConstraintLayout_android_orientation = 3101;
        public static final int LinearLayoutCompat_android_baselineAligned = 3102;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3103;
        public static final int LinearLayoutCompat_android_gravity = 3104;
        public static final int LinearLayoutCompat_android_orientation = 3105;
        public static final int LinearLayoutCompat_android_weightSum = 3106;
        public static final int LinearLayoutCompat_divider = 3107;
        public static final int LinearLayoutCompat_dividerPadding = 3108;
        public static final int LinearLayoutCompat_measureWithLargestChild = 3109;
        public static final int LinearLayoutCompat_showDividers = 3110;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3111;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3112;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3113;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3114;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3115;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3116;
        /**
         * MDRootLayout_md_reduce_padding_no_title_no_buttons is the only constant with its prefix
         * in this block. It holds 3117, between the ListPopupWindow_* and MaterialButton_* runs.
         */
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 3117;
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
        public static final int MaterialButton_iconSize = 3128;
        public static final int MaterialButton_iconTint = 3129;
        public static final int MaterialButton_iconTintMode = 3130;
        public static final int MaterialButton_rippleColor = 3131;
        public static final int MaterialButton_strokeColor = 3132;
        public static final int MaterialButton_strokeWidth = 3133;
        /**
         * MaterialCardView_strokeColor and MaterialCardView_strokeWidth (3134 and 3135) follow
         * directly after MaterialButton_strokeColor and MaterialButton_strokeWidth (3132 and
         * 3133). The suffixes match, so only the prefix tells them apart.
         */
        public static final int MaterialCardView_strokeColor = 3134;
        public static final int MaterialCardView_strokeWidth = 3135;
        /**
         * The MaterialComponentsTheme_* run starts at 3136 and, in this block, ends at 3159 with
         * textAppearanceHeadline2. A constant added to this prefix must not reuse any value from
         * 3136 to 3159, or any other value already taken above.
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
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3154;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3155;
        public static final int MaterialComponentsTheme_textAppearanceButton = 3156;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3157;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3158;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3159;
    }
}
