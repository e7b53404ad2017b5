package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.nakko.android.voetbalzone.R;

/**
 * The onboarding's pick-up screen: the tutorial pickers (competitions, teams, team search) are
 * added to its activity_tutorial_pick_up_container; back leaves the onboarding.
 */
public class TutorialPickUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.activity_tutorial_pick_up_container);
        setContentView(container);
    }
}
