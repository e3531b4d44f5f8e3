/*
 * Serves remote IIOP calls for the view-funds-by-asset-class transaction bean. _invoke picks a
 * handler by the character at index 5 of the operation name. Handlers for the standard EJBObject
 * operations call the target through its EJSWrapper type, while execute unmarshals a principal, a
 * contract number, an asset class and a flag, calls the bean and sends back an investment report
 * or an AccountException. setTarget must run before requests arrive. The orb field tracks the
 * delegate, and the marshalling classes are loaded once and kept in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;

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

public class _EJSRemoteStatelessViewFundsByAssetClassTransaction_7af0012e_Tie
  extends ObjectImpl
  implements Tie
{
  /**
   * Bean wrapper used by every handler; it is null until setTarget, and a request before then ends
   * as UnknownException.
   */
  private EJSRemoteStatelessViewFundsByAssetClassTransaction_7af0012e target = null;
  /**
   * Set only through _set_delegate, so deactivate acts only while a delegate is attached.
   */
  private ORB orb = null;

  /**
   * Repository IDs this object answers to, with the bean interface first.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  public String[] _ids()
  {
    try
    {
      // A copy is returned so the shared static array stays unchanged.
      return _type_ids.clone();
    } catch (Throwable ex){
      throw rethrow(ex);}

  }

  private OutputStream _get_EJBHome(InputStream inS, ResponseHandler rh)
    throws Throwable
  {
    // The EJBObject operations are reached through the EJSWrapper type of the target, and the
    // _get_ handlers read no arguments.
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
    // A Handle is written as an abstract interface, which lets the stream send it as a value or as
    // a reference.
    Util.writeAbstractObject(_out, result);

    return _out;
  }

  private OutputStream _get_primaryKey(InputStream inS, ResponseHandler rh)
    throws Throwable
  {
    Object result = ((EJSWrapper)this.target).getPrimaryKey();

    OutputStream _out = rh.createReply();
    // The primary key is written as a CORBA any because its type is not fixed.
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
      // The exception reply carries the repository ID and then the exception value, which the
      // caller reads in that order.
      String id = "IDL:javax/ejb/RemoveEx:1.0";

      org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
      _out.write_string(id);
      _out.write_value(removeExceptionParm, removeExceptionClass == null ? removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
      return _out;
    }

    return rh.createReply();
  }

  private OutputStream isIdentical(InputStream _in, ResponseHandler rh)
    throws Throwable
  {
    // Reads the other bean as an object reference of type javax.ejb.EJBObject.
    javax.ejb.EJBObject objectParm = (javax.ejb.EJBObject)_in.read_Object(ejbObjectClass == null ? ejbObjectClass = loadClass("javax.ejb.EJBObject") : ejbObjectClass);

    boolean result = ((EJSWrapper)this.target).isIdentical(objectParm);

    OutputStream _out = rh.createReply();
    _out.write_boolean(result);

    return _out;
  }

  private OutputStream execute(InputStream _in, ResponseHandler rh)
    throws Throwable
  {
    // The four arguments must be read in the caller's order: principal, contract number, asset
    // class, then the flag.
    CustomerServicePrincipal customerServicePrincipalParm = (CustomerServicePrincipal)_in.read_value(customerServicePrincipalClass == null ? customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal") : customerServicePrincipalClass);

    String contractNumberParm = (String)_in.read_value(stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass);

    // Reuses the String class already cached by the contract-number read.
    String assetClassParm = (String)_in.read_value(stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass);

    // The flag is a primitive, so it is read directly and needs no class.
    boolean allocLessThanSplitRuleParm = _in.read_boolean();

    InvestmentReport result;
    try
    {
      // AccountException is the only exception turned into an exception reply; any other throwable
      // reaches _invoke and becomes UnknownException.
      result = this.target.execute(customerServicePrincipalParm, contractNumberParm, assetClassParm, allocLessThanSplitRuleParm);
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
    // The report is sent by value, using the cached InvestmentReport class.
    _out.write_value(result, investmentReportClass == null ? investmentReportClass = loadClass("com.teldelor.pension.service.account.valueobject.InvestmentReport") : investmentReportClass);

    return _out;
  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler rh)
    throws SystemException
  {
    try
    {
      InputStream in = (InputStream)_in;
      // Index 5 separates the six names: 'E' for _get_EJBHome, 'e' for remove, 'h' for
      // _get_handle, 'n' for isIdentical, 'p' for _get_primaryKey and 't' for execute. A full-name
      // check guards each case, and a miss falls through the later cases to BAD_OPERATION. A name
      // shorter than six characters throws from charAt and ends as UnknownException.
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

  public void deactivate() {
    // Disconnects and then clears the delegate, which sets orb to null, so a second call returns
    // at once.
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public ORB orb() {
    return _orb();
  }

  public void orb(ORB orb) {
    // Hands this object to the ORB; orb is set later only through _set_delegate.
    orb.connect(this);
  }

  public void setTarget(Remote target) {
    // The cast throws ClassCastException for any other Remote type.
    this.target = ((EJSRemoteStatelessViewFundsByAssetClassTransaction_7af0012e)target);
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

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static final <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The return type lets callers write "throw rethrow(ex)"; the method never returns, and a
    // checked exception leaves it unwrapped.
    throw ((T)throwable);
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className); } catch (ClassNotFoundException cnfe) {
      // Turns a missing class into NoClassDefFoundError, which _invoke wraps as UnknownException.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Cache filled by the ternary on first use; stringClass serves both string reads in execute.
   */
  static Class removeExceptionClass;

  static Class ejbObjectClass;

  static Class customerServicePrincipalClass;

  static Class stringClass;

  static Class accountExceptionClass;

  static Class investmentReportClass;
}
