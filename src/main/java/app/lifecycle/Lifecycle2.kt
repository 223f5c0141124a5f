/*
 * Contract for a component that can be stopped and asked whether it is running.
 */
package app.lifecycle

interface Lifecycle2 {
    fun stop()
    fun isRunning(): Boolean
}
