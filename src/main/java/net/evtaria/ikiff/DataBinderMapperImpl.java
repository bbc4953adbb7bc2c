/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for 101 layouts,
 * so the androidx data-binding runtime can build the right ViewDataBinding for an inflated view. A
 * resource id is first turned into a dense local number from 1 to 101 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the root view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching BindingImpl class.
 * getLayoutId goes the other way, from such a tag string back to a resource id, through
 * InnerLayoutIdLookup. All tables are filled once in static initialisers, and each layout has to
 * appear consistently in the constants, both lookups and the switch.
 */
package net.evtaria.ikiff;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.evtaria.ikiff.databinding.ActivityLoginBindingImpl;
import net.evtaria.ikiff.databinding.ActivityReferralListBindingImpl;
import net.evtaria.ikiff.databinding.ActivityRegisterBindingImpl;
import net.evtaria.ikiff.databinding.AdapterActiveListBindingImpl;
import net.evtaria.ikiff.databinding.AdapterAdsBindingImpl;
import net.evtaria.ikiff.databinding.AdapterBeforeWeekWinnersBindingImpl;
import net.evtaria.ikiff.databinding.AdapterBestInWeekBindingImpl;
import net.evtaria.ikiff.databinding.AdapterBillsListBindingImpl;
import net.evtaria.ikiff.databinding.AdapterCategoryListBindingImpl;
import net.evtaria.ikiff.databinding.AdapterCategoryRootBindingImpl;
import net.evtaria.ikiff.databinding.AdapterChargeBindingImpl;
import net.evtaria.ikiff.databinding.AdapterCityBindingImpl;
import net.evtaria.ikiff.databinding.AdapterEarnMoneyBindingImpl;
import net.evtaria.ikiff.databinding.AdapterFinancialNextChargeReportsBindingImpl;
import net.evtaria.ikiff.databinding.AdapterFinancialReportsBindingImpl;
import net.evtaria.ikiff.databinding.AdapterGuideBindingImpl;
import net.evtaria.ikiff.databinding.AdapterInboxBindingImpl;
import net.evtaria.ikiff.databinding.AdapterMarketTwoViewBindingImpl;
import net.evtaria.ikiff.databinding.AdapterMarketViewBindingImpl;
import net.evtaria.ikiff.databinding.AdapterMyAdsBindingImpl;
import net.evtaria.ikiff.databinding.AdapterMyBusinessBindingImpl;
import net.evtaria.ikiff.databinding.AdapterMyCoinBindingImpl;
import net.evtaria.ikiff.databinding.AdapterMyFavoriteBindingImpl;
import net.evtaria.ikiff.databinding.AdapterMyProclamationBindingImpl;
import net.evtaria.ikiff.databinding.AdapterMyProclamationTwoBindingImpl;
import net.evtaria.ikiff.databinding.AdapterNextChargeBindingImpl;
import net.evtaria.ikiff.databinding.AdapterPackageBindingImpl;
import net.evtaria.ikiff.databinding.AdapterPolicyBindingImpl;
import net.evtaria.ikiff.databinding.AdapterReferralListBindingImpl;
import net.evtaria.ikiff.databinding.AdapterReportsMarketingBindingImpl;
import net.evtaria.ikiff.databinding.AdapterServiceBindingImpl;
import net.evtaria.ikiff.databinding.AdapterStoreBindingImpl;
import net.evtaria.ikiff.databinding.AdapterStoresBindingImpl;
import net.evtaria.ikiff.databinding.CustomButtonAccelerationBindingImpl;
import net.evtaria.ikiff.databinding.CustomButtonConfirmBindingImpl;
import net.evtaria.ikiff.databinding.CustomButtonDeleteBindingImpl;
import net.evtaria.ikiff.databinding.CustomButtonExtensionBindingImpl;
import net.evtaria.ikiff.databinding.CustomDialogCheckRewardBindingImpl;
import net.evtaria.ikiff.databinding.CustomDialogTextBindingImpl;
import net.evtaria.ikiff.databinding.CustomLoadingPageBindingImpl;
import net.evtaria.ikiff.databinding.CustomToolBarBindingImpl;
import net.evtaria.ikiff.databinding.DialogAddHelpBindingImpl;
import net.evtaria.ikiff.databinding.DialogCheckMobileBindingImpl;
import net.evtaria.ikiff.databinding.DialogCoinBindingImpl;
import net.evtaria.ikiff.databinding.DialogCreditTransferBindingImpl;
import net.evtaria.ikiff.databinding.DialogExitBindingImpl;
import net.evtaria.ikiff.databinding.DialogFailedBindingImpl;
import net.evtaria.ikiff.databinding.DialogForgotPassBindingImpl;
import net.evtaria.ikiff.databinding.DialogItemsLuckyBindingImpl;
import net.evtaria.ikiff.databinding.DialogLoginOtpBindingImpl;
import net.evtaria.ikiff.databinding.DialogPackageBindingImpl;
import net.evtaria.ikiff.databinding.DialogPaymentBillViewBindingImpl;
import net.evtaria.ikiff.databinding.DialogPaymentBindingImpl;
import net.evtaria.ikiff.databinding.DialogPaymentSuccessBindingImpl;
import net.evtaria.ikiff.databinding.DialogPaymentUnSuccessBindingImpl;
import net.evtaria.ikiff.databinding.DialogShowUpdateBindingImpl;
import net.evtaria.ikiff.databinding.DialogTypeServiceBindingImpl;
import net.evtaria.ikiff.databinding.DialogWalletChargeBindingImpl;
import net.evtaria.ikiff.databinding.FragmentAdRegistrationOneBindingImpl;
import net.evtaria.ikiff.databinding.FragmentAdRegistrationTwoBindingImpl;
import net.evtaria.ikiff.databinding.FragmentAdvRegistrationBindingImpl;
import net.evtaria.ikiff.databinding.FragmentBannerAdsBindingImpl;
import net.evtaria.ikiff.databinding.FragmentBillBindingImpl;
import net.evtaria.ikiff.databinding.FragmentBusinessRegistrationBindingImpl;
import net.evtaria.ikiff.databinding.FragmentBusinessRegistrationTwoBindingImpl;
import net.evtaria.ikiff.databinding.FragmentCategoryListBindingImpl;
import net.evtaria.ikiff.databinding.FragmentChanceCoinBindingImpl;
import net.evtaria.ikiff.databinding.FragmentChargeBindingImpl;
import net.evtaria.ikiff.databinding.FragmentCityListBindingImpl;
import net.evtaria.ikiff.databinding.FragmentContactUsBindingImpl;
import net.evtaria.ikiff.databinding.FragmentCriticismSuggestionBindingImpl;
import net.evtaria.ikiff.databinding.FragmentEarnMoneyBindingImpl;
import net.evtaria.ikiff.databinding.FragmentEditProfileBindingImpl;
import net.evtaria.ikiff.databinding.FragmentFinancialNextChargeReportsBindingImpl;
import net.evtaria.ikiff.databinding.FragmentFinancialReports2BindingImpl;
import net.evtaria.ikiff.databinding.FragmentFinancialReportsBindingImpl;
import net.evtaria.ikiff.databinding.FragmentFullscreenBindingImpl;
import net.evtaria.ikiff.databinding.FragmentGuideBindingImpl;
import net.evtaria.ikiff.databinding.FragmentInboxBindingImpl;
import net.evtaria.ikiff.databinding.FragmentInboxViewBindingImpl;
import net.evtaria.ikiff.databinding.FragmentListBillsBindingImpl;
import net.evtaria.ikiff.databinding.FragmentLuckyWheelBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMarketTwoViewBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMarketViewBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyAdsBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyBusinessBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyBusinessViewBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyFavoritesBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyIkiffBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyProclamationBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyProclamationTwoBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyProclamationTwoViewBindingImpl;
import net.evtaria.ikiff.databinding.FragmentMyProclamationViewBindingImpl;
import net.evtaria.ikiff.databinding.FragmentNextChargeBindingImpl;
import net.evtaria.ikiff.databinding.FragmentNextChargeBuyBindingImpl;
import net.evtaria.ikiff.databinding.FragmentProductTwoViewBindingImpl;
import net.evtaria.ikiff.databinding.FragmentProductViewBindingImpl;
import net.evtaria.ikiff.databinding.FragmentReportsMarketingBindingImpl;
import net.evtaria.ikiff.databinding.FragmentServiceBindingImpl;
import net.evtaria.ikiff.databinding.FragmentStoreListBindingImpl;
import net.evtaria.ikiff.databinding.FragmentSubmitEarnMoneyBindingImpl;

