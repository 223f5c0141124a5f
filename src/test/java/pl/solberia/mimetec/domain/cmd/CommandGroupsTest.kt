package pl.solberia.mimetec.domain.cmd

import app.cmd.mappers.TaskIdentityMapper
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.config.ConsolePrinterConfig
import app.config.FilePrinterConfig
import app.config.LoggerConfig
import app.config.TroubleshootPrinterConfig
import app.messenger.MessengerApi
import app.sdk.config.ConfigApiHolder
import app.task.Task
import app.transfer.FileUploader
import com.google.gson.Gson
import domain.task.result.TaskOptions
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import log.upload.ExportAuditLogsConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.FileLogger
import pl.solberia.mimetec.app.SchedulersProvider
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.app.module_logger.AuditLogFiles
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.device.tool.ZipArchiver
import pl.solberia.mimetec.domain.backup.PostFullBackupCommand
import pl.solberia.mimetec.domain.cmd.auditlogs.ExportAuditLogs
import privacy.SensitiveKeysProvider

/**
 * The command engine's scheduling by Group (job 14): two audit-log exports (one group) run one after another, two
 * backup notices (Group.NONE) run at once. The server and the backup app are faked; each answers when the test says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommandGroupsTest {

    private val directory: File = Files.createTempDirectory("audit").toFile()
    private val uploads = CopyOnWriteArrayList<CompletableSubject>()
    private val notices = CopyOnWriteArrayList<CompletableSubject>()

    private val server = object : FileUploader {
        override fun uploadFile(file: File, retryAttempt: Int) =
            CompletableDoOnEvent(CompletableSubject.create().also { uploads += it }) {}
    }
    private val backupApp = object : MessengerApi {
        override fun bindPackage(profileId: Long?, packageName: String, direction: String?) = throw AssertionError()
        override fun fetchMessages(profileId: Int, message: String, direction: String?, serviceId: Long?) =
            Observable.empty<TaskResult>()
        override fun updateStatus(address: Int, status: Status, direction: String): Completable =
            Completable.defer { CompletableSubject.create().also { notices += it } }
    }

    private val callbacks = QuietCommandCallbacks

    @Suppress("UNCHECKED_CAST")
    private val executor = CmdExecutor(
        callbacks, SchedulersProvider(),
        TaskDispatcher(
            CommandExecutor(Gson(), callbacks),
            mapOf(
                "export.audit.logs" to javax.inject.Provider {
                    val config = LoggerConfig(
                        "MDM", false,
                        ConsolePrinterConfig({ error("unused") }, "MDM", false, LogLevel.INFO),
                        FilePrinterConfig(
                            ::FileLogger, "MDM", true, LogLevel.INFO, "log_", "yyyy-MM-dd", directory, "HH:mm:ss",
                            "txt", 7, SensitiveKeysProvider(),
                        ),
                        TroubleshootPrinterConfig({ error("unused") }, false, LogLevel.INFO),
                    )
                    ExportAuditLogs(
                        AuditLogFiles(RuntimeEnvironment.getApplication(), ConfigApiHolder(config)), ZipArchiver(), server,
                    ) as CommandHandler<Any>
                },
                "notify.post.backup.full.interrupted" to javax.inject.Provider {
                    PostFullBackupCommand(backupApp) as CommandHandler<Any>
                },
            ),
            mapOf(
                "export.audit.logs" to javax.inject.Provider { ExportAuditLogsConverter() as CmdArgumentParser<Any, Any> },
                "notify.post.backup.full.interrupted" to javax.inject.Provider {
                    TaskIdentityMapper() as CmdArgumentParser<Any, Any>
                },
            ),
            javax.inject.Provider { VoidMapper() },
        ),
    )

    private fun submit(task: Task) =
        waitFor { executor.relay.hasObservers() }.let { Single.create(TaskSubscriber(executor, task)).test() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun commandsOfOneGroupRunOneAfterAnotherWhileUngroupedCommandsOverlap() {
        File(directory, "log_a.txt").writeText("{}")
        val exports = listOf(21, 22).map { submit(Task(it, "export.audit.logs", """{"range":{}}""")) }
        waitFor { uploads.isNotEmpty() }
        Thread.sleep(300)
        assertEquals(1, uploads.size)
        uploads[0].onComplete()
        waitFor { uploads.size == 2 }
        uploads[1].onComplete()
        exports.forEach { it.awaitDone(5, TimeUnit.SECONDS).assertValue { result -> result.silent } }

        val backups = listOf(31, 32).map { submit(Task(it, "notify.post.backup.full.interrupted", null)) }
        waitFor { notices.size == 2 }
        notices.forEach { it.onComplete() }
        backups.forEach { it.awaitDone(5, TimeUnit.SECONDS).assertValueCount(1) }
    }
}
