/*
 * Callbacks a presenter makes on its screen for errors, loading and request completion.
 */
package com.cydarel.parkclient.base;

public interface BaseView {

    void showError(String msg);

    void hideLoading();

    void onComplete();
}
