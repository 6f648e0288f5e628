/*
 * Runs the app's launcher activity under Robolectric against a BackendServer started on port 8585,
 * then prints every visible text of the screen and of any open dialogs and saves the drawn result
 * as a PNG. The order is fixed: start the server, resolve and set up the launcher from the package
 * manager's launch intent, let the main looper run for a second, walk and draw the decor view,
 * draw showing dialogs centred over it on the same bitmap, write the file, and stop the server in
 * the finally block even when a step throws.
 */
package com.selsaria.tici;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

/**
 * The app's start (README): the manifest's launcher activity under Robolectric, with the replacement backend
 * running. Prints the texts the screen shows and writes target/screenshot.png. Not part of the test suite
 * (surefire runs *Test classes); run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(8585);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launch intent comes from the manifest, so whatever activity is declared as
            // launcher is the one started; a package with no launcher gives null here and fails on
            // the next line.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives create, start, post-create, resume and visible, so the window has a
            // decor view before it is read and drawn.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Only main-looper work due within the next second runs, so a longer delayed task,
            // such as a three-second timer, is still pending when the screen is captured.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            View screen = activity.getWindow().getDecorView();
            System.out.println("Screen: " + launcher.getName());
            printTexts(screen);
            // Math.max keeps each side at least one pixel because createBitmap rejects a zero
            // size; a decor view of 0 by 0 still yields a 1 by 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            // Dialogs are drawn after the screen, so they land on top of it; isShowing filters the
            // shown list down to dialogs still open.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    View view = dialog.getWindow().getDecorView();
                    System.out.println("Dialog:");
                    printTexts(view);
                    canvas.save();
                    // Centres the dialog on the bitmap: a 1080 by 1920 screen and a 960 by 600
                    // dialog give an offset of (60, 660); save and restore stop the translation
                    // from carrying over to the next dialog.
                    canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f,
                            (bitmap.getHeight() - view.getHeight()) / 2f);
                    view.draw(canvas);
                    canvas.restore();
                }
            }
            // The path is relative to the working directory, and the target directory must already
            // exist or the stream constructor throws.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first, in child order, printing each non-empty TextView text (buttons included);
     * isShown is false when the view or any ancestor is not visible, so a hidden subtree is
     * skipped whole.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
