/*
 * Runs one of two tasks picked by taskType: type 0 splits a log file into numbered part files
 * beside it and returns their list, and any other type runs a password hash check through the HTTP
 * API.
 */
package log.upload

import app.pritalio.PritaLioCommand
import pl.solberia.mimetec.domain.ByteConstants
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.Callable

class LogTaskCallable(
    val taskType: Int,
    val httpApi: Any,
    private val parameter: Any
) : Callable<Any> {
    override fun call(): Any {
        when (taskType) {
            0 -> {
                val logFile = parameter as File
                val fileList = mutableListOf<File>()
                val logFileBaseName = logFile.name
                var index = 1
                BufferedInputStream(FileInputStream(logFile), 8 * 1024).use { input ->
                    while (input.available() > 0) {
                        // The index starts at 1 and %03d pads it, so parts are named
                        // <name>.001.zip, <name>.002.zip and so on.
                        val fileName = String.format("%s.%03d", logFileBaseName, index++)
                        val currentLogFile = File(logFile.parent, "$fileName.zip")
                        // The inner loop stops once a part reaches 199,991,808 bytes; with full 8
                        // KiB reads each part ends at 199,999,488 bytes, so a 450,000,000-byte
                        // file gives parts of 199,999,488, 199,999,488 and 50,001,024 bytes.
                        FileOutputStream(currentLogFile).use { output ->
                            var writtenSize = 0L
                            // Each part stays just below 200 MB
                            while (writtenSize < 200_000_000L - 8 * 1024 && input.available() > 0) {
                                // The buffer shrinks to the bytes still available, so the final
                                // read fills it.
                                val buffer = ByteArray(Math.min(8 * 1024, input.available()))
                                writtenSize += input.read(buffer)
                                output.write(buffer)
                            }
                        }
                        fileList.add(currentLogFile)
                    }
                }
                return fileList
            }
            else -> {
                // This branch needs a String parameter and the command API type for httpApi, or
                // the casts throw.
                val password = parameter as String
                return (httpApi as PritaLioCommand).adminApi.passwordApi.checkHash(password, ByteConstants.payload)
            }
        }
    }
}
