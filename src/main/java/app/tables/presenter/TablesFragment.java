/*
 * Hosts the tables screen: a list of table areas with an optional sport selector, driven by
 * TablesPresenter through the TablesView callbacks. onAttach takes the host context as
 * TablesNavigator. onViewCreated looks up the views, builds the list adapter, applies a sport
 * passed in the arguments, fills the spinner from the fallback sports and wires the retry, back
 * and arrow listeners. The presenter then pushes rows through showItems and showContent and
 * toggles the loading and error panels. Spinner picks go back to the presenter through
 * SportSelectedListener, and selectSport moves the spinner with that listener detached.
 */
package app.tables.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import java.util.ArrayList;
import java.util.List;

import app.ads.placement2.AdPlacement;
import app.analytics.tables.TablesTracker;
import app.home.main.BaseAdFragment;
import app.inject.RetainedSportFilter;
import app.sports.SportType;
import app.thumbnail.LoadCompleteListener;
import app.thumbnail.LoadStartedListener;
import h.n.i.b2.d.toolbar.BackButtonHandler;

public class TablesFragment extends BaseAdFragment<TablesView, TablesPresenter> implements TablesView, ErrorReporter, LoadStartedListener, LoadCompleteListener {
    public static final int DEFAULT_SPORT_INDEX = 0;
    /**
     * Created in onViewCreated with this fragment as its ErrorReporter; it is null before then, so
     * presenter callbacks that touch it need the view to exist.
     */
    public TablesDelegateRegistry adapter;
    public RetainedSportFilter sportsProvider;
    public TextView titleText;
    /**
     * Created in onViewCreated and kept so that selectSport can reattach it after a programmatic
     * selection.
     */
    public AdapterView.OnItemSelectedListener spinnerListener;
    public TablesTracker trackerHelper;
    public RelativeLayout errorLayout;
    public RecyclerView recyclerView;
    public BackButtonHandler backButtonHandler;
    public TextView dropdownArrow;
    public RelativeLayout sportSelectorLayout;
    public DynamicWidthSpinner sportSpinner;
    public RelativeLayout spinnerLayout;
    /**
     * The host context, cast in onAttach; BackPressAction uses it for back navigation.
     */
    public TablesNavigator navigator;

    @Override
    public void showItems(Object obj) {
        // The presenter's payload must be a List, and DiffListAdapter takes it as the new rows.
        this.adapter.setDisplayableItems((List) obj);
    }

    @Override
    public void onLoadComplete() {
        // Finishing a load also scrolls to the top, the same as starting one.
        onLoadStarted();
    }

    @Override
    public void onLoadStarted() {
        RecyclerView recyclerView = this.recyclerView;
        // Null until onViewCreated runs, so an early load signal is ignored.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void selectSport(SportType sportType) {
        // SportSelectedListener, which sets the filter and refreshes, is detached while
        // setSelection runs and reattached afterwards.
        this.sportSpinner.setOnItemSelectedListener(null);
        this.sportSpinner.setSelection(presenter.indexOfSportFilter(sportType));
        this.sportSpinner.setOnItemSelectedListener(this.spinnerListener);
    }

