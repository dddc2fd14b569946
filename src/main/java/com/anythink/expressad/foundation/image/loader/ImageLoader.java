/*
 * Reads a bitmap from any URL that java.net.URL can open, file URLs included, on one background
 * thread. There is one shared instance, so every caller's loads queue on the same single-thread
 * executor and run one at a time, in the order they were asked for.
 */
package com.anythink.expressad.foundation.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from http(s) and file URLs off the main thread. The listener is called on the
 * loader's own thread.
 */
public class ImageLoader {

    private static ImageLoader instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface LoadListener {
        void onSuccess(Bitmap bitmap);

        void onError(String msg);
    }

    // One loader serves the whole app, so the context is not kept
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void load(final String url, final LoadListener listener) {
        // An empty or null url fails at once on the caller's thread. It is the only outcome not
        // reported from the loader's thread.
        if (TextUtils.isEmpty(url)) {
            listener.onError("empty url");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                // A malformed url also throws an IOException, so it too ends as "cannot read".
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    listener.onError("cannot read " + url + ": " + e);
                    return;
                }
                // decodeStream gives null for data it cannot decode, so a file that opens but is
                // not an image ends here.
                if (bitmap == null) {
                    listener.onError("cannot decode " + url);
                } else {
                    listener.onSuccess(bitmap);
                }
            }
        });
    }
}
