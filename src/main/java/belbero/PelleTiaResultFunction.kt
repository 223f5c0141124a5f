package belbero

import domain.task.result.TaskOptions
import java.util.concurrent.Callable

/**
 * The result of a lost mode command once its steps have completed: done, with no message.
 */
class PelleTiaResultFunction : Callable<TaskOptions> {

    override fun call(): TaskOptions = TaskOptions(true, true, null)
}
