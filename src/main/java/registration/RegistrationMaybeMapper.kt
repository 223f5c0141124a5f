package registration

import app.task.Task
import java.util.concurrent.Callable

/**
 * The task that RegistrationCompletableSupplier stores and queues when a Knox registration lacks
 * the Knox permissions: the licence check (LicenseCheckCommand), which fetches the licence from the
 * server and activates it with Knox, the step that grants those permissions.
 */
class RegistrationMaybeMapper : Callable<Task> {
    override fun call(): Task = Task(-350, "internal.license.check", null)
}
