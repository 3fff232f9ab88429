/*
 * Declares two calls: show a dialog with a message, and dismiss it.
 */
package com.elrivel.baselib.view;

public interface BasePresenter {

    public void showDialog(String msg);

    public void dismissDialog();


}
