/*
 * Robolectric tests of the rating card and the RatingPromptManager behind it. The manager reads
 * launches and last launch time from fields that the tests change between calls, and keeps its
 * state in the "rating" shared preferences. showCard inflates the card through RatingCardFactory
 * with that same manager, so taps on the card change what isEligibleForPrompt returns afterwards.
 * The card's RatingListener calls are collected in ratingEvents for the tests to compare.
 */
package app.feed.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.tracking.CompositeAnalyticsLogger;
import app.feedback.view.RatingCardFactory;
import app.feedback.view.RatingCardViewHolder;
import app.launch.LaunchInfo;
import app.logging.PageAdListener;
import app.preferences.SharedPreferenceStore;
import app.session.AppSession;
import app.time.SystemTimeProvider;

import com.evtedor.livescores.presentation.ui.home.row.RatingCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.rating.RatingListener;

@RunWith(RobolectricTestRunner.class)
public class RatingCardTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Seven launches is the count the first test expects to be eligible, and the last test lowers
     * it to six to expect the opposite.
     */
    private int launchCount = 7;
    /**
     * Starts at the current time; the closing test moves it eight days forward and then expects
     * the prompt to be offered again.
     */
    private long lastLaunchTime = System.currentTimeMillis();
    /**
     * Each RatingListener call adds an entry in call order, "selected N" with the star count or
     * "cleared".
     */
    private final List<String> ratingEvents = new ArrayList<>();

    /**
     * Both getters read the test's fields on every call, so a field changed in a test body is seen
     * by the manager's next check.
     */
    private final LaunchInfo launchInfo = new LaunchInfo() {
        @Override
        public int getLaunchCount() {
            return launchCount;
        }

        @Override
        public long getLastLaunchTime() {
            return lastLaunchTime;
        }
    };

    /**
     * Both ad callbacks do nothing; the manager only needs some listener to be passed in.
     */
    private final PageAdListener logger = new PageAdListener() {
        @Override
        public void requestAd(String page, Function0<String> message) {
        }

        @Override
        public void loadAd(String page, String message) {
        }
    };

    /** The running version, which a rating is kept for. */
    private final AppSession session = new AppSession() {
        @Override
        public String getAppName() {
            return "5.1";
        }

        @Override
        public int getVersionCode() {
            return 1;
        }

        @Override
        public String getPackageName() {
            return application.getPackageName();
        }

        @Override
        public boolean isInBackground() {
            return false;
        }

        @Override
        public boolean getShouldShowTutorial() {
            return false;
        }

        @Override
        public void onAppForeground(Context context) {
        }

        @Override
        public void onAppBackground(Context context) {
        }
    };

    /**
     * JUnit makes a new test-class instance per test method, so each test gets its own manager
     * over the same preferences name.
     */
    private final RatingPromptManager manager = new RatingPromptManager(
            new SharedPreferenceStore(application.getSharedPreferences("rating", 0)), launchInfo,
            new SystemTimeProvider(), session, logger);

    /**
     * Builds the card as a list row and binds a new RatingCard; the analytics logger gets an empty
     * set, so only ratingEvents and the manager record what the card does.
     */
    private RatingCardViewHolder showCard() {
        // The list serves only as the parent that createViewHolder inflates the row into.
        RecyclerView list = new RecyclerView(application);
        list.setLayoutManager(new LinearLayoutManager(application));
        RatingListener listener = new RatingListener() {
            @Override
            public void onRatingSelected(int rating) {
                ratingEvents.add("selected " + rating);
            }

            @Override
            public void onRatingCleared() {
                ratingEvents.add("cleared");
            }
        };
        RatingCardViewHolder holder = (RatingCardViewHolder) new RatingCardFactory(
                new CompositeAnalyticsLogger(Collections.emptySet()), manager).createViewHolder(list, listener);
        holder.bind(new RatingCard());
        return holder;
    }

    @Test
    public void aHighRatingClosesTheCardAndIsNotAskedAgainForThisVersion() {
        // Seven launches with no earlier answer make the prompt eligible before the card is shown.
        assertTrue(manager.isEligibleForPrompt());
        RatingCardViewHolder holder = showCard();
        // The submit button stays hidden until a star is chosen.
        assertEquals(View.GONE, holder.submitButton.getVisibility());

        // Index 4 is the fifth star, a five-star rating.
        holder.starViews.get(4).performClick();
        holder.submitButton.performClick();

        // A height of 0 means the row has collapsed, which is how the card closes inside the list.
        assertEquals(0, holder.itemView.getLayoutParams().height);
        // Only "cleared" arrives; a high rating reaches the listener as no "selected 5" event.
        assertEquals(Collections.singletonList("cleared"), ratingEvents);
        // After a high rating the manager no longer offers the prompt.
        assertFalse(manager.isEligibleForPrompt());
    }

    @Test
    public void aLowRatingAsksForFeedbackThenReportsTheRating() {
        RatingCardViewHolder holder = showCard();

        // Index 1 is the second star, which is reported below as "selected 2".
        holder.starViews.get(1).performClick();
        holder.submitButton.performClick();

        // The first submit hides the stars and reports nothing yet, the step where feedback is
        // asked for.
        assertEquals(View.GONE, holder.starContainer.getVisibility());
        assertTrue(ratingEvents.isEmpty());
        // Only this second submit sends the rating to the listener.
        holder.submitButton.performClick();
        assertEquals(Collections.singletonList("selected 2"), ratingEvents);
    }

    @Test
    public void closingTheCardLocksThePromptForSevenDays() {
        // Taps the card's close cross rather than rating.
        showCard().itemView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_rate_app_cross).performClick();

        assertFalse(manager.isEligibleForPrompt());
        // Eight days later is past the seven-day lock that the test name gives, so eligibility
        // returns.
        lastLaunchTime += TimeUnit.DAYS.toMillis(8);
        assertTrue(manager.isEligibleForPrompt());
    }

    @Test
    public void fewerThanSevenLaunchesAreNotEnough() {
        // One launch below the count that was eligible in the first test.
        launchCount = 6;

        assertFalse(manager.isEligibleForPrompt());
    }
}
