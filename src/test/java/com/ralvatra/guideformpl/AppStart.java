package com.ralvatra.guideformpl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ralvatra.guideformpl.SE.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, not a test: Robolectric does the host's part that Android does on a device. It
 * launches the launcher activity, starts each service that the app asks for, runs the main looper
 * past the splash delay and launches each activity that the app starts, until none is. Each screen
 * prints its activity's name and texts and leaves target/NAME.png. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // Stops at the first screen that starts no activity. A screen that reopens an earlier one
        // would keep the loop running.
        while (next != null) {
            // setup() runs create, start, resume and the first layout, so the decor view has a
            // size before it is drawn.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Runs the main-looper work that is already due before the screen is captured.
            shadowOf(Looper.getMainLooper()).idle();
            show(activity);
            // Robolectric only records a service start, so each recorded start is created and run
            // here, each with startId 1.
            for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            }
            // Five seconds is past the splash delay, which SplashActivityTest bounds at 3000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        System.out.println(name + ":" + AppTest.texts(root));
        // createBitmap throws on a zero width or height, so this depends on setup having laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A later screen with the same class name overwrites this file.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
