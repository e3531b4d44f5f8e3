/*
 * Serves as the CORBA server-side skeleton for a remote stateless automated-rebalance transaction
 * object: the ORB hands each incoming request to _invoke, which picks a private handler by
 * operation name. Each handler unmarshals its arguments from the request stream, calls the bound
 * target, and marshals a normal or exception reply through the ResponseHandler. Before any request
 * is served, setTarget must bind the target and a delegate must be set so the orb field is filled.
 * The lazily cached Class fields are shared by every instance.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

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

public class _EJSRemoteStatelessAutomatedRebalanceUpdateTransact_ef4ca1f5_Tie
  extends ObjectImpl
  implements Tie
{
  /**
   * Stays null until setTarget runs; a request dispatched before then fails inside its handler and
   * reaches the caller as an UnknownException.
   */
  private EJSRemoteStatelessAutomatedRebalanceUpdateTransact_ef4ca1f5 target = null;
  private ORB orb = null;
  /**
   * Repository ids this object claims, most derived interface first; _ids hands out copies of this
   * shared array.
   */
  private static final java.lang.String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.AutomatedRebalanceUpdateTransaction:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  /**
   * Casts the target to EJSWrapper to reach the EJBObject operations, and writes the home as a
   * remote reference.
   */
  private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    EJBHome result = ((EJSWrapper)target).getEJBHome();
    OutputStream out = reply.createReply();
    Util.writeRemoteObject(out, result);
    return out;
  }
  /**
   * writeAbstractObject lets the handle go out either as an object reference or as a serialized
   * value, whichever it is at run time.
   */
  private OutputStream _get_handle(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    Handle result = ((EJSWrapper)target).getHandle();
    OutputStream out = reply.createReply();
    Util.writeAbstractObject(out, result);
    return out;
  }
  /**
   * The key's type is not fixed, so it is written as a CORBA any that carries its own type code.
   */
  private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    Object result = ((EJSWrapper)target).getPrimaryKey();
    OutputStream out = reply.createReply();
    Util.writeAny(out, result);
    return out;
  }
  public String[] _ids()
  {
	try
	{
		// Returns a copy so callers cannot change the shared id array.
		return _type_ids.clone();
	}
	catch (Throwable ex)
	{
		throw rethrow(ex);
	}
	  
  }
  /**
   * Any Throwable other than a CORBA SystemException, including a failed cast or a null target, is
   * turned into an UnknownException so that only system exceptions leave this method.
   */
  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler reply)
	  throws SystemException
  {
    try
    {
      InputStream in = (InputStream)_input;
      // The sixth character tells the operations apart, for example "isIdentical" has 'n' and
      // "remove" has 'e'; equals still checks the full name. A name shorter than six characters
      // makes charAt throw, which ends up as UnknownException.
      switch (method.charAt(5))
      {
        case 'h':
          if (method.equals("_get_handle")) {
            return _get_handle(in, reply);
          }
          break;
        case 't':
          if (method.equals("executeUpdateAutomatedRebalance")) {
            return executeUpdateAutomatedRebalance(in, reply);
          }
          break;
        case 'p':
          if (method.equals("_get_primaryKey")) {
            return _get_primaryKey(in, reply);
          }
          break;
        case 'n':
          if (method.equals("isIdentical")) {
            return isIdentical(in, reply);
          }
          break;
        case 'e':
          if (method.equals("remove")) {
            return remove(in, reply);
          }
          break;
        case 'E':
          if (method.equals("_get_EJBHome")) {
            return _get_EJBHome(in, reply);
          }
      }
      // Reached by an unknown name, or by a name whose sixth character matches a case but whose
      // full text does not.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      // Rethrown unchanged so the ORB can send the original system exception back to the client.
      throw ex;
    }
    catch (Throwable ex)
    {
      throw new UnknownException(ex);
    }
  }
  /**
   * Keeps orb in step with the delegate: it is set while connected and cleared when the delegate
   * is removed.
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
   * A missing class is reported as NoClassDefFoundError, an Error, so callers need not declare
   * ClassNotFoundException.
   */
  static Class classForName(String className)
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
   * Each of these is null until its first lookup through classForName and is then reused by later
   * requests.
   */
  static Class removeExceptionClass;
  static Class ejbObjectClass;
  static Class customerServicePrincipalClass;
  static Class stringClass;
  static Class autoRebalanceValueObjectClass;
  static Class accountExceptionClass;
  /**
   * Does nothing unless connected. Clearing the delegate also nulls orb, so a second call does
   * nothing.
   */
  public void deactivate()
  {
    if (orb != null)
    {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }
  private OutputStream executeUpdateAutomatedRebalance(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    // The arguments are read in a fixed order: principal, two strings, then the rebalance value
    // object. This order must match the order in which the client wrote them, or the stream is
    // misread.
    CustomerServicePrincipal vo0 = (CustomerServicePrincipal)
    	in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass
        : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    String vo1 = (String)in.read_value(stringClass != null ? stringClass
        : (stringClass = classForName("java.lang.String")));
    String vo2 = (String)in.read_value(stringClass != null ? stringClass
        : (stringClass = classForName("java.lang.String")));
    AutoRebalanceValueObject vo3 = (AutoRebalanceValueObject)
    	in.read_value(autoRebalanceValueObjectClass != null ? autoRebalanceValueObjectClass
        : (autoRebalanceValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
    
    AutoRebalanceValueObject result;
    try
    {
      result = target.executeUpdateAutomatedRebalance(vo0, vo1, vo2, vo3);
    }
    catch (AccountException _ex)
    {
      // An AccountException becomes a user-exception reply: the IDL id string first, then the
      // exception as a value, so the client can rebuild it.
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(id);
      _out.write_value(_ex,
    		  accountExceptionClass != null ? accountExceptionClass
          : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
      return _out;
    }
    // The result is written as a value of the rebalance value-object class; a null result is sent
    // as a null value.
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    out.write_value(result,
    		autoRebalanceValueObjectClass != null ? autoRebalanceValueObjectClass
        : (autoRebalanceValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
    return out;
  }
  public Remote getTarget()
  {
    return target;
  }
  /**
   * Reads the other object as a remote reference, asks the wrapper to compare, and replies with
   * one boolean.
   */
  private OutputStream isIdentical(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    EJBObject obj = (EJBObject)
    		in.read_Object(ejbObjectClass != null ? ejbObjectClass
            : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
    boolean result = ((EJSWrapper)target).isIdentical(obj);
    OutputStream out = reply.createReply();
    out.write_boolean(result);
    return out;
  }
  public ORB orb()
  {
    return _orb();
  }
  /**
   * Connecting to the ORB is the only effect here; the orb field itself is filled only through
   * _set_delegate.
   */
  public void orb(ORB orb)
  {
    orb.connect(this);
  }
  /**
   * Takes no arguments. A RemoveException is sent back as a user-exception reply, as in the
   * rebalance handler.
   */
  private OutputStream remove(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    try
    {
      ((EJSWrapper)target).remove();
    }
    catch (RemoveException _ex)
    {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(id);
      _out.write_value(_ex,
    		  removeExceptionClass != null ? removeExceptionClass
          : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
      return _out;
    }
    // On success the reply has no body.
    return reply.createReply();
  }
  public void setTarget(Remote targetReference)
  {
    // The cast throws ClassCastException if the reference is of any other class.
    target = (EJSRemoteStatelessAutomatedRebalanceUpdateTransact_ef4ca1f5)targetReference;
  }
  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }
  /**
   * Because of erasure, the cast to T is never checked, so any Throwable, checked or not, is
   * thrown unchanged without being declared. The RuntimeException return type only lets callers
   * write "throw rethrow(ex)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
	{
	    throw (T) ex;
	}
}
