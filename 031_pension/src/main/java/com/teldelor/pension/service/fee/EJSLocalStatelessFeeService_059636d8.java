/*
 * Implements the FeeService interface by forwarding each call to a FeeServiceBean instance that
 * the EJB container supplies for that call. Every method follows the same sequence. It takes an
 * EJSDeployedSupport from the container and builds an argument array only when the container says
 * it needs one. It then calls preInvoke with the method's fixed index to get the bean and invokes
 * the bean method of the same name. In a finally block it calls postInvoke with the same index and
 * hands the support object back through putEJSDeployedSupport. Declared checked exceptions are
 * recorded with setCheckedException and rethrown, while RemoteException and any other Throwable go
 * to setUncheckedLocalException. The class keeps no fields of its own, so all per-call data lives
 * in locals.
 */
package com.teldelor.pension.service.fee;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The only field used, container, is inherited from EJSLocalWrapper and is never assigned here.
 * Each public method has a fixed index, running from 0 for getJhiIndicatorFlg up to 100 for
 * zeroOutCustomContractValuesForFeeCode in the order the methods appear, and no two methods share
 * one. The same index is passed to preInvoke and postInvoke inside a method. Any edit must keep
 * each method's two index arguments equal and keep the numbers unique across the class.
 */
public class EJSLocalStatelessFeeService_059636d8 extends EJSLocalWrapper implements FeeService
{
    /**
     * Get the Jhi_indicator_flag from database with given contract Id
     * @param contractId
     * @return
     * @throws SystemException
     */
    public boolean getJhiIndicatorFlg(java.lang.Integer contractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Obtains the per-call support object from the container. It is handed to preInvoke, used
        // to record any exception, passed to postInvoke and finally given back through
        // putEJSDeployedSupport. This method never keeps it past that last call, so no request
        // state survives between invocations.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Starts at false so there is a value to return on the path where an unchecked exception
        // is recorded and the handler returns normally. On success it is replaced by the bean's
        // answer.
        boolean _EJS_result = false;

        // Stays null unless the container asks for the arguments, in which case preInvoke receives
        // null and no array or boxing work is done.
        java.lang.Object[] __ejbParams = null;

        try
        {
            // The arguments are packed only when the container reports through
            // doesJaccNeedsEJBArguments that it needs them, so the usual path skips building the
            // array entirely.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array holds contractId and asOfDate in signature order. Both are already
                // objects, so they are placed as-is, including when either is null.
                java.lang.Object[] __params =
                { contractId, asOfDate };
                __ejbParams = __params;
            }

            // preInvoke takes method index 0 and returns the bean instance that serves this call,
            // cast to FeeServiceBean. If preInvoke throws, the reference is never assigned and
            // control jumps to a catch block. The finally block still calls postInvoke with index
            // 0 in that case.
            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 0, __s, __ejbParams);

