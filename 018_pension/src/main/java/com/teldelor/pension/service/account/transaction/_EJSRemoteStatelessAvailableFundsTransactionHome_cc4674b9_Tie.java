/*
 * Serves as the CORBA server-side skeleton for the home of a remote stateless available-funds
 * transaction bean. The ORB passes each request to _invoke, which dispatches by operation name to
 * handlers for create, the two remove overloads, and the home handle and metadata getters. Each
 * handler reads its arguments, calls the bound home target, and writes either a normal reply or a
 * user-exception reply that carries an IDL id and the exception value. The target must be set and
 * a delegate attached before requests arrive, and the cached Class fields are shared by all
 * instances.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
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

public class _EJSRemoteStatelessAvailableFundsTransactionHome_cc4674b9_Tie
  extends ObjectImpl
  implements Tie
{
  private EJSRemoteStatelessAvailableFundsTransactionHome_cc4674b9 target = null;
  private ORB orb = null;
  /**
   * Includes the EJBHome id as well as the bean's own home id; _ids returns a copy.
   */
  private static final java.lang.String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.AvailableFundsTransactionHome:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  /**
   * The metadata is written as a serializable value, so the cast to Serializable fails if the
   * returned object is not serializable.
   */
  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    EJBMetaData result = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    out.write_value((Serializable)result,
    		ejbMetaDataClass != null ? ejbMetaDataClass
        : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
    return out;
  }
  private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    // The home handle is written as an abstract interface, as either a reference or a value.
    HomeHandle result = target.getHomeHandle();
    OutputStream out = reply.createReply();
    Util.writeAbstractObject(out, result);
    return out;
  }
  public String[] _ids()
  {
	try
	{
		return _type_ids.clone();
	}
	catch (Throwable ex)
	{
		throw rethrow(ex);
	}
	  
  }
  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler reply)
	  throws SystemException
  {
    try
    {
      InputStream in = (InputStream)_input;
      // Dispatch is by name length: "create" is 6, "_get_homeHandle" 15, "_get_EJBMetaData" 16.
      // Both remove overloads are 24 characters, so the full name has to decide between them.
      switch (method.length())
      {
        case 6:
          if (method.equals("create")) {
            return create(in, reply);
          }
          break;
        case 24:
          if (method.equals("remove__java_lang_Object")) {
            return remove__java_lang_Object(in, reply);
          }
          if (method.equals("remove__javax_ejb_Handle")) {
            return remove__javax_ejb_Handle(in, reply);
          }
          break;
        case 15:
          if (method.equals("_get_homeHandle")) {
            return _get_homeHandle(in, reply);
          }
          break;
        case 16:
          if (method.equals("_get_EJBMetaData")) {
            return _get_EJBMetaData(in, reply);
          }
      }
      // Unknown names, and names whose length matches but whose text does not, end here.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      // Failures other than CORBA system exceptions are wrapped, so only system exceptions leave
      // _invoke.
      throw new UnknownException(ex);
    }
  }
  public void _set_delegate(Delegate delegate)
  {
    super._set_delegate(delegate);
    if (delegate != null) {
      // Keeps orb in step with the delegate, so deactivate can tell whether it is connected.
      orb = _orb();
    } else {
      orb = null;
    }
  }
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
   * Takes no arguments. The new bean is sent back as a remote reference, and a CreateException
   * becomes a user-exception reply.
   */
  private OutputStream create(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    AvailableFundsTransaction result;
    try
    {
      result = target.create();
    }
    catch (CreateException _ex)
    {
      // The id string goes before the value, so the client can pick the matching exception class.
      String id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(id);
      _out.write_value(_ex,
    		  createExceptionClass != null ? createExceptionClass
          : (createExceptionClass = classForName("javax.ejb.CreateException")));
      return _out;
    }
    OutputStream out = reply.createReply();
    Util.writeRemoteObject(out, result);
    return out;
  }
  public void deactivate()
  {
    // Does nothing unless connected. Clearing the delegate also nulls orb, so a repeat call does
    // nothing.
    if (orb != null)
    {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }
  
  /**
   * Each starts null and is filled on first lookup through classForName, then reused.
   */
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class createExceptionClass;
  public Remote getTarget()
  {
    return target;
  }
  public ORB orb()
  {
    return _orb();
  }
  public void orb(ORB orb)
  {
    orb.connect(this);
  }
  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    // The key arrives as a CORBA any, so any serializable key type can be passed to the target's
    // remove.
    Object vo0 = Util.readAny(in);
    try
    {
      target.remove(vo0);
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
    return reply.createReply();
  }
  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
	  throws Throwable
  {
    // The handle is read as an abstract interface, the form a client writes for Handle, and is
    // then passed to the overload of remove that takes a Handle.
    Handle vo0 = (Handle) in.read_abstract_interface(handleClass != null ? handleClass
        : (handleClass = classForName("javax.ejb.Handle")));
    
    try
    {
      target.remove(vo0);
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
    return reply.createReply();
  }
  public void setTarget(Remote targetReference)
  {
    // Binds the home that all handlers call; the cast rejects any other class.
    target = (EJSRemoteStatelessAvailableFundsTransactionHome_cc4674b9)targetReference;
  }
  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }
  /**
   * Erasure makes the cast to T unchecked, so the Throwable passes through as is without a throws
   * clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
	{
	    throw (T) ex;
	}
}
