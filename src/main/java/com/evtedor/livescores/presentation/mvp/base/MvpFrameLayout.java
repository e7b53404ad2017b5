/*
 * FrameLayout base for MVP views that ties a presenter to the window: attaching to a window hands
 * this view to the presenter, and detaching destroys the presenter.
 */
package com.evtedor.livescores.presentation.mvp.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.mvp.MvpView;
import app.core.mvp.Presenter;

public abstract class MvpFrameLayout<V extends MvpView, P extends Presenter> extends FrameLayout implements MvpView {
	/**
	 * Must be assigned before the view is attached, because both window callbacks dereference it.
	 */
	public P presenter;

    public MvpFrameLayout(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.destroy();
    }
}
