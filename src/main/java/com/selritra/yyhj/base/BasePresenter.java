package com.selritra.yyhj.base;

/**
 * Base presenter. The model is handed in by the subclass constructor; the view is attached by the
 * screen that created the presenter and detached when that screen is destroyed.
 */
public abstract class BasePresenter<V, M> {

    protected M model;
    private V view;

    public BasePresenter(M model) {
        this.model = model;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * The attached view, or null once the screen is gone.
     */
    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
