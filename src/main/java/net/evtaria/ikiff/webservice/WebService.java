package net.evtaria.ikiff.webservice;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import net.evtaria.ikiff.model.AdEdit;
import net.evtaria.ikiff.model.Category;
import net.evtaria.ikiff.model.ChanceCoin;
import net.evtaria.ikiff.model.ChargeList;
import net.evtaria.ikiff.model.CheckMobile;
import net.evtaria.ikiff.model.CheckReward;
import net.evtaria.ikiff.model.CheckVersion;
import net.evtaria.ikiff.model.City;
import net.evtaria.ikiff.model.Company;
import net.evtaria.ikiff.model.CompanyAdvertise;
import net.evtaria.ikiff.model.CompanyList;
import net.evtaria.ikiff.model.CompanySave;
import net.evtaria.ikiff.model.ConfirmRegister;
import net.evtaria.ikiff.model.ContactManager;
import net.evtaria.ikiff.model.ContactUs;
import net.evtaria.ikiff.model.CreditTransfer;
import net.evtaria.ikiff.model.CriticismSuggestion;
import net.evtaria.ikiff.model.DeleteAd;
import net.evtaria.ikiff.model.EarnMoney;
import net.evtaria.ikiff.model.EarnMoneyClickClick;
import net.evtaria.ikiff.model.Favourite;
import net.evtaria.ikiff.model.GetToken;
import net.evtaria.ikiff.model.Guide;
import net.evtaria.ikiff.model.InboxNotification;
import net.evtaria.ikiff.model.InfoUser;
import net.evtaria.ikiff.model.InfoUserUpdate;
import net.evtaria.ikiff.model.InternetPackages;
import net.evtaria.ikiff.model.LuckyWheelList;
import net.evtaria.ikiff.model.MakeChance;
import net.evtaria.ikiff.model.MarketView;
import net.evtaria.ikiff.model.MyAds;
import net.evtaria.ikiff.model.MyAdvertise;
import net.evtaria.ikiff.model.MyPayment;
import net.evtaria.ikiff.model.NextCharge;
import net.evtaria.ikiff.model.NotificationView;
import net.evtaria.ikiff.model.OtpToken;
import net.evtaria.ikiff.model.Packages;
import net.evtaria.ikiff.model.Payment;
import net.evtaria.ikiff.model.PaymentBill;
import net.evtaria.ikiff.model.PaymentNextChargeReport;
import net.evtaria.ikiff.model.PaymentReport;
import net.evtaria.ikiff.model.PaymentReportMarketing;
import net.evtaria.ikiff.model.ReferralList;
import net.evtaria.ikiff.model.Register;
import net.evtaria.ikiff.model.Setting;
import net.evtaria.ikiff.model.SliderImageService;
import net.evtaria.ikiff.model.SocketRegister;
import net.evtaria.ikiff.model.StatusOk;
import net.evtaria.ikiff.model.TapsellClickCheck;
import net.evtaria.ikiff.model.TermCondition;
import net.evtaria.ikiff.model.UserAdvertise;
import net.evtaria.ikiff.model.UserPhones;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import w.b_2;
import w.f;
import w.j;
import w.p_2;

public interface WebService {

    @POST("oauth/token")
    j<OtpToken> otp(@Body RequestBody body);

    @POST("api/confirmRegister")
    j<ConfirmRegister> confirmRegister(@Body RequestBody body);

    @POST("api/register")
    j<Register> register(@Body RequestBody body);

    @GET("api/app/getUpdate")
    j<CheckVersion> checkVersion(@Query("version") String version);

    @GET("api/cities")
    j<City> getCity(@Query("type") String type);

    @GET("api/getOptionalIntroduces")
    p_2<ReferralList> getOptionalIntroduces();

    @Multipart
    @POST("api/company/save")
    j<CompanySave> companySave(@Part("name")RequestBody name,
                               @Part("category_id")RequestBody category_id,
                               @Part("description")RequestBody description,
                               @Part("address")RequestBody address,
                               @Part("city_id")RequestBody city_id,
                               @Part("phone")RequestBody phone,
                               @Part("email")RequestBody email,
                               @Part("website")RequestBody website,
                               @Part("instagram")RequestBody instagram,
                               @Part("whatsapp")RequestBody whatsapp,
                               @Part("telegram")RequestBody telegram,
                               @Part MultipartBody.Part image,
                               @Part MultipartBody.Part logo);

