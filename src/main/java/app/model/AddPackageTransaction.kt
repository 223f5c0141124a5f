/*
 * Realm transaction that writes one package's uninstall policy as a PackageRecord via
 * insertOrUpdate; PackageRealmRepository.setPolicy runs it.
 */
package app.model

import io.realm.Realm

class AddPackageTransaction(
    val packageName: String,
    val uninstallEnabled: Boolean
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            PackageRecord(
                packageName = packageName,
                uninstallEnabled = uninstallEnabled
            )
        )
    }
}
