package download

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType
import pl.solberia.mimetec.data.http.api.DownloadsApi

/** Requests the server's notification sound of the alarm message type. */
class AlarmDownloadFunction : Function<DownloadsApi, Single<ResponseBody>> {
    override fun apply(api: DownloadsApi): Single<ResponseBody> = api.downloadNotificationSound(MessageType.ALARM.value)
}
