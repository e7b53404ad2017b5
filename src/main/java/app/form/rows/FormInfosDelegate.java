/*
 * Adapter delegate that claims FormInfosRow items and shows each one in a form_infos_row layout
 * with three number views. The adapter calls isForViewType to match an item, createViewHolder for
 * a new row, then bindViewHolder, which passes the item to the holder's bind. The holder loads a
 * bold and a regular typeface when it is built and reuses them in buildRecordText, which turns a
 * count and a total into styled text such as "3 / 10".
 */
package app.form.rows;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.form.row.FormInfosRow;
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class FormInfosDelegate extends AdapterDelegate {
  @Override
  public boolean isForViewType(@NonNull Object items, int position) {
    return ((List<?>) items).get(position) instanceof FormInfosRow;
  }

  @Override
  public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
    holder.bind(((List<?>) items).get(position));
  }

  @NonNull
  @Override
  public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
    return new FormInfosViewHolder(parent);
  }

  public static class FormInfosViewHolder extends BindableViewHolder {
    /**
     * These initializers run after super(parent, R.layout.form_infos_row) returns, so they read
     * itemView only once the superclass constructor is done. Each view lookup happens once per
     * holder, not once per bind.
     */
    public GoalTextView rowsCountView = (GoalTextView) itemView.findViewById(R.id.form_infos_row_goal_scored_number);
    public GoalTextView gamesOverView = (GoalTextView) itemView.findViewById(R.id.form_infos_row_games_over_number);
    public GoalTextView bothTeamsView = (GoalTextView) itemView.findViewById(R.id.form_infos_row_both_teams_number);

    /**
     * Both typefaces are named by font string resources and are read once per holder, then shared
     * by every buildRecordText call on it.
     */
    public Typeface boldTypeface = AppUtils.getTypeface(getContext(),
        getContext().getString(com.nornera.dependency.ads.R.string.font_bold));
    public Typeface regularTypeface = AppUtils.getTypeface(getContext(),
        getContext().getString(com.nornera.dependency.ads.R.string.font_regular));

    public FormInfosViewHolder(ViewGroup parent) {
      super(parent, R.layout.form_infos_row);
    }

    @Override
    public void bind(Object model) {
      FormInfosRow item = (FormInfosRow) model;

      String overdate = item.goalsScored;
      if (InputUtils.isNotEmptyString(overdate)) {
        rowsCountView.setText(overdate);
      } else {
        rowsCountView.setText(overdate);
      }

      // Both record views divide by the same item.totalGames; only the first number differs.
      gamesOverView.setText(buildRecordText(item.gamesOver, item.totalGames));
      bothTeamsView.setText(buildRecordText(item.bothTeamsScored, item.totalGames));
    }

    public final SpannableStringBuilder buildRecordText(String gamesOver, int totalGames) {
      // With gamesOver "3" and totalGames 10 the text is "3 / 10": "3" is bold at 14 dp and " /
      // 10" is regular at 12 dp. For "12 / 20" only the "1" gets the bold, larger style. A null
      // gamesOver is written as "null". The text always holds " / " and a number, so it has at
      // least four characters and both span ranges stay in bounds.
      String recordString = String.format("%s / %s", gamesOver, totalGames);
      SpannableStringBuilder recordTextSpannable = new SpannableStringBuilder(recordString);
      // First character is bold and larger, the rest regular
      recordTextSpannable.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, 1,
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      recordTextSpannable.setSpan(new CustomTypefaceSpan("", regularTypeface), 1, recordString.length(),
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

      // AbsoluteSizeSpan's int constructor takes pixels, so the dp sizes are converted first.
      // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a span's end take that span's style.
      recordTextSpannable.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(14.0F)), 0, 1,
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      recordTextSpannable.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(12.0F)), 1, recordString.length(),
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

      return recordTextSpannable;
    }

  }
}
