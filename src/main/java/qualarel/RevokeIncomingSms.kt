/*
 * Holds only the Knox facade and defines no behaviour of its own.
 */
package qualarel

import app.knox.KnoxFacade

class RevokeIncomingSms(val knoxApi: KnoxFacade)
