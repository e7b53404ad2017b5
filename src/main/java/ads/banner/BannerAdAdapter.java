/*
 * Supplies list rows of type AdsBannerRow with a banner ad view: createViewHolder inflates the
 * ads_banner layout, bindViewHolder hands the row to the holder, and the attach and detach
 * callbacks forward to the ad view. The loaded flag lives on the adapter, not on the holder, so
 * every banner holder this adapter creates reads and overwrites the same value on each bind.
 */
package ads.banner;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.nornera.dependency.ads.R;
import com.nornera.framework.ads.dfp.LivescoresAdView;
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsBannerRow;

import app.ads.AdsUtilsKt;
import app.ads.view.BannerBindAction;
import app.ads.view.HiddenAdListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class BannerAdAdapter extends AdapterDelegate {

    /**
     * Starts true and is replaced by the result of loadAdIfNeeded on every bind, so each bind sees
     * the outcome of the previous one, even when that came from a different holder.
     */
    public boolean loaded = true;

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof AdsBannerRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        return new BannerAdViewHolder(viewGroup);
    }

    @Override
    public void onViewAttached(@NonNull final BindableViewHolder adapterViewHolder) {
        // adView comes from findViewById, so it is null when the inflated layout lacks that id;
        // the check keeps such a holder from throwing here and in onViewDetached.
        if (adapterViewHolder instanceof BannerAdViewHolder && ((BannerAdViewHolder) adapterViewHolder).adView != null) {
            ((BannerAdViewHolder) adapterViewHolder).adView.onAttached();
        }
    }

    @Override
    public void onViewDetached(final BindableViewHolder adapterViewHolder) {
        if (adapterViewHolder instanceof BannerAdViewHolder && ((BannerAdViewHolder) adapterViewHolder).adView != null) {
            ((BannerAdViewHolder) adapterViewHolder).adView.onDetached();
        }
    }

    /**
     * Declared as an inner class rather than a static one, so bind can write the enclosing
     * adapter's loaded field.
     */
    public class BannerAdViewHolder extends BindableViewHolder {

        public final FrameLayout container;
        public final LivescoresAdView adView;
        public final ImageView placeholder;

        public BannerAdViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.ads_banner);
            container = itemView.findViewById(R.id.dfp_ad_banner_container);
            adView = itemView.findViewById(R.id.dfp_ad_banner);
            placeholder = itemView.findViewById(R.id.dfp_ad_banner_placeholder);
        }

        @Override
        public void bind(Object item) {
            AdsBannerRow row = (AdsBannerRow) item;
            loaded = AdsUtilsKt.loadAdIfNeeded(
                    adView,
                    new HiddenAdListener(placeholder),
                    loaded,
                    row != null,
                    new BannerBindAction(row, adView)
            );
        }
    }
}
