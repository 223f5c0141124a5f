/*
 * A single callback with no arguments; callers learn only that a change happened.
 */
package notification2

interface NotificationListener {
    fun onChanged()
}
