/*
 * Runs one screen through its lifecycle and then reports what it shows. start resolves the class
 * with find and builds a controller. It advances the lifecycle step by step until the screen
 * finishes itself, then gives the main looper about two seconds of simulated time. Afterwards it
 * walks the decor view with print and renders that view into a bitmap at display size.
 */
package com.talnotix.pikachu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: does the host's part only. It gives the package a signing certificate as a device would, starts
 * the screen named by -Dscreen (Splash, the launcher, by default; a simple name is looked up in the view and library
 * packages), prints the texts on screen and writes a PNG of it to target/screen.png. The screens' own checks run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The signature is placed on the package manager's mutable package info before the screen
        // is built, so a screen that reads its own package signatures during create finds one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};

        String name = System.getProperty("screen", "Splash");
        Class<? extends Activity> screen = find(name);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen, new Intent(app, screen));
        // The activity is taken from the controller before create, so it can still be inspected,
        // printed and drawn even if create throws.
        Activity activity = controller.get();
        try {
            controller.create();
            // Each later lifecycle step runs only while the screen has not called finish. A screen
            // that ends itself in onCreate stays there instead of being pushed on to resume.
            if (!activity.isFinishing()) {
                controller.start();
            }
            if (!activity.isFinishing()) {
                controller.postCreate(null).resume().visible();
            }
        } catch (Throwable t) {
            // A lifecycle failure is printed, not rethrown, so the text dump and the picture are
            // still produced for a screen that stopped partway.
            System.out.println("The screen stopped with: " + t);
        }
        // Twenty rounds of 100 ms of looper time plus 50 ms of real sleep: 2 s of simulated time
        // for posted work and about 1 s of wall time for background threads to post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        System.out.println("Screen: " + screen.getName() + (activity.isFinishing() ? " (ended by the screen)" : ""));
        // The decor view is the window's root, so both the dump and the picture cover the whole
        // window.
        View root = activity.getWindow().getDecorView();
        print(root);
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("Toasts: " + ShadowToast.shownToastCount() + ", the last: " + ShadowToast.getTextOfLatestToast());
        }

        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // The root is measured with EXACTLY specs and laid out from the origin at the display
        // size, so it has the bitmap's size when drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist. PNG is
        // lossless, so the quality value 100 does not change the output.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private static Class<? extends Activity> find(String name) throws ClassNotFoundException {
        // A dotted name is taken as fully qualified. Otherwise the view package is tried first and
        // the library package second, so a simple name found in both resolves to the view one.
        // asSubclass throws ClassCastException for a class that is not an Activity.
        if (name.contains(".")) {
            return Class.forName(name).asSubclass(Activity.class);
        }
        try {
            return Class.forName("com.talnotix.pikachu.view." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return Class.forName("com.talnotix.pikachu.library." + name).asSubclass(Activity.class);
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree, so text inside an
        // invisible or gone container is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed. Buttons and edit fields are included, since both
        // extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
