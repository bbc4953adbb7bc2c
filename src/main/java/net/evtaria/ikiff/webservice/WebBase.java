/*
 * Builds a Retrofit proxy for the interface type passed to the constructor, and turns failed
 * reactive calls into user feedback. Construction runs initWebService, which assembles an OkHttp
 * client whose first interceptor adds headers to each request. It then builds a Retrofit instance
 * with Gson conversion and RxJava2 call adapters, kept in a static field shared by all instances.
 * This class reads the static isDebug and baseUrl only inside initWebService, so they must be set
 * before an instance is created to take effect. The static checkObserverResponse overloads decode
 * an HttpException body through that shared Retrofit and either log out on 401 or show a Toast.
 */
package net.evtaria.ikiff.webservice;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.grapesnberries.curllogger.CurlLoggerInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.ErrorResponse;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

import app.util.AppUtils;
import app.util.PreferenceHelper;

import retrofit2.converter.gson.GsonConverterFactory;

public class WebBase<T> {
  private final Class<T> webInterfaceType;
  /**
   * Static, so one flag governs every instance built afterwards; when true the client also logs
   * full bodies and curl commands.
   */
  public static boolean isDebug;
  /**
   * Retrofit requires a base URL ending in "/", and the relative paths declared in WebService
   * resolve against it.
   */
  public static String baseUrl = "https://admin.backend.example/";

  private boolean isDebug() {
    return isDebug;
  }

  /**
   * Set by initWebService; subclasses read it directly, others through getWebService.
   */
  protected T mService;
  /**
   * Overwritten by every initWebService call, so it holds the last one built;
   * checkObserverResponse needs at least one WebBase to have been constructed, or retrofit is
   * still null.
   */
  protected static Retrofit retrofit;

  private String onGetHost() {
    return baseUrl;
  }

  public T getWebService() {
    return mService;
  }

  public void initWebService() {

    // Adds the auth and socket token headers to every request
    Interceptor headerInterceptor = chain -> {
      Request request = chain.request();
      Request.Builder builder1 = request.newBuilder();
      // Looked up on every request, so a login or logout applies to the next call without
      // rebuilding the client; no Authorization header is sent while it is null.
      AuthF currentAuth = AuthF.getCurrentAuth();
      if (currentAuth != null) builder1.addHeader("Authorization", currentAuth.getAuthorization() );
      builder1.addHeader("socketToken", G.pushToken);
      // Subclass hook, run after the shared headers are added; addHeader appends, so a name added
      // twice is sent twice.
      onSetHeaders(builder1);
      return chain.proceed(builder1.build());
    };
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // BODY level prints headers and full bodies of both requests and responses.
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

    OkHttpClient.Builder builder;
    // The header interceptor is added first so the logging and curl interceptors see the headers
    // it adds.
    if (isDebug()) {
      builder = new OkHttpClient.Builder()
              .addInterceptor(headerInterceptor)
              .addInterceptor(logging)
              .addInterceptor(new CurlLoggerInterceptor())
              .followSslRedirects(true)
              .connectTimeout(85000, TimeUnit.MILLISECONDS)
              .readTimeout(85000, TimeUnit.MILLISECONDS).writeTimeout(85000, TimeUnit.MILLISECONDS);
    } else {
      // Same client without the two loggers; connect, read and write timeouts are each 85000 ms,
      // that is 85 seconds.
      builder = new OkHttpClient.Builder()
              .addInterceptor(headerInterceptor)
              .followSslRedirects(true)
              .connectTimeout(85000, TimeUnit.MILLISECONDS)
              .readTimeout(85000, TimeUnit.MILLISECONDS) .writeTimeout(85000, TimeUnit.MILLISECONDS);
    }

    // The RxJava2 factory is created without a scheduler, so each call runs on the thread that
    // subscribes unless the caller adds subscribeOn.
    retrofit = new Retrofit.Builder().baseUrl(onGetHost()).client(builder.build()).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

    // Retrofit checks here that webInterfaceType is an interface; each method's annotations are
    // parsed the first time that method is called.
    mService = retrofit.create(webInterfaceType);
  }