/**
 * Each layout is known here by two numbers: its R.layout resource id, whose value this class never
 * computes, and a small local number declared below. The local numbers let getDataBinder switch on
 * compact constants instead of resource ids. The constants, the two lookup tables and the switch
 * together form one mapping. A layout registered in only some of them makes getDataBinder return
 * null or getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". Values follow the alphabetical order of
   * the layout names, so the three activity_ layouts take 1 to 3.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYREFERRALLIST = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  /**
   * The adapter_ layouts take 4 to 33, thirty numbers in all. Inserting a new one alphabetically
   * would shift every later value. That does no harm as long as the lookup and the switch refer to
   * the constant names and never to raw numbers.
   */
  private static final int LAYOUT_ADAPTERACTIVELIST = 4;

  private static final int LAYOUT_ADAPTERADS = 5;

  private static final int LAYOUT_ADAPTERBEFOREWEEKWINNERS = 6;

  private static final int LAYOUT_ADAPTERBESTINWEEK = 7;

  private static final int LAYOUT_ADAPTERBILLSLIST = 8;

  private static final int LAYOUT_ADAPTERCATEGORYLIST = 9;

  private static final int LAYOUT_ADAPTERCATEGORYROOT = 10;

  private static final int LAYOUT_ADAPTERCHARGE = 11;

  private static final int LAYOUT_ADAPTERCITY = 12;

  private static final int LAYOUT_ADAPTEREARNMONEY = 13;

  private static final int LAYOUT_ADAPTERFINANCIALNEXTCHARGEREPORTS = 14;

  private static final int LAYOUT_ADAPTERFINANCIALREPORTS = 15;

  private static final int LAYOUT_ADAPTERGUIDE = 16;

  private static final int LAYOUT_ADAPTERINBOX = 17;

  private static final int LAYOUT_ADAPTERMARKETTWOVIEW = 18;

  /**
   * adapter_market_view is 19, one after adapter_market_two_view at 18. Alphabetical order puts
   * "two" before "view", so the shorter name does not come first.
   */
  private static final int LAYOUT_ADAPTERMARKETVIEW = 19;

  private static final int LAYOUT_ADAPTERMYADS = 20;

  private static final int LAYOUT_ADAPTERMYBUSINESS = 21;

  private static final int LAYOUT_ADAPTERMYCOIN = 22;

  private static final int LAYOUT_ADAPTERMYFAVORITE = 23;

  private static final int LAYOUT_ADAPTERMYPROCLAMATION = 24;

  private static final int LAYOUT_ADAPTERMYPROCLAMATIONTWO = 25;

  private static final int LAYOUT_ADAPTERNEXTCHARGE = 26;

  private static final int LAYOUT_ADAPTERPACKAGE = 27;

  private static final int LAYOUT_ADAPTERPOLICY = 28;

  private static final int LAYOUT_ADAPTERREFERRALLIST = 29;

  private static final int LAYOUT_ADAPTERREPORTSMARKETING = 30;

  private static final int LAYOUT_ADAPTERSERVICE = 31;

  private static final int LAYOUT_ADAPTERSTORE = 32;

  private static final int LAYOUT_ADAPTERSTORES = 33;

  /**
   * The eight custom_ layouts (buttons, dialog bodies, loading page and toolbar) occupy 34 to 41.
   */
  private static final int LAYOUT_CUSTOMBUTTONACCELERATION = 34;

  private static final int LAYOUT_CUSTOMBUTTONCONFIRM = 35;

  private static final int LAYOUT_CUSTOMBUTTONDELETE = 36;

  private static final int LAYOUT_CUSTOMBUTTONEXTENSION = 37;

  private static final int LAYOUT_CUSTOMDIALOGCHECKREWARD = 38;

  private static final int LAYOUT_CUSTOMDIALOGTEXT = 39;

  private static final int LAYOUT_CUSTOMLOADINGPAGE = 40;

  private static final int LAYOUT_CUSTOMTOOLBAR = 41;

  /**
   * The seventeen dialog_ layouts occupy 42 to 58. Order follows the names character by character,
   * so dialog_payment (52) precedes dialog_payment_bill_view (53) and the success and un_success
   * variants (54, 55).
   */
  private static final int LAYOUT_DIALOGADDHELP = 42;

  private static final int LAYOUT_DIALOGCHECKMOBILE = 43;

  private static final int LAYOUT_DIALOGCOIN = 44;

  private static final int LAYOUT_DIALOGCREDITTRANSFER = 45;

  private static final int LAYOUT_DIALOGEXIT = 46;

  private static final int LAYOUT_DIALOGFAILED = 47;

  private static final int LAYOUT_DIALOGFORGOTPASS = 48;

  private static final int LAYOUT_DIALOGITEMSLUCKY = 49;

  private static final int LAYOUT_DIALOGLOGINOTP = 50;

  private static final int LAYOUT_DIALOGPACKAGE = 51;

  private static final int LAYOUT_DIALOGPAYMENT = 52;

  private static final int LAYOUT_DIALOGPAYMENTBILLVIEW = 53;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESS = 54;

  private static final int LAYOUT_DIALOGPAYMENTUNSUCCESS = 55;

  private static final int LAYOUT_DIALOGSHOWUPDATE = 56;

  private static final int LAYOUT_DIALOGTYPESERVICE = 57;

  private static final int LAYOUT_DIALOGWALLETCHARGE = 58;

  /**
   * The fragment_ layouts run from 59 up to the final value 101, forty-three entries in all.
   */
  private static final int LAYOUT_FRAGMENTADREGISTRATIONONE = 59;

  private static final int LAYOUT_FRAGMENTADREGISTRATIONTWO = 60;

  private static final int LAYOUT_FRAGMENTADVREGISTRATION = 61;

  private static final int LAYOUT_FRAGMENTBANNERADS = 62;

  private static final int LAYOUT_FRAGMENTBILL = 63;

  private static final int LAYOUT_FRAGMENTBUSINESSREGISTRATION = 64;

  private static final int LAYOUT_FRAGMENTBUSINESSREGISTRATIONTWO = 65;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 66;

  private static final int LAYOUT_FRAGMENTCHANCECOIN = 67;

  private static final int LAYOUT_FRAGMENTCHARGE = 68;

  private static final int LAYOUT_FRAGMENTCITYLIST = 69;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 70;

  private static final int LAYOUT_FRAGMENTCRITICISMSUGGESTION = 71;

  private static final int LAYOUT_FRAGMENTEARNMONEY = 72;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 73;

  private static final int LAYOUT_FRAGMENTFINANCIALNEXTCHARGEREPORTS = 74;

  private static final int LAYOUT_FRAGMENTFINANCIALREPORTS = 75;

  /**
   * fragment_financial_reports_2 gets its own number right after fragment_financial_reports (75).
   * The digit stays part of the layout name, so its tag elsewhere is
   * layout/fragment_financial_reports_2_0, with the _0 suffix added after the 2.
   */
  private static final int LAYOUT_FRAGMENTFINANCIALREPORTS2 = 76;

  private static final int LAYOUT_FRAGMENTFULLSCREEN = 77;

  private static final int LAYOUT_FRAGMENTGUIDE = 78;

  private static final int LAYOUT_FRAGMENTINBOX = 79;

  private static final int LAYOUT_FRAGMENTINBOXVIEW = 80;

  private static final int LAYOUT_FRAGMENTLISTBILLS = 81;

  private static final int LAYOUT_FRAGMENTLUCKYWHEEL = 82;

  private static final int LAYOUT_FRAGMENTMARKETTWOVIEW = 83;

  private static final int LAYOUT_FRAGMENTMARKETVIEW = 84;

  private static final int LAYOUT_FRAGMENTMYADS = 85;

  private static final int LAYOUT_FRAGMENTMYBUSINESS = 86;

  private static final int LAYOUT_FRAGMENTMYBUSINESSVIEW = 87;

  private static final int LAYOUT_FRAGMENTMYFAVORITES = 88;

  private static final int LAYOUT_FRAGMENTMYIKIFF = 89;

  private static final int LAYOUT_FRAGMENTMYPROCLAMATION = 90;

  private static final int LAYOUT_FRAGMENTMYPROCLAMATIONTWO = 91;

  private static final int LAYOUT_FRAGMENTMYPROCLAMATIONTWOVIEW = 92;

  private static final int LAYOUT_FRAGMENTMYPROCLAMATIONVIEW = 93;

  private static final int LAYOUT_FRAGMENTNEXTCHARGE = 94;

  private static final int LAYOUT_FRAGMENTNEXTCHARGEBUY = 95;

  private static final int LAYOUT_FRAGMENTPRODUCTTWOVIEW = 96;

  private static final int LAYOUT_FRAGMENTPRODUCTVIEW = 97;

  private static final int LAYOUT_FRAGMENTREPORTSMARKETING = 98;

  private static final int LAYOUT_FRAGMENTSERVICE = 99;

  private static final int LAYOUT_FRAGMENTSTORELIST = 100;

  /**
   * 101 is the highest local number and also the count of layouts. It matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_FRAGMENTSUBMITEARNMONEY = 101;

  /**
   * Translates an R.layout resource id into the local number above. SparseIntArray keeps its int
   * keys sorted and looks them up by binary search, without boxing. An id that was never put here
   * reads back as 0. The 101 only presizes storage for the entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Runs once, when the class is initialised, before any method here can read the table. Each
    // put pairs a resource id with the constant of the same name. For example,
    // R.layout.activity_login maps to 1, so getDataBinder called with that id takes the
    // LAYOUT_ACTIVITYLOGIN branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_list, LAYOUT_ACTIVITYREFERRALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_active_list, LAYOUT_ADAPTERACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ads, LAYOUT_ADAPTERADS);
    // Putting the same resource id twice would keep only the later value, because
    // SparseIntArray.put replaces an existing key. Each layout is put exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_before_week_winners, LAYOUT_ADAPTERBEFOREWEEKWINNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_best_in_week, LAYOUT_ADAPTERBESTINWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bills_list, LAYOUT_ADAPTERBILLSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category_list, LAYOUT_ADAPTERCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category_root, LAYOUT_ADAPTERCATEGORYROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_charge, LAYOUT_ADAPTERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city, LAYOUT_ADAPTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_earn_money, LAYOUT_ADAPTEREARNMONEY);
    // The constant name is the layout name upper-cased with its underscores removed, so
    // adapter_financial_next_charge_reports pairs with LAYOUT_ADAPTERFINANCIALNEXTCHARGEREPORTS
    // (14).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_financial_next_charge_reports, LAYOUT_ADAPTERFINANCIALNEXTCHARGEREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_financial_reports, LAYOUT_ADAPTERFINANCIALREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_guide, LAYOUT_ADAPTERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_inbox, LAYOUT_ADAPTERINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_market_two_view, LAYOUT_ADAPTERMARKETTWOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_market_view, LAYOUT_ADAPTERMARKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_ads, LAYOUT_ADAPTERMYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_business, LAYOUT_ADAPTERMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_coin, LAYOUT_ADAPTERMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_favorite, LAYOUT_ADAPTERMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_proclamation, LAYOUT_ADAPTERMYPROCLAMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_proclamation_two, LAYOUT_ADAPTERMYPROCLAMATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_next_charge, LAYOUT_ADAPTERNEXTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_package, LAYOUT_ADAPTERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_policy, LAYOUT_ADAPTERPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_referral_list, LAYOUT_ADAPTERREFERRALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reports_marketing, LAYOUT_ADAPTERREPORTSMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service, LAYOUT_ADAPTERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_store, LAYOUT_ADAPTERSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_stores, LAYOUT_ADAPTERSTORES);
    // Each local number appears exactly once in this block. If two resource ids shared one number,
    // both would reach the same switch case, and the tag check there would reject whichever layout
    // the case does not name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_button_acceleration, LAYOUT_CUSTOMBUTTONACCELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_button_confirm, LAYOUT_CUSTOMBUTTONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_button_delete, LAYOUT_CUSTOMBUTTONDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_button_extension, LAYOUT_CUSTOMBUTTONEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_check_reward, LAYOUT_CUSTOMDIALOGCHECKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_text, LAYOUT_CUSTOMDIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loading_page, LAYOUT_CUSTOMLOADINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tool_bar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_help, LAYOUT_DIALOGADDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_mobile, LAYOUT_DIALOGCHECKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin, LAYOUT_DIALOGCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_transfer, LAYOUT_DIALOGCREDITTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failed, LAYOUT_DIALOGFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_pass, LAYOUT_DIALOGFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_items_lucky, LAYOUT_DIALOGITEMSLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_otp, LAYOUT_DIALOGLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_package, LAYOUT_DIALOGPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_bill_view, LAYOUT_DIALOGPAYMENTBILLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_success, LAYOUT_DIALOGPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_un_success, LAYOUT_DIALOGPAYMENTUNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_update, LAYOUT_DIALOGSHOWUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type_service, LAYOUT_DIALOGTYPESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_charge, LAYOUT_DIALOGWALLETCHARGE);
    // Fragment layouts begin here with 59. The order of puts makes no difference to
    // SparseIntArray, which sorts keys on insertion. Following the constant order simply makes a
    // missing pair easy to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_registration_one, LAYOUT_FRAGMENTADREGISTRATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_registration_two, LAYOUT_FRAGMENTADREGISTRATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_registration, LAYOUT_FRAGMENTADVREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_ads, LAYOUT_FRAGMENTBANNERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_registration, LAYOUT_FRAGMENTBUSINESSREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_registration_two, LAYOUT_FRAGMENTBUSINESSREGISTRATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chance_coin, LAYOUT_FRAGMENTCHANCECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge, LAYOUT_FRAGMENTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_criticism_suggestion, LAYOUT_FRAGMENTCRITICISMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_money, LAYOUT_FRAGMENTEARNMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial_next_charge_reports, LAYOUT_FRAGMENTFINANCIALNEXTCHARGEREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial_reports, LAYOUT_FRAGMENTFINANCIALREPORTS);
    // The resource field keeps the underscore before the digit (fragment_financial_reports_2),
    // while the constant drops it (LAYOUT_FRAGMENTFINANCIALREPORTS2). The pairing is by this put,
    // not by any rule on the names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial_reports_2, LAYOUT_FRAGMENTFINANCIALREPORTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen, LAYOUT_FRAGMENTFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_view, LAYOUT_FRAGMENTINBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_bills, LAYOUT_FRAGMENTLISTBILLS);
    // fragment_lucky_wheel maps to 82. getDataBinder with R.layout.fragment_lucky_wheel therefore
    // expects the root view tag layout/fragment_lucky_wheel_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_wheel, LAYOUT_FRAGMENTLUCKYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_two_view, LAYOUT_FRAGMENTMARKETTWOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_view, LAYOUT_FRAGMENTMARKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ads, LAYOUT_FRAGMENTMYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_business, LAYOUT_FRAGMENTMYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_business_view, LAYOUT_FRAGMENTMYBUSINESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_favorites, LAYOUT_FRAGMENTMYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ikiff, LAYOUT_FRAGMENTMYIKIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_proclamation, LAYOUT_FRAGMENTMYPROCLAMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_proclamation_two, LAYOUT_FRAGMENTMYPROCLAMATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_proclamation_two_view, LAYOUT_FRAGMENTMYPROCLAMATIONTWOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_proclamation_view, LAYOUT_FRAGMENTMYPROCLAMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_next_charge, LAYOUT_FRAGMENTNEXTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_next_charge_buy, LAYOUT_FRAGMENTNEXTCHARGEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_two_view, LAYOUT_FRAGMENTPRODUCTTWOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_view, LAYOUT_FRAGMENTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports_marketing, LAYOUT_FRAGMENTREPORTSMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    // Last pair, giving the table its 101st key. Nothing in this class writes to it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_earn_money, LAYOUT_FRAGMENTSUBMITEARNMONEY);
  }

  /**
   * Returns the other mappers the data-binding runtime should also consult. A new list is built on
   * each call, holding one element: the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call, so callers that invoke this more than once
    // receive distinct mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An unknown resource id returns null without
   * touching view. For a known id, the view's tag must exist and must equal that layout's tag
   * string, otherwise an exception is thrown. A matching tag returns a new BindingImpl built from
   * component and view. Every local number from 1 to 101 has a case that either returns or throws,
   * so null comes back only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.adapter_city yields 12, the value of LAYOUT_ADAPTERCITY. A resource
    // id that is not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is the miss value of SparseIntArray.get, and no local number is 0, so this test separates
    // known layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised. getLayoutId maps these same strings
      // back to resource ids, so both directions must use identical text.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails here with a RuntimeException, before
        // the switch runs, whichever of the 101 layouts was requested.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The expected tag literal is compared with the received tag,
      // with the literal on the left, so a tag that is not a String simply fails equals instead of
      // throwing ClassCastException. The case then either constructs the binding or throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Example: a view tagged layout/activity_login_0, passed with R.layout.activity_login,
          // yields ActivityLoginBindingImpl. The same view passed with R.layout.activity_register
          // reaches case 3 instead and is rejected there.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message includes the actual tag, so a mismatch between the inflated layout and the
          // requested id can be read from the exception. The throw also ends the case, so no case
          // falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALLIST: {
          if ("layout/activity_referral_list_0".equals(tag)) {
            return new ActivityReferralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          // activity_register is number 3 and needs exactly layout/activity_register_0. A tag with
          // a different suffix, such as layout/activity_register_1, is refused because equals
          // compares the whole string.
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACTIVELIST: {
          if ("layout/adapter_active_list_0".equals(tag)) {
            return new AdapterActiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_active_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADS: {
          // Whether it returns or throws, each case uses only component, view and the already-read
          // tag. No state of this class changes, so concurrent calls do not affect each other
          // here.
          if ("layout/adapter_ads_0".equals(tag)) {
            return new AdapterAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBEFOREWEEKWINNERS: {
          if ("layout/adapter_before_week_winners_0".equals(tag)) {
            return new AdapterBeforeWeekWinnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_before_week_winners is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBESTINWEEK: {
          if ("layout/adapter_best_in_week_0".equals(tag)) {
            return new AdapterBestInWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_best_in_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBILLSLIST: {
          if ("layout/adapter_bills_list_0".equals(tag)) {
            return new AdapterBillsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bills_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORYLIST: {
          if ("layout/adapter_category_list_0".equals(tag)) {
            return new AdapterCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORYROOT: {
          if ("layout/adapter_category_root_0".equals(tag)) {
            return new AdapterCategoryRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHARGE: {
          if ("layout/adapter_charge_0".equals(tag)) {
            return new AdapterChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_charge is invalid. Received: " + tag);
        }
        // Trace for adapter_city: local number 12 lands here. Tag layout/adapter_city_0 returns
        // AdapterCityBindingImpl. A view tagged layout/adapter_charge_0 is refused with "The tag
        // for adapter_city is invalid. Received: layout/adapter_charge_0".
        case  LAYOUT_ADAPTERCITY: {
          if ("layout/adapter_city_0".equals(tag)) {
            return new AdapterCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREARNMONEY: {
          if ("layout/adapter_earn_money_0".equals(tag)) {
            return new AdapterEarnMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_earn_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFINANCIALNEXTCHARGEREPORTS: {
          // The tag for number 14 is the full layout name between layout/ and _0:
          // layout/adapter_financial_next_charge_reports_0. Shortening either the tag or the
          // layout name breaks this match.
          if ("layout/adapter_financial_next_charge_reports_0".equals(tag)) {
            return new AdapterFinancialNextChargeReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_financial_next_charge_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFINANCIALREPORTS: {
          if ("layout/adapter_financial_reports_0".equals(tag)) {
            return new AdapterFinancialReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_financial_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGUIDE: {
          if ("layout/adapter_guide_0".equals(tag)) {
            return new AdapterGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINBOX: {
          if ("layout/adapter_inbox_0".equals(tag)) {
            return new AdapterInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_inbox is invalid. Received: " + tag);
        }
        // adapter_market_two_view (18) and adapter_market_view (19) have different tags. Because
        // equals is exact, neither case accepts the other's tag, even though the names overlap.
        case  LAYOUT_ADAPTERMARKETTWOVIEW: {
          if ("layout/adapter_market_two_view_0".equals(tag)) {
            return new AdapterMarketTwoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_market_two_view is invalid. Received: " + tag);
        }
        // Number 19 accepts only layout/adapter_market_view_0. A view inflated from
        // adapter_market_two_view but passed with this layout's id ends in the throw below.
        case  LAYOUT_ADAPTERMARKETVIEW: {
          if ("layout/adapter_market_view_0".equals(tag)) {
            return new AdapterMarketViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_market_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYADS: {
          if ("layout/adapter_my_ads_0".equals(tag)) {
            return new AdapterMyAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYBUSINESS: {
          if ("layout/adapter_my_business_0".equals(tag)) {
            return new AdapterMyBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYCOIN: {
          if ("layout/adapter_my_coin_0".equals(tag)) {
            return new AdapterMyCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYFAVORITE: {
          if ("layout/adapter_my_favorite_0".equals(tag)) {
            return new AdapterMyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYPROCLAMATION: {
          if ("layout/adapter_my_proclamation_0".equals(tag)) {
            return new AdapterMyProclamationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_proclamation is invalid. Received: " + tag);
        }
        // adapter_my_proclamation_two (25) and adapter_my_proclamation (24) differ only by the
        // _two part. Each case accepts just its own full tag.
        case  LAYOUT_ADAPTERMYPROCLAMATIONTWO: {
          if ("layout/adapter_my_proclamation_two_0".equals(tag)) {
            return new AdapterMyProclamationTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_proclamation_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEXTCHARGE: {
          if ("layout/adapter_next_charge_0".equals(tag)) {
            return new AdapterNextChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_next_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPACKAGE: {
          if ("layout/adapter_package_0".equals(tag)) {
            return new AdapterPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOLICY: {
          if ("layout/adapter_policy_0".equals(tag)) {
            return new AdapterPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREFERRALLIST: {
          if ("layout/adapter_referral_list_0".equals(tag)) {
            return new AdapterReferralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_referral_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTSMARKETING: {
          if ("layout/adapter_reports_marketing_0".equals(tag)) {
            return new AdapterReportsMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reports_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICE: {
          if ("layout/adapter_service_0".equals(tag)) {
            return new AdapterServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTORE: {
          if ("layout/adapter_store_0".equals(tag)) {
            return new AdapterStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_store is invalid. Received: " + tag);
        }
        // adapter_stores (33) differs from adapter_store (32) by one letter. Handed to this case,
        // layout/adapter_store_0 throws instead of building AdapterStoresBindingImpl.
        case  LAYOUT_ADAPTERSTORES: {
          if ("layout/adapter_stores_0".equals(tag)) {
            return new AdapterStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_stores is invalid. Received: " + tag);
        }
        // The custom_ cases follow, with numbers 34 to 41. Their bindings are built exactly like
        // the adapter ones, from the component and the single root view.
        case  LAYOUT_CUSTOMBUTTONACCELERATION: {
          if ("layout/custom_button_acceleration_0".equals(tag)) {
            return new CustomButtonAccelerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_button_acceleration is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBUTTONCONFIRM: {
          if ("layout/custom_button_confirm_0".equals(tag)) {
            return new CustomButtonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_button_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBUTTONDELETE: {
          if ("layout/custom_button_delete_0".equals(tag)) {
            return new CustomButtonDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_button_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBUTTONEXTENSION: {
          if ("layout/custom_button_extension_0".equals(tag)) {
            return new CustomButtonExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_button_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGCHECKREWARD: {
          if ("layout/custom_dialog_check_reward_0".equals(tag)) {
            return new CustomDialogCheckRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_check_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGTEXT: {
          if ("layout/custom_dialog_text_0".equals(tag)) {
            return new CustomDialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLOADINGPAGE: {
          if ("layout/custom_loading_page_0".equals(tag)) {
            return new CustomLoadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_loading_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          // custom_tool_bar keeps its underscores in the tag, layout/custom_tool_bar_0, while its
          // constant LAYOUT_CUSTOMTOOLBAR has none. The tag is matched against the layout name,
          // not the constant name.
          if ("layout/custom_tool_bar_0".equals(tag)) {
            return new CustomToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tool_bar is invalid. Received: " + tag);
        }
        // Dialog layouts start at 42. Each binding receives the caller's component unchanged; this
        // method neither inspects nor replaces it.
        case  LAYOUT_DIALOGADDHELP: {
          if ("layout/dialog_add_help_0".equals(tag)) {
            return new DialogAddHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKMOBILE: {
          if ("layout/dialog_check_mobile_0".equals(tag)) {
            return new DialogCheckMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOIN: {
          if ("layout/dialog_coin_0".equals(tag)) {
            return new DialogCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDITTRANSFER: {
          if ("layout/dialog_credit_transfer_0".equals(tag)) {
            return new DialogCreditTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILED: {
          if ("layout/dialog_failed_0".equals(tag)) {
            return new DialogFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGOTPASS: {
          if ("layout/dialog_forgot_pass_0".equals(tag)) {
            return new DialogForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forgot_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMSLUCKY: {
          if ("layout/dialog_items_lucky_0".equals(tag)) {
            return new DialogItemsLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_items_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINOTP: {
          // For dialog_login_otp (50), the root view must carry layout/dialog_login_otp_0. A
          // missing tag was already caught by the null check above, so reaching this comparison
          // means the tag exists but may still differ.
          if ("layout/dialog_login_otp_0".equals(tag)) {
            return new DialogLoginOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPACKAGE: {
          if ("layout/dialog_package_0".equals(tag)) {
            return new DialogPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_package is invalid. Received: " + tag);
        }
        // dialog_payment (52) is matched only against layout/dialog_payment_0. The longer tags of
        // dialog_payment_bill_view, dialog_payment_success and dialog_payment_un_success go to
        // their own cases, 53 to 55.
        case  LAYOUT_DIALOGPAYMENT: {
          if ("layout/dialog_payment_0".equals(tag)) {
            return new DialogPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTBILLVIEW: {
          if ("layout/dialog_payment_bill_view_0".equals(tag)) {
            return new DialogPaymentBillViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_bill_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTSUCCESS: {
          if ("layout/dialog_payment_success_0".equals(tag)) {
            return new DialogPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTUNSUCCESS: {
          if ("layout/dialog_payment_un_success_0".equals(tag)) {
            return new DialogPaymentUnSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_un_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWUPDATE: {
          if ("layout/dialog_show_update_0".equals(tag)) {
            return new DialogShowUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTYPESERVICE: {
          if ("layout/dialog_type_service_0".equals(tag)) {
            return new DialogTypeServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLETCHARGE: {
          if ("layout/dialog_wallet_charge_0".equals(tag)) {
            return new DialogWalletChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_charge is invalid. Received: " + tag);
        }
        // Fragment layouts, from 59 onward, use the same return-or-throw pattern.
        case  LAYOUT_FRAGMENTADREGISTRATIONONE: {
          if ("layout/fragment_ad_registration_one_0".equals(tag)) {
            return new FragmentAdRegistrationOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_registration_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADREGISTRATIONTWO: {
          if ("layout/fragment_ad_registration_two_0".equals(tag)) {
            return new FragmentAdRegistrationTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_registration_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVREGISTRATION: {
          if ("layout/fragment_adv_registration_0".equals(tag)) {
            return new FragmentAdvRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNERADS: {
          if ("layout/fragment_banner_ads_0".equals(tag)) {
            return new FragmentBannerAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSREGISTRATION: {
          // fragment_business_registration (64) and fragment_business_registration_two (65) are
          // separate cases. A view inflated from one cannot be bound through the other's id.
          if ("layout/fragment_business_registration_0".equals(tag)) {
            return new FragmentBusinessRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSREGISTRATIONTWO: {
          if ("layout/fragment_business_registration_two_0".equals(tag)) {
            return new FragmentBusinessRegistrationTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_registration_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANCECOIN: {
          if ("layout/fragment_chance_coin_0".equals(tag)) {
            return new FragmentChanceCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chance_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGE: {
          if ("layout/fragment_charge_0".equals(tag)) {
            return new FragmentChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYLIST: {
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRITICISMSUGGESTION: {
          if ("layout/fragment_criticism_suggestion_0".equals(tag)) {
            return new FragmentCriticismSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_criticism_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNMONEY: {
          if ("layout/fragment_earn_money_0".equals(tag)) {
            return new FragmentEarnMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earn_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCIALNEXTCHARGEREPORTS: {
          if ("layout/fragment_financial_next_charge_reports_0".equals(tag)) {
            return new FragmentFinancialNextChargeReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_financial_next_charge_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCIALREPORTS: {
          if ("layout/fragment_financial_reports_0".equals(tag)) {
            return new FragmentFinancialReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_financial_reports is invalid. Received: " + tag);
        }
        // For number 76 the expected tag is layout/fragment_financial_reports_2_0. A view tagged
        // layout/fragment_financial_reports_0 throws here, although case 75 would accept it.
        case  LAYOUT_FRAGMENTFINANCIALREPORTS2: {
          if ("layout/fragment_financial_reports_2_0".equals(tag)) {
            return new FragmentFinancialReports2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_financial_reports_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREEN: {
          if ("layout/fragment_fullscreen_0".equals(tag)) {
            return new FragmentFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXVIEW: {
          if ("layout/fragment_inbox_view_0".equals(tag)) {
            return new FragmentInboxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTBILLS: {
          if ("layout/fragment_list_bills_0".equals(tag)) {
            return new FragmentListBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKYWHEEL: {
          // fragment_lucky_wheel (82) builds FragmentLuckyWheelBindingImpl only when the tag
          // matches exactly. Otherwise the exception names fragment_lucky_wheel together with the
          // tag actually received.
          if ("layout/fragment_lucky_wheel_0".equals(tag)) {
            return new FragmentLuckyWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETTWOVIEW: {
          if ("layout/fragment_market_two_view_0".equals(tag)) {
            return new FragmentMarketTwoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_two_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETVIEW: {
          if ("layout/fragment_market_view_0".equals(tag)) {
            return new FragmentMarketViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADS: {
          if ("layout/fragment_my_ads_0".equals(tag)) {
            return new FragmentMyAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBUSINESS: {
          if ("layout/fragment_my_business_0".equals(tag)) {
            return new FragmentMyBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBUSINESSVIEW: {
          if ("layout/fragment_my_business_view_0".equals(tag)) {
            return new FragmentMyBusinessViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_business_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAVORITES: {
          if ("layout/fragment_my_favorites_0".equals(tag)) {
            return new FragmentMyFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYIKIFF: {
          if ("layout/fragment_my_ikiff_0".equals(tag)) {
            return new FragmentMyIkiffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_ikiff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROCLAMATION: {
          if ("layout/fragment_my_proclamation_0".equals(tag)) {
            return new FragmentMyProclamationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_proclamation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROCLAMATIONTWO: {
          if ("layout/fragment_my_proclamation_two_0".equals(tag)) {
            return new FragmentMyProclamationTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_proclamation_two is invalid. Received: " + tag);
        }
        // Four layouts share the fragment_my_proclamation prefix, numbers 90 to 93, and each has
        // its own exact tag. This one, 92, expects layout/fragment_my_proclamation_two_view_0.
        case  LAYOUT_FRAGMENTMYPROCLAMATIONTWOVIEW: {
          if ("layout/fragment_my_proclamation_two_view_0".equals(tag)) {
            return new FragmentMyProclamationTwoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_proclamation_two_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROCLAMATIONVIEW: {
          if ("layout/fragment_my_proclamation_view_0".equals(tag)) {
            return new FragmentMyProclamationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_proclamation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEXTCHARGE: {
          if ("layout/fragment_next_charge_0".equals(tag)) {
            return new FragmentNextChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_next_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEXTCHARGEBUY: {
          if ("layout/fragment_next_charge_buy_0".equals(tag)) {
            return new FragmentNextChargeBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_next_charge_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTWOVIEW: {
          if ("layout/fragment_product_two_view_0".equals(tag)) {
            return new FragmentProductTwoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_two_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTVIEW: {
          if ("layout/fragment_product_view_0".equals(tag)) {
            return new FragmentProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSMARKETING: {
          if ("layout/fragment_reports_marketing_0".equals(tag)) {
            return new FragmentReportsMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELIST: {
          if ("layout/fragment_store_list_0".equals(tag)) {
            return new FragmentStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
        }
        // The last case, 101. The switch has no default, so a number outside 1 to 101 would drop
        // out to the null below, but the lookup holds no such number.
        case  LAYOUT_FRAGMENTSUBMITEARNMONEY: {
          if ("layout/fragment_submit_earn_money_0".equals(tag)) {
            return new FragmentSubmitEarnMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_earn_money is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper does not know the layout.
    return null;
  }

  /**
   * Variant taking several root views. A null or empty array returns null at once. For a known
   * resource id the first view must carry a tag, otherwise a RuntimeException is thrown. Every
   * other path returns null, because none of the 101 layouts has a case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else, so views[0] below cannot go out of bounds. An empty array with
    // a known layout id returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, with 0 meaning an unknown resource id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this path never hands back a binding object.
    return null;
  }

  /**
   * Maps a root view tag back to a layout resource id, using the same tag strings that
   * getDataBinder checks. Example: layout/dialog_exit_0 returns R.layout.dialog_exit. A null tag,
   * or any string not in InnerLayoutIdLookup such as layout/dialog_exit_1, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front, so a null tag yields 0 without consulting the map at all.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a miss comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested for null before auto-unboxing, which would otherwise throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-resource id into its name through InnerBrLookup. Only id 0 is registered, so
   * every other id returns null, with no fallback to any other mapper here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the binding-resource ids this mapper knows, keyed by integer id.
   */
  public static class InnerBrLookup {
    /**
     * The reference is public, static and final and cannot be reassigned, but the SparseArray
     * itself stays mutable. This class writes to it only in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry, id 0 named _all, matching the capacity of 1 given above.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Its 101 keys are the same strings the
   * switch in getDataBinder compares against, so changing a tag means editing both places.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string. The 101 passed in is only an initial capacity hint equal to the entry
     * count, not a limit on size.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Each key is layout/ plus the layout name plus _0, so activity_login gives
      // layout/activity_login_0. Because the value is the R.layout id, feeding the result of
      // getLayoutId into getDataBinder with the same view reaches the case whose tag check passes.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_referral_list_0", R.layout.activity_referral_list);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/adapter_active_list_0", R.layout.adapter_active_list);
      sKeys.put("layout/adapter_ads_0", R.layout.adapter_ads);
      sKeys.put("layout/adapter_before_week_winners_0", R.layout.adapter_before_week_winners);
      sKeys.put("layout/adapter_best_in_week_0", R.layout.adapter_best_in_week);
      sKeys.put("layout/adapter_bills_list_0", R.layout.adapter_bills_list);
      sKeys.put("layout/adapter_category_list_0", R.layout.adapter_category_list);
      sKeys.put("layout/adapter_category_root_0", R.layout.adapter_category_root);
      sKeys.put("layout/adapter_charge_0", R.layout.adapter_charge);
      sKeys.put("layout/adapter_city_0", R.layout.adapter_city);
      sKeys.put("layout/adapter_earn_money_0", R.layout.adapter_earn_money);
      sKeys.put("layout/adapter_financial_next_charge_reports_0", R.layout.adapter_financial_next_charge_reports);
      sKeys.put("layout/adapter_financial_reports_0", R.layout.adapter_financial_reports);
      sKeys.put("layout/adapter_guide_0", R.layout.adapter_guide);
      sKeys.put("layout/adapter_inbox_0", R.layout.adapter_inbox);
      sKeys.put("layout/adapter_market_two_view_0", R.layout.adapter_market_two_view);
      sKeys.put("layout/adapter_market_view_0", R.layout.adapter_market_view);
      sKeys.put("layout/adapter_my_ads_0", R.layout.adapter_my_ads);
      sKeys.put("layout/adapter_my_business_0", R.layout.adapter_my_business);
      sKeys.put("layout/adapter_my_coin_0", R.layout.adapter_my_coin);
      sKeys.put("layout/adapter_my_favorite_0", R.layout.adapter_my_favorite);
      sKeys.put("layout/adapter_my_proclamation_0", R.layout.adapter_my_proclamation);
      sKeys.put("layout/adapter_my_proclamation_two_0", R.layout.adapter_my_proclamation_two);
      sKeys.put("layout/adapter_next_charge_0", R.layout.adapter_next_charge);
      sKeys.put("layout/adapter_package_0", R.layout.adapter_package);
      // adapter_policy's key maps to R.layout.adapter_policy, which INTERNAL_LAYOUT_ID_LOOKUP
      // translates to 28. A tag-to-binding round trip therefore passes through the case for
      // LAYOUT_ADAPTERPOLICY.
      sKeys.put("layout/adapter_policy_0", R.layout.adapter_policy);
      sKeys.put("layout/adapter_referral_list_0", R.layout.adapter_referral_list);
      sKeys.put("layout/adapter_reports_marketing_0", R.layout.adapter_reports_marketing);
      sKeys.put("layout/adapter_service_0", R.layout.adapter_service);
      sKeys.put("layout/adapter_store_0", R.layout.adapter_store);
      sKeys.put("layout/adapter_stores_0", R.layout.adapter_stores);
      sKeys.put("layout/custom_button_acceleration_0", R.layout.custom_button_acceleration);
      sKeys.put("layout/custom_button_confirm_0", R.layout.custom_button_confirm);
      sKeys.put("layout/custom_button_delete_0", R.layout.custom_button_delete);
      sKeys.put("layout/custom_button_extension_0", R.layout.custom_button_extension);
      sKeys.put("layout/custom_dialog_check_reward_0", R.layout.custom_dialog_check_reward);
      sKeys.put("layout/custom_dialog_text_0", R.layout.custom_dialog_text);
      sKeys.put("layout/custom_loading_page_0", R.layout.custom_loading_page);
      sKeys.put("layout/custom_tool_bar_0", R.layout.custom_tool_bar);
      sKeys.put("layout/dialog_add_help_0", R.layout.dialog_add_help);
      sKeys.put("layout/dialog_check_mobile_0", R.layout.dialog_check_mobile);
      sKeys.put("layout/dialog_coin_0", R.layout.dialog_coin);
      sKeys.put("layout/dialog_credit_transfer_0", R.layout.dialog_credit_transfer);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_failed_0", R.layout.dialog_failed);
      sKeys.put("layout/dialog_forgot_pass_0", R.layout.dialog_forgot_pass);
      sKeys.put("layout/dialog_items_lucky_0", R.layout.dialog_items_lucky);
      sKeys.put("layout/dialog_login_otp_0", R.layout.dialog_login_otp);
      sKeys.put("layout/dialog_package_0", R.layout.dialog_package);
      sKeys.put("layout/dialog_payment_0", R.layout.dialog_payment);
      sKeys.put("layout/dialog_payment_bill_view_0", R.layout.dialog_payment_bill_view);
      sKeys.put("layout/dialog_payment_success_0", R.layout.dialog_payment_success);
      sKeys.put("layout/dialog_payment_un_success_0", R.layout.dialog_payment_un_success);
      sKeys.put("layout/dialog_show_update_0", R.layout.dialog_show_update);
      sKeys.put("layout/dialog_type_service_0", R.layout.dialog_type_service);
      sKeys.put("layout/dialog_wallet_charge_0", R.layout.dialog_wallet_charge);
      sKeys.put("layout/fragment_ad_registration_one_0", R.layout.fragment_ad_registration_one);
      sKeys.put("layout/fragment_ad_registration_two_0", R.layout.fragment_ad_registration_two);
      sKeys.put("layout/fragment_adv_registration_0", R.layout.fragment_adv_registration);
      sKeys.put("layout/fragment_banner_ads_0", R.layout.fragment_banner_ads);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_business_registration_0", R.layout.fragment_business_registration);
      sKeys.put("layout/fragment_business_registration_two_0", R.layout.fragment_business_registration_two);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      sKeys.put("layout/fragment_chance_coin_0", R.layout.fragment_chance_coin);
      sKeys.put("layout/fragment_charge_0", R.layout.fragment_charge);
      sKeys.put("layout/fragment_city_list_0", R.layout.fragment_city_list);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_criticism_suggestion_0", R.layout.fragment_criticism_suggestion);
      sKeys.put("layout/fragment_earn_money_0", R.layout.fragment_earn_money);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_financial_next_charge_reports_0", R.layout.fragment_financial_next_charge_reports);
      sKeys.put("layout/fragment_financial_reports_0", R.layout.fragment_financial_reports);
      // The key for fragment_financial_reports_2 keeps the _2 and adds the _0 suffix, giving
      // layout/fragment_financial_reports_2_0. That keeps it distinct from the key on the line
      // before.
      sKeys.put("layout/fragment_financial_reports_2_0", R.layout.fragment_financial_reports_2);
      sKeys.put("layout/fragment_fullscreen_0", R.layout.fragment_fullscreen);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inbox_view_0", R.layout.fragment_inbox_view);
      sKeys.put("layout/fragment_list_bills_0", R.layout.fragment_list_bills);
      sKeys.put("layout/fragment_lucky_wheel_0", R.layout.fragment_lucky_wheel);
      sKeys.put("layout/fragment_market_two_view_0", R.layout.fragment_market_two_view);
      sKeys.put("layout/fragment_market_view_0", R.layout.fragment_market_view);
      sKeys.put("layout/fragment_my_ads_0", R.layout.fragment_my_ads);
      sKeys.put("layout/fragment_my_business_0", R.layout.fragment_my_business);
      sKeys.put("layout/fragment_my_business_view_0", R.layout.fragment_my_business_view);
      sKeys.put("layout/fragment_my_favorites_0", R.layout.fragment_my_favorites);
      sKeys.put("layout/fragment_my_ikiff_0", R.layout.fragment_my_ikiff);
      // The four fragment_my_proclamation keys differ only in their middle parts. HashMap compares
      // whole strings, so each resolves to its own resource id.
      sKeys.put("layout/fragment_my_proclamation_0", R.layout.fragment_my_proclamation);
      sKeys.put("layout/fragment_my_proclamation_two_0", R.layout.fragment_my_proclamation_two);
      sKeys.put("layout/fragment_my_proclamation_two_view_0", R.layout.fragment_my_proclamation_two_view);
      sKeys.put("layout/fragment_my_proclamation_view_0", R.layout.fragment_my_proclamation_view);
      sKeys.put("layout/fragment_next_charge_0", R.layout.fragment_next_charge);
      sKeys.put("layout/fragment_next_charge_buy_0", R.layout.fragment_next_charge_buy);
      sKeys.put("layout/fragment_product_two_view_0", R.layout.fragment_product_two_view);
      sKeys.put("layout/fragment_product_view_0", R.layout.fragment_product_view);
      sKeys.put("layout/fragment_reports_marketing_0", R.layout.fragment_reports_marketing);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
      // Last of the 101 entries. A repeated key here would replace the earlier value and leave
      // this map with fewer keys than INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_submit_earn_money_0", R.layout.fragment_submit_earn_money);
    }
  }
}
