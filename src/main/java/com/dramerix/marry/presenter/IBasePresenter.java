/*
 * Interface requiring two methods: display an error string, and destroy.
 */
package com.dramerix.marry.presenter;

public interface IBasePresenter {
    void showError(String error);
    void destroy();
}
