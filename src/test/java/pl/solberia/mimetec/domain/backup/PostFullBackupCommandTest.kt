package pl.solberia.mimetec.domain.backup

import app.cmd.mappers.TaskIdentityMapper
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import app.messenger.MessengerApi
import app.task.Task
import com.google.gson.Gson
import domain.task.result.TaskOptions
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * The backup family (H15): an interrupted full backup is reported to the backup app (faked here, it is another app)
 * as the task's failure, and the task ends unsuccessful even when the backup app cannot be reached.
 */
class PostFullBackupCommandTest {

    private val sent = mutableListOf<Triple<Int, Status, String>>()

    private fun backupApp(reply: () -> Completable) = object : MessengerApi {
        override fun bindPackage(profileId: Long?, packageName: String, direction: String?) = throw AssertionError()
        override fun fetchMessages(profileId: Int, message: String, direction: String?, serviceId: Long?) =
            Observable.empty<TaskResult>()
        override fun updateStatus(address: Int, status: Status, direction: String): Completable {
            sent += Triple(address, status, direction)
            return reply()
        }
    }

    private val callbacks = QuietCommandCallbacks

    @Suppress("UNCHECKED_CAST")
    private fun run(messenger: MessengerApi, task: Task): TaskOptions = TaskDispatcher(
        CommandExecutor(Gson(), callbacks),
        mapOf(task.cmd to javax.inject.Provider { PostFullBackupCommand(messenger) as CommandHandler<Any> }),
        mapOf(task.cmd to javax.inject.Provider { TaskIdentityMapper() as CmdArgumentParser<Any, Any> }),
        javax.inject.Provider { VoidMapper() },
    ).createCommand(task).source.blockingGet()

    @Test
    fun theBackupAppIsToldTheTaskFailedAndTheTaskEndsUnsuccessfulEvenWhenItCannotBeReached() {
        val told = run(backupApp { Completable.complete() }, Task(11, "notify.post.backup.full.interrupted", null))
        val unreachable = run(backupApp { Completable.error(IOException("not bound")) }, Task(12, "notify.post.backup.full.interrupted", null))

        assertEquals(listOf(Triple(11, Status.FAILED, "post.backup.full"), Triple(12, Status.FAILED, "post.backup.full")), sent)
        assertTrue(told.active)
        assertFalse(told.silent)
        assertFalse(unreachable.silent)
    }
}
