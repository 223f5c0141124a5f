package app.model

import app.policy.PolicyDto
import io.realm.Realm

class PolicyLoadCallback(
    private val storage: RealmPolicyStorage,
    private val data: PolicyDto
) : Realm.Transaction {
            /**
             * Run through executeTransaction, every write below commits together or is rolled back
             * if any step throws.
             */
            override fun execute(realm: Realm) {
                // Сохраняем корневую политику и все вложенные политики с версией 0
                val masterVersion = 0
                
                // Password is mapped with toEntity and without a null check; the other parts use
                // toModel.
                val pwdPolicy = storage.policyMapper.passwordPolicyMapper.toEntity(data.password, masterVersion)
                // Container password, applications policy and security are optional: when absent,
                // the matching root field stays null.
                val containerPwd = data.containerPassword?.let {
                    storage.policyMapper.passwordPolicyMapper.toModel(it, masterVersion)
                }
                val runtimePolicy = data.applicationsPolicy?.let {
                    storage.policyMapper.runtimePermissionsMapper.toModel(it, masterVersion)
                }
                // Functionality is mapped without a null check here, so sync is always a mapped
                // value.
                val featureFlags = storage.policyMapper.functionalityMapper.toModel(
                    data.functionality, masterVersion)
                val monitoringPolicy = data.security?.let {
                    storage.policyMapper.securityMapper.toModel(it, masterVersion)
                }
                val notificationPolicy = storage.policyMapper.wrapperMapper.toModel(data.notification, masterVersion)
                val locationPolicy = storage.policyMapper.statusMapper.toModel(data.location, masterVersion)
                val kioskPolicy = storage.policyMapper.copeMapper.toModel(data.cope, masterVersion)
                
                // Every part carries version 0, the same as the root, so copies can be told apart.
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
