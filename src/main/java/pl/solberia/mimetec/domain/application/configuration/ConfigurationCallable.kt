package pl.solberia.mimetec.domain.application.configuration

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies
import profile.apply.RevokeDependencies

/**
 * Callable selected by [kind], read on each call:
 * * 0 - the installed packages, whose managed configurations deactivation removes
 * * 1 - the geofencing actions in force, which the geofencing app's removal revokes
 * * otherwise - whether the policy allows a second SIM (null without a policy), for the SIM change
 */
class ConfigurationCallable(private val kind: Int, private val target: Any) : Callable<Any> {

    override fun call(): Any? = when (kind) {
        0 -> (target as ApplicationConfigurationDependencies).applicationsPort.getPackageNames()
        1 -> (target as RevokeDependencies).repo.getActiveActions()
        else -> (target as PelleTiaDependencies).policyRepo.getActivePolicy()?.security?.allowDualSim
    }
}
