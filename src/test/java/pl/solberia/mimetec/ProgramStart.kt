package pl.solberia.mimetec

import android.app.Application
import android.content.Intent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Waits (up to 10 s) until the start-up chain, which runs on the io scheduler, has opened the database and reached the
 * registration of the run-time receivers (the locale receiver among them).
 */
fun awaitStartupChain(app: Application) {
    val deadline = System.currentTimeMillis() + 10000
    fun registered() = shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_LOCALE_CHANGED) }
    while (!registered() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    assertTrue("the start-up chain registered the run-time receivers", registered())
}

/** The lines of today's audit log, the file that the program's logger config names (directory, prefix, date, extension). */
fun auditLog(): List<String> = Solberia.appComponent.loggerConfig().file.let { file ->
    File(file.directory, file.fileNamePrefix + SimpleDateFormat(file.fileNameDatePattern, Locale.getDefault()).format(Date()) + "." + file.extension)
}.takeIf(File::exists)?.readLines().orEmpty()
