/*
 * Builds a BatteryController when caseId is 0 and a PelleTiaPhotoSender2 for any other caseId,
 * each from three providers read in order. The names senderProvider and fileApiProvider fit only
 * the second branch. In case 0 those same slots must deliver a TaskComponent and EnrollDeps, and
 * the third slot a SchedulerProvider rather than a DateTimeFormatter. A mismatch fails with
 * ClassCastException at the cast.
 */
package pl.solberia.mimetec.app.di

class PelleTiaCommandFactory (
    val module: Any,
    val senderProvider: javax.inject.Provider<*>,
    val fileApiProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when(caseId) {
            0 -> {
                val f = module as pl.solberia.mimetec.app.di.FeatureDiModule
                val g = senderProvider.get() as app.task.component.TaskComponent
                val h = fileApiProvider.get() as app.enroll.EnrollDeps
                val i = thirdProvider.get() as rx.scheduler.SchedulerProvider
                app.battery2.BatteryController(g, h, i)
            }
            else -> {
                val j = module as pl.solberia.mimetec.app.di.AppModule3
                val k = senderProvider.get() as pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoApi
                val l = fileApiProvider.get() as app.services.FileStorage
                val m = thirdProvider.get() as app.devicecontrol.DateTimeFormatter
                pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender2(k, l, m)
            }
        }
    }
}
