/*
 * Customises a date picker's header and grid. newInstance stores the current month, year, locale
 * and picker options in the arguments. getLocale reads the locale back, and the title and weekday
 * names are formatted with it. updateHeader styles the month title and arrows, then selects and
 * marks the given date. refreshMonthTitle sends title redraws through setNewMonthTitle, which sets
 * the month-year text in mixed bold and regular type, and createGridAdapter supplies the cell
 * adapter for each month.
 */
package app.calendar

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.datetime.AppUtils
import app.datetime.LocaleUtils
import app.registration.view.DateConverter
import com.nornera.dependency.ads.R as AdsR
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import app.picker.listeners.DatePicker
import app.picker.listeners.DatePickerAdapter
import hirondelle.date4j.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarFragment : DatePicker() {

    /**
     * Close callback; it defaults to an empty lambda, so calling it before one is assigned does
     * nothing.
     */
    var onClose: () -> Unit = {}

    override fun refreshMonthTitle() {
        // Title redraws requested by the base picker go through the styled builder instead of
        // plain text.
        setNewMonthTitle()
    }

    fun updateHeader(previousDate: Date) {
        val locale = getLocale()
        // Falls back to the title view's context when the fragment is not attached.
        val context = this.context ?: monthTitle.context
        nextArrow.setBackgroundColor(ContextCompat.getColor(context, AdsR.color.color_surface))
        previousArrow.setBackgroundColor(ContextCompat.getColor(context, AdsR.color.color_surface))
        monthTitle.typeface = AppUtils.getTypeface(
            context,
            getString(AdsR.string.font_regular)
        )
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        val endTitleIndex = monthTitle.text.toString().indexOf(' ')
        monthTitle.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorText))
        monthTitle.setOnClickListener(CalendarClickForwarder(this))

        val layoutParams: LinearLayout.LayoutParams =
            monthTitle.layoutParams as LinearLayout.LayoutParams
        // setMargins takes pixels, so the -10 top margin lifts the title by ten pixels whatever
        // the screen density.
        layoutParams.setMargins(0,-10, 0, 0)
        monthTitle.layoutParams = layoutParams

        nextArrow.typeface = AppUtils.getTypeface(context, getString(AdsR.string.font_goal))
        nextArrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f)
        nextArrow.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorText))

        previousArrow.typeface = AppUtils.getTypeface(context, getString(AdsR.string.font_goal))
        previousArrow.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32f)
        previousArrow.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorText))

        // In right-to-left locales the glyphs swap, so the next arrow points left and the previous
        // arrow points right.
        if (LocaleUtils.isRightToLeft(locale)) {
            nextArrow.text = getString(AdsR.string.ico_left_32)
            previousArrow.text = getString(AdsR.string.ico_right_32)
        } else {
            nextArrow.text = getString(AdsR.string.ico_right_32)
            previousArrow.text = getString(AdsR.string.ico_left_32)
        }


        val layoutParamsL: LinearLayout.LayoutParams =
            weekdayGrid.layoutParams as LinearLayout.LayoutParams
        layoutParamsL.setMargins(0, 0, 0, 0)
        weekdayGrid.layoutParams = layoutParamsL

        // The date-dependent setup runs after all header views are styled, in the order select,
        // move, background, label colour and then redraw.
        setSelectedDate(previousDate)
        setCurrentMonthByDate(previousDate)
        addHint( ColorDrawable(
            ContextCompat.getColor(
                context,
                AdsR.color.DesignColorLive
            )
        ),previousDate)
        setDecorationLabelColor(AdsR.color.DesignColorWhite, previousDate)
        selectFirstMonthCell()
    }

    override fun createGridAdapter(month: Int, year: Int): DatePickerAdapter {
        // Each month's grid gets a new adapter built from the base picker's calendar data and
        // extra data; requireActivity throws if the fragment is detached.
        return CalendarCellAdapter(
            requireActivity(), month, year, getCalendarData(), extraData
        )
    }

    private fun setNewMonthTitle() {
        val locale = getLocale()
        val calendar = Calendar.getInstance()
        // Day 15 is used so the mid-month date can't roll into a neighbouring month. The month
        // field is zero-based, so the one-based month is reduced by one (3 gives index 2, March).
        calendar.set(year, month - 1, 15)
        val context = this.context ?: monthTitle.context
        // The format pattern comes from a string resource, and the result is uppercased in the
        // chosen locale.
        val title =
            SimpleDateFormat(getString(AdsR.string.MMMM_yyyy), locale).format(calendar.time)
                .uppercase(locale)
        val tf1 = AppUtils.getTypeface(context, getString(AdsR.string.font_bold))
        val tf2 = AppUtils.getTypeface(context, getString(AdsR.string.font_regular))
        val spannable = SpannableStringBuilder(title)
        // The last four characters get the regular face and everything before them is bold; a
        // ten-character title is bold over 0 to 6 and regular over 6 to 10. Titles of four
        // characters or fewer get no spans.
        if (title.length > 4) {
            spannable.setSpan(
                CustomTypefaceSpan("", tf1),
                0,
                title.length - 4,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                CustomTypefaceSpan("", tf2),
                title.length - 4,
                title.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        monthTitle.text = spannable
    }

    fun getLocale(): Locale {
        val arguments: Bundle? = getArguments()
        // Without a stored locale the device default is used; a stored value of another type makes
        // the cast throw.
        return (arguments?.getSerializable("arg_locale") ?: Locale.getDefault()) as Locale
    }

    override fun getDaysOfWeek(): ArrayList<String> {
        val dayNames = ArrayList<String>()

        val locale = getLocale()
        val smallDateFormat = SimpleDateFormat(getString(AdsR.string.EEE), locale)
        // This date is turned into the first weekday header, shifted by startDayOfWeek - 1 days. With 1
        // there is no shift, and each greater value starts the row one day later.
        val monday = DateTime(2013, 2, 17, 0, 0, 0, 0)
        var startWeekDay = monday.plusDays(startDayOfWeek - 1)
        // Seven consecutive days from the shifted start make one full header row.
        for (i in 0 until 7) {
            val time = DateConverter.toDate(startWeekDay)
            // Names are formatted in the chosen locale but uppercased with the device default
            // locale.
            dayNames.add(smallDateFormat.format(time).uppercase(Locale.getDefault()))
            startWeekDay = startWeekDay.plusDays(1)
        }

        return dayNames
    }




    companion object {
        const val DEFAULT_OFFSET = 0
        /**
         * Create a new instance of CalendarFragment
         */
        @JvmStatic
        fun newInstance(locale: Locale): CalendarFragment {
            val dateFragment = CalendarFragment()
            val bundle = Bundle()

            // Supply current month and year
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based. The +1 stores a one-based month, which
            // setNewMonthTitle turns back with month - 1.
            bundle.putInt("month", calendar.get(Calendar.MONTH) + 1)
            bundle.putInt("year", calendar.get(Calendar.YEAR))

            // Picker options and the theme go in the same arguments bundle; arg_locale is the key
            // getLocale reads back.
            bundle.putBoolean("enableSwipe", true)
            bundle.putBoolean("sixWeeksInCalendar", true)
            bundle.putBoolean("squareTextViewCell", false)
            bundle.putInt("themeResource", R.style.CaldroidDefault)
            bundle.putSerializable("arg_locale", locale)

            dateFragment.arguments = bundle
            return dateFragment
        }
    }
}
