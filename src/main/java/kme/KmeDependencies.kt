package kme

import app.license2.LicenseGsonStore

class KmeDependencies(
    val contentResolver: KmePayloadProvider,
    transformer: LicenseGsonStore,
) {
    /**
     * Exposed as KMEStore; KmePayloadMapper casts it back to the concrete store.
     */
    val transformer: KMEStore = transformer
}
