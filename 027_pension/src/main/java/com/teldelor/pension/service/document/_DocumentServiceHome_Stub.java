/*
 * Stands in on the client for a remote home interface that creates DocumentService beans, and
 * forwards each call over RMI-IIOP. Each method loops until it returns or throws. If the ORB
 * reports the target as colocated, it calls the servant directly on copies of arguments and
 * results. Otherwise it marshals a request, invokes it, and reads the reply. Application exception
 * replies are turned back into the declared exception by repository id, and CORBA system
 * exceptions are mapped to RemoteException. The static Class fields are shared by all methods and
 * filled in on first use.
 */
package com.teldelor.pension.service.document;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _DocumentServiceHome_Stub extends Stub implements com.teldelor.pension.service.document.DocumentServiceHome {
	
   /**
    * The repository ids this stub reports through _ids. The first names the bean's home interface
    * and the second the EJBHome base, so a narrow to either type can be checked against this
    * object.
    */
   private static final String[] typeIds = { 
       "RMI:com.teldelor.pension.service.document.DocumentServiceHome:0000000000000000", 
       "RMI:javax.ejb.EJBHome:0000000000000000"};

    public String [] _ids() {
        return typeIds;
    }


    /**
     * Resolves a class for the lazy Class fields below. A missing class becomes an unchecked
     * NoClassDefFoundError, so callers need not declare ClassNotFoundException.
     */
    private static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
    }

public com.teldelor.pension.service.document.DocumentService create()
    throws java.rmi.RemoteException, javax.ejb.CreateException { 
  // Leaves only by return or throw. Each continue, and each RemarshalException falling through its
  // empty catch, sends the call round again as a new local attempt or a new remote request.
  while(true) {
    if (Util.isLocal(this)) {
      // The Class tells the ORB which interface the colocated servant must implement, and the
      // ternary caches it in the static field on first use. A null result means no local servant
      // was obtained, and the continue below retries.
      ServantObject servantObj = _servant_preinvoke("create", documentServiceHomeClass != null ? documentServiceHomeClass : (documentServiceHomeClass = classForName ("com.teldelor.pension.service.document.DocumentServiceHome"))); 
      if (servantObj != null) {
        try {
            // The result is copied through the ORB so the caller gets the same by-value result a
            // remote call would give, not the servant's own object.
            return (com.teldelor.pension.service.document.DocumentService)Util.copyObject(  ((com.teldelor.pension.service.document.DocumentServiceHome)servantObj.servant).create(), _orb());
        }
        catch (Throwable localex) {
            // The exception is copied as well. CreateException, which create declares, is rethrown
            // as it is, and anything else goes through Util.wrapException.
            Throwable ex = (Throwable)Util.copyObject(localex, _orb()); 
            if (ex instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)ex;
            throw Util.wrapException(ex);
        }
        finally {
            // Runs whether the servant call returned or threw, so every non-null preinvoke is
            // paired with one postinvoke.
            _servant_postinvoke(servantObj); 
        }
      }
      continue;
    }
    InputStream in = null;
    try {
      try {
        // true asks for a reply, which create needs for its return value.
        org.omg.CORBA.portable.OutputStream out = _request("create", true);
        in = (InputStream) _invoke(out);
        com.teldelor.pension.service.document.DocumentService ret;
        // The reply carries an object reference, so it is read with read_Object and cast to the
        // bean's remote interface.
        ret = (com.teldelor.pension.service.document.DocumentService) in.read_Object(documentServiceClass != null ? documentServiceClass : (documentServiceClass = classForName("com.teldelor.pension.service.document.DocumentService")));
        return ret;
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
	in = (InputStream)e.getInputStream();
	// An exception reply begins with the thrown exception's repository id. Only CreateException's
	// id is read back as that type, and any other id becomes an UnexpectedException holding the
	// id.
	String id = in.read_string();
	if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
		throw (javax.ejb.CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass= classForName ("javax.ejb.CreateException")));
	else
       		throw new java.rmi.UnexpectedException(id);
      }
      catch (org.omg.CORBA.portable.RemarshalException e) {
      }
      finally {
        // in stays null if _invoke threw before any reply. Otherwise it holds the normal reply or
        // the exception stream, and is released in both cases.
        _releaseReply(in);
      }
    }
    catch (org.omg.CORBA.SystemException e) {
      // System exceptions from the request or the reply reach the caller as the Java exception
      // Util maps them to, which is not a CORBA type.
      throw Util.mapSystemException(e);
    }
  } 
}

/**
 * This method is described in the parent interface (EJBHome). 
 */
public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException { 
  while(true) {
    if (Util.isLocal(this)) {
      // Getters travel as "_get_" attribute operations, and the Class checked is EJBHome because
      // the method belongs to that interface.
      ServantObject servantObj = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName ("javax.ejb.EJBHome"))); 
      if (servantObj != null) {
        try {
            return (javax.ejb.EJBMetaData)Util.copyObject(  ((javax.ejb.EJBHome)servantObj.servant).getEJBMetaData(), _orb());
        }
        catch (Throwable localex) {
            Throwable ex = (Throwable)Util.copyObject(localex, _orb()); 
            throw Util.wrapException(ex);
        }
        finally {
            _servant_postinvoke(servantObj); 
        }
      }
      continue;
    }
    InputStream in = null;
    try {
      try {
        org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
        in = (InputStream) _invoke(out);
        javax.ejb.EJBMetaData ret;
        // EJBMetaData is read as a value type, unlike the object reference read in create.
        ret = (javax.ejb.EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return ret;
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
	in = (InputStream)e.getInputStream();
	String id = in.read_string();
	// getEJBMetaData declares no application exception, so any id arriving here is unexpected.
	throw new java.rmi.UnexpectedException(id);
      }
      catch (org.omg.CORBA.portable.RemarshalException e) {
      }
      finally {
        _releaseReply(in);
      }
    }
    catch (org.omg.CORBA.SystemException e) {
      throw Util.mapSystemException(e);
    }
  } 
}

