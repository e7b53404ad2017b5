package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;

import com.nakko.android.voetbalzone.R;

import app.navigation2.ActivityNavigator;
import app.session.StartupPresenter;
import app.session.TutorialPickUpClickListener;
import app.tutorial.competition.TeamFragment;
import app.tutorial.searchteam.TeamSearchFragment;
import h.n.i.b2.d.onboarding.list.CompetitionListFragment;
import h.n.i.b2.d.onboarding.search.TutorialSearchFragment;

/**
 * The onboarding's pick-up screen: its activity_tutorial_pick_up_container shows the areas and
 * the team search (TutorialSearchFragment), over which the competitions of an area and the teams
 * of a competition are added; Done goes on to the main screen.
 */
public class TutorialPickUpActivity extends StartupPresenter
        implements CompetitionListFragment.AreaSelectionListener, TeamFragment.Listener, TeamSearchFragment.TitleListener {
    public ActivityNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Done button and the fragment container come from activity_tutorial_pick_up, so the
        // layout is set first.
        setContentView(R.layout.activity_tutorial_pick_up);
        findViewById(R.id.activity_tutorial_pick_up_done).setOnClickListener(new TutorialPickUpClickListener(this));
        // A recreated activity gets its pages back from the fragment manager.
        if (savedInstanceState == null) {
            // The search page is the bottom page of the container. commit runs the transaction
            // after onCreate returns, not at once.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_tutorial_pick_up_container, new TutorialSearchFragment())
                    .commit();
        }
    }

    /**
     * The title follows the team list (onAreaNameChanged) and the team search (showTitle).
     */
    @Override
    public void onAreaSelected(String areaId) {
    }

    @Override
    public void onAreaNameChanged(String name) {
        setTitle(name);
    }

    /**
     * Both title callbacks end in setTitle, so whichever of them runs last decides the title.
     */
    @Override
    public void showTitle(String title) {
        setTitle(title);
    }
}
