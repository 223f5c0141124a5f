package pl.solberia.mimetec.domain

import com.jakewharton.rxrelay3.BehaviorRelay

/**
 * Publishes the loading/status message shown while a long operation runs; an empty string means
 * no message. Implemented by app.device.StringRelay.
 */
interface DeviceEventBus {
    fun getSubject(): BehaviorRelay<String>
    fun pushFirst()
    fun pushSecond()
    fun clearSubject()
    fun pushThird()
    fun pushFourth()
}
