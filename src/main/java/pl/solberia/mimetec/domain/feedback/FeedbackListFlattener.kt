/*
 * Turns a list of feedback items into an Observable that emits them in list order; an empty list
 * just completes.
 */
package pl.solberia.mimetec.domain.feedback

import app.feedback.FeedbackDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object FeedbackListFlattener : Function<List<FeedbackDto>, ObservableSource<FeedbackDto>> {
    override fun apply(list: List<FeedbackDto>): ObservableSource<FeedbackDto> =
        Observable.fromIterable(list)
}
