/*
 * Exposes one Boolean value that can only be set, with no result.
 */
package app.knox

interface BooleanSetting {
    fun setValue(value: Boolean)
}
