/*
 * Sets two separate Boolean values, primary and secondary, returning nothing.
 */
package app.knox

interface DualSwitch {
    fun setPrimary(value: Boolean)
    fun setSecondary(value: Boolean)
}
