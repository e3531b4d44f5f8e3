/*
 * An RMI-IIOP client proxy for the report service home interface, which lets callers create
 * ReportService objects and run the EJBHome operations. Every method first asks Util.isLocal
 * whether the target lives in the same ORB. If it does not, the method marshals a GIOP request,
 * unmarshals the reply, and maps application and system exceptions to Java exceptions. If it does,
 * the method calls the servant directly between _servant_preinvoke and _servant_postinvoke, and
 * copies the arguments, results and exceptions with Util.copyObject. The static Class fields are
 * filled lazily and shared by all methods.
 */
package com.teldelor.pension.service.report;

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

  /**
   * The type IDs order the most derived repository ID first and the EJBHome ID after it, so the
   * ORB can match this proxy against either interface.
   */
  public class _ReportServiceHome_Stub
    extends Stub
    implements ReportServiceHome
  {
  
  
  // Type IDs
  private static final String _type_ids [] = {
    "RMI:com.teldelor.pension.service.report.ReportServiceHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Returns a fresh copy on each call, so a caller that changes the array cannot corrupt the
   * shared static list.
   */
  public String [] _ids ()
  {
    // clone gives a shallow copy, which is enough here because String elements cannot be changed.
    return _type_ids.clone ();
  }

  // Constructor
  public _ReportServiceHome_Stub()
  {
    super ();
  }

  // Class variables
  static Class removeExceptionClass;
  /**
   * Used by getEJBMetaData, getHomeHandle and both remove overloads, because the local servant
   * call for these is dispatched through the EJBHome interface rather than ReportServiceHome.
   */
  static Class ejbHomeClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class reportServiceClass;
  static Class createExceptionClass;
  static Class reportServiceHomeClass;

  /**
   * Backs the lazy `field != null ? field : (field = loadClass(...))` pattern used in each method,
   * so every class is looked up by name only on its first use.
   */
  static Class
  loadClass(String name)
  {
    try {
        return Class.forName(name);
    } catch(ClassNotFoundException e) {
      // A missing class is rethrown as an Error, so it does not appear in any method's throws
      // clause and reaches the caller as a linkage failure.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


public com.teldelor.pension.service.report.ReportService create()
  throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      // System exceptions are mapped also when raised while reading an application exception
      try {
      try {
        // Passing true marks the request as one that expects a reply, so _invoke blocks until the
        // reply is available.
        OutputStream out = _request("create", true);

        in = (InputStream) _invoke(out);
        // read_Object with the ReportService class narrows the unmarshalled object reference to
        // that interface before the cast.
        return (com.teldelor.pension.service.report.ReportService) in.read_Object(reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.service.report.ReportService")));
      }
      catch(ApplicationException ex) {
        in = (InputStream) ex.getInputStream ();
        // The reply body of an application exception starts with the exception's repository ID,
        // which selects the class used to read the rest.
        String _id = in.read_string ();

                // CreateException is the only declared exception here; any other ID is wrapped in
                // UnexpectedException, keeping the ID as its message.
                if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                    throw (javax.ejb.CreateException)in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                } else
        throw new java.rmi.UnexpectedException (_id);
      }
      catch(RemarshalException ex) {
        // A RemarshalException asks the client to resend the request, so the whole call is retried
        // from the start, including the isLocal check.
        return create();
      }
      finally {
        _releaseReply (in);
      }
      }
      catch(SystemException ex) {
        throw Util.mapSystemException (ex);
      }
    }
    else {
      // Asks for the collocated servant for "create". A null result means it cannot be used right
      // now, and the call then retries through this method.
      ServantObject _so = _servant_preinvoke("create", reportServiceHomeClass != null ? reportServiceHomeClass : (reportServiceHomeClass = loadClass("com.teldelor.pension.service.report.ReportServiceHome")));
      if(_so == null) {
        return this.create();
      }
      try {
        // The returned reference is copied by RMI-IIOP by-value rules, so the caller gets the same
        // semantics it would get from a remote call.
        return (com.teldelor.pension.service.report.ReportService) Util.copyObject(((com.teldelor.pension.service.report.ReportServiceHome)_so.servant).create(), _orb());
      }
      catch(Throwable ee) {
        // The exception is also copied, so the caller never holds the servant's own instance; only
        // CreateException passes through as a declared exception.
        Throwable ex = (Throwable) Util.copyObject(ee, _orb());
        if(ex instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)ex;
        // Every other throwable goes through Util.wrapException, which converts it into the form a
        // remote caller would see.
        throw Util.wrapException(ex);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }
  

public javax.ejb.EJBMetaData getEJBMetaData()
  throws java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
      try {
        // "_get_EJBMetaData" is the IDL attribute-getter name for the EJBMetaData property.
        OutputStream out = _request("_get_EJBMetaData", true);

        in = (InputStream) _invoke(out);
        // EJBMetaData comes back as a valuetype, so it is read with read_value rather than as an
        // object reference.
        return (javax.ejb.EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
      }
      catch(ApplicationException ex) {
        in = (InputStream) ex.getInputStream ();
        String _id = in.read_string ();

        throw new java.rmi.UnexpectedException (_id);
      }
      catch(RemarshalException ex) {
        return getEJBMetaData();
      }
      finally {
        _releaseReply (in);
      }
      }
      catch(SystemException ex) {
        throw Util.mapSystemException (ex);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      if(_so == null) {
        return this.getEJBMetaData();
      }
      try {
        return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome)_so.servant).getEJBMetaData(), _orb());
      }
      catch(Throwable ee) {
        Throwable ex = (Throwable) Util.copyObject(ee, _orb());
        throw Util.wrapException(ex);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }
  

public javax.ejb.HomeHandle getHomeHandle()
  throws java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
      try {
        OutputStream out = _request("_get_homeHandle", true);

        in = (InputStream) _invoke(out);
        // HomeHandle is an abstract interface, so read_abstract_interface accepts it whether the
        // server sends it as a reference or as a value.
        return (javax.ejb.HomeHandle) in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
      }
      catch(ApplicationException ex) {
        in = (InputStream) ex.getInputStream ();
        String _id = in.read_string ();

        throw new java.rmi.UnexpectedException (_id);
      }
      catch(RemarshalException ex) {
        return getHomeHandle();
      }
      finally {
        _releaseReply (in);
      }
      }
      catch(SystemException ex) {
        throw Util.mapSystemException (ex);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      if(_so == null) {
        return this.getHomeHandle();
      }
      try {
        return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome)_so.servant).getHomeHandle(), _orb());
      }
      catch(Throwable ee) {
        Throwable ex = (Throwable) Util.copyObject(ee, _orb());
        throw Util.wrapException(ex);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }
  

