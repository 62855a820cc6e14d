package com.rallavex.abc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app as Android would: the Application named in the manifest (Robolectric creates it,
 * as TestAppApplication, which first starts the API stand-in server on loopback), then the launcher
 * activity; runs the main looper, then writes a PNG of the screen (every window, dialogs included)
 * and prints the visible texts. Not part of the test run (the name does not end in Test):
 *   mvn -B test -Dtest=StartApp -Drobolectric.graphicsMode=NATIVE [-Dstart.seconds=5] [-Dstart.png=x.png]
 * NATIVE graphics draws real pixels with Robolectric's native runtime, which exists for Linux x86_64
 * but not Linux arm64: there leave the property out (the PNG is blank, the texts still print).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = launch.getComponent().getClassName();
        System.out.println("[start] launcher activity " + name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
                .setup().get();

        long end = System.currentTimeMillis() + 1000 * Long.getLong("start.seconds", 3);
        while (System.currentTimeMillis() < end) {                 // real time for background threads,
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // same time on the main clock
            Thread.sleep(50);
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        windows.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type)); // bottom first
        for (View root : windows) {
            if (root.isShown()) {
                root.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
                root.draw(canvas);
                printTexts(root);
            }
        }
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("[start] text " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
