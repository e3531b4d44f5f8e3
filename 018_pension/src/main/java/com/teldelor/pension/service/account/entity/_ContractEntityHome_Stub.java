/*
 * Client-side RMI-IIOP stub for the contract entity home: each home method either sends a CORBA
 * request to a remote home or, when the target lives in the same ORB, calls the servant object
 * directly. Every method uses the same shape. Util.isLocal picks the path. The remote path builds
 * a request with _request, sends it with _invoke, decodes declared application exceptions by
 * repository id and maps CORBA system exceptions to RemoteException, calling itself again after a
 * RemarshalException. The local path wraps the servant call between _servant_preinvoke and
 * _servant_postinvoke and copies arguments, results and exceptions through Util.copyObject. Class
 * objects needed for marshalling are resolved lazily through class$ and cached in static fields.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub supplies the request, invoke, release and servant pre/post-invoke
 * calls used below, and implementing ContractEntityHome lets callers use the stub as the home
 * itself.
 */
public class _ContractEntityHome_Stub extends Stub implements ContractEntityHome {
   /**
    * Repository ids reported by _ids(), set once in the static initializer with the most specific
    * interface first.
    */
   private static final String[] _type_ids;
   /**
    * These class fields start null; at each use a ternary calls class$ on first need and stores
    * the result, so later calls reuse the same Class.
    */
   static Class class$java$lang$String;
   static Class class$javax$ejb$EJBMetaData;
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$RemoveException;
   static Class class$com$teldelor$pension$service$account$entity$ContractEntity;
   static Class class$com$teldelor$pension$service$account$entity$ContractEntityKey;
   static Class class$javax$ejb$CreateException;
   static Class class$javax$ejb$HomeHandle;
   static Class class$com$teldelor$pension$service$account$entity$ContractEntityHome;
   static Class class$javax$ejb$FinderException;

   /**
    * A clone is returned so a caller that changes the array cannot alter the shared static one.
    */
   public String[] _ids() {
      return _type_ids.clone();
   }

   public ContractEntity create(String s) throws CreateException, RemoteException {
      // isLocal is true when the servant is colocated with this ORB, letting the call skip
      // marshalling entirely.
      if (!Util.isLocal(this)) {
         InputStream in = null;

         ContractEntity entity;
         // A good reply leaves this labeled block with break and returns entity at 75; a
         // RemarshalException falls out of it to the retry call at 72 instead.
         received: {
            try {
               try {
                  OutputStream out = (OutputStream)super._request("create", true);
                  // The string argument is marshalled as a value of class String.
                  out.write_value(s, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                  in = (InputStream)super._invoke(out);
                  // read_Object with the ContractEntity class turns the returned object reference
                  // into a stub of that interface.
                  entity = (ContractEntity)in.read_Object(class$com$teldelor$pension$service$account$entity$ContractEntity == null ? (class$com$teldelor$pension$service$account$entity$ContractEntity = class$("com.teldelor.pension.service.account.entity.ContractEntity")) : class$com$teldelor$pension$service$account$entity$ContractEntity);
                  break received;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // An application exception reply begins with its repository id; only the
                  // CreateException id is declared for create, so only that one is read back as a
                  // value and rethrown, and any other id becomes an UnexpectedException carrying
                  // the id.
                  String id = in.read_string();
                  if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                     throw (CreateException)in.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : class$javax$ejb$CreateException);
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again below
               } finally {
                  // Runs on success, application exception and remarshal alike; in is still null
                  // if _invoke did not return a stream.
                  super._releaseReply(in);
               }
            } catch (SystemException ex) {
               // This outer catch also covers system exceptions raised while reading the exception
               // reply, turning each into a RemoteException subtype.
               throw Util.mapSystemException(ex);
            }

            // Reached only after a RemarshalException: the whole call is repeated, including the
            // isLocal check, with the same argument.
            return this.create(s);
         }

         return entity;
      } else {
         // The operation name and the expected interface class are passed; a null result means the
         // servant cannot be used for a direct call here.
         ServantObject servant = super._servant_preinvoke("create", class$com$teldelor$pension$service$account$entity$ContractEntityHome == null ? (class$com$teldelor$pension$service$account$entity$ContractEntityHome = class$("com.teldelor.pension.service.account.entity.ContractEntityHome")) : class$com$teldelor$pension$service$account$entity$ContractEntityHome);
         if (servant != null) {
            ContractEntity entity;
            try {
               // The result is copied so the caller gets by-value semantics like a remote call;
               // the argument itself is passed uncopied.
               entity = (ContractEntity)Util.copyObject(((ContractEntityHome)servant.servant).create(s), this._orb());
            } catch (Throwable t) {
               // The thrown exception is copied as well; a declared CreateException is rethrown as
               // is and anything else is handed to Util.wrapException.
               Throwable copied = (Throwable)Util.copyObject(t, this._orb());
               if (copied instanceof CreateException) {
                  throw (CreateException)copied;
               }

               throw Util.wrapException(copied);
            } finally {
               // Always paired with the preinvoke above, even when the servant call throws.
               super._servant_postinvoke(servant);
            }

            return entity;
         } else {
            // Without a servant the method calls itself, so isLocal is checked again.
            return this.create(s);
         }
      }
   }

