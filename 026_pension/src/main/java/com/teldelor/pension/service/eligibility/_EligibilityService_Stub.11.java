package com.teldelor.pension.service.eligibility;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for EligibilityService. Each method tries a same-VM call on the
 * servant first and falls back to a remote request. Argument order and the types written here must
 * match what the server reads.
 */
public class _EligibilityService_Stub extends javax.rmi.CORBA.Stub implements EligibilityService {

  /**
   * Class objects are looked up by name on first use and then kept in these fields. A race between
   * threads only repeats the lookup.
   */
  static java.lang.Class class$javax$ejb$EJBObject;
  static java.lang.Class class$com$teldelor$pension$service$eligibility$EligibilityService;
  static java.lang.Class class$com$teldelor$pension$exception$SystemException;
  static java.lang.Class class$com$teldelor$pension$service$employee$valueobject$Employee;
  static java.lang.Class class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO;
  static java.lang.Class class$com$teldelor$pension$service$eligibility$valueobject$IneligibleEmployeeTransactionVO;

  public void insertEligibilityAssessmentRequest(com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO arg0)
      throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    // In-VM path. Arguments and exceptions are still copied, so callers keep pass-by-value
    // behaviour.
    if (Util.isLocal(this)) {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("insertEligibilityAssessmentRequest", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
      // A null servant means the local call can't be used now. Re-entering the method checks
      // isLocal again and can end up on the remote path.
      if (_so == null) {
        insertEligibilityAssessmentRequest(arg0);
        return;
      }
      try {
        // The servant gets a copy, so changes it makes never reach the caller's object.
        com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO arg0_copy = (com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO)Util.copyObject(arg0, _orb());
        ((EligibilityService)_so.servant).insertEligibilityAssessmentRequest(arg0_copy);
        return;
      } catch (Throwable ex1) {
        // The exception is copied so the caller shares no state with the servant. Only
        // SystemException is rethrown as its own type; anything else goes through
        // Util.wrapException.
        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex1, _orb());
        if (exCopy instanceof com.teldelor.pension.exception.SystemException)
          throw (com.teldelor.pension.exception.SystemException)exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        // Every successful _servant_preinvoke must be paired with this release, even when the call
        // throws.
        _servant_postinvoke(_so);
      }

    }

