/*
 * Logs a fragment strict-mode violation under the given tag, then throws it, so running it always
 * ends in that exception.
 */
package app.strictmode

import android.util.Log
import androidx.fragment.app.strictmode.Violation

class PenaltyDeathRunnable(
    val tag: String,
    val violation: Violation
) : Runnable {
    override fun run() {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
        throw violation
    }
}
