package io.realm;

import io.realm.exceptions.RealmException;

/**
 * Shared by the proxies' primary-key setters: checks that the Realm is still open and returns the
 * exception that the setter throws, so a primary key is never changed on a managed object.
 */
public final class k3_2
{
  public static RealmException a( final BaseRealm realm,
                                  final String message )
  {
    realm.checkIfValid();
    return new RealmException( message );
  }
}
