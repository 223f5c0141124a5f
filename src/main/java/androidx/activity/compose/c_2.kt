/*
 * Ends a Compose disposable effect by calling e() on the held d_2.
 */
package androidx.activity.compose

import androidx.compose.runtime.DisposableEffectResult

class c_2(
    val a: d_2,
) : DisposableEffectResult {
    override fun dispose() {
        a.e()
    }
}
