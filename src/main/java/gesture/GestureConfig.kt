package gesture

/**
 * The two values that the gesture module's bindings are built with (EventBusProvider, GestureConfigProvider and
 * ScrollConfigProvider each pass a fixed pair). No caller reads them back.
 */
class GestureConfig(val first: Float, val second: Float)
