package com.evtedor.livescores.presentation.mvp.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.mvp.BaseView2;
import app.core.mvp.Presenter;

/**
 * FrameLayout view bound to presenter P for exactly its window-attached lifetime.
 */
public abstract class MvpFrameLayout<V extends BaseView2, P extends Presenter> extends FrameLayout implements BaseView2 {
	public P presenter;

    public MvpFrameLayout(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // presenter must be set before the view reaches a window, or this throws
        // NullPointerException.
        presenter.attachView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the superclass detach, so children are already detached when the presenter is
        // torn down.
        presenter.destroy();
    }
}
