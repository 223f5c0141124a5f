package app.model

import app.policy.PolicyDto
import io.realm.Realm

class PolicyLoadCallbackSecond(
    private val storage: RealmPolicyStorage,
    private val data: PolicyDto
) : Realm.Transaction {
            /**
             * Same layout as the version 0 load, but every record here carries version 1.
             */
            override fun execute(realm: Realm) {
                // Сохраняем корневую политику и все вложенные политики с версией 1
                val masterVersion = 1
                // Password is always mapped with toEntity; only the parts wrapped in let may be
                // null.
                val pwdPolicy = storage.policyMapper.passwordPolicyMapper.toEntity(data.password, masterVersion)
                val containerPwd = data.containerPassword?.let { storage.policyMapper.passwordPolicyMapper.toModel(it, masterVersion) }
                val runtimePolicy = data.applicationsPolicy?.let { storage.policyMapper.runtimePermissionsMapper.toModel(it, masterVersion) }
                // Unlike the version 0 load, functionality is optional here, so sync may be null.
                val featureFlags = data.functionality?.let { storage.policyMapper.functionalityMapper.toModel(it, masterVersion) }
                val monitoringPolicy = data.security?.let { storage.policyMapper.securityMapper.toModel(it, masterVersion) }
                val notificationPolicy = storage.policyMapper.wrapperMapper.toModel(data.notification, masterVersion)
                val locationPolicy = storage.policyMapper.statusMapper.toModel(data.location, masterVersion)
                val kioskPolicy = storage.policyMapper.copeMapper.toModel(data.cope, masterVersion)
                
                // Root and every part share version 1.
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
