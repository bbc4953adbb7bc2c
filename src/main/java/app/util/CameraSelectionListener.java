package app.util;

import java.io.File;

/**
 * Told which file MediaPickerHelper handed to the camera, as soon as the camera is launched.
 */
public interface CameraSelectionListener {
    void cameraSelected(File file);
}
