// Stands for launching the app from the device's home screen: the start command runs the app from SplashScreenActivity against the backend replacement.
package start;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import backend.Backend;

import net.evtaria.ikiff.SplashScreenActivity;
import net.evtaria.ikiff.webservice.WebBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): starts the backend replacement on 127.0.0.1, points
 * WebBase.baseUrl at it, launches the app at SplashScreenActivity as a user would, prints the
 * texts of the screen it lands on and writes a PNG of it (-Dpng=..., default target/start.png).
 * With -Dbackend=off no server runs and the app meets a closed port instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Backend backend = "off".equals(System.getProperty("backend")) ? null : Backend.start();
        WebBase.baseUrl = backend != null ? backend.url() : "http://127.0.0.1:9/";
        Device.startProviders();
        Activity screen = Device.launch(SplashScreenActivity.class, new Intent());
        long end = System.currentTimeMillis() + 2000;
        Device.waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("Backend: " + (backend != null ? backend.url() : "stopped"));
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Device.texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        File png = new File(System.getProperty("png", "target/start.png"));
        Device.screenshot(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());
        if (backend != null) backend.stop();
    }
}
