package app.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmObjectSchema
import io.realm.RealmQuery
import io.realm.RealmSchema

// The Realm schema and dynamic-object API under the short names the migrations call it by; each
// name is the one member of realm-android-library that its calls mean.

internal val DynamicRealm.t: RealmSchema get() = schema
internal fun DynamicRealm.B(className: String): RealmQuery<DynamicRealmObject> = where(className)
internal fun DynamicRealm.x(primaryKey: Any, className: String): DynamicRealmObject = createObject(className, primaryKey)

internal fun RealmSchema.b(className: String): RealmObjectSchema? = get(className)
internal fun RealmSchema.h(className: String): RealmObjectSchema = create(className)
internal fun RealmSchema.i(className: String) = remove(className)
internal fun RealmSchema.j(oldName: String, newName: String): RealmObjectSchema = rename(oldName, newName)

internal fun RealmObjectSchema.a(name: String, type: Class<*>?, vararg attributes: FieldAttribute): RealmObjectSchema =
    addField(name, type, *attributes)
internal fun RealmObjectSchema.b(name: String): RealmObjectSchema = addPrimaryKey(name)
internal fun RealmObjectSchema.c(type: Class<*>?, name: String): RealmObjectSchema = addRealmListField(name, type)
internal fun RealmObjectSchema.d(name: String, schema: RealmObjectSchema): RealmObjectSchema = addRealmListField(name, schema)
internal fun RealmObjectSchema.e(name: String, schema: RealmObjectSchema): RealmObjectSchema = addRealmObjectField(name, schema)
internal fun RealmObjectSchema.h(name: String): Boolean = isNullable(name)
internal fun RealmObjectSchema.j(name: String): RealmObjectSchema = removeField(name)
internal fun RealmObjectSchema.k(): RealmObjectSchema = removePrimaryKey()
internal fun RealmObjectSchema.l(oldName: String, newName: String): RealmObjectSchema = renameField(oldName, newName)
internal fun RealmObjectSchema.m() = setEmbedded(true)
internal fun RealmObjectSchema.n(name: String, nullable: Boolean): RealmObjectSchema = setNullable(name, nullable)
internal fun RealmObjectSchema.o(name: String, required: Boolean): RealmObjectSchema = setRequired(name, required)
internal fun RealmObjectSchema.p(function: RealmObjectSchema.Function): RealmObjectSchema = transform(function)

internal fun RealmQuery<DynamicRealmObject>.c(fieldName: String, value: Int): RealmQuery<DynamicRealmObject> = equalTo(fieldName, value)
internal fun RealmQuery<DynamicRealmObject>.d(fieldName: String, value: Long): RealmQuery<DynamicRealmObject> = equalTo(fieldName, value)
internal fun RealmQuery<DynamicRealmObject>.e(fieldName: String, value: String): RealmQuery<DynamicRealmObject> = equalTo(fieldName, value)
internal fun RealmQuery<DynamicRealmObject>.g(): DynamicRealmObject? = findFirst()

internal fun <E> DynamicRealmObject.de(fieldName: String): E? = get<E>(fieldName)
internal fun DynamicRealmObject.ee(fieldName: String): Boolean = getBoolean(fieldName)
internal fun DynamicRealmObject.ge(fieldName: String): RealmList<DynamicRealmObject> = getList(fieldName)
internal fun DynamicRealmObject.ie(fieldName: String): Long = getLong(fieldName)
internal fun DynamicRealmObject.je(fieldName: String): DynamicRealmObject? = getObject(fieldName)
internal fun DynamicRealmObject.le(fieldName: String): String? = getString(fieldName)
internal fun DynamicRealmObject.ne(fieldName: String, value: Any?) = set(fieldName, value)
internal fun DynamicRealmObject.oe(fieldName: String, value: Boolean) = setBoolean(fieldName, value)
internal fun DynamicRealmObject.pe(value: Int, fieldName: String) = setInt(fieldName, value)
internal fun <E> DynamicRealmObject.qe(fieldName: String, list: RealmList<E>) = setList(fieldName, list)
internal fun DynamicRealmObject.re(value: Long, fieldName: String) = setLong(fieldName, value)
internal fun DynamicRealmObject.se(fieldName: String, value: DynamicRealmObject?) = setObject(fieldName, value)
internal fun DynamicRealmObject.te(fieldName: String, value: String?) = setString(fieldName, value)
internal fun DynamicRealmObject.Wd() = deleteFromRealm()
