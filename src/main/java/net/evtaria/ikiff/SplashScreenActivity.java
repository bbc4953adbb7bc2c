/*
 * Joins several parallel requests with one counter. Each load raises pending, and each finished or
 * failed request lowers it through done. The call that brings the counter to zero starts
 * MainActivity with whatever extras were gathered. Results land in G or in mainIntent on the main
 * thread before the counter drops for that request.
 */
package net.evtaria.ikiff;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import net.evtaria.ikiff.model.AuthF;
import net.evtaria.ikiff.model.MyPayment;
import net.evtaria.ikiff.webservice.PostRequest;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebService;

/**
 * Launcher. Fills what the screens read and nothing else loads (G.setting, G.termCondition,
 * G.userPhones and G.userInfo when signed in), registers the push token, turns a bank return
 * (track code in the intent's data) into MainActivity's My_Payment and Tracking_Code extras, then
 * opens MainActivity. A failed request still lets the app open.
 */
public class SplashScreenActivity extends AppCompatActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Filled in by the request callbacks and launched once by openMain.
     */
    private final Intent mainIntent = new Intent();
    /**
     * Counts requests started but not yet finished; it is read and changed only on the main
     * thread.
     */
    private int pending;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        mainIntent.setClass(this, MainActivity.class);
        WebService webService = Web.getInstance().getWebService();

        load(webService.getSetting().toObservable(), result -> G.setting = result.getData());
        load(webService.termCondition(), result -> G.termCondition = result);
        if (AuthF.getCurrentAuth() != null) {
            load(webService.getUserPhones().toObservable(), result -> G.userPhones = result);
            load(webService.infoUser(), result -> { if (result.isStatus()) G.userInfo = result.getInfo(); });
            Map<String, String> data = new HashMap<>();
            data.put("token", G.pushToken);
            load(webService.socketRegister(PostRequest.getRequestBody(data)).toObservable(), result -> { });
        }
        // A plain launch carries no data, so no payment lookup starts.
        String trackCode = getTrackCode(getIntent().getData());
        if (trackCode != null) {
            load(webService.getMyPayment(trackCode), (MyPayment result) -> {
                mainIntent.putExtra("My_Payment", result);
                mainIntent.putExtra("Tracking_Code", trackCode);
            });
        }
        // Opens at once only when nothing is outstanding; otherwise the last done call opens
        // MainActivity.
        if (pending == 0) openMain();
    }

    /**
     * Prefers the track_code query value and falls back to the last path segment: both
     * ?track_code=42 and /pay/42 give 42, and null data gives null.
     */
    private static String getTrackCode(Uri uri) {
        if (uri == null) return null;
        String code = uri.getQueryParameter("track_code");
        return code != null ? code : uri.getLastPathSegment();
    }

    /**
     * Both error and completion call done, so a failed request also counts as finished; onResult
     * runs before the completion callback.
     */
    private <T> void load(Observable<T> request, io.reactivex.functions.Consumer<T> onResult) {
        pending++;
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, error -> done(), this::done));
    }

    private void done() {
        // Decrements first, so only the call that brings pending to 0 opens the main screen.
        if (--pending == 0) openMain();
    }

    private void openMain() {
        startActivity(mainIntent);
        // Finishing removes the splash screen from the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
