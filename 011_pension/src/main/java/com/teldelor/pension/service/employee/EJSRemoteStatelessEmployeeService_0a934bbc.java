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
  public boolean checkDIO(Long paramLong, Integer paramInteger, Date paramDate, boolean paramBoolean)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramDate;
        // Object[] holds only references, so the primitive is boxed. Each call allocates a new
        // Boolean.
        _EJS_args[3] = new Boolean(paramBoolean);
      }
      // The index given here must equal the one given to postInvoke below, or the two would
      // bracket different methods. If preInvoke throws, the bean is not called, but the finally
      // block still runs postInvoke.
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 0, localEJSDeployedSupport, _EJS_args);
      // The bean gets the original primitive, not the boxed copy from the argument array.
      _EJS_result = localEmployeeServiceBean.checkDIO(paramLong, paramInteger, paramDate, paramBoolean);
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
  public boolean determineEligibilityForReturnedMail(BigDecimal paramBigDecimal, Integer paramInteger, String paramString, Date paramDate)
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
        _EJS_args[0] = paramBigDecimal;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramString;
        _EJS_args[3] = paramDate;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 1, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.determineEligibilityForReturnedMail(paramBigDecimal, paramInteger, paramString, paramDate);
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
  public boolean hasDeferralMoney(Long paramLong1, Integer paramInteger, Long paramLong2)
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
        _EJS_args[0] = paramLong1;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramLong2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 3, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.hasDeferralMoney(paramLong1, paramInteger, paramLong2);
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
  public boolean insertChangeHistoryDetail(EmployeeChangeHistoryVO paramEmployeeChangeHistoryVO)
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
        _EJS_args[0] = paramEmployeeChangeHistoryVO;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 4, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.insertChangeHistoryDetail(paramEmployeeChangeHistoryVO);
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
  public boolean insertChangeHistoryEvent(EmployeeChangeHistoryVO paramEmployeeChangeHistoryVO)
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
        _EJS_args[0] = paramEmployeeChangeHistoryVO;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 5, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.insertChangeHistoryEvent(paramEmployeeChangeHistoryVO);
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
  public boolean isFunctionAvailableForParticipant(Integer paramInteger, Long paramLong)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 6, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.isFunctionAvailableForParticipant(paramInteger, paramLong);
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
  public boolean isFunctionAvailableForParticipant(Integer paramInteger, Long paramLong, EmployeeFunctionShutdownVO.FunctionCode paramFunctionCode)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
        _EJS_args[2] = paramFunctionCode;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 7, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.isFunctionAvailableForParticipant(paramInteger, paramLong, paramFunctionCode);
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
  public boolean isFunctionAvailableForParticipant(Integer paramInteger, Long paramLong, EmployeeFunctionShutdownVO.FunctionCode paramFunctionCode, EmployeeFunctionShutdownVO.TriggerType paramTriggerType)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
        _EJS_args[2] = paramFunctionCode;
        _EJS_args[3] = paramTriggerType;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 8, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.isFunctionAvailableForParticipant(paramInteger, paramLong, paramFunctionCode, paramTriggerType);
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
  public boolean isUserDummyParticipant(Integer paramInteger, Long paramLong)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 9, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.isUserDummyParticipant(paramInteger, paramLong);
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
  public boolean updatePlanEligibleIndicator(int paramInt, BigDecimal paramBigDecimal, String paramString1, String paramString2, String paramString3)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramBigDecimal;
        _EJS_args[2] = paramString1;
        _EJS_args[3] = paramString2;
        _EJS_args[4] = paramString3;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 10, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updatePlanEligibleIndicator(paramInt, paramBigDecimal, paramString1, paramString2, paramString3);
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
  public BeneficiaryDesignationData getBeneficiaryDesignationData(String paramString1, String paramString2)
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
        _EJS_args[0] = paramString1;
        _EJS_args[1] = paramString2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 11, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getBeneficiaryDesignationData(paramString1, paramString2);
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
  public BeneficiaryReportData getBeneficiaryReportData(List paramList, Integer paramInteger)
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
        _EJS_args[0] = paramList;
        _EJS_args[1] = paramInteger;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 12, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getBeneficiaryReportData(paramList, paramInteger);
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
  public EmployeePlanEntryVO getEmployeePlanEntryDetails(int paramInt1, int paramInt2, String paramString)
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
        _EJS_args[0] = new Integer(paramInt1);
        _EJS_args[1] = new Integer(paramInt2);
        _EJS_args[2] = paramString;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 13, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeePlanEntryDetails(paramInt1, paramInt2, paramString);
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
  public EmployeeValidationErrors validate(Employee paramEmployee, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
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
        _EJS_args[0] = paramEmployee;
        _EJS_args[1] = new Boolean(paramBoolean1);
        _EJS_args[2] = new Boolean(paramBoolean2);
        _EJS_args[3] = new Boolean(paramBoolean3);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 14, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.validate(paramEmployee, paramBoolean1, paramBoolean2, paramBoolean3);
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
  public AddressVO getAddressByParticipantIdentifier(int paramInt, String paramString)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramString;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 15, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getAddressByParticipantIdentifier(paramInt, paramString);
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
  public AddressVO getAddressByProfileId(long paramLong, int paramInt)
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
        _EJS_args[0] = new Long(paramLong);
        _EJS_args[1] = new Integer(paramInt);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 16, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getAddressByProfileId(paramLong, paramInt);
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
  public AddressVO getAddressByProfileId(long paramLong, int paramInt, Timestamp paramTimestamp)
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
        _EJS_args[0] = new Long(paramLong);
        _EJS_args[1] = new Integer(paramInt);
        _EJS_args[2] = paramTimestamp;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 17, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getAddressByProfileId(paramLong, paramInt, paramTimestamp);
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
  public DeferralEffectiveDateResultVO getNewDeferralEffectiveDate(DeferralEffectiveDateRequestVO paramDeferralEffectiveDateRequestVO)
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
        _EJS_args[0] = paramDeferralEffectiveDateRequestVO;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 18, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getNewDeferralEffectiveDate(paramDeferralEffectiveDateRequestVO);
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
  public Employee getEmployeeAndVestingByProfileId(Long paramLong, Integer paramInteger, Date paramDate)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramDate;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 19, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeAndVestingByProfileId(paramLong, paramInteger, paramDate);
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
  public Employee getEmployeeByParticipantId(BigDecimal paramBigDecimal)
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
        _EJS_args[0] = paramBigDecimal;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 20, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeByParticipantId(paramBigDecimal);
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
  public Employee getEmployeeByProfileId(Long paramLong, Integer paramInteger, Date paramDate)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramDate;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 21, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeByProfileId(paramLong, paramInteger, paramDate);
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
  public Employee updateEmployee(Employee paramEmployee, String paramString1, String paramString2, String paramString3)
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
        _EJS_args[0] = paramEmployee;
        _EJS_args[1] = paramString1;
        _EJS_args[2] = paramString2;
        _EJS_args[3] = paramString3;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 22, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updateEmployee(paramEmployee, paramString1, paramString2, paramString3);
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
  public Employee updateEmployee(Employee paramEmployee, String paramString1, String paramString2, long paramLong)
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
        _EJS_args[0] = paramEmployee;
        _EJS_args[1] = paramString1;
        _EJS_args[2] = paramString2;
        _EJS_args[3] = new Long(paramLong);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 23, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updateEmployee(paramEmployee, paramString1, paramString2, paramLong);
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
  public Employee validateAndUpdateEmployee(Employee paramEmployee, String paramString1, boolean paramBoolean1, boolean paramBoolean2, long paramLong, boolean paramBoolean3, boolean paramBoolean4, String paramString2)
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
        _EJS_args[0] = paramEmployee;
        _EJS_args[1] = paramString1;
        _EJS_args[2] = new Boolean(paramBoolean1);
        _EJS_args[3] = new Boolean(paramBoolean2);
        _EJS_args[4] = new Long(paramLong);
        _EJS_args[5] = new Boolean(paramBoolean3);
        _EJS_args[6] = new Boolean(paramBoolean4);
        _EJS_args[7] = paramString2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 24, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.validateAndUpdateEmployee(paramEmployee, paramString1, paramBoolean1, paramBoolean2, paramLong, paramBoolean3, paramBoolean4, paramString2);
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
  public EmployeeDetailVO getEmployeeByIdentifier(String paramString, Integer paramInteger, boolean paramBoolean)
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
        _EJS_args[0] = paramString;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = new Boolean(paramBoolean);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 25, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeByIdentifier(paramString, paramInteger, paramBoolean);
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
  public EmployeeDetailVO getEmployeeLastUpdatedInfo(Long paramLong, Integer paramInteger)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 26, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeLastUpdatedInfo(paramLong, paramInteger);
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
  public EmployeeNotificationMail getEmployeeNotificationMailByActivityType(Long paramLong, Integer paramInteger, String paramString)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramString;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 27, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeNotificationMailByActivityType(paramLong, paramInteger, paramString);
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
  public EmployeeVestingInfo getEmployeeVestingInfo(Long paramLong, Integer paramInteger, Date paramDate, EmployeeVestingInfo.VestingType paramVestingType, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramDate;
        _EJS_args[3] = paramVestingType;
        _EJS_args[4] = new Boolean(paramBoolean1);
        _EJS_args[5] = new Boolean(paramBoolean2);
        _EJS_args[6] = new Boolean(paramBoolean3);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 28, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeVestingInfo(paramLong, paramInteger, paramDate, paramVestingType, paramBoolean1, paramBoolean2, paramBoolean3);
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
  public ParticipantContractVO getParticipantContractVO(int paramInt, BigDecimal paramBigDecimal)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramBigDecimal;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 29, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getParticipantContractVO(paramInt, paramBigDecimal);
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
  public ParticipantMailingAddressChangeDetailsVO getPptMailingAddressChangeHistory(int paramInt, Timestamp paramTimestamp1, Timestamp paramTimestamp2)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramTimestamp1;
        _EJS_args[2] = paramTimestamp2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 30, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getPptMailingAddressChangeHistory(paramInt, paramTimestamp1, paramTimestamp2);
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
  public TradeRestriction getGatewayTradeRestriction(Long paramLong, Integer paramInteger, Date paramDate)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramDate;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 31, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getGatewayTradeRestriction(paramLong, paramInteger, paramDate);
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
  public ContractAddressChangeVO getLastProcessedItemForContractAddressChanges(Date paramDate, String paramString)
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
        _EJS_args[0] = paramDate;
        _EJS_args[1] = paramString;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 32, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getLastProcessedItemForContractAddressChanges(paramDate, paramString);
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
  public int getEmployeeChangeHistoryCount(int paramInt, BigDecimal paramBigDecimal, String paramString1, String paramString2)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramBigDecimal;
        _EJS_args[2] = paramString1;
        _EJS_args[3] = paramString2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 33, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeChangeHistoryCount(paramInt, paramBigDecimal, paramString1, paramString2);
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
  public int insertEmployeeNotificationMailData(List paramList, Timestamp paramTimestamp)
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
        _EJS_args[0] = paramList;
        _EJS_args[1] = paramTimestamp;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 34, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.insertEmployeeNotificationMailData(paramList, paramTimestamp);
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
  public int updateAddressByParticipantIdentifier(int paramInt, String paramString1, AddressVO paramAddressVO, String paramString2)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramString1;
        _EJS_args[2] = paramAddressVO;
        _EJS_args[3] = paramString2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 35, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updateAddressByParticipantIdentifier(paramInt, paramString1, paramAddressVO, paramString2);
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
  public int updateAddressByProfileId(long paramLong, int paramInt, AddressVO paramAddressVO, String paramString)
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
        _EJS_args[0] = new Long(paramLong);
        _EJS_args[1] = new Integer(paramInt);
        _EJS_args[2] = paramAddressVO;
        _EJS_args[3] = paramString;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 36, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.updateAddressByProfileId(paramLong, paramInt, paramAddressVO, paramString);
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
  public String getEmploymentStatusWithGreatestEffectiveDate(int paramInt1, int paramInt2)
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
        _EJS_args[0] = new Integer(paramInt1);
        _EJS_args[1] = new Integer(paramInt2);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 37, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmploymentStatusWithGreatestEffectiveDate(paramInt1, paramInt2);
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
  public String getProfileIdByParticipantId(Long paramLong, int paramInt)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = new Integer(paramInt);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 39, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getProfileIdByParticipantId(paramLong, paramInt);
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
  public BigDecimal getVestedBalanceTotal(Integer paramInteger, Long paramLong)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 40, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getVestedBalanceTotal(paramInteger, paramLong);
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
  public Timestamp determineFunctionShutdownEndDateByBusinessDays(Date paramDate, int paramInt)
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
        _EJS_args[0] = paramDate;
        _EJS_args[1] = new Integer(paramInt);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 41, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.determineFunctionShutdownEndDateByBusinessDays(paramDate, paramInt);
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
  public Timestamp getShutdownEndTime(Integer paramInteger, Long paramLong, EmployeeFunctionShutdownVO.FunctionCode paramFunctionCode, EmployeeFunctionShutdownVO.TriggerType paramTriggerType)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
        _EJS_args[2] = paramFunctionCode;
        _EJS_args[3] = paramTriggerType;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 42, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getShutdownEndTime(paramInteger, paramLong, paramFunctionCode, paramTriggerType);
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
  public Collection getEmployeePlanEntryDetailsForAllMoneyTypes(int paramInt1, int paramInt2)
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
        _EJS_args[0] = new Integer(paramInt1);
        _EJS_args[1] = new Integer(paramInt2);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 43, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeePlanEntryDetailsForAllMoneyTypes(paramInt1, paramInt2);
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
  public Date getLatestEmployeeChangeHistCreateDate(int paramInt, Long paramLong, String paramString1, String paramString2)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramLong;
        _EJS_args[2] = paramString1;
        _EJS_args[3] = paramString2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 44, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getLatestEmployeeChangeHistCreateDate(paramInt, paramLong, paramString1, paramString2);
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
  public List getEligibleContractsForAddressChanges(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramString1;
        _EJS_args[2] = paramString2;
        _EJS_args[3] = paramString3;
        _EJS_args[4] = paramString4;
        _EJS_args[5] = paramString5;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 45, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEligibleContractsForAddressChanges(paramInt, paramString1, paramString2, paramString3, paramString4, paramString5);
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
  public List getEmployeeCensusChangeHistory(Timestamp paramTimestamp, Timestamp paramTimestamp1, int paramInt)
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
        _EJS_args[0] = paramTimestamp;
        _EJS_args[1] = paramTimestamp1;
        _EJS_args[2] = new Integer(paramInt);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 47, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeCensusChangeHistory(paramTimestamp, paramTimestamp1, paramInt);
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
  public List getEmployeeChangeHistory(Long paramLong1, Integer paramInteger, Long paramLong2)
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
        _EJS_args[0] = paramLong1;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramLong2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 48, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeChangeHistory(paramLong1, paramInteger, paramLong2);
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
  public List getEmployeeChangeHistoryCurrentAndPrevious(Long paramLong, Integer paramInteger)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 49, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeeChangeHistoryCurrentAndPrevious(paramLong, paramInteger);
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
  public List getEmployeesForEligibleIndicatorUpdate(int paramInt)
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
        _EJS_args[0] = new Integer(paramInt);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 50, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getEmployeesForEligibleIndicatorUpdate(paramInt);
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
  public List getParticipantDataForEmployeeNotificationActivities(Timestamp paramTimestamp1, Timestamp paramTimestamp2)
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
        _EJS_args[0] = paramTimestamp1;
        _EJS_args[1] = paramTimestamp2;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 51, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getParticipantDataForEmployeeNotificationActivities(paramTimestamp1, paramTimestamp2);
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
  public List getParticipantIdMoneyType(long paramLong)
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
        _EJS_args[0] = new Long(paramLong);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 52, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getParticipantIdMoneyType(paramLong);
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
  public List getParticipantIds(String paramString)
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
        _EJS_args[0] = paramString;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 53, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getParticipantIds(paramString);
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
  public Map getAllPartTimeEmployeePlanEntryList(int paramInt, BigDecimal paramBigDecimal)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramBigDecimal;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 54, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getAllPartTimeEmployeePlanEntryList(paramInt, paramBigDecimal);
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
  public Map getPlanYTDHours(int paramInt, BigDecimal paramBigDecimal)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramBigDecimal;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 56, localEJSDeployedSupport, _EJS_args);
      _EJS_result = localEmployeeServiceBean.getPlanYTDHours(paramInt, paramBigDecimal);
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
  public void autoEnrollEmployee(long paramLong, int paramInt, String paramString, boolean paramBoolean)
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
        _EJS_args[0] = new Long(paramLong);
        _EJS_args[1] = new Integer(paramInt);
        _EJS_args[2] = paramString;
        _EJS_args[3] = new Boolean(paramBoolean);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 57, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.autoEnrollEmployee(paramLong, paramInt, paramString, paramBoolean);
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
  public void createEmployeeEventShutDown(Integer paramInteger, Long paramLong, EmployeeFunctionShutdownVO.TriggerType paramTriggerType)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
        _EJS_args[2] = paramTriggerType;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 58, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.createEmployeeEventShutDown(paramInteger, paramLong, paramTriggerType);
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
  public void createEmployeeEventShutDown(Integer paramInteger, Long paramLong, EmployeeFunctionShutdownVO.TriggerType paramTriggerType, boolean paramBoolean)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
        _EJS_args[2] = paramTriggerType;
        _EJS_args[3] = new Boolean(paramBoolean);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 59, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.createEmployeeEventShutDown(paramInteger, paramLong, paramTriggerType, paramBoolean);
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
  public void createOrUpdateEmployeePlanEntryDetail(EmployeePlanEntryVO paramEmployeePlanEntryVO)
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
        _EJS_args[0] = paramEmployeePlanEntryVO;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 60, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.createOrUpdateEmployeePlanEntryDetail(paramEmployeePlanEntryVO);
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
  public void createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(EmployeePlanEntryVO paramEmployeePlanEntryVO, String paramString1, String paramString2, String paramString3, String paramString4)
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
        _EJS_args[0] = paramEmployeePlanEntryVO;
        _EJS_args[1] = paramString1;
        _EJS_args[2] = paramString2;
        _EJS_args[3] = paramString3;
        _EJS_args[4] = paramString4;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 61, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.createOrUpdateLongTermPartTimeAssessmentEmployeePlanEntryDetail(paramEmployeePlanEntryVO, paramString1, paramString2, paramString3, paramString4);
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
  public void extendEmployeeEventShutDown(Integer paramInteger, Long paramLong)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 62, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.extendEmployeeEventShutDown(paramInteger, paramLong);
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
  public void extendEmployeeEventShutDown(Integer paramInteger, Long paramLong, EmployeeFunctionShutdownVO.TriggerType paramTriggerType)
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
        _EJS_args[0] = paramInteger;
        _EJS_args[1] = paramLong;
        _EJS_args[2] = paramTriggerType;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 63, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.extendEmployeeEventShutDown(paramInteger, paramLong, paramTriggerType);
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
  public void insertProcessProgressStatusForContractAddressChanges(String paramString1, String paramString2, String paramString3, String paramString4)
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
        _EJS_args[0] = paramString1;
        _EJS_args[1] = paramString2;
        _EJS_args[2] = paramString3;
        _EJS_args[3] = paramString4;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 64, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.insertProcessProgressStatusForContractAddressChanges(paramString1, paramString2, paramString3, paramString4);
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
  public void optBackInEmployee(int paramInt, Date paramDate, String paramString)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramDate;
        _EJS_args[2] = paramString;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 65, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.optBackInEmployee(paramInt, paramDate, paramString);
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
  public void processACIRequest(String paramString1, String paramString2, long paramLong1, int paramInt, Long paramLong2, Boolean paramBoolean, Long paramLong3, String paramString3, String paramString4, boolean paramBoolean1)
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
        _EJS_args[0] = paramString1;
        _EJS_args[1] = paramString2;
        _EJS_args[2] = new Long(paramLong1);
        _EJS_args[3] = new Integer(paramInt);
        _EJS_args[4] = paramLong2;
        _EJS_args[5] = paramBoolean;
        _EJS_args[6] = paramLong3;
        _EJS_args[7] = paramString3;
        _EJS_args[8] = paramString4;
        _EJS_args[9] = new Boolean(paramBoolean1);
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 66, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.processACIRequest(paramString1, paramString2, paramLong1, paramInt, paramLong2, paramBoolean, paramLong3, paramString3, paramString4, paramBoolean1);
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
  public void removeFutureDatedPEDForEmployees(int paramInt, String paramString1, String paramString2, String paramString3)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramString1;
        _EJS_args[2] = paramString2;
        _EJS_args[3] = paramString3;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 67, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.removeFutureDatedPEDForEmployees(paramInt, paramString1, paramString2, paramString3);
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
  public void saveBeneficiaryDesignationData(BeneficiaryDesignationData paramBeneficiaryDesignationData)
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
        _EJS_args[0] = paramBeneficiaryDesignationData;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 68, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.saveBeneficiaryDesignationData(paramBeneficiaryDesignationData);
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
  public void updateEmployeeId(Long paramLong1, Integer paramInteger, String paramString1, long paramLong2, String paramString2, String paramString3)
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
        _EJS_args[0] = paramLong1;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramString1;
        _EJS_args[3] = new Long(paramLong2);
        _EJS_args[4] = paramString2;
        _EJS_args[5] = paramString3;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 69, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateEmployeeId(paramLong1, paramInteger, paramString1, paramLong2, paramString2, paramString3);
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
  public void updateEmployeeNotificationProcessedTs(int paramInt1, int paramInt2, Timestamp paramTimestamp)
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
        _EJS_args[0] = new Integer(paramInt1);
        _EJS_args[1] = new Integer(paramInt2);
        _EJS_args[2] = paramTimestamp;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 70, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateEmployeeNotificationProcessedTs(paramInt1, paramInt2, paramTimestamp);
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
  public void updateEmployeeVestingInfo(EmployeeVestingInfo paramEmployeeVestingInfo)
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
        _EJS_args[0] = paramEmployeeVestingInfo;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 71, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateEmployeeVestingInfo(paramEmployeeVestingInfo);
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
  public void updateEmployerProvidedEmailAddress(Long paramLong, Integer paramInteger, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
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
        _EJS_args[0] = paramLong;
        _EJS_args[1] = paramInteger;
        _EJS_args[2] = paramString1;
        _EJS_args[3] = paramString2;
        _EJS_args[4] = paramString3;
        _EJS_args[5] = paramString4;
        _EJS_args[6] = paramString5;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 72, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateEmployerProvidedEmailAddress(paramLong, paramInteger, paramString1, paramString2, paramString3, paramString4, paramString5);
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
  public void updateLastSecurityActivityEmpNotificationMailTs(Timestamp paramTimestamp)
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
        _EJS_args[0] = paramTimestamp;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 73, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateLastSecurityActivityEmpNotificationMailTs(paramTimestamp);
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
  public void updateProcessProgressStatusForContractAddressChanges(ContractAddressChangeVO paramContractAddressChangeVO, String paramString)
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
        _EJS_args[0] = paramContractAddressChangeVO;
        _EJS_args[1] = paramString;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 74, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateProcessProgressStatusForContractAddressChanges(paramContractAddressChangeVO, paramString);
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
  public void updateProcessProgressStatusForContractAddressChanges(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4)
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
        _EJS_args[0] = new Integer(paramInt);
        _EJS_args[1] = paramString1;
        _EJS_args[2] = paramString2;
        _EJS_args[3] = paramString3;
        _EJS_args[4] = paramString4;
      }
      localEmployeeServiceBean = (EmployeeServiceBean)this.container.preInvoke(this, 75, localEJSDeployedSupport, _EJS_args);
      localEmployeeServiceBean.updateProcessProgressStatusForContractAddressChanges(paramInt, paramString1, paramString2, paramString3, paramString4);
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
