/*
 * CORBA client stub for the ValueObject remote type: it reports its single repository id, and its
 * helper rethrows any Throwable without wrapping it.
 */
package com.teldelor.pension.service.account.valueobject;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _ValueObject_Stub extends Stub implements  com.teldelor.pension.service.account.valueobject.ValueObject, Remote {
   private static final String _type_ids [] = { "RMI:com.teldelor.pension.service.account.valueobject.ValueObject:0000000000000000" };

   public String[] _ids () {
       try {
       // Cloned so callers cannot change the shared static array.
       return _type_ids.clone ();
       } catch (Throwable t) {
          throw rethrow(t);
       }
   }

   private static <T extends Throwable> RuntimeException rethrow (Throwable x) throws T {
     throw (T) x;
   }
}
