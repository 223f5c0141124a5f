package app.update

import io.reactivex.rxjava3.functions.Function
import java.io.File
import okhttp3.ResponseBody

class ApkWriter(
    val source: ObteTecRepository,
) : Function<ResponseBody, File> {
    /**
     * Always writes to filesDir/client/update.apk and returns the file that writeStream wrote.
     */
    override fun apply(body: ResponseBody): File {
        val writeResult = source.fileManagementApi.writeStream(
            File(File(source.helper.applicationsFilesApi.getDirectory(), "client"), "update.apk"),
            body.byteStream()
        )
        return writeResult
    }
}
