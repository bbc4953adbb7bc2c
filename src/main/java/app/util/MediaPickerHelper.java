/*
 * Process-wide singleton that launches camera, image, GIF and video pickers from a Fragment. Each
 * entry call overwrites the shared fragment, listener and gifEnabled fields. Results return to
 * that fragment with request codes 1 for image, 2 for camera, 3 for video and 4 for GIF.
 * Permission requests use 100 for storage, 200 for camera and 300 for video storage. When a
 * permission is missing, a method only requests it and returns, so the caller must invoke it again
 * after the grant.
 */
package app.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

import net.evtaria.ikiff.R;
import net.evtaria.ikiff.widget.ChoiceDialog;
import app.util.CameraSelectionListener;

public class MediaPickerHelper {

    /**
     * One shared instance holds the state for every caller, so a later pickVideo or showPicker
     * call replaces the earlier fragment and listener.
     */
    public static MediaPickerHelper instance;

    /**
     * Creates the instance lazily on first call; the null check is not synchronized.
     */
    public static MediaPickerHelper getInstance() {
        if (instance == null)
            instance = new MediaPickerHelper();
        return instance;
    }

    public Fragment fragment;
    /**
     * Assigned only in openCamera's Android N and later branch; otherwise it keeps any earlier
     * value.
     */
    public File cameraFile;

    public CameraSelectionListener listener;

    public void pickVideo(Fragment fragment, CameraSelectionListener listener) {
        this.fragment = fragment;
        this.listener = listener;

        launchVideoPicker();
    }

    public boolean gifEnabled = false;

    public void showPicker(Fragment fragment, CameraSelectionListener listener, boolean gifEnabled) {
        this.fragment = fragment;
        this.listener = listener;
        this.gifEnabled = gifEnabled;

        showOptionsDialog();
    }

    public final void showOptionsDialog() {
        // Dialog rows map by position to camera, gallery, GIF and cancel, with the cancel row
        // drawn in its own colour.
        if (gifEnabled)
            ChoiceDialog.showChoiceDialog(fragment.requireActivity(), new String[]{fragment.requireActivity().getString(R.string.camera), fragment.requireActivity().getString(R.string.gallery), fragment.requireActivity().getString(R.string.gif), fragment.requireActivity().getString(R.string.cancel)}, new int[]{R.color.A44, R.color.A44, R.color.A44, R.color.A40}, (position) -> {
                return handleChoiceWithGif(position);
            });
        else
            ChoiceDialog.showChoiceDialog(fragment.requireActivity(), new String[]{fragment.requireActivity().getString(R.string.camera), fragment.requireActivity().getString(R.string.gallery), fragment.requireActivity().getString(R.string.cancel)}, new int[]{R.color.A44, R.color.A44, R.color.A40}, (position) -> {
                return handleChoice(position);
            });
    }

    private boolean handleChoiceWithGif(int selectedIndex) {
        // Any other position, such as cancel at 3, does nothing; true is returned for every
        // position.
        if (selectedIndex == 0) {
            openCamera();
        } else if (selectedIndex == 1) {
            pickImage();
        } else if (selectedIndex == 2) {
            pickGif();
        }
        return true;
    }

    private boolean handleChoice(int selectedIndex) {
        // Without GIF, cancel sits at position 2 and falls through.
        if (selectedIndex == 0) {
            openCamera();
        } else if (selectedIndex == 1) {
            pickImage();
        }
        return true;
    }

    public void openCamera() {
        // Returns silently until showPicker or pickVideo has supplied a fragment.
        if (fragment == null) return;
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Code 200 comes back to the fragment's permission callback; the camera is not opened
            // by this call.
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
            return;
        }
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (pictureIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            // Continue only if the File was successfully created
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From N on, the photo goes to a temp file in the app's external Pictures
                // directory. It is shared through FileProvider because file Uris can no longer be
                // handed to other apps.
                File storageDir = fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                try {
                    // createTempFile inserts a random part between prefix and suffix, giving a
                    // name such as taken_picture12345.jpg.
                    cameraFile = File.createTempFile("taken_picture", ".jpg", storageDir);
                } catch (IOException e) {
                    e.printStackTrace();
                }


                if (cameraFile != null) {
                    // The authority string must match the FileProvider authority registered for
                    // the app, or getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(fragment.requireContext(), "net.evtaria.ikiff.fileprovider", cameraFile);
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    fragment.startActivityForResult(pictureIntent, 2);
                }
            } else {
                // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail in the
                // result extras.
                fragment.startActivityForResult(pictureIntent, 2);
            }

            // The listener runs right after launch, before any photo is taken. On N and later it
            // runs even when the camera was not started because temp-file creation failed.
            if (this.listener != null)
                this.listener.cameraSelected(cameraFile);
        }
    }

    public void pickGif() {
        if (fragment == null) return;
        // From Android 13, READ_EXTERNAL_STORAGE no longer governs media access, so the check is
        // skipped; ACTION_GET_CONTENT grants access to the chosen item.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) || (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            Intent intent = new Intent();
            intent.setType("image/gif");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            fragment.startActivityForResult(Intent.createChooser(intent, "Select Gif"), 4);
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
    }

    public void pickImage() {
        if (fragment == null) return;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) || (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            Intent intent = new Intent();
            String[] mimeTypes = {"image/jpeg", "image/png", "image/jpg"};
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        } else {
            // Code 100 is shared with pickGif, so the request code alone does not tell the
            // fragment which picker asked.
            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        }
    }

    public void launchVideoPicker() {
        if (fragment == null) return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            // Starts at PERMISSION_GRANTED (0) and checks each permission only while all earlier
            // ones are granted, so it holds the first denial. For example, read granted and write
            // denied gives PERMISSION_DENIED.
            int result = 0;
            for (String param : permissions) {
                if (result == PackageManager.PERMISSION_GRANTED)
                    result = ContextCompat.checkSelfPermission(fragment.requireContext(), param);
            }
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Both permissions are requested again under code 300, even if one is already
                // granted.
                fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                return;
            }
        }


        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        fragment.startActivityForResult(Intent.createChooser(intent, "Select Video"), 3);
    }

}
