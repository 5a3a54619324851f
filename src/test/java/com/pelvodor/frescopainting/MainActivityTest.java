/*
 * Runs MainActivity under Robolectric with native graphics and checks that the chosen chapter
 * alone is on screen after launch, after menu choices and after recreation. A stub image host runs
 * in a separate Java process for the whole class, and setup waits for its "ready" line.
 * assertChapter idles the main looper and compares the chapter's texts with string resources
 * looked up by name. It then polls each picture until it arrives and checks its centre pixel
 * against that step's colour.
 */
package com.pelvodor.frescopainting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    // The colours of the stub image host's pictures for steps 1 to 10.
    private static final int[] COLOURS = {0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0x00FFFF, 0xFF00FF,
            0xFF8000, 0x8000FF, 0x808080, 0x000000};
    /**
     * Shared by all tests: started once before the class and destroyed after it.
     */
    private static Process imageHost;

    @BeforeClass
    public static void startImageHost() throws Exception {
        imageHost = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ImageHost.java")
                .redirectErrorStream(true).start();
        // readLine blocks until the host prints its first line. Because errors are merged into the
        // same stream, a failed start shows up here as a mismatch.
        assertEquals("ready", new BufferedReader(new InputStreamReader(imageHost.getInputStream())).readLine());
    }

    @AfterClass
    public static void stopImageHost() {
        imageHost.destroy();
    }

    @Test
    public void launchShowsChapter1() throws Exception {
        assertChapter(launch(), 1);
    }

    @Test
    public void secondItemShowsChapter2() throws Exception {
        MainActivity activity = launch();
        choose(activity, 2);
        assertChapter(activity, 2);
    }

    @Test
    public void thirdItemShowsChapter3AndFirstBringsChapter1Back() throws Exception {
        MainActivity activity = launch();
        choose(activity, 3);
        assertChapter(activity, 3);
        choose(activity, 1);
        assertChapter(activity, 1);
    }

    @Test
    public void recreatingKeepsTheChosenChapter() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        choose(controller.get(), 2);
        // Runs the pending fragment commit so that chapter two is really shown before recreate
        // saves and restores the state.
        shadowOf(getMainLooper()).idle();
        assertChapter(controller.recreate().get(), 2);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void choose(MainActivity activity, int chapter) {
        // Items sit at indexes 0 to 2 in the order MainActivity adds them, so chapter 2 is at
        // index 1.
        MenuItem item = shadowOf(activity).getOptionsMenu().getItem(chapter - 1);
        assertEquals(string(activity, "title_" + chapter), item.getTitle().toString());
        activity.onOptionsItemSelected(item);
    }

    /** The chapter alone is on screen with its texts and, once they arrive, the stub's pictures. */
    private static void assertChapter(MainActivity activity, int chapter) throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertEquals(string(activity, "title_" + chapter), text(activity, "title_" + chapter));
        // Chapters 1 and 2 have three steps and chapter 3 has four.
        for (int i = 1; i <= (chapter == 3 ? 4 : 3); i++) {
            // Numbers the steps across chapters: chapter 2 with i = 1 gives step 4, and chapter 3
            // with i = 4 gives step 10, the last COLOURS entry.
            int step = 3 * chapter - 3 + i;
            assertEquals(string(activity, "p" + chapter + "_info_" + i), text(activity, "info_tv_" + i));
            ImageView image = activity.findViewById(id(activity, "id", "imageView_" + i));
            // Polls up to 200 times, 50 ms apart (about ten seconds), idling the looper each time
            // so that work posted to the main thread can set the drawable.
            for (int wait = 0; image.getDrawable() == null && wait < 200; wait++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            // Shifts 0, 8 and 16 pick the blue, green and red bytes, and each must lie within 12
            // of the expected byte. For example, step 7 expects red 0xFF, green 0x80 and blue
            // 0x00.
            for (int shift = 0; shift <= 16; shift += 8) {
                assertTrue("step " + step + " shows " + Integer.toHexString(pixel),
                        Math.abs((pixel >> shift & 0xFF) - (COLOURS[step - 1] >> shift & 0xFF)) <= 12);
            }
        }
    }

    private static int id(MainActivity activity, String type, String name) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    private static String string(MainActivity activity, String name) {
        return activity.getString(id(activity, "string", name));
    }

    private static String text(MainActivity activity, String id) {
        return ((TextView) activity.findViewById(id(activity, "id", id))).getText().toString();
    }
}
