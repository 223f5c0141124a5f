package pl.solberia.messenger.os

import app.packages2.PackagePair
import io.reactivex.rxjava3.functions.Predicate
import messenger2.MessengerResponseEnvelope

/**
 * Lets through the responses that come from the recipient package of [apps].
 */
class InstallFileEvent(private val apps: PackagePair) : Predicate<MessengerResponseEnvelope> {
    override fun test(envelope: MessengerResponseEnvelope): Boolean = envelope.from == apps.recipientPackageName
}
