/*
 * Adapter delegate for list positions holding a CareerExplanationRow, showing its explanation text
 * in the cardview_explanation layout. bindViewHolder passes the element at the position straight
 * to the holder's bind.
 */
package app.player.career.coach.row;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CareerExplanationRow;

import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class CareerExplanationDelegate extends AdapterDelegate {

    /**
     * Declared as an inner class, so each holder keeps a reference to its delegate.
     */
    public class CareerExplanationViewHolder extends BindableViewHolder {
        public TextView explanationText;

        public CareerExplanationViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.cardview_explanation);
            this.explanationText = (TextView) this.itemView.findViewById(R.id.cardview_explanation_text);
        }

        @Override
        public void bind(Object obj) {
            CareerExplanationRow careerExplanationRow = (CareerExplanationRow) obj;
            // A null row or an empty explanation clears the text, so a recycled card never keeps
            // the text of a row bound earlier.
            if (careerExplanationRow != null && InputUtils.isNotEmptyString(careerExplanationRow.explanation)) {
                this.explanationText.setText(careerExplanationRow.explanation);
            } else {
                this.explanationText.setText("");
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // Matches by element type only; the position must be valid for the list.
        return ((List) obj).get(i) instanceof CareerExplanationRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        return new CareerExplanationViewHolder(viewGroup);
    }
}
