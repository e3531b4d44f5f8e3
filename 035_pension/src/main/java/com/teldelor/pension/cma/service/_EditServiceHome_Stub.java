/*
 * A client-side proxy for the EditServiceHome interface over RMI-IIOP, where each of the five
 * methods either sends a CORBA request to the remote home or, when the ORB reports the servant is
 * in this process, calls the servant directly. The remote path writes arguments onto a request
 * stream, invokes it, reads the reply, and turns CORBA user exceptions back into the declared EJB
 * exceptions by their repository id. The local path copies arguments, results and exceptions
 * through the ORB so callers get the same pass-by-value behaviour as a remote call, and it wraps
 * each call between servant preinvoke and postinvoke. Every method loops until it returns or
 * throws, and it retries after a remarshal request or a refused local dispatch.
 */
package com.teldelor.pension.cma.service;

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

public class _EditServiceHome_Stub extends Stub implements EditServiceHome {
   /**
    * These are the repository ids the object answers to, most specific first: the EditServiceHome
    * interface, then its EJBHome parent. _ids hands them to the ORB for type checks and narrowing.
    */
   private static final String[] typeIds = {"RMI:com.teldelor.pension.cma.service.EditServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   /**
    * These Class objects are used for unmarshalling and local dispatch. Each one is filled on
    * first use by loadClass and then reused by later calls.
    */
   static Class ejbMetaDataClass;
   static Class ejbHomeClass;
   static Class homeHandleClass;
   static Class removeExceptionClass;
   static Class editServiceClass;
   static Class createExceptionClass;
   static Class editServiceHomeClass;

   public String[] _ids() {
      // Returns a copy, so a caller that changes the array cannot alter the ids shared by every
      // stub instance.
      return this.typeIds.clone();
   }

   /**
    * Resolves a class by name. A missing class surfaces as NoClassDefFoundError, an unchecked
    * error, so the stub methods need not declare ClassNotFoundException.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public EditService create() throws CreateException, RemoteException {
      // The loop repeats only when the remote call throws RemarshalException or the local servant
      // is not available. Every other path returns or throws.
      while(true) {
         // Util.isLocal asks the ORB whether the servant lives in this process. If it does, the
         // call skips marshalling and takes the else branch.
         if(!Util.isLocal(this)) {
            InputStream in = null;
            OutputStream out = null;

            EditService service;
            try {
               try {
                  // The true flag asks for a reply, so _invoke waits for and returns the result
                  // stream.
                  out = this._request("create", true);
                  in = (InputStream)this._invoke(out);
                  // The reply holds an object reference, which is read and narrowed to
                  // EditService.
                  service = (EditService)in.read_Object(editServiceClass != null?editServiceClass:(editServiceClass = loadClass("com.teldelor.pension.cma.service.EditService")));
                  return service;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  // A user-exception reply starts with its repository id. Only the CreateException
                  // id is read back as the declared exception; any other id becomes an
                  // UnexpectedException carrying that id.
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                     throw (CreateException)in.read_value(createExceptionClass != null?createExceptionClass:(createExceptionClass = loadClass("javax.ejb.CreateException")));
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass of the loop
               }
            } catch (SystemException ex) {
               // ORB system exceptions are mapped to the matching RemoteException subtype before
               // they reach the caller.
               throw Util.mapSystemException(ex);
            } finally {
               // Frees the reply stream on every exit path. in is still null when the failure
               // happened before any reply arrived.
               this._releaseReply(in);
            }
         } else {
            // Returns null when the ORB refuses local dispatch. The loop then runs again and
            // isLocal is checked afresh.
            ServantObject servantObject = this._servant_preinvoke("create", editServiceHomeClass != null?editServiceHomeClass:(editServiceHomeClass = loadClass("com.teldelor.pension.cma.service.EditServiceHome")));
            if(servantObject != null) {
               Throwable thrown;
               Throwable copied;
               try {
                  EditService result = ((EditServiceHome)servantObject.servant).create();
                  // Copying the result through the ORB keeps remote value semantics, so the caller
                  // never shares objects with the servant.
                  return (EditService)Util.copyObject(result, this._orb());
               } catch (Throwable ex) {
                  thrown = ex;

                  try {
                     // The thrown exception is copied too. A CreateException is rethrown as
                     // declared, and anything else is passed through Util.wrapException before it
                     // reaches the caller.
                     copied = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copied instanceof CreateException) {
                        throw (CreateException)copied;
                     }

                     throw Util.wrapException(copied);
                  } catch (Throwable rethrown) {
                     throw rethrown;
                  }
               } finally {
                  // Must follow every non-null preinvoke so the ORB can release the servant,
                  // whether the call returned or threw.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;
            OutputStream out = null;

            EJBMetaData data;
            try {
               try {
                  // Attribute getters travel as _get_ plus the attribute name. This method
                  // declares no user exceptions, so every application exception becomes an
                  // UnexpectedException.
                  out = this._request("_get_EJBMetaData", true);
                  in = (InputStream)this._invoke(out);
                  // EJBMetaData is sent by value, so it is read with read_value rather than as an
                  // object reference.
                  data = (EJBMetaData)in.read_value(ejbMetaDataClass != null?ejbMetaDataClass:(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                  return data;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass of the loop
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // The EJBHome class is used here because getEJBMetaData is declared on the parent
            // interface, not on EditServiceHome.
            ServantObject servantObject = this._servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(servantObject != null) {
               Throwable thrown;
               Throwable copied;
               try {
                  EJBMetaData result = ((EJBHome)servantObject.servant).getEJBMetaData();
                  return (EJBMetaData)Util.copyObject(result, this._orb());
               } catch (Throwable ex) {
                  thrown = ex;

                  try {
                     copied = (Throwable)Util.copyObject(thrown, this._orb());
                     throw Util.wrapException(copied);
                  } catch (Throwable rethrown) {
                     throw rethrown;
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;
            OutputStream out = null;

            HomeHandle homeHandle;
            try {
               try {
                  out = this._request("_get_homeHandle", true);
                  in = (InputStream)this._invoke(out);
                  // HomeHandle is an abstract interface, so the reply may hold either a reference
                  // or a value; read_abstract_interface accepts both.
                  homeHandle = (HomeHandle)in.read_abstract_interface(homeHandleClass != null?homeHandleClass:(homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                  return homeHandle;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass of the loop
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // As with the metadata getter, dispatch is keyed to EJBHome, which declares
            // getHomeHandle.
            ServantObject servantObject = this._servant_preinvoke("_get_homeHandle", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(servantObject != null) {
               Throwable thrown;
               Throwable copied;
               try {
                  HomeHandle result = ((EJBHome)servantObject.servant).getHomeHandle();
                  return (HomeHandle)Util.copyObject(result, this._orb());
               } catch (Throwable ex) {
                  thrown = ex;

                  try {
                     copied = (Throwable)Util.copyObject(thrown, this._orb());
                     // No user exception is declared here, so every exception the servant throws
                     // is copied and wrapped.
                     throw Util.wrapException(copied);
                  } catch (Throwable rethrown) {
                     throw rethrown;
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;
            OutputStream out = null;

            try {
               try {
                  // The parameter-type suffix tells the two remove overloads apart on the wire.
                  out = this._request("remove__java_lang_Object", true);
                  // The key is written as a CORBA any, so its runtime type travels with it and the
                  // server can rebuild it.
                  Util.writeAny(out, primaryKey);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  // RemoveException is the only declared user exception here. For example, a reply
                  // carrying any other id yields an UnexpectedException holding that id.
                  if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass of the loop
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(servantObject != null) {
               Throwable thrown;
               Throwable copied;
               try {
                  // The key is copied before the servant sees it, so the servant cannot change the
                  // caller's object.
                  Object keyCopy = Util.copyObject(primaryKey, this._orb());
                  ((EJBHome)servantObject.servant).remove(keyCopy);
                  return;
               } catch (Throwable ex) {
                  thrown = ex;

                  try {
                     copied = (Throwable)Util.copyObject(thrown, this._orb());
                     // Only a RemoveException reaches the caller unwrapped; every other copied
                     // exception goes through Util.wrapException.
                     if(copied instanceof RemoveException) {
                        throw (RemoveException)copied;
                     }

                     throw Util.wrapException(copied);
                  } catch (Throwable rethrown) {
                     throw rethrown;
                  }
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   public void remove(Handle handle) throws RemoteException, RemoveException {
      while(true) {
         if(!Util.isLocal(this)) {
            InputStream in = null;
            OutputStream out = null;

            try {
               try {
                  // This overload sends a Handle rather than a key, under its own suffixed
                  // operation name.
                  out = this._request("remove__javax_ejb_Handle", true);
                  // The handle is written as an abstract interface, so either a reference or a
                  // value form can be sent.
                  Util.writeAbstractObject(out, handle);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (InputStream)ex.getInputStream();
                  String id = in.read_string();
                  if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException)in.read_value(removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                  }

                  throw new UnexpectedException(id);
               } catch (RemarshalException ex) {
                  // the request is sent again on the next pass of the loop
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if(servantObject != null) {
               Throwable thrown;
               Throwable copied;
               try {
                  // As in the other overload, the argument is copied before dispatch, and a
                  // RemoveException is the only exception rethrown unwrapped.
                  Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
                  ((EJBHome)servantObject.servant).remove(handleCopy);
                  return;
               } catch (Throwable ex) {
                  thrown = ex;

                  try {
                     copied = (Throwable)Util.copyObject(thrown, this._orb());
                     if(copied instanceof RemoveException) {
                        throw (RemoveException)copied;
                     }

                     throw Util.wrapException(copied);
                  } catch (Throwable rethrown) {
                     throw rethrown;
                  }
               } finally {
                  // This releases the servant obtained by preinvoke, on both the return and the
                  // throw path.
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }
}
