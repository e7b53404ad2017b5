package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.nakko.android.voetbalzone.R;

/**
 * The onboarding of a first launch (TutorialIntentFactory's target); its pages are added to the
 * same pick-up container as TutorialPickUpActivity's.
 */
public class TutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.activity_tutorial_pick_up_container);
        setContentView(container);
    }
}
