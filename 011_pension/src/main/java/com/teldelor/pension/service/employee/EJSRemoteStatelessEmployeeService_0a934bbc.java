/*
 * Forwards every EmployeeService call made on this remote object to an EmployeeServiceBean
 * instance that the EJB container supplies, wrapping each call in the same bracket. Each method
 * borrows an EJSDeployedSupport object from the container. It builds an argument array only when
 * doesJaccNeedsEJBArguments says the container needs the arguments, then passes that array and a
 * fixed method number to preInvoke, which hands back the bean to call. Declared checked exceptions
 * are recorded with setCheckedException and rethrown unchanged, a RemoteException is recorded as
 * unchecked, and any other Throwable is recorded and wrapped in a new RemoteException. A nested
 * finally calls postInvoke with the same number and then returns the support object; the numbers
 * run from 0 to 75 in declaration order, and the class keeps no fields of its own, so per-call
 * state lives only in that support object.
 */
package com.teldelor.pension.service.employee;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryReportData;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateRequestVO;
import com.teldelor.pension.service.employee.valueobject.DeferralEffectiveDateResultVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeFunctionShutdownVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingInfo;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO;
import com.teldelor.pension.service.employee.valueobject.TradeRestriction;
import com.teldelor.pension.service.par.valueobject.ContractAddressChangeVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The container field that every method reads is not declared in this class. Each public method
 * uses the same four container calls in the same order: getEJSDeployedSupport, preInvoke,
 * postInvoke and putEJSDeployedSupport. The only things that change between methods are the
 * argument array contents, the method number and the set of checked exceptions that pass through
 * unwrapped.
 */
