/*
 * Serves three objects through one Provider, selected by switchId on each get(): a
 * permission-grant adapter, a policy mapper that combines three sub-mappers, and a geofencing
 * profile command. Each case reads firstProvider, secondProvider and thirdProvider once, in that
 * order, and casts the results to its own types, so all three providers must be wired for the same
 * switchId. argument only has to match the module type that the case checks.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import mdm.adapter.PackagePermissionsAdapter
import mdm.adapter.PermissionGrantAdapter
import app.factory.GeofencingModule
import geofencing.profile.GeofencingProfileCommand
import pl.solberia.mimetec.domain.cmd.geofencing.add.GeofencingProfileAdd
import pl.solberia.mimetec.domain.cmd.geofencing.del.GeofencingProfileDel
import app.policy.mapping.FunctionalityMapper
import app.policy.mapping.PasswordPolicyMapper
import app.policy.mapping.PolicyMapper
import app.policy.mapping.SecurityPolicyMapper
import app.repository.ProfileRepository

class PolicyFactory(
    val argument: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val switchId: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                // The cast runs before any provider is read, so a wrong argument type throws
                // ClassCastException without touching the providers.
                val module = argument as AppModule
                PermissionGrantAdapter(
                    firstProvider.get() as DevicePolicyManager,
                    secondProvider.get() as ComponentName,
                    thirdProvider.get() as PackagePermissionsAdapter
                )
            }
            1 -> {
                val module = argument as SecurityProviderModule
                PolicyMapper(
                    firstProvider.get() as FunctionalityMapper,
                    secondProvider.get() as SecurityPolicyMapper,
                    thirdProvider.get() as PasswordPolicyMapper
                )
            }
            else -> {
                // Any switchId other than 0 and 1, negatives included, builds the geofencing
                // command, which takes the delete command first and the add command second.
                val module = argument as GeofencingModule
                GeofencingProfileCommand(
                    firstProvider.get() as GeofencingProfileDel,
                    secondProvider.get() as GeofencingProfileAdd,
                    thirdProvider.get() as ProfileRepository
                )
            }
        }
    }
}
