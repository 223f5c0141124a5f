package io.realm;

/**
 * Compacts on launch only when the file is over 52,428,800 bytes and under half is used; the
 * double cast keeps the ratio from truncating to zero.
 */
public final class a0_2
  implements CompactOnLaunchCallback
{
  @SuppressWarnings( { "PointlessArithmeticExpression", "MagicNumber" } )
  @Override
  public boolean shouldCompact( final long totalBytes,
                                final long usedBytes )
  {
    // 50MB size limit and less than 50% of the space in use
    return totalBytes > 50 * 1024 * 1024 && (double) usedBytes / totalBytes < 0.5;
  }
}
