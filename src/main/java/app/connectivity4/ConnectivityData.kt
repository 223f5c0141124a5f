/*
 * Pairs a Configuration with its Rules, the value ConnectivityRepository saves and returns.
 */
package app.connectivity4

data class ConnectivityData(
    val configuration: Configuration,
    val rules: Rules
)
