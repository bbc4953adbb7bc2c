/*
 * Maps layout resource names for activities, adapter rows, dialogs, fragments, sliders and
 * spinners to int identifiers in static fields, so a screen or list row can be chosen by field
 * name. Every value begins with 0x7f0c. Values rise in the alphabetical order of the field names,
 * but with gaps, so identifiers are constants to look up, never numbers to derive from one
 * another. The private constructor keeps the class a holder of constants only.
 */
package net.evtaria.ikiff;

public final class R$layout {
    /**
     * The listing starts at 0x7f0c001c with activity_login, and the six activity_ fields run
     * without gaps to 0x7f0c0021.
     */
    public static int activity_login = 0x7f0c001c;
    public static int activity_main = 0x7f0c001d;
    public static int activity_nav_bar = 0x7f0c001e;
    public static int activity_referral_list = 0x7f0c001f;
    public static int activity_register = 0x7f0c0020;
    public static int activity_splash_screen = 0x7f0c0021;
    /**
     * The adapter_ fields run consecutively from 0x7f0c0022 to 0x7f0c003f in name order; for
     * example, adapter_inbox sits at 0x7f0c002f, directly after adapter_guide at 0x7f0c002e.
     */
    public static int adapter_active_list = 0x7f0c0022;
    public static int adapter_ads = 0x7f0c0023;
    public static int adapter_before_week_winners = 0x7f0c0024;
    public static int adapter_best_in_week = 0x7f0c0025;
    public static int adapter_bills_list = 0x7f0c0026;
    public static int adapter_category_list = 0x7f0c0027;
    public static int adapter_category_root = 0x7f0c0028;
    public static int adapter_charge = 0x7f0c0029;
    public static int adapter_city = 0x7f0c002a;
    public static int adapter_earn_money = 0x7f0c002b;
    public static int adapter_financial_next_charge_reports = 0x7f0c002c;
    public static int adapter_financial_reports = 0x7f0c002d;
    public static int adapter_guide = 0x7f0c002e;
    public static int adapter_inbox = 0x7f0c002f;
    public static int adapter_market_two_view = 0x7f0c0030;
    public static int adapter_market_view = 0x7f0c0031;
    public static int adapter_my_ads = 0x7f0c0032;
    public static int adapter_my_business = 0x7f0c0033;
    public static int adapter_my_coin = 0x7f0c0034;
    public static int adapter_my_favorite = 0x7f0c0035;
    public static int adapter_my_proclamation = 0x7f0c0036;
    public static int adapter_my_proclamation_two = 0x7f0c0037;
    public static int adapter_next_charge = 0x7f0c0038;
    public static int adapter_package = 0x7f0c0039;
    public static int adapter_policy = 0x7f0c003a;
    public static int adapter_referral_list = 0x7f0c003b;
    public static int adapter_reports_marketing = 0x7f0c003c;
    public static int adapter_service = 0x7f0c003d;
    public static int adapter_store = 0x7f0c003e;
    public static int adapter_stores = 0x7f0c003f;
    /**
     * Three values are skipped between adapter_stores (0x7f0c003f) and custom_button_acceleration
     * (0x7f0c0043), so the groups are not contiguous with each other.
     */
    public static int custom_button_acceleration = 0x7f0c0043;
    public static int custom_button_confirm = 0x7f0c0044;
    public static int custom_button_delete = 0x7f0c0045;
    public static int custom_button_extension = 0x7f0c0046;
    /**
     * After custom_button_extension (0x7f0c0046), the value 0x7f0c0047 is skipped.
     * custom_dialog_check_reward takes 0x7f0c0048 and precedes custom_dialog_text because of
     * string order.
     */
    public static int custom_dialog_check_reward = 0x7f0c0048;
    public static int custom_dialog_text = 0x7f0c0049;
    public static int custom_loading_page = 0x7f0c004a;
    public static int custom_tool_bar = 0x7f0c004b;
    public static int dialog_add_help = 0x7f0c005b;
    public static int dialog_check_mobile = 0x7f0c005c;
    public static int dialog_coin = 0x7f0c005d;
    /**
     * dialog_credit_transfer is 0x7f0c005f, not 0x7f0c005e, because one value is skipped after
     * dialog_coin.
     */
    public static int dialog_credit_transfer = 0x7f0c005f;
    public static int dialog_exit = 0x7f0c0060;
    public static int dialog_failed = 0x7f0c0061;
    public static int dialog_forgot_pass = 0x7f0c0062;
    public static int dialog_items_lucky = 0x7f0c0063;
    public static int dialog_login_otp = 0x7f0c0064;
    public static int dialog_package = 0x7f0c0065;
    public static int dialog_payment = 0x7f0c0066;
    public static int dialog_payment_bill_view = 0x7f0c0067;
    public static int dialog_payment_success = 0x7f0c0068;
    public static int dialog_payment_un_success = 0x7f0c0069;
    public static int dialog_permission_location = 0x7f0c006a;
    public static int dialog_policy = 0x7f0c006b;
    public static int dialog_show_help = 0x7f0c006c;
    public static int dialog_show_update = 0x7f0c006d;
    public static int dialog_type_service = 0x7f0c006e;
    public static int dialog_wallet_charge = 0x7f0c006f;
    public static int fragment_ad_registration_one = 0x7f0c0070;
    public static int fragment_ad_registration_two = 0x7f0c0071;
    public static int fragment_adv_registration = 0x7f0c0072;
    public static int fragment_banner_ads = 0x7f0c0073;
    public static int fragment_bill = 0x7f0c0074;
    public static int fragment_business_registration = 0x7f0c0075;
    public static int fragment_business_registration_two = 0x7f0c0076;
    public static int fragment_category_list = 0x7f0c0077;
    public static int fragment_chance_coin = 0x7f0c0078;
    public static int fragment_charge = 0x7f0c0079;
    public static int fragment_city_list = 0x7f0c007a;
    public static int fragment_contact_us = 0x7f0c007b;
    public static int fragment_criticism_suggestion = 0x7f0c007c;
    public static int fragment_earn_money = 0x7f0c007d;
    public static int fragment_edit_profile = 0x7f0c007e;
    public static int fragment_financial_next_charge_reports = 0x7f0c007f;
    public static int fragment_financial_reports = 0x7f0c0080;
    public static int fragment_financial_reports_2 = 0x7f0c0081;
    public static int fragment_fullscreen = 0x7f0c0082;
    public static int fragment_guide = 0x7f0c0083;
    public static int fragment_inbox = 0x7f0c0084;
    public static int fragment_inbox_view = 0x7f0c0085;
    public static int fragment_list_bills = 0x7f0c0086;
    public static int fragment_lucky_wheel = 0x7f0c0087;
    public static int fragment_market_two_view = 0x7f0c0088;
    public static int fragment_market_view = 0x7f0c0089;
    public static int fragment_my_ads = 0x7f0c008a;
    public static int fragment_my_business = 0x7f0c008b;
    public static int fragment_my_business_view = 0x7f0c008c;
    public static int fragment_my_favorites = 0x7f0c008d;
    public static int fragment_my_ikiff = 0x7f0c008e;
    public static int fragment_my_proclamation = 0x7f0c008f;
    public static int fragment_my_proclamation_two = 0x7f0c0090;
    public static int fragment_my_proclamation_two_view = 0x7f0c0091;
    public static int fragment_my_proclamation_view = 0x7f0c0092;
    public static int fragment_next_charge = 0x7f0c0093;
    public static int fragment_next_charge_buy = 0x7f0c0094;
    public static int fragment_product_two_view = 0x7f0c0095;
    public static int fragment_product_view = 0x7f0c0096;
    public static int fragment_reports_marketing = 0x7f0c0097;
    public static int fragment_service = 0x7f0c0098;
    public static int fragment_store_list = 0x7f0c0099;
    public static int fragment_submit_earn_money = 0x7f0c009a;
    public static int image_slider_layout_item = 0x7f0c009b;
    public static int image_slider_layout_item_full = 0x7f0c009c;
    public static int lucky_wheel_layout = 0x7f0c009d;
    /**
     * The largest jump in the listing comes here, from lucky_wheel_layout at 0x7f0c009d to
     * spinner_another_txt at 0x7f0c00e4.
     */
    public static int spinner_another_txt = 0x7f0c00e4;
    public static int spinner_dropdown = 0x7f0c00e5;
    public static int spinner_txt = 0x7f0c00e6;

    /**
     * The private constructor prevents instances; each field is read statically through the class
     * name.
     */
    private R$layout() {
    }
}
