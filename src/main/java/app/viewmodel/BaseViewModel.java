package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io scheduler and deliver on the main thread; every subscription added here
 * is disposed when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addSubscription(Disposable disposable) {
        disposables.add(disposable);
    }

    public <T> Disposable subscribe(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    public void handleError(Throwable throwable) {
        LogUtils.e(Log.getStackTraceString(throwable));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
