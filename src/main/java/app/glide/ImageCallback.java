/*
 * Single-method callback that passes the loaded value of type T back to its caller.
 */
package app.glide;

/**
 * Receives the result of an asynchronous image load.
 */
public interface ImageCallback<T> {

    void onResult(T result);
}
