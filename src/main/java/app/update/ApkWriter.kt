package app.update

import io.reactivex.rxjava3.functions.Function as Function5
import java.io.File
import okhttp3.ResponseBody

class ApkWriter(
    val source: ObteTecRepository,
) : Function5<ResponseBody, Long> {
    /**
     * Always writes to filesDir/client/update.apk and returns writeStream's Long result.
     */
    override fun apply(body: ResponseBody): Long {
        val writeResult = source.fileManagementApi.writeStream(
            File(File(source.helper.applicationsFilesApi.filesDir(), "client"), "update.apk"),
            body.byteStream()
        )
        return writeResult
    }
}
