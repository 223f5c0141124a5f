/*
 * Publishes the current loading message on a relay. Each push method replaces the value with one
 * resource string, and clearSubject resets it to empty. New subscribers first receive the latest
 * value, which is an empty string until a push.
 */
package app.device

import app.resources.StringResources
import com.jakewharton.rxrelay3.BehaviorRelay
import pl.solberia.mimetec.domain.DeviceEventBus

class StringRelay constructor(val strings: StringResources) : DeviceEventBus {
    @JvmField
    val subject: BehaviorRelay<String> = BehaviorRelay.createDefault("")

    override fun getSubject(): BehaviorRelay<String> {
        return subject
    }

    override fun pushFirst() {
        subject.accept(strings.loadingApplyingPoliciesMessage)
    }

    override fun pushSecond() {
        subject.accept(strings.loadingDeviceStatusMessage)
    }

    override fun clearSubject() {
        subject.accept("")
    }

    override fun pushThird() {
        subject.accept(strings.loadingConfigurationMessage)
    }

    override fun pushFourth() {
        subject.accept(strings.loadingClearDataMessage)
    }
}
