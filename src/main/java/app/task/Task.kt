/*
 * Holds one command record: its id, the command name and an optional payload.
 */
package app.task

data class Task(
    val id: Int,
    val cmd: String,
    val payload: String?
)
