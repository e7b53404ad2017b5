/*
 * Fills the competition header with the formatted name and the area flag. A null competition
 * changes nothing, an empty name leaves the name view as it was, and a competition without an area
 * leaves the flag view's visibility and image untouched.
 */
package app.competition.fragments;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import com.bumptech.glide.Glide;

public final class HeaderUpdater implements Runnable {
    public final CompetitionFragment fragment;
    public final CompetitionContent competition;

    @Override
    public final void run() {
        CompetitionFragment fragmentRef = this.fragment;
        CompetitionContent competitionRef = this.competition;

        if (competitionRef != null && InputUtils.isNotEmptyString(competitionRef.name)) {
            // The name passes through the fragment's nameFormatter before display.
            fragmentRef.competitionNameView.setText(fragmentRef.nameFormatter.transform(competitionRef.name));
        }

        if (competitionRef != null && competitionRef.area != null) {
            // The default flag serves as both the placeholder and the error
            // image.
            fragmentRef.flagImage.setVisibility(View.VISIBLE);
            // The flag URL is built from the area's uuid, not its id, and Glide ties the request
            // to the fragment's stored context.
            Glide.with(fragmentRef.context)
                    .load(AppUtils.flagImageUrl(competitionRef.area.uuid, fragmentRef.getContext()))
                    .placeholder(ContextCompat.getDrawable(fragmentRef.context, R.drawable.flag_default))
                    .error(ContextCompat.getDrawable(fragmentRef.context, R.drawable.flag_default))
                    .into(fragmentRef.flagImage);
        }

    }

    public HeaderUpdater(CompetitionFragment fragment, CompetitionContent competition) {
        this.fragment = fragment;
        this.competition = competition;
    }
}
