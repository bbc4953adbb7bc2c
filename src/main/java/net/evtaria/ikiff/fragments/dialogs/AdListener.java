/*
 * Receives the result of the ad check started from a CoinDialog. On success it shows a rewarded
 * video through TapsellShow, chained to a ShowListener; on failure it toasts the returned message.
 */
package net.evtaria.ikiff.fragments.dialogs;

import android.widget.Toast;

import net.evtaria.ikiff.ResultCallback;
import net.evtaria.ikiff.widget.TapsellShow;

public class AdListener extends ResultCallback {
    public final CoinDialog coinDialog;

    public AdListener(CoinDialog dialog) {
        this.coinDialog = dialog;
    }

    @Override
    public void onResult(boolean status, String message) {
        super.onResult(status, message);
        if (status) {
            TapsellShow.getInstance().showRewardedVideo(coinDialog.context, new ShowListener(AdListener.this));
        } else {
            Toast.makeText(coinDialog.context, message, Toast.LENGTH_LONG).show();
        }
    }
}
