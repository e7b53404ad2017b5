package app.editorial.detail.toolbar;

import android.view.View;

import com.evtedor.editorial.detail.view.toolbar.NewsDetailToolbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the news detail toolbar; every click currently throws after the null check.
 */
public final class NewsDetailToolbarClickListener implements View.OnClickListener {

    public final NewsDetailToolbar toolbar;

    public NewsDetailToolbarClickListener(NewsDetailToolbar newsDetailToolbar) {
        this.toolbar = newsDetailToolbar;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailToolbar newsDetailToolbar = this.toolbar;
        // static read of the toolbar class, the value is not used
        int initMarker = NewsDetailToolbar.initMarker;
        // A null toolbar fails here first, with a named Kotlin error instead of the bare throw
        // below.
        Intrinsics.checkNotNullParameter(newsDetailToolbar, "this$0");
        // always ends in a NullPointerException
        throw null;
    }
}