/**
 * This method is described in the parent interface (EJBHome). 
 */
public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException { 
  while(true) {
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName ("javax.ejb.EJBHome"))); 
      if (servantObj != null) {
        try {
            return (javax.ejb.HomeHandle)Util.copyObject(  ((javax.ejb.EJBHome)servantObj.servant).getHomeHandle(), _orb());
        }
        catch (Throwable localex) {
            Throwable ex = (Throwable)Util.copyObject(localex, _orb()); 
            throw Util.wrapException(ex);
        }
        finally {
            _servant_postinvoke(servantObj); 
        }
      }
      continue;
    }
    InputStream in = null;
    try {
      try {
        org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
        in = (InputStream) _invoke(out);
        javax.ejb.HomeHandle ret;
        // HomeHandle is read as an abstract interface, so it may arrive as either a value or an
        // object reference.
        ret = (javax.ejb.HomeHandle) in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
        return ret;
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
	in = (InputStream)e.getInputStream();
	String id = in.read_string();
	throw new java.rmi.UnexpectedException(id);
      }
      catch (org.omg.CORBA.portable.RemarshalException e) {
      }
      finally {
        _releaseReply(in);
      }
    }
    catch (org.omg.CORBA.SystemException e) {
      throw Util.mapSystemException(e);
    }
  } 
}

public void remove(java.lang.Object primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException { 
  while(true) {
    if (Util.isLocal(this)) {
      // The two remove overloads are told apart by operation names that append the parameter type.
      ServantObject servantObj = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName ("javax.ejb.EJBHome"))); 
      if (servantObj != null) {
        try {
          // The key is copied first, so the servant works on its own copy as it would after
          // marshalling.
          java.lang.Object copyPrimaryKey = Util.copyObject(primaryKey, _orb());
          ((javax.ejb.EJBHome)servantObj.servant).remove(
            copyPrimaryKey);
          return;
        }
        catch (Throwable localex) {
            Throwable ex = (Throwable)Util.copyObject(localex, _orb()); 
            if (ex instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)ex;
            throw Util.wrapException(ex);
        }
        finally {
            _servant_postinvoke(servantObj); 
        }
      }
      continue;
    }
    InputStream in = null;
    try {
      try {
        org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
        // writeAny sends the key as a CORBA any, because its static type is only Object.
        Util.writeAny(out, primaryKey);
        // A void operation, so the normal reply is not read and in stays null unless an exception
        // reply arrives.
        _invoke(out);
        return;
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
	in = (InputStream)e.getInputStream();
	String id = in.read_string();
	if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
		throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass= classForName ("javax.ejb.RemoveException")));
	else
       		throw new java.rmi.UnexpectedException(id);
      }
      catch (org.omg.CORBA.portable.RemarshalException e) {
      }
      finally {
        _releaseReply(in);
      }
    }
    catch (org.omg.CORBA.SystemException e) {
      throw Util.mapSystemException(e);
    }
  } 
}

public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException { 
  while(true) {
    if (Util.isLocal(this)) {
      ServantObject servantObj = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName ("javax.ejb.EJBHome"))); 
      if (servantObj != null) {
        try {
          javax.ejb.Handle copyHandle = (javax.ejb.Handle)Util.copyObject(handle, _orb());
          ((javax.ejb.EJBHome)servantObj.servant).remove(
            copyHandle);
          return;
        }
        catch (Throwable localex) {
            Throwable ex = (Throwable)Util.copyObject(localex, _orb()); 
            if (ex instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)ex;
            throw Util.wrapException(ex);
        }
        finally {
            _servant_postinvoke(servantObj); 
        }
      }
      continue;
    }
    InputStream in = null;
    try {
      try {
        org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
        // Written as an abstract interface, matching how getHomeHandle reads a HomeHandle.
        Util.writeAbstractObject(out, handle);
        _invoke(out);
        return;
      }
      catch (org.omg.CORBA.portable.ApplicationException e) {
	in = (InputStream)e.getInputStream();
	String id = in.read_string();
	if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
		throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass= classForName ("javax.ejb.RemoveException")));
	else
       		throw new java.rmi.UnexpectedException(id);
      }
      catch (org.omg.CORBA.portable.RemarshalException e) {
      }
      finally {
        _releaseReply(in);
      }
    }
    catch (org.omg.CORBA.SystemException e) {
      throw Util.mapSystemException(e);
    }
  } 
}

    // Class objects resolved lazily through classForName
    private static java.lang.Class removeExceptionClass;
    /**
     * Shared by the local paths of getEJBMetaData, getHomeHandle and both remove overloads, and
     * assigned by whichever of them runs first.
     */
    private static java.lang.Class ejbHomeClass;
    private static java.lang.Class ejbMetaDataClass;
    private static java.lang.Class homeHandleClass;
    private static java.lang.Class documentServiceClass;
    private static java.lang.Class createExceptionClass;
    private static java.lang.Class documentServiceHomeClass;
}
