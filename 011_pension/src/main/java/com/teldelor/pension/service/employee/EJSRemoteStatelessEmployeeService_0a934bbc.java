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
 * Remote-facing wrapper that implements EmployeeService by passing each call to an
 * EmployeeServiceBean obtained from the container. Every call is bracketed by preInvoke and
 * postInvoke, and each method uses its own fixed index in declaration order, from 0 to 75.
 * Overloads get separate indices. No field holds a bean, so an instance lives only in the local
 * variable of a single call.
 */
public class EJSRemoteStatelessEmployeeService_0a934bbc extends EJSWrapper implements EmployeeService
{
  /**
   * Index 0. Passes the call to the bean's checkDIO. Only RemoteException is declared, so any
   * other failure from the bean reaches the caller as a RemoteException whose cause is the
   * original throwable.
   */
  public boolean checkDIO(Long profileId, Integer contractId, Date dateOfBirth, boolean isParticipant)
    throws RemoteException
  {
    // The support object is fetched before the try so the finally block always has one to hand
    // back. If this fetch throws, none of the code below runs.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    // The default is needed so the variable is definitely assigned where it is returned after the
    // finally block.
    boolean _EJS_result = false;
    try
    {
      // Stays null unless the container asks for the arguments, so the usual path does no
      // allocation and no boxing.
      Object[] _EJS_args = (Object[])null;
      // When built, the array must match the signature in count and order, because preInvoke
      // receives it as this call's arguments. Object parameters go in as they are, including null.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = dateOfBirth;
        // Object[] holds only references, so the primitive is boxed. Each call allocates a new
        // Boolean.
        _EJS_args[3] = new Boolean(isParticipant);
      }
      // The index given here must equal the one given to postInvoke below, or the two would
      // bracket different methods. If preInvoke throws, the bean is not called, but the finally
      // block still runs postInvoke.
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 0, localEJSDeployedSupport, _EJS_args);
      // The bean gets the original primitive, not the boxed copy from the argument array.
      _EJS_result = localEmployeeServiceBean.checkDIO(profileId, contractId, dateOfBirth, isParticipant);
    }
    catch (RemoteException _ex)
    {
      // A RemoteException from the bean is recorded with the support object as an unchecked
      // exception.
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      // Runtime exceptions and errors are recorded as unchecked, then wrapped so the caller sees
      // only what this method declares. This clause must stay last, because a clause for a
      // narrower type placed after it would not compile.
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        // Runs on every exit, normal or exceptional, with the same index that preInvoke used.
        this.container.postInvoke(this, 0, localEJSDeployedSupport);
      }
      finally
      {
        // The inner finally returns the support object to the container even when postInvoke
        // throws.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 1. SystemException is declared, so it reaches the caller unwrapped. It is recorded first
   * as a checked exception.
   */
  public boolean determineEligibilityForReturnedMail(BigDecimal profileId, Integer contractId, String activityType, Date fromDate)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      // The BigDecimal, Integer, String and Date arguments are all objects and go into the array
      // unboxed.
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = activityType;
        _EJS_args[3] = fromDate;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 1, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.determineEligibilityForReturnedMail(profileId, contractId, activityType, fromDate);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      // A declared exception is recorded as checked and rethrown as the same object. If this
      // clause were removed, the Throwable clause below would wrap it in a RemoteException and
      // change what callers must catch.
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 1, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 2. Takes no parameters and declares only RemoteException.
   */
  public boolean getTradeRestrictionTableAvailableStatus()
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // With no parameters, the container that asks for arguments gets a zero-length array, not
        // null.
        _EJS_args = new Object[0];
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 2, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getTradeRestrictionTableAvailableStatus();
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 2, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 3. Two Long parameters and an Integer go into the argument array in that order. Any of
   * them may be null.
   */
  public boolean hasDeferralMoney(Long profileId, Integer contractId, Long participantId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 3, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.hasDeferralMoney(profileId, contractId, participantId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 3, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 4. Passes the single value object through. SystemException passes through unwrapped.
   */
  public boolean insertChangeHistoryDetail(EmployeeChangeHistoryVO employeeChangeHistoryVO)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = employeeChangeHistoryVO;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 4, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.insertChangeHistoryDetail(employeeChangeHistoryVO);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 4, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 5. Same shape as the index 4 method above, but calls insertChangeHistoryEvent. The two
   * must keep distinct indices.
   */
  public boolean insertChangeHistoryEvent(EmployeeChangeHistoryVO employeeChangeHistoryVO)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = employeeChangeHistoryVO;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 5, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.insertChangeHistoryEvent(employeeChangeHistoryVO);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 5, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 6. This is the two-argument overload. The three- and four-argument overloads below use
   * indices 7 and 8.
   */
  public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 6, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.isFunctionAvailableForParticipant(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 6, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 7. The nested FunctionCode value is passed as an object and may be null.
   */
  public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.FunctionCode functionCode)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
        _EJS_args[2] = functionCode;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 7, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.isFunctionAvailableForParticipant(contractId, profileId, functionCode);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 7, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 8. This overload adds a TriggerType. SystemException passes through unwrapped.
   */
  public boolean isFunctionAvailableForParticipant(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.FunctionCode functionCode, EmployeeFunctionShutdownVO.TriggerType triggerType)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 8, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.isFunctionAvailableForParticipant(contractId, profileId, functionCode, triggerType);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 8, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 9. SystemException passes through unwrapped. Other failures become a RemoteException.
   */
  public boolean isUserDummyParticipant(Integer contractId, Long profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 9, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.isUserDummyParticipant(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 9, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 10. The leading int is the only primitive, so it is the only argument boxed.
   */
  public boolean updatePlanEligibleIndicator(int contractId, BigDecimal profileId, String userId, String userIdType, String planEligibleIndicator)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    boolean _EJS_result = false;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[5];
        // The int is boxed to an Integer. The three String arguments follow in signature order.
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = profileId;
        _EJS_args[2] = userId;
        _EJS_args[3] = userIdType;
        _EJS_args[4] = planEligibleIndicator;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 10, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updatePlanEligibleIndicator(contractId, profileId, userId, userIdType, planEligibleIndicator);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 10, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 11. Two Strings are passed through. A null result from the bean is returned as null.
   */
  public BeneficiaryDesignationData getBeneficiaryDesignationData(String profileId, String contractId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 11, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getBeneficiaryDesignationData(profileId, contractId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 11, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 12. The List goes into the argument array as the same reference, not a copy.
   */
  public BeneficiaryReportData getBeneficiaryReportData(List employeeDataList, Integer contractId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 12, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getBeneficiaryReportData(employeeDataList, contractId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 12, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 13. Only RemoteException is declared, so a SystemException from the bean, if any, would
   * arrive wrapped.
   */
  public EmployeePlanEntryVO getEmployeePlanEntryDetails(int contractId, int profileId, String moneyTypeId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    EmployeePlanEntryVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[3];
        // Both ints are boxed. The String is stored as is.
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = new Integer(profileId);
        _EJS_args[2] = moneyTypeId;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 13, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeePlanEntryDetails(contractId, profileId, moneyTypeId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 13, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 14. Three booleans are boxed for the argument array. The SystemException clause comes
   * before the RemoteException clause here, while earlier methods use the reverse order. Both
   * orders compile only because neither type derives from the other, so the swap changes nothing.
   */
  public EmployeeValidationErrors validate(Employee employee, boolean ignoreSimilarSsn, boolean ignorePYOS, boolean ignoreFullyVested)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    EmployeeValidationErrors _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = employee;
        _EJS_args[1] = new Boolean(ignoreSimilarSsn);
        _EJS_args[2] = new Boolean(ignorePYOS);
        _EJS_args[3] = new Boolean(ignoreFullyVested);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 14, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.validate(employee, ignoreSimilarSsn, ignorePYOS, ignoreFullyVested);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 14, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 15. The int identifier is boxed. The String is passed through.
   */
  public AddressVO getAddressByParticipantIdentifier(int contractNumber, String participantIdentifier)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    AddressVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = new Integer(contractNumber);
        _EJS_args[1] = participantIdentifier;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 15, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getAddressByParticipantIdentifier(contractNumber, participantIdentifier);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 15, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 16. This is the two-argument overload. The overload with a Timestamp uses index 17.
   */
  public AddressVO getAddressByProfileId(long profileId, int contractId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    AddressVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        // The primitive long and int become Long and Integer in the array. A long too large for an
        // int stays exact because it is boxed as Long.
        _EJS_args[0] = new Long(profileId);
        _EJS_args[1] = new Integer(contractId);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 16, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getAddressByProfileId(profileId, contractId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 16, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 17. Same as index 16 plus a Timestamp, which may be null.
   */
  public AddressVO getAddressByProfileId(long profileId, int contractNumber, Timestamp endTS)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 17, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getAddressByProfileId(profileId, contractNumber, endTS);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 17, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 18. The single request object goes through unchanged. SystemException passes through
   * unwrapped.
   */
  public DeferralEffectiveDateResultVO getNewDeferralEffectiveDate(DeferralEffectiveDateRequestVO deferralEffectiveDateRequest)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    DeferralEffectiveDateResultVO _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = deferralEffectiveDateRequest;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 18, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getNewDeferralEffectiveDate(deferralEffectiveDateRequest);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 18, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 19. Only RemoteException is declared. The Long, Integer and Date arguments may each be
   * null.
   */
  public Employee getEmployeeAndVestingByProfileId(Long profileId, Integer contractId, Date asOfDate)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 19, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeAndVestingByProfileId(profileId, contractId, asOfDate);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 19, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 20. One BigDecimal argument. SystemException passes through unwrapped.
   */
  public Employee getEmployeeByParticipantId(BigDecimal participantId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = participantId;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 20, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeByParticipantId(participantId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 20, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 21. Same parameters as index 19 but calls getEmployeeByProfileId. The index keeps the
   * two apart.
   */
  public Employee getEmployeeByProfileId(Long profileId, Integer contractId, Date asOfDate)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 21, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeByProfileId(profileId, contractId, asOfDate);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 21, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 22. This overload ends in a String. The overload ending in a primitive long uses index
   * 23.
   */
  public Employee updateEmployee(Employee employee, String eventTypeCode, String sourceFunctionCode, String applicationId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = employee;
        _EJS_args[1] = eventTypeCode;
        _EJS_args[2] = sourceFunctionCode;
        _EJS_args[3] = applicationId;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 22, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updateEmployee(employee, eventTypeCode, sourceFunctionCode, applicationId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 22, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 23. The trailing long is boxed to Long. Only RemoteException is declared.
   */
  public Employee updateEmployee(Employee employee, String applicationId, String userTypeCode, long updaterProfileId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
        _EJS_args[3] = new Long(updaterProfileId);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 23, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updateEmployee(employee, applicationId, userTypeCode, updaterProfileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 23, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 24. Two checked exceptions pass through unchanged. The long and four booleans are boxed,
   * giving eight slots in signature order.
   */
  public Employee validateAndUpdateEmployee(Employee employee, String applicationId, boolean ignoreWarning, boolean ignoreSimilarSsn, long updaterProfileId, boolean ignorePYOS, boolean ignoreFullyVested, String userTypeCode)
    throws EmployeeValidationException, SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    Employee _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[8];
        _EJS_args[0] = employee;
        _EJS_args[1] = applicationId;
        _EJS_args[2] = new Boolean(ignoreWarning);
        _EJS_args[3] = new Boolean(ignoreSimilarSsn);
        _EJS_args[4] = new Long(updaterProfileId);
        _EJS_args[5] = new Boolean(ignorePYOS);
        _EJS_args[6] = new Boolean(ignoreFullyVested);
        _EJS_args[7] = userTypeCode;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 24, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.validateAndUpdateEmployee(employee, applicationId, ignoreWarning, ignoreSimilarSsn, updaterProfileId, ignorePYOS, ignoreFullyVested, userTypeCode);
    }
    catch (EmployeeValidationException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 24, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 25. The String and Integer are passed as is. The boolean is boxed.
   */
  public EmployeeDetailVO getEmployeeByIdentifier(String employeeIdentifier, Integer contractId, boolean ssn)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 25, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeByIdentifier(employeeIdentifier, contractId, ssn);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 25, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 26. SystemException passes through unwrapped.
   */
  public EmployeeDetailVO getEmployeeLastUpdatedInfo(Long profileId, Integer contractId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 26, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeLastUpdatedInfo(profileId, contractId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 26, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 27. The Long, Integer and String go into the array in order.
   */
  public EmployeeNotificationMail getEmployeeNotificationMailByActivityType(Long profileId, Integer contractId, String activityTypeCodes)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 27, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeNotificationMailByActivityType(profileId, contractId, activityTypeCodes);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 27, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 28. Seven arguments: the nested VestingType is stored as an object, and the three
   * trailing booleans are boxed.
   */
  public EmployeeVestingInfo getEmployeeVestingInfo(Long profileId, Integer contractId, Date asOfDate, EmployeeVestingInfo.VestingType vestingType, boolean retrieveNonCurrentStatuses, boolean retrieveCurrentVYOSOnly, boolean returnEmptyFullyVestedIfNotFoundInDB)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    EmployeeVestingInfo _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[7];
        _EJS_args[0] = profileId;
        _EJS_args[1] = contractId;
        _EJS_args[2] = asOfDate;
        _EJS_args[3] = vestingType;
        _EJS_args[4] = new Boolean(retrieveNonCurrentStatuses);
        _EJS_args[5] = new Boolean(retrieveCurrentVYOSOnly);
        _EJS_args[6] = new Boolean(returnEmptyFullyVestedIfNotFoundInDB);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 28, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeVestingInfo(profileId, contractId, asOfDate, vestingType, retrieveNonCurrentStatuses, retrieveCurrentVYOSOnly, returnEmptyFullyVestedIfNotFoundInDB);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 28, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 29. The int is boxed. The BigDecimal is passed through.
   */
  public ParticipantContractVO getParticipantContractVO(int contractId, BigDecimal profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 29, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getParticipantContractVO(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 29, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 30. The int is boxed. The two Timestamps are stored as given, nulls included.
   */
  public ParticipantMailingAddressChangeDetailsVO getPptMailingAddressChangeHistory(int contractId, Timestamp startTs, Timestamp endTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 30, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getPptMailingAddressChangeHistory(contractId, startTs, endTs);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 30, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 31. Only RemoteException is declared.
   */
  public TradeRestriction getGatewayTradeRestriction(Long participantId, Integer proposalNumber, Date effectiveDate)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 31, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getGatewayTradeRestriction(participantId, proposalNumber, effectiveDate);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 31, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 32. SystemException is caught before RemoteException. As noted at index 14, the two
   * types are unrelated, so their order does not matter.
   */
  public ContractAddressChangeVO getLastProcessedItemForContractAddressChanges(Date runDate, String processId)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 32, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getLastProcessedItemForContractAddressChanges(runDate, processId);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 32, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 33. The result is a primitive int, so it starts at 0 for definite assignment.
   */
  public int getEmployeeChangeHistoryCount(int contractId, BigDecimal profileId, String columnName, String tableName)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    int _EJS_result = 0;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        _EJS_args[0] = new Integer(contractId);
        _EJS_args[1] = profileId;
        _EJS_args[2] = columnName;
        _EJS_args[3] = tableName;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 33, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeChangeHistoryCount(contractId, profileId, columnName, tableName);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 33, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 34. The List is handed over by reference. The int result starts at 0 for definite
   * assignment.
   */
  public int insertEmployeeNotificationMailData(List participantDataListForMailNotification, Timestamp endTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 34, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.insertEmployeeNotificationMailData(participantDataListForMailNotification, endTs);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 34, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 35. The int identifier is boxed. Only RemoteException is declared.
   */
  public int updateAddressByParticipantIdentifier(int contractNumber, String participantIdentifier, AddressVO vo, String applicationId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 35, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updateAddressByParticipantIdentifier(contractNumber, participantIdentifier, vo, applicationId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 35, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 36. The long and int are boxed. The AddressVO and String are passed as is.
   */
  public int updateAddressByProfileId(long profileId, int contractNumber, AddressVO vo, String applicationId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 36, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updateAddressByProfileId(profileId, contractNumber, vo, applicationId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 36, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 37. Both int parameters are boxed, in order.
   */
  public String getEmploymentStatusWithGreatestEffectiveDate(int contractId, int profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 37, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmploymentStatusWithGreatestEffectiveDate(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 37, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 38. Takes no parameters, so a requested argument array has length zero.
   */
  public String getLastProcessedEmpNotificationMailTimestamp()
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    String _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[0];
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 38, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getLastProcessedEmpNotificationMailTimestamp();
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 38, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 39. The Long is stored as is and the int is boxed, so only the first argument can be
   * null.
   */
  public String getProfileIdByParticipantId(Long participantId, int contractNumber)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 39, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getProfileIdByParticipantId(participantId, contractNumber);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 39, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 40. Integer first, then Long, matching the signature.
   */
  public BigDecimal getVestedBalanceTotal(Integer contractId, Long profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 40, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getVestedBalanceTotal(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 40, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 41. The int count is boxed. The Date is passed through.
   */
  public Timestamp determineFunctionShutdownEndDateByBusinessDays(Date startDate, int numberOfBusinessDays)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    Timestamp _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = startDate;
        _EJS_args[1] = new Integer(numberOfBusinessDays);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 41, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.determineFunctionShutdownEndDateByBusinessDays(startDate, numberOfBusinessDays);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 41, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 42. Both nested enum-typed arguments are stored as objects and may be null.
   */
  public Timestamp getShutdownEndTime(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.FunctionCode functionCode, EmployeeFunctionShutdownVO.TriggerType triggerType)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 42, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getShutdownEndTime(contractId, profileId, functionCode, triggerType);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 42, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 43. The returned Collection is passed back as the bean returned it.
   */
  public Collection getEmployeePlanEntryDetailsForAllMoneyTypes(int contractId, int profileId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 43, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 43, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 44. The int is boxed. The Long and two Strings are stored as given.
   */
  public Date getLatestEmployeeChangeHistCreateDate(int contractId, Long profileId, String tableName, String columnName)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 44, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getLatestEmployeeChangeHistCreateDate(contractId, profileId, tableName, columnName);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 44, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 45. Six arguments. The int is boxed and the five Strings follow in signature order.
   */
  public List getEligibleContractsForAddressChanges(int startContractId, String currentProcessedStartTs, String currentProcessedEndTs, String lastProcessedStartTs, String lastProcessedEndTs, String currentStatus)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[6];
        _EJS_args[0] = new Integer(startContractId);
        _EJS_args[1] = currentProcessedStartTs;
        _EJS_args[2] = currentProcessedEndTs;
        _EJS_args[3] = lastProcessedStartTs;
        _EJS_args[4] = lastProcessedEndTs;
        _EJS_args[5] = currentStatus;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 45, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEligibleContractsForAddressChanges(startContractId, currentProcessedStartTs, currentProcessedEndTs, lastProcessedStartTs, lastProcessedEndTs, currentStatus);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 45, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 46. Takes no parameters. SystemException passes through unwrapped.
   */
  public List getEmpNotificationMailDataList()
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[0];
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 46, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmpNotificationMailDataList();
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 46, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 47. Two Timestamps, then a boxed int. Only RemoteException is declared.
   */
  public List getEmployeeCensusChangeHistory(Timestamp startTime, Timestamp endTime, int contractNumber)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 47, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeCensusChangeHistory(startTime, endTime, contractNumber);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 47, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 48. Two Long parameters around an Integer, stored in signature order.
   */
  public List getEmployeeChangeHistory(Long profileId, Integer contractId, Long changeTimeStamp)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 48, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeChangeHistory(profileId, contractId, changeTimeStamp);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 48, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 49. Only RemoteException is declared.
   */
  public List getEmployeeChangeHistoryCurrentAndPrevious(Long profileId, Integer contractId)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 49, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeChangeHistoryCurrentAndPrevious(profileId, contractId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 49, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 50. A single int, boxed.
   */
  public List getEmployeesForEligibleIndicatorUpdate(int contractId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = new Integer(contractId);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 50, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeesForEligibleIndicatorUpdate(contractId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 50, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 51. The two Timestamps are stored in order.
   */
  public List getParticipantDataForEmployeeNotificationActivities(Timestamp startTs, Timestamp endTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 51, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getParticipantDataForEmployeeNotificationActivities(startTs, endTs);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 51, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 52. The primitive long is boxed to Long.
   */
  public List getParticipantIdMoneyType(long transactionId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = new Long(transactionId);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 52, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getParticipantIdMoneyType(transactionId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 52, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 53. One String argument, passed as given.
   */
  public List getParticipantIds(String SSN)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    List _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = SSN;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 53, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getParticipantIds(SSN);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 53, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 54. The int is boxed. The BigDecimal is passed through.
   */
  public Map getAllPartTimeEmployeePlanEntryList(int contractId, BigDecimal profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 54, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getAllPartTimeEmployeePlanEntryList(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 54, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 55. Takes no parameters and declares only RemoteException.
   */
  public Map getEmployeeStatusList()
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    Map _EJS_result = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[0];
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 55, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeStatusList();
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 55, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 56. Same argument shape as index 54, but calls getPlanYTDHours.
   */
  public Map getPlanYTDHours(int contractId, BigDecimal profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 56, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getPlanYTDHours(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 56, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }return _EJS_result;
  }

  /**
   * Index 57. There is no result, so failure is reported only through exceptions.
   * EmployeeValidationException and ContractLevelProblemInApollo pass through unchanged.
   */
  public void autoEnrollEmployee(long profileId, int contractId, String planEntryDate, boolean firstTime)
    throws RemoteException, EmployeeValidationException, ContractLevelProblemInApollo
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[4];
        // The long, the int and the trailing boolean are boxed. The String is stored as is.
        _EJS_args[0] = new Long(profileId);
        _EJS_args[1] = new Integer(contractId);
        _EJS_args[2] = planEntryDate;
        _EJS_args[3] = new Boolean(firstTime);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 57, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.autoEnrollEmployee(profileId, contractId, planEntryDate, firstTime);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (EmployeeValidationException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (ContractLevelProblemInApollo _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 57, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 58. This is the three-argument overload. The overload with an extra boolean uses index
   * 59.
   */
  public void createEmployeeEventShutDown(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.TriggerType triggerType)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 58, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.createEmployeeEventShutDown(contractId, profileId, triggerType);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 58, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 59. The trailing boolean is boxed into the fourth slot.
   */
  public void createEmployeeEventShutDown(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.TriggerType triggerType, boolean doExtend)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 59, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.createEmployeeEventShutDown(contractId, profileId, triggerType, doExtend);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 59, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 60. Only RemoteException is declared, so every other failure from the bean arrives
   * wrapped.
   */
  public void createOrUpdateEmployeePlanEntryDetail(EmployeePlanEntryVO employeePlanEntryVO)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = employeePlanEntryVO;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 60, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.createOrUpdateEmployeePlanEntryDetail(employeePlanEntryVO);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 60, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 61. One value object and four Strings, stored in signature order. SystemException passes
   * through unwrapped.
   */
  public void createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(EmployeePlanEntryVO employeePlanEntryVO, String userId, String userIdType, String psSourceChannelCode, String psSourceFunctionCodeEes)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 61, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(employeePlanEntryVO, userId, userIdType, psSourceChannelCode, psSourceFunctionCodeEes);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 61, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 62. This is the two-argument overload. The overload with a TriggerType uses index 63.
   */
  public void extendEmployeeEventShutDown(Integer contractId, Long profileId)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = contractId;
        _EJS_args[1] = profileId;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 62, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.extendEmployeeEventShutDown(contractId, profileId);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 62, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 63. The TriggerType is stored as an object and may be null.
   */
  public void extendEmployeeEventShutDown(Integer contractId, Long profileId, EmployeeFunctionShutdownVO.TriggerType triggerType)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 63, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.extendEmployeeEventShutDown(contractId, profileId, triggerType);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 63, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 64. Four Strings, in order. SystemException is caught before RemoteException, which has
   * no effect because they are unrelated.
   */
  public void insertProcessProgressStatusForContractAddressChanges(String ItemNumber, String processId, String currentProcessedStartTs, String currentProcessedEndTs)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 64, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.insertProcessProgressStatusForContractAddressChanges(ItemNumber, processId, currentProcessedStartTs, currentProcessedEndTs);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 64, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 65. The same two checked exceptions as index 57 pass through unchanged.
   */
  public void optBackInEmployee(int contractId, Date planEntryDate, String ssn)
    throws RemoteException, EmployeeValidationException, ContractLevelProblemInApollo
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 65, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.optBackInEmployee(contractId, planEntryDate, ssn);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (EmployeeValidationException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (ContractLevelProblemInApollo _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 65, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 66. Ten arguments. The boxed Boolean parameter goes in as is and may be null, while the
   * primitive boolean at the end is boxed and never null. The first long and the int are boxed.
   * The two Long objects are stored as given.
   */
  public void processACIRequest(String contractNumber, String profileId, long createdTS, int instructionNo, Long userId, Boolean isInternal, Long processedTimestamp, String source, String remarks, boolean approve)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 66, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.processACIRequest(contractNumber, profileId, createdTS, instructionNo, userId, isInternal, processedTimestamp, source, remarks, approve);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 66, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 67. Only RemoteException is declared.
   */
  public void removeFutureDatedPEDForEmployees(int contractNumber, String moneyType, String userId, String userIdType)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 67, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.removeFutureDatedPEDForEmployees(contractNumber, moneyType, userId, userIdType);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 67, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 68. The value object is handed over by reference. SystemException passes through
   * unwrapped.
   */
  public void saveBeneficiaryDesignationData(BeneficiaryDesignationData beneficiaryDesignationData)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = beneficiaryDesignationData;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 68, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.saveBeneficiaryDesignationData(beneficiaryDesignationData);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 68, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 69. The Long and Integer are stored as is. The primitive long in the fourth position is
   * boxed.
   */
  public void updateEmployeeId(Long profileId, Integer contractId, String employeeId, long userProfileId, String userTypeCode, String sourceChannelCode)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 69, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateEmployeeId(profileId, contractId, employeeId, userProfileId, userTypeCode, sourceChannelCode);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 69, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 70. The two ints are boxed. The Timestamp is stored as given.
   */
  public void updateEmployeeNotificationProcessedTs(int profileId, int contractId, Timestamp processedTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 70, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateEmployeeNotificationProcessedTs(profileId, contractId, processedTs);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 70, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 71. Only RemoteException is declared.
   */
  public void updateEmployeeVestingInfo(EmployeeVestingInfo vestingInfo)
    throws RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = vestingInfo;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 71, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateEmployeeVestingInfo(vestingInfo);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 71, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 72. Seven arguments: a Long, an Integer and five Strings, all stored without boxing.
   */
  public void updateEmployerProvidedEmailAddress(Long profileId, Integer contractId, String employerProvidedEmailAddress, String sourceChannelCode, String confirmedIndicator, String userId, String userTypeCode)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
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
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 72, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateEmployerProvidedEmailAddress(profileId, contractId, employerProvidedEmailAddress, sourceChannelCode, confirmedIndicator, userId, userTypeCode);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 72, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 73. A single Timestamp. SystemException passes through unwrapped.
   */
  public void updateLastSecurityActivityEmpNotificationMailTs(Timestamp endTs)
    throws RemoteException, SystemException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[1];
        _EJS_args[0] = endTs;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 73, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateLastSecurityActivityEmpNotificationMailTs(endTs);
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 73, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 74. This overload takes a value object. The overload with an int and four Strings uses
   * index 75.
   */
  public void updateProcessProgressStatusForContractAddressChanges(ContractAddressChangeVO addChngVO, String processId)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[2];
        _EJS_args[0] = addChngVO;
        _EJS_args[1] = processId;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 74, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateProcessProgressStatusForContractAddressChanges(addChngVO, processId);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 74, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Index 75. The int is boxed. The four Strings follow in signature order.
   */
  public void updateProcessProgressStatusForContractAddressChanges(int lastProcessedItem, String statusCode, String processId, String processedStartTs, String processedEndTs)
    throws SystemException, RemoteException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    EmployeeServiceBean localEmployeeServiceBean = null;
    try
    {
      Object[] _EJS_args = (Object[])null;
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        _EJS_args = new Object[5];
        _EJS_args[0] = new Integer(lastProcessedItem);
        _EJS_args[1] = statusCode;
        _EJS_args[2] = processId;
        _EJS_args[3] = processedStartTs;
        _EJS_args[4] = processedEndTs;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 75, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateProcessProgressStatusForContractAddressChanges(lastProcessedItem, statusCode, processId, processedStartTs, processedEndTs);
    }
    catch (SystemException _ex)
    {
      localEJSDeployedSupport.setCheckedException(_ex);
      throw _ex;
    }
    catch (RemoteException _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
    }
    catch (Throwable _ex)
    {
      localEJSDeployedSupport.setUncheckedException(_ex);
      throw new RemoteException("bean method raised unchecked exception", _ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 75, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Sets no state. The container used by every method above is not assigned here.
   */
  public EJSRemoteStatelessEmployeeService_0a934bbc()
    throws RemoteException
  {
  }
}
