/*
 * Reads the phone number of a contact chosen through a picker result Intent. The constructor uses
 * the last path segment of the Intent's data Uri as a Phone row _ID. It stores the normalized
 * number only when exactly one row matches. Any exception is swallowed, so phoneNumber stays null
 * and callers must check it through getPhoneNumber.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.widget.Toast;

public class ContactPhoneReader {

    public String phoneNumber;

    public ContactPhoneReader(Context context, int requestCode, int resultCode, Intent data) {

        Cursor cursor = null;
        try {
            String contactId = data.getData().getLastPathSegment();

            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone._ID + "=?", new String[]{contactId}, null);

            int phoneNumIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

            // Zero or several matching rows leave phoneNumber null and show no message.
            if (cursor.getCount() == 1) {
                if (cursor.moveToFirst()) {
                    String num = cursor.getString(phoneNumIndex);
                    phoneNumber = normalizePhone(num);
                } else {
                    Toast.makeText(context, "no phone", Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                // The finally block closes the cursor on both the success path and the
                // swallowed-exception path.
                cursor.close();
            }
        }
    }

    public final String normalizePhone(String phone) {
        // For example, "+98 912-345 6789" becomes "0 912-345 6789", then "0912-3456789", then
        // "09123456789". A null argument throws NullPointerException.
        String temp = phone.replace("+98", "0").replace(" ", "").replace("-", "");
        return temp;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

}
