/*
 * Drives the home list's top selector header: previous and next day arrows, a date label, a
 * calendar button and a live button. bind turns a TopSelectorsRow into texts, visibility, colours
 * and the live dot's pulse, then schedules HeaderUpdateAction to choose tooltips once laid out.
 * onClick casts the shared ContentHostCallbacks to MatchesFragment and drives it directly: moving
 * one day, switching the live filter, or expanding the calendar header. The delegate only carries
 * the callbacks and tooltip controller into each holder it creates.
 */
package app.home.row.delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow;

import app.animation.PulseAnimation;
import app.datepicker.ContentHostCallbacks;
import app.datepicker.HeaderHeightAnimation;
import app.datepicker.HomeMatchesPresenter;
import app.datepicker.MatchesFragment;
import app.datepicker.PostRefreshTask;
import app.datepicker.RefreshWhenAddedTask;
import app.datetime.LocaleUtils;
import app.helpers.StringHelpers;
import app.pages.model.NavDirection;
import app.sports.events.DayEvent;
import h.n.navigation.NavigationExtensionsKt;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import ui.overlay.TooltipVisibilityController;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TopSelectorsDelegate extends AdapterDelegate {
    /**
     * May be null, in which case every tap in the header is ignored; when set it must be a
     * MatchesFragment or onClick throws ClassCastException.
     */
    public final ContentHostCallbacks callbacks;
    public final TooltipVisibilityController clickListener;

    public static class TopSelectorsViewHolder extends BindableViewHolder implements View.OnClickListener {
        public final ContentHostCallbacks callbacks;
        public final TextView calendarButton;
        public final TextView dateText;
        public final ImageView liveDot;
        public final TextView liveText;
        public final ImageView noLiveDot;
        public final TextView nextDay;
        /**
         * Non-null only while a pulse runs; bind checks it so a rebind does not start a second
         * animator on the same dot.
         */
        public PulseAnimation pulseAnimation;
        public final TextView backLeft;
        public final TextView backRight;
        public final TextView previousDay;
        public final RelativeLayout liveWrapper;
        public final RelativeLayout noLiveWrapper;
        public final RelativeLayout liveButton;
        public final TooltipVisibilityController listener;

        @Override
        public void bind(Object object)
        {
            TopSelectorsRow matchOpener = (TopSelectorsRow) object;
            // A row that keeps pulsing on rebind leaves the running animation alone; it is created
            // and started only when none exists.
            if (matchOpener.pulseLiveDot)
            {
                if (this.pulseAnimation == null) {
                    this.pulseAnimation = new PulseAnimation(1.0f, 0.25f, this.liveDot);
                    PulseAnimation pulseAnimation = this.pulseAnimation;
                    pulseAnimation.getAnimator().start();
                }
            }
            else
            {
                ImageView imageView = this.liveDot;
                if (imageView != null)
                {
                    // Cancelling and clearing the field lets a later pulsing row create a fresh
                    // animation.
                    PulseAnimation pulseAnimation2 = this.pulseAnimation;
                    if (pulseAnimation2 != null)
                    {
                        pulseAnimation2.getAnimator().cancel();
                        this.pulseAnimation = null;
                    }
                }
            }
            TextView textView = this.liveText;
            // Away from today the live button reads today, as a way back; on today it shows the
            // live label formatted with the count built from "(", liveCount and ")".
            String string = matchOpener.dayOffset != 0 ? getContext().getString(com.mibefen.sdk.R.string.today) : getContext().getString(com.nornera.dependency.ads.R.string.live_count, StringHelpers.concatStringIntString("(", matchOpener.liveCount, ")"));
            textView.setText(string);
            TextView textView2 = this.dateText;
            // Offset 0 shows today; otherwise the date is formatted with the pattern from the
            // string resource.
            if (matchOpener.dayOffset == 0) {
                string = getContext().getString(com.mibefen.sdk.R.string.today);
            } else {
                DateTimeFormatter forPattern = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.EEE_d_MMM));
                // Starts from the current local day at midnight, then adds the offset in days;
                // Calendar.add carries across month and year ends, so 31 January plus 1 gives 1
                // February, and offset -1 gives yesterday.
                Calendar instance = new GregorianCalendar();
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.add(Calendar.DATE, matchOpener.dayOffset);
                string = forPattern.print(new DateTime(instance.getTime()));
            }
            textView2.setText(string);
            // backLeft shows for future days and backRight for past days; on today both are
            // hidden.
            this.backLeft.setVisibility(matchOpener.dayOffset > 0 ? View.VISIBLE : View.GONE);
            this.backRight.setVisibility(matchOpener.dayOffset < 0 ? View.VISIBLE : View.GONE);
            // The selected look needs both today and liveSelected, so a row with liveSelected on
            // another day is drawn unselected.
            this.liveButton.setBackground(ContextCompat.getDrawable(getContext(), matchOpener.dayOffset == 0 && matchOpener.liveSelected ? com.nornera.dependency.ads.R.drawable.background_top_selector_selected : com.nornera.dependency.ads.R.drawable.background_top_selector_unselected));
            this.liveText.setTextColor(ContextCompat.getColor(getContext(), matchOpener.dayOffset == 0 && matchOpener.liveSelected ? com.nornera.dependency.ads.R.color.DesignColorWhite : com.nornera.dependency.ads.R.color.DesignColorText));
            // On today exactly one wrapper shows, picked by whether liveCount is zero; on other
            // days both are hidden.
            this.noLiveWrapper.setVisibility(matchOpener.dayOffset == 0 && matchOpener.liveCount == 0 ? View.VISIBLE : View.GONE);
            this.liveWrapper.setVisibility(matchOpener.dayOffset == 0 && matchOpener.liveCount != 0 ? View.VISIBLE : View.GONE);
            // The dot is white when live is selected and orange otherwise; unlike the background,
            // this ignores dayOffset.
            this.liveDot.setImageDrawable(ContextCompat.getDrawable(getContext(), matchOpener.liveSelected ? com.nornera.dependency.ads.R.drawable.white_circle : com.nornera.dependency.ads.R.drawable.orange_circle));
            View view = this.itemView;
            // Tooltip decisions wait for layout so anchors have their final positions; the row is
            // captured as bound now.
            NavigationExtensionsKt.doOnGlobalLayout(view, new HeaderUpdateAction(this, matchOpener));
        }

        @Override
        public void onClick(View view)
        {
            ContentHostCallbacks matchPage = this.callbacks;
            if (matchPage != null)
            {
                // Every date action below is dropped silently unless the activity is alive, the
                // fragment is added, no error is shown and the calendar fragment is added.
                if (view == this.previousDay)
                {
                    MatchesFragment matchesFragment = (MatchesFragment) matchPage;
                    Activity activity = matchesFragment.activity;
                    if (activity != null && !activity.isFinishing() && matchesFragment.isAdded() && !matchesFragment.errorShown)
                    {
                        Fragment fragment = matchesFragment.calendar;
                        if (fragment != null && fragment.isAdded())
                        {
                            matchesFragment.tracker.trackNone();
                            // shiftDate runs before dayOffset changes, and the page view reports
                            // the new offset: going back from 0 reports "-1".
                            matchesFragment.shiftDate(-1);
                            // Posts PostRefreshTask to the UI thread, whereas the next day path
                            // posts RefreshWhenAddedTask.
                            matchesFragment.activity.runOnUiThread(new PostRefreshTask(matchesFragment));
                            matchesFragment.dayOffset--;
                            matchesFragment.syncOffset();
                            matchesFragment.pageListener.onTrackPageView("Date Picker", "Simple", String.valueOf(matchesFragment.dayOffset), true);
                            matchesFragment.tracker.trackDayChange(new DayEvent(matchesFragment.page, NavDirection.PREVIOUS));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Mirrors the previous day path with shiftDate(1), an incremented offset and
                // NavDirection.NEXT.
                if (view == this.nextDay)
                {
                    MatchesFragment matchesFragment2 = (MatchesFragment) matchPage;
                    Activity activity2 = matchesFragment2.activity;
                    if (activity2 != null && !activity2.isFinishing() && matchesFragment2.isAdded() && !matchesFragment2.errorShown)
                    {
                        Fragment fragment2 = matchesFragment2.calendar;
                        if (fragment2 == null || !fragment2.isAdded())
                        {
                            return;
                        }
                        matchesFragment2.tracker.trackNone();
                        matchesFragment2.shiftDate(1);
                        matchesFragment2.activity.runOnUiThread(new RefreshWhenAddedTask(matchesFragment2));
                        matchesFragment2.dayOffset++;
                        matchesFragment2.syncOffset();
                        matchesFragment2.pageListener.onTrackPageView("Date Picker", "Simple", String.valueOf(matchesFragment2.dayOffset), true);
                        matchesFragment2.tracker.trackDayChange(new DayEvent(matchesFragment2.page, NavDirection.NEXT));
                        return;
                    }
                    return;
                }
                TextView textView = this.dateText;
                // dateText and calendarButton both fall through to the header expansion code
                // below; taps on any view other than these and liveButton do nothing.
                if (view != textView && view != this.calendarButton)
                {
                    if (view == this.liveButton)
                    {
                        MatchesFragment matchesFragment3 = (MatchesFragment) matchPage;
                        // Already on today with no live matches and no favourites filter: nothing to switch
                        boolean z = matchesFragment3.dayOffset == 0 && matchesFragment3.presenter.matchCount == 0 && !matchesFragment3.presenter.favoritesOnly;
                        Activity activity3 = matchesFragment3.activity;
                        if (activity3 != null && !activity3.isFinishing() && matchesFragment3.isAdded() && !matchesFragment3.errorShown)
                        {
                            Fragment fragment3 = matchesFragment3.calendar;
                            // z, computed before shiftDate runs, stops the tap when there is
                            // nothing to switch to.
                            if (fragment3 == null || !fragment3.isAdded() || z)
                            {
                                return;
                            }
                            matchesFragment3.tracker.trackNone();
                            matchesFragment3.shiftDate(0);
                            // Away from today the tap shows all matches. On today, favoritesOnly
                            // turns the live filter off, while a non-zero matchCount without
                            // favourites turns it on; with neither, nothing is switched.
                            if (matchesFragment3.dayOffset != 0)
                            {
                                matchesFragment3.showAllMatches();
                            }
                            else
                            {
                                HomeMatchesPresenter homeMatchesPresenter = matchesFragment3.presenter;
                                if (homeMatchesPresenter.favoritesOnly || homeMatchesPresenter.matchCount == 0)
                                {
                                    if (homeMatchesPresenter.favoritesOnly)
                                    {
                                        matchesFragment3.disableLiveFilter();
                                    }
                                }
                                else
                                {
                                    matchesFragment3.enableLiveFilter();
                                }
                            }
                            // Runs after whichever branch was taken above.
                            matchesFragment3.markAdRows();
                            return;
                        }
                        return;
                    }
                    return;
                }
                MatchesFragment matchesFragment4 = (MatchesFragment) matchPage;
                // Expansion happens once: headerExpanded is set to true here and this handler
                // never clears it, so later taps skip the animation.
                if (!matchesFragment4.headerExpanded)
                {
                    final RelativeLayout relativeLayout = matchesFragment4.calendarContainer;
                    HeaderHeightAnimation headerHeightAnimation = new HeaderHeightAnimation(matchesFragment4, relativeLayout);
                    // The header height animation lasts 250 ms.
                    headerHeightAnimation.setDuration(250L);
                    relativeLayout.startAnimation(headerHeightAnimation);
                    ((View) relativeLayout.getParent()).invalidate();
                    matchesFragment4.headerExpanded = true;
                }
                // Runs on every tap, so the calendar is marked seen (its tooltip is not offered
                // again) even when the header was already expanded.
                matchesFragment4.appPreferences.setCalendarTooltipShown(true);
            }
        }

        /**
         * Looks up every child view, sends taps on the two arrows, the date, the calendar button
         * and the live button to onClick, and sets the icon glyphs.
         */
        public TopSelectorsViewHolder(ViewGroup viewGroup, ContentHostCallbacks callbacks, TooltipVisibilityController listener) {
            super(viewGroup, R.layout.match_header_row);
            this.callbacks = callbacks;
            this.listener = listener;
            this.noLiveDot = (ImageView) this.itemView.findViewById(R.id.match_header_row_nolive_dot);
            this.liveDot = (ImageView) this.itemView.findViewById(R.id.match_header_row_live_dot);
            this.noLiveWrapper = (RelativeLayout) this.itemView.findViewById(R.id.match_header_row_nolive_wrapper);
            this.liveWrapper = (RelativeLayout) this.itemView.findViewById(R.id.match_header_row_live_wrapper);
            this.liveText = (TextView) this.itemView.findViewById(R.id.match_header_row_live);
            this.backLeft = (TextView) this.itemView.findViewById(R.id.match_header_row_back_left);
            this.backRight = (TextView) this.itemView.findViewById(R.id.match_header_row_back_right);
            this.previousDay = (TextView) this.itemView.findViewById(R.id.match_header_row_previous_day);
            this.calendarButton = (TextView) this.itemView.findViewById(R.id.match_header_row_calendar);
            this.dateText = (TextView) this.itemView.findViewById(R.id.match_header_row_date);
            // Shows today before the first bind replaces it.
            this.dateText.setText(com.mibefen.sdk.R.string.today);
            this.nextDay = (TextView) this.itemView.findViewById(R.id.match_header_row_next_day);
            this.liveButton = (RelativeLayout) this.itemView.findViewById(R.id.match_header_row_live_button);
            this.previousDay.setOnClickListener(this);
            this.nextDay.setOnClickListener(this);
            this.dateText.setOnClickListener(this);
            this.calendarButton.setOnClickListener(this);
            this.liveButton.setOnClickListener(this);
            this.noLiveDot.setImageDrawable(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.grey_circle));
            this.liveDot.setImageDrawable(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.orange_circle));
            this.calendarButton.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_calendar_32));
            // In right-to-left locales the glyphs are swapped so previous points right and next
            // points left; the back arrows swap the same way.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                this.backLeft.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_32));
                this.backRight.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_32));
                this.nextDay.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_32));
                this.previousDay.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_32));
            } else {
                this.backLeft.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_32));
                this.backRight.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_32));
                this.nextDay.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_32));
                this.previousDay.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_32));
            }
            // Both back arrows start hidden; bind shows one when the offset is not zero.
            this.backLeft.setVisibility(View.GONE);
            this.backRight.setVisibility(View.GONE);
            this.noLiveDot.setVisibility(View.VISIBLE);
            this.liveDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // obj is the adapter's item list and i an index into it.
        return ((List) obj).get(i) instanceof TopSelectorsRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder<TopSelectorsRow> createViewHolder(@NonNull ViewGroup viewGroup) {
        // Every holder from this delegate shares the same callbacks and tooltip controller.
        return new TopSelectorsViewHolder(viewGroup, this.callbacks, this.clickListener);
    }

    public TopSelectorsDelegate(ContentHostCallbacks callbacks, TooltipVisibilityController tooltipVisibilityController) {
        this.callbacks = callbacks;
        this.clickListener = tooltipVisibilityController;
    }
}