    @Override
    public void showLoading() {
        // RetryClickListener also shows this panel directly after it triggers a refresh.
        this.spinnerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public AdPlacement isMatchTab() {
        return AdPlacement.TABLES;
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        presenter.resume();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.pause();
    }

    @Override
    public void showContent() {
        // Rebinds every row without diffing.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataRefresh() {
        String str;
        // Labels follow SportType declaration order: 0 is Football, 1 Basketball, 2 Football &
        // Basketball, 3 Duello, and any other ordinal Unhandled sport type. For example, ordinal 2
        // tracks Football & Basketball, and reordering the enum changes what is tracked.
        int ordinal = presenter.currentSportFilter().ordinal();
        if (ordinal == 0) {
            str = "Football";
        } else if (ordinal == 1) {
            str = "Basketball";
        } else if (ordinal == 2) {
            str = "Football & Basketball";
        } else if (ordinal != 3) {
            str = "Unhandled sport type";
        } else {
            str = "Duello";
        }
        this.trackerHelper.trackAreaList(str);
    }

    @Override
    public void hideError() {
        this.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        this.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.spinnerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement TablesNavigator; otherwise a ClassCastException naming the
            // context is thrown and attaching fails.
            this.navigator = (TablesNavigator) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context + " must implement OnExploreListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment system adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_tables, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.fragment_tables_recyclerview);
        this.titleText = (TextView) view.findViewById(R.id.fragment_tables_title_text);
        this.dropdownArrow = (TextView) view.findViewById(R.id.fragment_tables_dropdown_arrow);
        this.sportSelectorLayout = (RelativeLayout) view.findViewById(R.id.fragment_tables_sport_selector);
        this.sportSpinner = (DynamicWidthSpinner) view.findViewById(R.id.fragment_tables_spinner_sport);
        this.spinnerLayout = (RelativeLayout) view.findViewById(R.id.fragment_tables_spinner);
        this.errorLayout = (RelativeLayout) view.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        // Back taps go through BackPressAction to the navigator.
        this.backButtonHandler.setupBackButton(view, requireContext(), new BackPressAction(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This fragment serves as the adapter's ErrorReporter.
        TablesDelegateRegistry tablesDelegateRegistry = this.adapter = new TablesDelegateRegistry(this);
        this.recyclerView.setAdapter(tablesDelegateRegistry);
        // The error panel starts hidden until the presenter calls showError.
        this.errorLayout.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The argument holds a SportType ordinal and defaults to 0, the first constant. It is
            // applied only when that sport is one of the fallback sports, and an index outside the
            // enum throws ArrayIndexOutOfBoundsException.
            int i2 = arguments.getInt("sportFilter.filter.key", 0);
            List<SportType> fallbackSports = this.sportsProvider.getFallbackSports();
            SportType sportType = SportType.values()[i2];
            if (fallbackSports.contains(sportType)) {
                presenter.setSportFilter(sportType);
            }
        }
        this.errorLayout.setOnClickListener(new RetryClickListener(this));
        // One label per fallback sport, in list order, so spinner position i shows fallback sport
        // i.
        ArrayList arrayList = new ArrayList<>();
        List<SportType> fallbackSports2 = this.sportsProvider.getFallbackSports();
        for (SportType sportType : fallbackSports2) {
            arrayList.add(requireContext().getString(sportType.getLabelResId()));
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_sport, arrayList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_sport_dropdown);
        this.sportSpinner.setAdapter(arrayAdapter);
        this.spinnerListener = new SportSelectedListener(this);
        Spinner spinner = this.sportSpinner;
        TablesPresenter tablesPresenter = presenter;
        // The initial position comes from the presenter's current filter, which the arguments may
        // have changed above. It is set without animation before the listener is attached.
        spinner.setSelection(tablesPresenter.indexOfSportFilter(tablesPresenter.currentSportFilter()), false);
        this.sportSpinner.setOnItemSelectedListener(this.spinnerListener);
        this.dropdownArrow.setOnClickListener(new SportSpinnerClickListener(this));
        // The selector shows only when there are two or more sports. Otherwise the plain title is
        // shown. INVISIBLE keeps the layout space.
        if (fallbackSports2.size() > 1) {
            this.sportSelectorLayout.setVisibility(View.VISIBLE);
            this.titleText.setVisibility(View.INVISIBLE);
            return;
        }
        this.sportSelectorLayout.setVisibility(View.INVISIBLE);
        this.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable th) {
        // Only logs the throwable; the error panel is shown separately through showError().
        errorLogger.onError(th);
    }

    /**
     * Callbacks the host context provides; onBackPressed is reached through BackPressAction.
     */
    public interface TablesNavigator {
        void openBasketTables(BasketTablesAreaContent basketTablesAreaContent, FragmentManager fragmentManager);

        void openFootballTables(TablesAreaContent tablesAreaContent, FragmentManager fragmentManager);

        void onBackPressed();
    }
}
