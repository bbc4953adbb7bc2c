package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.text.HtmlCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import app.ad.AdInitializer;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.SplashScreenActivity;
import net.evtaria.ikiff.model.AuthF;

public class AppUtils {

    /**
     * Drops any fraction. grouped gives the display form with comma thousands separators, e.g.
     * "12,345"; otherwise plain digits that parse back as a long.
     */
    public static String formatPrice(double amount, boolean grouped) {
        return grouped ? String.format(Locale.US, "%,d", (long) amount) : String.valueOf((long) amount);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * The version name: as is for the server, or after the app_version label for display.
     */
    public static String getAppVersion(Context context, boolean display) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return display ? context.getString(R.string.app_version) + " " + version : version;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Spanned htmlToSpanned(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Applies the language to the process default and to the context's resources.
     */
    public static void setLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        AdInitializer.isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static void saveLanguage(Context context, String lang) {
        PreferenceHelper.putString(context, PreferenceHelper.languageKey, lang);
    }

    public static void loadSavedLanguage(Context context) {
        setLocale(context, PreferenceHelper.getString(context, PreferenceHelper.languageKey, "fa"));
    }

    /**
     * Drops the saved token and the user's state, then starts the app afresh at the splash.
     * Signed out there is nothing to log out, and the screen stays.
     */
    public static void logout(Context context) {
        if (AuthF.getCurrentAuth() == null) return;
        AuthF.release();
        G.userInfo = null;
        G.inboxNotifications = null;
        G.userPhones = null;
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the link in the given app, or in any viewer when that app is not installed.
     */
    public static void openUriInPackage(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        if (!canHandleIntent(context, intent)) intent.setPackage(null);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Writes a camera thumbnail to a JPEG in the cache and returns its file Uri, or null when the
     * write fails.
     */
    public static Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static File createImageFile(Context context) throws IOException {
        return File.createTempFile("image_", ".gif", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static void copyStream(InputStream input, OutputStream output) throws Exception {
        MediaFileUtils.copyStream(input, output);
    }

    /**
     * The object in the file, or an Integer code: 1 when there is no file, 2 when it cannot be
     * read, 3 when it holds a class this build does not know.
     */
    public static Object readObjectFromFile(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (FileNotFoundException e) {
            return 1;
        } catch (IOException e) {
            return 2;
        } catch (ClassNotFoundException e) {
            return 3;
        }
    }

    public static void writeObjectToFile(Object object, File file) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A rounded shape of the colour resource, radius in dp. pressed 1 darkens the colour for the
     * pressed state; 0 is the normal look.
     */
    public static Drawable createRoundedDrawable(Context context, int colorRes, int radius, int pressed) {
        int color = ContextCompat.getColor(context, colorRes);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(pressed == 1 ? ColorUtils.blendARGB(color, Color.BLACK, 0.2f) : color);
        drawable.setCornerRadius(dpToPx(radius, context));
        return drawable;
    }

    /**
     * A background for the pressed, normal, focused and disabled states; null slots are left out.
     */
    public static Drawable createButtonStateDrawable(Drawable pressed, Drawable normal, Drawable focused, Drawable disabled) {
        StateListDrawable states = new StateListDrawable();
        if (disabled != null) states.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        if (pressed != null) states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        if (focused != null) states.addState(new int[]{android.R.attr.state_focused}, focused);
        if (normal != null) states.addState(new int[]{}, normal);
        return states;
    }
}
