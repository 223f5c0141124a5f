/*
 * Maps TasksApi to a call that sends a single application report, copying its package name,
 * message and date into the Gson payload.
 */
package app.download2

import app.dto2.ApplicationReportDto
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.data.application.report.GsonApplicationReportData
import pl.solberia.mimetec.data.http.api.TasksApi

class SendApplicationReportMapper(
    val report: ApplicationReportDto,
) : Function<TasksApi, Completable> {
    override fun apply(api: TasksApi): Completable {
        // The report's date must be set: a null date throws NullPointerException inside apply,
        // before any request is made.
        return api.sendApplicationReport(
            GsonApplicationReportData(
                report.packageName,
                report.message,
                report.date!!
            )
        )
    }
}
