/*
 * Two no-argument commands, vibrate and stop, neither returning a result.
 */
package app.devicecontrol

interface Lifecycle2 {
    fun vibrate()
    fun stop()
}
