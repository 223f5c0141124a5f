/*
 * Produces an EditKnox from a ListRestrictionResolver, an AddKnoxMdm and the applications port,
 * resolving the three providers in that order on every get() call.
 */
package pl.solberia.mimetec.app.di


import pl.solberia.mimetec.device.knox.KnoxModule
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortFactory
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.knox.AddKnoxMdm
import pl.solberia.mimetec.domain.application.restriction.edit.knox.EditKnox

class KnoxEditRestrictionFactory(
  val module: KnoxModule,
  val helperProvider: Provider<ListRestrictionResolver>,
  val addKnoxMdmProvider: Provider<AddKnoxMdm>,
  val applicationsPortProvider: ApplicationsPortFactory,
) : Provider<Any> {
  override fun get(): Any {
    val helper = helperProvider.get()
    val addKnoxMdm = addKnoxMdmProvider.get()
    // applicationsPortProvider is the aliased ApplicationsOutputAdapterProvider type rather than a
    // plain Provider, and the result of its get() is passed on as is.
    val applicationsPort = applicationsPortProvider.get()
    return EditKnox(helper, addKnoxMdm, applicationsPort)
  }
}
