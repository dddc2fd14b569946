package com.zalvaza.sdk.y;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in network's ad on screen: a plain creative that can be clicked (tag "Ad"), a close
 * control tagged with its word ("Close", "Skip", "Dislike") that takes the view away, and a play
 * time (a video or a countdown) whose end is reported.
 */
public class AdView extends FrameLayout {

    public interface Events {
        void click();

        void end();

        void close();
    }

    // How long a video plays, or a splash counts down
    public static final long PLAY_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Events events;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            events.end();
        }
    };

    public AdView(Context context, AdInfo info, String closeWord, Events events) {
        super(context);
        this.events = events;
        TextView creative = new TextView(context);
        creative.setTag("Ad");
        creative.setText((m.testMode ? "Test ad " : "Ad ") + info.placementId);
        creative.setGravity(Gravity.CENTER);
        creative.setBackgroundColor(Color.LTGRAY);
        creative.setTextColor(Color.BLACK);
        creative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdView.this.events.click();
            }
        });
        addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Button control = new Button(context);
        control.setTag(closeWord);
        control.setText(closeWord);
        control.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        addView(control, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    // Reports the end of the play after PLAY_MILLIS, unless the ad is closed first
    public void play() {
        handler.postDelayed(end, PLAY_MILLIS);
    }

    public void close() {
        handler.removeCallbacks(end);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        events.close();
    }
}
