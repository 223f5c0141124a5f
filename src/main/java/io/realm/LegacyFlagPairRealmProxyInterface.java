package io.realm;

/**
 * Accessors of LegacyFlagPair, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyFlagPairRealmProxyInterface
{
  void Aa( Boolean value );

  void Cb( Boolean value );

  Boolean kd();

  Boolean sa();
}
