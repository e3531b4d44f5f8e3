package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import com.teldelor.pension.service.contract.valueobject.GiflInfo;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.PlanAciDefault;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import java.rmi.RemoteException;

/**
 * Remote wrapper for ContractService. Every method follows the same sequence: take a support
 * object, capture arguments if asked, call preInvoke, call the ContractServiceBean method, call
 * postInvoke, then return the support. Each method uses its own number from 76 to 94, in
 * declaration order, and no two methods share one.
 */
public class EJSRemoteStatelessContractService_463d4476
        extends EJSWrapper
        implements ContractService
{

    /**
     * Forwards getEmployeeList with number 76. Only RemoteException is declared, so every other
     * failure goes through the Throwable branch.
     */
    @Override
    public EmployeeListVO getEmployeeList(int contractId, boolean flag)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        EmployeeListVO result = null;
        try {
            Object args[] = null;
            // An argument array is built only when the container reports it needs one. Otherwise
            // preInvoke gets null.
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                // Array slots follow the parameter order, with primitives boxed. For contractId 5
                // and flag true this holds {Integer 5, Boolean true}.
                args = new Object[2];
                args[0] = new Integer(contractId);
                args[1] = new Boolean(flag);
            }
            // The object returned by preInvoke is cast to ContractServiceBean. The call gets the
            // original parameters, not the array built above.
            result = ((ContractServiceBean)container.preInvoke(this, 76, support, args)).getEmployeeList(contractId, flag);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            // Any other throwable is recorded as unchecked and reaches the caller as a
            // RemoteException with the original as its cause. This includes a failed cast of the
            // preInvoke result.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // postInvoke runs after a normal return and after any exception. It takes the same
                // number that preInvoke got in this method (76 here).
                container.postInvoke(this, 76, support);
            }
            finally
            {
                // Nested in its own finally so the support object goes back to the container even
                // when postInvoke throws. Every support taken at the top of a method must be
                // handed back exactly once.
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards findFeeDisclosureRecipientAddress with number 77. SystemException passes through
     * unchanged.
     */
    @Override
    public FeeDisclosureMailingAddress findFeeDisclosureRecipientAddress(Integer contractId, boolean flag, int value)
        throws RemoteException, SystemException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        FeeDisclosureMailingAddress result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[3];
                // contractId is already an object and goes in as given, null included, while the
                // two primitives beside it are boxed.
                args[0] = contractId;
                args[1] = new Boolean(flag);
                args[2] = new Integer(value);
            }
            // Number 77 here and in postInvoke below must stay equal.
            result = ((ContractServiceBean)container.preInvoke(this, 77, support, args)).findFeeDisclosureRecipientAddress(contractId, flag, value);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(SystemException exception1)
        {
            // Checked exceptions named in the throws clause are recorded as checked and rethrown
            // unchanged, so the caller sees the type the bean threw.
            support.setCheckedException(exception1);
            throw exception1;
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 77, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getFirstClientContact with number 78.
     */
    @Override
    public FirstClientContactData getFirstClientContact(int contractId)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        FirstClientContactData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 78, support, args)).getFirstClientContact(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 78, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getContractAnnualGIFLInfo with number 79. SystemException is rethrown as is.
     */
    @Override
    public GiflInfo getContractAnnualGIFLInfo(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        GiflInfo result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 79, support, args)).getContractAnnualGIFLInfo(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 79, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getIKitContractData with number 80. Both SystemException and
     * ContractNotExistException pass through unchanged.
     */
    @Override
    public IKitContract getIKitContractData(int contractId)
        throws RemoteException, SystemException, ContractNotExistException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        IKitContract result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 80, support, args)).getIKitContractData(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(SystemException exception1)
        {
            support.setCheckedException(exception1);
            throw exception1;
        }
        catch(ContractNotExistException exception2)
        {
            // Each declared checked exception gets its own record-and-rethrow catch. A new type
            // added to the interface's throws clause needs a matching catch placed before the
            // Throwable one. Without it, that exception would come back wrapped in a
            // RemoteException.
            support.setCheckedException(exception2);
            throw exception2;
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 80, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getIPSCriteria with number 81. Only RemoteException is declared.
     */
    @Override
    public InvestmentPolicyStatementVO getIPSCriteria(int contractId)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        InvestmentPolicyStatementVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 81, support, args)).getIPSCriteria(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 81, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getIpsBaseData with number 82. SystemException is rethrown as is.
     */
    @Override
    public InvestmentPolicyStatementVO getIpsBaseData(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        InvestmentPolicyStatementVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 82, support, args)).getIpsBaseData(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 82, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getLIADetailsByParticipantId with number 83.
     */
    @Override
    public LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(String participantId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        LifeIncomeAmountDetailsVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                // The String goes into the array as the same reference the bean call receives.
                args[0] = participantId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 83, support, args)).getLIADetailsByParticipantId(participantId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 83, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getLIADetailsByProfileId with number 84. It has the same shape as the participant
     * lookup above, but with its own number.
     */
    @Override
    public LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String profileId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        LifeIncomeAmountDetailsVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = profileId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 84, support, args)).getLIADetailsByProfileId(profileId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 84, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getParticipantList with number 85. The int is boxed and the String is stored as
     * given.
     */
    @Override
    public ParticipantListVO getParticipantList(int contractId, String value)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        ParticipantListVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[2];
                args[0] = new Integer(contractId);
                args[1] = value;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 85, support, args)).getParticipantList(contractId, value);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 85, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getPlanAciDefaultValues with number 86.
     */
    @Override
    public PlanAciDefault getPlanAciDefaultValues(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        PlanAciDefault result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 86, support, args)).getPlanAciDefaultValues(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 86, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards loadPlanEligibilityData with number 87.
     */
    @Override
    public PlanData loadPlanEligibilityData(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        // The fully qualified name is the same PlanData type as the declared return.
        com.teldelor.pension.service.contract.valueobject.PlanData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 87, support, args)).loadPlanEligibilityData(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 87, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards readPlanData with number 88. contractId is an Integer and may be null. The wrapper
     * passes it on without checking.
     */
    @Override
    public PlanData readPlanData(Integer contractId)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.PlanData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = contractId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 88, support, args)).readPlanData(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 88, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards validatePlanData with number 89.
     */
    @Override
    public PlanData validatePlanData(PlanData planData)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.PlanData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                // The array and the bean call hold the same planData reference.
                args[0] = planData;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 89, support, args)).validatePlanData(planData);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 89, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards validateSYWIndicatorUpdate with number 90. Slot 0 holds planData and slot 1 holds
     * indicator, matching the parameter order.
     */
    @Override
    public PlanData validateSYWIndicatorUpdate(PlanData planData, String indicator)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.contract.valueobject.PlanData result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[2];
                args[0] = planData;
                args[1] = indicator;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 90, support, args)).validateSYWIndicatorUpdate(planData, indicator);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 90, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getPlanDataWithdrawal with number 91. The Integer argument is passed on as given.
     */
    @Override
    public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer contractId)
        throws RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        PlanDataWithdrawalVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = contractId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 91, support, args)).getPlanDataWithdrawal(contractId);
        }
        catch(RemoteException exception)
        {
            support.setUncheckedException(exception);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 91, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getSDUContractDetails with number 92. ContractNotExistException and SystemException
     * are both rethrown unchanged.
     */
    @Override
    public SDUContractInfoVO getSDUContractDetails(int contractId)
        throws ContractNotExistException, RemoteException, SystemException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        SDUContractInfoVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            result = ((ContractServiceBean)container.preInvoke(this, 92, support, args)).getSDUContractDetails(contractId);
        }
        catch(ContractNotExistException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(SystemException exception2)
        {
            support.setCheckedException(exception2);
            throw exception2;
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 92, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards getWebMessage with number 93. ApplicationException is the checked type that passes
     * through here.
     */
    @Override
    public WebMessage getWebMessage(int contractId, String value)
        throws ApplicationException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        WebMessage result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[2];
                args[0] = new Integer(contractId);
                args[1] = value;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 93, support, args)).getWebMessage(contractId, value);
        }
        catch(ApplicationException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 93, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

    /**
     * Forwards readNoticePlanCommonData with number 94, the highest number used in this class.
     */
    @Override
    public NoticePlanCommonVO readNoticePlanCommonData(Integer contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        NoticePlanCommonVO result = null;
        try {
            Object args[] = null;
            if(!container.doesJaccNeedsEJBArguments(this))
                args = null;
            else
            {
                args = new Object[1];
                args[0] = contractId;
            }
            result = ((ContractServiceBean)container.preInvoke(this, 94, support, args)).readNoticePlanCommonData(contractId);
        }
        catch(SystemException exception)
        {
            support.setCheckedException(exception);
            throw exception;
        }
        catch(RemoteException exception1)
        {
            support.setUncheckedException(exception1);
        }
        catch(Throwable throwable)
        {
            support.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 94, support);
            }
            finally
            {
                container.putEJSDeployedSupport(support);
            }
        }
        return result;
    }

}
