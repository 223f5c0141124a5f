/*
 * Runs one of three synchronous tasks chosen by kind, with target and data cast to the types that
 * task needs: default-launcher token handling, APN support checks, or adding whitelisted app
 * restrictions. Failures surface as exceptions, which become onError when wrapped by
 * CompletableFromAction, as AppInstalledFlow does for kind 0.
 */
package app.applications.events

import app.services.VersionApi as ApiManager
import io.reactivex.rxjava3.functions.Action
import apn.profile.ApnProfileDto
import apn.profile.DeviceOwnerApnDto
import pl.solberia.mimetec.domain.apn.ApnApplyDependencies
import pl.solberia.mimetec.domain.apn.ApnType
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit
import pl.solberia.mimetec.domain.exception.ApnAndroidVersionException
import pl.solberia.mimetec.domain.exception.ApnUnsupportedTypeException

class DeviceOwnerAction(val kind:Int, val target:Any, val data:Any) : Action {
    override fun run() =
        when(kind) {
            0 -> {
                val packageName = target as String
                val instance = data as LauncherPolicyContext
                // Calls onToken only when the added package equals the stored lock-screen message
                // value; otherwise nothing happens.
                if (packageName == instance.policyRepo.getLockScreenMessage()) {
                    instance.launcherApi.onToken(packageName)
                }
                Unit
            }
            // Kind 1 only validates: it returns Unit when the checks pass and throws otherwise.
            1 -> {
                val profileDto = target as ApnApplyDependencies
                val rest = data as ApnProfileDto
                val apn = rest.apnData as DeviceOwnerApnDto
                val android = profileDto.specification
                val mType: ApiManager = android.versionApi
                if (mType.supportsApnSettings()) {
                    val androidVersion = mType.sdkVersion()
                    mType.queryVersion()
                    // Emergency and IA APN types cannot be applied on API level 29.
                    if (androidVersion == 29) {

                        // Example: on SDK 29 a type list where any entry maps to EMERGENCY or IA
                        // throws; the same list on SDK 30 passes.
                        val unsupportedType = apn.types.map { ApnType.fromType(it) }
                            .filter { nType -> nType == ApnType.EMERGENCY || nType == ApnType.IA }.isNotEmpty()
                        if (unsupportedType) {
                            throw ApnUnsupportedTypeException()
                        }
                    }
                    Unit
                } else {
                    throw ApnAndroidVersionException()

                }
            }

            else -> {
                // Every kind other than 0 and 1 lands here.
                val instance = target as AppRestrictionProfileEdit
                val item = data as AppRestrictionProfileAddData
                instance.repo.addWhitelistedApp(
                    item.serializedRestrictions
                )
                Unit
            }
        }
}
