package com.evtedor.livescores.deeplinking;

import android.net.Uri;
import android.os.Bundle;

import app.deeplink.routes.DeeplinkHandlerFactory;
import app.session.StartupPresenter;

/**
 * Opens the app's links (the app scheme's match, team, competition, tab, news and sponsored
 * hosts): the handler that the link's host selects builds the main screen's intent, which is
 * started in place of this screen.
 */
public class DeepLinkingActivity extends StartupPresenter {
    /**
     * Nothing in this class assigns it, yet onCreate calls it, so it must be set by then.
     */
    public DeeplinkHandlerFactory deeplinkHandlerFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // Without a link the general handler opens the plain main screen.
        startActivity(deeplinkHandlerFactory.createHandler(data != null ? data : Uri.EMPTY).createIntent(this));
        // Finishing right after starting the main screen means Back does not return here.
        finish();
    }
}
