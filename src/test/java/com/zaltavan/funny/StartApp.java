/*
 * Fills the stub server with one image post and two video posts by a single user, each with a
 * generated one-colour picture, before MainActivity is built. It then polls until the video feed's
 * adapter has items and runs the main looper for about a second more. Finally it prints every
 * visible text depth-first and draws the decor view into a PNG bitmap.
 */
package com.zaltavan.funny;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaltavan.funny.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command (README): starts the server stand-in on 127.0.0.1, has a user publish a few
 * posts on it, points the app at it (app.server), launches MainActivity the way a phone would
 * (Robolectric creates RootApplication first), waits for the home feed, prints the texts on the
 * screen and saves the window to target/screen.png. Not named *Test, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Rule
    public final TestApp app = new TestApp();

    @Test
    public void start() throws Exception {
        StubServer server = app.server;
        // login gives back the user id that the posts are made under.
        long author = app.login("13800000001");
        // Type 2 uses the picture as its url and has no thumb. The type 1 posts store 1024 zero
        // bytes as mp4 and use a picture as thumb.
        post(server, author, 2, "周末的猫", "201", image(server, "cat.png", Color.rgb(240, 160, 60)), null);
        post(server, author, 1, "今天的晚饭", "301", server.storeFile("dinner.mp4", "video/mp4", new byte[1024]),
                image(server, "dinner.png", Color.rgb(70, 130, 180)));
        post(server, author, 1, "第一次冲浪", "102", server.storeFile("surf.mp4", "video/mp4", new byte[1024]),
                image(server, "surf.png", Color.rgb(46, 139, 87)));

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The fragments and the adapter appear while the activity loads, so each is
            // null-checked before the item count is read.
            TestApp.waitFor(() -> activity.homeFragment != null && activity.homeFragment.videoFragment.adapter != null
                    && activity.homeFragment.videoFragment.adapter.getItemCount() > 0);
            // Twenty rounds of running the main looper and sleeping 50 ms, about a second. Work
            // finishing on other threads gets its main-thread updates run before drawing.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // The bitmap is sized from the decor view, which the w360dp-h640dp qualifiers set.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The return value is ignored, since an existing folder will do.
            new File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        }
    }

    /**
     * type is the postType; thumb is sent only when given.
     */
    private static void post(StubServer server, long userId, int type, String title, String topicIds, String url, String thumb) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("postType", type);
        body.addProperty("title", title);
        body.addProperty("topicIds", topicIds);
        body.addProperty("url", url);
        if (thumb != null) {
            body.addProperty("thumb", thumb);
        }
        server.api("createPost", body.toString());
    }

    /** A plain one-colour picture stored on the server, as an upload would. */
    private static String image(StubServer server, String name, int color) {
        // 360 by 640 pixels of one colour, saved as PNG at quality 100. storeFile returns the url
        // that the post then uses.
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return server.storeFile(name, "image/png", bytes.toByteArray());
    }

    private static void printTexts(View view) {
        // A hidden or off-screen view is skipped along with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are not printed; the walk goes depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
