/*
 * Transaction that maps one PolicyDto into Realm objects and stores them under a root
 * SnapshotEntry with version 0. Password, notification, location and cope are mapped without a
 * null check. The four optional parts are mapped only when present and otherwise leave their root
 * field null.
 */
package app.model

import app.policy.PolicyDto
import io.realm.Realm

class PolicyLoadCallback(
    private val storage: RealmPolicyStorage,
    private val data: PolicyDto
) : Realm.Transaction {
            override fun execute(realm: Realm) {
                // Сохраняем корневую политику и все вложенные политики с версией 0
                val masterVersion = 0
                
                // passwordMapper yields two types here: the toEntity extension builds the
                // AccountProfile profile, and toModel below builds the LegacyCounterRecord header.
                val pwdPolicy = with(storage.mapper.passwordMapper) { data.password.toEntity(masterVersion) }
                val containerPwd = data.containerPassword?.let {
                    storage.mapper.passwordMapper.toModel(it, masterVersion)
                }
                val runtimePolicy = data.applicationsPolicy?.let {
                    with(storage.mapper.applicationsMapper) { it.toModel(masterVersion) }
                }
                // Functionality is optional too, so sync may be null.
                val featureFlags = data.functionality?.let {
                    storage.mapper.functionalityMapper.toModel(it, masterVersion) }
                val monitoringPolicy = data.security?.let {
                    storage.mapper.securityMapper.toDeviceSettingsRecord(it, masterVersion)
                }
                val notificationPolicy = with(storage.mapper.notificationMapper) { data.notification.toModel(masterVersion) }
                val locationPolicy = with(storage.mapper.locationMapper) { data.location.toModel(masterVersion) }
                val kioskPolicy = with(storage.mapper.copeMapper) { data.cope.toModel(masterVersion) }
                
                // The root field names differ from the parts they hold: security goes to
                // snapshotPolicy, notification to recordSet, location to metadata and cope to
                // extra.
                val root = SnapshotEntry(
                    version = masterVersion,
                    profile = pwdPolicy,
                    header = containerPwd,
                    settings = runtimePolicy,
                    sync = featureFlags,
                    snapshotPolicy = monitoringPolicy,
                    recordSet = notificationPolicy,
                    metadata = locationPolicy,
                    extra = kioskPolicy
                )
                // version is the primary key, so a repeat load replaces the stored version-0 root
                // instead of adding a second one.
                realm.insertOrUpdate(root)
            }
        }
