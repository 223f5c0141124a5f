package kme

/**
 * The store that KmeDependencies hands to KmePayloadMapper, which reads it back as the concrete
 * LicenseGsonStore.
 */
interface KMEStore
