package com.fenvonia.extra.http;

/**
 * Holds only int constants, grouped by nested class. Each field is static final with a literal
 * initializer, so it is a compile-time constant. The compiler copies its value into every class
 * that reads it, and a changed number reaches those callers only once they are recompiled. Being
 * constant expressions, these fields can also serve as annotation element values and switch case
 * labels, which a non-final or computed field could not.
 */
public final class R2 {
    /**
     * String entries. The values run from 1849 to 1960 in steps of one, with no gaps and no
     * repeats: 1960 - 1849 + 1 = 112 fields. They are ordered by the character codes of their
     * names, so the n-th name in that order has the value 1849 + n - 1.
     */
    public static final class string {
        /**
         * Because the numbering is dense and follows name order, inserting a name shifts every
         * later value. For example, a name placed between abc_search_hint (1881) and
         * abc_searchview_description_clear (1882) would take 1882 and push that field to 1883.
         * Every field after it would move up by one as well, and a compiled class still holding
         * 1882 would then refer to the new entry instead.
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
         * app and app_name are two separate constants with distinct values, 1890 and 1891, and are
         * not aliases. app sorts first because it is a prefix of app_name.
         */
        public static final int app = 1890;

        public static final int app_name = 1891;

        /**
         * appbar_scrolling_view_behavior (1892) comes after app_name (1891) because '_' has a
         * lower character code than 'b'.
         */
        public static final int appbar_scrolling_view_behavior = 1892;

        public static final int bottom_sheet_behavior = 1893;

        public static final int character_counter_content_description = 1894;

        public static final int character_counter_pattern = 1895;

        public static final int fab_transformation_scrim_behavior = 1896;

        public static final int fab_transformation_sheet_behavior = 1897;

        public static final int hide_bottom_view_on_scroll_behavior = 1898;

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
         * The numbering continues without a break from jpush_appkey (1911), even though the
         * blank-line spacing changes here. Layout in this file carries no meaning, only the values
         * do.
         */
        public static final int md_back_label = 1912;
        public static final int md_cancel_label = 1913;
        public static final int md_choose_label = 1914;
        public static final int md_custom_label = 1915;
        public static final int md_done_label = 1916;
        public static final int md_error_label = 1917;
        public static final int md_presets_label = 1918;
        public static final int md_storage_perm_error = 1919;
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

        public static final int password_toggle_content_description = 1936;

        public static final int path_password_eye = 1937;

        public static final int path_password_eye_mask_strike_through = 1938;

        public static final int path_password_eye_mask_visible = 1939;

        public static final int path_password_strike_through = 1940;

        /**
         * pickerview_cancel (1941) and pickerview_day (1942) follow alphabetical order, not the
         * order in which the picker fields might be shown.
         */
        public static final int pickerview_cancel = 1941;
        public static final int pickerview_day = 1942;

        public static final int pickerview_hours = 1943;

        public static final int pickerview_minutes = 1944;

        public static final int pickerview_month = 1945;

        public static final int pickerview_seconds = 1946;

        public static final int pickerview_submit = 1947;
        public static final int pickerview_year = 1948;
        public static final int rationale_ask = 1949;
        public static final int rationale_ask_again = 1950;
        public static final int search_menu_title = 1951;
        public static final int splash_text1 = 1952;
        public static final int splash_text2 = 1953;
        public static final int status_bar_notification_info_overflow = 1954;
        public static final int title_settings_dialog = 1955;
        public static final int ucrop_error_input_data_is_absent = 1956;
        public static final int ucrop_label_edit_photo = 1957;
        public static final int ucrop_label_original = 1958;
        public static final int ucrop_menu_crop = 1959;
        /**
         * This is the last string value, 1960. The style group starts at 2313, so the two ranges
         * do not overlap, and a number from this file alone tells which group it belongs to.
         */
        public static final int ucrop_mutate_exception_hint = 1960;
    }

