/*
 * Client-side RMI-IIOP stub for the tax-rate transaction EJB home, covering `create` plus the
 * inherited `EJBHome` operations. Every method runs the same retry loop. When the target is
 * remote, it marshals a request, reads the reply, and maps declared exceptions by their repository
 * id. When the target is colocated, it calls the servant directly and copies arguments, results
 * and exceptions through the ORB. The static `Class` fields form a lazily filled cache shared by
 * all instances. On the remote path each reply is released in `finally`, and on the local path
 * each preinvoke is paired with a postinvoke.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _TaxRateTransactionHome_Stub extends Stub implements TaxRateTransactionHome {
   /**
    * Repository ids this stub reports, most-derived interface first and then `EJBHome`.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.teldelor.pension.service.account.transaction.TaxRateTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   // Class references, resolved lazily through loadClass.
   static Class removeExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class taxRateTransactionClass;
   static Class createExceptionClass;
   static Class taxRateTransactionHomeClass;

   /**
    * Returns a clone, so a caller that changes the result cannot alter the shared static array.
    */
   public String[] _ids() {
      return _type_ids.clone();
   }

   /**
    * Turns the checked `ClassNotFoundException` into an Error, so the inline lazy lookups need no
    * throws clause; only the message is carried over.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Gets a new bean reference from the home, over the wire or from the colocated servant.
    */
   public TaxRateTransaction create() throws CreateException, RemoteException {
      // The loop retries the whole call after a `RemarshalException`, or when the local servant
      // cannot be obtained.
      while(true) {
         // Takes the remote path unless the stub is connected to an object in this ORB.
         if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
               try {
                  in = (InputStream)this._invoke(this._request("create", true));
                  // Reading with the `TaxRateTransaction` class gives back a stub of that type,
                  // which makes the cast valid.
                  return (TaxRateTransaction)in.read_Object(taxRateTransactionClass != null?taxRateTransactionClass:(taxRateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.TaxRateTransaction")));
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  // A user exception reply starts with the exception's repository id, which must
                  // be read before the exception body.
                  String id = in.read_string();
                  // `CreateException` is the only declared exception here, so any other id becomes
                  // an `UnexpectedException`.
                  if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                     throw (CreateException)in.read_value(createExceptionClass != null?createExceptionClass:(createExceptionClass = loadClass("javax.ejb.CreateException")));
                  }
                  throw new UnexpectedException(id);
               } catch (RemarshalException e) {
                  // Goes back to the top of the loop and builds a fresh request, since the old one
                  // cannot be reused.
                  continue;
               }
            } catch (SystemException e) {
               // Turns a CORBA system exception into the matching `RemoteException` type.
               throw Util.mapSystemException(e);
            } finally {
               // Runs on success and on every exception, so the reply stream is given back
               // whichever way the call ends.
               this._releaseReply(in);
            }
         }

         // Asks for the colocated servant; a null result sends control back round the loop, which
         // may then take the remote path.
         ServantObject servantObject = this._servant_preinvoke("create", taxRateTransactionHomeClass != null?taxRateTransactionHomeClass:(taxRateTransactionHomeClass = loadClass("com.teldelor.pension.service.account.transaction.TaxRateTransactionHome")));
         if(servantObject != null) {
            try {
               // The result is copied through the ORB to keep pass-by-value semantics, so the
               // caller does not share objects with the servant.
               return (TaxRateTransaction)Util.copyObject(((TaxRateTransactionHome)servantObject.servant).create(), this._orb());
            } catch (Throwable e) {
               // The exception is copied before its type is checked, so a `CreateException`
               // reaches the caller as a copy.
               Throwable copy = (Throwable)Util.copyObject(e, this._orb());
               if(copy instanceof CreateException) {
                  throw (CreateException)copy;
               }
               // Anything other than `CreateException` is wrapped by `Util.wrapException` before
               // it is thrown.
               throw Util.wrapException(copy);
            } finally {
               // Must match the earlier preinvoke whether the servant call returns or throws.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
               try {
                  in = (InputStream)this._invoke(this._request("_get_EJBMetaData", true));
                  // `EJBMetaData` is read as a value type, meaning by copy, not as an object
                  // reference.
                  return (EJBMetaData)in.read_value(ejbMetaDataClass != null?ejbMetaDataClass:(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  // This operation declares no user exceptions, so every id is reported as
                  // unexpected.
                  throw new UnexpectedException(id);
               } catch (RemarshalException e) {
                  continue;
               }
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            } finally {
               this._releaseReply(in);
            }
         }

         // Preinvoke uses the `EJBHome` class because this operation is declared there, not on the
         // derived home.
         ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if(servantObject != null) {
            try {
               return (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), this._orb());
            } catch (Throwable e) {
               throw Util.wrapException((Throwable)Util.copyObject(e, this._orb()));
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
               try {
                  in = (InputStream)this._invoke(this._request("_get_homeHandle", true));
                  // `HomeHandle` is read as an abstract interface, so the reply may hold either a
                  // reference or a value.
                  return (HomeHandle)in.read_abstract_interface(homeHandleClass != null?homeHandleClass:(homeHandleClass = loadClass("javax.ejb.HomeHandle")));
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException e) {
                  continue;
               }
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            } finally {
               this._releaseReply(in);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if(servantObject != null) {
            try {
               // As in `create`, the handle is copied so the caller gets its own instance.
               return (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), this._orb());
            } catch (Throwable e) {
               throw Util.wrapException((Throwable)Util.copyObject(e, this._orb()));
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Asks the home to remove the bean identified by the given primary key.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
               try {
                  // The operation name carries the parameter type so the server can tell the two
                  // `remove` overloads apart.
                  OutputStream out = this._request("remove__java_lang_Object", true);
                  // The key is declared as `Object`, so it is marshalled as a CORBA any with its
                  // runtime type.
                  Util.writeAny(out, primaryKey);
                  this._invoke(out);
                  // This is a void call, so no reply body is read and `in` stays null for the
                  // `finally` block.
                  return;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     // A `RemoveException` reply is rebuilt as a value and thrown as it is; other
                     // ids become `UnexpectedException`.
                     throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  }
                  throw new UnexpectedException(id);
               } catch (RemarshalException e) {
                  continue;
               }
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            } finally {
               this._releaseReply(in);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if(servantObject != null) {
            try {
               // The key is copied before the servant sees it, so changes the servant makes do not
               // reach the caller's object.
               Object keyCopy = Util.copyObject(primaryKey, this._orb());
               ((EJBHome)servantObject.servant).remove(keyCopy);
               return;
            } catch (Throwable e) {
               Throwable copy = (Throwable)Util.copyObject(e, this._orb());
               // A `RemoveException` copy is rethrown as the declared exception; anything else is
               // wrapped by `Util.wrapException`.
               if(copy instanceof RemoveException) {
                  throw (RemoveException)copy;
               }
               throw Util.wrapException(copy);
            } finally {
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }

   /**
    * Same flow as the primary-key overload, but the bean is identified by its `Handle`.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
               try {
                  // The operation name carries the parameter type so the server can tell the two
                  // `remove` overloads apart.
                  OutputStream out = this._request("remove__javax_ejb_Handle", true);
                  // A `Handle` is an abstract interface, so it is written as either a reference or
                  // a value depending on its runtime form.
                  Util.writeAbstractObject(out, handle);
                  this._invoke(out);
                  return;
               } catch (ApplicationException e) {
                  in = (InputStream)e.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  }
                  throw new UnexpectedException(id);
               } catch (RemarshalException e) {
                  continue;
               }
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            } finally {
               this._releaseReply(in);
            }
         }

         ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         if(servantObject != null) {
            try {
               // The handle is copied the same way as the primary key in the other overload.
               Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
               ((EJBHome)servantObject.servant).remove(handleCopy);
               return;
            } catch (Throwable e) {
               Throwable copy = (Throwable)Util.copyObject(e, this._orb());
               if(copy instanceof RemoveException) {
                  throw (RemoveException)copy;
               }
               throw Util.wrapException(copy);
            } finally {
               // Releases the servant obtained by preinvoke, whether the call returns or throws.
               this._servant_postinvoke(servantObject);
            }
         }
      }
   }
}
