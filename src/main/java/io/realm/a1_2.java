/*
 * Adapts a set of Long elements onto the inherited b. Single-element calls cast their argument to
 * Long and pass it straight to b. Bulk calls first convert the whole Java collection with
 * NativeRealmAnyCollection.h, then hand it to b.r together with the ExternalCollectionOperation
 * that names the bulk action.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class a1_2
  extends x2_2
{
  @Override
  public boolean a( final Object object )
  {
    // The cast throws ClassCastException for any non-Long argument, before b is reached.
    final Long element = (Long) object;
    return b.f( element );
  }

  @Override
  public boolean b( final Collection collection )
  {
    // Each bulk method converts the collection the same way; only the operation constant passed to
    // b.r differs.
    final NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.h( collection );
    return b.r( nativeCollection, OsSet.ExternalCollectionOperation.ADD_ALL );
  }

  @Override
  public boolean c( final Collection collection )
  {
    final NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.h( collection );
    return b.r( nativeCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL );
  }

  @Override
  public boolean d( final Object object )
  {
    return b.v( (Long) object );
  }

  @Override
  public boolean h( final Collection collection )
  {
    final NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.h( collection );
    return b.r( nativeCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL );
  }

  @Override
  public boolean i( final Object object )
  {
    return b.O( (Long) object );
  }

  @Override
  public boolean j( final Collection collection )
  {
    final NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.h( collection );
    return b.r( nativeCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL );
  }

  public a1_2( final io.realm.a_2 realm,
               final OsSet osSet,
               final Class elementClass,
               final String className )
  {
    // All four arguments go straight to x2_2, and no state is kept here.
    super( realm, osSet, elementClass, className );
  }
}
