/*
 * Holds two groups of named int constants, DrawableResources with 20 entries and StringResources
 * with 113, as public static final fields in final nested classes with no methods or instance
 * state. Each value is a compile-time constant, so javac copies the number into every class that
 * reads it, and a changed value reaches those classes only once they are recompiled. Reading one
 * of these constants does not trigger initialisation of its holder class. In both groups the
 * values rise in the same order as the names sort alphabetically.
 */
package com.fenvonia.moduleupdateapk;

public final class UpdateApkResources {
    /**
     * Drawable values run from 2131623936 to 2131624145 with no repeats. The steps between
     * neighbours vary, so none can be derived from another by a fixed offset: account_cancellation
     * to app_icon is 2, arrow_right to arrow_up is 3, and icon_single_selected to no_data is 40.
     */
    public static final class DrawableResources {
        /**
         * Lowest drawable value; every later entry is larger, in step with the alphabetical order
         * of the names.
         */
        public static final int account_cancellation = 2131623936;

        public static final int app_icon = 2131623938;

        public static final int arrow_back = 2131623940;

        public static final int arrow_down = 2131623942;

        public static final int arrow_right = 2131623944;

        public static final int arrow_up = 2131623947;

        public static final int fork_icon = 2131623999;

        public static final int icon_arrow_up_to_top = 2131624011;

        public static final int icon_head = 2131624033;

        public static final int icon_identify_question = 2131624038;

        public static final int icon_privacy = 2131624057;

        public static final int icon_return = 2131624063;

        public static final int icon_search_hint = 2131624065;

        public static final int icon_single_selected = 2131624070;

        /**
         * no_data, no_img and no_img_color hold 2131624110, 2131624111 and 2131624112, the only
         * run of three adjacent values in this group.
         */
        public static final int no_data = 2131624110;

        public static final int no_img = 2131624111;

        public static final int no_img_color = 2131624112;

        public static final int result_right = 2131624126;

        public static final int splash_background = 2131624135;

        /**
         * Highest drawable value; the lowest string value, 2131755008, lies 130863 above it, so
         * the two groups never share a number and a value from either one can be placed in its
         * group by size alone.
         */
        public static final int tips = 2131624145;
    }

    /**
     * String values start at 2131755008 and mostly step by 1, with unused numbers such as
     * 2131755047 between abc_toolbar_collapse_description and app, and 2131755100 through
     * 2131755105 between mis_tip_take_photo and mtrl_chip_close_icon_content_description.
     */
    public static final class StringResources {
        /**
         * The entries through abc_toolbar_collapse_description form an unbroken run of 39 values,
         * 2131755008 to 2131755046.
         */
        public static final int abc_action_bar_home_description = 2131755008;

        public static final int abc_action_bar_up_description = 2131755009;

        public static final int abc_action_menu_overflow_description = 2131755010;

        public static final int abc_action_mode_done = 2131755011;

        public static final int abc_activity_chooser_view_see_all = 2131755012;

        public static final int abc_activitychooserview_choose_application = 2131755013;

        public static final int abc_capital_off = 2131755014;

        public static final int abc_capital_on = 2131755015;

        public static final int abc_font_family_body_1_material = 2131755016;

        public static final int abc_font_family_body_2_material = 2131755017;

        public static final int abc_font_family_button_material = 2131755018;

        public static final int abc_font_family_caption_material = 2131755019;

        public static final int abc_font_family_display_1_material = 2131755020;

        public static final int abc_font_family_display_2_material = 2131755021;

        public static final int abc_font_family_display_3_material = 2131755022;

        public static final int abc_font_family_display_4_material = 2131755023;

        public static final int abc_font_family_headline_material = 2131755024;

        public static final int abc_font_family_menu_material = 2131755025;

        public static final int abc_font_family_subhead_material = 2131755026;

        public static final int abc_font_family_title_material = 2131755027;

        public static final int abc_menu_alt_shortcut_label = 2131755028;

        public static final int abc_menu_ctrl_shortcut_label = 2131755029;

        public static final int abc_menu_delete_shortcut_label = 2131755030;

        public static final int abc_menu_enter_shortcut_label = 2131755031;

        public static final int abc_menu_function_shortcut_label = 2131755032;

        public static final int abc_menu_meta_shortcut_label = 2131755033;

        public static final int abc_menu_shift_shortcut_label = 2131755034;

        public static final int abc_menu_space_shortcut_label = 2131755035;

        public static final int abc_menu_sym_shortcut_label = 2131755036;

        public static final int abc_prepend_shortcut_label = 2131755037;

        public static final int abc_search_hint = 2131755038;

        public static final int abc_searchview_description_clear = 2131755039;

        public static final int abc_searchview_description_query = 2131755040;

        public static final int abc_searchview_description_search = 2131755041;

        public static final int abc_searchview_description_submit = 2131755042;

        public static final int abc_searchview_description_voice = 2131755043;

        public static final int abc_shareactionprovider_share_with = 2131755044;

        public static final int abc_shareactionprovider_share_with_application = 2131755045;

