package app.sync3

import io.realm.Realm
import pl.solberia.mimetec.domain.ResultEnvelope

internal class EnvelopeInsertTransaction(
    private val repo : TaskQuarantineRepository,
    private val envelope : ResultEnvelope)
    : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Stores the envelope in the database form the repository's EnvelopeMapper produces.
        realm.insertOrUpdate(repo.mapper.toRealm(envelope))
    }
}
