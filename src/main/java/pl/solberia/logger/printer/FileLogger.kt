package pl.solberia.logger.printer

import app.config.FilePrinterConfig
import app.filelog.FileLogConfig
import app.filelog.FileLogData
import app.sdk.config.ConfigHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable
import log.json.DateFormatHolder
import log.json.JsonObfuscator
import log.json.JsonPrettifier
import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.file.FileLogSerializer

class FileLogger(val config : FilePrinterConfig) : Printer {
    val dateFormatHolder = DateFormatHolder(config)
    val fileNameBuilder = FileLogConfig(config,dateFormatHolder)
    val jsonObfuscator = JsonObfuscator(config.obfuscator)
    val jsonPrettifier = JsonPrettifier()
    /**
     * Assigned in init with the FileLogSerializer adapter; also used by serializeMessage and by
     * FileWriteAction.
     */
    val gson : Gson

    val logCleaner = ConfigHolder(fileNameBuilder,config)
    /**
     * Hot relay that the level methods push entries into; its only subscriber is created in init.
     */
    private val queue = PublishRelayFactory.createRelay<FileLogData>("create<FileLogData>()")

    private fun buildEntry(level: LogLevel, message: String?, throwable: Throwable?): FileLogData {
        // Recreate the entry date formatter when the default time zone has changed
        val dateFormats = dateFormatHolder
        // SimpleDateFormat is not thread-safe, so the shared holder is locked while its zone is
        // checked, the formatter refreshed and the time formatted.
        val time = synchronized(dateFormats) {
            if (dateFormats.timeZone.displayName != TimeZone.getDefault().displayName) {
                dateFormats.timeFormat =
                    SimpleDateFormat(dateFormats.config.datePattern, Locale.getDefault())
            }
            dateFormats.timeZone = TimeZone.getDefault()
            dateFormats.timeFormat.format(Date(System.currentTimeMillis()))
        }
        // Only the first letter of the level name is kept, for example ERROR becomes E.
        val levelName = level.name.first().toString()
        val pid = android.os.Process.myPid()
        val tag =  config.tag
        // A message that parses as JSON is kept as that element, but with a throwable it is kept
        // only if it is an object, which then gains a throwable property. Otherwise a new object
        // holds the text under raw and the stack trace under throwable. For example, the message
        // [1,2] with an exception gives an object with raw set to [1,2] plus throwable.
        val entryMessage =
            runCatching { JsonParser.parseString(message) }.getOrNull()
                ?.takeIf { throwable == null || it.isJsonObject }
                ?.also { if (throwable != null) it.asJsonObject.addProperty("throwable",throwable.stackTraceToString()) }
                ?: JsonObject().apply {
                    if (message != null) addProperty("raw",message)
                    if (throwable != null) addProperty("throwable",throwable.stackTraceToString())
                }

        return FileLogData(time,pid,levelName,tag,entryMessage)
    }

    /**
     * Null stays null and strings pass unchanged. Other objects become JSON through gson, and a
     * serialization failure yields null.
     */
    private fun Any?.serializeMessage() : String? {
        this?: return null
        if (this is String) return this
        return runCatching { gson.toJson(this) }.getOrNull()
    }

    override fun error(message: Any?, throwable: Throwable?) {
        if (!config.enabled) return
        // Calls pass only when the configured level is not above this call's level in LogLevel's
        // enum order.
        if (config.level > LogLevel.ERROR) return
        val entry = buildEntry(LogLevel.ERROR, message.serializeMessage(),throwable)
        queue.accept(entry)
    }


    override fun warning(message: Any?, throwable: Throwable?) {
        if (!config.enabled) return
        if (config.level > LogLevel.WARNING) return
        val entry = buildEntry(LogLevel.WARNING, message.serializeMessage(), throwable)
        queue.accept(entry)
    }

    override fun info(message: Any) {
        if (!config.enabled) return
        if (config.level > LogLevel.INFO) return
        val entry = buildEntry(LogLevel.INFO, message.serializeMessage(),null)
        queue.accept(entry)
    }

    override fun verbose(message: Any) {
        if (!config.enabled) return
        if (config.level > LogLevel.VERBOSE) return
        val entry = buildEntry(LogLevel.VERBOSE, message.serializeMessage(),null)
        queue.accept(entry)
    }

    override fun debug(message: Any) {
        if (!config.enabled) return
        if (config.level > LogLevel.DEBUG) return
        val entry = buildEntry(LogLevel.DEBUG, message.serializeMessage(),null)
        queue.accept(entry)
    }


    /**
     * Runs after the property initializers above, so queue and the helpers already exist when the
     * writer subscribes.
     */
    init {


        val gsonBuilder =  GsonBuilder()
        gsonBuilder.registerTypeAdapter(FileLogData::class.java, FileLogSerializer())
        gson = gsonBuilder.create()

        // concatMapCompletable finishes one write before starting the next, keeping lines in
        // order. onErrorComplete drops a failed write so the stream keeps running.
        queue.observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).concatMapCompletable { logEntry ->
            @Suppress("UNCHECKED_CAST")
            Single.fromCallable(
                LogFileCallable(0, this) as Callable<File>
            ).doOnSuccess(FileWriteAction(this, logEntry))
                .ignoreElement().onErrorComplete()
        }.subscribe(
                Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
    }
}
