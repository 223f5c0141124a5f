package download

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.File
import okhttp3.ResponseBody

/** Writes the downloaded sound into the alarm file when subscribed, and emits that file. */
class AlarmFileSaveFunction(
    val storage: AlarmSoundStorage,
    val file: File,
) : Function<ResponseBody, Single<File>> {
    override fun apply(body: ResponseBody): Single<File> = Single.fromCallable {
        body.use { response -> file.outputStream().use { response.byteStream().copyTo(it) } }
        file
    }
}
