/*
 * Reads incoming SMS, looks for a gas, electricity or water bill with its bill and payment
 * identifiers, and posts a notification that opens MainActivity with them. onReceive joins the
 * bodies of all PDUs into one text. It passes that text to parseBillSms only while
 * AuthF.getCurrentAuth() returns non-null. parseBillSms extracts the numbers and calls
 * showBillNotification. Any exception during receiving or parsing ends the attempt with no
 * notification.
 */
package net.evtaria.ikiff.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.SmsMessage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.evtaria.ikiff.MainActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.model.AuthF;

public class ReceiveSMS extends BroadcastReceiver {

    public final void parseBillSms(Context context, String sms) {
        String type;
        String billId = "";
        String payId = "";
        try {
            // A message qualifies only if it names one of the three bill types and also contains
            // both Persian marker words checked on the next line.
            if (sms.contains(context.getString(R.string.gas)) || sms.contains(context.getString(R.string.electricity)) || sms.contains(context.getString(R.string.water)))
                if (sms.contains("قبض") && sms.contains("پرداخت")) {
                    // Two label spellings are handled; when both appear, the second block runs
                    // last and its values win. split(...)[1] is the text after the first
                    // occurrence of the label. A missing payment label throws
                    // ArrayIndexOutOfBoundsException, which the outer catch ends silently. If
                    // neither label appears, both ids stay empty and the notification is still
                    // posted.
                    if (sms.contains("ش قبض")) {
                        billId = sms.split("ش قبض")[1];
                        payId = sms.split("ش پرداخت")[1];
                    }
                    if (sms.contains("شناسه قبض")) {
                        billId = sms.split("شناسه قبض")[1];
                        payId = sms.split("شناسه پرداخت")[1];
                    }

                    // Only the first run of digits after each label is kept, so text like " 12345
                    // ..." gives "12345", and text with no digits gives an empty id.
                    Pattern geq = Pattern.compile("(\\d+)");
                    Matcher mmm = geq.matcher(billId);
                    billId = mmm.find() ? mmm.group() : "";
                    Matcher mmm_ = geq.matcher(payId);
                    mmm = mmm_;
                    payId = mmm.find() ? mmm.group() : "";
                    // When several types appear, gas is chosen before electricity, and electricity
                    // before water.
                    if (sms.contains(context.getString(R.string.gas)))
                        type = context.getString(R.string.gas);
                    else if (sms.contains(context.getString(R.string.electricity)))
                        type = context.getString(R.string.electricity);
                    else if (sms.contains(context.getString(R.string.water)))
                        type = context.getString(R.string.water);
                    else type = "";
                    showBillNotification(context, type, billId, payId);
                }
        } catch (Exception e) {
        }
    }

    public final void showBillNotification(Context context, String type, String billId, String payId) {
        // Notification channels exist only from API 26. Creating one whose id already exists does
        // not add a second channel, so this can run for every bill without piling up channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("Ikiff Notification", "Ikiff Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("Bill_Type", type);
        intent.putExtra("Bill_Value", billId);
        intent.putExtra("Pay_Value", payId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT gives one shared pending intent whose extras are
        // replaced by the latest bill.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Ikiff Notification");
        // The string resources contain a "*" that is replaced by the bill type.
        builder.setContentTitle(context.getString(R.string.notif_title_type).replace("*", type));
        builder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(context.getString(R.string.notif_desc_type).replace("*", type)));
        builder.setContentText(context.getString(R.string.notif_desc_type).replace("*", type));
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.ic_logo);
        builder.setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The fixed id 1 means a newer bill notification replaces the one still shown.
        notificationManager.notify(1, builder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Retrieves a map of extended data from the intent.
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            final BaseBundle bundle = intent.getExtras();
            StringBuilder smsMessageStr = new StringBuilder();
            try {
                if (bundle != null) {
                    // Each PDU is a byte array. The bodies of a multipart message are appended in
                    // order, so the bill text is parsed as one string.
                    final Object[] pdusObj = (Object[]) bundle.get("pdus");
                    SmsMessage[] msgs = new SmsMessage[pdusObj.length];
                    for (int i = 0; i < msgs.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);

                        String address = msgs[i].getOriginatingAddress();
                        String smsMessageContent;

                        smsMessageContent = msgs[i].getMessageBody();
                        smsMessageStr.append(msgs[i].getMessageBody());
                    }
                    if (AuthF.getCurrentAuth() != null)
                        parseBillSms(context, smsMessageStr.toString());


                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
