/*
 * Serves remote requests for one account update transaction bean: it decodes each operation's
 * arguments, calls the target, and encodes either the result or a declared exception into the
 * reply. Business calls such as commitTransaction, mergeTransaction and the restriction flags go
 * straight to the target. The standard EJBObject operations (home, handle, primary key, identity,
 * remove) go through the target cast to EJSWrapper. setTarget must run before any request is
 * dispatched. The orb field follows the attached delegate and decides whether deactivate
 * disconnects.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatefulAccountUpdateTransaction_55b2cd15_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
  implements javax.rmi.CORBA.Tie
{
  /**
   * Every handler calls this object, and it must also be an EJSWrapper, because the EJBObject
   * operations cast it. A failed cast surfaces to the caller as UnknownException from _invoke.
   */
  private EJSRemoteStatefulAccountUpdateTransaction_55b2cd15 target = null;
  /**
   * Set from the delegate in _set_delegate and null whenever no delegate is attached.
   */
  private ORB orb = null;

  /**
   * Ids of the interfaces this servant answers for. _ids returns a clone, so the shared array
   * stays unchanged.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.AccountUpdateTransaction:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  /**
   * Filled on first use through loadClass and shared by all instances as marshalling type hints.
   */
  static java.lang.Class removeExceptionClass;
  static java.lang.Class ejbObjectClass;
  static java.lang.Class customerServicePrincipalClass;
  static java.lang.Class accountUpdateDataClass;
  static java.lang.Class accountExceptionClass;

  /**
   * The home is written as a remote object reference, so the caller receives a stub rather than a
   * copy.
   */
  private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
    EJBHome result = ((EJSWrapper)this.target).getEJBHome();
    OutputStream out = reply.createReply();
    Util.writeRemoteObject(out, result);
    return out;
  }

  /**
   * Reads no arguments and replies with a single boolean; the none and partial getters below
   * follow the same pattern.
   */
  private OutputStream _get_employerMoneyRestrictionFull(InputStream in, ResponseHandler reply) throws Throwable {
    boolean result = this.target.isEmployerMoneyRestrictionFull();
    OutputStream out = reply.createReply();
    out.write_boolean(result);
    return out;
  }

  private OutputStream _get_employerMoneyRestrictionNone(InputStream in, ResponseHandler reply) throws Throwable {
    boolean result = this.target.isEmployerMoneyRestrictionNone();
    OutputStream out = reply.createReply();
    out.write_boolean(result);
    return out;
  }

  /**
   * This is the only operation name of length 36, so case 36 in _invoke needs just this one
   * comparison.
   */
  private OutputStream _get_employerMoneyRestrictionPartial(InputStream in, ResponseHandler reply) throws Throwable {
    boolean result = this.target.isEmployerMoneyRestrictionPartial();
    OutputStream out = reply.createReply();
    out.write_boolean(result);
    return out;
  }

  /**
   * writeAbstractObject sends the handle as a reference or as a value, depending on its runtime
   * type.
   */
  private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
    Handle result = ((EJSWrapper)this.target).getHandle();
    OutputStream out = reply.createReply();
    Util.writeAbstractObject(out, result);
    return out;
  }

  /**
   * The primary key can be of any type, so it is written as a CORBA any. This matches how the
   * home's remove by key reads keys.
   */
  private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
    Object result = ((EJSWrapper)this.target).getPrimaryKey();
    OutputStream out = reply.createReply();
    Util.writeAny(out, result);
    return out;
  }

  public String[] _ids()
  {
    try {
      return _type_ids.clone();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  /**
   * Switches on name length and then compares exact names. Shared lengths test each name in turn:
   * 11 covers _get_handle and isIdentical, and 33 covers the none and full restriction getters. An
   * unknown name raises BAD_OPERATION. CORBA system exceptions are rethrown as they are, and any
   * other throwable is wrapped in UnknownException.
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
        if (str.equals("remove")) return remove(in, reply); break;
      case 11:
        if (str.equals("_get_handle")) return _get_handle(in, reply);
        if (str.equals("isIdentical")) return isIdentical(in, reply); break;
      case 12:
        if (str.equals("_get_EJBHome")) return _get_EJBHome(in, reply); break;
      case 15:
        if (str.equals("_get_primaryKey")) return _get_primaryKey(in, reply); break;
      case 16:
        if (str.equals("mergeTransaction")) return mergeTransaction(in, reply); break;
      case 17:
        if (str.equals("commitTransaction")) return commitTransaction(in, reply); break;
      case 33:
        if (str.equals("_get_employerMoneyRestrictionNone")) return _get_employerMoneyRestrictionNone(in, reply); if (str.equals("_get_employerMoneyRestrictionFull")) return _get_employerMoneyRestrictionFull(in, reply); break;
      case 36:
        if (str.equals("_get_employerMoneyRestrictionPartial")) return _get_employerMoneyRestrictionPartial(in, reply); break;
      } throw new BAD_OPERATION();
    } catch (SystemException e) {
      throw e;
    } catch (Throwable t) {
      throw new UnknownException(t);
    }
  }

  /**
   * Attaching a delegate caches its ORB; passing null clears the cache, which deactivate relies
   * on.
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
   * A missing class becomes NoClassDefFoundError, which _invoke wraps as UnknownException.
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
   * Reads only the principal, asks the target to commit, and writes the resulting
   * AccountUpdateData as a value. An AccountException instead becomes an exception reply led by
   * its repository id string, so the client can tell which declared exception occurred.
   */
  private OutputStream commitTransaction(InputStream in, ResponseHandler reply) throws Throwable {
    CustomerServicePrincipal principal = (CustomerServicePrincipal)in.read_value((customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    // Declared before the try so that the success path after the try block can write it.
    AccountUpdateData result = null;
    try {
      result = this.target.commitTransaction(principal);
    } catch (AccountException ex) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, (accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
      return out;
    }

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    out.write_value(result, (accountUpdateDataClass != null) ? accountUpdateDataClass : (accountUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountUpdateData")));
    return out;
  }

  /**
   * Disconnects only while connected. A repeat call is harmless, because _set_delegate(null) has
   * already cleared orb.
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

  /**
   * The other bean arrives as an object reference, and the wrapper decides identity; the reply is
   * one boolean.
   */
  private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
    EJBObject other = (EJBObject)in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    boolean result = ((EJSWrapper)this.target).isIdentical(other);
    OutputStream out = reply.createReply();
    out.write_boolean(result);
    return out;
  }

  /**
   * Reads the principal and then the update data, in the same order as the parameters of
   * mergeTransaction, and returns the merged data as a value. AccountException is reported exactly
   * as in commitTransaction.
   */
  private OutputStream mergeTransaction(InputStream in, ResponseHandler reply) throws Throwable {
    CustomerServicePrincipal principal = (CustomerServicePrincipal)in.read_value((customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    AccountUpdateData data = (AccountUpdateData)in.read_value((accountUpdateDataClass != null) ? accountUpdateDataClass : (accountUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountUpdateData")));
    AccountUpdateData result = null;
    try {
      result = this.target.mergeTransaction(principal, data);
    } catch (AccountException ex) {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, (accountExceptionClass != null) ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
      return out;
    }

    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    out.write_value(result, (accountUpdateDataClass != null) ? accountUpdateDataClass : (accountUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountUpdateData")));
    return out;
  }

  public org.omg.CORBA.ORB orb()
  {
    return _orb();
  }

  public void orb(org.omg.CORBA.ORB orb)
  {
    orb.connect(this);
  }

  /**
   * Takes no arguments, because the bean removed is the one this servant is tied to. A
   * RemoveException becomes an exception reply; success sends an empty reply.
   */
  private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
    try {
      ((EJSWrapper)this.target).remove();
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
   * Any Remote other than the concrete transaction type throws ClassCastException here, when the
   * target is set.
   */
  public void setTarget(Remote target)
  {
    this.target = ((EJSRemoteStatefulAccountUpdateTransaction_55b2cd15)target);
  }

  public org.omg.CORBA.Object thisObject()
  {
    // The tie is itself the CORBA object, so no separate reference is created.
    return this;
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable escape undeclared. The RuntimeException return
    // type only exists so that callers can write "throw rethrow(t)".
    throw (T)thrown;
  }
}
