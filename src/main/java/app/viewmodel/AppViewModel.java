/*
 * Declares a view model tied to the Application, adding nothing beyond the AndroidViewModel
 * constructor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class AppViewModel extends AndroidViewModel {

    public AppViewModel(@NonNull Application application) {
        super(application);
    }
}
