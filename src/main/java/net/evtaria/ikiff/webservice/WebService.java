/*
 * Declares the backend's REST endpoints for Retrofit, which WebBase turns into a working proxy;
 * each method maps to one HTTP verb and a path relative to the base URL. Methods taking @Body
 * RequestBody send the caller's prebuilt body untouched, multipart methods send each @Part as a
 * separate form part, and query or path parameters are written into the URL. Each call returns an
 * RxJava2 type that does nothing until subscribed, and a non-2xx response reaches the subscriber
 * as an HttpException, the form WebBase.checkObserverResponse decodes. Observable and Single emit
 * one parsed body, while Completable drops the body and reports only success or failure.
 */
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

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface WebService {

    /**
     * Posts to oauth/token rather than under api/, sending the caller's body unchanged and parsing
     * the reply as OtpToken.
     */
    @POST("oauth/token")
    Observable<OtpToken> otp(@Body RequestBody body);

    /**
     * The caller builds the body, so its media type is the caller's choice; PostRequest bodies are
     * application/json.
     */
    @POST("api/confirmRegister")
    Observable<ConfirmRegister> confirmRegister(@Body RequestBody body);

    /**
     * A rejected registration arrives as an HttpException error rather than as an emitted
     * Register.
     */
    @POST("api/register")
    Observable<Register> register(@Body RequestBody body);

    /**
     * The version string goes into the version query, which Retrofit omits when the value is null.
     */
    @GET("api/app/getUpdate")
    Observable<CheckVersion> checkVersion(@Query("version") String version);

    /**
     * The same null rule applies to type; the reply parses into a single City object.
     */
    @GET("api/cities")
    Observable<City> getCity(@Query("type") String type);

    /**
     * Single, so it emits exactly one ReferralList or one error; no query or body is sent.
     */
    @GET("api/getOptionalIntroduces")
    Single<ReferralList> getOptionalIntroduces();

    @Multipart
    @POST("api/company/save")
    Observable<CompanySave> companySave(@Part("name")RequestBody name,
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

    /**
     * The same parts as companySave with an extra id part first.
     */
    @Multipart
    @POST("api/company/update")
    Observable<CompanySave> companyUpdate(@Part("id")RequestBody id,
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

    /**
     * The id fills the path, e.g. id 5 gives api/company/info/5.
     */
    @GET("api/company/info/{id}")
    Observable<Company> getCompany(@Path("id") int id);

    /**
     * This and getCompanyList both parse into CompanyList and differ only in path.
     */
    @GET("api/company/confirm/list")
    Observable<CompanyList> getCompanyConfirmList();

    @GET("api/company/list")
    Observable<CompanyList> getCompanyList();

    @POST("api/company/extend/{company_id}/{package_id}")
    Observable<Payment> getCompanyExtend(@Path("company_id") int company_id, @Path("package_id") int package_id, @Query("pay_type") String pay_type);

    /**
     * Favourites parse into MarketView, the same type the advertise search and company advertise
     * list return.
     */
    @GET("api/favourite/companyAdvertise/list")
    Observable<MarketView> getFavouriteList();

    /**
     * A GET with the id in the path; Retrofit matches the parameter by its annotation, not by the
     * Java name company_advertise_id.
     */
    @GET("api/favourite/companyAdvertise/save/{id}")
    Observable<Favourite> saveFavourite(@Path("id") int company_advertise_id);

    /**
     * The track code is a String path segment, so Retrofit URL-encodes it; a null value makes the
     * request fail to build.
     */
    @GET("api/payment/getMyPayment/{track_code}")
    Observable<MyPayment> getMyPayment(@Path("track_code") String track_code);

    /**
     * The three int filters are always sent, 0 included, because primitives cannot be null; only
     * name is dropped when null.
     */
    @GET("api/search/advertises")
    Observable<MarketView> getAdvertisesList(@Query("city_id")int city_id, @Query("category_id")int category_id,
                                    @Query("company_id")int company_id, @Query("name")String name);

    /**
     * city_id and category_id are always present, title is omitted when null.
     */
    @GET("api/search/userAdvertises")
    Observable<UserAdvertise> getUserAdvertisesList(@Query("city_id")int city_id, @Query("category_id")int category_id,
                                               @Query("title")String title);

    /**
     * Each of the three String filters is omitted when null, so callers can send any subset.
     */
    @GET("api/luck/list")
    Single<LuckyWheelList> luckyWheel(@Query("reward_type") String rewardType, @Query("type")String type, @Query("payment_id")String paymentId);

    /**
     * Emits one MakeChance or one error.
     */
    @POST("api/luck/makeChance")
    Single<MakeChance> makeChance(@Body RequestBody body);

    @GET("api/category/list")
    Observable<Category> getCategoryList();

    /**
     * The company id goes into the company_id query, not the path.
     */
    @GET("api/companyAdvertise/list")
    Observable<MarketView> getCompanyAdvertiseList(@Query("company_id")int id);

    /**
     * This and payInternet both parse into Payment, differing only in path.
     */
    @POST("api/payment/chargePackage")
    Observable<Payment> payCharge(@Body RequestBody body);

    @POST("api/payment/internetPackage")
    Observable<Payment> payInternet(@Body RequestBody body);

    /**
     * Parses into PaymentBill rather than Payment.
     */
    @POST("api/payment/bill")
    Observable<PaymentBill> bill(@Body RequestBody body);

    @GET("api/chargesPackages/list")
    Observable<ChargeList> chargeList();

    /**
     * operator is a primitive int, so it is always sent.
     */
    @GET("api/internetPackages/list")
    Observable<InternetPackages> internetPackages(@Query("operator") int operator);

    @GET("api/guide")
    Observable<Guide> getGuide();

    /**
     * Reads a different path from getGuide but parses into the same Guide type.
     */
    @GET("api/help/list")
    Observable<Guide> getHelp();

    @GET("api/notification")
    Single<InboxNotification> getNotification();

    /**
     * The id fills the path, e.g. 12 gives api/notification/view/12.
     */
    @GET("api/notification/view/{id}")
    Single<NotificationView> getNotificationView(@Path("id") int notification_id);

    /**
     * Replies with StatusOk, the status type shared by several save calls.
     */
    @POST("api/help/save")
    Observable<StatusOk> addHelp(@Body RequestBody body);

    @GET("api/packages")
    Observable<Packages> getPackages();

    @GET("api/chanceCoin")
    Single<ChanceCoin> getChanceCoin();

    /**
     * Posts a body and emits a single StatusOk or one error.
     */
    @POST("api/outCoin/save")
    Single<StatusOk> getOutCoin(@Body RequestBody body);

    /**
     * Seventeen text parts followed by a list of file parts; ad_type fills the type part and
     * exg_ins_desc fills exchange_installment_desc. A null list sends no files and null text parts
     * are skipped.
     */
    @Multipart
    @POST("api/userAdvertise/save")
    Observable<StatusOk> userAdvertiseSave(@Part("category_id") RequestBody category_id,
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

    /**
     * The same parts as userAdvertiseSave with an id part first.
     */
    @Multipart
    @POST("api/userAdvertise/update")
    Observable<StatusOk> userAdvertiseUpdate(@Part("id") RequestBody id,@Part("category_id") RequestBody category_id,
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

    /**
     * Overloaded by arity: this form takes one path id plus a body.
     */
    @POST("api/userAdvertise/acceleration/{id}")
    Observable<Payment> acceleration(@Path("id") int id, @Body RequestBody body);

    /**
     * The first int fills {business_id} and the second fills {id}, so (4, 9, body) posts to
     * api/companyAdvertise/acceleration/4/9.
     */
    @POST("api/companyAdvertise/acceleration/{business_id}/{id}")
    Observable<Payment> acceleration(@Path("business_id") int id, @Path("id") int companyId, @Body RequestBody body);

    /**
     * Five text parts and a list of images; a null list sends no images.
     */
    @Multipart
    @POST("api/companyAdvertise/save")
    Observable<CompanyAdvertise> companyAdvertise(@Part("company_id")RequestBody company_id,
                                         @Part("name")RequestBody name,
                                         @Part("description")RequestBody description,
                                         @Part("price_type")RequestBody price_type,
                                         @Part("price")RequestBody price,
                                         @Part List<MultipartBody.Part> images);
    /**
     * The same parts as companyAdvertise with an id part first.
     */
    @Multipart
    @POST("api/companyAdvertise/update")
    Observable<CompanyAdvertise> companyAdvertiseUpdate(@Part("id") RequestBody id, @Part("company_id")RequestBody company_id,
                                         @Part("name")RequestBody name,
                                         @Part("description")RequestBody description,
                                         @Part("price_type")RequestBody price_type,
                                         @Part("price")RequestBody price,
                                         @Part List<MultipartBody.Part> images);
    @GET("api/userAdvertise/list")
    Observable<UserAdvertise> getUserAdvertiseList();

    /**
     * DELETE with the id in the path, parsed into DeleteAd like the other delete calls.
     */
    @DELETE("api/userAdvertise/delete/{id}")
    Observable<DeleteAd> deleteUserAdvertise(@Path("id") int id);

    @GET("api/myAdvertise")
    Observable<MyAdvertise> getMyAdvertise();

    /**
     * Here the id is a query parameter, always sent even when 0.
     */
    @GET("api/userAdvertise/active_list")
    Observable<UserAdvertise> getActiveList(@Query("id") int user_advertise_id);

    /**
     * click_price is a plain long, so the Gson converter turns it into its own JSON part; the
     * other text parts and both images are built by the caller and skipped when null.
     */
    @Multipart
    @POST("api/advertise/buy")
    Observable<Payment> advertiseBuy(@Part("click_count") RequestBody click_count,
                             @Part("click_price") long click_price,
                             @Part("hours_to_click") RequestBody hours_to_click,
                             @Part("advertise_type") RequestBody advertise_type,
                             @Part("pay_type") RequestBody pay_type,
                             @Part("url") RequestBody url,
                             @Part("round_luck_id") RequestBody round_luck_id,
                             @Part MultipartBody.Part main_image,
                             @Part MultipartBody.Part preview_image);

    /**
     * Emits one Setting per subscription.
     */
    @GET("api/setting/list")
    Single<Setting> getSetting();

    @POST("api/contactManager")
    Observable<ContactManager> contactManager(@Body RequestBody body);

    /**
     * Posts to api/cristSugg and parses the reply as CriticismSuggestion.
     */
    @POST("api/cristSugg")
    Observable<CriticismSuggestion> criticismSuggestion(@Body RequestBody body);

    @GET("api/contactUs")
    Observable<ContactUs> getContactUs();

    @GET("api/termCondition")
    Observable<TermCondition> termCondition();

    /**
     * Posts under api/, apart from the otp call on oauth/token, and parses into GetToken.
     */
    @POST("api/getToken")
    Observable<GetToken> getToken(@Body RequestBody body);

    /**
     * This GET and the multipart POST below share api/user/info; the verb decides which one the
     * server handles.
     */
    @GET("api/user/info")
    Observable<InfoUser> infoUser();

    /**
     * Five text parts and an optional image; null parts are skipped, so any field can be left out.
     */
    @Multipart
    @POST("api/user/info")
    Observable<InfoUserUpdate> updateInfoUser(@Part("mobile") RequestBody mobile,
                                     @Part("name") RequestBody name,
                                     @Part("email") RequestBody email,
                                     @Part("old_password") RequestBody old_password,
                                     @Part("static_password") RequestBody static_password,
                                     @Part MultipartBody.Part image);

    @GET("api/serviceSlider/list")
    Observable<SliderImageService> getSliderImagesService();

    /**
     * Replies with StatusOk; checkMobile on the same prefix replies with CheckMobile instead.
     */
    @POST("api/credit_transfer/save")
    Observable<StatusOk> CreditTransfer(@Body RequestBody body);

    @POST("api/credit_transfer/checkMobile")
    Observable<CheckMobile> checkMobile(@Body RequestBody body);

    @GET("api/credit_transfer/list")
    Observable<CreditTransfer> getCreditTransfer();

    @GET("api/search/advertises/click")
    Observable<EarnMoney> getEarnMoney();

    /**
     * Posts a caller-built body and parses into EarnMoneyClickClick.
     */
    @POST("api/advertise/click")
    Observable<EarnMoneyClickClick> earnMoneyClick(@Body RequestBody body);

    /**
     * Flowable overload for paging: page 2 with limit 20 appends ?page=2&per_page=20, and both
     * ints are always sent.
     */
    @POST("api/report/globalReport")
    Flowable<PaymentReport> getPaymentReports(@Body RequestBody body, @Query("page") int page, @Query("per_page") int limit);

    /**
     * The same path and body without the paging queries.
     */
    @POST("api/report/globalReport")
    Observable<PaymentReport> getPaymentReports(@Body RequestBody body);

    /**
     * A third mapping of the same report path, parsed into PaymentNextChargeReport; Gson fills
     * only the fields whose JSON names match that model.
     */
    @POST("api/report/globalReport")
    Observable<PaymentNextChargeReport> getPaymentNextChargeReports(@Body RequestBody body);

    @GET("api/report/payment/marketing")
    Observable<PaymentReportMarketing> getPaymentReportsMarketing();

    /**
     * Emits one UserPhones or one error.
     */
    @GET("api/report/userPhones")
    Single<UserPhones> getUserPhones();

    @GET("api/advertise/list")
    Observable<MyAds> getAdList();

    /**
     * Completable: the reply body is discarded and only success or an HttpException is reported.
     */
    @GET("api/advertise/info/{id}")
    Completable advertiseInfo(@Path("id") int id);

    /**
     * Six text parts and one image; unlike advertiseBuy it has no click_price, round_luck_id or
     * preview image.
     */
    @Multipart
    @POST("api/advertise/edit")
    Observable<AdEdit> editAd(@Part("id") RequestBody id,
                       @Part("click_count") RequestBody click_count,
                       @Part("hours_to_click") RequestBody hours_to_click,
                       @Part("advertise_type") RequestBody advertise_type,
                       @Part("pay_type") RequestBody pay_type,
                       @Part("url") RequestBody url,
                       @Part MultipartBody.Part main_image);

    @DELETE("api/advertise/delete/{id}")
    Observable<DeleteAd> deleteAd(@Path("id") int id);

    /**
     * The first int fills {business_id} and the second fills {id}, so (4, 9) deletes
     * api/companyAdvertise/delete/4/9.
     */
    @DELETE("api/companyAdvertise/delete/{business_id}/{id}")
    Observable<DeleteAd> deleteAdCompany(@Path("business_id") int id, @Path("id") int companyId);

    @DELETE("api/company/delete/{id}")
    Observable<DeleteAd> deleteCompany(@Path("id") int id);

    /**
     * Posts to the versioned path api/v1/user/register and emits one SocketRegister.
     */
    @POST("api/v1/user/register")
    Single<SocketRegister> socketRegister(@Body RequestBody body);

    @POST("api/onlineCharge")
    Observable<Payment> onlineCharge(@Body RequestBody body);

    /**
     * Takes no parameters and parses the list into NextCharge.
     */
    @GET("api/future_charge/list")
    Observable<NextCharge> getٔNextChargeList();

    /**
     * Replies with Payment, like the other purchase calls.
     */
    @POST("api/future_charge/save")
    Observable<Payment> payFutureRecharge(@Body RequestBody body);

    /**
     * payment_id is a primitive long, so it is always sent as a query.
     */
    @GET("api/reward/first_buy/checkReward")
    Single<CheckReward> checkReward(@Query("payment_id") long payment_id);

    @POST("api/advertise/tapsell/click")
    Completable tapsellClick(@Query("uuid") String uuid);

    /**
     * Takes no parameters and emits one TapsellClickCheck.
     */
    @GET("api/advertise/tapsell/click/check")
    Single<TapsellClickCheck> tapsellClickCheck();
}
