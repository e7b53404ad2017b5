/*
 * Refreshes the competition header from loaded content; showItems posts it to the activity's UI
 * thread. It writes the localized name only when that name is non-empty, so an empty name keeps
 * the text set in onActivityCreated. It loads the flag whenever the area is present, showing the
 * default flag while loading or on failure.
 */
package app.match.tabs;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import com.bumptech.glide.Glide;

public final class CompetitionHeaderUpdater implements Runnable {
    public final CompetitionFragment fragment;
    public final BasketCompetitionContent competition;

    public CompetitionHeaderUpdater(CompetitionFragment fragment, BasketCompetitionContent competition) {
        this.fragment = fragment;
        this.competition = competition;
    }

    @Override
    public final void run() {
        CompetitionFragment fragment = this.fragment;
        BasketCompetitionContent competition = this.competition;

            // Reads the fragment's views directly, so it must run after onCreateView has stored
            // them.
            if (competition != null && InputUtils.isNotEmptyString(competition.name)) {
                fragment.competitionName.setText(fragment.localizer.transform(competition.name));
            }
            if (competition != null) {
                if (competition.area != null) {
                    fragment.flagImage.setVisibility(View.VISIBLE);
                    Glide.with(fragment.context).load(AppUtils.flagImageUrl(competition.area.code3, fragment.context)).placeholder(ContextCompat.getDrawable(fragment.context, R.drawable.flag_default)).error(ContextCompat.getDrawable(fragment.context, R.drawable.flag_default)).into(fragment.flagImage);
                }
            }


    }
}
