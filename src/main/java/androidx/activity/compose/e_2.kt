/*
 * Disposable effect result whose dispose does nothing, for effects with no cleanup.
 */
package androidx.activity.compose

import androidx.compose.runtime.DisposableEffectResult

class e_2 : DisposableEffectResult {
    override fun dispose() = Unit
}
