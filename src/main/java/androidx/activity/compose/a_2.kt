/*
 * Ends a Compose disposable effect by calling e() on the held BackHandlerKt.a.
 */
package androidx.activity.compose

import androidx.compose.runtime.DisposableEffectResult

class a_2(
    val a: BackHandlerKt.a,
) : DisposableEffectResult {
    override fun dispose() {
        a.e()
    }
}
