/*
 * Declares a source with a nullable id that returns untyped entries for a Long range.
 */
package app.services

interface HistorySource {
    val sourceId: String?
    fun getEntries(begin: Long, end: Long): ArrayList<*>
}
