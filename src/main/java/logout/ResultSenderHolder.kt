/*
 * Holds the action queue used as the result sender.
 */
package logout

import app.wifi3.ActionQueue

class ResultSenderHolder(
    val resultSender: ActionQueue,
)
