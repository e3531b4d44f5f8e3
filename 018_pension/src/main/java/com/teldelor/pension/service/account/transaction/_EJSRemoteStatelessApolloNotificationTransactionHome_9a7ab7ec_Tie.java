/*
 * Serves the remote home interface of a stateless notification transaction bean over IIOP. The ORB
 * passes each request to _invoke, which picks a private handler by operation name. Each handler
 * reads its arguments from the request stream, calls the target given to setTarget, and writes
 * either the result or a declared exception into a reply from the ResponseHandler. The target must
 * be set before requests arrive, and the orb field is non-null only while _set_delegate holds a
 * non-null delegate.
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

public class _EJSRemoteStatelessApolloNotificationTransactionHome_9a7ab7ec_Tie extends ObjectImpl implements Tie
{
  /**
   * Null until setTarget runs, so a request handled earlier fails with NullPointerException, which
   * _invoke reports to the client as UnknownException.
   */
  private EJSRemoteStatelessApolloNotificationTransactionHome_9a7ab7ec target = null;
  /**
   * Cached ORB that deactivate disconnects from, kept in step with the delegate by _set_delegate.
   */
  private ORB orb = null;

  /**
   * Repository ids reported through _ids, with the home interface first and then the EJB and
   * container interfaces the object also claims.
   */
  private static final String _type_ids[] = {
    "RMI:com.teldelor.pension.service.account.transaction.ApolloNotificationTransactionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  /**
   * _EJSRemoteStatelessApolloNotificationTransactionHome_9a7ab7ec_Tie
   * Constructor for the _EJSRemoteStatelessApolloNotificationTransactionHome_9a7ab7ec_Tie object
   */
  public _EJSRemoteStatelessApolloNotificationTransactionHome_9a7ab7ec_Tie() 
  {
  }

  /**
   * deactivate
   * deactivate method used to DeActivate IIOP Tie
   */
  public void deactivate()
  {
    // With no delegate set there is nothing to disconnect, so a call before connecting, or a
    // second call, does nothing.
    if (this.orb != null)
    {
      this.orb.disconnect(this);
      this._set_delegate(null);
    }
  }

  /**
   * getTarget method used to get the Target Server Implementation object.
   */
  public Remote getTarget()
  {
    return target;
  }
  
  /**
   * setTarget
   * setTarget method is used to set the Target Server Implementation object.
   */
  public void setTarget(Remote target)
  {
    // A target of any other Remote type fails here with ClassCastException rather than on the
    // first request.
    this.target = (EJSRemoteStatelessApolloNotificationTransactionHome_9a7ab7ec) target;
  }

  /**
   * orb method used to get the ORB object.
   */
  public ORB orb()
  {
    // Reads the ORB from the delegate, not from the cached field, so a delegate must already be
    // set.
    return this._orb();
  }

  /**
   * orb
   * orb method is used to set the ORB object.
   */
  public void orb(ORB orb)
  {
    // Only connects the tie; the orb field is assigned later, when _set_delegate receives a
    // non-null delegate.
    orb.connect(this);
  }

  /**
   * thisObject
   * thisObject method used to get the Object.
   */
  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

  /**
   * _set_delegate
   * _set_delegate method used to set the delegate object.
   */
  public void _set_delegate(Delegate delegate)
  {
    // The superclass call must come first so that _orb() below reads the ORB from the new
    // delegate.
    super._set_delegate(delegate);
    if (delegate != null)
    {
      this.orb = this._orb();
    }
    else
    {
      this.orb = null;
    }
  }

  @Override
  public String[] _ids() 
  {
    // Returns a copy so callers cannot change the shared static array.
    return _type_ids.clone();
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException
  {
    try
    {
      InputStream in = (InputStream) _in;

      // Switching on length narrows the string checks: "create" has 6 characters,
      // "_get_homeHandle" 15 and "_get_EJBMetaData" 16, while both overloaded remove names have
      // 24, so that case tests each name in turn.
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
        break;
      case 24:
        if (method.equals("remove__java_lang_Object"))
        {
          return remove__java_lang_Object(in, handler);
        }
        if (method.equals("remove__javax_ejb_Handle"))
        {
          return remove__javax_ejb_Handle(in, handler);
        }
        break;
      }
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      // CORBA system exceptions, BAD_OPERATION included, pass through unchanged so the client sees
      // their own type.
      throw ex;
    }
    catch (Throwable ex)
    {
      // Any other failure, such as a NullPointerException or a NoClassDefFoundError from
      // classForName, reaches the client as an UnknownException that wraps it.
      throw new UnknownException(ex);
    }
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable
  {
    ApolloNotificationTransaction result;
    try
    {
      result = target.create();
    }
    catch (CreateException ex)
    {
      String repositoryId = "IDL:javax/ejb/CreateEx:1.0";
      OutputStream out = handler.createExceptionReply();
      org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)out;
      // The repository id is written before the exception value, so the client reads the id first
      // and knows which exception type to unmarshal.
      os.write_string(repositoryId);
      os.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));

      return out;
    }

    OutputStream out = handler.createReply();

    // The new bean is written as a remote reference, not as a copy.
    Util.writeRemoteObject(out, result);

    return out;
  }

  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler) throws Throwable
  {
    // The key arrives as a CORBA any, so its type comes from the request itself.
    java.lang.Object key = Util.readAny(in);

    try
    {
      target.remove(key);
    }
    catch (RemoveException ex)
    {
      String repositoryId = "IDL:javax/ejb/RemoveEx:1.0";
      OutputStream out = handler.createExceptionReply();
      org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)out;
      os.write_string(repositoryId);
      os.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));

      return out;
    }

    return handler.createReply();
  }

  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler) throws Throwable
  {
    // The Handle class is resolved on first use and then reused from the static field.
    Handle key = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

    try
    {
      target.remove(key);
    }
    catch (RemoveException ex)
    {
      String repositoryId = "IDL:javax/ejb/RemoveEx:1.0";
      OutputStream out = handler.createExceptionReply();
      org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)out;
      os.write_string(repositoryId);
      os.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));

      return out;
    }

    return handler.createReply();
  }

  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler) throws Throwable
  {
    EJBMetaData result = target.getEJBMetaData();

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    // write_value takes a Serializable, so a metadata object that is not Serializable fails at
    // this cast and is reported as UnknownException.
    out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

    return out;
  }

  private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable
  {
    HomeHandle result = target.getHomeHandle();

    OutputStream out = handler.createReply();

    Util.writeAbstractObject(out, result);

    return out;
  }

  // Lazily resolved classes used for value marshalling
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class createExceptionClass;
}
