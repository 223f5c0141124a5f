package app.status

/**
 * The location policy steps the recheck controller hands to the location interaction: the graph's
 * [location.LocationPolicyManager].
 */
interface DeviceStatusProvider
