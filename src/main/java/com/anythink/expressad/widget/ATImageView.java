/*
 * An ImageView that keeps the last bitmap it was given. When a draw finds that bitmap recycled, it
 * skips drawing and asks ImageLoader to fetch imageUrl again. The loaded bitmap is posted back
 * through setImageBitmap on the view's thread. setImageUrl must be called before such a redraw, or
 * the loader receives a null URL.
 */
package com.anythink.expressad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.anythink.expressad.foundation.image.loader.ImageLoader;

/**
 * ImageView 的子类。
 * 绘制时如果 bitmap 已被回收，则不绘制，改为根据 imageUrl 重新加载图片。
 */
public class ATImageView extends ImageView {
    private static final String WIDGET_TAG = "at-widget-imageview";

    /**
     * The last bitmap passed to setImageBitmap, or null if that bitmap was already recycled.
     * onDraw checks it to choose between drawing and reloading.
     */
    private Bitmap bitmap = null;
    /**
     * The URL passed to the loader on reload. It is set only through setImageUrl.
     */
    private String imageUrl;

    public ATImageView(Context context) {
        super(context);
    }

    public ATImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ATImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void loadImage() {
        if (getContext() != null) {
            ImageLoader.getInstance(getContext()).load(imageUrl, new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(final Bitmap bitmap) {
                    ATImageView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            ATImageView.this.setImageBitmap(bitmap);
                        }
                    });
                }

                @Override
                public void onError(final String msg) {

                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A recycled bitmap cannot be drawn, so this frame draws nothing and the image is fetched
        // again from imageUrl.
        if (bitmap != null && bitmap.isRecycled()) {
            if (getContext() != null) {
                ImageLoader.getInstance(getContext()).load(imageUrl, new ImageLoader.LoadListener() {
                    @Override
                    public void onSuccess(final Bitmap bitmap) {
                        // post runs setImageBitmap on the view's UI thread, where view changes
                        // must happen.
                        ATImageView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                setImageBitmap(bitmap);
                            }
                        });
                    }

                    @Override
                    public void onError(final String msg) {

                    }
                });
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A recycled bitmap is never handed to the ImageView. Clearing the field keeps onDraw from
        // starting a reload for it.
        if (bitmap != null && bitmap.isRecycled()) {
            // 不属于正常范围，直接显示 null
            this.bitmap = null;
            super.setImageBitmap(null);
        } else {
            super.setImageBitmap(bitmap);
        }
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


}