    @Multipart
    @POST("api/company/update")
    j<CompanySave> companyUpdate(@Part("id")RequestBody id,
                                 @Part("name")RequestBody name,
                               @Part("category_id")RequestBody category_id,
                               @Part("description")RequestBody description,
                               @Part("address")RequestBody address,
                               @Part("city_id")RequestBody city_id,
                               @Part("phone")RequestBody phone,
                               @Part("email")RequestBody email,
                               @Part("website")RequestBody website,
                               @Part("instagram")RequestBody instagram,
                               @Part("whatsapp")RequestBody whatsapp,
                               @Part("telegram")RequestBody telegram,
                               @Part MultipartBody.Part image,
                               @Part MultipartBody.Part logo);

    @GET("api/company/info/{id}")
    j<Company> getCompany(@Path("id") int id);

    @GET("api/company/confirm/list")
    j<CompanyList> getCompanyConfirmList();

    @GET("api/company/list")
    j<CompanyList> getCompanyList();

    @POST("api/company/extend/{company_id}/{package_id}")
    j<Payment> getCompanyExtend(@Path("company_id") int company_id, @Path("package_id") int package_id, @Query("pay_type") String pay_type);

    @GET("api/favourite/companyAdvertise/list")
    j<MarketView> getFavouriteList();

    @GET("api/favourite/companyAdvertise/save/{id}")
    j<Favourite> saveFavourite(@Path("id") int company_advertise_id);

    @GET("api/payment/getMyPayment/{track_code}")
    j<MyPayment> getMyPayment(@Path("track_code") String track_code);

    @GET("api/search/advertises")
    j<MarketView> getAdvertisesList(@Query("city_id")int city_id, @Query("category_id")int category_id,
                                    @Query("company_id")int company_id, @Query("name")String name);

    @GET("api/search/userAdvertises")
    j<UserAdvertise> getUserAdvertisesList(@Query("city_id")int city_id, @Query("category_id")int category_id,
                                               @Query("title")String title);

    @GET("api/luck/list")
    p_2<LuckyWheelList> luckyWheel(@Query("reward_type") String rewardType, @Query("type")String type, @Query("payment_id")String paymentId);

    @POST("api/luck/makeChance")
    p_2<MakeChance> makeChance(@Body RequestBody body);

    @GET("api/category/list")
    j<Category> getCategoryList();

    @GET("api/companyAdvertise/list")
    j<MarketView> getCompanyAdvertiseList(@Query("company_id")int id);

    @POST("api/payment/chargePackage")
    j<Payment> payCharge(@Body RequestBody body);

    @POST("api/payment/internetPackage")
    j<Payment> payInternet(@Body RequestBody body);

    @POST("api/payment/bill")
    j<PaymentBill> bill(@Body RequestBody body);

    @GET("api/chargesPackages/list")
    j<ChargeList> chargeList();

    @GET("api/internetPackages/list")
    j<InternetPackages> internetPackages(@Query("operator") int operator);

    @GET("api/guide")
    j<Guide> getGuide();

    @GET("api/help/list")
    j<Guide> getHelp();

    @GET("api/notification")
    p_2<InboxNotification> getNotification();

    @GET("api/notification/view/{id}")
    p_2<NotificationView> getNotificationView(@Path("id") int notification_id);

    @POST("api/help/save")
    j<StatusOk> addHelp(@Body RequestBody body);

    @GET("api/packages")
    j<Packages> getPackages();

    @GET("api/chanceCoin")
    p_2<ChanceCoin> getChanceCoin();

    @POST("api/outCoin/save")
    p_2<StatusOk> getOutCoin(@Body RequestBody body);

