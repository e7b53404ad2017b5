/*
 * Shows the basketball form tab of a match page. newInstance stores the match in the arguments,
 * and onActivityCreated builds the list adapter on the inherited recyclerView. onContentLoaded
 * then asks BasketFormPresenter to build the rows, and passes it the MPU ad rows. The presenter
 * calls back showForm, which defers the rows to a FormBannerInserter, and then refresh, which
 * redraws. pageContent is kept so that sendPageTracking can run the load again.
 */
package app.match.basket.delegates;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;

import app.analytics.match.MatchLogger;
import app.analytics.tracking.EventTracker;
import app.basketball.odds.Receiver;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class BasketFormFragment extends BaseAdsFragment<FormView, BasketFormPresenter> implements FormView, FormClickListener, Receiver<BasketMatchPageContent> {
    /**
     * Supplies the MPU delegate adapter for the list adapter. It must be set before
     * onActivityCreated, or requireNonNull throws there.
     */
    public MpuDelegateHolder adapterConfig;
    /**
     * Created in onActivityCreated. refresh and FormBannerInserter both dereference it, so that
     * step must run first.
     */
    public BasketMatchAdapterBuilder adapter;
    public EventTracker analyticsHelper;
    public boolean loaded = false;
    public boolean filterApplied = false;
    public Converter<BasketMatchContent, MatchPageContent> matchMapper;
    /**
     * Holds the last content given to onContentLoaded, even content that could not be shown yet,
     * so that sendPageTracking can replay it.
     */
    public BasketMatchPageContent pageContent;
    public MatchLogger tracker;

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_form";
    }

    @Override
    public String onRefresh() {
        return "Form";
    }

    @Override
    public void showForm(List<ViewMarker> list) {
        // The rows are not shown here. setPendingTask gets an inserter that later puts banner rows
        // in front and hands the whole list to the adapter.
        setPendingTask(new FormBannerInserter(this, list));
    }

    public static BasketFormFragment newInstance(BasketMatchContent basketMatchContent) {
        BasketFormFragment basketFragment = new BasketFormFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("basket_match", basketMatchContent);
        basketFragment.setArguments(bundle);
        return basketFragment;
    }

    @Override
    public void onFragmentVisible() {
        BasketMatchContent basketMatchContent = this.basketMatchContent;
        // Tracking waits until the inherited match content is set. matchMapper turns that content
        // into the MatchPageContent the logger takes.
        if (basketMatchContent != null) {
            this.tracker.trackForm(this.matchMapper.convert(basketMatchContent));
        }
    }

    @Override
    public void sendPageTracking() {
        super.sendPageTracking();
        Objects.requireNonNull(this.presenter);
        BasketMatchPageContent basketMatchPageContent = this.pageContent;
        if (basketMatchPageContent != null) {
            onContentLoaded(basketMatchPageContent);
        }
    }

    @Override
    public void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        Objects.requireNonNull(this.presenter);
    }

    @Override
    public void onContentLoaded(BasketMatchPageContent basketMatchPageContent) {
        this.pageContent = basketMatchPageContent;
        // The form is built only when the fragment is attached and the page has both match and
        // form content. Otherwise the content is only stored.
        if (isAdded() && basketMatchPageContent != null) {
            BasketMatchContent basketMatchContent = basketMatchPageContent.basketMatchContent;
            if (basketMatchContent != null) {
                BasketMatchFormContent basketMatchFormContent = basketMatchPageContent.basketMatchFormContent;
                if (basketMatchFormContent != null) {
                    BasketFormPresenter basketFormPresenter = this.presenter;
                    // The presenter places these MPU rows between the home and away sections.
                    basketFormPresenter.loadForm(basketMatchContent, basketMatchFormContent, buildAdsMpuRows("livescores_paper_form", this.remoteConfig.getConfig().DfpOtherMpuUnitId));
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getActivity() != null) {
            MpuDelegateHolder mpuDelegateHolder = this.adapterConfig;
            BasketMatchContent basketMatchContent = this.basketMatchContent;
            Objects.requireNonNull(mpuDelegateHolder);
            // These checks throw if the match content is still null, so the inherited field must
            // be filled before this point.
            Intrinsics.checkNotNullParameter(basketMatchContent, "matchContent");
            Intrinsics.checkNotNullParameter(this, "matchFormListener");
            // The fragment itself is the form listener. The row view holders cast their
            // FormClickListener back to BasketFormFragment.
            this.adapter = new BasketMatchAdapterBuilder(basketMatchContent, this, mpuDelegateHolder.getMpuDelegateAdapter());
            this.recyclerView.setAdapter(this.adapter);
        }
    }
}
