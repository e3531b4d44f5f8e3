/*
 * Serves remote requests for the account update transaction home: it reads arguments off a CORBA
 * input stream, calls the matching method on the target home object, and writes either the result
 * or a declared exception into the reply. _invoke picks the handler by operation name. Each
 * handler reads its arguments in the order the caller wrote them, calls target, and returns the
 * stream obtained from the ResponseHandler. setTarget must run before any request arrives, because
 * every handler dereferences target. Class objects used for marshalling are loaded on first use
 * and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatefulAccountUpdateTransactionHome_55b2cd15_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
  implements javax.rmi.CORBA.Tie
{
  /**
   * The home object that all requests are forwarded to. It is null until setTarget runs; a request
   * before then fails with a NullPointerException, which _invoke wraps as UnknownException.
   */
  private EJSRemoteStatefulAccountUpdateTransactionHome_55b2cd15 target = null;
  /**
   * Non-null only while a delegate is attached; deactivate checks it to decide whether there is
   * anything to disconnect.
   */
  private ORB orb = null;

  /**
   * Repository ids of the remote interfaces this servant answers for. _ids hands out a clone, so
   * callers cannot alter this shared array.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.AccountUpdateTransactionHome:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  /**
   * Each Class field starts null, is filled through loadClass on first use, and is reused as a
   * type hint when reading or writing values.
   */
  static java.lang.Class handleClass;
  static java.lang.Class removeExceptionClass;
  static java.lang.Class ejbMetaDataClass;
  static java.lang.Class customerServicePrincipalClass;
  static java.lang.Class stringClass;
  static java.lang.Class createExceptionClass;
  static java.lang.Class accountExceptionClass;

  /**
   * The metadata travels as a value type, which needs the CORBA 2.3 output stream, hence the cast
   * on the reply.
   */
  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
    EJBMetaData result = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    out.write_value((Serializable)result, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
    return out;
  }

  /**
   * writeAbstractObject lets the handle go out as an object reference or as a serialized value,
   * depending on its runtime type.
   */
  private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
    HomeHandle result = target.getHomeHandle();
    OutputStream out = reply.createReply();
    Util.writeAbstractObject(out, result);
    return out;
  }

  public String[] _ids()
  {
    try {
      return _type_ids.clone();
    }
    catch (Throwable t)
    {
      // rethrow lets the throwable escape unchanged even though _ids declares no checked
      // exceptions.
      throw rethrow(t);
    }
  }

  /**
   * Switches on name length first and compares exact names only within that length. For example
   * "create" hits case 6, while both remove overloads share length 24 and are tested in turn. An
   * unknown name ends in BAD_OPERATION. CORBA system exceptions pass through as they are, and any
   * other throwable, including runtime failures in the target, is wrapped in UnknownException.
   */
  public OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream input, ResponseHandler reply)
    throws SystemException
  {
    try
    {
      org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)input;
      String str = operation;
      switch (str.length())
      {
      case 6:
        if (str.equals("create"))
          return create(in, reply);
        break;
      case 15:
        if (str.equals("_get_homeHandle"))
          return _get_homeHandle(in, reply);
        break;
      case 16:
        if (str.equals("_get_EJBMetaData"))
          return _get_EJBMetaData(in, reply);
        break;
      case 24:
        if (str.equals("remove__java_lang_Object"))
          return remove__java_lang_Object(in, reply);
        if (str.equals("remove__javax_ejb_Handle"))
          return remove__javax_ejb_Handle(in, reply);
        break;
      }
      throw new BAD_OPERATION();
    }
    catch (SystemException e) {
      throw e;
    }
    catch (Throwable t) {
      throw new UnknownException(t);
    }
  }

  /**
   * Keeps orb in step with the delegate: attaching stores the delegate's ORB, and clearing resets
   * orb to null.
   */
  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
  {
    super._set_delegate(delegate);

    if (delegate != null)
      this.orb = _orb();
    else
      this.orb = null;
  }

  /**
   * A missing class becomes NoClassDefFoundError, an Error, so it escapes any handler and is
   * wrapped by _invoke as UnknownException.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Reads the principal and then two strings, matching the parameter order of target.create;
   * reading them in another order would misparse the stream. CreateException and AccountException
   * become exception replies that carry the repository id string followed by the exception as a
   * value. On success the new transaction's remote reference is written.
   */
  private OutputStream create(InputStream in, ResponseHandler reply)
    throws Throwable
  {
    CustomerServicePrincipal principal = (CustomerServicePrincipal)in.read_value((customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    String firstString = (String)in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    String secondString = (String)in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
    AccountUpdateTransaction result = null;
    try {
      result = this.target.create(principal, firstString, secondString);
    }
    catch (CreateException ex) {
      String id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, (createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
      return out;
    } catch (AccountException ex) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, (accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
      return out;
    }

    OutputStream out = reply.createReply();
    Util.writeRemoteObject(out, result);
    return out;
  }

  /**
   * Disconnects only while connected. A second call does nothing, because the first call clears
   * the delegate and therefore orb.
   */
  public void deactivate()
  {
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public Remote getTarget()
  {
    return this.target;
  }

  public org.omg.CORBA.ORB orb()
  {
    return _orb();
  }

  /**
   * Connects this servant to the given ORB; the orb field itself changes only through
   * _set_delegate.
   */
  public void orb(org.omg.CORBA.ORB orb)
  {
    orb.connect(this);
  }
  /**
   * The key's type is not fixed here, so it is read as a CORBA any. A RemoveException becomes an
   * exception reply, and success sends an empty reply.
   */
  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
    Object key = Util.readAny(in);
    try {
      this.target.remove(key);
    } catch (RemoveException ex) {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return out;
    }

    return reply.createReply();
  }

  /**
   * The handle is read as an abstract interface, the same form _get_homeHandle writes. Failures
   * are reported the same way as in remove by key.
   */
  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
    Handle handle = (Handle)in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
    try {
      this.target.remove(handle);
    }
    catch (RemoveException ex) {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return out;
    }

    return reply.createReply();
  }

  /**
   * The cast fails with ClassCastException for any other Remote, at the moment the target is set
   * rather than at the first request.
   */
  public void setTarget(Remote target)
  {
    this.target = ((EJSRemoteStatefulAccountUpdateTransactionHome_55b2cd15)target);
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable leave without a throws clause. The
    // RuntimeException return type lets callers write "throw rethrow(t)".
    throw (T)thrown;
  }
}
