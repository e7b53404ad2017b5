package app.editorial.detail.loading;

import android.view.View;

import com.evtedor.editorial.detail.view.common.view.LoadingIndicatorView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards clicks on the loading indicator to its error callback, but only while the error text
 * is shown, so a hidden error cannot fire.
 */
public final class LoadingIndicatorClickListener implements View.OnClickListener {

    public final LoadingIndicatorView indicatorView;

    @Override
    public final void onClick(View view) {
        LoadingIndicatorView loadingIndicatorView = this.indicatorView;
        // static read of the view class, the value is not used
        int initMarker = LoadingIndicatorView.DEFAULT_VALUE;
        // Fails fast with a Kotlin null error if no view was given.
        Intrinsics.checkNotNullParameter(loadingIndicatorView, "this$0");
        // only react while the error text is visible
        if (loadingIndicatorView.getErrorTextView().getVisibility() == View.VISIBLE) {
            loadingIndicatorView.getOnErrorClickListener().invoke();
        }
    }

    public LoadingIndicatorClickListener(LoadingIndicatorView loadingIndicatorView) {
        this.indicatorView = loadingIndicatorView;
    }
}
