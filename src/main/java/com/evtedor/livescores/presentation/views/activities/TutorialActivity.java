package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.nakko.android.voetbalzone.R;

import app.navigation.impl.ActivityNavigatorImpl;
import app.session.TutorialIntentFactory;

/**
 * The onboarding of a first launch (TutorialIntentFactory's target); its pages are added to the
 * same pick-up container as TutorialPickUpActivity's. Continue goes on to the main screen and
 * closes the onboarding.
 */
public class TutorialActivity extends AppCompatActivity {
    public Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.activity_tutorial_pick_up_container);
        continueButton = new Button(this);
        continueButton.setText(R.string.onboarding_continue);
        // A second tap cannot navigate twice.
        continueButton.setOnClickListener(view -> {
            continueButton.setEnabled(false);
            new ActivityNavigatorImpl(new TutorialIntentFactory()).openMain(this);
        });
        container.addView(continueButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(container);
    }
}
