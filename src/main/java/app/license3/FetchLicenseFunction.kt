/*
 * Maps a TasksApi to its fetchBackwardLicense Maybe, which may complete empty instead of emitting
 * license data.
 */
package app.license3

import io.reactivex.rxjava3.functions.Function as o_2
import pl.solberia.mimetec.data.http.api.TasksApi

object FetchLicenseFunction : o_2<TasksApi, io.reactivex.rxjava3.core.Maybe<pl.solberia.mimetec.data.knox.license.GsonLicenseData>> {
    override fun apply(t: TasksApi): io.reactivex.rxjava3.core.Maybe<pl.solberia.mimetec.data.knox.license.GsonLicenseData> {
        return t.fetchBackwardLicense()
    }
}
