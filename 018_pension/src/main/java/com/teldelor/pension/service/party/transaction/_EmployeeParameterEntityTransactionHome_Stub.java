/*
 * Acts as the client-side RMI-IIOP proxy for a remote EJB home interface. Each method either sends
 * a named CORBA request through the inherited Stub and unmarshals the reply, or, when Util.isLocal
 * reports the target is in the same ORB, calls the servant directly. Every operation runs inside a
 * loop that repeats when the ORB signals a remarshal or declines local dispatch. Application
 * errors arrive as a repository ID string: only the CreateException and RemoveException IDs are
 * turned back into those checked exceptions, and any other ID becomes UnexpectedException. The
 * static Class fields are filled lazily through loadClass and shared by all instances.
 */
package com.teldelor.pension.service.party.transaction;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Implements the home interface so callers use one object whether the bean is in another process
 * or in the same ORB.
 */
public class _EmployeeParameterEntityTransactionHome_Stub extends Stub implements EmployeeParameterEntityTransactionHome {
   /**
    * Holds the repository IDs this stub answers for, with the bean's own home interface first and
    * EJBHome second. The static block fills it and _ids reports it.
    */
   private static final String[] typeIds;
   /**
    * Each of these fields caches a Class for one type name. They start null and are set by
    * loadClass the first time an operation needs that type.
    */
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$EJBMetaData;
   static Class class$javax$ejb$HomeHandle;
   static Class class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction;
   static Class class$javax$ejb$CreateException;
   static Class class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransactionHome;

