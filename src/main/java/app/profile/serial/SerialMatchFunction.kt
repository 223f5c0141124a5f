/*
 * Returns true only when the serial's hash exactly equals the key, case included.
 */
package app.profile.serial

import io.reactivex.rxjava3.functions.Function

class SerialMatchFunction(
    private val owner: SplashPresenter,
    private val key: String
) : Function<String, Boolean> {

    override fun apply(serialNumber: String): Boolean {
        return owner.serialHasher.hashSerial(serialNumber) == key
    }
}
