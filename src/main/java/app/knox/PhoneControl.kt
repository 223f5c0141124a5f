package app.knox

interface PhoneControl {
    fun setBlocked(blocked: Boolean)
    fun unblock()
    fun isBlocked(): Boolean
    fun setPrivacyMode(enabled: Boolean)
    /**
     * Numbers are Int values, and the flag applies to the whole list.
     */
    fun setNumbers(numbers: List<Int>, enabled: Boolean)
    fun getNumbers(): List<Int>
    fun clearNumbers()
    /** Lost mode: false keeps the user from switching away (no task manager). */
    fun setEnabled(enabled: Boolean)
    /** Lost mode: true hides the navigation bar. */
    fun setLocked(locked: Boolean)
}
