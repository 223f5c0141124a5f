package pl.solberia.mimetec.domain.cmd.auditlogs

import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import app.config.ConsolePrinterConfig
import app.config.FilePrinterConfig
import app.config.LoggerConfig
import app.config.TroubleshootPrinterConfig
import app.sdk.config.ConfigApiHolder
import app.task.Task
import app.transfer.FileUploader
import com.google.gson.Gson
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import java.io.File
import java.nio.file.Files
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipFile
import log.upload.ExportAuditLogsConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.FileLogger
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.app.module_logger.AuditLogFiles
import pl.solberia.mimetec.device.tool.ZipArchiver
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandHandler
import privacy.SensitiveKeysProvider

/**
 * The audit-log export command (H16) as the engine runs it: the task's date range is parsed by the program's mapper,
 * the log files of that range are zipped into the cache file and handed to the uploader (the server, faked here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExportAuditLogsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val directory: File = Files.createTempDirectory("audit").toFile()
    private val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK)
    private val uploads = mutableListOf<Pair<List<String>, Int>>()

    private val uploader = object : FileUploader {
        override fun uploadFile(file: File, retryAttempt: Int) = CompletableDoOnEvent(
            Completable.fromAction {
                uploads += ZipFile(file).use { zip -> zip.entries().toList().map { it.name }.sorted() } to retryAttempt
            },
        ) {}
    }

    private val callbacks = QuietCommandCallbacks

    private fun logFile(name: String, modified: String) =
        File(directory, name).apply { writeText("{}"); setLastModified(day.parse(modified)!!.time) }

    @Suppress("UNCHECKED_CAST")
    private fun run(task: Task): TaskOptions {
        val config = LoggerConfig(
            "MDM", false,
            ConsolePrinterConfig({ error("unused") }, "MDM", false, LogLevel.INFO),
            FilePrinterConfig(
                ::FileLogger, "MDM", true, LogLevel.INFO, "log_", "yyyy-MM-dd", directory, "HH:mm:ss", "txt", 7,
                SensitiveKeysProvider(),
            ),
            TroubleshootPrinterConfig({ error("unused") }, false, LogLevel.INFO),
        )
        val handler = ExportAuditLogs(AuditLogFiles(context, ConfigApiHolder(config)), ZipArchiver(), uploader)
        return TaskDispatcher(
            CommandExecutor(Gson(), callbacks),
            mapOf("export.audit.logs" to javax.inject.Provider { handler as CommandHandler<Any> }),
            mapOf("export.audit.logs" to javax.inject.Provider { ExportAuditLogsConverter() as CmdArgumentParser<Any, Any> }),
            javax.inject.Provider { VoidMapper() },
        ).createCommand(task).source.blockingGet()
    }

    @Test
    fun logsOfTheRangeIncludingTheWholeLastDayAreZippedAndUploadedForTheTask() {
        logFile("log_2026-01-09.txt", "2026-01-09 12:00")
        logFile("log_2026-01-11.txt", "2026-01-11 12:00")
        logFile("log_2026-01-12.txt", "2026-01-12 23:00")
        logFile("log_2026-01-13.txt", "2026-01-13 12:00")

        val result = run(Task(42, "export.audit.logs", """{"range":{"from":"2026-01-10","to":"2026-01-12"}}"""))

        assertTrue(result.silent)
        assertEquals(listOf(listOf("log_2026-01-11.txt", "log_2026-01-12.txt") to 42), uploads)
    }

    @Test
    fun aRangeWithoutLogsReportsAFailedResultAndUploadsNothing() {
        logFile("log_2026-01-09.txt", "2026-01-09 12:00")

        val result = run(Task(43, "export.audit.logs", """{"range":{"from":"2026-02-01","to":"2026-02-02"}}"""))

        assertFalse(result.silent)
        assertEquals("No logs from this date range", result.label)
        assertTrue(uploads.isEmpty())
    }

    @Test
    fun aBadlyFormedDateFailsTheTaskBeforeAnyLogIsRead() {
        logFile("log_2026-01-11.txt", "2026-01-11 12:00")

        assertThrows(ParseException::class.java) {
            run(Task(44, "export.audit.logs", """{"range":{"from":"11.01.2026"}}"""))
        }
        assertTrue(uploads.isEmpty())
    }
}
