package com.brivono.mylocation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README): starts the backend stand-in on loopback, points the app at it,
 * boots Robolectric, starts the manifest's MAIN/LAUNCHER activity, follows the screens the app opens
 * by itself, and prints each screen's visible texts and saves a PNG of it under target/screens/.
 * Not a test: its name keeps it out of the test run; `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("baseUrl", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            // Only the first launcher activity is used. A manifest without one fails here.
            Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
            // Stops when a screen starts nothing, or after ten screens, so screens that keep
            // opening each other still end the run.
            for (int screen = 1; next != null && screen <= 10; screen++) {
                // Only explicit intents are followed, because the class comes from the intent's
                // component.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Robolectric.buildActivity(type, next).setup();
                settle();
                show(screen, type.getSimpleName());
                // This takes one started intent off the queue. If a screen starts several, the
                // others are followed on later rounds, in start order.
                next = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the main loop run what is due, and answers from the backend arrive, for a short while. */
    private static void settle() throws InterruptedException {
        // 20 rounds of 50 ms, about a second. The sleep lets backend answers arrive, and idle runs
        // whatever they posted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Prints the visible texts of every window on screen (the activity and its dialogs) and saves PNGs. */
    private static void show(int screen, String name) throws Exception {
        System.out.println("== screen " + screen + ": " + name);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] roots = windows.getViewRootNames();
        for (int w = 0; w < roots.length; w++) {
            View root = windows.getRootView(roots[w]);
            // Windows not laid out yet are skipped, because createBitmap rejects a zero width or
            // height.
            if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Screen number, activity name and window index. The dialog over the second screen,
            // for example, is 2-MainActivity-1.png.
            File file = new File("target/screens/" + screen + "-" + name + "-" + w + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (saved " + file + ")");
        }
    }

    private static void printTexts(View view) {
        // isShown is false when any ancestor is hidden, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out here, while AppTestBase.collect keeps them as blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
