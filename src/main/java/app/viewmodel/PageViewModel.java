/*
 * Adds paging state to BaseViewModel: page starts at 1 and pageSize at 12. Both fields are public
 * and are also readable through getters.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class PageViewModel extends BaseViewModel {

    public int page = 1;
    public int pageSize = 12;

    public PageViewModel(@NonNull Application application) {
        super(application);
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }
}
