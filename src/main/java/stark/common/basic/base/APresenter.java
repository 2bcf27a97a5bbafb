/*
 * Presenter base that holds its view between attachView and detachView; view is null after detach.
 */
package stark.common.basic.base;

public abstract class APresenter<V extends IView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
