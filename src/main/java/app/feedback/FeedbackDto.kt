/*
 * Holds an identifier, a package name and a list of state entries.
 */
package app.feedback

data class FeedbackDto(
    val uuid: String,
    val packageName: String,
    val states: List<FeedbackStateDto>,
) {
    override fun toString(): String {
        return "FeedbackDto(uuid=$uuid, packageName=$packageName, states=$states)"
    }
}
