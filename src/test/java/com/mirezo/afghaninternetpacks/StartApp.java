/*
 * Renders the app's first real screen to an image. It starts SplashScreen, waits for its thread to
 * start MainActivity, builds that activity from the recorded intent and draws its window into a
 * bitmap saved as a PNG.
 */
package com.mirezo.afghaninternetpacks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from SplashScreen, follows LaunchThread to the screen it opens and writes that
 * screen to target/screen.png (README: mvn -q test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Real time has to pass for LaunchThread to wake, and its posted start runs only at the
        // idle below.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the started intent, so MainActivity is built here from it; the
        // intent is null if the splash has not started it yet.
        Activity screen = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        View view = screen.getWindow().getDecorView();
        // With w360dp-h640dp at xhdpi, 2 pixels per dp, the window comes to about 720 by 1280
        // pixels, and NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist or the
        // stream fails to open.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