   /**
    * Same two-path pattern as create, with a ContractEntityKey argument and FinderException as the
    * only declared application exception.
    */
   public ContractEntity findByPrimaryKey(ContractEntityKey key) throws FinderException, RemoteException {
      if (!Util.isLocal(this)) {
         InputStream in = null;

         ContractEntity entity;
         received: {
            try {
               try {
                  OutputStream out = (OutputStream)super._request("findByPrimaryKey", true);
                  // The key is marshalled as a value of class ContractEntityKey.
                  out.write_value(key, class$com$teldelor$pension$service$account$entity$ContractEntityKey == null ? (class$com$teldelor$pension$service$account$entity$ContractEntityKey = class$("com.teldelor.pension.service.account.entity.ContractEntityKey")) : class$com$teldelor$pension$service$account$entity$ContractEntityKey);
                  in = (InputStream)super._invoke(out);
                  entity = (ContractEntity)in.read_Object(class$com$teldelor$pension$service$account$entity$ContractEntity == null ? (class$com$teldelor$pension$service$account$entity$ContractEntity = class$("com.teldelor.pension.service.account.entity.ContractEntity")) : class$com$teldelor$pension$service$account$entity$ContractEntity);
                  break received;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // Only the FinderException id is decoded; other ids fall through to
                  // UnexpectedException.
                  if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                     throw (FinderException)in.read_value(class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException);
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again below
               } finally {
                  super._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }

            return this.findByPrimaryKey(key);
         }

         return entity;
      } else {
         ServantObject servant = super._servant_preinvoke("findByPrimaryKey", class$com$teldelor$pension$service$account$entity$ContractEntityHome == null ? (class$com$teldelor$pension$service$account$entity$ContractEntityHome = class$("com.teldelor.pension.service.account.entity.ContractEntityHome")) : class$com$teldelor$pension$service$account$entity$ContractEntityHome);
         if (servant != null) {
            ContractEntity entity;
            try {
               // The key is copied before the servant sees it, so neither side can change the
               // other's key object.
               ContractEntityKey keyCopy = (ContractEntityKey)Util.copyObject(key, this._orb());
               entity = (ContractEntity)Util.copyObject(((ContractEntityHome)servant.servant).findByPrimaryKey(keyCopy), this._orb());
            } catch (Throwable t) {
               Throwable copied = (Throwable)Util.copyObject(t, this._orb());
               if (copied instanceof FinderException) {
                  throw (FinderException)copied;
               }

               throw Util.wrapException(copied);
            } finally {
               super._servant_postinvoke(servant);
            }

            return entity;
         } else {
            return this.findByPrimaryKey(key);
         }
      }
   }

   /**
    * Fetches the EJBHome metadata attribute; no application exception is declared, so any
    * exception reply becomes an UnexpectedException.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      if (!Util.isLocal(this)) {
         InputStream in = null;

         EJBMetaData data;
         received: {
            try {
               try {
                  in = (InputStream)super._invoke(super._request("_get_EJBMetaData", true));
                  // The metadata comes back as a value, not an object reference.
                  data = (EJBMetaData)in.read_value(class$javax$ejb$EJBMetaData == null ? (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")) : class$javax$ejb$EJBMetaData);
                  break received;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again below
               } finally {
                  super._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }

            return this.getEJBMetaData();
         }

         return data;
      } else {
         // EJBHome is passed as the expected type because this method belongs to EJBHome, not to
         // ContractEntityHome.
         ServantObject servant = super._servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
         if (servant != null) {
            EJBMetaData data;
            try {
               data = (EJBMetaData)Util.copyObject(((EJBHome)servant.servant).getEJBMetaData(), this._orb());
            } catch (Throwable t) {
               Throwable copied = (Throwable)Util.copyObject(t, this._orb());
               throw Util.wrapException(copied);
            } finally {
               super._servant_postinvoke(servant);
            }

            return data;
         } else {
            return this.getEJBMetaData();
         }
      }
   }

   /**
    * Same pattern as getEJBMetaData, for the home handle attribute.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      if (!Util.isLocal(this)) {
         InputStream in = null;

         HomeHandle handle;
         received: {
            try {
               try {
                  in = (InputStream)super._invoke(super._request("_get_homeHandle", true));
                  // read_abstract_interface is used because a HomeHandle may arrive either as a
                  // value or as an object reference.
                  handle = (HomeHandle)in.read_abstract_interface(class$javax$ejb$HomeHandle == null ? (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")) : class$javax$ejb$HomeHandle);
                  break received;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again below
               } finally {
                  super._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }

            return this.getHomeHandle();
         }

         return handle;
      } else {
         ServantObject servant = super._servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
         if (servant != null) {
            HomeHandle handle;
            try {
               handle = (HomeHandle)Util.copyObject(((EJBHome)servant.servant).getHomeHandle(), this._orb());
            } catch (Throwable t) {
               Throwable copied = (Throwable)Util.copyObject(t, this._orb());
               throw Util.wrapException(copied);
            } finally {
               super._servant_postinvoke(servant);
            }

            return handle;
         } else {
            return this.getHomeHandle();
         }
      }
   }

   /**
    * remove has two overloads, so the operation name carries the parameter type to tell them apart
    * on the wire.
    */
   public void remove(Object o) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         InputStream in = null;

         try {
            try {
               org.omg.CORBA.portable.OutputStream out = super._request("remove__java_lang_Object", true);
               // The argument's type is not fixed, so it is written as a CORBA any.
               Util.writeAny(out, o);
               // No reply value is read; return still runs the finally below, where in is null on
               // success.
               super._invoke(out);
               return;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request is sent again below
            } finally {
               super._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }

         // Retry after a RemarshalException, as in the other methods.
         this.remove(o);
      } else {
         ServantObject servant = super._servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
         if (servant != null) {
            try {
               // The argument is copied before the servant call, as findByPrimaryKey does with its
               // key.
               Object copy = Util.copyObject(o, this._orb());
               ((EJBHome)servant.servant).remove(copy);
            } catch (Throwable t) {
               Throwable copied = (Throwable)Util.copyObject(t, this._orb());
               if (copied instanceof RemoveException) {
                  throw (RemoveException)copied;
               }

               throw Util.wrapException(copied);
            } finally {
               super._servant_postinvoke(servant);
            }
         } else {
            this.remove(o);
         }
      }

   }

