/*
 * Static wrapper over Glide.with. The RequestManager it returns is scoped to the given context's
 * lifecycle, as Glide does.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point ImageLoader starts every load from: Glide's request manager for the context.
 */
public final class GlideRequests {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
