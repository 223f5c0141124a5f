package request

/**
 * One location fetch: useHigherMode asks LocationRequestFactory for the higher accuracy mode, and a
 * timed out fetch in that mode is retried once without it (HandleLocationTimeout).
 */
data class LocationRequest2(val useHigherMode: Boolean)
