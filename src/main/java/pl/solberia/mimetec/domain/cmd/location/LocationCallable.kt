package pl.solberia.mimetec.domain.cmd.location

import pl.solberia.mimetec.domain.location.CheckMtpMockLocation as RefreshTmcAndAppsFilter
import pl.solberia.mimetec.domain.wifi.WifiConfigurator as WifiProfileHandler
import profile.model.ProfileDto
import domain.task.result.TaskOptions
import java.util.concurrent.Callable

/**
 * Shared callable: kind 0 reports a profile that blocks adding another one,
 * kind 1 reads the mock-location reaction config of [RefreshTmcAndAppsFilter],
 * any other kind loads the wifi profiles of [WifiProfileHandler].
 */
class LocationCallable(val kind: Int, val target: Any) : Callable<Any?> {
    /**
     * The return type depends on kind, so callers cast it. Kind 1 may return null, which
     * MaybeFromCallable treats as an empty result.
     */
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val profile = target as ProfileDto
                // Built at call time, so the profile name is read when the flow is subscribed.
                TaskOptions(
                    true,
                    false,
                    "This profile is unique. To add this profile remove profile " + profile.info.name
                )
            }

            1 -> {
                (target as RefreshTmcAndAppsFilter).databasePort.logger.getMockLocationConfig()
            }

            else -> {
                (target as WifiProfileHandler).wifiProfileRepo.getAll()
            }
        }

    }
}
