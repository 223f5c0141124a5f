package policy

import io.reactivex.rxjava3.core.Completable

/**
 * Applies one MMS restriction (incoming or outgoing) through the vendor API when it is subscribed to.
 */
abstract class MmsApplier {
    abstract fun apply(): Completable
}
