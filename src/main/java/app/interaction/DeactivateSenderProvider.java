package app.interaction;

/**
 * The interaction that asked for a location resolution (ResolutionConsumer's action): the location
 * interaction, {@link LocationPolicyAction}.
 */
public interface DeactivateSenderProvider {
}
