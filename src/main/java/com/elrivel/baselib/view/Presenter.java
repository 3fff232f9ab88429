package com.elrivel.baselib.view;

/**
 * Item 点击操作执行器
 *
 * @param <T>
 */
public interface Presenter<T> {

    /**
     * Called with the clicked item's value. ScanBtAdapter passes the row position.
     */
    void onItemClick(T t);

}
