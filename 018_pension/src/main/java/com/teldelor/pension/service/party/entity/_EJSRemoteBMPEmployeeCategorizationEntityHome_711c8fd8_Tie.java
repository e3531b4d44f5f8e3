/*
 * Receives remote CORBA requests for the employee categorization home and runs each one on the
 * target given to setTarget. _invoke picks a private handler by operation name. Each handler reads
 * its arguments from the request stream and calls the matching home method on target. It then
 * writes either a normal reply or, for CreateException, FinderException and RemoveException, an
 * exception reply. The ORB attaches through orb(ORB) and _set_delegate, and _set_delegate keeps
 * the orb field in step with the delegate so deactivate can later disconnect; setTarget must run
 * before requests arrive, since every handler dereferences target.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

public class _EJSRemoteBMPEmployeeCategorizationEntityHome_711c8fd8_Tie
  extends ObjectImpl
  implements Tie
{
  /**
   * Home object that all handlers call. It stays null until setTarget runs, so a request before
   * then throws NullPointerException, which _invoke turns into UnknownException.
   */
  private EJSRemoteBMPEmployeeCategorizationEntityHome_711c8fd8 target = null;
  /**
   * Set and cleared only by _set_delegate; deactivate uses it to tell whether the servant is still
   * connected.
   */
  private ORB orb = null;
  /**
   * Repository ids this servant reports through _ids, most specific interface first.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityHome:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  
  /**
   * Class objects for the value and interface types read from or written to the streams. Each is
   * looked up by name through class$ on first use and reused after that.
   */
  static Class class$javax$ejb$Handle;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$EJBMetaData;
  static Class class$com$teldelor$pension$service$party$entity$EmployeeCategorization;
  static Class class$javax$ejb$CreateException;
  static Class class$com$teldelor$pension$service$party$entity$EmployeeCategorizationEntityKey;
  static Class class$javax$ejb$FinderException;
  
  /**
   * Returns the home's metadata as a serialized value; the request carries no arguments, so in is
   * not read.
   */
  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    EJBMetaData ejbMetaData = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(
      (Serializable)ejbMetaData, 
      class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : 
      (class$javax$ejb$EJBMetaData = _EJSRemoteBMPEmployeeCategorizationEntityHome_711c8fd8_Tie.class$("javax.ejb.EJBMetaData")));
    return out;
  }
  
  /**
   * Writes the handle as a CORBA abstract interface, so it goes out as a reference or as a value
   * depending on the object.
   */
  private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    HomeHandle homeHandle = target.getHomeHandle();
    OutputStream out = handler.createReply();
    Util.writeAbstractObject(out, homeHandle);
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
      // Switches on name length first and compares full names only within that bucket. For
      // example, "findByPrimaryKey" has 16 characters and is tested after "_get_EJBMetaData",
      // which has the same length.
      switch (method.length())
      {
      case 6: 
        if (method.equals("create"))
        {
          return create(in, handler);
        }
        break;
      case 15: 
        if (method.equals("_get_homeHandle"))
        {
          return _get_homeHandle(in, handler);
        }
        break;
      case 16: 
        if (method.equals("_get_EJBMetaData"))
        {
          return _get_EJBMetaData(in, handler);
        }
        if (method.equals("findByPrimaryKey"))
        {
          return findByPrimaryKey(in, handler);
        }
        break;
      case 24: 
        // Both remove overloads have 24-character names and are told apart only by the suffix
        // naming the parameter type.
        if (method.equals("remove__java_lang_Object"))
        {
          return remove__java_lang_Object(in, 
            handler);
        }
        if (method.equals("remove__javax_ejb_Handle"))
        {
          return remove__javax_ejb_Handle(in, 
            handler);
        }
        break;
      }
      // Reached for any unmatched name; BAD_OPERATION is a SystemException, so the next catch
      // passes it through unchanged.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      // Any other failure from a handler or from target, including runtime exceptions, reaches the
      // caller wrapped as UnknownException.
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
   * Loads a class by name for the cached Class fields and turns a missing class into
   * NoClassDefFoundError.
   */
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
   * Reads an EmployeeCategorization value, creates the entity through the home, and returns a
   * remote reference to it.
   */
  private OutputStream create(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    EmployeeCategorization employeeCategorization = (EmployeeCategorization)in.read_value(
      class$com$teldelor$pension$service$party$entity$EmployeeCategorization != null ? class$com$teldelor$pension$service$party$entity$EmployeeCategorization : 
      (class$com$teldelor$pension$service$party$entity$EmployeeCategorization = class$("com.teldelor.pension.service.party.entity.EmployeeCategorization")));
    EmployeeCategorizationEntity employeeCategorizationEntity;
    try
    {
      employeeCategorizationEntity = target.create(
        employeeCategorization);
    }
    catch (CreateException ex)
    {
      // The exception reply carries the repository id string followed by the exception value, the
      // same layout the finder and remove handlers use.
      String str = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      exceptionReply.write_string(str);
      exceptionReply.write_value(ex, 
        class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : 
        (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
      return exceptionReply;
    }
    OutputStream reply = handler.createReply();
    Util.writeRemoteObject(reply, employeeCategorizationEntity);
    return reply;
  }
  
  /**
   * Disconnects only while attached; clearing the delegate also sets orb to null, so a second call
   * does nothing.
   */
  public void deactivate()
  {
    if (orb != null)
    {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }
  
  /**
   * Reads an EmployeeCategorizationEntityKey value and returns a remote reference to the entity
   * found for it.
   */
  private OutputStream findByPrimaryKey(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    EmployeeCategorizationEntityKey employeeCategorizationEntityKey = (EmployeeCategorizationEntityKey)in.read_value(
      class$com$teldelor$pension$service$party$entity$EmployeeCategorizationEntityKey != null ? class$com$teldelor$pension$service$party$entity$EmployeeCategorizationEntityKey : 
      (class$com$teldelor$pension$service$party$entity$EmployeeCategorizationEntityKey = class$("com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityKey")));
    EmployeeCategorizationEntity employeeCategorizationEntity;
    try
    {
      employeeCategorizationEntity = target.findByPrimaryKey(
        employeeCategorizationEntityKey);
    }
    catch (FinderException ex)
    {
      String str = "IDL:javax/ejb/FinderEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream exceptionReply = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      exceptionReply.write_string(str);
      exceptionReply.write_value(ex, 
        class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : 
        (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
      return exceptionReply;
    }
    OutputStream reply = handler.createReply();
    Util.writeRemoteObject(reply, employeeCategorizationEntity);
    return reply;
  }
  
  public Remote getTarget()
  {
    return target;
  }
  
  public ORB orb()
  {
    return _orb();
  }
  
  /**
   * Connects this servant to the given ORB; this method does not assign the orb field itself.
   */
  public void orb(ORB orb)
  {
    orb.connect(this);
  }
  
  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    Object primaryKey;
    // The key arrives as a CORBA any, so a key of any type can be passed to target.remove(Object).
    primaryKey = Util.readAny(in);
    try
    {
      target.remove(primaryKey);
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
  
  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler)
    throws Throwable
  {
    // The handle arrives as an abstract interface, matching how _get_homeHandle writes handles.
    Handle handle = (Handle)in.read_abstract_interface(
      class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = 
      class$("javax.ejb.Handle")));
    try
    {
      target.remove(handle);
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
   * Casts to the concrete home type; a Remote of any other type throws ClassCastException and
   * leaves target unchanged.
   */
  public void setTarget(Remote remote)
  {
    target = ((EJSRemoteBMPEmployeeCategorizationEntityHome_711c8fd8)remote);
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
