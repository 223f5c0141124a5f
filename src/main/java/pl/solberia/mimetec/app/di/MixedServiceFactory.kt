/*
 * Builds one of three two-dependency objects per get() call, selected by caseIndex: an
 * AdminStatusRealmRepository, a SuspendSpecification, or, for any other index, AuditLogFiles. What
 * firstProvider and secondProvider must return changes with the case, so they have to be supplied
 * in the order the chosen case casts them.
 */
package pl.solberia.mimetec.app.di

import adminstatus.AdminStatusMapper
import app.administrator.realm.AdminStatusRealmRepository
import android.content.Context
import javax.inject.Provider
import app.sdk.config.ConfigApiHolder
import pl.solberia.mimetec.app.module_logger.AuditLogFiles
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.suspend.SuspendSpecification
import app.command.RealmSource
import app.services.VersionApi

// caseIndex selects which binding this factory creates
class MixedServiceFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {
  override fun get(): Any = when (caseIndex) {
    0 -> AdminStatusRealmRepository(firstProvider.get() as RealmSource, secondProvider.get() as AdminStatusMapper)
    1 -> SuspendSpecification(firstProvider.get() as VersionApi, secondProvider.get() as SolberiaRepositoryHolder)
    else -> {
      // The providers are read first and then second, but AuditLogFiles takes the Context before
      // the ConfigApiHolder. Its arguments are therefore swapped relative to provider order.
      val getLogFiles = firstProvider.get() as ConfigApiHolder
      val context = secondProvider.get() as Context
      AuditLogFiles(context, getLogFiles)
    }
  }
}
