/*
 * Renders one day cell of a month grid for the date picker base class, reusing the recycled view
 * when one is given. Styling is applied in layers whose order matters: base font and color, a
 * dimmed color for days outside the shown month, the disabled look, the selected look, then
 * default backgrounds for cells that are neither disabled nor selected, and last the base class
 * hook setCustomResources.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;

import app.helpers.StringHelpers;
import app.picker.listeners.DatePickerAdapter;
import hirondelle.date4j.DateTime;

import java.util.Map;

import perform.goal.android.ui.main.GoalTextView;

public class CalendarCellAdapter extends DatePickerAdapter {

    public CalendarCellAdapter(Context context, int month, int year, Map<String, Object> caldroidData, Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater  = (LayoutInflater)context.getSystemService("layout_inflater");

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_calendar_cell, parent, false);
        }

        // Padding is read before any background is set and restored near the end, because setting
        // a background drawable can replace a view's padding with the drawable's own.
        final int paddingTop = convertView.getPaddingTop();
        final int paddingLeft = convertView.getPaddingLeft();
        final int paddingBottom = convertView.getPaddingBottom();
        final int paddingRight = convertView.getPaddingRight();

        final GoalTextView textView = (GoalTextView) convertView.findViewById(R.id.custom_calendar_cell);
        StringHelpers.setTypefaceFromContext(context, com.nornera.dependency.ads.R.string.font_regular, context, textView);
        textView.setTextColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorText));

        DateTime date = dates.get(position);

        // For an enabled, unselected day from the neighbouring month, the text ends darker gray on
        // a white background; if that day is disabled, Color.GRAY below overrides the darker gray.
        if (date.getMonth().intValue() != month) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.caldroid_darker_gray));
        }

        boolean isEnabled = true;

        // A date is disabled when it lies beyond either bound minDay or maxDay, or appears in disabledDays.
        if((minDay != null && date.lt(minDay)) ||
                (maxDay != null && date.gt(maxDay))) {
            isEnabled = false;
        } else if(disabledDays != null && disabledDays.indexOf(date) != -1){
            isEnabled = false;
        }

        if (!isEnabled){
            textView.setTextColor(Color.GRAY);
            convertView.setBackgroundResource(R.drawable.disable_cell);
            // A disabled date equal to today gets a white background instead of the disabled
            // drawable.
            if (date.equals(getToday())) {
                convertView.setBackgroundResource(com.nornera.dependency.ads.R.color.DesignColorWhite);
            }
        }

        // stays true for dates that are not in the live list
        boolean isLive = true;
        // A selected date takes the live background and white bold text even when it is disabled,
        // because these calls come after the disabled styling and override it.
        if(selectedDates != null && selectedDates.indexOf(date) != -1){
            isLive = false;
            convertView.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorLive));
            textView.setTextColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorWhite));
            StringHelpers.setTypefaceFromContext(context, com.nornera.dependency.ads.R.string.font_bold, context, textView);
        }

        // Only enabled, non-live cells reach here: today gets the blue border, others a plain white
        // background.
        if(isEnabled && isLive){
            if (date.equals(getToday())) {
                convertView.setBackground(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.blue_border));
            } else {
                convertView.setBackgroundResource(com.nornera.dependency.ads.R.color.DesignColorWhite);
            }
        }

        textView.setText(String.valueOf(date.getDay()));

        convertView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Runs after every style above, so whatever it sets takes precedence over them.
        setCustomResources(date, convertView, textView);

        return convertView;
    }
}
