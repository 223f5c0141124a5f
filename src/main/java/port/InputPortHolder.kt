package port

import app.callback.TaskContext

/**
 * Holds one TaskContext as inputPort; the reference cannot be reassigned after construction.
 */
class InputPortHolder(
    val inputPort: TaskContext
)
