package net.evtaria.ikiff.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast of the SMS User Consent API and hands the consent intent,
 * or the timeout, to smsIntentListener.
 */
public class SMSReceiver extends BroadcastReceiver {

    public SmsIntentListener smsIntentListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || smsIntentListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // Launching this intent asks the user to share the one message; the result holds
                // its text.
                smsIntentListener.onSmsIntentReceived(extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT));
                break;
            case CommonStatusCodes.TIMEOUT:
                smsIntentListener.onTimeout();
                break;
        }
    }

    public interface SmsIntentListener {
        void onSmsIntentReceived(Intent consentIntent);

        void onTimeout();
    }
}
