/*
 * Immutable call-log row with id, number, date, duration and type.
 */
package app.calllog

data class CallLogData(
    val id: Long,
    val number: String,
    val date: Long,
    val duration: Long,
    val type: String
)
