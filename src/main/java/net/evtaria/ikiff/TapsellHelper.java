package net.evtaria.ikiff;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.util.PreferenceHelper;

import net.evtaria.ikiff.model.TapsellClickCheck;
import net.evtaria.ikiff.webservice.Web;
import net.evtaria.ikiff.webservice.WebBase;

/**
 * The rewarded-video round trip with the server: ask whether a video may be watched now, and
 * report one that was watched to the end. Errors go through WebBase.checkObserverResponse.
 */
public class TapsellHelper {

    /**
     * The callback gets the server's status and message; it may run after the caller has gone.
     */
    public static void checkTapsellClick(Context context, ResultCallback callback) {
        Web.getInstance().getWebService().tapsellClickCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TapsellClickCheck>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull TapsellClickCheck check) {
                        callback.onResult(check.isStatus(), check.getMessage());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showError(context, e);
                    }
                });
    }

    /**
     * Reports the watched video under the advertising id that G stored as "UUID".
     */
    public static void sendTapsellClick(Context context) {
        Web.getInstance().getWebService().tapsellClick(PreferenceHelper.getString(context, "UUID", null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, e -> showError(context, e));
    }

    private static void showError(Context context, Throwable e) {
        if (context instanceof AppCompatActivity) {
            WebBase.checkObserverResponse((AppCompatActivity) context, e);
        }
    }
}
