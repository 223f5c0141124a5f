/*
 * Realm library module that covers all Realm model classes in this module.
 */
package pl.solberia.mimetec.data.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class DataRealmModule
