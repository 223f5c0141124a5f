/*
 * Sets one Boolean state and returns nothing.
 */
package app.knox

interface Switchable {
    fun setActive(state: Boolean)
}
