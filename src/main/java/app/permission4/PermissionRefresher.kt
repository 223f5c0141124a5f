/*
 * Contract for a refresh call that takes no input and returns nothing.
 */
package app.permission4

interface PermissionRefresher {
    fun refresh()
}
