/*
 * The screen that lists the tables of one area, for football or basketball. It reads the area and
 * the sport from its arguments and hands them to TablesPresenter, then shows the rows the
 * presenter delivers in a RecyclerView through TeamTabsAdapter. The host activity must implement
 * TablesListener, because the back control calls it. Loading starts and stops through the
 * visibility hooks: pauseAds calls presenter.resume, which loads the tables, and onFragmentVisible
 * calls presenter.pause, which disposes the request. The spinner, the error card and the list are
 * switched by the presenter's consumers through the TablesView methods.
 */
package app.team.tabs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner;

import app.ads.placement2.AdPlacement;
import app.analytics.tables.model.TablesPageContent;
import app.analytics.tables.TablesTracker;
import app.matchdetail.nav.ViewMarker;
import app.tables.TableGroupHolder;
import app.home.main.BaseAdFragment;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class TablesFragment extends BaseAdFragment<TablesView, TablesPresenter> implements TablesView, TablesContract {

    /**
     * The view fields below are bound in onCreateView and are null before it runs.
     */
    public RecyclerView recyclerView;
    public RelativeLayout spinnerLayout;
    public RelativeLayout errorView;
    /**
     * This is the host activity, cast in onAttach. BackClickListener uses it.
     */
    public TablesListener listener;
    public Context context;
    public TeamTabsAdapter adapter;
    public String areaId;
    public String areaUuid;
    public String areaName;
    public boolean football;
    public boolean basketball;
    public GoalTextView backView;
    public GoalTextView titleView;
    public GoalTextView dropdownArrowView;
    public DynamicWidthSpinner sportSpinner;
    public TablesTracker analytics;
    /**
     * This must be set before onCreateView, which takes the table group delegate adapter from it.
     */
    public TableGroupHolder component;

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // This runs only once the fragment is both resumed and visible. It goes through pauseAds,
        // which also calls presenter.resume and so starts a load.
        if (visible && isResumed()) {
            pauseAds();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // If the host activity is not a TablesListener, attaching fails with a ClassCastException
        // that names the host.
        try {
            listener = (TablesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    new StringBuilder().append(context).append(" must implement OnExploreListener").toString());
        }
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument defaults to null or false when there are no arguments. A basketball area
        // usually comes with areaUuid instead of areaId.
        areaId = (getArguments() != null) ? getArguments().getString("areaId") : null;
        areaUuid = (getArguments() != null) ? getArguments().getString("areaUuid") : null;
        areaName = (getArguments() != null) ? getArguments().getString("areaName") : null;
        football = getArguments() != null && getArguments().getBoolean("football", false);
        basketball = getArguments() != null && getArguments().getBoolean("basketball", false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tables, container, false);
        recyclerView = rootView.findViewById(R.id.fragment_tables_recyclerview);
        spinnerLayout = rootView.findViewById(R.id.fragment_tables_spinner);
        titleView = rootView.findViewById(R.id.fragment_tables_title_text);
        dropdownArrowView = rootView.findViewById(R.id.fragment_tables_dropdown_arrow);
        sportSpinner = rootView.findViewById(R.id.fragment_tables_spinner_sport);
        backView = rootView.findViewById(R.id.fragment_tables_back);
        errorView = rootView.findViewById(com.nornera.dependency.ads.R.id.cardview_error);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);

        // The adapter takes rows from showItems. It starts empty until the first load returns.
        adapter = new TeamTabsAdapter(this, component.getTableGroupDelegateAdapter());
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity, no listeners are set and no area key reaches the presenter, so no
        // later load can target an area.
        if (getActivity() == null) {
            return;
        }
        this.titleView.setText(areaName);

        // In right-to-left locales, the back icon uses the mirrored glyph.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            this.backView.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_ar_24));

        } else {
            this.backView.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_24));
        }

        errorView.setVisibility(View.GONE);

        backView.setOnClickListener(new BackClickListener(this));
        errorView.setOnClickListener(new RetryClickListener(this));
        // The sport selector is not used on this screen, so it and its arrow stay invisible but
        // keep their space.
        sportSpinner.setVisibility(View.INVISIBLE);
        dropdownArrowView.setVisibility(View.INVISIBLE);

        // areaId takes precedence over areaUuid. If both are empty, the presenter's sport flags
        // and key are not changed, so loadTables may request nothing.
        if (InputUtils.isNotEmptyString(areaId)) {
            presenter.areaKey = areaId;
            presenter.football = football;
            presenter.basketball = basketball;
        } else if (InputUtils.isNotEmptyString(areaUuid)) {
            presenter.areaKey = areaUuid;
            presenter.football = football;
            presenter.basketball = basketball;
        }
    }

    @Override
    public void showLoading() {
        // TablesRowsConsumer calls this right after showItems, so the notify is what draws the new
        // rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        spinnerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public AdPlacement isMatchTab() {
        return AdPlacement.TABLES;
    }
    
    @Override
    public void onDataRefresh() {
        // Any screen that is not football is tracked as "Basketball", including one with neither
        // flag set.
        String sport = football ? "Football" : "Basketball";
        // A basketball area is opened with its uuid and name only; its id is tracked as "".
        TablesPageContent pageContent = new TablesPageContent(sport, areaId != null ? areaId : "", areaUuid, areaName);
        analytics.trackCompetitionList(pageContent);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // This disposes the request in flight. No result then reaches the list until the next
        // load.
        presenter.pause();
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        // This restarts loading through presenter.resume, which loads only while a view is
        // attached.
        presenter.resume();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showItems(Object items) {
        // The unchecked cast holds because both mappers emit a List of ViewMarker.
        adapter.setDisplayableItems((List<ViewMarker>)items);
    }

    @Override
    public void showError(final Throwable obj) {
        // The error is only logged here. The visible error card comes from the overload without
        // arguments.
        errorLogger.onError(obj);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * The host activity implements this interface to handle navigation from the tables screen.
     */
    public interface TablesListener {

        void onTableRowClicked(final TableRowContent tableRowContent,
                final FragmentManager fragmentManager);

        void onBackPressed();

        void openTable(final BasketTableRowContent rowContent,
                final FragmentManager fragmentManager);

        void openCompetition(final CompetitionContent tablesArea,
                final FragmentManager fragmentManager);

        void openBasketCompetition(final BasketCompetitionContent tablesAreas,
                final FragmentManager fragmentManager);
    }
}