        public static final int abc_toolbar_collapse_description = 2131755046;

        /**
         * app and app_name take 2131755048 and 2131755049; no field here can change at run time,
         * and two fields with one value would be rejected as duplicate case labels in a single
         * switch.
         */
        public static final int app = 2131755048;

        public static final int app_name = 2131755049;

        public static final int appbar_scrolling_view_behavior = 2131755050;

        public static final int bottom_sheet_behavior = 2131755052;

        public static final int cancel = 2131755053;

        public static final int character_counter_content_description = 2131755054;

        public static final int character_counter_pattern = 2131755055;

        public static final int confirm = 2131755057;

        public static final int fab_transformation_scrim_behavior = 2131755059;

        public static final int fab_transformation_sheet_behavior = 2131755060;

        public static final int great_it_is_the_latest_version = 2131755061;

        public static final int hide_bottom_view_on_scroll_behavior = 2131755062;

        public static final int homework = 2131755063;

        public static final int homework_content = 2131755064;

        public static final int homework_detail = 2131755065;

        public static final int homework_file = 2131755066;

        public static final int homework_img = 2131755067;

        public static final int homework_message = 2131755068;

        public static final int homework_new = 2131755069;

        public static final int homework_old = 2131755070;

        public static final int homework_submit_success = 2131755071;

        public static final int homework_turn_to = 2131755072;

        public static final int homework_whether_submit = 2131755073;

        public static final int identify_four_next = 2131755074;

        /**
         * jpush_appkey holds an int like every other entry, not text; the number 2131755075 just
         * before it is not used in this class.
         */
        public static final int jpush_appkey = 2131755076;

        public static final int md_back_label = 2131755077;

        public static final int md_cancel_label = 2131755078;

        public static final int md_choose_label = 2131755079;

        public static final int md_custom_label = 2131755080;

        public static final int md_done_label = 2131755081;

        public static final int md_error_label = 2131755082;

        public static final int md_presets_label = 2131755083;

        public static final int md_storage_perm_error = 2131755084;

        /**
         * The mis_ entries fill 2131755085 to 2131755099 without a gap, 15 values in name order.
         */
        public static final int mis_action_button_string = 2131755085;

        public static final int mis_action_done = 2131755086;

        public static final int mis_error_image_not_exist = 2131755087;

        public static final int mis_error_no_permission = 2131755088;

        public static final int mis_folder_all = 2131755089;

        public static final int mis_msg_amount_limit = 2131755090;

        public static final int mis_msg_no_camera = 2131755091;

        public static final int mis_permission_dialog_cancel = 2131755092;

        public static final int mis_permission_dialog_ok = 2131755093;

        public static final int mis_permission_dialog_title = 2131755094;

        public static final int mis_permission_rationale = 2131755095;

        public static final int mis_permission_rationale_write_storage = 2131755096;

        public static final int mis_photo_unit = 2131755097;

        public static final int mis_preview = 2131755098;

        public static final int mis_tip_take_photo = 2131755099;

        public static final int mtrl_chip_close_icon_content_description = 2131755106;

        public static final int password_toggle_content_description = 2131755107;

        public static final int path_password_eye = 2131755108;

        public static final int path_password_eye_mask_strike_through = 2131755109;

        public static final int path_password_eye_mask_visible = 2131755110;

        public static final int path_password_strike_through = 2131755111;

        /**
         * pickerview_cancel through pickerview_year take the 8 values 2131755112 to 2131755119 in
         * alphabetical order of their suffixes, which is why pickerview_submit sits just before
         * pickerview_year.
         */
        public static final int pickerview_cancel = 2131755112;

        public static final int pickerview_day = 2131755113;

        public static final int pickerview_hours = 2131755114;

        public static final int pickerview_minutes = 2131755115;

        public static final int pickerview_month = 2131755116;

        public static final int pickerview_seconds = 2131755117;

        public static final int pickerview_submit = 2131755118;

        public static final int pickerview_year = 2131755119;

        public static final int rationale_ask = 2131755120;

        public static final int rationale_ask_again = 2131755121;

        public static final int search_menu_title = 2131755122;

        public static final int splash_text1 = 2131755126;

        public static final int splash_text2 = 2131755127;

        /**
         * status_bar_notification_info_overflow jumps 180 past splash_text2 (2131755307 minus
         * 2131755127), the widest step in this group, yet name order still matches value order
         * across it.
         */
        public static final int status_bar_notification_info_overflow = 2131755307;

        public static final int title_settings_dialog = 2131755308;

        public static final int ucrop_error_input_data_is_absent = 2131755309;

        public static final int ucrop_label_edit_photo = 2131755310;

        public static final int ucrop_label_original = 2131755311;

        public static final int ucrop_menu_crop = 2131755312;

        /**
         * Highest value in the file, 2131755313, which is only 15728334 below Integer.MAX_VALUE,
         * so adding any two of these values overflows int.
         */
        public static final int ucrop_mutate_exception_hint = 2131755313;
    }
}
