/*
 * A named policy action that runs only when function is invoked.
 */
package app.policy6

class PolicyStep(
    val name: String,
    val function: () -> Unit,
)
