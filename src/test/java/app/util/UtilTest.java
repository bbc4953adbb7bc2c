/*
 * Robolectric tests for the app.util helpers: preference storage, the font cache, drawable
 * loading, the circle crop, the media picker's permission and result flow, the video copy, reading
 * a picked contact's number, and price and locale formatting. Several of these keep static state,
 * such as FontManager.fontCache, the AdInitializer flags and the MediaPickerHelper singleton.
 * Tests set back whatever a later step relies on.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.ad.AdInitializer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.evtaria.ikiff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * The Application that Robolectric builds for the running test; every helper here takes it as
     * its Context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesFallBackToTheDefault() {
        PreferenceHelper.putString(app, "CITY", "Tehran");
        PreferenceHelper.putInt(app, "ID_CITY", 8);
        PreferenceHelper.putBoolean(app, "Is_Register", true);
        assertEquals("Tehran", PreferenceHelper.getString(app, "CITY", null));
        assertEquals(8, PreferenceHelper.getInt(app, "ID_CITY", 0));
        assertTrue(PreferenceHelper.getBoolean(app, "Is_Register", false));
        // one file for every type: a key holding another type reads as the default
        assertEquals(3, PreferenceHelper.getInt(app, "CITY", 3));
        assertEquals("x", PreferenceHelper.getString(app, "ID_CITY", "x"));
        // A key never written also reads as the given default.
        assertFalse(PreferenceHelper.getBoolean(app, "Missing", false));
    }

    @Test
    public void everyFontTypeLoads() {
        assertNull(FontManager.getTypeface(app, 0));
        // Types 1 to 11 all resolve, yet only ten typefaces are cached, because types 5 and 11
        // share one font file, as the assertSame below shows.
        for (int type = 1; type <= 11; type++) assertNotNull(FontManager.getTypeface(app, type));
        assertEquals(10, FontManager.fontCache.size()); // ten files, each read once
        assertSame(FontManager.getTypeface(app, 5), FontManager.getTypeface(app, 11));
        // With customFontEnabled false, getTypeface returns the platform defaults instead of the
        // cached fonts. The flag is static, so it is set back to true before the next step and for
        // later tests.
        AdInitializer.customFontEnabled = false;
        assertSame(Typeface.DEFAULT, FontManager.getTypeface(app, 5));
        assertSame(Typeface.DEFAULT_BOLD, FontManager.getTypeface(app, 6));
        AdInitializer.customFontEnabled = true;
        TextView a = new TextView(app), b = new TextView(app);
        // applyFont takes any number of TextViews; checking the last one shows the typeface
        // reaches past the first argument.
        FontManager.applyFont(app, 4, a, b);
        assertSame(FontManager.getTypeface(app, 4), b.getTypeface());
    }

    @Test
    public void drawablesOfOneResourceShareTheirState() {
        Drawable heart = DrawableLoader.getDrawable(app, R.drawable.ic_favorite_24);
        // Two loads of one resource share a ConstantState even though the Drawable objects differ.
        // BusinessJobsTest tells which heart icon is shown by comparing these states.
        assertSame(heart.getConstantState(), DrawableLoader.getDrawable(app, R.drawable.ic_favorite_24).getConstantState());
        assertNotSame(heart.getConstantState(), DrawableLoader.getDrawable(app, R.drawable.ic_favorite_border_24).getConstantState());
        assertTrue(DrawableLoader.getDrawable(app, R.drawable.tab_service_selector) instanceof StateListDrawable);
        // Id 0 names no resource, so Resources.NotFoundException comes through instead of a null
        // result.
        assertThrows(Resources.NotFoundException.class, () -> DrawableLoader.getDrawable(app, 0));
    }

    /**
     * NATIVE graphics mode makes Robolectric paint real pixels, so getPixel below reads what the
     * transformation drew.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleIsCutFromTheCentredSquare() {
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        int[] red = new int[350 * 300];
        Arrays.fill(red, Color.RED);
        source.setPixels(red, 0, 350, 50, 0, 350, 300); // blue only in the 50 px cut off on the left
        // The 400x300 source is cut to its centred 300x300 square, dropping (400 - 300) / 2 = 50
        // px on each side. The blue strip lies wholly in the left cut-off, so both edge pixels
        // checked inside the circle are red.
        Bitmap circle = new CircleTransformation().transform(source);
        assertEquals(300, circle.getWidth());
        assertEquals(300, circle.getHeight());
        assertEquals(Color.RED, circle.getPixel(5, 150));
        assertEquals(Color.RED, circle.getPixel(295, 150));
        // The corner lies outside the inscribed circle, so it stays transparent.
        assertEquals(Color.TRANSPARENT, circle.getPixel(5, 5));
        // transform recycles its input, so callers must not draw the source bitmap afterwards.
        assertTrue(source.isRecycled());
    }

    /** Stands in for the screen that hosts the picker: notes the request codes of the answers it gets. */
    public static class Host extends Fragment {
        /**
         * Request codes in the order they arrive. Both result callbacks append here, so the picker
         * test can compare the whole sequence at once.
         */
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            codes.add(requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            codes.add(requestCode);
        }
    }

    @Test
    public void pickerAsksForTheCameraThenAnswersEachChoiceWithItsCode() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        Host host = new Host();
        // commitNow attaches the host before showPicker needs it. Answers to its requests come
        // back to the host's callbacks and are recorded in codes.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        File[] taken = new File[1];
        // The callback keeps the camera's output file in taken[0], so the test can check where the
        // photo is written.
        MediaPickerHelper.getInstance().showPicker(host, file -> taken[0] = file, true);
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The sheet's first child holds the list of choices, and four rows are offered.
        ListView rows = (ListView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(0);
        assertEquals(4, rows.getAdapter().getCount());
        // Row 0 is the camera. Without the CAMERA permission it asks for that first and starts no
        // activity.
        rows.performItemClick(null, 0, 0);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answer(activity); // the permission prompt, and no camera
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the permission is granted and an activity is registered for ACTION_IMAGE_CAPTURE,
        // openCamera can resolve the intent and start it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Take";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // FileProvider keeps the folders of the first test that started it; each test has others
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        MediaPickerHelper.getInstance().openCamera();
        Intent shot = answer(activity);
        // The photo file is named taken_picture... and lives in the app's external Pictures
        // folder. It is handed to the camera through the app's FileProvider authority.
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), taken[0].getParentFile());
        assertTrue(taken[0].getName().startsWith("taken_picture"));
        assertEquals("net.evtaria.ikiff.fileprovider", ((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        MediaPickerHelper.getInstance().pickImage();
        answer(activity);
        MediaPickerHelper.getInstance().pickGif();
        // pickGif wraps its request in a chooser, so the gif MIME type sits on the inner intent
        // under EXTRA_INTENT.
        assertEquals("image/gif", ((Intent) answer(activity).getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        MediaPickerHelper.getInstance().pickVideo(host, null);
        answer(activity);
        // Traced from above: 200 for the permission prompt, then 2, 1, 4 and 3 for the camera,
        // image, gif and video answers, all delivered to the host.
        assertEquals(Arrays.asList(200, 2, 1, 4, 3), host.codes);
    }

    /**
     * Takes the next activity the screen started and answers it with RESULT_OK and an empty
     * intent. It then runs the main looper, so the result reaches its callback before the test
     * goes on; the started intent is returned for inspection.
     */
    private static Intent answer(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    public void videoIsCopiedWhole() throws Exception {
        File source = new File(app.getCacheDir(), "clip.mp4");
        byte[] bytes = new byte[5000];
        Arrays.fill(bytes, (byte) 7);
        Files.write(source.toPath(), bytes);
        // All 5000 bytes must arrive in a new .mp4 under the external Ikiif_video_temp folder, and
        // the method returns that file's path.
        String copy = MediaFileUtils.copyUriToTempVideo(app, Uri.fromFile(source));
        assertTrue(copy.endsWith(".mp4"));
        assertEquals(new File(app.getExternalFilesDir(null), "Ikiif_video_temp"), new File(copy).getParentFile());
        assertArrayEquals(bytes, Files.readAllBytes(new File(copy).toPath()));
    }

    /** Stands in for the device's contacts: one phone row, id 5. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone._ID, Phone.NUMBER});
            // Only a phone-URI query by _ID for id 5 gets a row; any other id yields an empty
            // cursor.
            if (uri.equals(Phone.CONTENT_URI) && selection.equals(Phone._ID + "=?") && args[0].equals("5")) cursor.addRow(new Object[]{5, "+98 912 000-0000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pickedContactGivesOneLocalNumber() {
        // Registers Contacts under the contacts authority, so the reader's query lands in
        // Contacts.query.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Intent picked = new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "5"));
        // The stored number, with its +98 prefix, spaces and dash, comes back as the 11-digit
        // local form starting with 0.
        assertEquals("09120000000", new ContactPhoneReader(app, 0, Activity.RESULT_OK, picked).getPhoneNumber());
        picked.setData(Uri.withAppendedPath(Phone.CONTENT_URI, "6"));
        // An id with no row and a cancelled pick without data both give null.
        assertNull(new ContactPhoneReader(app, 0, Activity.RESULT_OK, picked).getPhoneNumber());
        assertNull(new ContactPhoneReader(app, 0, Activity.RESULT_CANCELED, null).getPhoneNumber());
    }

    @Test
    public void pricesAndLocale() {
        // The fraction is dropped, not rounded: 1234567.9 shows as 1234567, with grouping commas
        // only when the flag is true.
        assertEquals("1,234,567", AppUtils.formatPrice(1234567.9, true));
        assertEquals("1234567", AppUtils.formatPrice(1234567.9, false));
        // setLocale also sets the static AdInitializer.isRtl: false for English, true for Persian.
        AppUtils.setLocale(app, "en");
        assertFalse(AdInitializer.isRtl);
        AppUtils.setLocale(app, "fa");
        assertTrue(AdInitializer.isRtl);
    }
}
