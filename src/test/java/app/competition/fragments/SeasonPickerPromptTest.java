/*
 * Tests when the competition page offers its season picker, using one SharedPreferences file that
 * holds both the visit counter and the tooltip-shown flag. The presenter gets nulls for everything
 * but these two stores. The view proxy records every method name called on it, and
 * PaperDtoConsumer passes an empty page to the presenter each time, as a polled result would.
 * Counting showSeasonPicker calls shows whether the tooltip was offered.
 */
package app.competition.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.AppPreferences;
import app.ads2.PreferencesDelegate;
import app.settings.AppPreferencesImpl;

/**
 * The competition page's season picker tooltip: offered with a polled page from the twentieth
 * competition page visit on, and not again once it has been shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonPickerPromptTest {

    /**
     * Both stores read and write this same file, so counts and the shown flag written in one test
     * are seen by the presenter.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
    private final PreferencesDelegate visits = new PreferencesDelegate(new AppPreferences(preferences));
    private final AppPreferencesImpl tooltips = new AppPreferencesImpl(preferences);
    private final List<String> calls = new ArrayList<>();

    @Test
    public void theSeasonPickerIsOfferedFromTheTwentiethVisitAndOnlyUntilShown() {
        // Every other dependency is null, so this path may use only the tooltip preferences and
        // the visit counter.
        OcIdCompetitionPagePresenter presenter = new OcIdCompetitionPagePresenter(null, null, null, null, null, null, tooltips,
                null, null, null, null, null, null, null, visits);
        // Records each view call by name and answers false for booleans, null otherwise.
        presenter.attachView((PaperCompetitionView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PaperCompetitionView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        PaperDtoConsumer consumer = new PaperDtoConsumer(presenter);

        // Nineteen visits recorded: an empty page arriving now does not offer the picker.
        for (int visit = 0; visit < 19; visit++) visits.incrementCompetitionPageCount();
        consumer.accept(PaperCompetitionDto.EMPTY);
        assertEquals(0, Collections.frequency(calls, "showSeasonPicker"));

        // The twentieth visit makes the next page offer the picker once.
        visits.incrementCompetitionPageCount();
        consumer.accept(PaperCompetitionDto.EMPTY);
        assertEquals(1, Collections.frequency(calls, "showSeasonPicker"));

        // CompetitionFragment.showSeasonPicker marks the tooltip as shown.
        tooltips.setSeasonPickerShown(true);
        // With the shown flag set, a later page does not offer it again, so the count stays at
        // one.
        consumer.accept(PaperCompetitionDto.EMPTY);
        assertEquals(1, Collections.frequency(calls, "showSeasonPicker"));
    }
}
