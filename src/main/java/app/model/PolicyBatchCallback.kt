/*
 * Transaction that writes many versioned policy DTOs in one Realm write, so either all are stored
 * or none.
 */
package app.model

import app.policy.PolicyDto
import io.realm.Realm

class PolicyBatchCallback(
    private val policyData: List<Pair<PolicyDto, Number>>,
    private val storage: RealmPolicyStorage
) : Realm.Transaction {
            override fun execute(realm: Realm) {
                // Сохраняем все политики за одну транзакцию
                policyData.forEach { (data, number) ->
                    val root = storage.mapper.toRealm(data, number.toInt())
                    // number.toInt() truncates a fractional version, so 2.9 becomes 2; an empty
                    // list writes nothing.
                    realm.insertOrUpdate(root)
                }
            }
        }
