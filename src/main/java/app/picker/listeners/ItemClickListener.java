/*
 * Handles taps on a day cell of the owning DatePicker. It reads the tapped day from the picker's
 * days list and, unless the picker ignores limits, drops the tap if the day falls before minDay,
 * after maxDay or in disabledDays. An accepted day is converted to a java.util.Date and passed,
 * with the tapped view, to the picker's listener.
 */
package app.picker.listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.Date;

import hirondelle.date4j.DateTime;
import app.registration.view.DateConverter;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final DatePicker owner;
    public ItemClickListener(final DatePicker picker) {
        owner = picker;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The adapter position indexes owner.days directly, so the cells must be in the same order
        // as that list.
        final DateTime day = owner.days.get(position);
        if (owner.listener != null) {
            if (!owner.ignoreLimits) {
                // For example, with minDay on the 10th, a tap on the 9th returns here, and the
                // listener is never called.
                if (owner.minDay != null && day.lt(owner.minDay)) {
                    return;
                } else if (owner.maxDay != null && day.gt(owner.maxDay)) {
                    return;
                } else if (owner.disabledDays != null && owner.disabledDays.indexOf(day) != -1) {
                    return;
                }
            }

            final Date date = DateConverter.toDate(day);
            owner.listener.onDateSelected(date, view);
        }

    }
}
