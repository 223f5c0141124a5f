package app.knox

/**
 * The part of the Knox facade that sets the text shown on the lock screen (KnoxLockscreen).
 */
interface ApplicationControl {
    fun setLockscreenText(value: String): Boolean
}
