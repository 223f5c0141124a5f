/*
 * Kind 0 reads the outgoing MMS allow and rules flags from the connectivity configuration into
 * MmsData. Any other kind computes a root-check scheduler's next run time. The target is cast
 * without a check, so it must match the kind.
 */
package mms

import app.connectivity4.ConnectivityData
import app.root.RootCheckScheduler
import java.util.concurrent.Callable

class DelayCallable(
    val kind: Int,
    val target: Any,
) : Callable<Any> {
    /**
     * For example, with interval 60000, weights summing to 2, and screen, adb and cable all
     * enabled, m = 1 + 1 + 0.5 = 2.5. The next run is then the last check plus 60000 / 5, which is
     * 12000.
     */
    override fun call(): Any = when (kind) {
        0 -> { val d = target as ConnectivityData; val c = d.configuration; MmsData(c.allowOutgoingMms, c.useOutgoingMmsRules) }
        // Next run time: the interval divided by the summed factor weights and the multiplier.
        else -> (target as RootCheckScheduler).run { var m = 1.0; if (screenFactor.enabled && cableFactor.enabled) { m += 1 }; if (adbFactor.enabled && cableFactor.enabled) { m += 0.5F }; val s = 0F + adbFactor.weight + cableFactor.weight + unsafeFactor.weight + screenFactor.weight + internetFactor.weight; lastCheckMillis + (intervalMillis / (s * m)).toLong() }
    }
}
