package pl.solberia.logger.printer

import app.filelog.FileLogData
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Writes one entry as a single JSON line, after prettifying and masking its message.
 */
class FileWriteAction(val fileLogger: FileLogger, val entry: FileLogData) :
    Consumer<File> {
    override fun accept(file: File) {
        val gson = fileLogger.gson
        val message = fileLogger.jsonPrettifier.prettifyElement(entry.message)
        val entryMessage = fileLogger.jsonObfuscator.obfuscateValue(message)
        val newEntry = FileLogData(entry.date, entry.pid, entry.level, entry.tag, entryMessage)
        file.appendText(gson.toJson(newEntry) + '\n')

    }
}
