package download

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import io.reactivex.rxjava3.functions.Function
import java.io.File

/** The alarm file's content URI, readable by the system UI, as the player builds it for a cached file. */
class AlarmFileUriFunction(val storage: AlarmSoundStorage) : Function<File, Uri> {
    override fun apply(file: File): Uri {
        val uri = FileProvider.getUriForFile(storage.context, "pl.solberia.mimetec.fileprovider", file)
        storage.context.grantUriPermission("com.android.systemui", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri
    }
}
