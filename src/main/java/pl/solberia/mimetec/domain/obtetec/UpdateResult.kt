/*
 * Two outcomes of an update attempt, each carrying a fixed human-readable message.
 */
package pl.solberia.mimetec.domain.obtetec

enum class UpdateResult(val message: String) {
    UPDATED("Application updated successfully"), IGNORED("Update ignored");
}
