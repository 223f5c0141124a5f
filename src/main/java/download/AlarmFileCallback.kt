package download

import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/** A failed download removes the alarm file, so that the next start downloads it again. */
class AlarmFileCallback(val file: File) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        file.delete()
    }
}
