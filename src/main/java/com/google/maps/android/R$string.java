/*
 * Supplies a second fixed table of named int constants, read as static fields by name wherever a
 * text entry is referenced. It has the same shape as the layout table: no state, no methods
 * besides the constructor, and values that ascend in declaration order. Its numbers all lie above
 * the layout table's highest value of 2131558741, so a value from one table never equals a value
 * from the other.
 */
package com.google.maps.android;

public final class R$string
{
    /**
     * The first 27 entries run in single steps from 2131951635 here to 2131951661 at
     * abc_toolbar_collapse_description. As compile-time constants they are inlined into the
     * classes that read them, so renumbering any of them requires recompiling those readers.
     */
    public static final int abc_action_bar_home_description = 2131951635;
    public static final int abc_action_bar_up_description = 2131951636;
    public static final int abc_action_menu_overflow_description = 2131951637;
    public static final int abc_action_mode_done = 2131951638;
    public static final int abc_activity_chooser_view_see_all = 2131951639;
    public static final int abc_activitychooserview_choose_application = 2131951640;
    public static final int abc_capital_off = 2131951641;
    public static final int abc_capital_on = 2131951642;
    public static final int abc_menu_alt_shortcut_label = 2131951643;
    public static final int abc_menu_ctrl_shortcut_label = 2131951644;
    public static final int abc_menu_delete_shortcut_label = 2131951645;
    public static final int abc_menu_enter_shortcut_label = 2131951646;
    public static final int abc_menu_function_shortcut_label = 2131951647;
    public static final int abc_menu_meta_shortcut_label = 2131951648;
    public static final int abc_menu_shift_shortcut_label = 2131951649;
    public static final int abc_menu_space_shortcut_label = 2131951650;
    public static final int abc_menu_sym_shortcut_label = 2131951651;
    public static final int abc_prepend_shortcut_label = 2131951652;
    public static final int abc_search_hint = 2131951653;
    public static final int abc_searchview_description_clear = 2131951654;
    public static final int abc_searchview_description_query = 2131951655;
    public static final int abc_searchview_description_search = 2131951656;
    public static final int abc_searchview_description_submit = 2131951657;
    public static final int abc_searchview_description_voice = 2131951658;
    public static final int abc_shareactionprovider_share_with = 2131951659;
    public static final int abc_shareactionprovider_share_with_application = 2131951660;
    public static final int abc_toolbar_collapse_description = 2131951661;
    /**
     * A fresh run begins here at 2131951824 after a gap from 2131951661. It climbs by one through
     * 2131951841 at common_signin_button_text_long, 18 entries in all, and every value stays
     * distinct from those above.
     */
    public static final int common_google_play_services_enable_button = 2131951824;
    public static final int common_google_play_services_enable_text = 2131951825;
    public static final int common_google_play_services_enable_title = 2131951826;
    public static final int common_google_play_services_install_button = 2131951827;
    public static final int common_google_play_services_install_text = 2131951828;
    public static final int common_google_play_services_install_title = 2131951829;
    public static final int common_google_play_services_notification_channel_name = 2131951830;
    public static final int common_google_play_services_notification_ticker = 2131951831;
    public static final int common_google_play_services_unknown_issue = 2131951832;
    public static final int common_google_play_services_unsupported_text = 2131951833;
    public static final int common_google_play_services_update_button = 2131951834;
    public static final int common_google_play_services_update_text = 2131951835;
    public static final int common_google_play_services_update_title = 2131951836;
    public static final int common_google_play_services_updating_text = 2131951837;
    public static final int common_google_play_services_wear_update_text = 2131951838;
    public static final int common_open_on_phone = 2131951839;
    public static final int common_signin_button_text = 2131951840;
    public static final int common_signin_button_text_long = 2131951841;
    /**
     * These last two values, 2131952470 and 2131952508, stand apart from the runs before them and
     * from each other. They still keep the ascending order that holds across the whole table.
     */
    public static final int search_menu_title = 2131952470;
    public static final int status_bar_notification_info_overflow = 2131952508;
    
    /**
     * Because all fields are static, an instance of this final class holds nothing; the
     * constructor only allows direct construction and is never needed to read a constant.
     */
    public R$string() {
        super();
    }
}
