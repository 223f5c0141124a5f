/*
 * Same mapping as PolicyLoadCallback, but written under version 1, so its root SnapshotEntry sits
 * beside the version-0 root and does not replace it.
 */
package app.model

import app.policy.PolicyDto
import io.realm.Realm

class PolicyLoadCallbackSecond(
    private val storage: RealmPolicyStorage,
    private val data: PolicyDto
) : Realm.Transaction {
            override fun execute(realm: Realm) {
                // Сохраняем корневую политику и все вложенные политики с версией 1
                val masterVersion = 1
                // Only password, notification, location and cope are read without a null check;
                // the other four parts become null root fields when they are absent from the DTO.
                val pwdPolicy = with(storage.mapper.passwordMapper) { data.password.toEntity(masterVersion) }
                val containerPwd = data.containerPassword?.let { storage.mapper.passwordMapper.toModel(it, masterVersion) }
                val runtimePolicy = data.applicationsPolicy?.let { with(storage.mapper.applicationsMapper) { it.toModel(masterVersion) } }
                val featureFlags = data.functionality?.let { storage.mapper.functionalityMapper.toModel(it, masterVersion) }
                // Security is mapped by toDeviceSettingsRecord and stored in the root's
                // snapshotPolicy field.
                val monitoringPolicy = data.security?.let { storage.mapper.securityMapper.toDeviceSettingsRecord(it, masterVersion) }
                val notificationPolicy = with(storage.mapper.notificationMapper) { data.notification.toModel(masterVersion) }
                val locationPolicy = with(storage.mapper.locationMapper) { data.location.toModel(masterVersion) }
                val kioskPolicy = with(storage.mapper.copeMapper) { data.cope.toModel(masterVersion) }
                
                // Example: running PolicyLoadCallback and then this callback leaves roots 0 and 1,
                // and running this one again overwrites only root 1.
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
                realm.insertOrUpdate(root)
            }
        }