public class EJSRemoteStatelessEmployeeService_0a934bbc extends EJSWrapper implements EmployeeService
{
  /**
   * Returns whatever EmployeeServiceBean.checkDIO returns for the given profile, contract, birth
   * date and participant flag; the wrapper adds no logic of its own. The result starts at false
   * and is replaced only when the bean call returns, so false is also what comes back if the bean
   * raised a RemoteException and postInvoke then completed without throwing.
   */
  public boolean checkDIO(Long profileId, Integer contractId, Date dateOfBirth, boolean isParticipant)
    throws RemoteException
  {
    // Borrowed for this single call only; the finally block gives it back through
    // putEJSDeployedSupport. In between it carries any exception recorded by the catch clauses to
    // postInvoke.
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      // Stays null unless the container reports that JACC authorization needs the call arguments,
      // so the boxing below is skipped entirely in the common case.
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = dateOfBirth;
        // A primitive cannot go into an Object array, so it is boxed here; isParticipant true
        // becomes a Boolean holding true at index 3, after the three reference arguments in
        // parameter order.
        _EJS_args[3] = new Boolean(isParticipant);
      }
      // Method number 0 identifies checkDIO to the container, and postInvoke below is given the
      // same 0. preInvoke returns the bean instance that serves this call, which is cast to
      // EmployeeServiceBean before use.
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 0, s, _EJS_args);
      // Gets the bean the original primitive isParticipant, not the boxed copy placed in the
      // argument array.
      _EJS_result = employeeServiceBean.checkDIO(profileId, contractId, dateOfBirth, isParticipant);
    }
    catch (RemoteException _ex)
    {
      // A RemoteException from the bean is recorded on s as unchecked and is not rethrown in this
      // block. Control goes on to the finally block, so postInvoke receives the recorded failure.
      // The method reaches its return with false only if postInvoke completes normally.
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      // Catches every other Throwable, including runtime exceptions and errors. The failure is
      // recorded before it is wrapped, so postInvoke sees the same failure that the caller will
      // receive.
      s.setUncheckedException(_ex);
      // The original throwable is kept as the cause of the new RemoteException, so callers can
      // reach it through getCause.
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      // The inner try/finally makes putEJSDeployedSupport run even if postInvoke itself throws, so
      // s goes back to the container on every path.
      try
      {
        // Runs after a normal return and after each catch clause, and gets the same method number
        // 0 that was given to preInvoke.
        this.container.postInvoke(this, 0, s);
      }
      finally
      {
        // Hands s back last; nothing in the method touches s after this call.
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Sends the profile, contract, activity type and from date to the bean under method number 1.
   * Unlike checkDIO, this method declares SystemException, which has its own catch clause so that
   * it reaches the caller as itself instead of wrapped in RemoteException.
   */
  public boolean determineEligibilityForReturnedMail(BigDecimal profileId, Integer contractId, String activityType, Date fromDate)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        // All four parameters are references, so none need boxing. The array holds the same
        // objects the caller passed, nulls included.
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = activityType;
        _EJS_args[3] = fromDate;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 1, s, _EJS_args);
      _EJS_result = employeeServiceBean.determineEligibilityForReturnedMail(profileId, contractId, activityType, fromDate);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      // Recorded as a checked exception and rethrown unchanged. This clause comes before the
      // Throwable clause, so a SystemException never gets wrapped. It also follows the
      // RemoteException clause, and the language would reject that order if SystemException were a
      // RemoteException subclass.
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 1, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Takes no arguments and uses method number 2. The bean's boolean is returned as is, and false
   * is left in place when the bean call does not return.
   */
  public boolean getTradeRestrictionTableAvailableStatus()
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // With no parameters, the array built for the container has length 0, so preInvoke
        // receives either null or an empty array, never a filled one.
        _EJS_args = new Object[0];
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 2, s, _EJS_args);
      _EJS_result = employeeServiceBean.getTradeRestrictionTableAvailableStatus();
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 2, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Sends three boxed identifiers to the bean under method number 3. Only RemoteException is
   * declared, so any other failure, checked or not, goes through the Throwable clause and reaches
   * the caller as a RemoteException that keeps the original as its cause.
   */
  public boolean hasDeferralMoney(Long profileId, Integer contractId, Long participantId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = participantId;
      }
      // Number 3 here must match the postInvoke call below so that the container can pair the two
      // halves of this call.
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 3, s, _EJS_args);
      _EJS_result = employeeServiceBean.hasDeferralMoney(profileId, contractId, participantId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 3, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Records a change-history detail through the bean under method number 4 and returns the bean's
   * boolean, or false if the bean call does not return. The same EmployeeChangeHistoryVO reference
   * goes both into the array and to the bean, so within this call both see one object.
   */
  public boolean insertChangeHistoryDetail(EmployeeChangeHistoryVO employeeChangeHistoryVO)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = employeeChangeHistoryVO;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 4, s, _EJS_args);
      _EJS_result = employeeServiceBean.insertChangeHistoryDetail(employeeChangeHistoryVO);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      // SystemException is the one declared checked type here; it passes through unchanged once it
      // has been recorded as checked on s.
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 4, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Has exactly the same parameter list and exception handling as insertChangeHistoryDetail, but
   * calls insertChangeHistoryEvent. The container tells the two apart only by method number 5
   * versus 4.
   */
  public boolean insertChangeHistoryEvent(EmployeeChangeHistoryVO employeeChangeHistoryVO)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = employeeChangeHistoryVO;
      }
      // Number 5 is passed here and again to postInvoke, matching this method's place in the
      // numbering order.
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 5, s, _EJS_args);
      _EJS_result = employeeServiceBean.insertChangeHistoryEvent(employeeChangeHistoryVO);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 5, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * The first of three isFunctionAvailableForParticipant overloads, taking only a contract and a
   * profile, under method number 6. Its result is the bean's boolean, or false when the bean call
   * does not return.
   */
  public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
      }
      // The overloads share a name, so the container can identify this one only by the number 6;
      // the three-argument form uses 7 and the four-argument form uses 8.
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 6, s, _EJS_args);
      _EJS_result = employeeServiceBean.isFunctionAvailableForParticipant(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 6, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Adds a FunctionCode to the check and uses method number 7. The enum value is placed in the
   * array at index 2 as a reference and can be null if the caller passes null.
   */
  public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.FunctionCode functionCode)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The array length follows the parameter count: 3 here, against 2 and 4 in the
        // neighbouring overloads.
        _EJS_args = new Object[3];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
        _EJS_args[2] = functionCode;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 7, s, _EJS_args);
      _EJS_result = employeeServiceBean.isFunctionAvailableForParticipant(contractId, profileId, functionCode);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 7, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * The widest isFunctionAvailableForParticipant overload, adding a TriggerType after the
   * FunctionCode, under method number 8. Both enum arguments pass through unchanged, and
   * SystemException is rethrown as itself.
   */
  public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.FunctionCode functionCode, EmployeeFunctionShutdownVO.TriggerType triggerType)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
        _EJS_args[2] = functionCode;
        _EJS_args[3] = triggerType;
      }
      // Number 8 marks the four-argument overload; postInvoke below receives the same value.
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 8, s, _EJS_args);
      _EJS_result = employeeServiceBean.isFunctionAvailableForParticipant(contractId, profileId, functionCode, triggerType);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 8, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns the bean's answer for a contract and profile pair under method number 9, defaulting to
   * false. SystemException passes through; every other non-remote failure is wrapped in
   * RemoteException.
   */
  public boolean isUserDummyParticipant(Integer contractId, Long profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 9, s, _EJS_args);
      _EJS_result = employeeServiceBean.isUserDummyParticipant(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 9, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Sends a plan-eligibility indicator update for a contract and profile, attributed to the given
   * user id and type, under method number 10. The boolean result comes straight from the bean.
   */
  public boolean updatePlanEligibleIndicator(int contractId, BigDecimal profileId, String userId, String userIdType, String planEligibleIndicator)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[5];
        // The primitive int contract id is boxed for the array only; for example, 12345 becomes an
        // Integer holding 12345 at index 0, while the bean still receives the plain int.
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = profileId;
        _EJS_args[2] = userId;
        _EJS_args[3] = userIdType;
        _EJS_args[4] = planEligibleIndicator;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 10, s, _EJS_args);
      _EJS_result = employeeServiceBean.updatePlanEligibleIndicator(contractId, profileId, userId, userIdType, planEligibleIndicator);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 10, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Fetches beneficiary designation data under method number 11, with the profile and contract
   * passed as Strings rather than numbers. The result starts at null, so null is returned if the
   * bean call does not complete and postInvoke does not throw.
   */
  public BeneficiaryDesignationData getBeneficiaryDesignationData(String profileId, String contractId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    BeneficiaryDesignationData _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 11, s, _EJS_args);
      _EJS_result = employeeServiceBean.getBeneficiaryDesignationData(profileId, contractId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 11, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Builds beneficiary report data from an untyped List and a contract id under method number 12.
   * The list goes to the bean and into the array as the same reference; the wrapper neither checks
   * nor copies its elements.
   */
  public BeneficiaryReportData getBeneficiaryReportData(List employeeDataList, Integer contractId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    BeneficiaryReportData _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = employeeDataList;
        _EJS_args[1] = contractId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 12, s, _EJS_args);
      _EJS_result = employeeServiceBean.getBeneficiaryReportData(employeeDataList, contractId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 12, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Looks up plan-entry details for one money type under method number 13. Only RemoteException is
   * declared, so a failure inside the bean reaches the caller either as a RemoteException or
   * wrapped in one.
   */
  public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId, int profileId, String moneyTypeId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    EmployeePlanEntryVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        // Both int ids are boxed as Integer for the array, in positions 0 and 1, ahead of the
        // String money type at 2.
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = new Integer(profileId);
        _EJS_args[2] = moneyTypeId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 13, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeePlanEntryDetails(contractId, profileId, moneyTypeId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 13, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Runs employee validation under method number 14 with three ignore flags and returns the bean's
   * EmployeeValidationErrors, or null. Here the SystemException clause comes before the
   * RemoteException clause. The reverse order elsewhere in this class shows the two types are
   * unrelated, so either order gives the same outcome.
   */
  public EmployeeValidationErrors validate(Employee employee, boolean ignoreSimilarSsn, boolean ignorePYOS, boolean ignoreFullyVested)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    EmployeeValidationErrors _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The three boolean flags become Boolean objects at indexes 1 to 3, after the Employee at
        // index 0.
        _EJS_args = new Object[4];
        _EJS_args[0] = employee;
        _EJS_args[1] = new Boolean(ignoreSimilarSsn);
        _EJS_args[2] = new Boolean(ignorePYOS);
        _EJS_args[3] = new Boolean(ignoreFullyVested);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 14, s, _EJS_args);
      _EJS_result = employeeServiceBean.validate(employee, ignoreSimilarSsn, ignorePYOS, ignoreFullyVested);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 14, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Reads an address by contract number and participant identifier under method number 15. The
   * AddressVO result defaults to null and is returned exactly as the bean produced it.
   */
  public AddressVO getAddressByParticipantIdentifier(int contractNumber, String participantIdentifier)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    AddressVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        // The int contract number is boxed at index 0; the identifier String at index 1 is passed
        // as is.
        _EJS_args[0] = new Integer(contractNumber);
        _EJS_args[1] = participantIdentifier;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 15, s, _EJS_args);
      _EJS_result = employeeServiceBean.getAddressByParticipantIdentifier(contractNumber, participantIdentifier);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 15, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Reads an address by profile id and contract under method number 16. The long profile id
   * becomes a Long and the int contract becomes an Integer, so the array holds two wrapper
   * objects.
   */
  public AddressVO getAddressByProfileId(long profileId, int contractId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    AddressVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = new Long(profileId);
        _EJS_args[1] = new Integer(contractId);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 16, s, _EJS_args);
      _EJS_result = employeeServiceBean.getAddressByProfileId(profileId, contractId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 16, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Adds an end timestamp to the profile-based address lookup and uses method number 17, which
   * sets it apart from the two-argument overload's 16. The Timestamp reference sits at index 2 and
   * may be null if the caller passes null.
   */
  public AddressVO getAddressByProfileId(long profileId, int contractNumber, Timestamp endTS)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    AddressVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = new Long(profileId);
        _EJS_args[1] = new Integer(contractNumber);
        _EJS_args[2] = endTS;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 17, s, _EJS_args);
      _EJS_result = employeeServiceBean.getAddressByProfileId(profileId, contractNumber, endTS);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 17, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Asks the bean for a new deferral effective date given a request object, under method number
   * 18. SystemException is caught first and rethrown as is; the DeferralEffectiveDateResultVO
   * defaults to null.
   */
  public DeferralEffectiveDateResultVO getNewDeferralEffectiveDate(DeferralEffectiveDateRequestVO deferralEffectiveDateRequest)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    DeferralEffectiveDateResultVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = deferralEffectiveDateRequest;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 18, s, _EJS_args);
      _EJS_result = employeeServiceBean.getNewDeferralEffectiveDate(deferralEffectiveDateRequest);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 18, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns an Employee with vesting data for a profile, contract and as-of date, under method
   * number 19. All three arguments are already wrapper or Date references, so the array is filled
   * without boxing.
   */
  public Employee getEmployeeAndVestingByProfileId(Long profileId, Integer contractId, Date asOfDate)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = asOfDate;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 19, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeAndVestingByProfileId(profileId, contractId, asOfDate);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 19, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Loads an Employee by a BigDecimal participant id under method number 20. SystemException
   * propagates unchanged, and the result stays null when the bean call does not return.
   */
  public Employee getEmployeeByParticipantId(BigDecimal participantId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = participantId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 20, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeByParticipantId(participantId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 20, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Loads an Employee by profile, contract and as-of date under method number 21. It takes the
   * same arguments as method 19 but calls getEmployeeByProfileId, and it declares only
   * RemoteException.
   */
  public Employee getEmployeeByProfileId(Long profileId, Integer contractId, Date asOfDate)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = asOfDate;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 21, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeByProfileId(profileId, contractId, asOfDate);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 21, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Sends an Employee update tagged with an event type, source function and application id under
   * method number 22. It returns the Employee the bean gives back, which may be a different object
   * from the one passed in.
   */
  public Employee updateEmployee(Employee employee, String eventTypeCode, String sourceFunctionCode, String applicationId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Four references fill the array in parameter order; index 1 here holds the event type
        // code.
        _EJS_args = new Object[4];
        _EJS_args[0] = employee;
        _EJS_args[1] = eventTypeCode;
        _EJS_args[2] = sourceFunctionCode;
        _EJS_args[3] = applicationId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 22, s, _EJS_args);
      _EJS_result = employeeServiceBean.updateEmployee(employee, eventTypeCode, sourceFunctionCode, applicationId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 22, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * A second updateEmployee overload under method number 23, identified by its trailing long
   * updater profile id. In its array, index 1 holds the application id, whereas method 22 puts the
   * event type code there.
   */
  public Employee updateEmployee(Employee employee, String applicationId, String userTypeCode, long updaterProfileId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = employee;
        _EJS_args[1] = applicationId;
        _EJS_args[2] = userTypeCode;
        // The updater profile id is the only primitive here; it is boxed to a Long at index 3.
        _EJS_args[3] = new Long(updaterProfileId);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 23, s, _EJS_args);
      _EJS_result = employeeServiceBean.updateEmployee(employee, applicationId, userTypeCode, updaterProfileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 23, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Validates and then updates an Employee under method number 24, with eight arguments.
   * EmployeeValidationException and SystemException each have their own clause, are recorded as
   * checked and rethrown as themselves. Any other non-remote failure is wrapped in
   * RemoteException.
   */
  public Employee validateAndUpdateEmployee(Employee employee, String applicationId, boolean ignoreWarning, boolean ignoreSimilarSsn, long updaterProfileId, boolean ignorePYOS, boolean ignoreFullyVested, String userTypeCode)
    throws EmployeeValidationException, SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[8];
        _EJS_args[0] = employee;
        _EJS_args[1] = applicationId;
        // Boxing follows parameter positions: Booleans at indexes 2, 3, 5 and 6, a Long at 4, and
        // references at 0, 1 and 7. For example, updaterProfileId 42 becomes a Long holding 42 at
        // index 4.
        _EJS_args[2] = new Boolean(ignoreWarning);
        _EJS_args[3] = new Boolean(ignoreSimilarSsn);
        _EJS_args[4] = new Long(updaterProfileId);
        _EJS_args[5] = new Boolean(ignorePYOS);
        _EJS_args[6] = new Boolean(ignoreFullyVested);
        _EJS_args[7] = userTypeCode;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 24, s, _EJS_args);
      _EJS_result = employeeServiceBean.validateAndUpdateEmployee(employee, applicationId, ignoreWarning, ignoreSimilarSsn, updaterProfileId, ignorePYOS, ignoreFullyVested, userTypeCode);
    }
    catch (EmployeeValidationException _ex)
    {
      // This clause is listed before the SystemException clause; the class gives no sign that
      // either type extends the other.
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 24, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Finds employee details by an identifier String under method number 25. The boolean ssn flag
   * goes to the bean unchanged and into the array as a Boolean at index 2.
   */
  public EmployeeDetailVO getEmployeeByIdentifier(String employeeIdentifier, Integer contractId, boolean ssn)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    EmployeeDetailVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = employeeIdentifier;
        _EJS_args[1] = contractId;
        _EJS_args[2] = new Boolean(ssn);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 25, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeByIdentifier(employeeIdentifier, contractId, ssn);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 25, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Reads last-updated details for a profile and contract under method number 26. The
   * EmployeeDetailVO result is null unless the bean returns.
   */
  public EmployeeDetailVO getEmployeeLastUpdatedInfo(Long profileId, Integer contractId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    EmployeeDetailVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 26, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeLastUpdatedInfo(profileId, contractId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 26, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Reads notification mail data for one profile and contract under method number 27. The activity
   * type codes travel as a single String, and the wrapper neither splits nor inspects it.
   */
  public EmployeeNotificationMail getEmployeeNotificationMailByActivityType(Long profileId, Integer contractId, String activityTypeCodes)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    EmployeeNotificationMail _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = activityTypeCodes;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 27, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeNotificationMailByActivityType(profileId, contractId, activityTypeCodes);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 27, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Retrieves vesting information under method number 28 and has the widest set of flags among the
   * read methods. The VestingType enum sits at index 3, and the three boolean options become
   * Booleans at indexes 4 to 6, all in parameter order.
   */
  public EmployeeVestingInfo getEmployeeVestingInfo(Long profileId, Integer contractId, Date asOfDate, EmployeeVestingInfo.VestingType vestingType, boolean retrieveNonCurrentStatuses, boolean retrieveCurrentVYOSOnly, boolean returnEmptyFullyVestedIfNotFoundInDB)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    EmployeeVestingInfo _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The array size of 7 matches the seven parameters one for one; a new parameter would need
        // both a larger array and a new slot assignment.
        _EJS_args = new Object[7];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = asOfDate;
        _EJS_args[3] = vestingType;
        _EJS_args[4] = new Boolean(retrieveNonCurrentStatuses);
        _EJS_args[5] = new Boolean(retrieveCurrentVYOSOnly);
        _EJS_args[6] = new Boolean(returnEmptyFullyVestedIfNotFoundInDB);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 28, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeVestingInfo(profileId, contractId, asOfDate, vestingType, retrieveNonCurrentStatuses, retrieveCurrentVYOSOnly, returnEmptyFullyVestedIfNotFoundInDB);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 28, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Fetches a ParticipantContractVO under method number 29. The int contract id is boxed at index
   * 0 and the BigDecimal profile id is placed at index 1 as is.
   */
  public ParticipantContractVO getParticipantContractVO(int contractId, BigDecimal profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    ParticipantContractVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = profileId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 29, s, _EJS_args);
      _EJS_result = employeeServiceBean.getParticipantContractVO(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 29, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns mailing-address change history for a contract between two timestamps under method
   * number 30. The timestamps pass through unchanged, so an empty or reversed range is left for
   * the bean to handle.
   */
  public ParticipantMailingAddressChangeDetailsVO getPptMailingAddressChangeHistory(int contractId, Timestamp startTs, Timestamp endTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    ParticipantMailingAddressChangeDetailsVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = startTs;
        _EJS_args[2] = endTs;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 30, s, _EJS_args);
      _EJS_result = employeeServiceBean.getPptMailingAddressChangeHistory(contractId, startTs, endTs);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 30, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Reads a trade restriction for a participant, proposal and effective date under method number
   * 31. Only RemoteException is declared, so a failure inside the bean can reach the caller only
   * as a RemoteException.
   */
  public TradeRestriction getGatewayTradeRestriction(Long participantId, Integer proposalNumber, Date effectiveDate)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    TradeRestriction _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = participantId;
        _EJS_args[1] = proposalNumber;
        _EJS_args[2] = effectiveDate;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 31, s, _EJS_args);
      _EJS_result = employeeServiceBean.getGatewayTradeRestriction(participantId, proposalNumber, effectiveDate);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 31, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Looks up the last processed item for contract address changes on a run date and process id,
   * under method number 32. SystemException is caught first and rethrown as is.
   */
  public ContractAddressChangeVO getLastProcessedItemForContractAddressChanges(Date runDate, String processId)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    ContractAddressChangeVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = runDate;
        _EJS_args[1] = processId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 32, s, _EJS_args);
      _EJS_result = employeeServiceBean.getLastProcessedItemForContractAddressChanges(runDate, processId);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 32, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns a change-history count under method number 33. The result starts at 0, so a call that
   * ends without the bean returning also yields 0, the same value as an empty count. Here the
   * column name comes before the table name, the reverse of method 44.
   */
  public int getEmployeeChangeHistoryCount(int contractId, BigDecimal profileId, String columnName, String tableName)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    int _EJS_result = 0;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        // The contract id is boxed at index 0; the BigDecimal profile id and both Strings follow
        // at indexes 1 to 3.
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = profileId;
        _EJS_args[2] = columnName;
        _EJS_args[3] = tableName;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 33, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeChangeHistoryCount(contractId, profileId, columnName, tableName);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 33, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Inserts notification mail rows for a list of participants up to an end timestamp under method
   * number 34. It returns the bean's int, which defaults to 0.
   */
  public int insertEmployeeNotificationMailData(List participantDataListForMailNotification, Timestamp endTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    int _EJS_result = 0;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = participantDataListForMailNotification;
        _EJS_args[1] = endTs;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 34, s, _EJS_args);
      _EJS_result = employeeServiceBean.insertEmployeeNotificationMailData(participantDataListForMailNotification, endTs);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 34, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Updates an address found by contract number and participant identifier under method number 35.
   * It returns the bean's int, or 0 when the bean call does not return. The AddressVO is handed to
   * the bean as the same reference the caller passed.
   */
  public int updateAddressByParticipantIdentifier(int contractNumber, String participantIdentifier, AddressVO vo, String applicationId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    int _EJS_result = 0;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = new Integer(contractNumber);
        _EJS_args[1] = participantIdentifier;
        _EJS_args[2] = vo;
        _EJS_args[3] = applicationId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 35, s, _EJS_args);
      _EJS_result = employeeServiceBean.updateAddressByParticipantIdentifier(contractNumber, participantIdentifier, vo, applicationId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 35, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Updates an address found by profile id and contract under method number 36. The long and int
   * keys are boxed at indexes 0 and 1 for the array, while the bean receives them as primitives.
   */
  public int updateAddressByProfileId(long profileId, int contractNumber, AddressVO vo, String applicationId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    int _EJS_result = 0;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = new Long(profileId);
        _EJS_args[1] = new Integer(contractNumber);
        _EJS_args[2] = vo;
        _EJS_args[3] = applicationId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 36, s, _EJS_args);
      _EJS_result = employeeServiceBean.updateAddressByProfileId(profileId, contractNumber, vo, applicationId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 36, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns an employment status String for a contract and profile under method number 37. Both
   * ids are ints here and are boxed as Integers at indexes 0 and 1.
   */
  public String getEmploymentStatusWithGreatestEffectiveDate(int contractId, int profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    String _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = new Integer(profileId);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 37, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmploymentStatusWithGreatestEffectiveDate(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 37, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Takes no arguments and returns a timestamp as a String under method number 38. The container
   * receives either null or an empty array, and the String result defaults to null.
   */
  public String getLastProcessedEmpNotificationMailTimestamp()
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    String _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[0];
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 38, s, _EJS_args);
      _EJS_result = employeeServiceBean.getLastProcessedEmpNotificationMailTimestamp();
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 38, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Looks up a profile id as a String from a Long participant id and an int contract number, under
   * method number 39. Only the contract number needs boxing.
   */
  public String getProfileIdByParticipantId(Long participantId, int contractNumber)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    String _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = participantId;
        _EJS_args[1] = new Integer(contractNumber);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 39, s, _EJS_args);
      _EJS_result = employeeServiceBean.getProfileIdByParticipantId(participantId, contractNumber);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 39, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns a vested balance total as a BigDecimal under method number 40. Null remains the result
   * when the bean call does not return and postInvoke completes.
   */
  public BigDecimal getVestedBalanceTotal(Integer contractId, Long profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    BigDecimal _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 40, s, _EJS_args);
      _EJS_result = employeeServiceBean.getVestedBalanceTotal(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 40, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Asks the bean for an end timestamp a given number of business days after a start date, under
   * method number 41. The wrapper does no date arithmetic itself; it only forwards the two values.
   */
  public Timestamp determineFunctionShutdownEndDateByBusinessDays(Date startDate, int numberOfBusinessDays)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Timestamp _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = startDate;
        // The day count is boxed here; for example, 5 becomes an Integer holding 5 at index 1.
        // Negative or zero counts are forwarded unchanged.
        _EJS_args[1] = new Integer(numberOfBusinessDays);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 41, s, _EJS_args);
      _EJS_result = employeeServiceBean.determineFunctionShutdownEndDateByBusinessDays(startDate, numberOfBusinessDays);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 41, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns a shutdown end Timestamp for a contract, profile, function code and trigger type under
   * method number 42. It takes the same four arguments as the widest
   * isFunctionAvailableForParticipant overload, in the same order.
   */
  public Timestamp getShutdownEndTime(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.FunctionCode functionCode, EmployeeFunctionShutdownVO.TriggerType triggerType)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Timestamp _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
        _EJS_args[2] = functionCode;
        _EJS_args[3] = triggerType;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 42, s, _EJS_args);
      _EJS_result = employeeServiceBean.getShutdownEndTime(contractId, profileId, functionCode, triggerType);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 42, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns plan-entry details for every money type as an untyped Collection under method number
   * 43. It is the counterpart of method 13, which needs a single money type id.
   */
  public Collection getEmployeePlanEntryDetailsForAllMoneyTypes(int contractId, int profileId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Collection _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = new Integer(profileId);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 43, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 43, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns the latest change-history create date under method number 44. Here the table name
   * comes before the column name, the reverse of getEmployeeChangeHistoryCount, so arguments must
   * not be reused positionally between the two.
   */
  public Date getLatestEmployeeChangeHistCreateDate(int contractId, Long profileId, String tableName, String columnName)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Date _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = profileId;
        _EJS_args[2] = tableName;
        _EJS_args[3] = columnName;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 44, s, _EJS_args);
      _EJS_result = employeeServiceBean.getLatestEmployeeChangeHistCreateDate(contractId, profileId, tableName, columnName);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 44, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Lists contracts eligible for address changes under method number 45. All four timestamps
   * travel as Strings, and only the starting contract id is boxed, at index 0.
   */
  public List getEligibleContractsForAddressChanges(int startContractId, String currentProcessedStartTs, String currentProcessedEndTs, String lastProcessedStartTs, String lastProcessedEndTs, String currentStatus)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The six slots follow the parameter order exactly: the start contract id, then current
        // start and end, last start and end, and status.
        _EJS_args = new Object[6];
        _EJS_args[0] = new Integer(startContractId);
        _EJS_args[1] = currentProcessedStartTs;
        _EJS_args[2] = currentProcessedEndTs;
        _EJS_args[3] = lastProcessedStartTs;
        _EJS_args[4] = lastProcessedEndTs;
        _EJS_args[5] = currentStatus;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 45, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEligibleContractsForAddressChanges(startContractId, currentProcessedStartTs, currentProcessedEndTs, lastProcessedStartTs, lastProcessedEndTs, currentStatus);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 45, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Takes no arguments and returns the bean's notification mail list under method number 46. It is
   * null if the bean call does not return.
   */
  public List getEmpNotificationMailDataList()
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[0];
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 46, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmpNotificationMailDataList();
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 46, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns census change history between two timestamps for a contract under method number 47.
   * The int contract number comes last and is boxed at index 2.
   */
  public List getEmployeeCensusChangeHistory(Timestamp startTime, Timestamp endTime, int contractNumber)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = startTime;
        _EJS_args[1] = endTime;
        _EJS_args[2] = new Integer(contractNumber);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 47, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeCensusChangeHistory(startTime, endTime, contractNumber);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 47, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns change history for a profile and contract after a timestamp given as a Long, under
   * method number 48. The Long is placed at index 2 as is.
   */
  public List getEmployeeChangeHistory(Long profileId, Integer contractId, Long changeTimeStamp)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = changeTimeStamp;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 48, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeChangeHistory(profileId, contractId, changeTimeStamp);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 48, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns the current and previous change-history entries for a profile and contract under
   * method number 49, as an untyped List from the bean.
   */
  public List getEmployeeChangeHistoryCurrentAndPrevious(Long profileId, Integer contractId)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 49, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeChangeHistoryCurrentAndPrevious(profileId, contractId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 49, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Lists employees whose eligible indicator needs updating for one contract, under method number
   * 50. The single int argument is boxed as an Integer at index 0.
   */
  public List getEmployeesForEligibleIndicatorUpdate(int contractId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = new Integer(contractId);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 50, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeesForEligibleIndicatorUpdate(contractId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 50, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Fetches participant data for notification activities within a timestamp window under method
   * number 51. SystemException passes through unchanged.
   */
  public List getParticipantDataForEmployeeNotificationActivities(Timestamp startTs, Timestamp endTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = startTs;
        _EJS_args[1] = endTs;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 51, s, _EJS_args);
      _EJS_result = employeeServiceBean.getParticipantDataForEmployeeNotificationActivities(startTs, endTs);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 51, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns a List for a long transaction id under method number 52. The id is boxed as a Long,
   * for example 900 becomes a Long holding 900 at index 0.
   */
  public List getParticipantIdMoneyType(long transactionId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = new Long(transactionId);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 52, s, _EJS_args);
      _EJS_result = employeeServiceBean.getParticipantIdMoneyType(transactionId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 52, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns the participant ids linked to an SSN string under method number 53. The value goes
   * into the JACC array as is whenever that array is built, so anything that inspects the array
   * sees it.
   */
  public List getParticipantIds(String SSN)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = SSN;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 53, s, _EJS_args);
      _EJS_result = employeeServiceBean.getParticipantIds(SSN);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 53, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns a Map of part-time plan-entry data for a contract and profile under method number 54,
   * built entirely by the bean.
   */
  public Map getAllPartTimeEmployeePlanEntryList(int contractId, BigDecimal profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Map _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = profileId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 54, s, _EJS_args);
      _EJS_result = employeeServiceBean.getAllPartTimeEmployeePlanEntryList(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 54, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Takes no arguments and returns the bean's status Map under method number 55. Only
   * RemoteException is declared.
   */
  public Map getEmployeeStatusList()
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Map _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[0];
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 55, s, _EJS_args);
      _EJS_result = employeeServiceBean.getEmployeeStatusList();
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 55, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * Returns a Map of plan year-to-date hours for a contract and profile under method number 56.
   * SystemException is rethrown as itself.
   */
  public Map getPlanYTDHours(int contractId, BigDecimal profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    Map _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = profileId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 56, s, _EJS_args);
      _EJS_result = employeeServiceBean.getPlanYTDHours(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 56, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }return _EJS_result;
  }

  /**
   * The first void method, under method number 57, so there is no result variable and nothing to
   * default. EmployeeValidationException and ContractLevelProblemInApollo are recorded as checked
   * and rethrown. A RemoteException is recorded as unchecked, and the method then ends normally
   * unless postInvoke throws.
   */
  public void autoEnrollEmployee(long profileId, int contractId, String planEntryDate, boolean firstTime)
    throws RemoteException, EmployeeValidationException, ContractLevelProblemInApollo
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The long, int and boolean arguments are boxed at indexes 0, 1 and 3; the plan entry date
        // String sits at index 2.
        _EJS_args = new Object[4];
        _EJS_args[0] = new Long(profileId);
        _EJS_args[1] = new Integer(contractId);
        _EJS_args[2] = planEntryDate;
        _EJS_args[3] = new Boolean(firstTime);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 57, s, _EJS_args);
      employeeServiceBean.autoEnrollEmployee(profileId, contractId, planEntryDate, firstTime);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (EmployeeValidationException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (ContractLevelProblemInApollo _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 57, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Creates an event shutdown for a contract and profile with a trigger type under method number
   * 58. This void call returns nothing and lets only SystemException through unwrapped.
   */
  public void createEmployeeEventShutDown(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.TriggerType triggerType)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
        _EJS_args[2] = triggerType;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 58, s, _EJS_args);
      employeeServiceBean.createEmployeeEventShutDown(contractId, profileId, triggerType);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 58, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * The four-argument createEmployeeEventShutDown overload under method number 59. The trailing
   * doExtend boolean is boxed at index 3 and sent to the bean as a primitive.
   */
  public void createEmployeeEventShutDown(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.TriggerType triggerType, boolean doExtend)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
        _EJS_args[2] = triggerType;
        _EJS_args[3] = new Boolean(doExtend);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 59, s, _EJS_args);
      employeeServiceBean.createEmployeeEventShutDown(contractId, profileId, triggerType, doExtend);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 59, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Creates or updates a plan-entry record from the given VO under method number 60. Only
   * RemoteException is declared, so any other failure is wrapped with the original kept as its
   * cause.
   */
  public void createOrUpdateEmployeePlanEntryDetail(EmployeePlanEntryVO employeePlanEntryVO)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = employeePlanEntryVO;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 60, s, _EJS_args);
      employeeServiceBean.createOrUpdateEmployeePlanEntryDetail(employeePlanEntryVO);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 60, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Creates or updates a long-term part-time assessment plan-entry record under method number 61.
   * It carries the VO plus four audit Strings for user id, user type, channel and function, none
   * of which need boxing.
   */
  public void createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(EmployeePlanEntryVO employeePlanEntryVO, String userId, String userIdType, String psSourceChannelCode, String psSourceFunctionCodeEes)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[5];
        _EJS_args[0] = employeePlanEntryVO;
        _EJS_args[1] = userId;
        _EJS_args[2] = userIdType;
        _EJS_args[3] = psSourceChannelCode;
        _EJS_args[4] = psSourceFunctionCodeEes;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 61, s, _EJS_args);
      employeeServiceBean.createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(employeePlanEntryVO, userId, userIdType, psSourceChannelCode, psSourceFunctionCodeEes);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 61, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Extends an event shutdown for a contract and profile under method number 62, with no trigger
   * type given.
   */
  public void extendEmployeeEventShutDown(Integer contractId, Long profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 62, s, _EJS_args);
      employeeServiceBean.extendEmployeeEventShutDown(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 62, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * The overload that also takes a TriggerType, under method number 63. The enum goes to the bean
   * unchanged at index 2.
   */
  public void extendEmployeeEventShutDown(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.TriggerType triggerType)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
        _EJS_args[2] = triggerType;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 63, s, _EJS_args);
      employeeServiceBean.extendEmployeeEventShutDown(contractId, profileId, triggerType);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 63, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Inserts progress status for a contract address-change run under method number 64. All four
   * arguments are Strings, including the item number and both timestamps. SystemException is
   * caught before RemoteException and rethrown unchanged.
   */
  public void insertProcessProgressStatusForContractAddressChanges(String ItemNumber, String processId, String currentProcessedStartTs, String currentProcessedEndTs)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = ItemNumber;
        _EJS_args[1] = processId;
        _EJS_args[2] = currentProcessedStartTs;
        _EJS_args[3] = currentProcessedEndTs;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 64, s, _EJS_args);
      employeeServiceBean.insertProcessProgressStatusForContractAddressChanges(ItemNumber, processId, currentProcessedStartTs, currentProcessedEndTs);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 64, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Opts an employee back in by contract, plan entry date and SSN under method number 65. It lets
   * the same two checked exceptions through as autoEnrollEmployee, and the int contract id is the
   * only value boxed.
   */
  public void optBackInEmployee(int contractId, Date planEntryDate, String ssn)
    throws RemoteException, EmployeeValidationException, ContractLevelProblemInApollo
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = planEntryDate;
        _EJS_args[2] = ssn;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 65, s, _EJS_args);
      employeeServiceBean.optBackInEmployee(contractId, planEntryDate, ssn);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (EmployeeValidationException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (ContractLevelProblemInApollo _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 65, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Processes a request under method number 66 with ten arguments, the most in this class.
   * isInternal and processedTimestamp are already wrapper types and may arrive null. createdTS,
   * instructionNo and approve are primitives, so their boxed forms at indexes 2, 3 and 9 are never
   * null.
   */
  public void processACIRequest(String contractNumber, String profileId, long createdTS, int instructionNo, Long userId, Boolean isInternal, Long processedTimestamp, String source, String remarks, boolean approve)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Index order matches parameter order; for example, approve false becomes a Boolean
        // holding false in the last slot, index 9.
        _EJS_args = new Object[10];
        _EJS_args[0] = contractNumber;
        _EJS_args[1] = profileId;
        _EJS_args[2] = new Long(createdTS);
        _EJS_args[3] = new Integer(instructionNo);
        _EJS_args[4] = userId;
        _EJS_args[5] = isInternal;
        _EJS_args[6] = processedTimestamp;
        _EJS_args[7] = source;
        _EJS_args[8] = remarks;
        _EJS_args[9] = new Boolean(approve);
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 66, s, _EJS_args);
      employeeServiceBean.processACIRequest(contractNumber, profileId, createdTS, instructionNo, userId, isInternal, processedTimestamp, source, remarks, approve);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 66, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Removes future-dated plan entry data for a contract's employees of one money type under method
   * number 67. The user id and type travel as Strings, and only RemoteException is declared.
   */
  public void removeFutureDatedPEDForEmployees(int contractNumber, String moneyType, String userId, String userIdType)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = new Integer(contractNumber);
        _EJS_args[1] = moneyType;
        _EJS_args[2] = userId;
        _EJS_args[3] = userIdType;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 67, s, _EJS_args);
      employeeServiceBean.removeFutureDatedPEDForEmployees(contractNumber, moneyType, userId, userIdType);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 67, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Saves beneficiary designation data under method number 68. The data object returned by
   * getBeneficiaryDesignationData has the same type and can be passed straight back here.
   */
  public void saveBeneficiaryDesignationData(BeneficiaryDesignationData beneficiaryDesignationData)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = beneficiaryDesignationData;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 68, s, _EJS_args);
      employeeServiceBean.saveBeneficiaryDesignationData(beneficiaryDesignationData);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 68, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Updates an employee id for a profile and contract under method number 69. The acting user's
   * long profile id is boxed at index 3, between the employee id and the user type code.
   */
  public void updateEmployeeId(Long profileId, Integer contractId, String employeeId, long userProfileId, String userTypeCode, String sourceChannelCode)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[6];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = employeeId;
        _EJS_args[3] = new Long(userProfileId);
        _EJS_args[4] = userTypeCode;
        _EJS_args[5] = sourceChannelCode;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 69, s, _EJS_args);
      employeeServiceBean.updateEmployeeId(profileId, contractId, employeeId, userProfileId, userTypeCode, sourceChannelCode);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 69, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Marks notification processing time under method number 70. Here profileId is an int, not the
   * Long used elsewhere, and both ints are boxed as Integers at indexes 0 and 1.
   */
  public void updateEmployeeNotificationProcessedTs(int profileId, int contractId, Timestamp processedTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = new Integer(profileId);
        _EJS_args[1] = new Integer(contractId);
        _EJS_args[2] = processedTs;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 70, s, _EJS_args);
      employeeServiceBean.updateEmployeeNotificationProcessedTs(profileId, contractId, processedTs);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 70, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Writes vesting information back through the bean under method number 71. The single
   * EmployeeVestingInfo goes to the bean as the caller's reference, so it is the same type
   * getEmployeeVestingInfo returns.
   */
  public void updateEmployeeVestingInfo(EmployeeVestingInfo vestingInfo)
    throws RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = vestingInfo;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 71, s, _EJS_args);
      employeeServiceBean.updateEmployeeVestingInfo(vestingInfo);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 71, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Updates an employer-provided email address under method number 72. It carries seven reference
   * arguments: profile, contract, the address, channel, confirmed indicator, user id and user
   * type. None need boxing, and SystemException passes through unchanged.
   */
  public void updateEmployerProvidedEmailAddress(Long profileId, Integer contractId, String employerProvidedEmailAddress, String sourceChannelCode, String confirmedIndicator, String userId, String userTypeCode)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[7];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = employerProvidedEmailAddress;
        _EJS_args[3] = sourceChannelCode;
        _EJS_args[4] = confirmedIndicator;
        _EJS_args[5] = userId;
        _EJS_args[6] = userTypeCode;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 72, s, _EJS_args);
      employeeServiceBean.updateEmployerProvidedEmailAddress(profileId, contractId, employerProvidedEmailAddress, sourceChannelCode, confirmedIndicator, userId, userTypeCode);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 72, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Records the last notification mail timestamp under method number 73. The single Timestamp
   * argument is placed at index 0 and forwarded unchanged.
   */
  public void updateLastSecurityActivityEmpNotificationMailTs(Timestamp endTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = endTs;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 73, s, _EJS_args);
      employeeServiceBean.updateLastSecurityActivityEmpNotificationMailTs(endTs);
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 73, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Updates address-change progress from a ContractAddressChangeVO under method number 74. The
   * container tells it apart from the five-argument overload below only by its number.
   */
  public void updateProcessProgressStatusForContractAddressChanges(ContractAddressChangeVO addChngVO, String processId)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = addChngVO;
        _EJS_args[1] = processId;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 74, s, _EJS_args);
      employeeServiceBean.updateProcessProgressStatusForContractAddressChanges(addChngVO, processId);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 74, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * The overload that takes the last processed item as an int plus status, process id and two
   * String timestamps, under method number 75, the highest number in the class. Its int argument
   * is the only one boxed.
   */
  public void updateProcessProgressStatusForContractAddressChanges(int lastProcessedItem, String statusCode, String processId, String processedStartTs, String processedEndTs)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean employeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[5];
        // The int last-processed item becomes an Integer at index 0, for example 17 becomes an
        // Integer holding 17.
        _EJS_args[0] = new Integer(lastProcessedItem);
        _EJS_args[1] = statusCode;
        _EJS_args[2] = processId;
        _EJS_args[3] = processedStartTs;
        _EJS_args[4] = processedEndTs;
      }
      employeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 75, s, _EJS_args);
      employeeServiceBean.updateProcessProgressStatusForContractAddressChanges(lastProcessedItem, statusCode, processId, processedStartTs, processedEndTs);
    }
    catch (SystemException _ex)
    {
      s.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      s.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      s.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 75, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Has an empty no-argument body and sets no state of its own. Everything the methods need
   * arrives through the container field, which this class does not declare.
   */
  public EJSRemoteStatelessEmployeeService_0a934bbc()
    throws RemoteException
  {
  }
}
