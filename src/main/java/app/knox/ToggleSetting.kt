/*
 * Reads one Boolean; setEnabled and setDisabled are separate setters, each returning Boolean.
 */
package app.knox

interface ToggleSetting {
    fun isEnabled(): Boolean
    fun setEnabled(value: Boolean): Boolean
    fun setDisabled(value: Boolean): Boolean
}
