package app.location.spec

/**
 * The location factory that LocationProfileContext carries beside the session and the distance
 * calculator; DefaultServiceProvider makes a new one per call.
 */
class LocationFactory
