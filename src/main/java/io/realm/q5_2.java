package io.realm;

/**
 * Accessors of LegacyFlagPair, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface q5_2
{
  void Aa( Boolean value );

  void Cb( Boolean value );

  Boolean kd();

  Boolean sa();
}
