/*
 * Finds the launcher activity the way the system does, from the package manager's launch intent,
 * so no class is named in the code. It builds that activity through its full start-up and draws
 * its window's decor view into a bitmap, which is then written out as a PNG file.
 */
package com.evrilix.taksali_nitnem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: runs the activity that the manifest's launcher
 * intent names and saves a picture of its screen as target/start.png. Not part of the test run:
 * `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from resolving the intent against the manifest, so changing the
        // launcher activity there changes what this runs.
        ActivityInfo launcher = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.name).asSubclass(Activity.class), launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The decor view has been measured and laid out by setup, so its size is the screen size;
        // createBitmap rejects a zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory; it is made absolute so the printed
        // message shows where the file actually went.
        File file = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the result.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + launcher.name + " saved to " + file);
    }
}
