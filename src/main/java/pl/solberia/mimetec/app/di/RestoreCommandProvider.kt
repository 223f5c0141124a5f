/*
 * Serves three objects from one javax.inject.Provider by caseId, each branch casting module to its
 * own module type before reading dependencyProvider. Case 0 returns the BackupRestoreSucceedCmd
 * itself, throwing NullPointerException on null. Case 1 builds a UserInfoRepository over HttpApi,
 * the import alias of logout.RegistrationGateway, and any other value builds a
 * DataUsageReportService from GenerateDataUsageReport.
 */
package pl.solberia.mimetec.app.di

import logout.RegistrationGateway as HttpApi
import pl.solberia.mimetec.domain.cmd.backup.restore.BackupRestoreSucceedCmd
import pl.solberia.mimetec.feature.datausage.domain.DataUsageReportService
import pl.solberia.mimetec.feature.datausage.domain.GenerateDataUsageReport
import userinfo.UserInfoRepository

class RestoreCommandProvider(
    val module: Any,
    val dependencyProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                val module = module as androidx.compose.animation.core.CommandHandlerModule
                val cmd = dependencyProvider.get() as BackupRestoreSucceedCmd?
                cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            1 -> {
                val module = module as com.google.gson.internal.t_2
                UserInfoRepository(dependencyProvider.get() as HttpApi)
            }

            else -> {
                val module = module as org.bson.json.DataUsageReportModule
                DataUsageReportService(dependencyProvider.get() as GenerateDataUsageReport)
            }
        }
}
