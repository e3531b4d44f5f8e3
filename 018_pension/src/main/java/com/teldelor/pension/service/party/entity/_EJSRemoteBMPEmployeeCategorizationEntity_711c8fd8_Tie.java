/*
 * Receives remote CORBA requests for a single employee categorization entity and runs each one on
 * the target given to setTarget. _invoke chooses a private handler by operation name. The standard
 * EJB object operations (home, handle, primary key, isIdentical, remove) cast target to
 * EJSWrapper, while the categorization getter and setter call target directly. Replies carry a
 * result, a boolean or nothing, and a RemoveException is sent back as an exception reply.
 * _set_delegate keeps orb current, and deactivate uses it to disconnect.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPEmployeeCategorizationEntity_711c8fd8_Tie
  extends ObjectImpl
  implements Tie
{
  /**
   * Entity object all handlers use; it must also be an EJSWrapper at runtime, or the casting
   * handlers throw ClassCastException, which _invoke wraps as UnknownException.
   */
  private EJSRemoteBMPEmployeeCategorizationEntity_711c8fd8 target = null;
  private ORB orb = null;
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$EJBObject;
  static Class class$com$teldelor$pension$service$party$entity$EmployeeCategorization;
  
  /**
   * Returns the entity's home as a remote object reference; the request carries no arguments.
   */
  private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    EJBHome ejbHome = ((EJSWrapper)target).getEJBHome();
    OutputStream out = handler.createReply();
    Util.writeRemoteObject(out, ejbHome);
    return out;
  }
  
  /**
   * Sends the entity's current categorization back as a serialized value.
   */
  private OutputStream _get_employeeCategorization(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    EmployeeCategorization employeeCategorization = 
      target.getEmployeeCategorization();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(employeeCategorization, 
      class$com$teldelor$pension$service$party$entity$EmployeeCategorization != null ? class$com$teldelor$pension$service$party$entity$EmployeeCategorization : 
      (class$com$teldelor$pension$service$party$entity$EmployeeCategorization = class$("com.teldelor.pension.service.party.entity.EmployeeCategorization")));
    return out;
  }
  
  private OutputStream _get_handle(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    // Writes the handle as a CORBA abstract interface, so it goes out as a reference or as a value
    // depending on the object.
    Handle handle = ((EJSWrapper)target).getHandle();
    OutputStream out = handler.createReply();
    Util.writeAbstractObject(out, handle);
    return out;
  }
  
  private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    // The key is written as a CORBA any, since its type is not fixed by this interface.
    Object primaryKey = ((EJSWrapper)target).getPrimaryKey();
    OutputStream out = handler.createReply();
    Util.writeAny(out, primaryKey);
    return out;
  }
  
  public String[] _ids()
  {
    try
    {
      // Hands out a copy so callers cannot alter the shared id array.
      return _type_ids.clone();
    }
    catch (Throwable ex)
    {
      throw rethrow(ex);
    }
  }
  
  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
    throws SystemException
  {
    try
    {
      InputStream in = (InputStream)_in;
      // Dispatches by name length, then by exact name. Length 11 covers both "_get_handle" and
      // "isIdentical", and length 27 covers the categorization getter and setter.
      switch (method.length())
      {
      case 11: 
        if (method.equals("_get_handle"))
        {
          return _get_handle(in, handler);
        }
        if (method.equals("isIdentical"))
        {
          return isIdentical(in, handler);
        }
        break;
      case 12: 
        if (method.equals("_get_EJBHome"))
        {
          return _get_EJBHome(in, handler);
        }
        break;
      case 15: 
        if (method.equals("_get_primaryKey"))
        {
          return _get_primaryKey(in, 
            handler);
        }
        break;
      case 27: 
        if (method.equals("_get_employeeCategorization"))
        {
          return _get_employeeCategorization(
            in, handler);
        }
        if (method.equals("_set_employeeCategorization"))
        {
          return _set_employeeCategorization(
            in, handler);
        }
        break;
      case 6: 
        if (method.equals("remove"))
        {
          return remove(in, handler);
        }
        break;
      }
      // Unmatched names fail with BAD_OPERATION, which passes through the SystemException catch
      // unwrapped.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      // Any other failure from a handler or from target reaches the caller as UnknownException.
      throw new UnknownException(ex);
    }
  }
  
  /**
   * Keeps orb matching the current delegate: set when attached, cleared when detached.
   */
  public void _set_delegate(Delegate delegate)
  {
    super._set_delegate(delegate);
    if (delegate != null) {
      orb = _orb();
    } else {
      orb = null;
    }
  }
  
  /**
   * Reads the new categorization value, passes it to the entity and returns an empty reply.
   */
  private OutputStream _set_employeeCategorization(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    EmployeeCategorization employeeCategorization = (EmployeeCategorization)in.read_value(
      class$com$teldelor$pension$service$party$entity$EmployeeCategorization != null ? class$com$teldelor$pension$service$party$entity$EmployeeCategorization : 
      (class$com$teldelor$pension$service$party$entity$EmployeeCategorization = class$("com.teldelor.pension.service.party.entity.EmployeeCategorization")));
    target.setEmployeeCategorization(employeeCategorization);
    return handler.createReply();
  }
  
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Acts only while attached; _set_delegate(null) clears orb, so repeated calls do nothing.
   */
  public void deactivate()
  {
    if (orb != null)
    {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }
  
  public Remote getTarget()
  {
    return target;
  }
  
  private OutputStream isIdentical(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    // Reads the other object as a CORBA object reference narrowed to EJBObject, then replies with
    // a single boolean.
    EJBObject ejbObject = (EJBObject)in.read_Object(
      class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : 
      (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
    boolean identical = ((EJSWrapper)target).isIdentical(ejbObject);
    OutputStream out = handler.createReply();
    out.write_boolean(identical);
    return out;
  }
  
  public ORB orb()
  {
    return _orb();
  }
  
  public void orb(ORB orb)
  {
    orb.connect(this);
  }
  
  /**
   * Removes this entity. A RemoveException becomes an exception reply of repository id plus
   * exception value, and any other failure propagates to _invoke.
   */
  private OutputStream remove(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    try
    {
      ((EJSWrapper)target).remove();
    }
    catch (RemoveException ex)
    {
      String str = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      exceptionReply.write_string(str);
      exceptionReply.write_value(ex, 
        class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : 
        (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
      return exceptionReply;
    }
    return handler.createReply();
  }
  
  /**
   * A Remote of another type throws ClassCastException and leaves target unchanged.
   */
  public void setTarget(Remote remote)
  {
    target = ((EJSRemoteBMPEmployeeCategorizationEntity_711c8fd8)remote);
  }
  
  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }
  
  // Rethrows any throwable without declaring it (unchecked cast trick).
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
