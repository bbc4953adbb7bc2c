/*
 * Receives the rewarded-video result that AdListener started. Only when it succeeds, it reports
 * the click to TapsellHelper, using the CoinDialog context reached through adListener.
 */
package net.evtaria.ikiff.fragments.dialogs;

import net.evtaria.ikiff.TapsellHelper;
import net.evtaria.ikiff.widget.RewardCallback;

public class ShowListener extends RewardCallback {
    public final AdListener adListener;

    public ShowListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onResult(boolean status) {
        super.onResult(status);
        if (status) {
            TapsellHelper.sendTapsellClick(adListener.coinDialog.context);
        }
    }
}
