/*
 * Assembles protobuf messages for Play enterprise app restrictions. String ids become ProductId
 * messages, each is paired with an availability in a ProductPolicy, and the list is combined with
 * an overall availability into a Policy. That Policy is then wrapped in an EnterpriseMessage. Each
 * step consumes the previous step's output, so callers use the methods in that order. Every method
 * fills a fresh builder and returns the built message.
 */
package app.restrictions

import android.annotation.SuppressLint
import com.google.play.enterprise.proto.AppRestrictions.Policy
import com.google.play.enterprise.proto.AppRestrictions.Policy.ProductAvailabilityPolicy
import com.google.play.enterprise.proto.AppRestrictions.Policy.ProductPolicy
import com.google.play.enterprise.proto.AppRestrictions.Policy.ProductPolicy.ProductAvailability
import com.google.play.enterprise.proto.AppRestrictions.ProductId
import com.google.play.enterprise.proto.EnterpriseMessage

/**
 * Suppresses lint's API-level check for the whole object.
 */
@SuppressLint("NewApi")
object ProtoPolicyBuilder {

    /**
     * The output keeps the input's order and size, and duplicate strings give duplicate ids.
     */
    fun toProductIds(configurations: List<String>): List<ProductId> =
        configurations.map { configuration ->
            ProductId.newBuilder().apply {
                idString = configuration
                // Every id gets the same fixed type values, whatever its string.
                firstType = 1
                secondType = 3
            }.build()
        }

    fun toPolicy(productAvailabilityPolicies: List<ProductPolicy>, gmsAvailability: ProductAvailabilityPolicy): Policy =
        Policy.newBuilder().apply {
            addAllProductPolicies(productAvailabilityPolicies)
            // The listed product policies and this overall availability are set side by side on
            // the same Policy.
            productAvailabilityPolicy = gmsAvailability
        }.build()

    fun toProductPolicy(productId: ProductId, productAvailabilityPolicy: ProductAvailability): ProductPolicy =
        ProductPolicy.newBuilder().apply {
            productAvailability = productAvailabilityPolicy
            // Both fields go on a fresh builder, so the order of these two setters does not change
            // the result.
            setProductId(productId)
        }.build()

    /**
     * Only the policy is set on the EnterpriseMessage message.
     */
    fun toEnterpriseMessage(policy: Policy): EnterpriseMessage =
        EnterpriseMessage.newBuilder()
            .setPolicy(policy)
            .build()

}
