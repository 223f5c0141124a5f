package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * On a SIM change, applies the policy's dual-SIM flag to lost mode the way the policy itself does
 * (PelleTiaSwitchSupplier): true enables the SIM lost mode, false disables it.
 */
class SimChangeMapper(private val deps: PelleTiaDependencies) : Function<Any, CompletableSource> {

    override fun apply(enabled: Any): CompletableSource =
        if (enabled as Boolean) deps.dualSimPelleTia.enableSimPelleTia() else deps.dualSimPelleTia.disableSimPelleTia()
}
