/*
 * Declares a single-callback interface whose implementers react when something changes.
 */
package app.permission4

interface ChangeListener {
    fun onChanged()
}
