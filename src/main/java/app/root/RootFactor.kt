/*
 * Gives a weight that depends on a flag: activeWeight when enabled, otherwise inactiveWeight.
 */
package app.root

class RootFactor(
    val activeWeight: Float,
    val inactiveWeight: Float
) {
    @JvmField var enabled: Boolean = false

    val weight: Float
        get() = if (enabled) activeWeight else inactiveWeight
}