    @Multipart
    @POST("api/userAdvertise/save")
    j<StatusOk> userAdvertiseSave(@Part("category_id") RequestBody category_id,
                                              @Part("city_id") RequestBody city_id,
                                              @Part("title") RequestBody title,
                                              @Part("type") RequestBody ad_type,
                                              @Part("has_discount") RequestBody has_discount,
                                              @Part("has_installment") RequestBody has_installment,
                                              @Part("has_exchange") RequestBody has_exchange,
                                              @Part("price") RequestBody price,
                                              @Part("price_type") RequestBody price_type,
                                              @Part("neighbourhood") RequestBody neighbourhood,
                                              @Part("description") RequestBody description,
                                              @Part("product_type") RequestBody product_type,
                                              @Part("brand") RequestBody brand,
                                              @Part("exchange_installment_desc") RequestBody exg_ins_desc,
                                              @Part("mobile") RequestBody mobile,
                                              @Part("phone") RequestBody phone,
                                              @Part("link") RequestBody link,
                                              @Part List<MultipartBody.Part> files);

    @Multipart
    @POST("api/userAdvertise/update")
    j<StatusOk> userAdvertiseUpdate(@Part("id") RequestBody id,@Part("category_id") RequestBody category_id,
                                  @Part("city_id") RequestBody city_id,
                                  @Part("title") RequestBody title,
                                  @Part("type") RequestBody ad_type,
                                  @Part("has_discount") RequestBody has_discount,
                                  @Part("has_installment") RequestBody has_installment,
                                  @Part("has_exchange") RequestBody has_exchange,
                                  @Part("price") RequestBody price,
                                  @Part("price_type") RequestBody price_type,
                                  @Part("neighbourhood") RequestBody neighbourhood,
                                  @Part("description") RequestBody description,
                                  @Part("product_type") RequestBody product_type,
                                  @Part("brand") RequestBody brand,
                                  @Part("exchange_installment_desc") RequestBody exg_ins_desc,
                                  @Part("mobile") RequestBody mobile,
                                  @Part("phone") RequestBody phone,
                                  @Part("link") RequestBody link,
                                  @Part List<MultipartBody.Part> files);

    @POST("api/userAdvertise/acceleration/{id}")
    j<Payment> acceleration(@Path("id") int id, @Body RequestBody body);

    @POST("api/companyAdvertise/acceleration/{business_id}/{id}")
    j<Payment> acceleration(@Path("business_id") int id, @Path("id") int companyId, @Body RequestBody body);

    @Multipart
    @POST("api/companyAdvertise/save")
    j<CompanyAdvertise> companyAdvertise(@Part("company_id")RequestBody company_id,
                                         @Part("name")RequestBody name,
                                         @Part("description")RequestBody description,
                                         @Part("price_type")RequestBody price_type,
                                         @Part("price")RequestBody price,
                                         @Part List<MultipartBody.Part> images);
    @Multipart
    @POST("api/companyAdvertise/update")
    j<CompanyAdvertise> companyAdvertiseUpdate(@Part("id") RequestBody id, @Part("company_id")RequestBody company_id,
                                         @Part("name")RequestBody name,
                                         @Part("description")RequestBody description,
                                         @Part("price_type")RequestBody price_type,
                                         @Part("price")RequestBody price,
                                         @Part List<MultipartBody.Part> images);
    @GET("api/userAdvertise/list")
    j<UserAdvertise> getUserAdvertiseList();

    @DELETE("api/userAdvertise/delete/{id}")
    j<DeleteAd> deleteUserAdvertise(@Path("id") int id);

    @GET("api/myAdvertise")
    j<MyAdvertise> getMyAdvertise();

    @GET("api/userAdvertise/active_list")
    j<UserAdvertise> getActiveList(@Query("id") int user_advertise_id);

    @Multipart
    @POST("api/advertise/buy")
    j<Payment> advertiseBuy(@Part("click_count") RequestBody click_count,
                             @Part("click_price") long click_price,
                             @Part("hours_to_click") RequestBody hours_to_click,
                             @Part("advertise_type") RequestBody advertise_type,
                             @Part("pay_type") RequestBody pay_type,
                             @Part("url") RequestBody url,
                             @Part("round_luck_id") RequestBody round_luck_id,
                             @Part MultipartBody.Part main_image,
                             @Part MultipartBody.Part preview_image);

