/*
 * Receives remote IIOP calls for a stateless loan request package bean and forwards them to its
 * wrapper target. The ORB calls _invoke with an operation name. _invoke picks a private handler,
 * which reads the arguments from the input stream in a fixed order, calls the target, and writes
 * either a normal reply or an exception reply through the ResponseHandler. setTarget must be
 * called before any request arrives. The orb field follows the delegate so that deactivate
 * disconnects only while connected. Argument and result classes are looked up on first use and
 * held in static fields shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessLoanRequestPackageTransaction_3826de9a_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

  /**
   * Set only by setTarget, and every handler dereferences it. A call that arrives before setTarget
   * fails with a NullPointerException, which _invoke wraps as UnknownException.
   */
  private EJSRemoteStatelessLoanRequestPackageTransaction_3826de9a target = null;

  /**
   * Mirrors the ORB behind the current delegate and is kept in step by _set_delegate. A non-null
   * value means the servant is connected, which is what deactivate checks.
   */
  private org.omg.CORBA.ORB orb = null;

  /**
   * Repository IDs this servant answers for, with the bean's own interface first. _ids hands out a
   * copy, so callers cannot alter this array.
   */
  private final static java.lang.String _type_ids[] = {
    "RMI:com.teldelor.pension.service.account.transaction.LoanRequestPackageTransaction:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };



  /**
   * The Class fields from here down are filled on first use by the handlers through loadClass and
   * then reused. Each one stays null until a handler that needs it runs.
   */
  static java.lang.Class removeExceptionClass;
  static java.lang.Class ejbObjectClass;
  static java.lang.Class customerServicePrincipalClass;
  static java.lang.Class stringClass;
  static java.lang.Class dateClass;
  static java.lang.Class accountExceptionClass;
  static java.lang.Class loanRequestPackageClass;
  static java.lang.Class loanAmortizationScheduleClass;
  static java.lang.Class bigDecimalClass;
  static java.lang.Class loanRequestPackageChargesClass;


  /**
   * The home is written as a remote object reference, so the client gets a stub rather than a
   * copy. The operation carries no arguments, so the input stream is not read.
   */
  private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {
    javax.ejb.EJBHome result = ((EJSWrapper)target).getEJBHome();
    org.omg.CORBA.portable.OutputStream _out = __handler.createReply();
    javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
    return _out;
  } // _get_EJBHome



  /**
   * writeAbstractObject sends the handle as a value or as a reference, depending on its runtime
   * type.
   */
  private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {
    javax.ejb.Handle result = ((EJSWrapper)target).getHandle();
    org.omg.CORBA.portable.OutputStream _out = __handler.createReply();
    javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
    return _out;
  } // _get_handle



  /**
   * The primary key has no static type, so writeAny tags it with its runtime type for the client
   * to decode.
   */
  private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {
    java.lang.Object result = ((EJSWrapper)target).getPrimaryKey();
    org.omg.CORBA.portable.OutputStream _out = __handler.createReply();
    javax.rmi.CORBA.Util.writeAny(_out, result);
    return _out;
  } // _get_primaryKey




  public java.lang.String[] _ids() {
    // rethrowUnchecked lets any Throwable from the clone pass out unchanged without a throws
    // clause.
    try {return _type_ids.clone();} catch (Throwable ex) {throw rethrowUnchecked(ex);}
  }





  public OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler __handler) throws org.omg.CORBA.SystemException {
    try {
      org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_input;
      // Dispatch uses the sixth character, which differs among all seven operation names. For
      // example, "execute" gives 't' (116) and "getLoanRequestPackageCharges" gives 'a' (97);
      // equals then confirms the full name. A name shorter than six characters throws
      // StringIndexOutOfBoundsException, which the Throwable catch turns into UnknownException.
      int hash = method.charAt(5);
      switch (hash) {
      case 116: // t
        if (method.equals("execute")) return execute(in, __handler);
        break;
      case 97: // a
        if (method.equals("getLoanRequestPackageCharges")) return getLoanRequestPackageCharges(in, __handler);
        break;
      case 110: // n
        if (method.equals("isIdentical")) return isIdentical(in, __handler);
        break;
      case 101: // e
        if (method.equals("remove")) return remove(in, __handler);
        break;
      case 69: // E
        if (method.equals("_get_EJBHome")) return _get_EJBHome(in, __handler);
        break;
      case 104: // h
        if (method.equals("_get_handle")) return _get_handle(in, __handler);
        break;
      case 112: // p
        if (method.equals("_get_primaryKey")) return _get_primaryKey(in, __handler);
        break;
      default:
        break;
      }
      // Reached for unknown names, and for names whose sixth character matches a case but whose
      // full text does not.
      throw new org.omg.CORBA.BAD_OPERATION();
    } catch (org.omg.CORBA.SystemException _ex) {
      // CORBA system exceptions, including the BAD_OPERATION above, go back to the ORB unchanged.
      throw _ex;
    } catch (Throwable ex) {
      // Anything else, such as a runtime error from the target or a missing class, is wrapped so
      // the ORB can report it to the client.
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }
  } // _invoke



  public void _set_delegate(Delegate dg) {
    // Caching the ORB here lets deactivate tell whether the servant is connected. Passing null
    // clears the cache, so a second deactivate does nothing.
    super._set_delegate(dg);
    if (dg != null) {
      orb = _orb();
    } else {
      orb = null;
    }
  }



  static java.lang.Class loadClass(java.lang.String className) {
    // A missing class becomes NoClassDefFoundError that keeps only the message. _invoke then wraps
    // that error in UnknownException.
    try { return java.lang.Class.forName(className); } catch (java.lang.ClassNotFoundException ex) { throw new java.lang.NoClassDefFoundError(ex.getMessage()); } }



  public void deactivate() {
    if (this.orb != null) {
      // Disconnect first, then drop the delegate. The null delegate resets orb through
      // _set_delegate.
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }



  private OutputStream execute(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {

    // Arguments must be read in the exact order the client wrote them: principal, contract number,
    // _buPurchase, amortization type, effective date, calculation date. Three are Strings and two
    // are Dates, so swapping two reads of the same type would decode one value silently as
    // another.
    com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _csp = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)
      _input.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));

    java.lang.String _contractNumber = (java.lang.String)
      _input.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

    java.lang.String _buPurchase = (java.lang.String)
      _input.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

    java.lang.String _amortizationType = (java.lang.String)
      _input.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

    java.util.Date _effectiveDate = (java.util.Date)
      _input.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

    java.util.Date _calculationDateParam = (java.util.Date)
      _input.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

    com.teldelor.pension.service.account.valueobject.LoanRequestPackage result;

    try {
      result = target.execute(_csp,_contractNumber,_buPurchase,_amortizationType,_effectiveDate,_calculationDateParam);
    } catch (com.teldelor.pension.service.account.AccountException ex) {
      // An AccountException goes back as a user exception reply. The repository ID string is
      // written first and the exception value second, which is the order the client reads to
      // rebuild the exception type.
      String exid = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createExceptionReply();
      out.write_string(exid);
      out.write_value(ex,accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
      return out;
    }


    // Reached only when the target returned normally. The package is written as a value, so the
    // client receives a copy of its state.
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createReply();
    _out.write_value(result,loanRequestPackageClass != null ? loanRequestPackageClass : (loanRequestPackageClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestPackage")));
    return _out;
  } // execute



  private OutputStream getLoanRequestPackageCharges(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {

    // Reads the schedule, the effective date and the calc date, then three BigDecimal amounts in
    // the order principal, vested, excess loan. The amounts share one class and differ only by
    // position, so their order must match the caller's.
    com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule _loanAmortizationSchedule = (com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule)
      _input.read_value(loanAmortizationScheduleClass != null ? loanAmortizationScheduleClass : (loanAmortizationScheduleClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule")));

    java.util.Date _effectiveDate = (java.util.Date)
      _input.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

    java.util.Date _calcDate = (java.util.Date)
      _input.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

    java.math.BigDecimal _principalAmount = (java.math.BigDecimal)
      _input.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));

    java.math.BigDecimal _vested = (java.math.BigDecimal)
      _input.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));

    java.math.BigDecimal _excessLoanAmount = (java.math.BigDecimal)
      _input.read_value(bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal")));

    com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges result;

    try {
      result = target.getLoanRequestPackageCharges(_loanAmortizationSchedule,_effectiveDate,_calcDate,_principalAmount,_vested,_excessLoanAmount);
    } catch (com.teldelor.pension.service.account.AccountException ex) {
      // Same user exception reply layout as in execute: the ID string, then the exception value.
      String exid = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createExceptionReply();
      out.write_string(exid);
      out.write_value(ex,accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
      return out;
    }


    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createReply();
    _out.write_value(result,loanRequestPackageChargesClass != null ? loanRequestPackageChargesClass : (loanRequestPackageChargesClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestPackageCharges")));
    return _out;
  } // getLoanRequestPackageCharges



  public java.rmi.Remote getTarget() {
    return target;
  }



  private OutputStream isIdentical(InputStream _input,ResponseHandler __handler) throws Throwable {

    // read_Object takes an object reference, not a value, because the argument is another remote
    // EJB object to compare with this one.
    javax.ejb.EJBObject _eJBObject = (javax.ejb.EJBObject)
      _input.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

    // The comparison itself is done by the wrapper, and the boolean is the whole reply body.
    boolean result = ((EJSWrapper)target).isIdentical(_eJBObject);

    org.omg.CORBA.portable.OutputStream _out = __handler.createReply();
    _out.write_boolean(result);
    return _out;
  } // isIdentical



  public org.omg.CORBA.ORB orb() {
    return this._orb();
  }

  public void orb(org.omg.CORBA.ORB o) {
    // Registers this servant with the given ORB. Once the ORB gives it a delegate, _set_delegate
    // records that ORB.
    o.connect(this);
  }




  private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {

    try {
      ((EJSWrapper)target).remove();
    } catch (javax.ejb.RemoveException ex) {
      // A RemoveException is sent with the same layout: the ID string, then the exception value.
      String exid = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createExceptionReply();
      out.write_string(exid);
      out.write_value(ex,removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return out;
    }

    // An empty reply tells the client that the void remove succeeded.
    return __handler.createReply();
  } // remove



  public void setTarget(java.rmi.Remote target) {
    // A target of any other class fails here with ClassCastException, before any request can reach
    // it.
    this.target = (EJSRemoteStatelessLoanRequestPackageTransaction_3826de9a) target;
  }



  public org.omg.CORBA.Object thisObject() {
    return this;
  }



  private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable exception) throws T {
    // The cast to T is erased, so the original throwable, checked or not, is thrown as is. The
    // RuntimeException return type only lets callers write "throw rethrowUnchecked(ex)".
    throw (T)exception;
  }

}
