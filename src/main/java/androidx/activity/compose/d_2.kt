package androidx.activity.compose

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.w0_2
import kotlinx.coroutines.e0_2

/**
 * Back callback that forwards back events to an [OnBackInstance] built from [e] and the current value of [f].
 */
class d_2(
    enabled: Boolean,
    val e: e0_2,
    onBackFactory: w0_2<suspend (kotlinx.coroutines.flow.c_2<BackEventCompat>) -> Unit>,
) : OnBackPressedCallback(enabled) {
    /**
     * Each new OnBackInstance reads f.value, so it uses the latest value at that moment.
     */
    val f: o2_2<suspend (kotlinx.coroutines.flow.c_2<BackEventCompat>) -> Unit> = onBackFactory

    // Currently active back instance, if any
    var d: OnBackInstance? = null

    override fun b() {
        val current = d
        // An instance whose a is false is ended via a() and cleared, so b always finishes with an
        // instance in d.
        if (current != null && !current.a) {
            current.a()
            d = null
        }

        if (d == null) {
            d = OnBackInstance(e, false, f.value)
        }
        d?.b?.q(null)
    }

    override fun c(backEvent: BackEventCompat) {
        d?.b?.e(backEvent)
    }

    override fun a() {
        d?.a()
    }

    override fun d(backEvent: BackEventCompat) {
        // Cancel the previous instance before replacing it
        d?.a()
        d = OnBackInstance(e, true, f.value)
    }
}
