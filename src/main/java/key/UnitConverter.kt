package key

import geometry.j_2
import geometry.k_2
import fb.o_2
import java.util.Collections
import kotlin.math.roundToInt
import result.OperationResult
import u0.c_2
import u0.f_2
import u0.h_2
import u0.n_2
import u0.p_2

/**
 * Converts the value with the density and rounds it, mapping an infinite result to Int.MAX_VALUE.
 */
fun Float.roundToPx(density: c_2): Int {
    val interval = density.D0(this)
    // roundToInt still throws on NaN. Negative infinity also yields Int.MAX_VALUE, not
    // Int.MIN_VALUE.
    return if (interval.isInfinite()) Int.MAX_VALUE else interval.roundToInt()
}

/**
 * Converts both packed dimensions with the density, or returns the unspecified value.
 */
fun Long.toOffset(density: c_2): Long =
    if (this != j_2.d) {
        // The sentinel is checked before unpacking, so the unspecified input never reaches the
        // density.
        f_2.b(density.x0(j_2.d(this)), density.x0(j_2.b(this)))
    } else {
        h_2.c
    }

fun Long.spToPx(density: c_2): Float {
    // 4294967296L is the packed Sp unit type
    check(p_2.a(n_2.b(this), 4294967296L)) { "Only Sp can convert to Px" }
    val value = n_2.c(this)
    return density.density * (density.B0() * value)
}

/**
 * Converts both packed dimensions with the density, or returns the unspecified value.
 */
fun Long.toDpSize(density: c_2): Long =
    if (this != h_2.c) {
        k_2.a(density.D0(h_2.b(this)), density.D0(h_2.a(this)))
    } else {
        j_2.d
    }

/**
 * The number is appended in decimal, e.g. ("a", 5, "b", "c", "d") gives "a5bcd".
 */
fun stringBuilderOf(prefix: String, number: Int, first: String, second: String, third: String): StringBuilder =
    StringBuilder(prefix).append(number).append(first).append(second).append(third)

/**
 * Copies first, so later changes to the passed map never show through. Writes to the result throw
 * UnsupportedOperationException.
 */
fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> =
    Collections.unmodifiableMap(HashMap(map))

/**
 * Packs the five codes in argument order and keeps none of the results.
 */
fun packKeyCodes(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    KeyCodeUtil.fromKeyCode(first)
    KeyCodeUtil.fromKeyCode(second)
    KeyCodeUtil.fromKeyCode(third)
    KeyCodeUtil.fromKeyCode(fourth)
    KeyCodeUtil.fromKeyCode(fifth)
}

class ThrowableResultMapper : o_2<Throwable, OperationResult> {
    override fun apply(e: Throwable): OperationResult {
        // The message may be null and is passed on as is.
        val message = e.message
        return OperationResult(true, false, message)
    }
}
