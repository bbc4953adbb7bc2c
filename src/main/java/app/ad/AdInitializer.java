package app.ad;

import android.content.Context;

import java.io.File;

/**
 * Process-wide start settings, set once from G.onCreate through init.
 */
public class AdInitializer {

    /**
     * The file AuthF keeps the saved token in; set by init.
     */
    public static String filePath;
    /**
     * Whether the app's locale reads right to left; AppUtils.setLocale keeps it current.
     */
    public static boolean isRtl;
    /**
     * The Yekan fonts that FontManager types 5 and 6 ask for ship in assets/fonts.
     */
    public static boolean customFontEnabled = true;

    public static void init(Context context) {
        filePath = new File(context.getFilesDir(), "auth").getAbsolutePath();
    }
}
