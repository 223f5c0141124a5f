/*
 * Converts a received String into a Realm key of exactly 64 bytes via its UTF-8 encoding.
 */
package app.realm

import java.util.Arrays
import kotlin.text.Charsets

class KeyBytesMapper(
    val owner: RealmInitDependencies
) : io.reactivex.rxjava3.functions.Function<Any, ByteArray> {

    override fun apply(o: Any): ByteArray {
        val s = o as String

        var keyBytes = s.toByteArray(Charsets.UTF_8)

        // the realm key must be exactly 64 bytes long
        if (keyBytes.size != 64) {
            // copyOf zero-pads shorter input and truncates longer input: 10 bytes gain 54 zeros,
            // and 70 bytes lose their last 6.
            keyBytes = Arrays.copyOf(keyBytes, 64)
        }

        return keyBytes
    }
}