   /**
    * Removes the entity a handle refers to; apart from the argument encoding it matches
    * remove(Object).
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         InputStream in = null;

         try {
            try {
               org.omg.CORBA.portable.OutputStream out = super._request("remove__javax_ejb_Handle", true);
               // A Handle is an abstract interface, so it is written as either a value or an
               // object reference.
               Util.writeAbstractObject(out, handle);
               super._invoke(out);
               return;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request is sent again below
            } finally {
               super._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }

         this.remove(handle);
      } else {
         // The local call again checks against EJBHome, where this overload is declared.
         ServantObject servant = super._servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
         if (servant != null) {
            try {
               Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
               ((EJBHome)servant.servant).remove(handleCopy);
            } catch (Throwable t) {
               Throwable copied = (Throwable)Util.copyObject(t, this._orb());
               if (copied instanceof RemoveException) {
                  throw (RemoveException)copied;
               }

               throw Util.wrapException(copied);
            } finally {
               super._servant_postinvoke(servant);
            }
         } else {
            this.remove(handle);
         }
      }

   }

   // Loads a class by name for the cached class fields above.
   static Class class$(String s) {
      // ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error, so the
      // lazy lookups can sit inside methods that do not declare it.
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // The first id names ContractEntityHome and the second EJBHome; _ids() returns these in this
      // order.
      String[] typeIds = new String[]{"RMI:com.teldelor.pension.service.account.entity.ContractEntityHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
      _type_ids = typeIds;
   }
}
