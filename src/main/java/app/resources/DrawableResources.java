/*
 * Maps drawable, icon and background entry names to int identifiers through 180 public static
 * final fields, with no methods, so other code only reads these values. Read in declaration order,
 * the values rise strictly from 2131165224 to 2131165567, so no two fields share an identifier.
 * Unlike the animation table, this range has holes. Eleven fields get no value on their
 * declaration and are assigned in the static initializer at the end. Each of those values falls
 * between its declared neighbours, so the ascending order holds across both kinds of field.
 */
package app.resources;

/**
 * Every member is static; the class is final, so no subclass can add entries to this table.
 */
public final class DrawableResources {
    /**
     * This first run is dense: 79 fields take every value from 2131165224 to 2131165302, each one
     * more than the line above.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165224;
    public static final int abc_action_bar_item_background_material = 2131165225;
    public static final int abc_btn_borderless_material = 2131165226;
    public static final int abc_btn_check_material = 2131165227;
    public static final int abc_btn_check_material_anim = 2131165228;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165230;
    public static final int abc_btn_colored_material = 2131165231;
    public static final int abc_btn_default_mtrl_shape = 2131165232;
    public static final int abc_btn_radio_material = 2131165233;
    public static final int abc_btn_radio_material_anim = 2131165234;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165236;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165238;
    public static final int abc_cab_background_internal_bg = 2131165239;
    public static final int abc_cab_background_top_material = 2131165240;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165241;
    public static final int abc_control_background_material = 2131165242;
    public static final int abc_dialog_material_background = 2131165243;
    public static final int abc_edit_text_material = 2131165244;
    public static final int abc_ic_ab_back_material = 2131165245;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165246;
    public static final int abc_ic_clear_material = 2131165247;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165248;
    public static final int abc_ic_go_search_api_material = 2131165249;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165250;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165251;
    public static final int abc_ic_menu_overflow_material = 2131165252;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165253;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165254;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165255;
    public static final int abc_ic_search_api_material = 2131165256;
    public static final int abc_ic_voice_search_api_material = 2131165257;
    public static final int abc_item_background_holo_dark = 2131165258;
    public static final int abc_item_background_holo_light = 2131165259;
    public static final int abc_list_divider_material = 2131165260;
    public static final int abc_list_divider_mtrl_alpha = 2131165261;
    public static final int abc_list_focused_holo = 2131165262;
    public static final int abc_list_longpressed_holo = 2131165263;
    public static final int abc_list_pressed_holo_dark = 2131165264;
    public static final int abc_list_pressed_holo_light = 2131165265;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165266;
    public static final int abc_list_selector_background_transition_holo_light = 2131165267;
    public static final int abc_list_selector_disabled_holo_dark = 2131165268;
    public static final int abc_list_selector_disabled_holo_light = 2131165269;
    public static final int abc_list_selector_holo_dark = 2131165270;
    public static final int abc_list_selector_holo_light = 2131165271;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165272;
    public static final int abc_popup_background_mtrl_mult = 2131165273;
    public static final int abc_ratingbar_indicator_material = 2131165274;
    public static final int abc_ratingbar_material = 2131165275;
    public static final int abc_ratingbar_small_material = 2131165276;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165277;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165279;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165280;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165281;
    public static final int abc_seekbar_thumb_material = 2131165282;
    public static final int abc_seekbar_tick_mark_material = 2131165283;
    public static final int abc_seekbar_track_material = 2131165284;
    public static final int abc_spinner_mtrl_am_alpha = 2131165285;
    public static final int abc_spinner_textfield_background_material = 2131165286;
    public static final int abc_star_black_48dp = 2131165287;
    public static final int abc_star_half_black_48dp = 2131165288;
    public static final int abc_switch_thumb_material = 2131165289;
    public static final int abc_switch_track_mtrl_alpha = 2131165290;
    public static final int abc_tab_indicator_material = 2131165291;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165292;
    public static final int abc_text_cursor_material = 2131165293;
    public static final int abc_text_select_handle_left_mtrl = 2131165294;
    public static final int abc_text_select_handle_middle_mtrl = 2131165295;
    public static final int abc_text_select_handle_right_mtrl = 2131165296;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165297;
    public static final int abc_textfield_default_mtrl_alpha = 2131165298;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_material = 2131165301;
    public static final int abc_vector_test = 2131165302;
    /**
     * The values 2131165303 to 2131165306 belong to no field here. An identifier therefore cannot
     * be found by adding an offset to a field on the other side of a gap.
     */
    public static final int avd_hide_password = 2131165307;
    public static final int avd_show_password = 2131165308;
    /**
     * After 2131165308 the next eight values, 2131165311 to 2131165318 and the two before them,
     * are skipped; this run of eight checkbox and radio entries then counts up by one from
     * 2131165319 to 2131165326.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165319;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165320;
    public static final int btn_checkbox_unchecked_mtrl = 2131165321;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165322;
    public static final int btn_radio_off_mtrl = 2131165323;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165324;
    public static final int btn_radio_on_mtrl = 2131165325;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165326;
    /**
     * Jumps from 2131165326 to 2131165355, leaving 28 values unheld by any field in this class.
     */
    public static final int design_fab_background = 2131165355;
    public static final int design_ic_visibility = 2131165356;
    public static final int design_ic_visibility_off = 2131165357;
    /**
     * Blank final: its value, 2131165358, comes from the static initializer and is exactly one
     * more than the line above and one less than the line below.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131165359;
    /**
     * From here the entries thin out: 2131165369, then 2131165380 and 2131165381, with the values
     * between them held by no field here.
     */
    public static final int ic_arrow_back_black_24 = 2131165369;
    public static final int ic_clear_black_24 = 2131165380;
    public static final int ic_clock_black_24dp = 2131165381;
    /**
     * Jumps to 2131165421. The chip icons below then take 2131165425 to 2131165427, skip
     * 2131165428, and resume at 2131165429.
     */
    public static final int ic_keyboard_black_24dp = 2131165421;
    public static final int ic_m3_chip_check = 2131165425;
    public static final int ic_m3_chip_checked_circle = 2131165426;
    public static final int ic_m3_chip_close = 2131165427;
    public static final int ic_mtrl_checked_circle = 2131165429;
    public static final int ic_mtrl_chip_checked_black = 2131165430;
    public static final int ic_mtrl_chip_checked_circle = 2131165431;
    public static final int ic_mtrl_chip_close_circle = 2131165432;
    /**
     * 2131165442 stands alone before the next run begins at 2131165452.
     */
    public static final int ic_search_black_24 = 2131165442;
    /**
     * Starts a run that stays dense up to 2131165472, counting the two blank finals inside it. The
     * static block must supply 2131165464 and 2131165466 to fill those slots.
     */
    public static final int m3_appbar_background = 2131165452;
    public static final int m3_avd_hide_password = 2131165453;
    public static final int m3_avd_show_password = 2131165454;
    public static final int m3_password_eye = 2131165455;
    public static final int m3_popupmenu_background_overlay = 2131165456;
    public static final int m3_radiobutton_ripple = 2131165457;
    public static final int m3_selection_control_ripple = 2131165458;
    public static final int m3_tabs_background = 2131165459;
    public static final int m3_tabs_line_indicator = 2131165460;
    public static final int m3_tabs_rounded_line_indicator = 2131165461;
    public static final int m3_tabs_transparent_background = 2131165462;
    public static final int material_cursor_drawable = 2131165463;
    /**
     * Blank final, assigned 2131165464 in the static initializer, one more than the cursor
     * drawable above.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131165465;
    /**
     * Blank final, assigned 2131165466, between 2131165465 on the line above and 2131165467 on the
     * line below.
     */
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165467;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165468;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165469;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165470;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165471;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165472;
    /**
     * Follows 2131165472 with a jump to 2131165494, then the checkbox entries count up from
     * 2131165495 without a gap.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131165494;
    /**
     * These three blank finals take 2131165495, 2131165496 and 2131165497 from the static
     * initializer. The next declared value, 2131165498, carries on from them.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165498;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165499;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165500;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165501;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165502;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165503;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165504;
    public static final int mtrl_dialog_background = 2131165505;
    /**
     * Both blank finals, set to 2131165506 and 2131165507, so that mtrl_ic_arrow_drop_up at
     * 2131165508 continues the count.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131165508;
    /**
     * Blank final, set to 2131165509, between 2131165508 and 2131165510.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131165510;
    public static final int mtrl_ic_checkbox_checked = 2131165511;
    public static final int mtrl_ic_checkbox_unchecked = 2131165512;
    public static final int mtrl_ic_error = 2131165513;
    public static final int mtrl_ic_indeterminate = 2131165514;
    /**
     * Blank final, set to 2131165515, closing the run from 2131165505 that resumes at 2131165516
     * below.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 2131165516;
    public static final int mtrl_popupmenu_background_overlay = 2131165517;
    /**
     * Ten thumb entries take consecutive values from 2131165518 to 2131165527. The track entries
     * and the tab indicator continue to 2131165530.
     */
    public static final int mtrl_switch_thumb = 2131165518;
    public static final int mtrl_switch_thumb_checked = 2131165519;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165520;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165521;
    public static final int mtrl_switch_thumb_pressed = 2131165522;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165523;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165524;
    public static final int mtrl_switch_thumb_unchecked = 2131165525;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165526;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165527;
    public static final int mtrl_switch_track = 2131165528;
    public static final int mtrl_switch_track_decoration = 2131165529;
    public static final int mtrl_tabs_default_indicator = 2131165530;
    /**
     * Blank final, set to 2131165531. The next declared field starts at 2131165534, so 2131165532
     * and 2131165533 belong to no field here.
     */
    public static final int navigation_empty_icon;
    /**
     * The notification entries form one dense run of twelve values, from 2131165534 to 2131165545.
     */
    public static final int notification_action_background = 2131165534;
    public static final int notification_bg = 2131165535;
    public static final int notification_bg_low = 2131165536;
    public static final int notification_bg_low_normal = 2131165537;
    public static final int notification_bg_low_pressed = 2131165538;
    public static final int notification_bg_normal = 2131165539;
    public static final int notification_bg_normal_pressed = 2131165540;
    public static final int notification_icon_background = 2131165541;
    public static final int notification_template_icon_bg = 2131165542;
    public static final int notification_template_icon_low_bg = 2131165543;
    public static final int notification_tile_bg = 2131165544;
    public static final int notify_panel_notification_icon_bg = 2131165545;
    /**
     * Jumps to 2131165565. The last three fields end the table at 2131165567, the highest value in
     * this class.
     */
    public static final int test_level_drawable = 2131165565;
    public static final int tooltip_frame_dark = 2131165566;
    public static final int tooltip_frame_light = 2131165567;

    static {
        // Runs once, when the class is initialized and before any of these eleven fields can be
        // read. Java requires every blank static final to be assigned here exactly once, so a new
        // blank field needs its own line in this block, or compilation fails. The assignments
        // follow declaration order, and each value falls in the slot between its declared
        // neighbours.
        design_password_eye = 2131165358;
        material_ic_calendar_black_24dp = 2131165464;
        material_ic_edit_black_24dp = 2131165466;
        mtrl_checkbox_button = 2131165495;
        mtrl_checkbox_button_checked_unchecked = 2131165496;
        mtrl_checkbox_button_icon = 2131165497;
        mtrl_dropdown_arrow = 2131165506;
        mtrl_ic_arrow_drop_down = 2131165507;
        mtrl_ic_cancel = 2131165509;
        mtrl_navigation_bar_item_background = 2131165515;
        // The last assignment gives 2131165531, still below 2131165534 on the notification entry
        // that is declared next.
        navigation_empty_icon = 2131165531;
    }
}
