/*
 * Snapshot of a policy run: steps finished so far, total steps, and the results collected in run
 * order.
 */
package app.policy6

data class PolicyProgress(
    val current: Int,
    val count: Int,
    val results: List<PolicyResult>
) {
    override fun toString(): String {
        return StringBuilder()
            .append("PolicyProgress(current=$current, count=$count, results=")
            .append(results)
            .append(")")
            .toString()
    }
}
