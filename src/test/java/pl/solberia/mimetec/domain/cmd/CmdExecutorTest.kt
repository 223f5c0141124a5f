package pl.solberia.mimetec.domain.cmd

import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.command3.CmdCreateInfo
import app.command3.CommandCallbacks
import app.task.Task
import com.google.gson.Gson
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.solberia.mimetec.app.SchedulersProvider
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.domain.cmd.lockscreen.LockScreen
import pl.solberia.mimetec.domain.cmd.lockscreen.LockScreenStrategy

/**
 * The command engine of the task sync (job 14), joined as the program joins it: the handler map and the task
 * dispatcher build each command, CmdExecutor runs it and answers the task's subscriber.
 */
class CmdExecutorTest {

    private val created = mutableListOf<CmdCreateInfo>()
    private val callbacks = object : CommandCallbacks {
        override fun onCreateInfo(createInfo: CmdCreateInfo) { created += createInfo }
        override fun onTaskStart(task: Task) {}
        override fun onNameChanged(name: String) {}
        override fun onTaskDone(task: Task) {}
        override fun onPayload(payload: TaskOptions) {}
        override fun onSerialized(json: String) {}
    }

    private fun executor(lock: () -> Completable) = CmdExecutor(
        callbacks, SchedulersProvider(),
        TaskDispatcher(
            CommandExecutor(Gson(), callbacks),
            mapOf("lock_screen" to javax.inject.Provider<CommandHandler<Any>> {
                LockScreen(object : LockScreenStrategy { override fun invoke() = lock() })
            }),
            emptyMap(),
            javax.inject.Provider { VoidMapper() },
        ),
    )

    /** The executor subscribes its pipeline on a new thread; a task sent before that would be dropped. */
    private fun run(executor: CmdExecutor, task: Task): Single<TaskOptions> {
        while (!executor.relay.hasObservers()) Thread.sleep(1)
        return Single.create(TaskSubscriber(executor, task)).timeout(5, TimeUnit.SECONDS)
    }

    @Test
    fun registeredCommandRunsItsHandlerAndAnswersWithTheResultForThatTask() {
        var locked = 0
        val task = Task(7, "lock_screen", null)

        val result = run(executor { Completable.fromAction { locked++ } }, task).blockingGet()

        assertEquals(1, locked)
        assertTrue(result.active)
        assertSame(task, result.schedule)
        assertEquals("LockScreen", created.single().name)
    }

    @Test
    fun unknownCommandFailsWithCmdNotFoundAndLaterTasksStillRun() {
        val executor = executor { Completable.complete() }

        val error = run(executor, Task(1, "no_such_cmd", null)).test().awaitDone(5, TimeUnit.SECONDS)
        error.assertError { it is CmdNotFoundException && it.message == "CMD NOT FOUND: no_such_cmd" }

        assertTrue(run(executor, Task(2, "lock_screen", null)).blockingGet().active)
    }

    @Test
    fun failingHandlerHandsItsErrorToTheTaskSubscriber() {
        val observer = run(executor { Completable.error(IOException("admin gone")) }, Task(3, "lock_screen", null))
            .test().awaitDone(5, TimeUnit.SECONDS)

        observer.assertError { it is IOException && it.message == "admin gone" }
    }
}
