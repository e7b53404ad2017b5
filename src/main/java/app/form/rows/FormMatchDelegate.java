/*
 * Adapter delegate that claims FormMatchRow items and shows each as a form match line: date, team
 * names, score, a penalty or aggregate note, a W/D/L badge, and an underline and divider. It is
 * built with either a PaperFormMarker or a FormScreen, and the other stays null; both are passed
 * into every holder. The holder keeps the last bound MatchContent so that a tap on the row can
 * open that match. It goes through a MatchFragment parent when the holder was built with the
 * marker, or through a TeamFragment parent when it was built with the form screen. bind sets
 * typefaces, badge colours and visibilities on every call, so a recycled holder does not keep an
 * earlier row's look.
 */
package app.form.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.football.match.form.row.FormMatchRow;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.explore.navigation.ExploreNavigator;
import app.helpers.StringHelpers;
import app.keyevents.delegates.PaperFormFragment;
import app.keyevents.delegates.PaperFormMarker;
import app.match.paper.content.MatchFragment;
import app.team.form.FormFragment;
import app.team.form.FormScreen;
import app.team.page.TeamFragment;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class FormMatchDelegate extends AdapterDelegate {
  /**
   * Only one of fragment and formScreen is set, depending on which constructor ran. onClick relies
   * on this to choose its navigation path.
   */
  public PaperFormMarker fragment;
  public FormScreen formScreen;

  public FormMatchDelegate(PaperFormMarker fragment) {
    this.fragment = fragment;
  }

  public FormMatchDelegate(FormScreen formScreen) {
    this.formScreen = formScreen;
  }

  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    return ((List<?>) items).get(position) instanceof FormMatchRow;
  }

  @Override
  public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
    holder.bind(((List<?>) items).get(position));
  }

  @NonNull
  @Override
  public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
    // Both references are passed even when one is null; the holder's onClick checks fragment
    // first.
    return new FormMatchViewHolder(parent, fragment, formScreen);
  }

  public static class FormMatchViewHolder extends BindableViewHolder implements View.OnClickListener {
    public PaperFormMarker fragment;
    public FormScreen formScreen;

    public GoalTextView dateView;
    public GoalTextView homeView;
    public GoalTextView awayView;
    public GoalTextView scoreView;
    public GoalTextView statusView;
    public GoalTextView aggregateView;

    public View dividerView;
    public View underlineView;

    /**
     * Starts as MatchContent.EMPTY, so a tap before the first bind, or on a row bound without
     * match content, opens nothing.
     */
    public MatchContent matchContent = MatchContent.EMPTY;

    public FormMatchViewHolder(ViewGroup parent, PaperFormMarker fragment, FormScreen formScreen) {
      super(parent, R.layout.form_match_row);

      this.fragment = fragment;
      this.formScreen = formScreen;

      dateView = (GoalTextView) itemView.findViewById(R.id.form_match_row_date);
      homeView = (GoalTextView) itemView.findViewById(R.id.form_match_row_home);
      awayView = (GoalTextView) itemView.findViewById(R.id.form_match_row_away);
      scoreView = (GoalTextView) itemView.findViewById(R.id.form_match_row_score);
      statusView = (GoalTextView) itemView.findViewById(R.id.form_match_row_status);
      aggregateView = (GoalTextView) itemView.findViewById(R.id.form_match_row_agg);

      dividerView = itemView.findViewById(R.id.form_row_divider);
      underlineView = itemView.findViewById(R.id.form_match_row_underline);

      // The whole row is the click target, and onClick reads the matchContent left by the latest
      // bind.
      itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object model) {
      FormMatchRow item = (FormMatchRow) model;

      // A null matchContent falls back to MatchContent.EMPTY, so a recycled holder does not open the
      // earlier match.
      matchContent = item.matchContent != null ? item.matchContent : MatchContent.EMPTY;

      // The match date passes through AppUtils.toLocalDate. It is then parsed with the input
      // pattern resource and printed with the short output pattern resource. Both formatters are
      // rebuilt on every bind.
      String overdate = AppUtils.toLocalDate(matchContent.getMatchDate());

      DateTimeFormatter formatterIn = DateTimeFormat
          .forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy_MM_dd_HH_mm_ss));
      DateTimeFormatter formatterOut = DateTimeFormat
          .forPattern(getContext().getString(com.nornera.dependency.ads.R.string.dd_MM));

      String sDate;

      // Any failure here, such as a null or differently shaped date string, is recorded through
      // StringHelpers.recordException2. The date view is then left empty and the bind carries on.
      try {
        sDate = formatterOut.print(formatterIn.parseDateTime(overdate));
      } catch (Exception e) {
        StringHelpers.recordException2(e);
        sDate = "";
      }

      dateView.setText(sDate);

      // An empty team name leaves whatever text the recycled view held before.
      if (matchContent != null && InputUtils.isNotEmptyString(matchContent.homeTeamName)) {
        homeView.setText(matchContent.homeTeamName);
      }
      if (matchContent != null && InputUtils.isNotEmptyString(matchContent.awayTeamName)) {
        awayView.setText(matchContent.awayTeamName);
      }

      // Winner of a finished match is shown in bold
      if (matchContent.status.isFinished()) {
        // The home name is bold when a finished match has penalties the home side won, or when the
        // final score is a home win. Every other case, including unfinished matches, resets it to
        // regular, so a recycled view drops an earlier bold.
        if (matchContent.score.hasPenalties() && matchContent.score.penalties.isHomeWin()) {
          GoalTextView tvBold = homeView;
          StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_bold,
              getContext(), tvBold);
        } else if (matchContent.score.getFinalScore().isHomeWin()) {
          GoalTextView tvBold = homeView;
          StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_bold,
              getContext(), tvBold);
        } else {
          GoalTextView tvBold = homeView;
          StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_regular,
              getContext(), tvBold);
        }
      } else {
        GoalTextView tvBold = homeView;
        StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_regular,
            getContext(), tvBold);
      }

      // Same rule for the away side: a finished match whose penalties the away team won makes the
      // away name bold whatever the final score.
      if (matchContent.status.isFinished()) {
        if (matchContent.score.hasPenalties() && matchContent.score.penalties.isAwayWin()) {
          GoalTextView tvBold = awayView;
          StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_bold,
              getContext(), tvBold);
        } else if (matchContent.score.getFinalScore().isAwayWin()) {
          GoalTextView tvBold = awayView;
          StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_bold,
              getContext(), tvBold);
        } else {
          GoalTextView tvBold = awayView;
          StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_regular,
              getContext(), tvBold);
        }
      } else {
        GoalTextView tvBold = awayView;
        StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_regular,
            getContext(), tvBold);
      }

      // Shows the final score through the score_at format resource, home value first, then away.
      scoreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.score_at,
          String.valueOf(matchContent.score.getFinalScore().home),
          String.valueOf(matchContent.score.getFinalScore().away)));

      // Collects the penalty and aggregate notes; it stays empty when the score has neither.
      String pAggResult = "";

      if (matchContent.score != null && (matchContent.score.hasPenalties() || matchContent.score.hasAggregate())) {

        // Each note starts a builder from the text so far plus " (". That builder goes to
        // appendStringResource with the format resource, the two numbers and ") ", and the result
        // replaces pAggResult. When both notes exist, the penalty note comes before the aggregate
        // note.
        if (matchContent.score.hasPenalties()) {
          StringBuilder builder_0 = StringHelpers.concatBuilder(pAggResult, " (");
          pAggResult = StringHelpers.appendStringResource(getContext(),
              com.nornera.dependency.ads.R.string.pen_at,
              new Object[] { String.valueOf(matchContent.score.penalties.home),
                  String.valueOf(matchContent.score.penalties.away), }, builder_0, ") ");
        }

        if (matchContent.score.hasAggregate()) {
          StringBuilder builder_0 = StringHelpers.concatBuilder(pAggResult, " (");
          pAggResult = StringHelpers.appendStringResource(getContext(),
              com.nornera.dependency.ads.R.string.agg_at,
              new Object[] { String.valueOf(matchContent.score.aggregate.home),
                  String.valueOf(matchContent.score.aggregate.away), }, builder_0, ") ");
        }

      }

      // The view is hidden when there is no note, which also removes a note shown by an earlier
      // row on a recycled holder.
      if (InputUtils.isNotEmptyString(pAggResult)) {
        aggregateView.setText(pAggResult);
        aggregateView.setVisibility(View.VISIBLE);
      } else {
        aggregateView.setVisibility(View.GONE);
      }

      // item.result is matched case-insensitively against "D", "W" and "L". Any other value gives
      // an empty badge on the light grey background. The underline always takes the same colour as
      // the badge background.
      String status = item.result;
      boolean isLast = item.isLast;

      if (status.equalsIgnoreCase("D")) {
        statusView.setText(getContext().getString(com.nornera.dependency.ads.R.string.draw_short));
        statusView.setBackgroundColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorFormDraw));
        statusView.setTextColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorFormDrawText));
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorFormDraw));
      } else if (status.equalsIgnoreCase("W")) {
        statusView.setText(getContext().getString(com.nornera.dependency.ads.R.string.win_short));
        statusView.setBackgroundColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorFormWin));
        statusView.setTextColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorWhite));
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorFormWin));
      } else if (status.equalsIgnoreCase("L")) {
        statusView.setText(getContext().getString(com.nornera.dependency.ads.R.string.loss_short));
        statusView.setBackgroundColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorFormLoss));
        statusView.setTextColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorWhite));
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorFormLoss));
      } else {
        statusView.setText("");
        statusView.setBackgroundColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorGoalGreyLight));
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(),
            com.nornera.dependency.ads.R.color.DesignColorGoalGreyLight));
      }

      // Only the last row shows the underline and hides the divider. Both are set on every bind,
      // so recycled rows switch correctly.
      underlineView.setVisibility(isLast ? View.VISIBLE : View.GONE);

      if (item.isLast) {
        dividerView.setVisibility(View.GONE);
      } else {
        dividerView.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void onClick(View v) {
      // Opens the match through the navigator of the hosting parent fragment
      if (fragment != null && matchContent != null) {
        // The cast expects the PaperFormMarker passed in to be a PaperFormFragment. A tap opens
        // the match only when that fragment has a paperMatch and the row holds real match content,
        // compared by reference against EMPTY. The parent fragment must also be a MatchFragment
        // whose navigator is an ExploreNavigator.
        PaperFormFragment formFragment = (PaperFormFragment) fragment;
        if (formFragment.paperMatch != null && matchContent != MatchContent.EMPTY
            && formFragment.getParentFragment() != null
            && formFragment.getParentFragment() instanceof MatchFragment) {
          MatchFragment parentFragment = (MatchFragment) formFragment.getParentFragment();
          ((ExploreNavigator) parentFragment.navigator).openMatch(matchContent);
        }
        // Returns even when nothing opened, so the formScreen path runs only for holders built
        // without a marker.
        return;
      }

      if (formScreen != null && matchContent != null) {
        // The form screen path has the same checks except paperMatch, and needs a TeamFragment
        // parent instead.
        FormFragment formFragment = (FormFragment) formScreen;
        if (matchContent != MatchContent.EMPTY && formFragment.getParentFragment() != null
            && formFragment.getParentFragment() instanceof TeamFragment) {
          TeamFragment parentFragment = (TeamFragment) formFragment.getParentFragment();
          ((ExploreNavigator) parentFragment.navigator).openMatch(matchContent);
        }
      }
    }
  }
}
