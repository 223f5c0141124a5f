/*
 * Pairs the root check scheduler with the checker that reports whether root is enabled.
 */
package app.root2

import app.root.RootCheckScheduler
import app.root.RootEnabledChecker

class RootCheckDependencies(
    val rootCheckScheduler: RootCheckScheduler,
    val rootInfoApi: RootEnabledChecker
)