    @GET("api/setting/list")
    p_2<Setting> getSetting();

    @POST("api/contactManager")
    j<ContactManager> contactManager(@Body RequestBody body);

    @POST("api/cristSugg")
    j<CriticismSuggestion> criticismSuggestion(@Body RequestBody body);

    @GET("api/contactUs")
    j<ContactUs> getContactUs();

    @GET("api/termCondition")
    j<TermCondition> termCondition();

    @POST("api/getToken")
    j<GetToken> getToken(@Body RequestBody body);

    @GET("api/user/info")
    j<InfoUser> infoUser();

    @Multipart
    @POST("api/user/info")
    j<InfoUserUpdate> updateInfoUser(@Part("mobile") RequestBody mobile,
                                     @Part("name") RequestBody name,
                                     @Part("email") RequestBody email,
                                     @Part("old_password") RequestBody old_password,
                                     @Part("static_password") RequestBody static_password,
                                     @Part MultipartBody.Part image);

    @GET("api/serviceSlider/list")
    j<SliderImageService> getSliderImagesService();

    @POST("api/credit_transfer/save")
    j<StatusOk> CreditTransfer(@Body RequestBody body);

    @POST("api/credit_transfer/checkMobile")
    j<CheckMobile> checkMobile(@Body RequestBody body);

    @GET("api/credit_transfer/list")
    j<CreditTransfer> getCreditTransfer();

    @GET("api/search/advertises/click")
    j<EarnMoney> getEarnMoney();

    @POST("api/advertise/click")
    j<EarnMoneyClickClick> earnMoneyClick(@Body RequestBody body);

    @POST("api/report/globalReport")
    f<PaymentReport> getPaymentReports(@Body RequestBody body, @Query("page") int page, @Query("per_page") int limit);

    @POST("api/report/globalReport")
    j<PaymentReport> getPaymentReports(@Body RequestBody body);

    @POST("api/report/globalReport")
    j<PaymentNextChargeReport> getPaymentNextChargeReports(@Body RequestBody body);

    @GET("api/report/payment/marketing")
    j<PaymentReportMarketing> getPaymentReportsMarketing();

    @GET("api/report/userPhones")
    p_2<UserPhones> getUserPhones();

    @GET("api/advertise/list")
    j<MyAds> getAdList();

    @GET("api/advertise/info/{id}")
    b_2 advertiseInfo(@Path("id") int id);

    @Multipart
    @POST("api/advertise/edit")
    j<AdEdit> editAd(@Part("id") RequestBody id,
                       @Part("click_count") RequestBody click_count,
                       @Part("hours_to_click") RequestBody hours_to_click,
                       @Part("advertise_type") RequestBody advertise_type,
                       @Part("pay_type") RequestBody pay_type,
                       @Part("url") RequestBody url,
                       @Part MultipartBody.Part main_image);

    @DELETE("api/advertise/delete/{id}")
    j<DeleteAd> deleteAd(@Path("id") int id);

    @DELETE("api/companyAdvertise/delete/{business_id}/{id}")
    j<DeleteAd> deleteAdCompany(@Path("business_id") int id, @Path("id") int companyId);

    @DELETE("api/company/delete/{id}")
    j<DeleteAd> deleteCompany(@Path("id") int id);

    @POST("api/v1/user/register")
    p_2<SocketRegister> socketRegister(@Body RequestBody body);

    @POST("api/onlineCharge")
    j<Payment> onlineCharge(@Body RequestBody body);

    @GET("api/future_charge/list")
    j<NextCharge> getٔNextChargeList();

    @POST("api/future_charge/save")
    j<Payment> payFutureRecharge(@Body RequestBody body);

    @GET("api/reward/first_buy/checkReward")
    p_2<CheckReward> checkReward(@Query("payment_id") long payment_id);

    @POST("api/advertise/tapsell/click")
    b_2 tapsellClick(@Query("uuid") String uuid);

    @GET("api/advertise/tapsell/click/check")
    p_2<TapsellClickCheck> tapsellClickCheck();
}