    /**
     * Style entries. The values run from 2313 to 2528 in steps of one under the same rule: dense,
     * no repeats, and sorted by the character codes of the names. Uppercase letters have lower
     * codes than lowercase ones, so every name starting with an uppercase letter, up to
     * Widget_Support_CoordinatorLayout (2517), is numbered before the first lowercase name,
     * bottomDialog (2518).
     */
    public static final class style {
        public static final int TextAppearance_StatusBar_EventContent_Time = 2313;
        public static final int TextAppearance_StatusBar_EventContent_Title = 2314;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2315;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2316;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2317;
        /**
         * The ThemeOverlay_ names (2318 to 2336) come before Theme_AppCompat (2337) because 'O'
         * has a lower code than '_'. Reordering these by hand would break the value-follows-name
         * rule.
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
         * Theme_ names run from 2337 to 2384 and sit between
         * ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense (2336) and
         * ToolbarStyle (2385).
         */
        public static final int Theme_AppCompat = 2337;
        public static final int Theme_AppCompat_CompactMenu = 2338;

        public static final int Theme_AppCompat_DayNight = 2339;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2340;

        public static final int Theme_AppCompat_DayNight_Dialog = 2341;

        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge (2342) comes before
         * Theme_AppCompat_DayNight_Dialog_Alert (2343) because 'W' has a lower code than '_'. The
         * same pattern repeats for the Light and MaterialComponents variants below.
         */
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
        public static final int Theme_Design = 2358;

        public static final int Theme_Design_BottomSheetDialog = 2359;

        public static final int Theme_Design_Light = 2360;

        public static final int Theme_Design_Light_BottomSheetDialog = 2361;

        public static final int Theme_Design_Light_NoActionBar = 2362;

        public static final int Theme_Design_NoActionBar = 2363;

        public static final int Theme_MaterialComponents = 2364;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 2365;

        /**
         * Theme_MaterialComponents_Bridge (2366) comes after
         * Theme_MaterialComponents_BottomSheetDialog (2365): after the shared "Bo", 'r' has a
         * higher code than 't' has... the deciding step is at the second letter, where 'o'
         * (BottomSheetDialog) is lower than 'r' (Bridge).
         */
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
         * ToolbarStyle (2385) and ToolbarTitleStyle (2386) sort after all Theme_ names because
         * "To" follows "Th".
         */
        public static final int ToolbarStyle = 2385;
        public static final int ToolbarTitleStyle = 2386;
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
        /**
         * Widget_Compat_ names (2461, 2462) come after all Widget_AppCompat_ names because 'C' has
         * a higher code than 'A'.
         */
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
         * The Widget_MaterialProgressBar_ names (2509 to 2516) follow
         * Widget_MaterialComponents_Toolbar (2508). They share the prefix "Widget_Material", and
         * at the next differing character 'P' has a higher code than 'C'.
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
         * This is the first name starting with a lowercase letter, so it takes the value right
         * after Widget_Support_CoordinatorLayout (2517). All lowercase names, through
         * ucrop_WrapperRotateButton at 2528, follow in code order.
         */
        public static final int bottomDialog = 2518;
        public static final int custom_dialog2 = 2519;
        public static final int picker_view_scale_anim = 2520;
        public static final int picker_view_slide_anim = 2521;
        public static final int tab_menu_reddot = 2522;
        public static final int tab_menu_text = 2523;

        /**
         * Within the ucrop_ names, uppercase second parts still sort by character code: ImageView
         * (2524), then TextView (2525, 2526), then Wrapper (2527, 2528).
         */
        public static final int ucrop_ImageViewWidgetIcon = 2524;

        public static final int ucrop_TextViewCropAspectRatio = 2525;
        public static final int ucrop_TextViewWidgetText = 2526;
        public static final int ucrop_WrapperIconState = 2527;
        public static final int ucrop_WrapperRotateButton = 2528;
    }
}