  /**
   * Calls initWebService before returning, so the client and proxy exist as soon as construction
   * ends.
   */
  public WebBase(Class<T> webInterfaceType) {
    this.webInterfaceType = webInterfaceType;
    initWebService();
  }

  /**
   * Empty by default; invoked from the interceptor on the thread running the call, for every
   * request, after Authorization and socketToken are set.
   */
  public void onSetHeaders(Request.Builder builder) {

  }

  /**
   * Casting to Context selects the private overload; a null activity is ignored.
   */
  public static void checkObserverResponse(AppCompatActivity activity, Throwable error) {
    if (activity == null) return;
    checkObserverResponse((Context) activity, error);
  }

  /**
   * Returns quietly when the fragment is null, has no activity or is not added, so nothing is
   * shown for a fragment that is off screen.
   */
  public static void checkObserverResponse(Fragment fragment, Throwable error) {
    if (fragment == null) return;
    if (fragment.getActivity() == null) return;
    if (!fragment.isAdded()) return;
    // The catch also covers the NullPointerException that the Context overload throws when the
    // response or its error body is null, showing a generic "Error" Toast instead.
    try {
      checkObserverResponse(fragment.requireContext(), error);
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(fragment.requireContext(),"Error",Toast.LENGTH_LONG ).show();
    }
  }

  /**
   * Only an HttpException carries a server response; any other error, such as a network failure,
   * gets the generic "HTTP Error" Toast.
   */
  private static void checkObserverResponse(Context context, Throwable error) {
    if (error instanceof HttpException) {
      try {
        // Uses the shared retrofit's Gson converter to parse the error body as ErrorResponse; no
        // annotations apply, hence the empty array.
        Converter<ResponseBody, ErrorResponse> errorConverter =
            retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
        ErrorResponse responseError =
            errorConverter.convert(Objects.requireNonNull(
                Objects.requireNonNull(((HttpException) error).response()).errorBody()));
        int responseCode = ((HttpException) error).code();
        // Only a 401 with a non-null context logs out; every other status code reaches the Toast
        // branch.
        if (context != null && responseCode == 401){
            // Unauthorized: log out and restore the saved language
            AppUtils.logout(context);
            // Falls back to "fa" when no language is stored; loadSavedLanguage then applies the
            // value just saved.
            AppUtils.saveLanguage(context.getApplicationContext(),
                    PreferenceHelper.getString(context,
                            PreferenceHelper.languageKey, "fa"));
            AppUtils.loadSavedLanguage(context);
        } else {
          // Picks the text by case: a null ErrorResponse gives "HTTP Error"; a message with null
          // errors gives the message; errors with an empty message give the errors alone; both
          // give message, newline-tab, then errors; neither gives "Null errors message". Errors
          // are flattened by removing braces and brackets, turning "=" into " : " and "," into
          // newline-tab, so {mobile=[required]} becomes "mobile : required". Duration 1 equals
          // Toast.LENGTH_LONG.
          Toast.makeText(context,
                  responseError!=null? !TextUtils.isEmpty(responseError.getMessage()) &&
                  responseError.getErrors() == null ? responseError.getMessage() : responseError.getErrors()!=null && TextUtils.isEmpty(responseError.getMessage())?
                  String.valueOf(responseError.getErrors()).replace("{", "").replace("}", "").replace("[", "")
                          .replace("]", "").replace("=", " : ").replace(",", "\n\t")

                          : responseError.getErrors() !=null && !TextUtils.isEmpty(responseError.getMessage())?
                          responseError.getMessage()+"\n\t"+String.valueOf(responseError.getErrors()).replace("{", "")
                            .replace("}", "").replace("[", "").replace("]", "")
                            .replace("=", " : ").replace(",", "\n\t")
                          : "Null errors message"
                          : "HTTP Error",1).show();
        }

      } catch (IOException e) {
        // Reading or converting the error body failed, so the same generic text as a non-HTTP
        // error is shown.
        e.printStackTrace();
        Toast.makeText(context, "HTTP Error",Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(context, "HTTP Error",Toast.LENGTH_LONG).show();
    }
  }
}
