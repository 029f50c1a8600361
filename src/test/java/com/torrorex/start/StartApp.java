package com.torrorex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start under Robolectric, its host here (README: start command). It starts the
 * community server stand-in of stubs/ when it is in the build, launches each launcher activity
 * of the manifest as Android would, follows the screens they open and writes a PNG of each shown
 * screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final String SERVER = "com.torrorex.stub.CommunityServer";

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try {
            Class.forName(SERVER).getMethod("start", Context.class).invoke(null, context);
            System.out.println("Started the community server stand-in");
        } catch (ClassNotFoundException e) {
            System.out.println("No community server stand-in in the build");
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        for (ResolveInfo info : launchers) {
            String name = info.activityInfo.name;
            Intent intent = new Intent(main).setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (int screens = 0; intent != null && screens < 5; screens++) {
                intent = show(intent);
            }
        }
    }

    /** Starts the activity of the intent, saves a picture of it and returns the intent it starts. */
    private Intent show(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("Asked the system: " + intent.getAction());
            return null;
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Skipped " + name + ": not in the build");
            return null;
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View decor = activity.getWindow().getDecorView();
        File out = new File("target/screens/" + type.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Showed " + name + (activity.isFinishing() ? " (it finished itself)" : "") + ": " + out);
        return shadowOf(activity).getNextStartedActivity();
    }
}
