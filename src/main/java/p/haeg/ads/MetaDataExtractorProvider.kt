package p.haeg.ads

/**
 * Builds one factory for each meta data extractor it is given.
 */
interface MetaDataExtractorProvider {

    /**
     * Creates the factory for the given meta data extractor.
     */
    fun provideFactory(metaDataExtractor: AdLoadCallback2<*>): AdNetworkFactory2
}
