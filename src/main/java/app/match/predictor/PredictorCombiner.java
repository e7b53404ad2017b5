/*
 * Combines a match and its predictor as an RxJava BiFunction. The first value must be a
 * PaperMatchDto and the second a PredictorContent. The predictor is written into the match DTO,
 * and the owner's matchSummaryConverter then turns that DTO into the returned value.
 */
package app.match.predictor;

import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class PredictorCombiner implements BiFunction {
    public final PredictorSummaryProvider owner;

    public PredictorCombiner(PredictorSummaryProvider predictorSummaryProvider) {
        this.owner = predictorSummaryProvider;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        PredictorSummaryProvider predictorSummaryProvider = this.owner;
        // These casts fix the argument order: if the two sources are swapped, the call throws
        // ClassCastException.
        PaperMatchDto paperMatchDto = (PaperMatchDto) obj;
        PredictorContent predictorContent = (PredictorContent) obj2;
        Intrinsics.checkNotNullParameter(predictorSummaryProvider, "this$0");
        Intrinsics.checkNotNullParameter(paperMatchDto, "matchDto");
        Intrinsics.checkNotNullParameter(predictorContent, "predictor");
        // The DTO is changed in place, so any other holder of the same object also sees the
        // predictor after this call.
        paperMatchDto.predictor = predictorContent;
        return predictorSummaryProvider.matchSummaryConverter.convert(paperMatchDto);
    }
}
