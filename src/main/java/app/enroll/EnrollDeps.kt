/*
 * Holds the task component, sender and activation provider that enroll tasks read.
 */
package app.enroll

import app.task.component.TaskComponent
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider

class EnrollDeps(
  val outputPort: TaskComponent,
  val sender: EnrollSender,
  val observeActivated: ActivatedStatusProvider,
)
