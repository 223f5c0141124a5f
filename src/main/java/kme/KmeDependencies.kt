package kme

import app.license2.LicenseGsonStore

class KmeDependencies(
    val contentResolver: KmePayloadProvider,
    transformer: LicenseGsonStore,
) {
    /**
     * Exposed as LicenseTransformer; KmePayloadMapper casts it back to the concrete store.
     */
    val transformer: LicenseTransformer = transformer
}
