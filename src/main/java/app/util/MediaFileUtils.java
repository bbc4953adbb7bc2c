/*
 * Copies the content behind a Uri into a file through a buffered loop with a 2048-byte buffer.
 * copyUriToTempVideo picks a temp directory based on the Android version, names the target after
 * the current time in milliseconds, and delegates to copyUriToFile. Errors during the copy are
 * printed and swallowed, so the returned path is produced even when nothing was written.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class MediaFileUtils {

    public static void copyUriToFile(Context context, Uri uri, File file) {

        InputStream input = null;
        OutputStream output = null;
        try {

            input = context.getContentResolver().openInputStream(uri);
            // openInputStream may return null; in that case no output file is created.
            if (input == null) {
                return;
            }

            try {
                output = new FileOutputStream(file);
            } catch (IOException e) {
                // The input is closed here because the outer catch only prints the error and does
                // not close it.
                input.close();
                throw e;
            }

            // copyStream closes both streams in its finally block.
            copyStream(input, output);

            input.close();
            output.close();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the byte total, e.g. 5000 for a 5000-byte source copied in chunks of at most 2048.
     */
    public static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {

        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0;
        int n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                // Close errors are ignored, so an exception from the loop or the flush is the one
                // that propagates.
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    private final static int BUFFER_SIZE = 2048;

    public static String copyUriToTempVideo(Context activity, Uri uri) {
        String targetDirectory;
        // On Android 11 and later the app-specific external directory is used, which needs no
        // storage permission; older versions use the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File file = new File(activity.getExternalFilesDir(null).getAbsolutePath() + File.separator + "Ikiif_video_temp");
            targetDirectory = file.getAbsolutePath();
        } else {
            targetDirectory = Environment.getExternalStorageDirectory() + "/Ikiif_video_temp";
        }
        File f = new File(targetDirectory);
        if (!f.exists()) {
            // mkdir creates only the last directory level.
            f.mkdir();
        }
        // The name is the current epoch milliseconds plus ".mp4", so two calls in the same
        // millisecond target the same file.
        File targetFile = new File(targetDirectory + File.separator + Calendar.getInstance().getTimeInMillis() + ".mp4");
        MediaFileUtils.copyUriToFile(activity, uri, targetFile);
        return targetFile.getAbsolutePath();
    }
}