            // The bean receives the caller's own contractId and asOfDate directly, not the array,
            // and its boolean answer becomes the result unchanged.
            _EJS_result = __EJB__Ref.getJhiIndicatorFlg(contractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            // A declared SystemException is recorded on the support object before it is rethrown,
            // so postInvoke in the finally block already sees it. The caller then receives the
            // same exception instance.
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            // RemoteException cannot be rethrown from here because the method declares only
            // SystemException, so it is recorded as an unchecked local exception instead. Nothing
            // is rethrown in this handler, so what the caller sees next depends on
            // setUncheckedLocalException.
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            // Any other Throwable, including runtime exceptions and errors from the bean or from
            // preInvoke, takes the same unchecked path. This handler must stay last, because Java
            // rejects a catch clause for a type an earlier, broader clause already covers.
            __s.setUncheckedLocalException(ex);
        } finally
        {
            // A nested try makes sure a failure inside postInvoke cannot skip returning the
            // support object to the container.
            try
            {
                // Runs on every path, success or failure, with the same index 0 that preInvoke
                // used. The two calls must always carry the same number.
                container.postInvoke(this, 0, __s);
            } catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the bean.
                // Any other exception from postInvoke propagates, but the inner finally still runs
                // first.
                __s.setUncheckedLocalException(ex);
            } finally
            {
                // Runs even when postInvoke throws, so the support object obtained at the top is
                // handed back exactly once per call.
                container.putEJSDeployedSupport(__s);
            }
        }

        // Reached after a successful call, or after an unchecked exception was recorded and its
        // handler returned normally. In the second case the value is still the initial false.
        return _EJS_result;
    }

    /**
     * Get the Svgif_indicator_flag from database with given contract Id
     * @param contractId
     * @return
     * @throws SystemException
     */
    public boolean getSvgifIndicatorFlg(java.lang.Integer contractId, boolean svgifUmRolloutFlag)
            throws com.teldelor.pension.exception.SystemException
    {
        // Same flow as the other wrappers, under method index 1 for both preInvoke and postInvoke.
        // The support object comes back to the container in the finally block whatever the
        // outcome.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // The false here is only the fallback for the unchecked path; a successful call overwrites
        // it with the bean's answer.
        boolean _EJS_result = false;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The primitive svgifUmRolloutFlag must be boxed to fit in an Object array, so an
                // input of true becomes a new Boolean holding true. contractId is already an
                // Integer and goes in as-is, null included.
                java.lang.Object[] __params =
                { contractId, new Boolean(svgifUmRolloutFlag) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 1, __s, __ejbParams);

            // The bean gets the primitive flag rather than the boxed copy, so the boxing serves
            // only the argument array given to the container.
            _EJS_result = __EJB__Ref.getSvgifIndicatorFlg(contractId, svgifUmRolloutFlag);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            // Only SystemException is rethrown, after being recorded so that postInvoke under
            // index 1 sees it.
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 1, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * 
     * @param contractId
     * @param asOfDate
     * @param notificationDate
     * @return
     * @throws SystemException
     */
    public boolean isContractFundFeeDataChanged(int contractId, java.util.Date asOfDate,
            java.util.Date notificationDate) throws com.teldelor.pension.exception.SystemException
    {
        // Index 2 ties this method's preInvoke and postInvoke together. It must not be reused by
        // any other method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // The same false comes back if the unchecked-exception path ends without throwing, so the
        // value alone does not show whether the bean ran.
        boolean _EJS_result = false;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // contractId is an int and is boxed with new Integer, so an input of 5012 becomes
                // Integer 5012 in the first slot. The two Date references follow in signature
                // order and are the caller's own objects.
                java.lang.Object[] __params =
                { new Integer(contractId), asOfDate, notificationDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 2, __s, __ejbParams);

            // All three arguments reach the bean exactly as the caller passed them. The wrapper
            // neither compares nor alters the two dates.
            _EJS_result = __EJB__Ref.isContractFundFeeDataChanged(contractId, asOfDate,
                    notificationDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 2, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * @param contractId the contract Id
     * @param asofDate
     * @return true id contract has an OIS and false if not
     * @throws SystemException
     */
    public boolean isInvestmentRelatedCostsPageAvailable(java.lang.Integer contractId,
            java.util.Date asofDate) throws com.teldelor.pension.exception.SystemException
    {
        // Index 3 is used for both container calls in this method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        boolean _EJS_result = false;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Both arguments are references, so there is no boxing. A null contractId is
                // forwarded as null to both the array and the bean.
                java.lang.Object[] __params =
                { contractId, asofDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 3, __s, __ejbParams);

            // The bean's boolean is returned as-is; this layer adds no check of its own on top of
            // it.
            _EJS_result = __EJB__Ref.isInvestmentRelatedCostsPageAvailable(contractId, asofDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 3, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns true if the the current contract is on one of the pinpoin contract rate
     * 
     * @param contractId
     * @return
     * @throws SystemException
     */
    public boolean isPinpoinContract(int contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 4 for this method's preInvoke and postInvoke.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        boolean _EJS_result = false;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One-element array holding the boxed contractId, for example Integer 77 for an
                // input of 77.
                java.lang.Object[] __params =
                { new Integer(contractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 4, __s, __ejbParams);

            // The primitive contractId goes straight to the bean, so the bean can never receive
            // null here, unlike the methods that take an Integer.
            _EJS_result = __EJB__Ref.isPinpoinContract(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 4, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns true if the the current asof date is in between pre-pre class 0 and pre-class 0 phase
     * II dates
     * 
     * @param AsOfDate
     * @return
     * @throws SystemException
     */
    public boolean isPreAlignmentDate(java.util.Date AsOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 5. The only input is a date, so no contract identifier passes through this method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        boolean _EJS_result = false;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The single Date reference is placed in the array without change; a null date is
                // passed through as null.
                java.lang.Object[] __params =
                { AsOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 5, __s, __ejbParams);

            // The bean alone decides the boolean. The wrapper only brackets the call with
            // preInvoke and postInvoke under index 5.
            _EJS_result = __EJB__Ref.isPreAlignmentDate(AsOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 5, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns true if the the current asof date is in between pre class 0 phase II dates
     * 
     * @param AsOfDate
     * @return
     * @throws SystemException
     */
    public boolean isPreClassZeroPhaseTwoDate(java.util.Date AsOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Same signature shape as the date check just above, but under index 6. The two methods
        // must keep distinct indexes even though their parameter lists match.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        boolean _EJS_result = false;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Holds just the one date reference, in the only slot.
                java.lang.Object[] __params =
                { AsOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 6, __s, __ejbParams);

            // Forwards the date to a different bean method than the one under index 5, and returns
            // its answer unchanged.
            _EJS_result = __EJB__Ref.isPreClassZeroPhaseTwoDate(AsOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 6, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Gets the total revenue and record keeping fee combined.
     * 
     * @param contractId - The Contract ID.
     * @param asOfDate - The specified effective date.
     * @param isloansFilterNeeded - Flag indicating if loan amounts should be included. True -
     *            include loan False - do not include loan
     * @param thisContractClass - The contract class.
     * @return Contract Details include Total Revnue charges and record keeping charges
     * @throws SystemException
     */
    public ContractFeeDetail getTotalRevenueRecordkeepingCharge(int contractId, Date asOfDate,
            boolean isloansFilterNeeded, ContractClass thisContractClass)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 7. The result type is an object, so the fallback value here is null rather than
        // false.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        ContractFeeDetail _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four entries in signature order. The int contract id and the boolean loan-filter
                // flag are boxed, while asOfDate and thisContractClass are the caller's
                // references.
                java.lang.Object[] __params =
                { new Integer(contractId), asOfDate, new Boolean(isloansFilterNeeded),
                        thisContractClass };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 7, __s, __ejbParams);

            // thisContractClass reaches the bean as the same object the caller holds, so any
            // change the bean made to it would be visible to the caller afterwards.
            _EJS_result = __EJB__Ref.getTotalRevenueRecordkeepingCharge(contractId, asOfDate,
                    isloansFilterNeeded, thisContractClass);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 7, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        // null when the unchecked path falls through, so callers that dereference the result need
        // to allow for that value.
        return _EJS_result;
    }

    /**
     * Return the rate type like AAL, BB etc
     * 
     * @param contractId
     * @param asofdate
     * @return thisContractClass
     * @throws SystemException
     */
    public ContractClass getContractRatetype(int contractId, java.util.Date asofdate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 8 for both container calls.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        ContractClass _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // contractId is boxed with new Integer, so each call that needs arguments
                // allocates a fresh wrapper object. asofdate goes in unchanged.
                java.lang.Object[] __params =
                { new Integer(contractId), asofdate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 8, __s, __ejbParams);

            // The ContractClass the bean returns is handed back to the caller as the same
            // reference, without copying.
            _EJS_result = __EJB__Ref.getContractRatetype(contractId, asofdate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 8, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * @param contractId
     * @param asofdate
     * @return
     * @throws SystemException
     */
    public ContractClass getJHIContractRatetype(int contractId, java.util.Date asofdate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 9. The argument shape matches the rate-type lookup above, but this method calls a
        // different bean method under its own index.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        ContractClass _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, the boxed contract id first and the date second, matching the
                // parameter order.
                java.lang.Object[] __params =
                { new Integer(contractId), asofdate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 9, __s, __ejbParams);

            // The bean's ContractClass, or null from the bean itself, is passed back unchanged.
            _EJS_result = __EJB__Ref.getJHIContractRatetype(contractId, asofdate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 9, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Return the contract details like peoject details, contract type and details regarding home
     * olan indicators
     * 
     * @param contractId
     * @return thisContractDetails
     * @throws SystemException
     */
    public ContractDetails getContractDetails(int contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 10. The only input is a primitive contract id, so the bean never receives null for
        // it.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        ContractDetails _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One-slot array with the boxed contractId; it is built only when the container
                // asks for it.
                java.lang.Object[] __params =
                { new Integer(contractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 10, __s, __ejbParams);

            // The ContractDetails result comes straight from the bean and keeps null as the
            // fallback on the unchecked path.
            _EJS_result = __EJB__Ref.getContractDetails(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 10, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * method returns the admin expenses weighted average of Contract Fee Values.
     * 
     * @param contractId
     * @param asOfDate
     * @param thisContractClass
     * @param thisContractDetails
     * @param isloansFilterNeeded
     * @param contractWACCodeFundMap
     * @return
     * @throws SystemException
     */
    public ContractFee calculateFSLWeightedAverages(int contractId, Date asOfDate,
            ContractClass thisContractClass, ContractDetails thisContractDetails,
            boolean isloansFilterNeeded, HashMap contractWACCodeFundMap)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 11. With six parameters this is one of the wider signatures, so the array below
        // must list them in exactly the declared order.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        ContractFee _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The int and the boolean are boxed. thisContractClass, thisContractDetails and
                // the HashMap go in as the caller's references, so the array and the bean see the
                // same map instance.
                java.lang.Object[] __params =
                { new Integer(contractId), asOfDate, thisContractClass, thisContractDetails,
                        new Boolean(isloansFilterNeeded), contractWACCodeFundMap };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 11, __s, __ejbParams);

            // contractWACCodeFundMap is not copied before the call, so entries the bean added or
            // removed would show in the caller's map after return.
            _EJS_result = __EJB__Ref.calculateFSLWeightedAverages(contractId, asOfDate,
                    thisContractClass, thisContractDetails, isloansFilterNeeded,
                    contractWACCodeFundMap);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException is the only declared exception and the only one rethrown; it is
            // recorded first so postInvoke under index 11 knows about it.
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 11, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Get the FSL weighted fee values SUm of (Monthly products Value * fee values) / month end
     * number of months
     * 
     * @param contractId
     * @param asOfDate
     * @param thisContractClass
     * @param thisContractDetails
     * @param isloansFilterNeeded
     * @return
     * @throws SystemException
     */
    public ContractFee calculateSimpleAverageAMCAndFERRate(int contractId, Date asOfDate,
            ContractClass thisContractClass, ContractDetails thisContractDetails,
            boolean isloansFilterNeeded) throws com.teldelor.pension.exception.SystemException
    {
        // Index 12. It takes the same inputs as the method under index 11 apart from the map.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        ContractFee _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Five entries: boxed contract id, date, the two value objects, then the boxed
                // loan-filter flag.
                java.lang.Object[] __params =
                { new Integer(contractId), asOfDate, thisContractClass, thisContractDetails,
                        new Boolean(isloansFilterNeeded) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 12, __s, __ejbParams);

            // The five arguments reach the bean in the same order they appear in the array, and
            // its ContractFee is returned unchanged.
            _EJS_result = __EJB__Ref.calculateSimpleAverageAMCAndFERRate(contractId, asOfDate,
                    thisContractClass, thisContractDetails, isloansFilterNeeded);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 12, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * * Method is used to get contract Investment details like Investment product value by type of
     * the product, monthly average, loans etc
     * 
     * @param contractId
     * @param asOfDate
     * @param iSinvestmentDetailsNeeded
     * @param iSloanDetailsNeeded
     * @param isMonthlyAverageNeeded
     * @return ContractInvestmentData
     * @exception SystemException
     *                Will be thrown when there is an error occurs trying to get data from the database.
     */
    public ContractInvestmentData getContractInvestmentData(java.lang.Integer contractId,
            java.util.Date asOfDate, boolean iSinvestmentDetailsNeeded,
            boolean iSloanDetailsNeeded, boolean isMonthlyAverageNeeded)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 13. contractId is an Integer here, so null is possible and is forwarded rather
        // than rejected.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        ContractInvestmentData _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three boolean flags are each boxed with new Boolean. For inputs true, false,
                // true the array ends with Booleans holding true, false and true after contractId
                // and asOfDate.
                java.lang.Object[] __params =
                { contractId, asOfDate, new Boolean(iSinvestmentDetailsNeeded),
                        new Boolean(iSloanDetailsNeeded), new Boolean(isMonthlyAverageNeeded) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 13, __s, __ejbParams);

            // The bean receives the primitive flags directly. Which parts of
            // ContractInvestmentData it fills is up to the bean, not this wrapper.
            _EJS_result = __EJB__Ref.getContractInvestmentData(contractId, asOfDate,
                    iSinvestmentDetailsNeeded, iSloanDetailsNeeded, isMonthlyAverageNeeded);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 13, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * * This method is used to get DMAP pricing details for the given proposalId and isefative
     * date.
     * 
     * @param proposalId
     * @param proposalNumber
     * @param asofdate
     * @param isloanspresent
     * @return DMAPPricingDetails
     * @throws SystemException
     */
    public DMAPPricingDetails getProposalDMAPdata(int proposalId, String proposalNumber,
            Date asofdate, boolean isloanspresent)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 14. It is keyed by a proposal rather than a contract.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        DMAPPricingDetails _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // proposalId and isloanspresent are boxed, while proposalNumber and asofdate are
                // placed as references. Both an int id and a String number travel together.
                java.lang.Object[] __params =
                { new Integer(proposalId), proposalNumber, asofdate, new Boolean(isloanspresent) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 14, __s, __ejbParams);

            // Both proposal identifiers are forwarded; the wrapper does not check that they agree.
            _EJS_result = __EJB__Ref.getProposalDMAPdata(proposalId, proposalNumber, asofdate,
                    isloanspresent);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 14, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method is used to get DesignatedInvestmentManager by the given Investment Manager id
     * 
     * @param DesignatedInvestmentManagerId
     * @return DesignatedInvestmentManager
     * @throws SystemException
     */
    public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(
            java.lang.Integer DesignatedInvestmentManagerId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 15. The single Integer id may be null and is passed through unchanged.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        DesignatedInvestmentManager _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One-slot array containing the manager id reference.
                java.lang.Object[] __params =
                { DesignatedInvestmentManagerId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 15, __s, __ejbParams);

            // Returns the bean's DesignatedInvestmentManager as the same reference, or null on the
            // unchecked fallback path.
            _EJS_result = __EJB__Ref
                    .getDesginatedInvestmentManagerDetails(DesignatedInvestmentManagerId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 15, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Get the applicable discontinuance values for the given contract. This method goes to db and
     * fetches the applicable discontinuance values for the given contract and returns the
     * discontinuance parametres like discontinuance fee, contract anniversary dates
     * 
     * @param contractId The contractId, for which the discontinuance details needs to fetch
     * 
     * @return DiscontuanceContractYearParam The contract discontuance
     * 
     * 
     * @throws SystemException SystemException Will be thrown if any error occured in processing.
     * 
     */
    public DiscontuanceContractYearParam getContractDiscontinuanceParameters(int contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 16 for this method's preInvoke and postInvoke pair.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        DiscontuanceContractYearParam _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The int contract id is boxed, so an input of 0 still produces a non-null Integer
                // 0 in the array.
                java.lang.Object[] __params =
                { new Integer(contractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 16, __s, __ejbParams);

            // The discontinuance parameters object comes back from the bean as-is.
            _EJS_result = __EJB__Ref.getContractDiscontinuanceParameters(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 16, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Retrieves the most recent estimated cost of record keeping data for the given contract and
     * date. If no data is found, the method returns null.
     * 
     * Calculation Rules:
     * 
     * 1.Use the most recent available year end information for a contract. That is,the date should
     * use a reference year of the current year minus one year. For example, if the current year is
     * 2006, then 2005 would be used as the reference year and displayed as part of the year end
     * information.
     * 
     * 2.Only the most recently available year end information for a contract are displayed. While
     * year end information may available for previous years if the data is not available for the
     * most recently completed year then the view or interface will display no data.
     * 
     * @param contractId - The contract id.
     * @param asOfDate - The data should effective as of this specified date.
     * @return the estimated cost of record keeping data for a contract
     */
    public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(
            java.lang.Integer contractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 17. Both parameters are references, so no boxing takes place.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        EstimatedCostOfRecordKeeping _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // contractId and asOfDate go in as given, in declaration order.
                java.lang.Object[] __params =
                { contractId, asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 17, __s, __ejbParams);

            // Whatever the bean returns, including its own null, is passed back without change.
            _EJS_result = __EJB__Ref.retrieveEstimatedCostOfRecordKeeping(contractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 17, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the fees values for this FSL comparison. same as apollo point in time
     * view,, except it allows user to select only one date.
     * 
     * @param contractId - The Contract ID.
     * @param asOfDate - The effective date.
     * @return FeeData Object
     * @throws SystemException - Will be thrown if any error occured in processing.
     * @throws ContractNotApplicableExeption Exception
     */
    public FeeData getContractFeesAndFunds(java.lang.Integer contractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption
    {
        // Index 18. This method declares two checked exceptions, and each gets its own rethrowing
        // handler below.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        FeeData _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two references, contract id then date, with no boxing needed.
                java.lang.Object[] __params =
                { contractId, asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 18, __s, __ejbParams);

            // The FeeData result is forwarded unchanged.
            _EJS_result = __EJB__Ref.getContractFeesAndFunds(contractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            // RemoteException still takes the unchecked path even though this method declares two
            // checked exceptions, because neither of them is RemoteException.
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 18, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the Plan Characteristics values for this FSL comparison. same as apollo
     * point in time view,, except it allows user to select only one date.
     * 
     * @param contractId - The Contract ID.
     * @param asOfDate - The effective date.
     * @return FeeData Object
     * @throws SystemException - Will be thrown if any error occured in processing.
     * @throws ContractNotApplicableExeption Exception
     */
    public FeeData getPlanCharacteristicsDetails(java.lang.Integer contractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption
    {
        // Index 19. Same signature and exception set as the method under index 18, but it calls a
        // different bean method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        FeeData _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                java.lang.Object[] __params =
                { contractId, asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 19, __s, __ejbParams);

            // The contract id and date are forwarded unchanged to the bean's plan characteristics
            // lookup.
            _EJS_result = __EJB__Ref.getPlanCharacteristicsDetails(contractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 19, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the FeeScheduleHistoryDetails for the following parameters
     * 
     * @param FeeScheduleId
     * @param FeeScheduleVersion
     * @param type
     * @return FeeScheduleHistoryDetails
     * @exception SystemException
     *                Will be thrown if any error occured in processing.
     */

    public FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(int FeeScheduleId,
            int FeeScheduleVersion, com.teldelor.pension.service.fee.util.Constants.FeeScheduleType type)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 20. The two schedule ints are both boxed when the array is needed.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        FeeScheduleHistoryDetails _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // For id 15 and version 3 the array holds Integer 15, Integer 3, then the
                // FeeScheduleType reference. The order matches the parameters, which matters
                // because both ints have the same type.
                java.lang.Object[] __params =
                { new Integer(FeeScheduleId), new Integer(FeeScheduleVersion), type };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 20, __s, __ejbParams);

            // The type value is forwarded as given, and a null type reaches the bean unchanged.
            _EJS_result = __EJB__Ref.getFeeScheduleChangeHistoryDetails(FeeScheduleId,
                    FeeScheduleVersion, type);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 20, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the FeeSCheduleUpdateDetails for the following parameters
     * 
     * @param fundOrContractId
     * @param versionCode
     * @param type
     * @return FeeScheduleUpdateDetails
     * @exception SystemException
     *                Will be thrown if any error occured in processing.
     */

    public FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(String fundOrContractId,
            String versionCode, com.teldelor.pension.service.fee.util.Constants.FeeScheduleType type)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 21. All three inputs are references, so the array takes them as-is.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        FeeScheduleUpdateDetails _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // fundOrContractId and versionCode are Strings, so they are not parsed or checked
                // here; the bean receives the text exactly as supplied.
                java.lang.Object[] __params =
                { fundOrContractId, versionCode, type };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 21, __s, __ejbParams);

            // The FeeScheduleUpdateDetails from the bean is returned without copying.
            _EJS_result = __EJB__Ref.getFeeScheuleUpdateDetails(fundOrContractId, versionCode,
                    type);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 21, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the disclosure items on the GIFL Report.
     * 
     * @param provideCode
     * @param effectiveDate
     * @param versionCode
     * @param clmClassType
     * @return
     * @exception SystemException
     *                Will be thrown if any error occured in processing.
     */

    public GIFLReportDetails getGIFLDisclosureItems(String provideCode,
            java.util.Date effectiveDate, String versionCode, ClassType clmClassType)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 22 for both container calls.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        GIFLReportDetails _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four references in signature order: provideCode, effectiveDate, versionCode and
                // clmClassType.
                java.lang.Object[] __params =
                { provideCode, effectiveDate, versionCode, clmClassType };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 22, __s, __ejbParams);

            // The two String codes sit on either side of the date in the parameter list. Swapping
            // them would still compile because both are Strings, so the order here has to be kept
            // by hand.
            _EJS_result = __EJB__Ref.getGIFLDisclosureItems(provideCode, effectiveDate, versionCode,
                    clmClassType);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 22, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Get the pba administrative fee and minimum asset requirement
     * 
     * @param contractId
     * @return
     * @throws SystemException
     */
    public PBAFees getPBAFees(java.lang.Integer contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 23. It takes a single nullable Integer.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        PBAFees _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The one-slot array holds the contract id reference.
                java.lang.Object[] __params =
                { contractId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 23, __s, __ejbParams);

            // The PBAFees object is returned exactly as the bean produced it.
            _EJS_result = __EJB__Ref.getPBAFees(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 23, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Get the fees for the participant statement for the current contract
     * 
     * @param thisContractId - the Contract ID
     * @param sumOfFundCodeBalance - the total outstanding balances
     * @param asOfDate - the fees effective date
     * @return holds the fees value for the Part Stmt Fees summary page
     * @throws SystemException
     */
    public PartStmtFeesSummaryData getPartStmtFees(int thisContractId,
            java.math.BigDecimal sumOfFundCodeBalance, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 24. The balance is a BigDecimal, which is immutable, so sharing the same reference
        // with the bean carries no risk of change.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        PartStmtFeesSummaryData _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The int contract id is boxed. sumOfFundCodeBalance and asOfDate are placed
                // as-is, so a null balance reaches the bean as null.
                java.lang.Object[] __params =
                { new Integer(thisContractId), sumOfFundCodeBalance, asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 24, __s, __ejbParams);

            // Forwards the three values in declared order and returns the bean's summary object
            // unchanged.
            _EJS_result = __EJB__Ref.getPartStmtFees(thisContractId, sumOfFundCodeBalance, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 24, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Get the last the start and end dates from the previous pe statement date. If no period end
     * statement found, it gets the contract effective date
     * 
     * @param thisContractId
     * @param sumOfFundCodeBalance
     * @param versionName
     * @return holds start and end dates for the current contract from previous stmt date
     * @throws SystemException
     * @throws NoStatementEndDatesException
     */
    public PartStmtFeesSummaryData getPartStmtPeriodEndDates(int thisContractId,
            java.math.BigDecimal sumOfFundCodeBalance, String versionName)
            throws com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException
    {
        // Index 25. It adds NoStatementEndDatesException to the declared exceptions.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        PartStmtFeesSummaryData _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array mirrors the parameters: boxed contract id, balance, then versionName
                // as a String.
                java.lang.Object[] __params =
                { new Integer(thisContractId), sumOfFundCodeBalance, versionName };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 25, __s, __ejbParams);

            // The result type is the same as in the method under index 24, but the third argument
            // here is a version name rather than a date.
            _EJS_result = __EJB__Ref.getPartStmtPeriodEndDates(thisContractId, sumOfFundCodeBalance,
                    versionName);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 25, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Validate the participant is a part of the contract based on first 5 letter of the last name.
     * 
     * @param contractId
     * @param payeeId
     * @return participant data if found and if not, throws ParticipantNotFoundException
     * @throws SystemException
     * @throws ParticipantNotFoundException
     */
    public Participant validateParticipant(int contractId, String payeeId)
            throws com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException
    {
        // Index 26. A missing participant is signalled by a declared exception rather than by a
        // null result.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Participant _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed contract id comes first, then payeeId as a String reference.
                java.lang.Object[] __params =
                { new Integer(contractId), payeeId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 26, __s, __ejbParams);

            // The Participant comes back only when the bean returns normally; the not-found case
            // leaves through the handler below.
            _EJS_result = __EJB__Ref.validateParticipant(contractId, payeeId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 26, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method gets the details of the Personal Brokerage Account
     * 
     * @param contractId
     * @return
     * @throws SystemException
     */
    public PersonalBrokerageAccount getPersonalBrokerageAccountDetails(java.lang.Integer contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 27. The input is a nullable Integer, passed on unchanged.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        PersonalBrokerageAccount _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The single contract id reference fills the array.
                java.lang.Object[] __params =
                { contractId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 27, __s, __ejbParams);

            // The PersonalBrokerageAccount is returned as the bean's own reference.
            _EJS_result = __EJB__Ref.getPersonalBrokerageAccountDetails(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 27, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Get the tpa cost and tpa revenue details
     * 
     * @param contractId
     * @param tpaId
     * @return details for tpa cost and tpa revenue
     * @throws SystemException
     */
    public TPAFees getTPAFees(java.lang.Integer contractId, java.lang.Integer tpaId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 28. Two Integer ids, either of which may be null.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        TPAFees _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // contractId first, tpaId second. Both have the same type, so swapping them would
                // go unnoticed by the compiler.
                java.lang.Object[] __params =
                { contractId, tpaId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 28, __s, __ejbParams);

            // The ids are forwarded in the same order, and the TPAFees result is returned
            // unchanged.
            _EJS_result = __EJB__Ref.getTPAFees(contractId, tpaId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 28, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Counts the number of consecutive ECR Daily Run invocations where an error has occurred, going
     * backward in time.
     * 
     * @param ecRunId the ID of the ECR Daily Run
     * @param maxRunsCnt the max number of runs to count
     * @return the number of most recent daily ECR executions containing an error
     * @throws SystemException if the operation could not be completed due to an unexpected error
     */
    public int countConsecutiveEcrDailyRunsWithErrors(int ecRunId, int maxRunsCnt)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 29. This is the only method here with a primitive int result.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // 0 is both the fallback on the unchecked path and a possible real count from the bean, so
        // the two cannot be told apart by value.
        int _EJS_result = 0;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Both ints are boxed. For a run id of 12 and a limit of 5 the array holds Integer
                // 12 then Integer 5.
                java.lang.Object[] __params =
                { new Integer(ecRunId), new Integer(maxRunsCnt) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 29, __s, __ejbParams);

            // The bean's count is returned directly; the wrapper applies no bound against
            // maxRunsCnt itself.
            _EJS_result = __EJB__Ref.countConsecutiveEcrDailyRunsWithErrors(ecRunId, maxRunsCnt);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 29, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Retrieves the TPA ID for the specified contract.
     * 
     * @param contractId contract ID @return @throws SystemException
     */
    public java.lang.Integer getTpaId(java.lang.Integer contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 30. The result is an Integer object rather than an int, so the fallback is null
        // rather than 0.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // A caller that unboxes this result into an int gets a NullPointerException whenever null
        // comes back.
        java.lang.Integer _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The contract id reference goes into the only slot.
                java.lang.Object[] __params =
                { contractId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 30, __s, __ejbParams);

            // The bean's Integer is returned unchanged.
            _EJS_result = __EJB__Ref.getTpaId(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 30, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the pricing charge(unbundled 404 or 408 contract only)
     * 
     * @param contractId of the current contract @return pricing charge for the unbundled contract
     * @exception SystemException
     */
    public java.lang.String getPricingChargePCT(int contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 31. The result is a String, not a numeric type, so any conversion is left to the
        // caller.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.String _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The int contract id is boxed into the single slot.
                java.lang.Object[] __params =
                { new Integer(contractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 31, __s, __ejbParams);

            // The bean's String is returned exactly as produced, with null as the fallback.
            _EJS_result = __EJB__Ref.getPricingChargePCT(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 31, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns flag whether the process is currently running.
     * 
     * @param processName
     * @param reportDate
     * @return String
     * @throws SystemException
     */
    public java.lang.String getProcessProgressStatus(String processName, java.util.Date reportDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 32. It takes a process name and a report date and returns a String.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.String _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // processName and reportDate are references placed in declaration order.
                java.lang.Object[] __params =
                { processName, reportDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 32, __s, __ejbParams);

            // The String status comes from the bean unchanged; this layer does not interpret it.
            _EJS_result = __EJB__Ref.getProcessProgressStatus(processName, reportDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 32, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * To retrieve the SVG Ifunds Pricing Charge PCT
     * 
     * @param contractId
     * @return the SVG Ifunds pricing charge
     * @throws SystemException
     *  
     */
    public java.lang.String getSvgifPricingChargePCT(int contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 33. The signature matches the method under index 31, but this one calls a
        // different bean method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.String _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One boxed Integer for the contract id.
                java.lang.Object[] __params =
                { new Integer(contractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 33, __s, __ejbParams);

            // The bean's String result is returned unmodified.
            _EJS_result = __EJB__Ref.getSvgifPricingChargePCT(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 33, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Retrieve the SVG Program Type.
     * 
     * @param asOfDate contractId @return @exception SystemException
     */
    public java.lang.String getSvpCreditProgramType(java.lang.Integer contractId,
            java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException
    {
        // Index 34. The Integer contract id and the date are both references.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.String _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The two-slot array is contract id then date.
                java.lang.Object[] __params =
                { contractId, asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 34, __s, __ejbParams);

            // The String result, possibly null, passes straight back to the caller.
            _EJS_result = __EJB__Ref.getSvpCreditProgramType(contractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 34, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the pricing charge(unbundled 403 or 406 contract only)
     * 
     * @param contractId of the current contract @return pricing charge for the unbundled contract
     * @exception SystemException
     */
    public java.lang.String getSvpPricingChargePct(int contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 35. The signature matches the methods under indexes 31 and 33, which is why each
        // needs its own index.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.String _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Boxed contract id only.
                java.lang.Object[] __params =
                { new Integer(contractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 35, __s, __ejbParams);

            // The bean's String is returned as-is.
            _EJS_result = __EJB__Ref.getSvpPricingChargePct(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 35, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Gets the total blended asset charge for a contract. We limit number of db calls by passing
     * the list
     * 
     * @param contractId
     * @param assetList
     * @param assetAmt
     * @return
     * @throws SystemException
     */
    public java.math.BigDecimal calculateBlendedAssetCharge(int contractId, java.util.List assetList,
            java.math.BigDecimal assetAmt) throws com.teldelor.pension.exception.SystemException
    {
        // Index 36. A whole asset list is passed in a single call.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.math.BigDecimal _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array holds the boxed contract id, then the same List and BigDecimal
                // references the caller passed. A list of three entries stays the same list
                // object, not a copy.
                java.lang.Object[] __params =
                { new Integer(contractId), assetList, assetAmt };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 36, __s, __ejbParams);

            // The bean receives the caller's list itself, so any change it made to the list would
            // be visible to the caller. The BigDecimal result is returned unchanged.
            _EJS_result = __EJB__Ref.calculateBlendedAssetCharge(contractId, assetList, assetAmt);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 36, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Calculates the discontinuance charge line.
     * 
     * @param discontinuancePenalty - the discontinuance penalty
     * @param totalDiscontinuancePremium - the total discontinuance premium
     * @param discontinuanceDropoutRate - the discontinuance dropout rate
     * @return the discontinuance charge line
     * @throws SystemException
     */
    public java.math.BigDecimal calculateDiscontinuanceChargeLine(java.math.BigDecimal discontinuancePenalty,
            java.math.BigDecimal totalDiscontinuancePremium,
            java.math.BigDecimal discontinuanceDropoutRate) throws com.teldelor.pension.exception.SystemException
    {
        // Index 37. All three inputs are BigDecimal references, so no boxing happens.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.math.BigDecimal _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Penalty, premium and dropout rate go in declared order. All three share a type,
                // so a swapped argument would still compile.
                java.lang.Object[] __params =
                { discontinuancePenalty, totalDiscontinuancePremium, discontinuanceDropoutRate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 37, __s, __ejbParams);

            // The three values reach the bean in the same order, and its BigDecimal result is
            // returned without rounding or scaling.
            _EJS_result = __EJB__Ref.calculateDiscontinuanceChargeLine(discontinuancePenalty,
                    totalDiscontinuancePremium, discontinuanceDropoutRate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 37, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Gets the total blended asset charge for a contract. We limit number of db calls by passing
     * the list
     * 
     * @param contractId
     * @param assetList
     * @param assetAmt
     * @param asOfDate
     * @throws SystemException
     */
    public java.math.BigDecimal calculateSpaBAC(int contractId, List assetList,
            BigDecimal assetAmt, Date asOfDate) throws com.teldelor.pension.exception.SystemException
    {
        // Index 38. It takes the same first three inputs as the method under index 36, plus an
        // as-of date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        BigDecimal _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: boxed contract id, the list, the amount and the date.
                java.lang.Object[] __params =
                { new Integer(contractId), assetList, assetAmt, asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 38, __s, __ejbParams);

            // Forwards the caller's list and values unchanged and returns the bean's BigDecimal.
            _EJS_result = __EJB__Ref.calculateSpaBAC(contractId, assetList, assetAmt, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 38, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method gets the contract level balance for active number of participant accounts where
     * as getContractLevelBalance(contractID) method gets the contract level balance of all the
     * accounts.
     * 
     * @param thisContractId
     * @return
     * @exception SystemException
     */
    public java.math.BigDecimal getContractLevelBalanceForActiveContracts(
            java.lang.Integer thisContractId) throws com.teldelor.pension.exception.SystemException
    {
        // Index 39. The only input is a nullable Integer.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        BigDecimal _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The contract id reference fills the single slot.
                java.lang.Object[] __params =
                { thisContractId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 39, __s, __ejbParams);

            // The bean's BigDecimal balance comes back unchanged, with null as the fallback.
            _EJS_result = __EJB__Ref.getContractLevelBalanceForActiveContracts(thisContractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 39, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Get passive trustee fee details.
     * 
     * @param thisContractId
     * @param asOfDate
     * @return passive trustee fee amount
     * @throws SystemException
     */
    public java.math.BigDecimal getJohnHancockPassiveTrusteeFeeDetails(int thisContractId,
            java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException
    {
        // Index 40. It takes an int contract id and a date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        BigDecimal _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The contract id is boxed and the date placed beside it.
                java.lang.Object[] __params =
                { new Integer(thisContractId), asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 40, __s, __ejbParams);

            // The BigDecimal fee amount from the bean is returned directly.
            _EJS_result = __EJB__Ref.getJohnHancockPassiveTrusteeFeeDetails(thisContractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 40, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * gets the loan record keeping fees per month
     * 
     * @param thisContractID
     * @return
     * @throws SystemException
     */
    public java.math.BigDecimal getMonthlyLoanFee(int thisContractID)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 41. A single primitive id goes in, so the bean never receives a null id from this
        // method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.math.BigDecimal _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A one-slot array with the boxed id.
                java.lang.Object[] __params =
                { new Integer(thisContractID) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 41, __s, __ejbParams);

            // The monthly fee BigDecimal is returned as the bean computed it.
            _EJS_result = __EJB__Ref.getMonthlyLoanFee(thisContractID);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 41, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method gets the current Apollo date
     * 
     * @return Date typecast from Datetime
     * @throws SystemException
     */
    public java.util.Date getCurrentApolloDate()
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 42. This method has no parameters.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.util.Date _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // An empty array is still created when the container asks for arguments, so it
                // receives a zero-length array in that case and null otherwise.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 42, __s, __ejbParams);

            // The Date returned is the bean's own reference. java.util.Date is mutable, so callers
            // that change it would be changing that shared object.
            _EJS_result = __EJB__Ref.getCurrentApolloDate();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 42, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the maximum process status date for the given process.
     * 
     * @param processName - Process name.
     * @return Max Effecrive Date.
     * @throws SystemException - Will be thrown if any error occured in processing.
     */
    public java.util.Date getMaxProcessStatusDate(java.lang.String processName)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 43. It takes a single process name.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.util.Date _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // processName goes in as the only element.
                java.lang.Object[] __params =
                { processName };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 43, __s, __ejbParams);

            // The bean's Date is returned without copying.
            _EJS_result = __EJB__Ref.getMaxProcessStatusDate(processName);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 43, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * get the apollo system asofDate
     * 
     * @return asofDate
     * @throws SystemException
     */
    public java.util.Date getPartStmtFeesToolStartDate()
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 44. Another no-argument date lookup.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.util.Date _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length array, built only when the container wants arguments.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 44, __s, __ejbParams);

            // The Date from the bean is passed back unchanged.
            _EJS_result = __EJB__Ref.getPartStmtFeesToolStartDate();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 44, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Selects the current public fee effective date.
     * 
     * @return Latest Effective Date.
     * @throws SystemException - Will be thrown if any error occured in processing.
     */
    public java.util.Date selectCurrentFeeEffectiveDate()
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 45. It has no inputs.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.util.Date _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Empty argument array for the container when requested.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 45, __s, __ejbParams);

            // The Date result comes straight from the bean, with null as the fallback.
            _EJS_result = __EJB__Ref.selectCurrentFeeEffectiveDate();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 45, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method is to get the previous fee effective date for the given date
     * 
     * @param asOfDate the asOfDate paremeter to pass
     * @throws SystemException
     * @return Date
     */
    public java.util.Date selectPreviousFeeEffectiveDate(java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 46. One date goes in and one date comes out.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.util.Date _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The caller's asOfDate is the only element.
                java.lang.Object[] __params =
                { asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 46, __s, __ejbParams);

            // The input date is forwarded as the same reference, and the bean's Date is returned
            // unchanged.
            _EJS_result = __EJB__Ref.selectPreviousFeeEffectiveDate(asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 46, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Container method for fetching the Monthly fees for classics
     * 
     * @return the monthly fee charges
     * @throws SystemException
     */
    public java.util.LinkedHashMap getClassicsMonthlyFeeCharges()
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 47. It has no parameters and a LinkedHashMap result.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.util.LinkedHashMap _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length array when the container asks for arguments.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 47, __s, __ejbParams);

            // The map comes back as the bean's own instance. The LinkedHashMap type keeps whatever
            // insertion order the bean used when iterated.
            _EJS_result = __EJB__Ref.getClassicsMonthlyFeeCharges();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 47, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Forwards to the bean method of the same name under index 48. It has no parameters and
     * returns the bean's LinkedHashMap, which iterates in the order its entries were inserted.
     */
    public java.util.LinkedHashMap getFundFeesForAIMSContracts()
            throws com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.util.LinkedHashMap _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Empty array, because there are no arguments to report.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 48, __s, __ejbParams);

            // The bean's map instance is returned without copying.
            _EJS_result = __EJB__Ref.getFundFeesForAIMSContracts();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 48, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Gets all SVGI funds
     * 
     * @return list of SVGI funds
     * @throws SystemException
     */
    public List getAllSVGIFunds() throws com.teldelor.pension.exception.SystemException
    {
        // Index 49. It has no parameters and a raw List result.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length array for the container.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 49, __s, __ejbParams);

            // The List comes back as the bean's own reference.
            _EJS_result = __EJB__Ref.getAllSVGIFunds();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 49, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Get the base asset charge scale values for a prospective basis
     * 
     * @param contractId
     * @param asofDate
     * @return
     * @exception SystemException
     */
    public List getBaseAssetChargeScale(int contractId, java.util.Date asofDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 50 for both container calls.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed contract id and the date, in that order.
                java.lang.Object[] __params =
                { new Integer(contractId), asofDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 50, __s, __ejbParams);

            // The raw List from the bean is returned unchanged.
            _EJS_result = __EJB__Ref.getBaseAssetChargeScale(contractId, asofDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 50, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the Contract Block DIsclosure data and builds the report data detail
     * 
     * @param CntId = Contract Id SK @param reportType = STD2011 / STD2014
     * @return List
     * @exception SystemException
     */

    public List getBlockScheduleReportData(java.lang.Integer CntId, String reportType)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 51. The id is an Integer and reportType is a String.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // CntId and reportType go in as given; the report type text is not checked here.
                java.lang.Object[] __params =
                { CntId, reportType };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 51, __s, __ejbParams);

            // The bean builds the list and this method returns it unchanged.
            _EJS_result = __EJB__Ref.getBlockScheduleReportData(CntId, reportType);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 51, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Container method for fetching the ClassType
     * 
     * @return List of ClassType's
     * @throws SystemException
     */
    public List getClassTypes(java.util.Date effectiveDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 52. It takes a single effective date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The date is the only element.
                java.lang.Object[] __params =
                { effectiveDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 52, __s, __ejbParams);

            // The bean's List of class types is returned directly.
            _EJS_result = __EJB__Ref.getClassTypes(effectiveDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 52, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * For contract level fees. the individual revenue and individual cost will have the same tpaId
     * and will be added here.
     * 
     * @param thisContractId
     * @param thisTpaId
     * @return
     * @exception SystemException
     */
    public List getContractIndividualExpenses(int thisContractId, int thisTpaId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 53. Two int ids, both boxed when needed.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // For contract 10 and TPA 4 the array holds Integer 10 then Integer 4, matching
                // the parameter order the bean call also uses.
                java.lang.Object[] __params =
                { new Integer(thisContractId), new Integer(thisTpaId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 53, __s, __ejbParams);

            // The list of expenses from the bean is passed back unchanged.
            _EJS_result = __EJB__Ref.getContractIndividualExpenses(thisContractId, thisTpaId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 53, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method to check for the contract specific weighted average systematic withdrawal processing
     * fee data
     * 
     * @param thisContractId
     * @param asOfDate
     * @exception SystemException
     */
    public List getContractSystematicWithdrawalProcessingFees(int thisContractId,
            java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException
    {
        // Index 54. It takes an int contract id and a date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Boxed contract id first, then the date reference.
                java.lang.Object[] __params =
                { new Integer(thisContractId), asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 54, __s, __ejbParams);

            // Forwards both values unchanged and returns the bean's List.
            _EJS_result = __EJB__Ref.getContractSystematicWithdrawalProcessingFees(thisContractId,
                    asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 54, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method to check for the contract specific weighted average withdrawal processing fee data
     * 
     * @param thisContractId
     * @param asOfDate
     * @exception SystemException
     */
    public List getContractWithdrawalProcessingFees(int thisContractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 55. Same parameters as the method under index 54, but it calls another bean
        // method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Boxed id and date, in signature order.
                java.lang.Object[] __params =
                { new Integer(thisContractId), asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 55, __s, __ejbParams);

            // The bean's List is returned unchanged.
            _EJS_result = __EJB__Ref.getContractWithdrawalProcessingFees(thisContractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 55, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * get the list of contracts for annual ECR
     * 
     * @param effectiveDate
     * @param batchId
     * @return
     * @throws SystemException
     */
    public List getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
            java.util.Date effectiveDate, int batchId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 56. The date comes first and the int batch id second, the reverse of most methods
        // here.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array keeps that order: the date reference, then the boxed batchId.
                java.lang.Object[] __params =
                { effectiveDate, new Integer(batchId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 56, __s, __ejbParams);

            // The same two values reach the bean in the same order, and its List is returned
            // as-is.
            _EJS_result = __EJB__Ref.getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
                    effectiveDate, batchId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 56, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the list of effective dates
     * 
     * @param contractId - The Contract ID.
     * @param asOfDate - The effective date.
     * @return List Object
     * @throws SystemException - Will be thrown if any error occured in processing.
     */
    public List getDatesForInvestmentCostPage(java.lang.Integer contractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 57. Both inputs are references.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Contract id then date, no boxing.
                java.lang.Object[] __params =
                { contractId, asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 57, __s, __ejbParams);

            // The List of dates from the bean passes straight through.
            _EJS_result = __EJB__Ref.getDatesForInvestmentCostPage(contractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 57, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Retrieves a set of electedWithDrawals details for the given contract and as of date.
     */
    public List getElectedWithdrawals(int contractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 58. The int contract id and a date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The contract id is boxed and the date follows.
                java.lang.Object[] __params =
                { new Integer(contractId), asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 58, __s, __ejbParams);

            // The bean's List is returned without copying.
            _EJS_result = __EJB__Ref.getElectedWithdrawals(contractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 58, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the GIFL dOcument Versiosn for the supplies efective date
     * 
     * @param effectivedate @param ExportData
     * @return List
     * @exception SystemException
     */
    public List getGIFLVersionsForEffectiveDate(java.util.Date effectiveDate, boolean ExportData)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 59. A date plus a boolean flag.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The date goes first, then ExportData boxed with new Boolean, so false becomes a
                // Boolean holding false.
                java.lang.Object[] __params =
                { effectiveDate, new Boolean(ExportData) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 59, __s, __ejbParams);

            // The bean receives the primitive flag, and its List is returned unchanged.
            _EJS_result = __EJB__Ref.getGIFLVersionsForEffectiveDate(effectiveDate, ExportData);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 59, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * get the IndividualJhWithdrawalFees
     * 
     * @param contractId
     * @param asOfDate
     * @return
     * @exception SystemException
     */
    public List getIndividualJhWithdrawalFees(int contractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 60. Same parameter shape as the method under index 58, with a separate index.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Boxed contract id, then date.
                java.lang.Object[] __params =
                { new Integer(contractId), asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 60, __s, __ejbParams);

            // Forwards to the bean and returns its List as-is.
            _EJS_result = __EJB__Ref.getIndividualJhWithdrawalFees(contractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 60, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * get the participant record keeping fee for a given asof date
     * 
     * @param thisPayeeID
     * @param asOfDate
     * @return
     * @exception SystemException
     */
    public List getManagedAccountsParticipantFee(String thisPayeeID, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 61. The first parameter is a String payee id rather than a contract id.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // thisPayeeID and asOfDate go in as references.
                java.lang.Object[] __params =
                { thisPayeeID, asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 61, __s, __ejbParams);

            // The payee id text reaches the bean exactly as supplied, and its List is returned.
            _EJS_result = __EJB__Ref.getManagedAccountsParticipantFee(thisPayeeID, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 61, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * get the individual fee charges which are not specific to any TPA
     * 
     * @param thisContractId
     * @return
     * @exception SystemException
     */
    public List getNonTPAIndividualFees(int thisContractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 62. A single int id.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One boxed Integer.
                java.lang.Object[] __params =
                { new Integer(thisContractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 62, __s, __ejbParams);

            // The bean's list of fees is returned unchanged.
            _EJS_result = __EJB__Ref.getNonTPAIndividualFees(thisContractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 62, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * get the PBA restriction details for the contract
     * 
     * @param thisContractId
     * @return
     * @throws SystemException
     */
    public List getPBARestrictionDetails(java.lang.Integer thisContractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 63. A nullable Integer contract id.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The contract id reference is the only element.
                java.lang.Object[] __params =
                { thisContractId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 63, __s, __ejbParams);

            // Returns the bean's List, with null as the fallback on the unchecked path.
            _EJS_result = __EJB__Ref.getPBARestrictionDetails(thisContractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 63, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * get the PBA default fees from look up table to set the default fees for PBA fee page
     * 
     * @return
     * @throws SystemException
     */
    public List getPbaStandardFeeListfromLookUp()
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 64. It has no parameters.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Empty array when the container asks for arguments.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 64, __s, __ejbParams);

            // The List from the bean is returned as the same reference.
            _EJS_result = __EJB__Ref.getPbaStandardFeeListfromLookUp();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 64, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Forwards to the bean method of the same name under index 65. It has no parameters and
     * returns the bean's List, or null if an unchecked exception is recorded and its handler
     * returns normally.
     */
    public List getStandardTpaFeeList() throws com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length argument array for the container.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 65, __s, __ejbParams);

            // The bean's List is returned without copying.
            _EJS_result = __EJB__Ref.getStandardTpaFeeList();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 65, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the TPA Standard Fee Schedule Data
     * 
     * @param tpaId @return @exception SystemException
     */
    public List getTpaStandardFeeScheduleData(java.lang.Integer tpaId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 66. A nullable Integer TPA id.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // tpaId is placed as-is; a null id is forwarded rather than rejected.
                java.lang.Object[] __params =
                { tpaId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 66, __s, __ejbParams);

            // The schedule data List comes back unchanged.
            _EJS_result = __EJB__Ref.getTpaStandardFeeScheduleData(tpaId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 66, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the TPA Standard Fee Schedule Data for Edit purpose
     * 
     * @param scheduleId @return @exception SystemException
     */
    public List getTpaStandardFeeScheduleDataForEdit(java.lang.Integer scheduleId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 67. The input is a schedule id rather than a TPA id, though both are Integers.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The scheduleId reference is the only element.
                java.lang.Object[] __params =
                { scheduleId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 67, __s, __ejbParams);

            // The bean's List is returned directly.
            _EJS_result = __EJB__Ref.getTpaStandardFeeScheduleDataForEdit(scheduleId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 67, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Gets the withdrawal processing fees for the given proposal
     * 
     * @param thisContractId
     * @param prposalInfo
     * @exception SystemException
     */
    public List getWithdrawalProcessingFees(int thisContractId, ProposalInfo prposalInfo)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 68. An int contract id and a ProposalInfo object.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed contract id, then the caller's ProposalInfo reference.
                java.lang.Object[] __params =
                { new Integer(thisContractId), prposalInfo };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 68, __s, __ejbParams);

            // The bean receives the same ProposalInfo instance, so any change it made would be
            // seen by the caller. Its List is returned.
            _EJS_result = __EJB__Ref.getWithdrawalProcessingFees(thisContractId, prposalInfo);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 68, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Return list of contract validator data
     * 
     * @param contractId
     * @return validatorDetails
     * @throws SystemException
     */
    public List retrieveContractValidators(String contractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 69. Here contractId is a String, unlike the int and Integer ids elsewhere.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The String id goes in unparsed.
                java.lang.Object[] __params =
                { contractId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 69, __s, __ejbParams);

            // The list of validator data from the bean is returned unchanged.
            _EJS_result = __EJB__Ref.retrieveContractValidators(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 69, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method to returns the list of effective dates for the investment cost page.
     * 
     * @return List holds the list of effective Date.
     * @throws SystemException - Will be thrown if any error occured in processing.
     */
    public List selectDatesForInvestmentCostPage(java.util.Date effectiveDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 70. It takes a single date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The date is the sole element.
                java.lang.Object[] __params =
                { effectiveDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 70, __s, __ejbParams);

            // The bean's List is passed back as-is.
            _EJS_result = __EJB__Ref.selectDatesForInvestmentCostPage(effectiveDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 70, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the fee effective dates
     * 
     * @return List of Effective Dates
     * @throws SystemException
     */
    public List selectFeeEffectiveDates(java.util.Date effectiveDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 71. Same signature as the method under index 70, but a separate bean method and
        // index.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        List _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The single date reference.
                java.lang.Object[] __params =
                { effectiveDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 71, __s, __ejbParams);

            // Returns the bean's List unchanged.
            _EJS_result = __EJB__Ref.selectFeeEffectiveDates(effectiveDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 71, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Calls administrative calculation module to calculate administrative expenses for a specified
     * contract as of a specified date.
     * 
     * @param thisContractId - The contract id.
     * @param adminParams - The administrative expense parameters.
     * @param thisasofDate - The effective date of the calculation.
     * @param fundChargesDirect - The direct fund charges.
     * @return Hash Map
     * @throws SystemException - Will be thrown if any error occured in processing.
     */
    public Map calculateAdministrativeExpenses(int thisContractId,
            AdministrativeExpenseParameterMap adminParams, String thisasofDate,
            java.math.BigDecimal fundChargesDirect)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 72. The as-of date arrives as a String here, not a Date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array holds the boxed contract id, adminParams, the date text and
                // fundChargesDirect. The String date is not parsed or validated at this layer.
                java.lang.Object[] __params =
                { new Integer(thisContractId), adminParams, thisasofDate, fundChargesDirect };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 72, __s, __ejbParams);

            // The bean receives all four values in declared order, and its Map is returned
            // unchanged.
            _EJS_result = __EJB__Ref.calculateAdministrativeExpenses(thisContractId, adminParams,
                    thisasofDate, fundChargesDirect);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 72, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * Forwards to the bean method of the same name under index 73, passing the caller's Set itself
     * rather than a copy. It returns the bean's Map, or null if an unchecked exception is recorded
     * and its handler returns normally.
     */
    public Map getAdminFees(int thisContractId, java.util.Date asOfDate, Set contractfees)
            throws com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed contract id, the date and the contractfees Set, in signature order.
                java.lang.Object[] __params =
                { new Integer(thisContractId), asOfDate, contractfees };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 73, __s, __ejbParams);

            // The bean gets the caller's Set, so any change it made would be visible afterwards.
            _EJS_result = __EJB__Ref.getAdminFees(thisContractId, asOfDate, contractfees);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 73, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the classics fund disclosure items between the given dates
     * 
     * @param fromEffectiveDate
     * @param toEffectiveDate
     * @return Map
     * @exception SystemException
     *                Will be thrown if any error occured in processing.
     */

    public Map getClassicsFundDisclosureItems(java.util.Date fromEffectiveDate,
            java.util.Date toEffectiveDate) throws com.teldelor.pension.exception.SystemException
    {
        // Index 74. It takes a from date and a to date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // fromEffectiveDate first, toEffectiveDate second. Both are Dates, so swapping
                // them would still compile, and the order must be kept by hand.
                java.lang.Object[] __params =
                { fromEffectiveDate, toEffectiveDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 74, __s, __ejbParams);

            // The dates are forwarded in that same order; the wrapper does not check that the
            // first is earlier.
            _EJS_result = __EJB__Ref.getClassicsFundDisclosureItems(fromEffectiveDate,
                    toEffectiveDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 74, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * To retrieves set of Contract details for representative firm name, representative consultant
     * name and address
     * 
     * @param thisContractId
     * @return Contract details
     * @throws SystemException
     */
    public Map getContractDetailsForIccCoverLetter(int thisContractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 75. A single int contract id.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One boxed Integer.
                java.lang.Object[] __params =
                { new Integer(thisContractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 75, __s, __ejbParams);

            // The Map from the bean is returned unchanged.
            _EJS_result = __EJB__Ref.getContractDetailsForIccCoverLetter(thisContractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 75, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * get the loan details
     * 
     * @param thisContractId
     * @return
     * @throws SystemException
     */
    public Map getContractLoanRecordKeepingFees(int thisContractId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 76. A single int contract id.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A one-slot array with the boxed id.
                java.lang.Object[] __params =
                { new Integer(thisContractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 76, __s, __ejbParams);

            // The bean's Map is handed back without copying.
            _EJS_result = __EJB__Ref.getContractLoanRecordKeepingFees(thisContractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 76, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the estimated cost of recordkeeping data for the supplied contractId.
     * 
     * @param ContractId @param AsofDate
     * @return Map
     * @exception SystemException
     */
    public Map getEstimatedCostOfRecordKeepingFee(int ContractId, java.util.Date AsofDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 77. The parameter names start with capitals, but they are an int id and a Date
        // like elsewhere.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed id, then the date.
                java.lang.Object[] __params =
                { new Integer(ContractId), AsofDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 77, __s, __ejbParams);

            // Returns the bean's Map directly.
            _EJS_result = __EJB__Ref.getEstimatedCostOfRecordKeepingFee(ContractId, AsofDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 77, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the fees for the PDF/Excel export of the fees before and after the top
     * line of FSL comparison.
     * 
     * @param contractId - The Contract ID.
     * @param asOfDate - The effective date.
     * @param _FeeComparisonDetails - FeesComparisonDetails
     * @return HashMap
     * @throws SystemException - Will be thrown if any error occured in processing.
     */
    public Map getFees(int contractId, java.util.Date asOfDate, Set _FeeComparisonDetails)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 78. The Set parameter is forwarded by reference.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed contract id, the date and the _FeeComparisonDetails Set, in order.
                java.lang.Object[] __params =
                { new Integer(contractId), asOfDate, _FeeComparisonDetails };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 78, __s, __ejbParams);

            // The bean works on the caller's Set instance, and its Map is returned unchanged.
            _EJS_result = __EJB__Ref.getFees(contractId, asOfDate, _FeeComparisonDetails);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 78, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the fees for the loginpage Point in time comparison. same as apollo point
     * view
     * 
     * @param contractId - The Contract ID.
     * @param contractNumbers - The contract numbers.
     * @param contractProposEngage - ProposalInfo Object
     * @return HashMap
     * @throws SystemException - Will be thrown if any error occured in processing.
     */
    public Map getFeesForProposal(int contractId, ArrayList contractNumbers,
            ProposalInfo contractProposEngage) throws com.teldelor.pension.exception.SystemException
    {
        // Index 79. It takes an ArrayList of contract numbers and a ProposalInfo.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed contract id, the caller's ArrayList and the ProposalInfo reference.
                java.lang.Object[] __params =
                { new Integer(contractId), contractNumbers, contractProposEngage };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 79, __s, __ejbParams);

            // Neither the list nor the proposal is copied, so the bean sees the caller's objects
            // directly.
            _EJS_result = __EJB__Ref.getFeesForProposal(contractId, contractNumbers,
                    contractProposEngage);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 79, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method gets the other contract fee details like SERVICES, MINIMUM ASSET REQUIREMENT and
     * PENDG JH Passive Teee Amount
     * 
     * @param thisContractId
     * @param asOfDate
     * @return
     * @throws SystemException
     */
    public Map getOtherContractFeeDetails(int thisContractId, java.util.Date asOfDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 80. An int contract id and a date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed id, then asOfDate.
                java.lang.Object[] __params =
                { new Integer(thisContractId), asOfDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 80, __s, __ejbParams);

            // The bean's Map of other fee details is returned unchanged.
            _EJS_result = __EJB__Ref.getOtherContractFeeDetails(thisContractId, asOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 80, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the RiA fees for the ContractFeesAndFunds.
     * 
     * @param thisContractId - The Contract ID.
     * @param asOfDate - The effective date.
     * @param considerApolloFG - if true consider apollo funding
     * @return HashMap
     * @throws SystemException
     *  
     */
    public Map getRiaFeesForContract(int thisContractId, java.util.Date asOfDate,
            boolean considerApolloFG) throws com.teldelor.pension.exception.SystemException
    {
        // Index 81. This is the three-argument overload; the four-argument one below uses index
        // 82, so the two overloads never share an index.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The boxed contract id, the date and considerApolloFG boxed with new Boolean.
                java.lang.Object[] __params =
                { new Integer(thisContractId), asOfDate, new Boolean(considerApolloFG) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 81, __s, __ejbParams);

            // The same three values go to the three-argument bean method, and its Map is returned.
            _EJS_result = __EJB__Ref.getRiaFeesForContract(thisContractId, asOfDate,
                    considerApolloFG);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 81, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the RiA fees for the ContractFeesAndFunds.
     * 
     * @param thisContractId - The Contract ID.
     * @param asOfDate - The effective date.
     * @param considerApolloFG - if true consider apollo funding
     * @param tpaId - The TPA ID.
     * @return HashMap
     * @throws SystemException
     *  
     */
    public Map getRiaFeesForContract(int thisContractId, java.util.Date asOfDate,
            boolean considerApolloFG, int tpaId) throws com.teldelor.pension.exception.SystemException
    {
        // Index 82, kept distinct from the overload above even though the name is the same.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots: the boxed contract id, the date, the boxed flag and the boxed tpaId,
                // matching the longer signature.
                java.lang.Object[] __params =
                { new Integer(thisContractId), asOfDate, new Boolean(considerApolloFG),
                        new Integer(tpaId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 82, __s, __ejbParams);

            // Calls the four-argument bean overload; Java picks it by the extra int parameter.
            _EJS_result = __EJB__Ref.getRiaFeesForContract(thisContractId, asOfDate,
                    considerApolloFG, tpaId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 82, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the RiA fees for the proposal.
     * 
     * @param thisContractId - The Contract ID.
     * @return HashMap
     * @throws SystemException
     */
    public Map getRiaFeesForProposal(int thisContractId) throws com.teldelor.pension.exception.SystemException
    {
        // Index 83. A single int contract id.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One boxed Integer.
                java.lang.Object[] __params =
                { new Integer(thisContractId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 83, __s, __ejbParams);

            // The Map from the bean passes straight back.
            _EJS_result = __EJB__Ref.getRiaFeesForProposal(thisContractId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 83, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * fetch the SEND service details
     * 
     * @param thisContractId
     * @param thisTpaId
     * @param AsOfDate
     * @param list of contract fees
     * @return contract fee and value object
     * @throws SystemException
     */
    public Map getSENDServiceDetails(java.lang.Integer thisContractId, java.lang.Integer thisTpaId,
            java.util.Date AsOfDate, Set list) throws com.teldelor.pension.exception.SystemException
    {
        // Index 84. Two nullable Integer ids, a date and a Set.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // All four are references, placed in declared order with no boxing.
                java.lang.Object[] __params =
                { thisContractId, thisTpaId, AsOfDate, list };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 84, __s, __ejbParams);

            // The bean receives the caller's Set named list, and its Map is returned unchanged.
            _EJS_result = __EJB__Ref.getSENDServiceDetails(thisContractId, thisTpaId, AsOfDate,
                    list);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 84, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the names of all Standard TPA Fee Fees defined within the system
     * 
     * @return Map of TPA Fee Names @throws SystemException
     */
    public Map getStandardTpaFeeNames() throws com.teldelor.pension.exception.SystemException
    {
        // Index 85. It has no parameters.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length argument array when requested.
                java.lang.Object[] __params =
                {  };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 85, __s, __ejbParams);

            // The bean's Map of names is returned as-is.
            _EJS_result = __EJB__Ref.getStandardTpaFeeNames();
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 85, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method fetches the BoB csv data for the list supplied
     * @param reconciledFirmList
     * @return Map @exception SystemException
     */
    public Map getTpaFeeBoBCsvData(List reconciledFirmList)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 86. A single List of firms.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The caller's list reference is the only element.
                java.lang.Object[] __params =
                { reconciledFirmList };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 86, __s, __ejbParams);

            // The bean receives that same list, and its Map is returned unchanged.
            _EJS_result = __EJB__Ref.getTpaFeeBoBCsvData(reconciledFirmList);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 86, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * This method persists the data from an incoming HypotheticalVO object.
     * 
     * @param input Hypothetical object
     * @return Map
     * @exception SystemException on error
     * @exception IOException
     */

    public Map persistHypotheticalParticipantChangeNotificationBinary(IpiHypotheticalVO input)
            throws com.teldelor.pension.exception.SystemException, java.io.IOException
    {
        // Index 87. This is the only method here that also declares java.io.IOException.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Map _EJS_result = null;

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The input value object is placed as-is.
                java.lang.Object[] __params =
                { input };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 87, __s, __ejbParams);

            // The bean's Map is returned when the call completes normally.
            _EJS_result = __EJB__Ref.persistHypotheticalParticipantChangeNotificationBinary(input);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            // This handler catches RemoteException before the IOException handler below can. Since
            // RemoteException extends IOException, a RemoteException is treated as unchecked here
            // and not rethrown.
            __s.setUncheckedLocalException(ex);
        } catch (java.io.IOException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 87, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return _EJS_result;
    }

    /**
     * delete all customized TPA fees for the contract
     * 
     * @param tpaFirmId
     * @param strCode
     * @param strContractNumberId
     * @exception SystemException
     */
    public void deleteAllCustomizedTpaFeesForContract(java.lang.Integer tpaFirmId,
            java.lang.String strCode, java.lang.String strContractNumberId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 88. It returns void, so there is no result variable and a normal return is the
        // only success signal.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The Integer firm id and the two Strings go in declared order.
                java.lang.Object[] __params =
                { tpaFirmId, strCode, strContractNumberId };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 88, __s, __ejbParams);

            // The bean is called for its effect only; nothing comes back to hand to the caller.
            __EJB__Ref.deleteAllCustomizedTpaFeesForContract(tpaFirmId, strCode, strContractNumberId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 88, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Insert details of Designated Investment Manager
     * 
     * @param manager details to be inserted or updated.
     * @throws SystemException
     */
    public void insertDesignatedInvestmentManager(
            com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager manager)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 89. Void, with a single value object argument.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The manager object reference is the only element.
                java.lang.Object[] __params =
                { manager };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 89, __s, __ejbParams);

            // The bean receives the caller's DesignatedInvestmentManager instance directly.
            __EJB__Ref.insertDesignatedInvestmentManager(manager);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 89, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Insert the Plan Review job status based on the parameters passed in
     * 
     * @param userId
     * @param processName
     * @param runDate
     * @throws SystemException
     */
    public void insertOrUpdatePlanReviewJobStatus(java.lang.String userId,
            java.lang.String processName, java.util.Date runDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 90. Void, taking a user id, a process name and a run date.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // userId and processName are both Strings placed in declared order, so swapping
                // them would not be caught by the compiler.
                java.lang.Object[] __params =
                { userId, processName, runDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 90, __s, __ejbParams);

            // The three values reach the bean unchanged; nothing is returned.
            __EJB__Ref.insertOrUpdatePlanReviewJobStatus(userId, processName, runDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 90, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Inserts or Update the Estimated Recordkeeping process status based on the parameters passed
     * in.
     * 
     * @param userId - The User ID.
     * @param processName - The process name.
     * @param reportDate - The report date.
     * @throws SystemException - Will be thrown if any error occured in processing.
     */
    public void insertOrUpdateProgressStatus(java.lang.String userId,
            java.lang.String processName, java.util.Date reportDate)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 91. Same parameter types as the method under index 90, but a different bean
        // method.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // userId, processName and reportDate in that order.
                java.lang.Object[] __params =
                { userId, processName, reportDate };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 91, __s, __ejbParams);

            // Forwards the three values; the method returns nothing on success.
            __EJB__Ref.insertOrUpdateProgressStatus(userId, processName, reportDate);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 91, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Insert personal brokerage account details
     * 
     * @param pba details to be inserted or updated.
     * @throws SystemException
     */
    public void insertPersonalBrokerageAccount(
            com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount pba)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 92. Void, with one value object.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                java.lang.Object[] __params =
                { pba };
                // The pba reference is the sole element.
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 92, __s, __ejbParams);

            // The bean gets the caller's PersonalBrokerageAccount directly.
            __EJB__Ref.insertPersonalBrokerageAccount(pba);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 92, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * persist the most recent estimated cost of recordkeeping data for the given contract and date
     * 
     * @param recordkeepingData
     * @param ecrFedFlag <ul> <li>Y - Every time the persistence logic executes, the latest ECR data
     *            is retrieved and persisted. This Flag also requires that
     *            the most recent year is the same as the current year, i.e., this should be only
     *            run in the beginning of a new year.</li> <li>N - The ECR data is only persisted if
     *            the most recently available ECR data differs from what is already persisted.</li>
     * @exception SystemException -- Will be thrown if any error occured while processing.
     */
    public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping recordkeepingData,
            boolean ecrFedFlag) throws com.teldelor.pension.exception.SystemException
    {
        // Index 93. Void, taking a value object and a boolean.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // recordkeepingData as-is, then ecrFedFlag boxed with new Boolean.
                java.lang.Object[] __params =
                { recordkeepingData, new Boolean(ecrFedFlag) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 93, __s, __ejbParams);

            // The bean receives the primitive flag and the caller's value object.
            __EJB__Ref.persistEstimatedCostOfRecordKeeping(recordkeepingData, ecrFedFlag);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 93, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * getting the previous contract, fee code , start date and create a new custom fee
     * 
     * @param contractId
     * @param tpaId
     * @param fundCode
     * @param isInitialCreate
     * @param idToClone
     * @exception SystemException
     */
    public void reCreateContractCustomScheduleWithNewTpaFirm(int contractId, int tpaId,
            String fundCode, boolean isInitialCreate, long idToClone)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 94. Five parameters, including a long.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The ints are boxed with new Integer, the boolean with new Boolean and idToClone
                // with new Long. An id of 9000000000 therefore keeps its full value, which would
                // not fit in an Integer.
                java.lang.Object[] __params =
                { new Integer(contractId), new Integer(tpaId), fundCode,
                        new Boolean(isInitialCreate), new Long(idToClone) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 94, __s, __ejbParams);

            // All five values go to the bean in declared order; the method returns nothing.
            __EJB__Ref.reCreateContractCustomScheduleWithNewTpaFirm(contractId, tpaId, fundCode,
                    isInitialCreate, idToClone);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 94, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Save the processed 404a5 data into the database with its correct type. i.e. if it is added,
     * modified or deleted it will be saved with that type only
     * 
     * @param contractNumber
     * @param dmip
     * @param pba
     * @param ListDMIPdeleteArray
     * @param ListDMIPmodifyArray
     * @param ListBOBdeleteArray
     * @exception SystemException
     */
    public void save404a5NoticeInfoData(java.lang.Integer contractNumber,
            com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager dmip,
            com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount pba,
            java.util.List ListDMIPdeleteArray, java.util.List ListDMIPmodifyArray,
            java.util.List ListBOBdeleteArray) throws com.teldelor.pension.exception.SystemException
    {
        // Index 95. Six parameters, three of them Lists.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The Integer contract number, the two value objects and the three lists in
                // declared order. The three lists share the raw List type, so their order must be
                // kept by hand.
                java.lang.Object[] __params =
                { contractNumber, dmip, pba, ListDMIPdeleteArray, ListDMIPmodifyArray,
                        ListBOBdeleteArray };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 95, __s, __ejbParams);

            // The bean receives the caller's lists and objects as the same references.
            __EJB__Ref.save404a5NoticeInfoData(contractNumber, dmip, pba, ListDMIPdeleteArray,
                    ListDMIPmodifyArray, ListBOBdeleteArray);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 95, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Saves the PBA restrictions for the given contract.
     * 
     * @param contractId
     * @param restrictionDetails
     * @exception SystemException
     */
    public void savePBARestrictions(java.lang.Integer contractId, java.util.List restrictionDetails)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 96. A nullable Integer id and a List.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                java.lang.Object[] __params =
                { contractId, restrictionDetails };
                // contractId then restrictionDetails, both references.
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 96, __s, __ejbParams);

            // The caller's list is passed to the bean without copying.
            __EJB__Ref.savePBARestrictions(contractId, restrictionDetails);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 96, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * This method saves TPA Standard Data that was modified
     * 
     * @param scheduleValues values to be inserted @param scheduleId
     * @exception SystemException
     */
    public void saveStandardFeeScheduleData(java.util.List scheduleValues, java.lang.Integer scheduleId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 97. The List comes before the id here, the reverse of the method under index 98.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                java.lang.Object[] __params =
                { scheduleValues, scheduleId };
                // scheduleValues first, scheduleId second, matching this signature.
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 97, __s, __ejbParams);

            // Both values are forwarded in the same order; the method returns nothing.
            __EJB__Ref.saveStandardFeeScheduleData(scheduleValues, scheduleId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 97, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * This method saves TPA Modify Data to the respective tables.
     * 
     * @param scheduleId
     * @param vectorTpaModifyTableData list of TpaModifyTableData objects to save
     * @exception SystemException
     */
    public void saveUpdatedTpaScheduleData(java.lang.Integer scheduleId,
            java.util.List vectorTpaModifyTableData)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 98. The id comes first and the list second.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                java.lang.Object[] __params =
                { scheduleId, vectorTpaModifyTableData };
                // scheduleId then vectorTpaModifyTableData.
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 98, __s, __ejbParams);

            // The bean gets the caller's list itself.
            __EJB__Ref.saveUpdatedTpaScheduleData(scheduleId, vectorTpaModifyTableData);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 98, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Method sets the customscheduleflag as Y for the given contract and fee for a perticular
     * effectivedate
     * 
     * @param contractId
     * @param tpaId
     * @param strCntCustmFeeSchdId
     * @exception SystemException
     */
    public void setContractAsCustomized(int contractId, int tpaId, long strCntCustmFeeSchdId)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 99. Two ints and a long.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The ints are boxed with new Integer and the third value with new Long, since
                // strCntCustmFeeSchdId is a long despite its name.
                java.lang.Object[] __params =
                { new Integer(contractId), new Integer(tpaId), new Long(strCntCustmFeeSchdId) };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 99, __s, __ejbParams);

            // The three values reach the bean in declared order; nothing is returned.
            __EJB__Ref.setContractAsCustomized(contractId, tpaId, strCntCustmFeeSchdId);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 99, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * method to zero out records if the schedule is already a custom schedule
     * 
     * @param fee
     * @param src_cloneFeeData
     * @throws SystemException
     */
    public void zeroOutCustomContractValuesForFeeCode(int fee, java.util.List src_cloneFeeData)
            throws com.teldelor.pension.exception.SystemException
    {
        // Index 100, the highest index in the class.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        java.lang.Object[] __ejbParams = null;

        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // fee is boxed with new Integer, and src_cloneFeeData is placed as the caller's
                // List reference.
                java.lang.Object[] __params =
                { new Integer(fee), src_cloneFeeData };
                __ejbParams = __params;
            }

            FeeServiceBean __EJB__Ref = (FeeServiceBean) container
                    .preInvoke(this, 100, __s, __ejbParams);

            // The bean receives the caller's list directly, so any change it made to the list
            // would be visible to the caller.
            __EJB__Ref.zeroOutCustomContractValuesForFeeCode(fee, src_cloneFeeData);
        } catch (com.teldelor.pension.exception.SystemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 100, __s);
            } catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Takes no arguments and does no work. The container field that every method uses is not
     * assigned in this class.
     */
    public EJSLocalStatelessFeeService_059636d8()
    {
        //public no arguement constructor
    }
}
