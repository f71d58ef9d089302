package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Holds no state of its own; the Application is passed straight to the superclass.
 */
public class AppViewModel extends d.o.a {

    public AppViewModel(@NonNull Application application) {
        super(application);
    }
}
