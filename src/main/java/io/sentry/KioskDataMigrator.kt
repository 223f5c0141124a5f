package io.sentry

/**
 * owner must be a ValueProvider for evaluate; the Realm half is KioskElementDataMigration.
 */
class KioskDataMigrator(val owner: Any?) : LazyValue.Evaluator {

    override fun evaluate(): Any? = (owner as ValueProvider).provide()
}
