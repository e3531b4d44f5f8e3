/*
 * CORBA tie that receives requests for the lock service home and forwards them to the
 * EJSRemoteStatelessLockServiceHome_26e41675 set through setTarget. _invoke picks a handler by the
 * length of the operation name and then its exact text. Each handler reads any argument from the
 * request stream and calls the target. It then writes a normal reply, or, for CreateException and
 * RemoveException, an exception reply with the repository id followed by the exception value.
 * setTarget must run before requests are dispatched. The orb field follows _set_delegate, which
 * lets deactivate disconnect only while connected.
 */
package com.teldelor.pension.service.lock;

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

public class _EJSRemoteStatelessLockServiceHome_26e41675_Tie extends ObjectImpl implements Tie
{
  /**
   * Set only by setTarget; every handler dereferences it, so requests must not arrive before it is
   * set.
   */
  private EJSRemoteStatelessLockServiceHome_26e41675 target = null;
  /**
   * Non-null only while a delegate is set, as maintained by _set_delegate.
   */
  private ORB orb = null;

  /**
   * Repository ids this servant reports through _ids, with the home interface listed first.
   */
  private static final String _type_ids[] = { 
    "RMI:com.teldelor.pension.service.lock.LockServiceHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  public String[] _ids()
  {
    // A clone is returned so callers cannot alter the shared static array.
    return _type_ids.clone();
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
      ResponseHandler reply) throws SystemException
  {
    OutputStream _out = null;
    // quick lookup of operation
    try
    {
	  InputStream in = (InputStream) _in;
      // Checking the name length first leaves at most one string comparison per case, or two for
      // the remove overloads. For example, "create" has length 6 and matches only that case.
      switch (method.length()) {
      case 16: // '\020'
          if (method.equals("_get_EJBMetaData"))
              _out = _get_EJBMetaData(in, reply);
          else
              throw new BAD_OPERATION();
          break;

      case 15: // '\017'
          if (method.equals("_get_homeHandle"))
              _out = _get_homeHandle(in, reply);
          else
              throw new BAD_OPERATION();
          break;

      case 6: // '\006'
          if (method.equals("create"))
              _out = create(in, reply);
          else
              throw new BAD_OPERATION();
          break;

      // Both remove operation names are 24 characters long, so this case separates them by full
      // text.
      case 24: // '\030'
          if (method.equals("remove__javax_ejb_Handle"))
              _out = remove__javax_ejb_Handle(in, reply);
          else
          if (method.equals("remove__java_lang_Object"))
              _out = remove__java_lang_Object(in, reply);
          else
              throw new BAD_OPERATION();
          break;

      // A name of any other length is an unknown operation.
      default:
          throw new BAD_OPERATION();
      }
    }
    catch (SystemException ex)
    {
      // CORBA system exceptions such as BAD_OPERATION pass through unchanged; every other
      // Throwable from a handler is wrapped in UnknownException.
      throw ex;
    }
    catch (Throwable ex)
    {
      throw new UnknownException(ex);
    }
    return _out;
  }

  private OutputStream _get_EJBMetaData(InputStream _in,
      ResponseHandler reply) throws java.lang.Throwable
  {
    EJBMetaData result = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
    // The class object is loaded on first use and cached in the static field for later calls.
    out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass
        : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
    return out;
  }

  private OutputStream _get_homeHandle(InputStream _in,
      ResponseHandler reply) throws java.lang.Throwable
  {
    HomeHandle result = target.getHomeHandle();
    OutputStream out = reply.createReply();
    // The home handle is written as an abstract interface value.
    Util.writeAbstractObject(out, result);
    return out;
  }

  private OutputStream create(InputStream _in,
      ResponseHandler reply) throws java.lang.Throwable
  {
    LockService result = null;
    try
    {
      result = target.create();
    }
    catch (CreateException exception)
    {
      // CreateException is sent as an exception reply: the repository id string first, then the
      // exception value.
      String repID = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(repID);
      out.write_value(exception, createExceptionClass != null ? createExceptionClass
          : (createExceptionClass = loadClass("javax.ejb.CreateException")));

      return out;
    }
    OutputStream out = reply.createReply();
    // The new LockService goes back as a remote object reference rather than by value.
    Util.writeRemoteObject(out, result);
    return out;
  }

  private OutputStream remove__javax_ejb_Handle(InputStream _in,
      ResponseHandler reply) throws java.lang.Throwable
  {
    // The handle is read before the call, so a stream read failure propagates to the catch blocks
    // in _invoke without reaching the target.
    Handle handle = (Handle) _in.read_abstract_interface(handleClass != null ? handleClass
        : (handleClass = loadClass("javax.ejb.Handle")));
    try
    {
      target.remove(handle);
    }
    catch (RemoveException exception)
    {
      // RemoveException is returned the same way as CreateException in create: repository id, then
      // the exception value.
      String repID = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(repID);
      out.write_value(exception, removeExceptionClass != null ? removeExceptionClass
          : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

      return out;
    }
    return reply.createReply();
  }

  private OutputStream remove__java_lang_Object(InputStream _in,
      ResponseHandler reply) throws java.lang.Throwable
  {
    // The primary key arrives as a CORBA any and is passed on as a plain Object.
    java.lang.Object primaryKey = Util.readAny(_in);
    try
    {
      target.remove(primaryKey);
    }
    catch (RemoveException exception)
    {
      String repID = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
      out.write_string(repID);
      out.write_value(exception, removeExceptionClass != null ? removeExceptionClass
          : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

      return out;
    }
    return reply.createReply();
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class becomes NoClassDefFoundError; when this is reached from a handler, _invoke
      // wraps it in UnknownException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public void deactivate()
  {
    // Disconnects only while connected. Clearing the delegate afterwards also resets orb to null
    // through _set_delegate.
    if (orb != null)
    {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public ORB orb()
  {
    return _orb();
  }

  public void orb(ORB orb)
  {
    // The argument is not stored here; the orb field is filled in only when _set_delegate receives
    // a non-null delegate.
    orb.connect(this);
  }

  public void setTarget(Remote target)
  {
    // The cast throws ClassCastException for any Remote that is not the lock service home wrapper.
    this.target = (EJSRemoteStatelessLockServiceHome_26e41675) target;
  }

  public Remote getTarget()
  {
    return (Remote) target;
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

  public void _set_delegate(Delegate delegate)
  {
    super._set_delegate(delegate);
    // Keeps orb in step with the delegate, so deactivate sees null after disconnection.
    if (delegate != null)
    {
      this.orb = _orb();
    } else
    {
      orb = null;
    }
  }

  static Class handleClass;

  static Class removeExceptionClass;

  static Class ejbMetaDataClass;

  static Class createExceptionClass;
}
