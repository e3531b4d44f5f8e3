/*
 * Serves the remote component interface of a stateless notification transaction bean over IIOP.
 * _invoke selects a private handler by operation name. Each handler reads arguments from the
 * request, calls the target, and writes the result or a declared RemoveException into a reply.
 * Only execute reaches the business method; the standard EJB object operations go through the
 * target cast to the container wrapper type. setTarget must run before any request, and the orb
 * field follows whatever delegate _set_delegate last received.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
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

public class _EJSRemoteStatelessApolloNotificationTransaction_9a7ab7ec_Tie extends ObjectImpl implements Tie
{
  /**
   * Null until setTarget runs; a request arriving earlier fails with NullPointerException and
   * reaches the client as UnknownException.
   */
  private EJSRemoteStatelessApolloNotificationTransaction_9a7ab7ec target = null;
  private ORB orb = null;

  /**
   * The business interface comes first, followed by the EJB object and container interfaces
   * reported through _ids.
   */
  private static final String _type_ids[] = {
    "RMI:com.teldelor.pension.service.account.transaction.ApolloNotificationTransaction:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  /**
   * _EJSRemoteStatelessApolloNotificationTransaction_9a7ab7ec_Tie
   * Constructor for the _EJSRemoteStatelessApolloNotificationTransaction_9a7ab7ec_Tie object
   */
  public _EJSRemoteStatelessApolloNotificationTransaction_9a7ab7ec_Tie() 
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
      // Passing a null delegate also clears the orb field, so a later deactivate call does
      // nothing.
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
    // The cast rejects a target of any other Remote type at this point, with ClassCastException.
    this.target = (EJSRemoteStatelessApolloNotificationTransaction_9a7ab7ec) target;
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
    // Does not assign the orb field itself; that happens only when _set_delegate receives a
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
    super._set_delegate(delegate);
    if (delegate != null)
    {
      // Read after the superclass call, so the ORB comes from the delegate just installed.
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
    // Cloned so callers cannot change the shared static array.
    return _type_ids.clone();
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException
  {
    try
    {
      InputStream in = (InputStream) _in;

      // Operations are told apart by their sixth character
      switch (method.charAt(5))
      {
      // At index 5 the names have "_get_EJBHome" 'E', "remove" 'e', "_get_handle" 'h',
      // "isIdentical" 'n', "_get_primaryKey" 'p' and "execute" 't', so each case has one
      // candidate; a name shorter than six characters throws StringIndexOutOfBoundsException,
      // which becomes UnknownException.
      case 'E':
        if (method.equals("_get_EJBHome"))
        {
          return _get_EJBHome(in, handler);
        }
        break;
      case 'e':
        if (method.equals("remove"))
        {
          return remove(in, handler);
        }
        break;
      case 'h':
        if (method.equals("_get_handle"))
        {
          return _get_handle(in, handler);
        }
        break;
      case 'n':
        if (method.equals("isIdentical"))
        {
          return isIdentical(in, handler);
        }
        break;
      case 'p':
        if (method.equals("_get_primaryKey"))
        {
          return _get_primaryKey(in, handler);
        }
        break;
      case 't':
        if (method.equals("execute"))
        {
          return execute(in, handler);
        }
        break;
      }
      // Also reached when a name's sixth character matches a case but the full name differs.
      throw new BAD_OPERATION();
    }
    catch (SystemException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      // This includes any non-system exception thrown by target.execute, because execute has no
      // typed exception reply.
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

  private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable
  {
    try
    {
      ((EJSWrapper)target).remove();
    }
    catch (RemoveException ex)
    {
      String repositoryId = "IDL:javax/ejb/RemoveEx:1.0";
      OutputStream out = handler.createExceptionReply();
      org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)out;
      // The id goes ahead of the exception value so the client knows which exception type to read
      // next.
      os.write_string(repositoryId);
      os.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));

      return out;
    }

    return handler.createReply();
  }

  private OutputStream execute(InputStream in, ResponseHandler handler) throws Throwable
  {
    // Arguments are read in the order the client wrote them, the principal first and then the
    // trade date; swapping the reads would unmarshal the wrong types.
    CustomerServicePrincipal csp = (CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    java.lang.String tradeDate = (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

    target.execute(csp, tradeDate);

    // execute returns nothing, so the reply has no body.
    return handler.createReply();
  }

  private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable
  {
    // Read as an object reference for the EJBObject class and then compared by the container
    // wrapper.
    EJBObject eJBObject = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));

    boolean result = ((EJSWrapper)target).isIdentical(eJBObject);

    OutputStream out = handler.createReply();
    out.write_boolean(result);

    return out;
  }

  private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable
  {
    EJBHome result = ((EJSWrapper)target).getEJBHome();

    OutputStream out = handler.createReply();

    // The home is written as a remote reference, not as a copy.
    Util.writeRemoteObject(out, result);

    return out;
  }

  private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable
  {
    Handle result = ((EJSWrapper)target).getHandle();

    OutputStream out = handler.createReply();

    Util.writeAbstractObject(out, result);

    return out;
  }

  private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable
  {
    java.lang.Object result = ((EJSWrapper)target).getPrimaryKey();

    OutputStream out = handler.createReply();

    // Written as an any, so the key's type travels with its value.
    Util.writeAny(out, result);

    return out;
  }

  // Lazily resolved classes used for value marshalling
  static Class removeExceptionClass;
  static Class ejbObjectClass;
  static Class customerServicePrincipalClass;
  static Class stringClass;
}
