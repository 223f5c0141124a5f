package app.profile2

import app.calls.ApplyIncomingCalls
import app.calls.ApplyOutgoingCalls
import app.calls.PhoneCallsHelper
import app.knox.KnoxFacade
import com.samsung.android.knox.restriction.PhoneRestrictionPolicy
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.solberia.mimetec.device.knox.KnoxPhonePolicy
import qualarel.IncomingSmsRestriction
import qualarel.OutgoingSmsRestriction

/**
 * The connectivity profile's call and SMS rules (ConnectivityProfileManager, as AppComponent joins them) reach Knox's
 * phone restriction policy, here one that records the patterns it is given.
 */
class ConnectivityRestrictionsTest {

    private val added = mutableListOf<Pair<String, String>>()

    private val phonePolicy = object : PhoneRestrictionPolicy() {
        override fun addIncomingCallRestriction(pattern: String) = added.add("incoming call restriction" to pattern)
        override fun addIncomingCallExceptionPattern(pattern: String) = added.add("incoming call exception" to pattern)
        override fun addOutgoingCallRestriction(pattern: String) = added.add("outgoing call restriction" to pattern)
        override fun addOutgoingCallExceptionPattern(pattern: String) = added.add("outgoing call exception" to pattern)
        override fun addIncomingSmsRestriction(pattern: String) = added.add("incoming sms restriction" to pattern)
        override fun addIncomingSmsExceptionPattern(pattern: String) = added.add("incoming sms exception" to pattern)
        override fun addOutgoingSmsRestriction(pattern: String) = added.add("outgoing sms restriction" to pattern)
        override fun addOutgoingSmsExceptionPattern(pattern: String) = added.add("outgoing sms exception" to pattern)
    }

    private inline fun <reified T> answering(value: Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> value } as T

    @Test
    fun aDeniedChannelRestrictsEveryNumberAndExceptsTheEmergencyOnes() {
        val knox = answering<KnoxFacade>(KnoxPhonePolicy(phonePolicy))
        val helper = RuleHelper(answering(null), answering(null))
        listOf(ApplyIncomingCalls(knox, helper, PhoneCallsHelper()), ApplyOutgoingCalls(knox, helper, PhoneCallsHelper()),
            IncomingSmsRestriction(knox, helper, PhoneCallsHelper()), OutgoingSmsRestriction(knox, helper, PhoneCallsHelper()))
            .forEach { it.refresh().blockingAwait() }

        assertEquals(listOf("incoming call restriction", "outgoing call restriction", "incoming sms restriction", "outgoing sms restriction"),
            added.filter { it.second == ".*" }.map { it.first })
        assertEquals(listOf("incoming call exception", "outgoing call exception", "incoming sms exception", "outgoing sms exception"),
            added.filter { it.second == "112" }.map { it.first })
    }
}
