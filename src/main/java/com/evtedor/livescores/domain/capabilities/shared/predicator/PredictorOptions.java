package com.evtedor.livescores.domain.capabilities.shared.predicator;

/**
 * The answer options of a match predictor. The feed sends none today, so PredictorContent is built
 * with null and does not keep them.
 */
public class PredictorOptions {
}
