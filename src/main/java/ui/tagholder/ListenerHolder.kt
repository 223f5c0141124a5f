package ui.tagholder

/**
 * Per-view listener list, mutated directly by callers; ArrayList gives no synchronization.
 */
class ListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
