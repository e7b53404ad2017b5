/*
 * Handles long presses on a day cell of the owning DatePicker. It applies the same minDay, maxDay
 * and disabledDays checks as the tap handler and then calls onDateLongClicked with the converted
 * Date and the view. The boolean it returns tells the AdapterView whether the long click was
 * consumed.
 */
package app.picker.listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.Date;

import hirondelle.date4j.DateTime;
import app.registration.view.DateConverter;

public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final DatePicker owner;
    public ItemLongClickListener(final DatePicker picker) {
        owner = picker;
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final DateTime day = owner.days.get(position);
        if (owner.listener != null) {

            if (!owner.ignoreLimits) {
                if (owner.minDay != null && day.lt(owner.minDay)) {
                    // Returning false for a day outside the limits or in disabledDays reports the
                    // long click as not consumed.
                    return false;
                } else if (owner.maxDay != null && day.gt(owner.maxDay)) {
                    return false;
                } else if (owner.disabledDays != null && owner.disabledDays.indexOf(day) != -1) {
                    return false;
                }
            }

            final Date date = DateConverter.toDate(day);
            owner.listener.onDateLongClicked(date, view);
        }

        // True is also returned when no listener is set, so the long click counts as consumed even
        // though nobody was told.
        return true;
    }
}
