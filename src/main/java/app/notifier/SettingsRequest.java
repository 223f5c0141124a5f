package app.notifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import registry.Registry;
import requiredinteraction.RequiredInteraction;

/**
 * Reads the interactions still required, as a new list that the recheck may change.
 */
public final class SettingsRequest implements Callable<List<RequiredInteraction>> {
    @Override
    public List<RequiredInteraction> call() {
        return new ArrayList<>(Registry.entries.values());
    }
}
