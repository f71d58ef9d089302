/*
 * Static helpers that start Glide loads through GlideRequests, either into ImageViews or, for
 * bitmaps, into a callback. Each FromView variant takes its context from the target view and
 * forwards to a method that takes a context, and several fill in defaultPlaceholder. URL and
 * local-file loads attach the shared drawableListener, GIF URL loads attach gifListener, and
 * resource loads attach none. Both listeners only log and return false, so Glide still shows error
 * placeholders and delivers ready images to the view.
 */
package app.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.R;
import app.glide.GlideRequests;
import app.glide.ImageCallback;

public class ImageLoader {


    /**
     * Public and non-final, so reassigning it changes the placeholder for later loadDefaultImage,
     * loadLocalFileFromView and loadLocalFileNoFadeFromView calls.
     */
    public static int defaultPlaceholder = R.drawable.image_defalut_big;

    /**
     * placeholder is a drawable resource id, shown while loading and on error. The only difference
     * from loadImageWithListener is the dontTransform call.
     */
    public static void loadImage(@NonNull Context context, String url, int placeholder, ImageView view) {
        // The dontTransform call later in this chain removes the fitCenter transformation set
        // here, so Glide does not apply fitCenter to the image.
        GlideRequests.with(context).load(url)//链接
                .fitCenter()
                .placeholder(placeholder)
                .error(placeholder)//占位
                .dontTransform()
                .listener(drawableListener) //设置监听
                .into(view);//设置显示
    }

    public static void loadImageFromView(String url, int placeholder, ImageView view) {
        loadImage(view.getContext(), url, placeholder, view);
    }

    /**
     * Requests GIF decoding, which is why failures go to gifListener, typed for GifDrawable.
     */
    public static void loadGif(@NonNull Context context, String url, int placeholder, ImageView view) {
        // Both the memory cache and the disk cache are bypassed, so every call fetches the GIF
        // from url again.
        GlideRequests.with(context)
                .asGif()
                .load(url)
                .placeholder(placeholder).error(placeholder).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(gifListener)
                .into(view);
    }

    public static void loadGifFromView(String url, int placeholder, ImageView view) {
        loadGif(view.getContext(), url, placeholder, view);
    }

    public static void loadResourceFromView(int resourceId, ImageView view) {
        loadResource(view.getContext(), resourceId, view);
    }

    public static void loadResource(@NonNull Context context, int resourceId, ImageView view) {
        // The resource is decoded as a GIF. Skipping the memory cache means each call reloads
        // instead of reusing an in-memory copy, and with no listener a failure is not logged.
        GlideRequests.with(context)
                .asGif()
                .load(resourceId)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * Keeps fitCenter, unlike loadImage, whose dontTransform removes it.
     */
    public static void loadImageWithListener(@NonNull Context context, String url, int placeholder, ImageView view) {
        GlideRequests.with(context).load(url)//链接
                .fitCenter()
                .placeholder(placeholder)
                .error(placeholder)//占位
                .listener(drawableListener) //设置监听
                .into(view);//设置显示
    }


    public static void loadImageNoSize(@NonNull Context context, String url, ImageView view) {
        // No placeholder or error drawable is set, so the view shows no fallback image while
        // loading or after a failure.
        GlideRequests.with(context).load(url).fitCenter().listener(drawableListener).into(view);
    }

    public static void loadImageWithSizeFromView(String url, int placeholder, ImageView view) {
        // Forwards unchanged to loadImageWithListener; no size is passed.
        loadImageWithListener(view.getContext(), url, placeholder, view);
    }

    public static void loadDefaultImage(String url, ImageView view) {
        loadImageWithListener(view.getContext(), url, defaultPlaceholder, view);
    }

    public static void loadResourceWithDefault(int resourceId, ImageView view) {
        loadResourceDirect(view.getContext(), resourceId, view);
    }

    public static void loadResourceDirect(@NonNull Context context, int resourceId, ImageView view) {
        // Loads the resource as an ordinary drawable, unlike loadResource, which forces GIF
        // decoding.
        GlideRequests.with(context)
                .load(resourceId)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }


    public static void loadImageNoSizeFromView(String url, ImageView view) {
        loadImageNoSize(view.getContext(), url, view);
    }

    public static void loadBitmap(@NonNull final Context context, final String url, final int width, final int height, final ImageCallback<Bitmap> callback) {
        // doInBackground runs off the main thread so the blocking get() does not freeze the UI,
        // and onPostExecute hands the result to callback on the UI thread.
        new AsyncTask<String, Integer, Bitmap>() {

            @Override
            public Bitmap doInBackground(String... params) {
                Bitmap bitmap = null;
                try {
                    // submit(width, height) asks for a bitmap fitted within that box, and
                    // DiskCacheStrategy.DATA keeps only the fetched source bytes on disk.
                    FutureTarget<Bitmap> submit = GlideRequests.with(context)
                            .asBitmap()
                            .load(url)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .submit(width, height);
                    bitmap = submit.get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                callback.onResult(bitmap);
            }

        }.execute();
    }

    public static void loadBitmapDefault(@NonNull Context context, String url, ImageCallback<Bitmap> callback) {
        // Target.SIZE_ORIGINAL on both sides asks for the image at its own dimensions, without
        // downscaling.
        loadBitmap(context, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, callback);
    }

    public static void loadLocalFile(@NonNull Context context, String file, int placeholder, ImageView view) {
        GlideRequests.with(context)
                .load("file:///" + file)
                .fitCenter()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(drawableListener)//设置监听
                .into(view);
    }

    public static void loadLocalFileFromView(String file, ImageView view) {
        loadLocalFile(view.getContext(), file, defaultPlaceholder, view);
    }

    /**
     * Same as loadLocalFile plus the dontAnimate call.
     */
    public static void loadLocalFileNoFade(@NonNull Context context, String file, int placeholder, ImageView view) {
        GlideRequests.with(context)
                .load("file:///" + file)
                .fitCenter()
                .placeholder(placeholder)
                .error(placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(drawableListener)//设置监听
                .into(view);
    }

    public static void loadLocalFileNoFadeFromView(String file, ImageView view) {
        loadLocalFileNoFade(view.getContext(), file, defaultPlaceholder, view);
    }


    //glide加载drawable的监听器
    public static RequestListener<Drawable> drawableListener = new RequestListener<Drawable>() {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // The model is whatever was passed to load, such as the url or file string; e can be
            // null, which the empty-string branch covers.
            LogUtils.e(ImageLoader.class.getSimpleName() + ":" + model +
                    (e == null ? "" : e.toString()));
            // Returning false lets Glide go on to show the error drawable; returning true would
            // mean the listener handled the failure itself.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // false lets Glide set the loaded resource on the target as usual.
            return false;
        }
    };

    /**
     * Behaves like drawableListener, but is typed for the GifDrawable requests built with asGif.
     */
    public static RequestListener<GifDrawable> gifListener = new RequestListener<GifDrawable>() {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            LogUtils.e(ImageLoader.class.getSimpleName() + ":" + model +
                    (e == null ? "" : e.toString()));
            return false;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };
}
