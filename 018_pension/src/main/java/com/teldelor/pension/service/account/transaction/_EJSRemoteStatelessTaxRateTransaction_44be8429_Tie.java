/*
 * Serves remote IIOP calls for a tax-rate transaction bean. The ORB passes each request to _invoke
 * with the operation name and an input stream. _invoke picks a private handler by one character of
 * that name, and the handler reads its arguments, calls the target set through setTarget, and
 * writes either the result or a declared exception into a reply built by the ResponseHandler. The
 * target and the ORB are the shared state, and setTarget has to run before any request arrives.
 * The Class objects used for marshalling are loaded on first use and kept in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.TaxRate;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessTaxRateTransaction_44be8429_Tie
  extends ObjectImpl
  implements Tie
{
  /**
   * Bean wrapper that every handler calls into. It stays null until setTarget runs, so a request
   * before then throws a NullPointerException, which _invoke reports as UnknownException.
   */
  private EJSRemoteStatelessTaxRateTransaction_44be8429 target = null;
  /**
   * Written only by _set_delegate, so it is non-null exactly while a delegate is attached;
   * deactivate depends on this.
   */
  private ORB orb = null;

  /**
   * Repository IDs this object answers to, with the bean's own interface first, then the EJBObject
   * and container interfaces.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.TaxRateTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  public String[] _ids()
  {
    try
    {
      // Returns a copy so that callers cannot alter the shared static array.
      return _type_ids.clone();
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  private OutputStream _get_EJBHome(InputStream inS, ResponseHandler rh)
    throws Throwable
  {
    // The standard EJBObject operations reach the target through its EJSWrapper type, and like the
    // other _get_ handlers this one reads nothing from the input stream.
    EJBHome result = ((EJSWrapper)this.target).getEJBHome();

    OutputStream _out = rh.createReply();
    Util.writeRemoteObject(_out, result);

    return _out;
  }

  private OutputStream _get_handle(InputStream inS, ResponseHandler rh)
    throws Throwable
  {
    Handle result = ((EJSWrapper)this.target).getHandle();

    OutputStream _out = rh.createReply();
    // A Handle is written as an abstract interface, so the stream decides at run time whether it
    // goes as a value or as an object reference.
    Util.writeAbstractObject(_out, result);

    return _out;
  }

  private OutputStream _get_primaryKey(InputStream inS, ResponseHandler rh)
    throws Throwable
  {
    Object result = ((EJSWrapper)this.target).getPrimaryKey();

    OutputStream _out = rh.createReply();
    // The primary key may be of any type, so it is written as a CORBA any that carries its own
    // type code.
    Util.writeAny(_out, result);

    return _out;
  }

  private OutputStream remove(InputStream _in, ResponseHandler rh)
    throws Throwable
  {
    try
    {
      ((EJSWrapper)this.target).remove();
    }
    catch (RemoveException removeExceptionParm)
    {
      // A declared exception goes into an exception reply as its repository ID followed by the
      // exception value, which is the order the caller reads it back in.
      String id = "IDL:javax/ejb/RemoveEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
      _out.write_string(id);
      _out.write_value(removeExceptionParm, removeExceptionClass == null ? removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
      return _out;
    }

    // A successful remove sends an empty reply, because remove returns nothing.
    return rh.createReply();
  }

  private OutputStream isIdentical(InputStream _in, ResponseHandler rh)
    throws Throwable
  {
    // The other bean arrives as an object reference read against the javax.ejb.EJBObject class.
    javax.ejb.EJBObject objectParm = (javax.ejb.EJBObject)_in.read_Object(ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);

    boolean result = ((EJSWrapper)this.target).isIdentical(objectParm);

    OutputStream _out = rh.createReply();
    _out.write_boolean(result);

    return _out;
  }

  private OutputStream execute(InputStream _in, ResponseHandler rh)
    throws Throwable
  {
    // Arguments must be read in the order the caller wrote them: the principal first, then the
    // contract number.
    CustomerServicePrincipal customerServicePrincipalParm = (CustomerServicePrincipal)_in.read_value(customerServicePrincipalClass == null ? customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal") : customerServicePrincipalClass);

    String contractNumberParm = (String)_in.read_value(stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass);

    TaxRate[] result;
    try
    {
      // AccountException is the only exception turned into an exception reply here; anything else
      // propagates up to _invoke.
      result = this.target.execute(customerServicePrincipalParm, contractNumberParm);
    }
    catch (AccountException AccountExceptionParm)
    {
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
      _out.write_string(id);
      _out.write_value(AccountExceptionParm, accountExceptionClass == null ? accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException") : accountExceptionClass);
      return _out;
    }

    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
    // cast_array only retypes the TaxRate array as Serializable for write_value, and because every
    // Java array is Serializable the cast cannot fail.
    _out.write_value(cast_array(result), taxRateArrayClass == null ? taxRateArrayClass = loadClass("[Lcom.teldelor.pension.service.account.valueobject.TaxRate;") : taxRateArrayClass);

    return _out;
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler rh)
    throws SystemException
  {
    try
    {
      InputStream in = (InputStream)_in;
      // Dispatches on the character at index 5, which is different for each operation: 'E' in
      // _get_EJBHome, 'e' in remove, 'n' in isIdentical, 't' in execute. Each case still compares
      // the full name, and a miss falls through the later cases to BAD_OPERATION. A name shorter
      // than six characters makes charAt throw, and that ends as UnknownException.
      switch (method.charAt(5))
      {
      case 'E':
        if (method.equals("_get_EJBHome"))
        {
          return _get_EJBHome(in, rh); } case 'e':
        if (method.equals("remove"))
        {
          return remove(in, rh); } case 'h':
        if (method.equals("_get_handle"))
        {
          return _get_handle(in, rh); } case 'n':
        if (method.equals("isIdentical"))
        {
          return isIdentical(in, rh); } case 'p':
        if (method.equals("_get_primaryKey"))
        {
          return _get_primaryKey(in, rh); } case 't':
        if (method.equals("execute")) {
          return execute(in, rh);
        }
      }

      throw new BAD_OPERATION();
    } catch (SystemException ex) {
      throw ex;
    } catch (Throwable ex) {
      throw new UnknownException(ex);
    }
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

  /**
   * Disconnects this object and clears the delegate. Clearing it resets orb to null through
   * _set_delegate, so a second call does nothing.
   */
  public void deactivate() {
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public ORB orb() {
    return _orb();
  }

  public void orb(ORB orb) {
    // Hands this object to the ORB; the orb field itself is set only through _set_delegate.
    orb.connect(this);
  }

  public void setTarget(Remote target) {
    // The cast throws ClassCastException for any other Remote type.
    this.target = ((EJSRemoteStatelessTaxRateTransaction_44be8429)target);
  }

  public Remote getTarget() {
    return this.target;
  }

  public void _set_delegate(org.omg.CORBA.portable.Delegate del)
  {
    super._set_delegate(del);
    if (del != null)
      this.orb = _orb();
    else
      this.orb = null;
  }

  private Serializable cast_array(Object obj)
  {
    return (Serializable)obj;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static final <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // It is declared to return RuntimeException so that callers can write "throw rethrow(ex)" and
    // satisfy the compiler. It never returns, and the unchecked cast lets a checked exception
    // escape without being wrapped.
    throw ((T)throwable);
  }

  static Class loadClass(String className)
  {
    try
    {
      // A missing class becomes NoClassDefFoundError, which inside _invoke is wrapped as
      // UnknownException.
      return Class.forName(className); } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * The ternary at each read or write site fills this cache the first time it is needed, and later
   * calls reuse the stored Class.
   */
  static Class removeExceptionClass;

  static Class ejbObjectClass;

  static Class customerServicePrincipalClass;

  static Class stringClass;

  static Class accountExceptionClass;

  static Class taxRateArrayClass;
}
