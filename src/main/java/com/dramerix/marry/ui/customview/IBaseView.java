/*
 * Callbacks a screen implements so shared code can show or hide progress, loading views and error
 * messages.
 */
package com.dramerix.marry.ui.customview;

public interface IBaseView {
    void showProgress();

    void hideProgress();

    void showLoadingView(String msg);

    void hideLoadingView();

    void showPageLoading(String msg);

    void hidePageLoading();

    void showError(String msg);
}
