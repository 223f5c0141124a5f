/*
 * Converts a ParentRecord into a FeedbackDto. Footer and heading are carried across, and each
 * child becomes a FeedbackStateDto in the same order.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.feedback.FeedbackDto
import app.feedback.FeedbackStateDto
import io.reactivex.rxjava3.functions.Function
import migration.ParentRecord

object ProfileMapper : Function<Any, Any> {
    override fun apply(items: Any): Any {
        val config: ParentRecord = items as ParentRecord
        // Footer, heading, children and each child's details and count must be non-null, or the
        // mapping throws.
        val footer: String = config.footer!!
        val primary: String = config.heading!!
        val children = config.children!!
        // The list is presized to the child count. title and kind are passed on as stored, without
        // null checks.
        val states = ArrayList<FeedbackStateDto>(children.size)
        for (each in children) {
            states.add(
                FeedbackStateDto(
                    each.details!!,
                    each.count!!,
                    each.title,
                    each.kind
                )
            )
        }
        // heading is passed as the second argument, after footer and before the states.
        return FeedbackDto(
            footer,
            primary, states
        )
    }
}
