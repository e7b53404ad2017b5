package app.favorites.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.nakko.android.voetbalzone.R;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content.slot.ContentSlot;
import app.di.AppComponent;
import app.matchdetail.nav.FragmentFactory;
import replacement.FeedServer;

/**
 * The favourites manager as the program opens it (FragmentFactory.newWidgetFragment, injected by the
 * app's graph): the saved football teams are fetched from the feed and listed, and the add button
 * asks the host for the team picker.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesManagerScreenTest {

    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        feed = new FeedServer(Path.of("src/test/resources/servers/feed.json"), "http://127.0.0.1:9/");
        System.setProperty("livescores.feed.url", feed.start(0));
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        feed.close();
    }

    @Test
    public void theSavedTeamsAreListedAndAddOpensThePicker() throws Exception {
        AppComponent graph = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        graph.compositeFavoriteStoreProvider.get().addTeam("team-aja", "100", "Ajax", "Team");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FavoritesFragment screen = (FavoritesFragment) new FragmentFactory().newWidgetFragment(FavoritesFragment.FavoritesMode.TEAM);
        Container main = new Container();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        main.getChildFragmentManager().beginTransaction().add(Container.ID, screen).commitNow();

        ContentSlot team = null;
        for (int i = 0; i < 200 && team == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<?> items = screen.adapter.items;
            for (Object item : items == null ? new ArrayList<>() : items) {
                if (item instanceof ContentSlot && ((ContentSlot) item).team != null) team = (ContentSlot) item;
            }
            Thread.sleep(50);
        }
        assertEquals("100", team.team.id);

        screen.addButton.performClick();
        assertEquals("foot teams add", host.opened.get(0));
    }

    /** Stands where the main screen (BaseMainFragment) puts the screens it opens: a parent fragment. */
    public static class Container extends Fragment {
        static final int ID = 0x7f0e0002;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(ID);
            return layout;
        }
    }

    /** The host the favourites manager navigates through (MainActivity's part). */
    public static class Host extends FragmentActivity implements FavoritesFragment.FavoritesListener {
        final List<String> opened = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override public void openFootTeamsAdd(FragmentManager manager) { opened.add("foot teams add"); }
        @Override public void openFootballCompetitionsAdd(FragmentManager manager) { opened.add("competitions add"); }
        @Override public void openBasketTeamsAdd(FragmentManager manager) { opened.add("basket teams add"); }
        @Override public void openBasketCompetitionsAdd(FragmentManager manager) { opened.add("basket competitions add"); }
        @Override public void openCompetition(CompetitionContent content, FragmentManager manager) { opened.add("competition"); }
        @Override public void openTeam(TeamContent content, FragmentManager manager) { opened.add("team " + content.name); }
        @Override public void openBasketCompetition(BasketCompetitionContent content, FragmentManager manager) { opened.add("basket competition"); }
        @Override public void onTeamSelected(BasketTeamContent content, FragmentManager manager) { opened.add("basket team"); }
        @Override public void onBackPressed() { opened.add("back"); }
    }
}