   public String[] _ids() {
      try {
         // Returns a copy so a caller that changes the array cannot alter the shared static IDs.
         return typeIds.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static Class loadClass(String className) {
      try {
         // Class.forName(String) resolves the name with the class loader that defined this stub.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turns the checked exception into an Error so the call can sit inside the field-caching
         // expressions without its own try block.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public EmployeeParameterEntityTransaction create() throws RemoteException, CreateException {
      try {
         // Loops until the call completes; a remarshal request or a missing local servant retries it.
         do {
            // A remote object goes through request and reply marshalling; a local one is
            // dispatched to the servant in the else branch.
            if (!Util.isLocal(this)) {
               InputStream stream = null;

               EmployeeParameterEntityTransaction transaction;
               try {
                  try {
                     try {
                        // The second argument asks for a reply. _invoke returns the reply stream,
                        // or throws ApplicationException for a declared error or
                        // RemarshalException to ask for a retry.
                        stream = (InputStream)_invoke(_request("create", true));
                        // Reads an object reference from the reply; the Class argument tells the
                        // ORB which remote interface the returned stub must implement.
                        transaction = (EmployeeParameterEntityTransaction)stream.read_Object(class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction == null ? (class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction = loadClass("com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction")) : class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransaction);
                        return transaction;
                     } catch (ApplicationException appException) {
                        // An application error reply carries the exception's repository ID first,
                        // followed by the marshalled exception value.
                        stream = (InputStream)appException.getInputStream();
                        String exceptionId = stream.read_string();
                        // Only this exact ID is decoded as CreateException, the one checked
                        // application exception create declares.
                        if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
                           throw (CreateException)stream.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException")) : class$javax$ejb$CreateException);
                        }

                        // Any other ID cannot be matched to a declared exception, so it is
                        // reported by name only.
                        throw new UnexpectedException(exceptionId);
                     } catch (RemarshalException remarshal) {
                     }
                  } catch (SystemException systemException) {
                     // Converts the CORBA system exception into the matching RemoteException
                     // subtype.
                     throw Util.mapSystemException(systemException);
                  }
               } finally {
                  // Runs on return, throw and remarshal alike. The stream is still null if _invoke
                  // failed before producing a reply.
                  _releaseReply(stream);
               }
            } else {
               // Returns null when the ORB will not dispatch locally. The loop then repeats and
               // isLocal is checked again.
               ServantObject servantObject = _servant_preinvoke("create", class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransactionHome == null ? (class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransactionHome = loadClass("com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransactionHome")) : class$com$teldelor$pension$service$party$transaction$EmployeeParameterEntityTransactionHome);
               if (servantObject != null) {
                  try {
                     try {
                        // The result is copied through the ORB so the caller gets the same
                        // by-value result a remote call would produce.
                        return (EmployeeParameterEntityTransaction)Util.copyObject(((EmployeeParameterEntityTransactionHome)servantObject.servant).create(), this._orb());
                     } catch (Throwable thrown) {
                        // Exceptions from the servant are copied as well, so the caller never
                        // shares state with the servant.
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof CreateException) {
                           throw (CreateException)copied;
                        }

                        // Anything that is not the declared checked exception is converted into
                        // the client-side exception the remote path would raise.
                        throw Util.wrapException(copied);
                     }
                  } finally {
                     // Every successful _servant_preinvoke must be matched by this call, even when
                     // the servant throws.
                     _servant_postinvoke(servantObject);
                  }
               }
            }
         } while(true);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      try {
         do {
            if (!Util.isLocal(this)) {
               InputStream stream = null;

               EJBMetaData metaData;
               try {
                  try {
                     try {
                        // The metadata getter is sent under this attribute-style operation name
                        // rather than the Java method name.
                        stream = (InputStream)_invoke(_request("_get_EJBMetaData", true));
                        // EJBMetaData is read as a serialized value, not as an object reference as
                        // in create.
                        metaData = (EJBMetaData)stream.read_value(class$javax$ejb$EJBMetaData == null ? (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")) : class$javax$ejb$EJBMetaData);
                        return metaData;
                     } catch (ApplicationException appException) {
                        stream = (InputStream)appException.getInputStream();
                        String exceptionId = stream.read_string();
                        // getEJBMetaData declares no application exceptions, so every ID read here
                        // becomes UnexpectedException.
                        throw new UnexpectedException(exceptionId);
                     } catch (RemarshalException remarshal) {
                     }
                  } catch (SystemException systemException) {
                     throw Util.mapSystemException(systemException);
                  }
               } finally {
                  _releaseReply(stream);
               }
            } else {
               // The servant is requested against EJBHome because the operation belongs to that
               // inherited interface.
               ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
               if (servantObject != null) {
                  try {
                     try {
                        return (EJBMetaData)Util.copyObject(((EJBHome)servantObject.servant).getEJBMetaData(), this._orb());
                     } catch (Throwable thrown) {
                        throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                     }
                  } finally {
                     _servant_postinvoke(servantObject);
                  }
               }
            }
         } while(true);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      try {
         do {
            if (!Util.isLocal(this)) {
               InputStream stream = null;

               HomeHandle homeHandle;
               try {
                  try {
                     try {
                        stream = (InputStream)_invoke(_request("_get_homeHandle", true));
                        // HomeHandle is read as an abstract interface, so the reply may hold
                        // either an object reference or a serialized value.
                        homeHandle = (HomeHandle)stream.read_abstract_interface(class$javax$ejb$HomeHandle == null ? (class$javax$ejb$HomeHandle = loadClass("javax.ejb.HomeHandle")) : class$javax$ejb$HomeHandle);
                        return homeHandle;
                     } catch (ApplicationException appException) {
                        stream = (InputStream)appException.getInputStream();
                        String exceptionId = stream.read_string();
                        throw new UnexpectedException(exceptionId);
                     } catch (RemarshalException remarshal) {
                     }
                  } catch (SystemException systemException) {
                     throw Util.mapSystemException(systemException);
                  }
               } finally {
                  _releaseReply(stream);
               }
            } else {
               ServantObject servantObject = _servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
               if (servantObject != null) {
                  try {
                     try {
                        return (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), this._orb());
                     } catch (Throwable thrown) {
                        throw Util.wrapException((Throwable)Util.copyObject(thrown, this._orb()));
                     }
                  } finally {
                     _servant_postinvoke(servantObject);
                  }
               }
            }
         } while(true);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      try {
         do {
            if (!Util.isLocal(this)) {
               InputStream stream = null;
               // Set while an exception may leave the call, so the reply is released in the finally block.
               boolean releaseInFinally = false;

               remote: {
                  try {
                     // From here until the invoke succeeds or is remarshalled, the finally block
                     // owns releasing the reply.
                     releaseInFinally = true;

                     try {
                        // The operation name includes the parameter type because remove is
                        // overloaded.
                        OutputStream request = this._request("remove__java_lang_Object", true);
                        // The key's static type is Object, so it is marshalled as a CORBA any that
                        // carries its runtime type.
                        Util.writeAny(request, primaryKey);
                        // remove returns nothing, so the reply is not read on success.
                        this._invoke(request);
                        releaseInFinally = false;
                        // Leaves the labelled block, skipping the retry below and reaching the
                        // release and return that follow it.
                        break remote;
                     } catch (ApplicationException appException) {
                        stream = (InputStream)appException.getInputStream();
                        String exceptionId = stream.read_string();
                        if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                           throw (RemoveException)stream.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                        }

                        throw new UnexpectedException(exceptionId);
                     } catch (RemarshalException remarshal) {
                        // Clears the flag so the finally block skips the release; the release
                        // after the try block handles it before the retry.
                        releaseInFinally = false;
                     }
                  } catch (SystemException systemException) {
                     // Any CORBA system exception from the request ends the call here as a
                     // RemoteException.
                     throw Util.mapSystemException(systemException);
                  } finally {
                     // True only when an exception is leaving the try, because both the success
                     // and remarshal paths clear the flag first.
                     if (releaseInFinally) {
                        this._releaseReply(stream);
                     }
                  }

                  // Reached only after a remarshal. The reply is released, and continue repeats
                  // the whole call, including the isLocal check.
                  this._releaseReply(stream);
                  continue;
               }

               // Reached only after the invoke completed normally.
               this._releaseReply(stream);
            } else {
               ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
               if (servantObject != null) {
                  try {
                     try {
                        // The key is copied before the servant sees it, which gives the same
                        // by-value semantics as marshalling.
                        Object keyCopy = Util.copyObject(primaryKey, this._orb());
                        ((EJBHome)servantObject.servant).remove(keyCopy);
                     } catch (Throwable thrown) {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof RemoveException) {
                           throw (RemoveException)copied;
                        }

                        throw Util.wrapException(copied);
                     }
                  } finally {
                     _servant_postinvoke(servantObject);
                  }
               } else {
                  // The ORB declined local dispatch, so the loop retries rather than returning
                  // without having removed anything.
                  continue;
               }
            }

            // Reached after a successful remote invoke or local servant call; every retry path
            // continues before this point.
            return;
         } while(true);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         do {
            if (!Util.isLocal(this)) {
               InputStream stream = null;
               boolean releaseInFinally = false;

               remote: {
                  try {
                     releaseInFinally = true;

                     try {
                        OutputStream request = this._request("remove__javax_ejb_Handle", true);
                        // A Handle is written as an abstract interface, so it travels as a
                        // reference or a value depending on its runtime type.
                        Util.writeAbstractObject(request, handle);
                        this._invoke(request);
                        releaseInFinally = false;
                        break remote;
                     } catch (ApplicationException appException) {
                        stream = (InputStream)appException.getInputStream();
                        String exceptionId = stream.read_string();
                        if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                           throw (RemoveException)stream.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                        }

                        throw new UnexpectedException(exceptionId);
                     } catch (RemarshalException remarshal) {
                        releaseInFinally = false;
                     }
                  } catch (SystemException systemException) {
                     throw Util.mapSystemException(systemException);
                  } finally {
                     if (releaseInFinally) {
                        this._releaseReply(stream);
                     }
                  }

                  this._releaseReply(stream);
                  continue;
               }

               this._releaseReply(stream);
            } else {
               ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
               if (servantObject != null) {
                  try {
                     try {
                        // The handle is copied before the local servant sees it, just as the key
                        // is in the other remove overload.
                        Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
                        ((EJBHome)servantObject.servant).remove(handleCopy);
                     } catch (Throwable thrown) {
                        Throwable copied = (Throwable)Util.copyObject(thrown, this._orb());
                        if (copied instanceof RemoveException) {
                           throw (RemoveException)copied;
                        }

                        throw Util.wrapException(copied);
                     }
                  } finally {
                     _servant_postinvoke(servantObject);
                  }
               } else {
                  continue;
               }
            }

            return;
         } while(true);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
      // The cast is unchecked and erased, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw rethrow(...) so each catch block
      // visibly ends.
      throw (T)ex;
   }

   static {
      // Runs once when the class initializes, before any instance can answer _ids.
      typeIds = new String[]{"RMI:com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   }
}
