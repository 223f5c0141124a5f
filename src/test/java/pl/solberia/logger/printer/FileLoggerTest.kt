package pl.solberia.logger.printer

import app.config.FilePrinterConfig
import com.google.gson.JsonParser
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.solberia.logger.config.LogLevel
import privacy.SensitiveKeysProvider

/** The log file that the agent writes: one JSON line an entry, by level, redacted, one file a day, old files dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileLoggerTest {

    private lateinit var directory: File

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        directory = Files.createTempDirectory("logs").toFile()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        directory.deleteRecursively()
    }

    private fun logger(level: LogLevel) = FileLogger(
        FilePrinterConfig(
            implementation = ::FileLogger, tag = "MDM", enabled = true, level = level, fileNamePrefix = "log_",
            fileNameDatePattern = "yyyy-MM-dd", directory = directory, datePattern = "HH:mm:ss", extension = "txt",
            lifetimeInDays = 7, obfuscator = SensitiveKeysProvider(),
        )
    )

    private fun todaysFile() =
        File(directory, "log_" + SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + ".txt")

    @Test
    fun entriesAtOrAboveTheLevelAreWrittenRedactedOneLineEach() {
        val logger = logger(LogLevel.INFO)
        logger.verbose("""{"step":"dropped"}""")
        logger.info("""{"ssid":"corp","password":"secret"}""")
        logger.error("not json", IllegalStateException("boom"))

        val lines = todaysFile().readLines()
        assertEquals(2, lines.size)
        val info = JsonParser.parseString(lines[0]).asJsonObject
        assertEquals("I", info["level"].asString)
        assertEquals("MDM", info["tag"].asString)
        assertEquals("corp", info["message"].asJsonObject["ssid"].asString)
        assertEquals("*******************", info["message"].asJsonObject["password"].asString)
        val error = JsonParser.parseString(lines[1]).asJsonObject
        assertEquals("E", error["level"].asString)
        assertEquals("not json", error["message"].asJsonObject["raw"].asString)
        assertTrue(error["message"].asJsonObject["throwable"].asString.contains("boom"))
    }

    @Test
    fun anErrorWithAJsonMessageKeepsItsThrowable() {
        logger(LogLevel.INFO).error("""{"cmd":"device.lock"}""", IllegalStateException("boom"))

        val message = JsonParser.parseString(todaysFile().readLines().single()).asJsonObject["message"].asJsonObject
        assertEquals("device.lock", message["cmd"].asString)
        assertTrue(message["throwable"].asString.contains("boom"))
    }

    @Test
    fun stringValuesThatReadAsNumbersStayText() {
        logger(LogLevel.INFO).info("""{"id":"42","ssid":"corp"}""")

        val message = JsonParser.parseString(todaysFile().readLines().single()).asJsonObject["message"].asJsonObject
        assertTrue(message["id"].asJsonPrimitive.isString)
        assertEquals("42", message["id"].asString)
    }

    @Test
    fun aNewDaysFileDeletesFilesOlderThanTheLifetime() {
        val old = File(directory, "log_old.txt").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000) }
        val recent = File(directory, "log_recent.txt").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 6L * 24 * 3600 * 1000) }
        logger(LogLevel.VERBOSE).debug("first")
        assertFalse(old.exists())
        assertTrue(recent.exists())
        assertTrue(todaysFile().exists())
    }
}