/**
 * The wire name "remove__java_lang_Object" carries the parameter type, which separates this
 * overload from remove(Handle).
 */
public void remove(java.lang.Object primaryKey)
  throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
      try {
        OutputStream out = _request("remove__java_lang_Object", true);

                // Because the primary key is declared as Object, it is encoded as a CORBA any that
                // carries its own type code.
                Util.writeAny(out, primaryKey );
                _invoke(out);
      }
      catch(ApplicationException ex) {
        in = (InputStream) ex.getInputStream ();
        String _id = in.read_string ();

                if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                } else
        throw new java.rmi.UnexpectedException (_id);
      }
      catch(RemarshalException ex) {
        // The retry result is not returned; control then passes through finally and the method
        // ends normally.
        remove(primaryKey);
      }
      finally {
        _releaseReply (in);
      }
      }
      catch(SystemException ex) {
        throw Util.mapSystemException (ex);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      if(_so == null) {
        this.remove(primaryKey);
        return;
      }
      try {
        // The key is copied before the servant sees it, so changes the servant makes do not reach
        // the caller's object.
        primaryKey = Util.copyObject(primaryKey, _orb());
        ((javax.ejb.EJBHome)_so.servant).remove(primaryKey);
      }
      catch(Throwable ee) {
        Throwable ex = (Throwable) Util.copyObject(ee, _orb());
                if(ex instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)ex;
        throw Util.wrapException(ex);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }
  

public void remove(javax.ejb.Handle handle)
  throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
      try {
        OutputStream out = _request("remove__javax_ejb_Handle", true);

                // Handle is an abstract interface, so writeAbstractObject lets the ORB send it
                // either as a reference or as a value.
                Util.writeAbstractObject(out, handle );
                _invoke(out);
      }
      catch(ApplicationException ex) {
        in = (InputStream) ex.getInputStream ();
        String _id = in.read_string ();

                if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                } else
        throw new java.rmi.UnexpectedException (_id);
      }
      catch(RemarshalException ex) {
        remove(handle);
      }
      finally {
        _releaseReply (in);
      }
      }
      catch(SystemException ex) {
        throw Util.mapSystemException (ex);
      }
    }
    else {
      ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      if(_so == null) {
        this.remove(handle);
        return;
      }
      try {
        // As with the primary-key overload, the handle is copied first, so the servant works on
        // its own instance.
        handle = (javax.ejb.Handle) Util.copyObject(handle, _orb());
        ((javax.ejb.EJBHome)_so.servant).remove(handle);
      }
      catch(Throwable ee) {
        Throwable ex = (Throwable) Util.copyObject(ee, _orb());
                if(ex instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)ex;
        throw Util.wrapException(ex);
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }
  

  } // class _ReportServiceHome_Stub
