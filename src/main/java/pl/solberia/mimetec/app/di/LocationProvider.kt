/*
 * Depending on caseInd, builds either an AntiFraudPermissionSync (case 0) or, for every other
 * value, a RealmProfileRepository from two providers. What dep and secondDep must supply changes
 * with the case, so one instance cannot serve both cases.
 */
package pl.solberia.mimetec.app.di

import androidx.constraintlayout.compose.AntiFraudCommandModule
import app.command.RealmSource
import app.permission4.PermissionApi
import app.profile.storage.ProfileDataMapper
import app.profile.storage.RealmProfileRepository
import com.google.android.gms.internal.location.ProfileRepositoryModule
import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.location.AntiFraudPermissionSync

class LocationProvider(
    @JvmField val module: Any,
    @JvmField val dep: Provider<*>,
    @JvmField val secondDep: Provider<*>,
    @JvmField val caseInd: Int
) : Provider<Any> {

    override fun get(): Any {
        // Example: caseInd 0 expects dep to yield a SolberiaRepositoryHolder and secondDep a
        // PermissionApi, while caseInd 1 or 7 expects a RealmSource and a ProfileDataMapper.
        return when (caseInd) {
            0 -> {
                module as AntiFraudCommandModule
                val regTypeProvider = dep.get() as SolberiaRepositoryHolder
                val permissionApi = secondDep.get() as PermissionApi
                module.javaClass
                AntiFraudPermissionSync(regTypeProvider, permissionApi)
            }
            else -> {
                module as ProfileRepositoryModule
                val realmSource = dep.get() as RealmSource
                val mapper = secondDep.get() as ProfileDataMapper
                module.javaClass
                RealmProfileRepository(realmSource, mapper)
            }

        }
    }
}
