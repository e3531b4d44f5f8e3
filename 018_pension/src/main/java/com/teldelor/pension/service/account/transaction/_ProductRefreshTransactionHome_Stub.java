/*
 * Acts as the client-side proxy for ProductRefreshTransactionHome over RMI-IIOP, with each method
 * first asking Util.isLocal whether the target lives in the caller's ORB. On the remote path a
 * method builds a request with _request, sends it with _invoke, reads the reply or decodes an
 * ApplicationException by its repository id, and releases the reply stream in finally. On the
 * local path it gets the servant from _servant_preinvoke and copies arguments, results and
 * exceptions with Util.copyObject, so caller and servant hold separate objects. A non-null servant
 * is paired with _servant_postinvoke in finally. The static Class fields are filled on first use
 * and shared by all methods.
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

public class _ProductRefreshTransactionHome_Stub
  extends Stub
  implements ProductRefreshTransactionHome
{
  /**
   * Repository ids reported by _ids: the home interface first, then its EJBHome parent, so the ORB
   * can match this stub against the remote object's type.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.ProductRefreshTransactionHome:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000" };
  
  // Lazily resolved classes used for marshalling and local dispatch
  static Class removeExceptionClass;
  /**
   * Passed to _servant_preinvoke by the methods inherited from EJBHome, while
   * productRefreshTransactionHomeClass serves create; each field is set the first time a method
   * needs it and reused afterwards.
   */
  static Class ejbHomeClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class productRefreshTransactionClass;
  static Class createExceptionClass;
  static Class productRefreshTransactionHomeClass;
  
  public String[] _ids()
  {
    // Hands out a copy so a caller changing the returned array cannot alter the shared id list.
    return _type_ids.clone();
  }
  
  /**
   * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so the inline lazy
   * lookups in the methods need no checked catch.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException catchException) {
      throw new NoClassDefFoundError(catchException.getMessage()); }
  }
  
  /**
   * The remote reply is read as an object reference to ProductRefreshTransaction. CreateException
   * is the only application exception rebuilt as itself; any other id ends as UnexpectedException
   * carrying that id.
   */
  public ProductRefreshTransaction create()  throws RemoteException, CreateException  { if (!Util.isLocal(this))
    {
      InputStream inputStream = null;
      try {
        // The second argument true asks for a response, since create returns a value.
        OutputStream outputStream = _request("create", true);
        inputStream = (InputStream)_invoke(outputStream);
        return (ProductRefreshTransaction)inputStream.read_Object(
          productRefreshTransactionClass == null ? (productRefreshTransactionClass = _ProductRefreshTransactionHome_Stub.loadClass("com.teldelor.pension.service.account.transaction.ProductRefreshTransaction")) : productRefreshTransactionClass); } catch (ApplicationException applicationException) {
        inputStream = (InputStream)applicationException.getInputStream();
        // The stream of an application exception begins with its repository id, which decides what
        // value type is read next.
        String exceptionId = inputStream.read_string();
        if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
          throw ((CreateException)inputStream.read_value(
            createExceptionClass == null ? (createExceptionClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.CreateException")) : createExceptionClass));
        }
        throw new UnexpectedException(exceptionId);
      } catch (SystemException systemException) {
        // Turns the CORBA system exception into the matching RemoteException so callers see only
        // the declared exceptions.
        throw Util.mapSystemException(systemException);
      } catch (RemarshalException remarshalException) {
        // Request has to be sent again
        return create();
      } finally {
        // Runs on every exit; inputStream is still null if _invoke failed before a reply arrived,
        // and the release is called anyway.
        _releaseReply(inputStream);
      }
    }    ServantObject servantObject = _servant_preinvoke("create", productRefreshTransactionHomeClass == null ? (productRefreshTransactionHomeClass = _ProductRefreshTransactionHome_Stub.loadClass("com.teldelor.pension.service.account.transaction.ProductRefreshTransactionHome")) : productRefreshTransactionHomeClass);
    
    // A null servant means the call cannot be served locally, so control drops to the final
    // create() call, which checks Util.isLocal again.
    if (servantObject != null) {
      try {
        return (ProductRefreshTransaction)Util.copyObject(
          ((ProductRefreshTransactionHome)servantObject.servant).create(), 
          _orb());
      } catch (Throwable throwable) {
        // The exception is copied so the caller gets its own instance. A CreateException is
        // rethrown unchanged and anything else passes through Util.wrapException to become the
        // exception the client sees.
        Object copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
        if ((copiedThrowable instanceof CreateException)) {
          throw ((CreateException)copiedThrowable);
        }
        throw Util.wrapException((Throwable)copiedThrowable);
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
    
    return create();
  }
  
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    if (!Util.isLocal(this))
    {
      InputStream inputStream = null;
      try {
        // Reads the EJBMetaData attribute through its getter operation name; the reply holds a
        // value type, so read_value is used.
        OutputStream outputStream = _request("_get_EJBMetaData", true);
        inputStream = (InputStream)_invoke(outputStream);
        return (EJBMetaData)inputStream.read_value(
          ejbMetaDataClass == null ? (ejbMetaDataClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass); } catch (ApplicationException applicationException) {
        inputStream = (InputStream)applicationException.getInputStream();
        String exceptionId = inputStream.read_string();
        // getEJBMetaData declares no application exception, so any id arriving here becomes
        // UnexpectedException.
        throw new UnexpectedException(exceptionId);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      } catch (RemarshalException remarshalException) {
        return getEJBMetaData();
      } finally {
        _releaseReply(inputStream);
      }
    }    ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass == null ? (ejbHomeClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
    
    // Same local dispatch as create, but the servant is addressed as EJBHome because the method
    // belongs to that interface.
    if (servantObject != null) {
      try {
        return (EJBMetaData)Util.copyObject(
          ((EJBHome)servantObject.servant).getEJBMetaData(), 
          _orb());
      } catch (Throwable throwable) {
        // No exception passes through unchanged here; every copied throwable goes through
        // Util.wrapException.
        throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
    return getEJBMetaData();
  }
  
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    if (!Util.isLocal(this))
    {
      InputStream inputStream = null;
      try {
        OutputStream outputStream = _request("_get_homeHandle", true);
        inputStream = (InputStream)_invoke(outputStream);
        // HomeHandle is an abstract interface, so the reply may carry either a reference or a
        // value, and read_abstract_interface handles both.
        return (HomeHandle)inputStream.read_abstract_interface(
          homeHandleClass == null ? (homeHandleClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.HomeHandle")) : homeHandleClass); } catch (ApplicationException applicationException) {
        inputStream = (InputStream)applicationException.getInputStream();
        String exceptionId = inputStream.read_string();
        throw new UnexpectedException(exceptionId);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      } catch (RemarshalException remarshalException) {
        return getHomeHandle();
      } finally {
        _releaseReply(inputStream);
      }
    }    ServantObject servantObject = _servant_preinvoke("_get_homeHandle", ejbHomeClass == null ? (ejbHomeClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
    
    if (servantObject != null) {
      try {
        return (HomeHandle)Util.copyObject(((EJBHome)servantObject.servant).getHomeHandle(), 
          _orb());
      } catch (Throwable throwable) {
        throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
      } finally {
        _servant_postinvoke(servantObject);
      }
    }
    // Reached only when _servant_preinvoke returned null; the repeat call chooses the path again.
    return getHomeHandle();
  }
  
  /**
   * Removes an entity by primary key. Because the key's static type is Object, it is marshalled as
   * a CORBA any. RemoveException is the only application exception rebuilt as itself.
   */
  public void remove(Object object)
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this))
    {
      InputStream inputStream = null;
      try {
        // The operation name carries the parameter type so the server can tell this overload from
        // remove(Handle).
        OutputStream outputStream = _request("remove__java_lang_Object", true);
        Util.writeAny(outputStream, object);
        _invoke(outputStream);
      } catch (ApplicationException applicationException) {
        inputStream = (InputStream)applicationException.getInputStream();
        String exceptionId = inputStream.read_string();
        if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
          throw ((RemoveException)inputStream.read_value(
            removeExceptionClass == null ? (removeExceptionClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
        }
        throw new UnexpectedException(exceptionId);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      } catch (RemarshalException remarshalException) {
        // For a void method the retry just sends the request again; the finally block still
        // releases the stream of the failed attempt.
        remove(object);
      } finally {
        _releaseReply(inputStream);
      }
    } else {
      // Unlike create, the local path is an else branch, so the remote branch never falls through
      // to it.
      ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass == null ? (ejbHomeClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
      
      if (servantObject != null) {
        try {
          // The key is copied before the servant sees it, so the servant cannot change the
          // caller's object.
          Object copiedObject = Util.copyObject(object, _orb());
          ((EJBHome)servantObject.servant).remove(copiedObject);
          return;
        } catch (Throwable throwable) {
          Object copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
          // Only a RemoveException is rethrown as itself, matching the remote branch's handling of
          // the RemoveEx id.
          if ((copiedThrowable instanceof RemoveException)) {
            throw ((RemoveException)copiedThrowable);
          }
          throw Util.wrapException((Throwable)copiedThrowable);
        } finally {
          _servant_postinvoke(servantObject);
        }
      }
      // A null servant leads to a repeat call, which checks again whether the object is local.
      remove(object);
    }
  }
  
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    if (!Util.isLocal(this))
    {
      InputStream inputStream = null;
      try {
        // The operation name encodes the Handle parameter type and selects this overload on the
        // server.
        OutputStream outputStream = _request("remove__javax_ejb_Handle", true);
        // Handle is an abstract interface, so writeAbstractObject sends it either as a reference
        // or as a value, whichever it is.
        Util.writeAbstractObject(outputStream, handle);
        _invoke(outputStream);
      } catch (ApplicationException applicationException) {
        inputStream = (InputStream)applicationException.getInputStream();
        String exceptionId = inputStream.read_string();
        if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
          throw ((RemoveException)inputStream.read_value(
            removeExceptionClass == null ? (removeExceptionClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
        }
        throw new UnexpectedException(exceptionId);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      } catch (RemarshalException remarshalException) {
        remove(handle);
      } finally {
        _releaseReply(inputStream);
      }
    } else {
      ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass == null ? (ejbHomeClass = _ProductRefreshTransactionHome_Stub.loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
      
      if (servantObject != null) {
        try {
          // The handle is copied with the ORB before the local servant receives it, keeping the
          // caller's instance apart from the servant's.
          Handle copiedHandle = (Handle)Util.copyObject(handle, _orb());
          ((EJBHome)servantObject.servant).remove(copiedHandle);
          return;
        } catch (Throwable throwable) {
          Object copiedThrowable = (Throwable)Util.copyObject(throwable, _orb());
          if ((copiedThrowable instanceof RemoveException)) {
            throw ((RemoveException)copiedThrowable);
          }
          // Any exception other than RemoveException is converted by Util.wrapException before it
          // reaches the caller.
          throw Util.wrapException((Throwable)copiedThrowable);
        } finally {
          _servant_postinvoke(servantObject);
        }
      }
      // Reached only when no local servant was available; the repeat call picks the path again.
      remove(handle);
    }
  }
}
