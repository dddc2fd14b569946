package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's native renderer: the app makes the view and fills it with the ad.
 */
public interface b<T> {

    View a(Context context, int networkType);

    void a(View view, T ad);
}
