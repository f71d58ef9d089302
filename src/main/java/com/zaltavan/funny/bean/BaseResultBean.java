/*
 * Holds a generic response envelope of a numeric code, a message, a redirect string and a typed
 * payload. It extends BaseObservable, so each setter stores its value and then notifies registered
 * data-binding listeners.
 */
package com.zaltavan.funny.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class BaseResultBean<T> extends BaseObservable {
    private int code;
    private String msg;
    private String redirect;
    private T data;

    @Bindable
    public int getCode() {
        return code;
    }

    @Bindable
    public T getData() {
        return data;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
        // Listeners receive the literal id 1 here, and setData, setMsg and setRedirect pass 2, 3
        // and 4, so each property is reported under its own fixed number.
        notifyPropertyChanged(1);
    }

    public void setData(T data) {
        this.data = data;
        notifyPropertyChanged(2);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
        notifyPropertyChanged(4);
    }
}
