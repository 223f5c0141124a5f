package mms

import app.connectivity4.ConnectivityData
import pl.solberia.mimetec.domain.inactivity.InactivityWork
import java.util.concurrent.Callable

class ConnectivityCallable(
    val kind: Int,
    val target: Any,
) : Callable<Any?> {
    /**
     * Kind 0 reads the incoming MMS flags from the configuration; any other kind loads the inactivity policy.
     */
    override fun call(): Any? = when (kind) {
        0 -> { val d = target as ConnectivityData; val c = d.configuration; MmsData(c.allowIncomingMms, c.useIncomingMmsRules) }
        else -> (target as InactivityWork).run { policyRepo.getPasswordPolicy() }
    }
}
