/*
 * Robolectric tests of an ATImageView that keeps an image URL while showing a bitmap that has
 * already been recycled, and of ImageLoader's error reports. Drawing such a view should fetch the
 * image from its URL again in the background. While the tests wait, they idle the main looper so
 * that anything queued there can run. A failed reload must leave the view still drawable.
 */
package com.anythink.expressad.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.anythink.expressad.foundation.image.loader.ImageLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ATImageViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Bitmap shown(ATImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // A view on screen whose bitmap, loaded from url, has been recycled
    private ATImageView recycledView(String url) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ATImageView view = new ATImageView(activity);
        activity.setContentView(view);
        // Gives the view a URL to reload from. The bitmap set next is recycled while it is still
        // shown, which is the state both tests start from.
        view.setImageUrl(url);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        view.setImageBitmap(bitmap);
        bitmap.recycle();
        return view;
    }

    @Test
    public void drawingARecycledBitmapLoadsTheUrlAgain() throws Exception {
        File png = folder.newFile("ad.png");
        // A blank 7 by 5 PNG; its size, unlike the 2 by 2 recycled bitmap's, shows that the new
        // bitmap came from the file.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_ARGB), "png", png);
        ATImageView view = recycledView(png.toURI().toString());
        Bitmap recycled = shown(view);

        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        // The reload is asynchronous, so the loop polls every 10 ms for up to 5 seconds, idling
        // the main looper each round. Past the deadline the asserts fail rather than hang.
        long deadline = System.currentTimeMillis() + 5000;
        while (shown(view) == recycled && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap reloaded = shown(view);
        assertNotSame(recycled, reloaded);
        assertFalse(reloaded.isRecycled());
        assertEquals(7, reloaded.getWidth());
        assertEquals(5, reloaded.getHeight());
    }

    @Test
    public void aMissingImageReachesOnErrorAndDrawingGoesOn() throws Exception {
        String missing = new File(folder.getRoot(), "missing.png").toURI().toString();
        final BlockingQueue<String> errors = new ArrayBlockingQueue<>(2);
        ImageLoader.LoadListener listener = new ImageLoader.LoadListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
            }

            @Override
            public void onError(String msg) {
                errors.add(msg);
            }
        };
        ImageLoader loader = ImageLoader.getInstance(RuntimeEnvironment.getApplication());
        // The empty url is answered before load returns, so this poll does not wait.
        loader.load("", listener);
        assertEquals("empty url", errors.poll(5, TimeUnit.SECONDS));
        loader.load(missing, listener);
        assertTrue(errors.poll(5, TimeUnit.SECONDS).startsWith("cannot read " + missing));

        ATImageView view = recycledView(missing);
        Bitmap recycled = shown(view);
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // A fixed 100 ms pause and an idle give the failing reload time to come back. The view
        // must then keep its recycled bitmap and draw again without throwing.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        view.draw(canvas);
        assertSame(recycled, shown(view));
    }
}
