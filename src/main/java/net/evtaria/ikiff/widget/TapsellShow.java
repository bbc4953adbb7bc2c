/*
 * A lazily created shared instance asks TapsellPlus for a rewarded video ad and shows it as soon
 * as the request answers. The passed Context is cast to Activity, so it must be one.
 * callback.onResult(true) is called only from onRewarded. Closing the ad, show errors and request
 * errors reach no callback.
 */
package net.evtaria.ikiff.widget;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class TapsellShow {
    public static TapsellShow instance;

    public static TapsellShow getInstance() {
        if (instance == null) instance = new TapsellShow();
        return instance;
    }

    public void showRewardedVideo(Context mContext, RewardCallback callback) {
        // Consent is set to true before every request.
        TapsellPlus.setGDPRConsent(mContext, true);

        TapsellPlus.requestRewardedVideoAd((Activity) mContext, "YOUR_TAPSELL_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);
                // The response id from the request identifies which loaded ad to show.
                String responseId = tapsellPlusAdModel.getResponseId();
                TapsellPlus.showRewardedVideoAd((Activity) mContext, responseId, new AdShowListener() {
                    @Override
                    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onOpened(tapsellPlusAdModel);
                    }

                    @Override
                    public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onClosed(tapsellPlusAdModel);
                    }

                    @Override
                    public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onRewarded(tapsellPlusAdModel);
                        callback.onResult(true);
                    }

                    @Override
                    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                        super.onError(tapsellPlusErrorModel);
                    }
                });
            }

            @Override
            public void error(String s) {
                super.error(s);
            }
        });
    }
}
