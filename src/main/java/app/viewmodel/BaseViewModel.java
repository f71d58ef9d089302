/*
 * Base for view models that make network calls. body turns a JSON payload into a request body,
 * subscribe runs a call off the main thread, and request wraps both into a LiveData the screen
 * observes. Each subscription goes into one CompositeDisposable that onCleared empties, so replies
 * stop arriving once the view model is cleared.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;

import app.report.payload.PayloadBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Requests run on the io scheduler and deliver on the main thread; every subscription added here
 * is disposed when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * Public so that subclasses can track subscriptions they start outside request.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addSubscription(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The returned Disposable is not tracked here. Callers pass it to addSubscription or dispose
     * of it themselves.
     */
    public <T> Disposable subscribe(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /**
     * payload, with the caller's userId and deviceId added (PayloadBuilder.addUserInfo), as a JSON
     * request body.
     */
    public RequestBody body(JsonObject payload) {
        // addUserInfo must run before toString, because the body is built from the string as it is
        // at that moment.
        PayloadBuilder.addUserInfo(payload);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload.toString());
    }

    /**
     * A new holder for each call: it gets the reply, or null when the request fails.
     */
    public <T> MutableLiveData<T> request(Observable<T> call) {
        // Each call makes a fresh holder, so an observer of an older holder never sees this reply.
        MutableLiveData<T> liveData = new MutableLiveData<>();
        addSubscription(subscribe(call, liveData::setValue, err -> {
            // This runs on the main thread, because subscribe observes there, so setValue rather
            // than postValue is correct. Observers must read null as the failure signal.
            liveData.setValue(null);
            handleError(err);
        }));
        return liveData;
    }

    /**
     * Only logs the stack trace. It runs after the holder has already been set to null, and
     * subclasses may override it.
     */
    public void handleError(Throwable throwable) {
        LogUtils.e(Log.getStackTraceString(throwable));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes the current subscriptions but leaves the container open. dispose()
        // would instead dispose anything added later at once.
        disposables.clear();
    }
}
