package app.match.predictor;

import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import app.matchdetail.nav.ViewMarker;

import java.util.List;

import io.reactivex.Observable;

/**
 * The rows of the match summary tab for a loaded match page.
 */
public interface PredictorSummarySource {
    /**
     * The rows are built even when no predictor data loads.
     */
    Observable<List<ViewMarker>> getPredictorSummary(PaperMatchDto paperMatchDto);
}
