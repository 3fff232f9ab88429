/*
 * Declares two callbacks: one receives a typed result, the other an error message.
 */
package obvoNex;

import com.elrivel.baselib.view.BasePresenter;

public interface ResultView<T> extends BasePresenter {
    void showResult(T result);
    void showError(String msg);
}
