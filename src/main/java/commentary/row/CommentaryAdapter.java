/*
 * Renders each CommentaryRow in a single text view. When the commentary has a minute, the text
 * becomes the minute, a five-character separator and the text. Spans make the minute bold, colour
 * the separator with the divider colour and set the rest in the regular typeface. Without a minute
 * the plain text is shown with no spans. Both typefaces are resolved once per holder and reused on
 * every bind.
 */
package commentary.row;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent;
import com.evtedor.livescores.presentation.ui.football.match.commentaries.row.CommentaryRow;
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan;

import app.helpers.StringHelpers;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class CommentaryAdapter extends AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object o, int i) {
        List<?> itemList = (List) o;
        Object item = itemList.get(i);
        return item instanceof CommentaryRow;
    }

    @NonNull
    @Override
    public BindableViewHolder<CommentaryRow> createViewHolder(@NonNull ViewGroup parent) {
        return new CommentaryViewHolder(parent);
    }

    @Override
    public void bindViewHolder(@NonNull Object o, int i, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) o).get(i));
    }

    public static class CommentaryViewHolder extends BindableViewHolder {

        public GoalTextView textView;
        public Typeface boldTypeface;
        public Typeface regularTypeface;

        public CommentaryViewHolder(ViewGroup parent) {
            super(parent, R.layout.commentary_row);
            textView = itemView.findViewById(R.id.commentary_row_text);
            // The font names come from string resources and are resolved here once, not on each
            // bind.
            boldTypeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold));
            regularTypeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular));
        }

        @Override
        public void bind(Object item) {
            CommentaryRow commentaryRow = (CommentaryRow) item;
            CommentaryContent commentaryContent = commentaryRow.content;
            // The separator "  |  " is five characters long, which is why the span ranges below
            // end at minute length plus 5.
            if (InputUtils.isNotEmptyString(commentaryContent.minute)) {
                String minuteString = commentaryContent.minute;
                // For example, minute "45'" (length 3) and text "Goal" give "45'  |  Goal", which
                // is 12 characters long.
                String commentaryText = StringHelpers.concatBuilder(minuteString, "  |  ").append(commentaryContent.text).toString();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(commentaryText);
                // In that example the bold span covers indices 0 to 3, the whole "45'".
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", boldTypeface), 0,
                        minuteString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // This regular span starts one character before the end of the minute, at index 2,
                // and ends at index 8, after the separator.
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", regularTypeface), minuteString.length() - 1,
                        minuteString.length() + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The colour span covers exactly the separator, indices 3 to 8 in the example.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.color_match_commentaries_divider)), minuteString.length(),
                        minuteString.length() + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // A second regular span runs from index 2 to the end of the text, index 12 in the
                // example.
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", regularTypeface), minuteString.length() - 1,
                        commentaryText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                this.textView.setText(spannableStringBuilder);
            } else {
                // Without a minute, the text is set as is.
                this.textView.setText(commentaryContent.text);
            }
        }
    }
}
