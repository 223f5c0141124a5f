package pl.solberia.mimetec.app.ui.enroll.holder

import app.enroll.events.EnrollState

/**
 * The holders that bind any enroll state: [StepViewHolder2] over [EnrollState].
 */
typealias BaseViewHolder = StepViewHolder2<EnrollState>
