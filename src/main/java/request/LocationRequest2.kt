package request

/**
 * One location request: whether the higher-accuracy location mode is asked for first (a timeout
 * in that mode retries once without it).
 */
data class LocationRequest2(val useHigherMode: Boolean)
