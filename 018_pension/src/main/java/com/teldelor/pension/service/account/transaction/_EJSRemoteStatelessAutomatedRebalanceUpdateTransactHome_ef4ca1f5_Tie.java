/*
 * Serves the remote home interface of a stateless automated-rebalance update transaction bean over
 * IIOP. For each request the ORB calls _invoke, which selects a private handler by operation name.
 * The handler unmarshals any arguments, calls the target installed by setTarget, and marshals the
 * result or a declared CreateException or RemoveException into a reply. The orb field tracks the
 * delegate set through _set_delegate, and deactivate uses it to disconnect. Classes needed for
 * value marshalling are looked up once and cached in static fields shared by every instance.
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

public class _EJSRemoteStatelessAutomatedRebalanceUpdateTransactHome_ef4ca1f5_Tie extends ObjectImpl implements Tie
{
  /**
   * Must be set through setTarget before any request; otherwise handlers throw
   * NullPointerException, which the client receives as UnknownException.
   */
  private EJSRemoteStatelessAutomatedRebalanceUpdateTransactHome_ef4ca1f5 target = null;
  private ORB orb = null;

  /**
   * Ids returned by _ids, starting with the home interface and followed by the EJB and container
   * interfaces.
   */
  private static final String _type_ids[] = {
    "RMI:com.teldelor.pension.service.account.transaction.AutomatedRebalanceUpdateTransactionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  /**
   * _EJSRemoteStatelessAutomatedRebalanceUpdateTransactHome_ef4ca1f5_Tie
   * Constructor for the _EJSRemoteStatelessAutomatedRebalanceUpdateTransactHome_ef4ca1f5_Tie object
   */
  public _EJSRemoteStatelessAutomatedRebalanceUpdateTransactHome_ef4ca1f5_Tie() 
  {
  }

  /**
   * deactivate
   * deactivate method used to DeActivate IIOP Tie
   */
  public void deactivate()
  {
    if (this.orb != null)
    {
      this.orb.disconnect(this);
      // Nulling the delegate also nulls the orb field, so repeated deactivate calls are no-ops.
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
    // Any Remote that is not this home wrapper type is rejected here with ClassCastException.
    this.target = (EJSRemoteStatelessAutomatedRebalanceUpdateTransactHome_ef4ca1f5) target;
  }

  /**
   * orb method used to get the ORB object.
   */
  public ORB orb()
  {
    return this._orb();
  }

  /**
   * orb
   * orb method is used to set the ORB object.
   */
  public void orb(ORB orb)
  {
    // Connecting leaves the orb field alone; it is filled only when _set_delegate gets a non-null
    // delegate.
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
    // Must run before _orb() below, which reads the ORB from the delegate installed here.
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
    // A copy, so the static array cannot be changed through the returned value.
    return _type_ids.clone();
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException
  {
    try
    {
      InputStream in = (InputStream) _in;

      // Length picks the case: "create" is 6, "_get_homeHandle" 15, "_get_EJBMetaData" 16, and
      // "remove__java_lang_Object" and "remove__javax_ejb_Handle" are both 24, so that case
      // compares against both names.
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
      // Any name not matched above, even one whose length matches a case, ends with BAD_OPERATION.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      // Wraps every non-system failure, including NoClassDefFoundError from classForName, so the
      // client receives a CORBA exception.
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
    AutomatedRebalanceUpdateTransaction result;
    try
    {
      result = target.create();
    }
    catch (CreateException ex)
    {
      String repositoryId = "IDL:javax/ejb/CreateEx:1.0";
      OutputStream out = handler.createExceptionReply();
      org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)out;
      // Writing the id first lets the client choose the exception class before it reads the value.
      os.write_string(repositoryId);
      os.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));

      return out;
    }

    OutputStream out = handler.createReply();

    // The created bean goes back as a remote reference rather than by value.
    Util.writeRemoteObject(out, result);

    return out;
  }

  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler) throws Throwable
  {
    // Read as a CORBA any, so the key can be of any type the client sends.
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

    // On success the reply is empty, since remove returns nothing.
    return handler.createReply();
  }

  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler) throws Throwable
  {
    // A handle is read as an abstract interface; its class is cached after the first lookup.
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
    // The metadata is cast to Serializable for write_value; a result that is not Serializable
    // fails here and reaches the client as UnknownException.
    out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

    return out;
  }

  private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable
  {
    HomeHandle result = target.getHomeHandle();

    OutputStream out = handler.createReply();

    // Written as an abstract object, matching how handles are read in remove__javax_ejb_Handle.
    Util.writeAbstractObject(out, result);

    return out;
  }

  // Lazily resolved classes used for value marshalling
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class createExceptionClass;
}
