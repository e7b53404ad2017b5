/*
 * ConstraintLayout base that declares itself an MvpView and is typed by a view type and a
 * presenter type, overriding the window attach and detach callbacks after calling through to the
 * framework.
 */
package com.evtedor.livescores.presentation.mvp.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.mvp.MvpView;
import app.core.mvp.Presenter;

public abstract class MvpConstraintLayout<V extends MvpView, P extends Presenter> extends ConstraintLayout implements MvpView {
    public MvpConstraintLayout(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        throw null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        throw null;
    }
}
