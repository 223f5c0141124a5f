/*
 * Appends count comma-separated question marks, so count 3 gives "?,?,?", while count 0 or less
 * appends nothing.
 */
package database.helpers

object PlaceholderUtils {

    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }
}
