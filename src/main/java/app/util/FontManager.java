/*
 * Maps an integer style code to a Typeface loaded from assets/fonts/<name>.ttf. Each face is
 * cached by name in a shared, lock-guarded Hashtable, so each asset is loaded at most once per
 * process. Code 0 yields null. Codes 5 and 6 fall back to the system faces while
 * AdInitializer.customFontEnabled is false. applyFont resolves the code once per view and sets the
 * result on every given TextView.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Hashtable;

import app.ad.AdInitializer;

public class FontManager {

    public static final Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface getTypeface(Context context, int type) {
        String font = "";

        switch (type) {
            // Returns before touching the cache, so nothing is stored for code 0.
            case 0: return null;
            case 1:
                font = "IRAN Sans UltraLight";
                break;
            case 2:
                font = "IRAN Sans Light";
                break;
            case 3:
                font = "IRAN Sans Medium";
                break;
            case 4:
                font = "IRAN Sans Bold";
                break;
            case 5:
                // The flag is read on every call, so changing it affects later lookups but not
                // faces already set on views.
                if (!AdInitializer.customFontEnabled) return Typeface.DEFAULT;
                font = "IRANYekanRegularMobile(FaNum)";
                break;
            case 6:
                if (!AdInitializer.customFontEnabled) return Typeface.DEFAULT_BOLD;
                font = "IRANYekanMobileBold(FaNum)";
                break;
            case 7:
                font = "AnjomanFaNum-Medium";
                break;
            case 8:
                font = "AnjomanFaNum-SemiBold";
                break;
            case 9:
                font = "AnjomanFaNum-ExtraLight";
                break;
            case 10:
                font = "Anjoman_SemiBold";
                break;
            default:
                // Any code outside 0 to 10, including negatives, gets the same face as code 5 but
                // ignores the customFontEnabled switch.
                font = "IRANYekanRegularMobile(FaNum)";
                break;
        }

        return loadTypeface(context, font);
    }

    public static Typeface loadTypeface(Context context, String font) {
        // Locking the cache makes the check and the put one step, so two threads cannot both
        // create the same face.
        synchronized (fontCache) {
            if (!fontCache.containsKey(font)) {
                // For example, code 3 loads "fonts/IRAN Sans Medium.ttf". If that asset is
                // missing, createFromAsset throws and nothing is cached.
                fontCache.put(font, Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", font)));
            }
            return fontCache.get(font);
        }
    }

    public static void applyFont(Context content, int fontType, TextView... textView) {
        for (TextView text : textView) {
            text.setTypeface(getTypeface(content, fontType));
        }
    }
}
