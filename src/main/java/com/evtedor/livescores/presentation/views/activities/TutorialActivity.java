package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;
import android.widget.Button;

import com.nakko.android.voetbalzone.R;

import app.analytics.fanout.PageListener;
import app.navigation2.ActivityNavigator;
import app.session.StartupPresenter;
import app.session.TutorialContinueClickListener;
import app.session.TutorialDismissClickListener;

/**
 * The onboarding of a first launch (TutorialIntentFactory's target): Continue goes on to the team
 * and competition pickers (TutorialPickUpActivity), Dismiss to the main screen.
 */
public class TutorialActivity extends StartupPresenter {
    public PageListener analyticsTracker;
    public ActivityNavigator navigator;
    public Button continueButton;
    public Button dismissButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons live in activity_tutorial, so they can only be looked up after
        // setContentView.
        setContentView(R.layout.activity_tutorial);
        continueButton = findViewById(R.id.activity_tutorial_continue);
        dismissButton = findViewById(R.id.activity_tutorial_dismiss);
        // Continue and Dismiss each get their own listener, and both hold this activity.
        continueButton.setOnClickListener(new TutorialContinueClickListener(this));
        dismissButton.setOnClickListener(new TutorialDismissClickListener(this));
    }
}
