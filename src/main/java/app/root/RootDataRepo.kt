/*
 * Stores the root status, with calls to save, load, replace, read and clear it.
 */
package app.root

interface RootDataRepo {
    fun saveStatus(status: RootStatus)
    fun loadStatus(): RootStatus?
    fun replaceStatus(status: RootStatus)
    fun currentStatus(): RootStatus?
    fun clearStatus()
}
