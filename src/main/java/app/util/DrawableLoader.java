/*
 * Resolves a drawable resource by trying AppCompatResources first, then ContextCompat, then
 * VectorDrawableCompat with the context's theme. It falls through to the next step only when the
 * previous one throws Resources.NotFoundException.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class DrawableLoader {

    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawableRes) {
        Drawable drawable = null;
        try {
            drawable = AppCompatResources.getDrawable(context, drawableRes);
        } catch (Resources.NotFoundException e) {
            try {
                drawable = ContextCompat.getDrawable(context, drawableRes);
            } catch (Resources.NotFoundException e1) {
                // Exceptions thrown by this last attempt are not caught here and reach the caller.
                drawable = VectorDrawableCompat.create(context.getResources(), drawableRes, context.getTheme());
            }
        }
        return drawable;
    }

}
