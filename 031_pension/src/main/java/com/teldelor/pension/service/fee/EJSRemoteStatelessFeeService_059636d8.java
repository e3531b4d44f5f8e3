/*
 * Exposes the fee service's remote business methods by handing each call to a FeeServiceBean
 * instance that the EJB container supplies. Every method runs the same sequence: take an
 * EJSDeployedSupport from the container, box the arguments only when the container's JACC check
 * asks for them, call preInvoke with the method's fixed index to get the bean, call the bean
 * method of the same name, then in finally call postInvoke with that index and give the support
 * object back. Declared checked exceptions are recorded on the support object and rethrown
 * unchanged. Any other Throwable is recorded as unchecked and rethrown inside a RemoteException.
 * The indexes run from 0 to 100 in declaration order, and the container field is the only state
 * the methods share.
 */
package com.teldelor.pension.service.fee;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import com.teldelor.pension.service.fee.valueobject.GIFLReportDetails;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.TPAFees;

import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each public method here implements one FeeServiceRemote operation with the same name and
 * parameters as the FeeServiceBean method it calls. No method keeps data between calls: per-call
 * state lives in local variables and the support object.
 */
public class EJSRemoteStatelessFeeService_059636d8
    extends EJSWrapper
    implements FeeServiceRemote
{

    /**
     * Index 0 identifies this method to the container in both preInvoke and postInvoke. The two
     * numbers in one body must match each other and differ from every other method's, or the
     * container would apply another method's settings to this call.
     */
    public boolean getJhiIndicatorFlg(Integer contractNumber, Date effectiveDate)
        throws SystemException, RemoteException
    {
        // One support object serves the whole call. It goes to preInvoke, the catch blocks and
        // postInvoke, and the inner finally hands it back to the container even if postInvoke
        // throws.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        // Starts at false only so the variable is definitely assigned where it is returned after
        // the try; a successful bean call overwrites it.
        boolean __return = false;
        try
        {
            // The argument array is built only when the container says its JACC authorization
            // check needs the call's arguments. Otherwise preInvoke receives null. Both arguments
            // here are already objects, so they go into the array without boxing.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber, effectiveDate
                });
            }
            // preInvoke runs before the bean is touched and returns the instance to call, cast to
            // FeeServiceBean. If preInvoke itself throws, the Throwable branch wraps the failure,
            // and postInvoke still runs with index 0 from the finally block.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 0, __s, __params);
            __return = __ejb.getJhiIndicatorFlg(contractNumber, effectiveDate);
        }
        catch(SystemException ex)
        {
            // SystemException is declared on the remote method, so it is marked as checked and
            // rethrown as the same object instead of being wrapped.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            // Anything the method does not declare, such as a RuntimeException or Error from the
            // bean, is recorded as unchecked. The caller then receives a RemoteException with this
            // message and the original as its cause.
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke gets the same index, 0, that preInvoke got. The nested try ensures
            // putEJSDeployedSupport still runs if postInvoke fails, so the support object taken at
            // the top is always handed back.
            try
            {
                container.postInvoke(this, 0, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Calls the bean under index 1. The primitive checkFundIndicatorFlg is wrapped in a new
     * Boolean only for the authorization array; the bean still receives the primitive value.
     */
    public boolean getSvgifIndicatorFlg(Integer contractNumber, boolean checkFundIndicatorFlg)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        boolean __return = false;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array order follows the parameter order. For contract 42 with the flag true
                // it holds [42, Boolean(true)], so a check that reads position 1 sees the flag.
                __params = (new Object[] {
                    contractNumber, new Boolean(checkFundIndicatorFlg)
                });
            }
            // Index 1 must also appear in the postInvoke call below. Copying another method's body
            // without changing both numbers would send this call under the wrong method's
            // identity.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 1, __s, __params);
            __return = __ejb.getSvgifIndicatorFlg(contractNumber, checkFundIndicatorFlg);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * The primitive contractNumber is boxed for the authorization array: 1001 becomes an Integer
     * holding 1001. The two dates pass through untouched, and the bean receives the primitive int.
     */
    public boolean isContractFundFeeDataChanged(int contractNumber, Date startEffectiveDate, Date endEffectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        boolean __return = false;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), startEffectiveDate, endEffectiveDate
                });
            }
            // Index 2 pairs this call with the postInvoke in the finally block. The start and end
            // dates reach the bean in the same order they arrived, with no check that one precedes
            // the other.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 2, __s, __params);
            __return = __ejb.isContractFundFeeDataChanged(contractNumber, startEffectiveDate, endEffectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Goes through the container under index 3. Both parameters are objects, so the authorization
     * array is just [contractNumber, effectiveDate], and a null contractNumber passes through as a
     * null element.
     */
    public boolean isInvestmentRelatedCostsPageAvailable(Integer contractNumber, Date effectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        boolean __return = false;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber, effectiveDate
                });
            }
            // The boolean result comes straight from the bean and is returned after postInvoke and
            // the release of the support object have finished.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 3, __s, __params);
            __return = __ejb.isInvestmentRelatedCostsPageAvailable(contractNumber, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * A single int parameter is boxed into a one-element array when authorization needs it. The
     * method name must match the bean's spelling exactly, because the call below binds by name at
     * compile time.
     */
    public boolean isPinpoinContract(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        boolean __return = false;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId)
                });
            }
            // Index 4 ties this call to its postInvoke. An exception thrown by the bean's check
            // leaves __return at false, but it is then either rethrown or wrapped rather than
            // returned normally.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 4, __s, __params);
            __return = __ejb.isPinpoinContract(contractId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes one date and asks the bean whether it qualifies, under index 5. A null date still
     * produces a one-element array holding null, not a null array, when the authorization check
     * asks for arguments.
     */
    public boolean isPreAlignmentDate(Date date)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        boolean __return = false;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    date
                });
            }
            // The date object is passed to the bean as received. Any parsing or comparison happens
            // inside the bean, not in this forwarding layer.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 5, __s, __params);
            __return = __ejb.isPreAlignmentDate(date);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Same shape as the previous date check but under index 6. Keeping the two indexes apart lets
     * the container tell the calls apart even though their signatures are identical.
     */
    public boolean isPreClassZeroPhaseTwoDate(Date date)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        boolean __return = false;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    date
                });
            }
            // The bean instance returned by preInvoke is used only for this one call and is not
            // stored.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 6, __s, __params);
            __return = __ejb.isPreClassZeroPhaseTwoDate(date);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Passes four arguments under index 7. For the authorization array, contractNumber becomes an
     * Integer and isApolloContract a Boolean, while currentDate and the ContractClass rate types
     * go in as they are.
     */
    public ContractFeeDetail getTotalRevenueRecordkeepingCharge(int contractNumber, Date currentDate, boolean isApolloContract, ContractClass contractRateTypes)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        ContractFeeDetail __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The order [Integer, Date, Boolean, ContractClass] mirrors the signature. A check
                // reading position 2 sees the boolean flag, not the rate types.
                __params = (new Object[] {
                    new Integer(contractNumber), currentDate, new Boolean(isApolloContract), contractRateTypes
                });
            }
            // The ContractFeeDetail returned by the bean is handed to the caller as is; this layer
            // neither builds nor inspects it.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 7, __s, __params);
            __return = __ejb.getTotalRevenueRecordkeepingCharge(contractNumber, currentDate, isApolloContract, contractRateTypes);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Looks up a ContractClass for a contract and date through the bean under index 8. __return
     * starts at null and stays null only if the bean call never completes.
     */
    public ContractClass getContractRatetype(int contractNumber, Date currentDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        ContractClass __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), currentDate
                });
            }
            // Index 8 here and in postInvoke must stay distinct from index 9 used by the next
            // method, which has the same parameter types.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 8, __s, __params);
            __return = __ejb.getContractRatetype(contractNumber, currentDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Works like the method above but calls the bean's other rate-type lookup, under index 9. The
     * two wrappers differ only in the bean method and index they use.
     */
    public ContractClass getJHIContractRatetype(int contractNumber, Date currentDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        ContractClass __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), currentDate
                });
            }
            // Swapping 8 and 9 between these two wrappers would still compile but would register
            // each call under the other method's identity.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 9, __s, __params);
            __return = __ejb.getJHIContractRatetype(contractNumber, currentDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Fetches a contract's details by number under index 10. The int is boxed only for the
     * authorization array; the bean gets the primitive.
     */
    public ContractDetails getContractDetails(int contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        ContractDetails __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber)
                });
            }
            // The ContractDetails this returns can be passed back in as an argument to the two
            // averaging calculations that follow.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 10, __s, __params);
            __return = __ejb.getContractDetails(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * The largest parameter list so far: six values under index 11. The ints and booleans are
     * boxed for authorization, while the ContractClass, ContractDetails and raw HashMap go into
     * the array as the same references the caller passed.
     */
    public ContractFee calculateFSLWeightedAverages(int contractNumber, Date effectiveDate, ContractClass contractRateTypes, ContractDetails contractDetails, boolean apolloContract, HashMap amcMap)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        ContractFee __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A caller's amcMap appears in the array by reference, so a JACC check that reads
                // it sees the caller's map as it stands at that moment.
                __params = (new Object[] {
                    new Integer(contractNumber), effectiveDate, contractRateTypes, contractDetails, new Boolean(apolloContract), amcMap
                });
            }
            // Both averaging methods take the ContractClass and ContractDetails that the two
            // lookups above return, so callers usually make those calls first.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 11, __s, __params);
            __return = __ejb.calculateFSLWeightedAverages(contractNumber, effectiveDate, contractRateTypes, contractDetails, apolloContract, amcMap);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Same inputs as the weighted-average call except the map, forwarded under index 12. Only
     * contractNumber and apolloContract need boxing for the authorization array.
     */
    public ContractFee calculateSimpleAverageAMCAndFERRate(int contractNumber, Date effectiveDate, ContractClass contractRateTypes, ContractDetails contractDetails, boolean apolloContract)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        ContractFee __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), effectiveDate, contractRateTypes, contractDetails, new Boolean(apolloContract)
                });
            }
            // Returns a ContractFee from the bean's simple-average calculation. No arithmetic
            // happens in this wrapper.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 12, __s, __params);
            __return = __ejb.calculateSimpleAverageAMCAndFERRate(contractNumber, effectiveDate, contractRateTypes, contractDetails, apolloContract);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards a contract number, a date and three boolean switches under index 13. Each switch is
     * boxed separately, so the array holds three Boolean objects in parameter order.
     */
    public ContractInvestmentData getContractInvestmentData(Integer contractNumber, Date effectiveDate, boolean asOfContractFund, boolean otherthansvgif, boolean shareClass)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        ContractInvestmentData __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // For the call (7, d, true, false, true), the array is [7, d, Boolean(true),
                // Boolean(false), Boolean(true)]. Positions 2 to 4 line up with asOfContractFund,
                // otherthansvgif and shareClass.
                __params = (new Object[] {
                    contractNumber, effectiveDate, new Boolean(asOfContractFund), new Boolean(otherthansvgif), new Boolean(shareClass)
                });
            }
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 13, __s, __params);
            __return = __ejb.getContractInvestmentData(contractNumber, effectiveDate, asOfContractFund, otherthansvgif, shareClass);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes the contract number both as an int and as a String and passes both on unchanged under
     * index 14. This layer does not check that the two agree.
     */
    public DMAPPricingDetails getProposalDMAPdata(int contractNumber, String contractNumberString, Date contractEffectiveDate, boolean isNb)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        DMAPPricingDetails __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Only the int and the isNb flag need wrapping. The String and the effective date
                // go into the authorization array directly.
                __params = (new Object[] {
                    new Integer(contractNumber), contractNumberString, contractEffectiveDate, new Boolean(isNb)
                });
            }
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 14, __s, __params);
            __return = __ejb.getProposalDMAPdata(contractNumber, contractNumberString, contractEffectiveDate, isNb);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Looks up one designated investment manager by id under index 15. The Integer id needs no
     * boxing and may be null when it reaches the bean.
     */
    public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(Integer designatedInvManagerId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        DesignatedInvestmentManager __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    designatedInvManagerId
                });
            }
            // The DesignatedInvestmentManager result comes from the bean and is returned after
            // postInvoke completes.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 15, __s, __params);
            __return = __ejb.getDesginatedInvestmentManagerDetails(designatedInvManagerId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 15, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a primitive contract id under index 16 and returns the bean's discontinuance
     * parameters object.
     */
    public DiscontuanceContractYearParam getContractDiscontinuanceParameters(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        DiscontuanceContractYearParam __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId)
                });
            }
            // The name on this line must match the bean exactly. The return type
            // DiscontuanceContractYearParam is spelled as its class declares it.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 16, __s, __params);
            __return = __ejb.getContractDiscontinuanceParameters(contractId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Reads an estimated record-keeping cost under index 17. The result type is the same one
     * persistEstimatedCostOfRecordKeeping accepts at index 93.
     */
    public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(Integer contractNumber, Date currentDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        EstimatedCostOfRecordKeeping __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber, currentDate
                });
            }
            // Both arguments are objects, so if authorization needs them the array is simply
            // [contractNumber, currentDate].
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 17, __s, __params);
            __return = __ejb.retrieveEstimatedCostOfRecordKeeping(contractNumber, currentDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Besides SystemException, this method declares ContractNotApplicableExeption, which gets its
     * own catch so it reaches the caller unwrapped. Index 18 identifies the call.
     */
    public FeeData getContractFeesAndFunds(Integer contractNumber, Date effectiveDate)
        throws SystemException, ContractNotApplicableExeption, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        FeeData __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber, effectiveDate
                });
            }
            // The bean returns a FeeData. If the bean raises the contract-not-applicable case,
            // this assignment never runs.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 18, __s, __params);
            __return = __ejb.getContractFeesAndFunds(contractNumber, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(ContractNotApplicableExeption ex)
        {
            // Marked as checked like SystemException, so the container treats it as a declared
            // business outcome rather than an unexpected failure, and the same instance is
            // rethrown.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Same signature and exception list as getContractFeesAndFunds, forwarded under index 19 to
     * the bean's plan characteristics call.
     */
    public FeeData getPlanCharacteristicsDetails(Integer contractNumber, Date effectiveDate)
        throws SystemException, ContractNotApplicableExeption, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        FeeData __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber, effectiveDate
                });
            }
            // Both FeeData methods return the same type. Only the bean method and the index
            // separate them.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 19, __s, __params);
            __return = __ejb.getPlanCharacteristicsDetails(contractNumber, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(ContractNotApplicableExeption ex)
        {
            // The declared exception stays declared here too: it is recorded as checked and
            // rethrown so callers can catch it by its own type.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 19, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards under index 20. The two int ids are boxed for authorization, and the
     * FeeScheduleType enum constant goes into the array unchanged.
     */
    public FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(int contractNumber, int tpaId, Constants.FeeScheduleType feeScheduleType)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        FeeScheduleHistoryDetails __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), new Integer(tpaId), feeScheduleType
                });
            }
            // The enum value chooses which schedule history the bean returns; this wrapper passes
            // it along without checking it.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 20, __s, __params);
            __return = __ejb.getFeeScheduleChangeHistoryDetails(contractNumber, tpaId, feeScheduleType);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * The two effective dates arrive as Strings and reach the bean unparsed under index 21. Any
     * format problem therefore surfaces from the bean, as SystemException or wrapped as
     * RemoteException.
     */
    public FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(String preFeEffectivedDateStr, String feEffectivedDateStr, Constants.FeeScheduleType feeScheduleType)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        FeeScheduleUpdateDetails __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    preFeEffectivedDateStr, feEffectivedDateStr, feeScheduleType
                });
            }
            // No primitives appear in this signature, so building the authorization array involves
            // no boxing at all.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 21, __s, __params);
            __return = __ejb.getFeeScheuleUpdateDetails(preFeEffectivedDateStr, feEffectivedDateStr, feeScheduleType);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 21, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards two String ids, a sync date and a ClassType under index 22. The array keeps that
     * order: [gitDisclosureId, syncDate, jhGitId, contractType].
     */
    public GIFLReportDetails getGIFLDisclosureItems(String gitDisclosureId, Date syncDate, String jhGitId, ClassType contractType)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        GIFLReportDetails __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    gitDisclosureId, syncDate, jhGitId, contractType
                });
            }
            // The GIFLReportDetails result is produced entirely by the bean.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 22, __s, __params);
            __return = __ejb.getGIFLDisclosureItems(gitDisclosureId, syncDate, jhGitId, contractType);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 22, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes one Integer contract number under index 23 and returns the bean's PBAFees.
     */
    public PBAFees getPBAFees(Integer contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        PBAFees __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber
                });
            }
            // A null contractNumber is forwarded as null, so any null handling depends on the
            // bean.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 23, __s, __params);
            __return = __ejb.getPBAFees(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards a statement id, a BigDecimal id and a date under index 24. Only the int statement
     * id needs boxing; the BigDecimal is already an object.
     */
    public PartStmtFeesSummaryData getPartStmtFees(int partStmtId, BigDecimal ssnId, Date duration)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        PartStmtFeesSummaryData __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // For statement 3 the array reads [Integer 3, ssnId, duration]. The BigDecimal
                // goes in as the caller's own instance.
                __params = (new Object[] {
                    new Integer(partStmtId), ssnId, duration
                });
            }
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 24, __s, __params);
            __return = __ejb.getPartStmtFees(partStmtId, ssnId, duration);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 24, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Declares NoStatementEndDatesException alongside SystemException and runs under index 25.
     * Here duration is an int count, not a Date, and it is boxed for authorization.
     */
    public PartStmtFeesSummaryData getPartStmtPeriodEndDates(int duration, BigDecimal feeLevelChangeId, String crcstatusCode)
        throws SystemException, NoStatementEndDatesException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        PartStmtFeesSummaryData __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(duration), feeLevelChangeId, crcstatusCode
                });
            }
            // The call returns a PartStmtFeesSummaryData, the same type as getPartStmtFees, but
            // from the bean's period end-date lookup.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 25, __s, __params);
            __return = __ejb.getPartStmtPeriodEndDates(duration, feeLevelChangeId, crcstatusCode);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(NoStatementEndDatesException ex)
        {
            // When the bean finds no end dates, its exception is marked checked and rethrown as
            // is, so callers see that type and not a RemoteException.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 25, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Validates a participant against a contract under index 26. ParticipantNotFoundException is
     * declared, so it passes through its own catch untouched.
     */
    public Participant validateParticipant(int contractNumber, String participantId)
        throws SystemException, ParticipantNotFoundException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Participant __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), participantId
                });
            }
            // On success the bean's Participant is returned. On a not-found result this assignment
            // is skipped and the declared exception propagates.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 26, __s, __params);
            __return = __ejb.validateParticipant(contractNumber, participantId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(ParticipantNotFoundException ex)
        {
            // Recorded as checked before rethrowing, like the SystemException branch above; the
            // finally block still runs postInvoke with index 26.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 26, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Returns the bean's PersonalBrokerageAccount for an Integer contract id under index 27. The
     * same type is written back through insertPersonalBrokerageAccount at index 92.
     */
    public PersonalBrokerageAccount getPersonalBrokerageAccountDetails(Integer contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        PersonalBrokerageAccount __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractId
                });
            }
            // The Integer id goes into the authorization array as the caller's reference, with no
            // conversion.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 27, __s, __params);
            __return = __ejb.getPersonalBrokerageAccountDetails(contractId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 27, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Two Integer ids, contract and TPA, are forwarded under index 28. Both may be null on
     * arrival, since no primitive unboxing happens in this wrapper.
     */
    public TPAFees getTPAFees(Integer contractId, Integer tpaId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        TPAFees __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractId, tpaId
                });
            }
            // The TPAFees result is returned exactly as the bean produced it.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 28, __s, __params);
            __return = __ejb.getTPAFees(contractId, tpaId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 28, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * The first method with an int result, under index 29. __return starts at 0 so the variable is
     * definitely assigned before the return below.
     */
    public int countConsecutiveEcrDailyRunsWithErrors(int contractNumber, int days)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        int __return = 0;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Both ints are boxed for the authorization array: (555, 30) becomes [Integer 555,
                // Integer 30].
                __params = (new Object[] {
                    new Integer(contractNumber), new Integer(days)
                });
            }
            // The count comes from the bean; this wrapper does no counting over days itself.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 29, __s, __params);
            __return = __ejb.countConsecutiveEcrDailyRunsWithErrors(contractNumber, days);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 29, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Returns an Integer rather than an int, so a null from the bean reaches the caller as null.
     * Runs under index 30.
     */
    public Integer getTpaId(Integer contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Integer __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber
                });
            }
            // The contract number is forwarded unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 30, __s, __params);
            __return = __ejb.getTpaId(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 30, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * A String result under index 31. The int contract number is boxed only for authorization.
     */
    public String getPricingChargePCT(int contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        String __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber)
                });
            }
            // Whatever text the bean returns, including null, reaches the caller unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 31, __s, __params);
            __return = __ejb.getPricingChargePCT(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 31, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards a process name and date under index 32 and returns the bean's status text.
     */
    public String getProcessProgressStatus(String processName, Date currentDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        String __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    processName, currentDate
                });
            }
            // The same processName string is also accepted by getMaxProcessStatusDate at index 43.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 32, __s, __params);
            __return = __ejb.getProcessProgressStatus(processName, currentDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 32, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Same shape as getPricingChargePCT but under index 33, calling the bean's separate charge
     * lookup.
     */
    public String getSvgifPricingChargePCT(int contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        String __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber)
                });
            }
            // The int is boxed into a one-element array only when authorization asks for
            // arguments.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 33, __s, __params);
            __return = __ejb.getSvgifPricingChargePCT(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 33, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an Integer contract and a date under index 34. Neither needs boxing, and the String
     * result is passed back as the bean returns it.
     */
    public String getSvpCreditProgramType(Integer contractNum, Date effectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        String __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNum, effectiveDate
                });
            }
            // Unlike most contract-keyed calls here, the number arrives as an Integer, so null is
            // possible.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 34, __s, __params);
            __return = __ejb.getSvpCreditProgramType(contractNum, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 34, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * A third single-int charge lookup, under index 35. Its index must differ from 31 and 33,
     * whose signatures match.
     */
    public String getSvpPricingChargePct(int contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        String __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber)
                });
            }
            // The String percentage text is not parsed here; callers get the bean's string
            // directly.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 35, __s, __params);
            __return = __ejb.getSvpPricingChargePct(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 35, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * The first BigDecimal result, under index 36. The raw List of ranges and the balance go to
     * the bean as the caller's own references.
     */
    public BigDecimal calculateBlendedAssetCharge(int contractId, List baseAssetChargeRangeList, BigDecimal contractBalanceAmount)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        BigDecimal __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // For contract 12 the array is [Integer 12, rangeList, balance]. Only the id needs
                // boxing.
                __params = (new Object[] {
                    new Integer(contractId), baseAssetChargeRangeList, contractBalanceAmount
                });
            }
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 36, __s, __params);
            __return = __ejb.calculateBlendedAssetCharge(contractId, baseAssetChargeRangeList, contractBalanceAmount);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 36, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Every argument here is a BigDecimal, so the authorization array holds the three values as
     * passed, with no wrappers. Runs under index 37.
     */
    public BigDecimal calculateDiscontinuanceChargeLine(BigDecimal discontinuanceAmount, BigDecimal segmentPercent, BigDecimal apolloBillableAmount)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        BigDecimal __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    discontinuanceAmount, segmentPercent, apolloBillableAmount
                });
            }
            // The charge is computed entirely in the bean; this wrapper does no arithmetic.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 37, __s, __params);
            __return = __ejb.calculateDiscontinuanceChargeLine(discontinuanceAmount, segmentPercent, apolloBillableAmount);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 37, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards an id, a List of rates, a balance and a discontinuance date under index 38. Only
     * the int id is boxed for authorization.
     */
    public BigDecimal calculateSpaBAC(int contractId, List spaAssetChargeRatesList, BigDecimal contractLevelBalanceForSpa, Date discEffDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        BigDecimal __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId), spaAssetChargeRatesList, contractLevelBalanceForSpa, discEffDate
                });
            }
            // The BigDecimal returned by the bean is handed back unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 38, __s, __params);
            __return = __ejb.calculateSpaBAC(contractId, spaAssetChargeRatesList, contractLevelBalanceForSpa, discEffDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 38, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an Integer contract number under index 39 and returns a BigDecimal balance from the
     * bean.
     */
    public BigDecimal getContractLevelBalanceForActiveContracts(Integer contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        BigDecimal __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber
                });
            }
            // A null contractNumber is forwarded as null; this wrapper performs no check.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 39, __s, __params);
            __return = __ejb.getContractLevelBalanceForActiveContracts(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 39, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int contract number and an effective date under index 40 and returns the bean's
     * BigDecimal fee.
     */
    public BigDecimal getJohnHancockPassiveTrusteeFeeDetails(int contractNumber, Date effectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        BigDecimal __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), effectiveDate
                });
            }
            // The int is boxed for the authorization array; the date goes in unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 40, __s, __params);
            __return = __ejb.getJohnHancockPassiveTrusteeFeeDetails(contractNumber, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 40, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Returns a BigDecimal monthly loan fee for an int contract id under index 41.
     */
    public BigDecimal getMonthlyLoanFee(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        BigDecimal __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId)
                });
            }
            // The bean receives the primitive id; the boxed copy exists only in __params.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 41, __s, __params);
            __return = __ejb.getMonthlyLoanFee(contractId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 41, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes no arguments and runs under index 42. When authorization asks for arguments, it still
     * gets an array, just an empty one.
     */
    public Date getCurrentApolloDate()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Date __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // An empty array tells the check that the call has no arguments, which is
                // different from the null passed when no argument check is needed.
                __params = (new Object[0]);
            }
            // The Date returned comes straight from the bean.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 42, __s, __params);
            __return = __ejb.getCurrentApolloDate();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 42, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Looks up a Date by process name under index 43. A null name reaches the bean as null.
     */
    public Date getMaxProcessStatusDate(String processName)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Date __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    processName
                });
            }
            // The single String argument is the only element of the authorization array.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 43, __s, __params);
            __return = __ejb.getMaxProcessStatusDate(processName);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 43, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * A no-argument date lookup under index 44. Like the other zero-argument methods, it uses an
     * empty array only when authorization needs one.
     */
    public Date getPartStmtFeesToolStartDate()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Date __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[0]);
            }
            // The start date is whatever the bean returns; this wrapper adds nothing.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 44, __s, __params);
            __return = __ejb.getPartStmtFeesToolStartDate();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 44, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes no arguments and returns a Date under index 45. selectPreviousFeeEffectiveDate at
     * index 46 takes a date and returns another.
     */
    public Date selectCurrentFeeEffectiveDate()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Date __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[0]);
            }
            // The empty-array-or-null choice above does not change which bean method runs.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 45, __s, __params);
            __return = __ejb.selectCurrentFeeEffectiveDate();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 45, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes one date and returns the bean's earlier fee effective date under index 46.
     */
    public Date selectPreviousFeeEffectiveDate(Date date)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Date __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    date
                });
            }
            // The input date goes to the bean unchanged, so callers can pass the result of
            // selectCurrentFeeEffectiveDate here.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 46, __s, __params);
            __return = __ejb.selectPreviousFeeEffectiveDate(date);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 46, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Declares a LinkedHashMap result, so callers get a map that keeps its entries in insertion
     * order as the bean filled it. No arguments; index 47.
     */
    public LinkedHashMap getClassicsMonthlyFeeCharges()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        LinkedHashMap __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[0]);
            }
            // The LinkedHashMap returned by the bean is passed through with no re-sorting.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 47, __s, __params);
            __return = __ejb.getClassicsMonthlyFeeCharges();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 47, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Another no-argument LinkedHashMap lookup, under index 48. Callers can rely on the iteration
     * order the bean produced.
     */
    public LinkedHashMap getFundFeesForAIMSContracts()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        LinkedHashMap __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[0]);
            }
            // Index 48 must match the postInvoke below.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 48, __s, __params);
            __return = __ejb.getFundFeesForAIMSContracts();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 48, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Returns a raw List from the bean under index 49, with no arguments.
     */
    public List getAllSVGIFunds()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[0]);
            }
            // The list element types are not declared here, so callers cast the elements they
            // read.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 49, __s, __params);
            __return = __ejb.getAllSVGIFunds();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 49, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int id and a date under index 50 and returns a raw List. Its scale can feed
     * calculateBlendedAssetCharge at index 36 as the range list.
     */
    public List getBaseAssetChargeScale(int contractId, Date newFeeeffectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId), newFeeeffectiveDate
                });
            }
            // The int id is boxed only for authorization; the bean gets the primitive.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 50, __s, __params);
            __return = __ejb.getBaseAssetChargeScale(contractId, newFeeeffectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 50, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards an Integer contract id and a report type string under index 51 and returns the
     * bean's List.
     */
    public List getBlockScheduleReportData(Integer contractID, String reportType)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractID, reportType
                });
            }
            // reportType is not validated here, so an unknown value reaches the bean as is.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 51, __s, __params);
            __return = __ejb.getBlockScheduleReportData(contractID, reportType);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 51, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Returns a List for one effective date under index 52.
     */
    public List getClassTypes(Date effectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    effectiveDate
                });
            }
            // A null date is forwarded unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 52, __s, __params);
            __return = __ejb.getClassTypes(effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 52, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes two ints, contract and TPA, under index 53. Both are boxed into Integers when
     * authorization reads arguments.
     */
    public List getContractIndividualExpenses(int contractNumber, int tpaId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), new Integer(tpaId)
                });
            }
            // The List of expenses comes straight from the bean.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 53, __s, __params);
            __return = __ejb.getContractIndividualExpenses(contractNumber, tpaId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 53, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Under index 54: an int contract number and a date in, a List out. The int is boxed only for
     * the authorization array.
     */
    public List getContractSystematicWithdrawalProcessingFees(int contractNumber, Date effectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), effectiveDate
                });
            }
            // The same parameter shape appears at index 55; only the bean method and index differ.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 54, __s, __params);
            __return = __ejb.getContractSystematicWithdrawalProcessingFees(contractNumber, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 54, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Calls the bean's withdrawal processing fee lookup under index 55 and returns its List
     * unchanged.
     */
    public List getContractWithdrawalProcessingFees(int contractNumber, Date effectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), effectiveDate
                });
            }
            // Keeping 54 and 55 distinct keeps these two identically typed calls apart at the
            // container.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 55, __s, __params);
            __return = __ejb.getContractWithdrawalProcessingFees(contractNumber, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 55, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a date and an int batch size under index 56. The batch size is boxed, so a size of 500
     * appears as Integer 500 in position 1.
     */
    public List getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(Date effectiveDate, int batchSize)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    effectiveDate, new Integer(batchSize)
                });
            }
            // How the batch size limits the list is decided in the bean; this wrapper only passes
            // the value on.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 56, __s, __params);
            __return = __ejb.getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(effectiveDate, batchSize);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 56, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards an Integer contract id and an as-of date under index 57 and returns the bean's list
     * of dates.
     */
    public List getDatesForInvestmentCostPage(Integer contractId, Date asOfDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractId, asOfDate
                });
            }
            // Neither argument is boxed; both reach the bean as given.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 57, __s, __params);
            __return = __ejb.getDatesForInvestmentCostPage(contractId, asOfDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 57, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int contract number and a date under index 58 and returns the bean's List.
     */
    public List getElectedWithdrawals(int contractNumber, Date effectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), effectiveDate
                });
            }
            // The int contract number is the only value boxed for authorization.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 58, __s, __params);
            __return = __ejb.getElectedWithdrawals(contractNumber, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 58, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a search date and a boolean under index 59. The boolean is boxed into a Boolean for
     * the argument array.
     */
    public List getGIFLVersionsForEffectiveDate(Date searchCriteria, boolean isContractType)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    searchCriteria, new Boolean(isContractType)
                });
            }
            // The flag reaches the bean as a primitive; the Boolean exists only for authorization.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 59, __s, __params);
            __return = __ejb.getGIFLVersionsForEffectiveDate(searchCriteria, isContractType);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 59, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int contract id and a date under index 60 and returns the bean's List of fees.
     */
    public List getIndividualJhWithdrawalFees(int contractId, Date effectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId), effectiveDate
                });
            }
            // Only contractId is wrapped for the argument array.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 60, __s, __params);
            __return = __ejb.getIndividualJhWithdrawalFees(contractId, effectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 60, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a String id and a date under index 61, with no boxing needed for either.
     */
    public List getManagedAccountsParticipantFee(String gitFeesId, Date feeEffectiveDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    gitFeesId, feeEffectiveDate
                });
            }
            // The returned List is the bean's own result.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 61, __s, __params);
            __return = __ejb.getManagedAccountsParticipantFee(gitFeesId, feeEffectiveDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 61, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a single int contract id under index 62 and returns a List.
     */
    public List getNonTPAIndividualFees(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId)
                });
            }
            // The int id is boxed into a one-element array only when authorization needs
            // arguments.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 62, __s, __params);
            __return = __ejb.getNonTPAIndividualFees(contractId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 62, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Reads restriction details for an Integer contract number under index 63. savePBARestrictions
     * at index 96 accepts the same contract number and a List.
     */
    public List getPBARestrictionDetails(Integer contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber
                });
            }
            // The List comes back as the bean built it.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 63, __s, __params);
            __return = __ejb.getPBARestrictionDetails(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 63, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * A no-argument List lookup under index 64.
     */
    public List getPbaStandardFeeListfromLookUp()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[0]);
            }
            // The empty argument array from above applies here too.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 64, __s, __params);
            __return = __ejb.getPbaStandardFeeListfromLookUp();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 64, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * A no-argument List lookup under index 65, kept apart from index 64 even though both
     * signatures are empty.
     */
    public List getStandardTpaFeeList()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[0]);
            }
            // Returns the bean's list unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 65, __s, __params);
            __return = __ejb.getStandardTpaFeeList();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 65, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an Integer contract number under index 66. A separate method at index 67 takes the
     * same argument for the edit view.
     */
    public List getTpaStandardFeeScheduleData(Integer contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber
                });
            }
            // The list is returned exactly as the bean produced it.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 66, __s, __params);
            __return = __ejb.getTpaStandardFeeScheduleData(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 66, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Same argument as index 66 but calls the bean's edit-variant query, under index 67.
     */
    public List getTpaStandardFeeScheduleDataForEdit(Integer contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber
                });
            }
            // The two schedule reads differ only in the bean method they call; their indexes keep
            // them apart at the container.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 67, __s, __params);
            __return = __ejb.getTpaStandardFeeScheduleDataForEdit(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 67, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int contract number and a ProposalInfo under index 68. The int is boxed; the
     * ProposalInfo goes into the array as the caller's reference.
     */
    public List getWithdrawalProcessingFees(int contractNumber, ProposalInfo proposalInfo)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), proposalInfo
                });
            }
            // The List of fees comes from the bean without change.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 68, __s, __params);
            __return = __ejb.getWithdrawalProcessingFees(contractNumber, proposalInfo);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 68, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a validator name under index 69 and returns the bean's List.
     */
    public List retrieveContractValidators(String validator)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    validator
                });
            }
            // The single String goes to the bean as given, including null.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 69, __s, __params);
            __return = __ejb.retrieveContractValidators(validator);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 69, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes one date and returns a List under index 70. Its name differs from
     * getDatesForInvestmentCostPage at index 57, which also takes a contract id.
     */
    public List selectDatesForInvestmentCostPage(Date date)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    date
                });
            }
            // Forwards only the date.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 70, __s, __params);
            __return = __ejb.selectDatesForInvestmentCostPage(date);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 70, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes one date under index 71 and returns the bean's List of fee effective dates.
     */
    public List selectFeeEffectiveDates(Date date)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        List __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    date
                });
            }
            // The date is passed on without change.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 71, __s, __params);
            __return = __ejb.selectFeeEffectiveDates(date);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 71, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Forwards four values under index 72: an int contract number boxed for authorization, a
     * parameter map object, a segment name and a BigDecimal percent.
     */
    public Map calculateAdministrativeExpenses(int contractNumber, AdministrativeExpenseParameterMap adminExpenseFlowData, String segmentName, BigDecimal segmentPercent)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array is [Integer contractNumber, adminExpenseFlowData, segmentName,
                // segmentPercent], following the parameter order.
                __params = (new Object[] {
                    new Integer(contractNumber), adminExpenseFlowData, segmentName, segmentPercent
                });
            }
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 72, __s, __params);
            __return = __ejb.calculateAdministrativeExpenses(contractNumber, adminExpenseFlowData, segmentName, segmentPercent);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 72, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a contract number, a date and a raw Set of schedule types under index 73. getFees at
     * index 78 takes the same three parameters.
     */
    public Map getAdminFees(int contractNumber, Date currentDate, Set feeScheduleTypes)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The Set goes into the array as the caller's own reference.
                __params = (new Object[] {
                    new Integer(contractNumber), currentDate, feeScheduleTypes
                });
            }
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 73, __s, __params);
            __return = __ejb.getAdminFees(contractNumber, currentDate, feeScheduleTypes);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 73, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a start and an end fee date under index 74 and returns the bean's Map.
     */
    public Map getClassicsFundDisclosureItems(Date feeEffectiveDate, Date feeEffectiveEndDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    feeEffectiveDate, feeEffectiveEndDate
                });
            }
            // This layer does not check the order of the two dates.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 74, __s, __params);
            __return = __ejb.getClassicsFundDisclosureItems(feeEffectiveDate, feeEffectiveEndDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 74, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int contract id under index 75 and returns a Map of details from the bean.
     */
    public Map getContractDetailsForIccCoverLetter(int contractId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId)
                });
            }
            // The int is boxed for authorization only.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 75, __s, __params);
            __return = __ejb.getContractDetailsForIccCoverLetter(contractId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 75, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int contract number under index 76 and returns the bean's Map.
     */
    public Map getContractLoanRecordKeepingFees(int contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber)
                });
            }
            // The Map is the bean's result, returned after postInvoke.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 76, __s, __params);
            __return = __ejb.getContractLoanRecordKeepingFees(contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 76, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int contract number and a date under index 77 and returns a Map, while
     * retrieveEstimatedCostOfRecordKeeping at index 17 returns a typed object.
     */
    public Map getEstimatedCostOfRecordKeepingFee(int contractNumber, Date currentDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), currentDate
                });
            }
            // Only contractNumber needs boxing for the argument array.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 77, __s, __params);
            __return = __ejb.getEstimatedCostOfRecordKeepingFee(contractNumber, currentDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 77, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Same parameters as getAdminFees but forwarded to the bean's getFees under index 78.
     */
    public Map getFees(int contractNumber, Date currentDate, Set feeScheduleTypes)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), currentDate, feeScheduleTypes
                });
            }
            // The Set of schedule types reaches the bean as the caller passed it.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 78, __s, __params);
            __return = __ejb.getFees(contractNumber, currentDate, feeScheduleTypes);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 78, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int proposal number, an ArrayList of reference numbers and a ProposalInfo under
     * index 79. Only the int is boxed.
     */
    public Map getFeesForProposal(int proposalNumber, ArrayList referenceNumber, ProposalInfo proposalInfo)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(proposalNumber), referenceNumber, proposalInfo
                });
            }
            // The Map of proposal fees comes straight from the bean.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 79, __s, __params);
            __return = __ejb.getFeesForProposal(proposalNumber, referenceNumber, proposalInfo);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 79, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes an int contract number and a date under index 80 and returns a Map.
     */
    public Map getOtherContractFeeDetails(int contractNumber, Date currentDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractNumber), currentDate
                });
            }
            // Forwards the date unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 80, __s, __params);
            __return = __ejb.getOtherContractFeeDetails(contractNumber, currentDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 80, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * First of two overloads with the same name. This one takes three parameters and runs under
     * index 81; the four-parameter overload uses index 82.
     */
    public Map getRiaFeesForContract(int contractNumber, Date effectiveDate, boolean isApolloConversion)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // For authorization, both the int and the boolean are wrapped: (9, d, false)
                // becomes [Integer 9, d, Boolean(false)].
                __params = (new Object[] {
                    new Integer(contractNumber), effectiveDate, new Boolean(isApolloConversion)
                });
            }
            // The compiler chooses the three-argument bean overload here by parameter count.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 81, __s, __params);
            __return = __ejb.getRiaFeesForContract(contractNumber, effectiveDate, isApolloConversion);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 81, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Adds an int tpaId to the previous overload and runs under index 82. The distinct index is
     * what separates the overloads at the container.
     */
    public Map getRiaFeesForContract(int contractNumber, Date effectiveDate, boolean isApolloConversion, int tpaId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array has four entries; the extra tpaId is boxed into position 3.
                __params = (new Object[] {
                    new Integer(contractNumber), effectiveDate, new Boolean(isApolloConversion), new Integer(tpaId)
                });
            }
            // Calls the bean's four-argument overload, passing tpaId as a primitive.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 82, __s, __params);
            __return = __ejb.getRiaFeesForContract(contractNumber, effectiveDate, isApolloConversion, tpaId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 82, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a single int, productIdId, under index 83 and returns a Map.
     */
    public Map getRiaFeesForProposal(int productIdId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(productIdId)
                });
            }
            // The parameter name is passed on as it stands; the bean receives the primitive.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 83, __s, __params);
            __return = __ejb.getRiaFeesForProposal(productIdId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 83, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes two Integer ids, a date and a raw Set under index 84. None need boxing, so the array
     * holds exactly the caller's four references.
     */
    public Map getSENDServiceDetails(Integer contractId, Integer tpaId, Date feeEffectiveDate, Set contractTypes)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractId, tpaId, feeEffectiveDate, contractTypes
                });
            }
            // The Map returned by the bean is handed back unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 84, __s, __params);
            __return = __ejb.getSENDServiceDetails(contractId, tpaId, feeEffectiveDate, contractTypes);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 84, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * A no-argument Map lookup under index 85.
     */
    public Map getStandardTpaFeeNames()
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[0]);
            }
            // Returns the bean's map of names.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 85, __s, __params);
            __return = __ejb.getStandardTpaFeeNames();
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 85, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * Takes a raw List of fee schedules under index 86 and returns the bean's Map.
     */
    public Map getTpaFeeBoBCsvData(List feeScheduleList)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    feeScheduleList
                });
            }
            // The list goes to the bean as the caller's reference.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 86, __s, __params);
            __return = __ejb.getTpaFeeBoBCsvData(feeScheduleList);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 86, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * The only method that declares IOException, under index 87. Its catch order matters because
     * RemoteException extends IOException.
     */
    public Map persistHypotheticalParticipantChangeNotificationBinary(IpiHypotheticalVO ipiHypoData)
        throws SystemException, IOException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        Map __return = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    ipiHypoData
                });
            }
            // The Map is returned only if the bean completes.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 87, __s, __params);
            __return = __ejb.persistHypotheticalParticipantChangeNotificationBinary(ipiHypoData);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(IOException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 87, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __return;
    }

    /**
     * The first void method, under index 88. With no result to hold, there is no __return, and the
     * method simply ends after the finally block.
     */
    public void deleteAllCustomizedTpaFeesForContract(Integer contractId, String userId, String profileId)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The three identifiers are Strings or Integers, so they go into the array without
                // boxing.
                __params = (new Object[] {
                    contractId, userId, profileId
                });
            }
            // The bean performs the deletion; this wrapper returns nothing and reports failure
            // only by throwing.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 88, __s, __params);
            __ejb.deleteAllCustomizedTpaFeesForContract(contractId, userId, profileId);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 88, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void insert under index 89. The DesignatedInvestmentManager object is passed to the bean as
     * the caller's reference.
     */
    public void insertDesignatedInvestmentManager(DesignatedInvestmentManager designatedInvestmentManager)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    designatedInvestmentManager
                });
            }
            // A bean failure surfaces either as SystemException or as a wrapped RemoteException.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 89, __s, __params);
            __ejb.insertDesignatedInvestmentManager(designatedInvestmentManager);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 89, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 90 with a job name, a user id and a date, none needing boxing.
     */
    public void insertOrUpdatePlanReviewJobStatus(String jobName, String userId, Date currentDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    jobName, userId, currentDate
                });
            }
            // The bean decides whether to insert or update.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 90, __s, __params);
            __ejb.insertOrUpdatePlanReviewJobStatus(jobName, userId, currentDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 90, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 91. The first argument is a date String and the third a Date, both
     * passed unchanged.
     */
    public void insertOrUpdateProgressStatus(String systemDateStr, String progressStatus, Date newsystemDate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    systemDateStr, progressStatus, newsystemDate
                });
            }
            // No parsing of systemDateStr happens here.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 91, __s, __params);
            __ejb.insertOrUpdateProgressStatus(systemDateStr, progressStatus, newsystemDate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 91, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void insert under index 92. The account object is the same type that
     * getPersonalBrokerageAccountDetails at index 27 returns.
     */
    public void insertPersonalBrokerageAccount(PersonalBrokerageAccount personalBrokerageAccount)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    personalBrokerageAccount
                });
            }
            // The account object reaches the bean as the caller passed it.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 92, __s, __params);
            __ejb.insertPersonalBrokerageAccount(personalBrokerageAccount);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 92, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void write under index 93. The boolean flag is wrapped in a Boolean for the authorization
     * array.
     */
    public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping estimatedCostOfRecordKeeping, boolean updateNonSentFlag)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array is [estimatedCostOfRecordKeeping, Boolean(updateNonSentFlag)].
                __params = (new Object[] {
                    estimatedCostOfRecordKeeping, new Boolean(updateNonSentFlag)
                });
            }
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 93, __s, __params);
            __ejb.persistEstimatedCostOfRecordKeeping(estimatedCostOfRecordKeeping, updateNonSentFlag);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 93, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 94 with five parameters. The two ints, the boolean and the long are
     * each boxed for authorization; the firm name String is not.
     */
    public void reCreateContractCustomScheduleWithNewTpaFirm(int contractId, int newTpaFirmId, String tpaFirmName, boolean createFromScratch, long feesMap)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // For (5, 8, name, true, 3L) the array is [Integer 5, Integer 8, name,
                // Boolean(true), Long 3]. The long feesMap is the only value that becomes a Long.
                __params = (new Object[] {
                    new Integer(contractId), new Integer(newTpaFirmId), tpaFirmName, new Boolean(createFromScratch), new Long(feesMap)
                });
            }
            // The bean gets all five values as primitives or the original String.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 94, __s, __params);
            __ejb.reCreateContractCustomScheduleWithNewTpaFirm(contractId, newTpaFirmId, tpaFirmName, createFromScratch, feesMap);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 94, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 95 with six parameters, all objects, so the authorization array holds
     * the caller's references in parameter order.
     */
    public void save404a5NoticeInfoData(Integer contractId, DesignatedInvestmentManager designatedInvestmentManager, PersonalBrokerageAccount personalBrokerageAccount, List restrictions, List feeElements, List specialConditions)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractId, designatedInvestmentManager, personalBrokerageAccount, restrictions, feeElements, specialConditions
                });
            }
            // The three Lists and two value objects go to the bean unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 95, __s, __params);
            __ejb.save404a5NoticeInfoData(contractId, designatedInvestmentManager, personalBrokerageAccount, restrictions, feeElements, specialConditions);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 95, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 96 taking an Integer contract number and a List of restrictions.
     */
    public void savePBARestrictions(Integer contractNumber, List pbaRestrictions)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber, pbaRestrictions
                });
            }
            // The List reaches the bean as the caller's reference.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 96, __s, __params);
            __ejb.savePBARestrictions(contractNumber, pbaRestrictions);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 96, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 97. The list comes first and the contract number second, the reverse
     * of the neighbouring save methods.
     */
    public void saveStandardFeeScheduleData(List standardFeeSchedule, Integer contractNumber)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    standardFeeSchedule, contractNumber
                });
            }
            // The argument order to the bean matches this method's own signature.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 97, __s, __params);
            __ejb.saveStandardFeeScheduleData(standardFeeSchedule, contractNumber);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 97, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 98 taking an Integer contract number and the list of schedule fees to
     * update.
     */
    public void saveUpdatedTpaScheduleData(Integer contractNumber, List tpaScheduleFeesToUpdate)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    contractNumber, tpaScheduleFeesToUpdate
                });
            }
            // The List is passed on unchanged.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 98, __s, __params);
            __ejb.saveUpdatedTpaScheduleData(contractNumber, tpaScheduleFeesToUpdate);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 98, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 99. The two ints and the long feeMap are boxed for authorization: (4,
     * 6, 2L) becomes [Integer 4, Integer 6, Long 2].
     */
    public void setContractAsCustomized(int contractId, int tpaId, long feeMap)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(contractId), new Integer(tpaId), new Long(feeMap)
                });
            }
            // The bean receives the primitives directly.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 99, __s, __params);
            __ejb.setContractAsCustomized(contractId, tpaId, feeMap);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 99, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Void call under index 100, the highest index here. It takes an int fee code and a raw List
     * of contract ids.
     */
    public void zeroOutCustomContractValuesForFeeCode(int feeCode, List contractIds)
        throws SystemException, RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object __params[] = (Object[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __params = (new Object[] {
                    new Integer(feeCode), contractIds
                });
            }
            // Index 100 must be matched by the postInvoke call below.
            FeeServiceBean __ejb = (FeeServiceBean)container.preInvoke(this, 100, __s, __params);
            __ejb.zeroOutCustomContractValuesForFeeCode(feeCode, contractIds);
        }
        catch(SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 100, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * No-argument constructor with an empty body. It sets no state, including the container field
     * that every method reads.
     */
    public EJSRemoteStatelessFeeService_059636d8()
        throws RemoteException
    {
    }
}
