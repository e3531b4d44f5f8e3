/*
 * Serves incoming CORBA requests for one remote transaction bean object. It decodes each request's
 * arguments, calls the bound target, and encodes the result or exception into a reply. The ORB
 * calls _invoke with an operation name, which selects a private handler; each handler reads its
 * arguments in a fixed order and returns the stream from the ResponseHandler. setTarget must bind
 * a target before requests arrive. The orb field mirrors whether a delegate is set, so deactivate
 * knows whether to disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AdhocRORException;
import com.teldelor.pension.service.account.SystemUnavailableException;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.Remote;
import java.util.Date;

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

public class _EJSRemoteStatelessAdhocRORTransaction_f0202aae_Tie
  extends ObjectImpl
  implements Tie
{
  /**
   * Set only through setTarget; until then any handler call throws NullPointerException, which
   * _invoke reports as UnknownException.
   */
  private EJSRemoteStatelessAdhocRORTransaction_f0202aae target = null;
  /**
   * Non-null exactly while a delegate is set, as kept by _set_delegate; deactivate treats it as
   * the connected flag.
   */
  private ORB orb = null;

  private static final String _type_ids[] = {
    "RMI:com.teldelor.pension.service.account.transaction.AdhocRORTransaction:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  /**
   * These Class objects are filled by the handlers through loadClass on first use and reused
   * afterwards by every instance; a missing class surfaces as NoClassDefFoundError.
   */
  static Class removeExceptionClass;
  static Class ejbObjectClass;
  static Class customerServicePrincipalClass;
  static Class dateClass;
  static Class stringClass;
  static Class systemUnavailableExceptionClass;
  static Class adhocRORExceptionClass;
  static Class adhocROROutputClass;

  /**
   * EJBObject operations such as this one reach the target through its EJSWrapper type rather than
   * the bean's own interface.
   */
  private OutputStream _get_EJBHome (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    EJBHome _result = 
      ((EJSWrapper) target).getEJBHome();
    OutputStream _out = reply.createReply();
    Util.writeRemoteObject(_out, _result);
    return _out;
  }

  private OutputStream _get_handle (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    Handle _result = ((EJSWrapper) target).getHandle();
    OutputStream _out = reply.createReply();
    // Writing the Handle as an abstract interface lets it travel either as an object reference or
    // as a value.
    Util.writeAbstractObject(_out, _result);
    return _out;
  }

  private OutputStream _get_primaryKey (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    Object _result = ((EJSWrapper) target).getPrimaryKey();
    OutputStream _out = reply.createReply();
    // The key is written as a CORBA any, so its runtime type travels with it.
    Util.writeAny(_out, _result);
    return _out;
  }

  public String[] _ids ()
  {
    try {
      // A copy is returned so callers cannot alter the shared static array.
      return _type_ids.clone();
    } catch (Throwable ex) {
      throw rethrowUnchecked(ex);
    }
  }

  public OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
    throws SystemException
  {
    try {
      // Handlers need the CORBA 2.3 stream for value-type and abstract-interface reads.
      InputStream in = (InputStream)_in;
      // the sixth character tells the operation names apart
      switch (method.charAt(5)) {
      case 'n':
        if (method.equals("isIdentical"))
          return isIdentical(in, reply); 
        break; 
      case 'E':
        if (method.equals("_get_EJBHome"))
          return _get_EJBHome(in, reply); 
        break; 
      case 'p':
        if (method.equals("_get_primaryKey"))
          return _get_primaryKey(in, reply); 
        break; 
      case 'h':
        if (method.equals("_get_handle"))
          return _get_handle(in, reply); 
        break; 
      case 'e':
        if (method.equals("remove"))
          return remove(in, reply); 
        break; 
      case 't':
        if (method.equals("execute")) {
          return execute(in, reply);
        }
      }
      // Reached when no case or no exact name matches; for example "rename" has 'e' at index 5 but
      // fails equals("remove") and lands here.
      throw new BAD_OPERATION();
    } catch (SystemException ex) {
      throw ex;
    } catch (Throwable ex) {
      throw new UnknownException(ex);
    }
  }

  public void _set_delegate (Delegate del)
  {
    super._set_delegate(del);
    // Keeps orb in step with the delegate so deactivate can tell whether this servant is
    // connected.
    if (del != null)
      orb = _orb();
    else
      orb = null;
  }

  static Class loadClass (String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Converted to an Error so that callers without a throws clause for ClassNotFoundException
      // still propagate it.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }  

  public void deactivate ()
  {
    // The guard makes a second call do nothing, because _set_delegate(null) below clears orb.
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  private OutputStream execute (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    // Arguments must be read in exactly this order, a principal, two dates and then two strings,
    // matching how the caller wrote them; both dates share the cached Date class.
    CustomerServicePrincipal param0 = (CustomerServicePrincipal) in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    Date param1 = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
    Date param2 = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
    String param3 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
    String param4 = (String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
    AdhocROROutput _result;
    try {
      _result = target.execute(param0, param1, param2, param3, param4);

    } catch (SystemUnavailableException _ex) {
      // Each declared application exception becomes an exception reply with the repository id
      // string followed by the exception as a value, so the caller can rebuild that type; other
      // exceptions propagate to _invoke.
      String _id = "IDL:com/teldelor/pension/service/account/SystemUnavailableEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value((java.io.Serializable)_ex, systemUnavailableExceptionClass != null ? systemUnavailableExceptionClass : (systemUnavailableExceptionClass = loadClass("com.teldelor.pension.service.account.SystemUnavailableException")));
      return _out;
    } catch (AdhocRORException _ex) {
      String _id = "IDL:com/teldelor/pension/service/account/AdhocROREx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value((java.io.Serializable)_ex, adhocRORExceptionClass != null ? adhocRORExceptionClass : (adhocRORExceptionClass = loadClass("com.teldelor.pension.service.account.AdhocRORException")));
      return _out;
    }

    // On success the result is written as a value type, so the caller receives its own
    // AdhocROROutput object rather than a remote reference.
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    _out.write_value((java.io.Serializable)_result, adhocROROutputClass != null ? adhocROROutputClass : (adhocROROutputClass = loadClass("com.teldelor.pension.service.account.valueobject.AdhocROROutput")));
    return _out;
  }

  public Remote getTarget ()
  {
    return target;
  }

  private OutputStream isIdentical (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    // The argument arrives as an object reference read against the EJBObject interface.
    EJBObject param0 = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    boolean _result = 
      ((EJSWrapper) target).isIdentical(param0);
    OutputStream _out = reply.createReply();
    _out.write_boolean(_result);
    return _out;
  }

  public ORB orb ()
  {
    return _orb();
  }

  public void orb (ORB orb)
  {
    // The parameter shadows the orb field, so this only registers the servant with the given ORB
    // and does not assign the field.
    orb.connect(this);
  }

  private OutputStream remove (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    try {
      ((EJSWrapper) target).remove();

    } catch (RemoveException _ex) {
      // Uses the same exception-reply layout as execute: the id string, then the RemoveException
      // value.
      String _id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value((java.io.Serializable)_ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return _out;
    }

    // A successful remove answers with an empty normal reply.
    return reply.createReply();
  }

  public void setTarget (Remote target)
  {
    // Any Remote other than this one target class makes the cast throw ClassCastException.
    this.target = (EJSRemoteStatelessAdhocRORTransaction_f0202aae) target;
  }

  /**
   * Lets _ids rethrow any Throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T
  {
    throw (T) t;  // the unchecked cast lets any Throwable escape undeclared
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

}