    // This stays null for void calls that succeed, because the reply of _invoke is not read. It is
    // set only on the ApplicationException path, which is the only reply that gets read.
    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
      // The second argument asks for a reply, so server exceptions come back to this caller.
      OutputStream _os = (OutputStream) _request("insertEligibilityAssessmentRequest", true);
      _os.write_value(arg0, class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO : (class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO = class$("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO")));
      _invoke(_os);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
      _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
      // The reply starts with the exception's repository id, and the body follows only after it.
      // Only this exact id is read as SystemException; any other id becomes UnexpectedException.
      String _id = _is.read_string();
      if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
      else throw new java.rmi.UnexpectedException(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rex) {
      // Remarshal asks the stub to send the whole call again. Re-entering the method also re-runs
      // the local check.
      insertEligibilityAssessmentRequest(arg0);
      return;
    } catch (org.omg.CORBA.SystemException ex) {
      // CORBA system exceptions are turned into RemoteException subtypes for RMI callers.
      throw Util.mapSystemException(ex);
    } finally {
      _releaseReply(_is);
    }

  }

  public void insertIneligibleEmployeeTransaction(com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO arg0)
      throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    if (Util.isLocal(this)) {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("insertIneligibleEmployeeTransaction", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
      if (_so == null) {
        insertIneligibleEmployeeTransaction(arg0);
        return;
      }
      try {
        com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO arg0_copy = (com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO)Util.copyObject(arg0, _orb());
        ((EligibilityService)_so.servant).insertIneligibleEmployeeTransaction(arg0_copy);
        return;
      } catch (Throwable ex1) {
        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex1, _orb());
        if (exCopy instanceof com.teldelor.pension.exception.SystemException)
          throw (com.teldelor.pension.exception.SystemException)exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }

    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
      OutputStream _os = (OutputStream) _request("insertIneligibleEmployeeTransaction", true);
      _os.write_value(arg0, class$com$teldelor$pension$service$eligibility$valueobject$IneligibleEmployeeTransactionVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$IneligibleEmployeeTransactionVO : (class$com$teldelor$pension$service$eligibility$valueobject$IneligibleEmployeeTransactionVO = class$("com.teldelor.pension.service.eligibility.valueobject.IneligibleEmployeeTransactionVO")));
      _invoke(_os);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
      _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
      String _id = _is.read_string();
      if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
      else throw new java.rmi.UnexpectedException(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rex) {
      insertIneligibleEmployeeTransaction(arg0);
      return;
    } catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    } finally {
      _releaseReply(_is);
    }

  }

  public void invokeEligibilityOrPlanEntryCalculation(com.teldelor.pension.service.employee.valueobject.Employee arg0, boolean arg1)
      throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    if (Util.isLocal(this)) {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("invokeEligibilityOrPlanEntryCalculation", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
      if (_so == null) {
        invokeEligibilityOrPlanEntryCalculation(arg0, arg1);
        return;
      }
      try {
        com.teldelor.pension.service.employee.valueobject.Employee arg0_copy = (com.teldelor.pension.service.employee.valueobject.Employee)Util.copyObject(arg0, _orb());
        // A primitive is already passed by value, so no ORB copy is needed.
        boolean arg1_copy = arg1;
        ((EligibilityService)_so.servant).invokeEligibilityOrPlanEntryCalculation(arg0_copy, arg1_copy);
        return;
      } catch (Throwable ex1) {
        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex1, _orb());
        if (exCopy instanceof com.teldelor.pension.exception.SystemException)
          throw (com.teldelor.pension.exception.SystemException)exCopy;
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }

    org.omg.CORBA_2_3.portable.InputStream _is = null;
    try {
      OutputStream _os = (OutputStream) _request("invokeEligibilityOrPlanEntryCalculation", true);
      // The Employee is written first and the boolean second. The server must read them in the
      // same order.
      _os.write_value(arg0, class$com$teldelor$pension$service$employee$valueobject$Employee != null ? class$com$teldelor$pension$service$employee$valueobject$Employee : (class$com$teldelor$pension$service$employee$valueobject$Employee = class$("com.teldelor.pension.service.employee.valueobject.Employee")));
      _os.write_boolean(arg1);
      _invoke(_os);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
      _is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
      String _id = _is.read_string();
      if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
        throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
      else throw new java.rmi.UnexpectedException(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rex) {
      invokeEligibilityOrPlanEntryCalculation(arg0, arg1);
      return;
    } catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    } finally {
      _releaseReply(_is);
    }

  }

  /**
   * Declares no application exceptions, so a caught Throwable is always wrapped. Any
   * ApplicationException id is unexpected.
   */
  public boolean isIdentical(javax.ejb.EJBObject arg0)
      throws java.rmi.RemoteException {
    if (Util.isLocal(this)) {
      // The local servant is checked against the EJBObject interface, not EligibilityService,
      // because this method comes from EJBObject.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
      if (_so == null) {
        return isIdentical(arg0);
      }
      try {
        javax.ejb.EJBObject arg0_copy = (javax.ejb.EJBObject)Util.copyObject(arg0, _orb());
        boolean result = ((EJBObject)_so.servant).isIdentical(arg0_copy);
        return result;
      } catch (Throwable ex1) {
        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex1, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }

    org.omg.CORBA.portable.InputStream _is = null;
    try {
      org.omg.CORBA.portable.OutputStream _os = (org.omg.CORBA.portable.OutputStream) _request("isIdentical", true);
      // The other EJBObject goes out as a remote reference, not as a value copy.
      Util.writeRemoteObject(_os, arg0);
      // Unlike the void methods, this reply carries the result, so _is is kept and released in
      // finally.
      _is = _invoke(_os);
      boolean result = _is.read_boolean();
      return result;
    } catch (org.omg.CORBA.portable.ApplicationException _aex) {
      _is = _aex.getInputStream();
      String _id = _is.read_string();
      throw new java.rmi.UnexpectedException(_id);
    } catch (org.omg.CORBA.portable.RemarshalException _rex) {
      // Remarshal: the call is sent again and its result is returned.
      boolean identical = isIdentical(arg0);
      return identical;
    } catch (org.omg.CORBA.SystemException ex) {
      throw Util.mapSystemException(ex);
    } finally {
      _releaseReply(_is);
    }

  }

}
