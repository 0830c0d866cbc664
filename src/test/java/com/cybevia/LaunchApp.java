package com.cybevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cybevia.stub.server.BackendStandIn;
import com.cybevia.utils.HttpApiService;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Starts the app for a person: the backend stand-in on this machine, then the manifest's launcher
 * under Robolectric, following each screen it opens; prints what each shows and saves a PNG.
 *   mvn -q test-compile exec:exec@run-app
 * Not a test (its name has no "Test").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
  static BackendStandIn backend;

  public static void main(String[] args) {
    backend = new BackendStandIn(new File("stubs/server/seed.json"));
    String base = backend.start();
    System.setProperty("cybevia.baseUrl", base);
    System.setProperty("cybevia.configUrl", base + "url.txt");
    System.setProperty("cybevia.menuUrl", base + "config/menu.json");
    System.setProperty("cybevia.wxTokenUrl", base + "sns/oauth2/access_token");
    System.out.println("Backend stand-in at " + base);
    // System properties are JVM-wide, so launch still sees the URLs set above even though
    // Robolectric runs it in its own class loader.
    Result r = JUnitCore.runClasses(LaunchApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    backend.stop();
    // The exit code is 0 only when launch passed; System.exit ends the JVM even if other threads
    // are still running.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    HttpApiService.INSTANCE.setBASE_URL(System.getProperty("cybevia.baseUrl"));
    // a device has an id; Robolectric's has none until one is set
    Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "launch-device-1");
    // This is the manifest's launcher activity; a null intent skips the loop and nothing is shown.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity shown = null;
    // follow the screens the app opens by itself, as a device would
    for (int screen = 0; intent != null && screen < 4; screen++) {
      Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      shown = Robolectric.buildActivity(cls, intent).setup().get();
      intent = null;
      // Waits up to 8 s of wall time, moving the looper clock 50 ms and sleeping 50 ms per turn so
      // network threads can answer; a start posted 2 s ahead is caught in about 40 turns.
      for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end && intent == null; ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the clock moves, as on a device
        intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) Thread.sleep(50);
      }
      // Runs the work already due on the main looper, so the dump and the picture include it.
      shadowOf(Looper.getMainLooper()).idle();
      show(shown, screen);
    }
  }

  static void show(Activity a, int n) throws Exception {
    View root = a.getWindow().getDecorView();
    System.out.println("== Screen " + n + ": " + a.getClass().getName());
    dump(root, "  ");
    // The bitmap takes the decor view's laid-out size, about 720×1280 px under the xhdpi 360×640
    // dp qualifiers; a zero size makes createBitmap throw.
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    File dir = new File(System.getProperty("cybevia.screenshotDir", "target/screenshots"));
    dir.mkdirs();
    File png = new File(dir, "screen" + n + "-" + a.getClass().getSimpleName() + ".png");
    Files.write(png.toPath(), out.toByteArray());
    System.out.println("  Screenshot: " + png.getAbsolutePath());
  }

  static void dump(View v, String indent) {
    // A view that is not visible is skipped together with all of its children.
    if (v.getVisibility() != View.VISIBLE) return;
    String id = v.getId() == View.NO_ID ? "" : " #" + name(v);
    String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + id + text);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
  }

  static String name(View v) {
    // Ids that are not in the resources, such as generated ones, make getResourceEntryName throw,
    // so the hex id is printed instead (255 prints as ff).
    try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return Integer.toHexString(v.getId()); }
  }
}
