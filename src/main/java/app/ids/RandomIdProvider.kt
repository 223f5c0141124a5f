/*
 * Each call returns a fresh random UUID string as the serial number and a random Int, which may be
 * negative, as the version.
 */
package app.ids

import java.util.UUID
import kotlin.random.Random
import security.serial.SerialInfo

class RandomIdProvider : SerialInfo {

    override fun serialNumber(): String = UUID.randomUUID().toString()
    override fun version(): Int = Random.nextInt()
}
