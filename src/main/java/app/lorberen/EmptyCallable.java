/*
 * Produces a LorbeRenPolicyDto built with two null arguments, a new one on each call.
 */
package app.lorberen;

import java.util.concurrent.Callable;

import app.policy.LorbeRenPolicyDto;

public final class EmptyCallable implements Callable<LorbeRenPolicyDto> {
    @Override
    public final LorbeRenPolicyDto call() {
        return new LorbeRenPolicyDto(null, null);
    }
}
