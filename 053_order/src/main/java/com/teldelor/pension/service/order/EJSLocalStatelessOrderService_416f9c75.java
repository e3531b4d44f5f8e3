/*
 * Forwards each OrderService call made through the local interface to an OrderServiceBean instance
 * obtained from the EJB container, wrapping every call in the same bracket. A method borrows a
 * per-call EJSDeployedSupport, packs its arguments into an Object array only when JACC
 * authorization asks for them, and calls preInvoke with its own index to get the bean. It then
 * delegates, and always calls postInvoke with that index and hands the support object back.
 * Exceptions in a method's throws clause, except EJBException, are marked checked and rethrown;
 * RemoteException and any other Throwable are recorded as unchecked local exceptions.
 */
package com.teldelor.pension.service.order;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.DMEKitOrder;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

/**
 * Implements OrderService on top of EJSLocalWrapper, whose inherited container field every method
 * uses; the class declares no fields of its own, so all per-call state lives in locals and in the
 * borrowed support object. Methods carry the indexes 0 to 92 in the order they appear, and each
 * passes its index to both preInvoke and postInvoke, so inserting, removing or reordering methods
 * changes the numbers the container receives.
 */
public class EJSLocalStatelessOrderService_416f9c75 extends EJSLocalWrapper implements OrderService {
    /**
     * Index 0: asks the bean whether all recipients bounced back for a contract, user and run
     * date, and returns its answer unchanged; the wrapper adds only the container bracket around
     * the call.
     */
    public boolean isAllRecipientsBouncedBack(int contractId, String userId, Date runDate) {
        // Borrows a per-call support object from the container; it carries this call through
        // preInvoke, exception recording and postInvoke, and is handed back by
        // putEJSDeployedSupport in the innermost finally.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        // Starts at false so the variable is definitely assigned on every path, because the catch
        // blocks below do not rethrow.
        boolean _EJS_result = false;
        // Stays null unless the container needs the arguments, so the common path builds no array.
        Object[] _EJS_params = null;
        try {
            // Arguments are packed only when the container reports that its JACC authorization
            // wants the EJB arguments; the array follows the declared parameter order, here
            // contractId, userId, runDate.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // The int is boxed because the array holds objects; contractId 1234 is stored as
                // an Integer with value 1234.
                _EJS_params[0] = new Integer(contractId);
                _EJS_params[1] = userId;
                _EJS_params[2] = runDate;
            }
            // preInvoke receives this wrapper, index 0, the support object and the packed
            // arguments or null, and returns the bean instance to call; the cast sits inside the
            // try, so a failure here is caught by the handlers below.
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 0, _EJS_s, _EJS_params);
            // Delegates with the original primitive arguments, not the boxed copies in
            // _EJS_params.
            _EJS_result = _EJS_localCallee.isAllRecipientsBouncedBack(contractId, userId, runDate);
        } catch (RemoteException _ex) {
            // RemoteException is recorded on the support object as an unchecked local exception
            // instead of being thrown, since this method declares no checked exceptions.
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            // Any other failure, runtime exceptions and errors from preInvoke or the bean
            // included, is recorded the same way.
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            // postInvoke runs on every path, success or failure, with the same index 0 that
            // preInvoke received, closing the bracket opened above.
            try {
                container.postInvoke(this, 0, _EJS_s);
            } catch (RemoteException _ex) {
                // A RemoteException from postInvoke itself is recorded too, rather than escaping
                // the finally block.
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                // Handing the support object back sits in a nested finally so it happens even when
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Returns the bean's answer, or the initial false if control reaches here without the bean
        // having produced one.
        return _EJS_result;
    }

    /**
     * Index 1: forwards the annual-request check to the bean. Its parameter order is contractId,
     * runDate, userId, unlike the method above, and the packed array mirrors it, so position 1
     * holds runDate here but userId in isAllRecipientsBouncedBack.
     */
    public boolean isAnnualRequestContract(int contractId, Date runDate, String userId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // Boxed for the object array; the bean still receives the primitive int.
                _EJS_params[0] = new Integer(contractId);
                _EJS_params[1] = runDate;
                _EJS_params[2] = userId;
            }
            // Index 1 here and in postInvoke below must agree, since both identify this method to
            // the container.
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 1, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isAnnualRequestContract(contractId, runDate, userId);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                // Runs after a success or a recorded failure alike, with the index used in
                // preInvoke.
                container.postInvoke(this, 1, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // False here may come from the bean or from the initial value if the bean gave no answer.
        return _EJS_result;
    }

    /**
     * Index 2: asks the bean whether a DME kit is required for a contract, event number and run
     * date. All three parameters are already objects, so this wrapper boxes nothing and unboxes
     * nothing; nulls pass through unchanged to the array and to the bean.
     */
    public boolean isDMEKitRequired(Integer contractId, Integer eventNumber, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // Stored as given, so a null contractId reaches the argument array and the bean as
                // null.
                _EJS_params[0] = contractId;
                _EJS_params[1] = eventNumber;
                _EJS_params[2] = runDate;
            }
            // The bean is fetched under index 2, the same number handed to postInvoke below.
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 2, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isDMEKitRequired(contractId, eventNumber, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                // Closes the bracket for index 2 whether the check succeeded or failed.
                container.postInvoke(this, 2, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 3: forwards the viewed-by-user check and returns the bean's boolean; the argument
     * layout matches isAllRecipientsBouncedBack, contractId then userId then runDate.
     */
    public boolean isDisclosureViewedByUser(int contractId, String userId, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // contractId is the only primitive here and the only value that needs boxing.
                _EJS_params[0] = new Integer(contractId);
                _EJS_params[1] = userId;
                _EJS_params[2] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 3, _EJS_s, _EJS_params);
            // The bean receives the primitive contractId, not the Integer stored above.
            _EJS_result = _EJS_localCallee.isDisclosureViewedByUser(contractId, userId, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                // Index 3 again, pairing this postInvoke with the preInvoke above.
                container.postInvoke(this, 3, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 4: checks whether the e-kit requested notification was sent for a contract and run
     * date. If the call fails and no exception leaves this method, the caller also sees false, so
     * false alone does not prove the bean answered.
     */
    public boolean isEKitRequestedNotificationSent(Integer contractId, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A two-element array: contractId at position 0, runDate at position 1.
                _EJS_params = new Object[2];
                _EJS_params[0] = contractId;
                _EJS_params[1] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 4, _EJS_s, _EJS_params);
            // Both arguments go to the bean exactly as received, without conversion.
            _EJS_result = _EJS_localCallee.isEKitRequestedNotificationSent(contractId, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 4, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 5: asks the bean whether the checklist for a contract is complete. It is the first
     * method here whose throws clause names a checked exception, the connection exception, which
     * gets its own handler ahead of the generic ones.
     */
    public boolean isPeopleSoftCheckListCompletedForContract(int contractId) throws PeopleSoftConnectionException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // Boxing the single int gives a one-element array for the container.
                _EJS_params[0] = new Integer(contractId);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 5, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isPeopleSoftCheckListCompletedForContract(contractId);
        } catch (PeopleSoftConnectionException _ex) {
            _EJS_s.setCheckedException(_ex);
            // Rethrowing skips the return below, but the finally block still calls postInvoke and
            // hands the support object back first.
            throw _ex;
        } catch (RemoteException _ex) {
            // Only failures outside the throws clause reach these unchecked handlers.
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 5, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 6: same shape as isEKitRequestedNotificationSent, for the upcoming PED notification;
     * contractId and runDate are passed as objects at positions 0 and 1.
     */
    public boolean isUpcomingPEDNotificationSent(Integer contractId, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = contractId;
                _EJS_params[1] = runDate;
            }
            // Index 6 ties this preInvoke to the postInvoke in the finally block.
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 6, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isUpcomingPEDNotificationSent(contractId, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                // Always executed, so the container sees the end of every call it saw start.
                container.postInvoke(this, 6, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 7: asks whether a user is a recipient of the fee disclosure report for a contract,
     * profile id and run date. Four arguments are packed, with both primitives boxed by their own
     * wrapper types.
     */
    public boolean isUserARecipientForFeeDisclsoureReport(int contractId, long psProfileId, Date runDate, String userId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = new Integer(contractId);
                // Boxed as Long rather than Integer because the parameter is long; a profile id of
                // 9000000000 keeps its value, which an Integer could not hold.
                _EJS_params[1] = new Long(psProfileId);
                _EJS_params[2] = runDate;
                _EJS_params[3] = userId;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 7, _EJS_s, _EJS_params);
            // Note the bean method name is spelled isUserARecipientForFeeDisclsoureReport; it must
            // match the bean exactly.
            _EJS_result = _EJS_localCallee.isUserARecipientForFeeDisclsoureReport(contractId, psProfileId, runDate, userId);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 7, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 8: an update that returns the bean's boolean result unchanged. The wrapper never
     * inspects viewedIndicator; the layout is Integer contractId, Long profileId, Date, String.
     */
    public boolean updateFeeDisclosureRecipientViewedIndicator(int contractId, long profileId, Date date, String viewedIndicator) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = new Integer(contractId);
                // profileId is long, so it is boxed as Long to keep its full range.
                _EJS_params[1] = new Long(profileId);
                _EJS_params[2] = date;
                _EJS_params[3] = viewedIndicator;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 8, _EJS_s, _EJS_params);
            // The bean performs the update; this wrapper only brackets it and passes the boolean
            // back.
            _EJS_result = _EJS_localCallee.updateFeeDisclosureRecipientViewedIndicator(contractId, profileId, date, viewedIndicator);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 8, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // False is also what the caller sees if the update produced no result.
        return _EJS_result;
    }

    /**
     * Index 9: returns the bean's FeeDisclosureDocumentInfo for a contract and product record id,
     * or null if no result was produced. EJBException appears in the throws clause, but it is a
     * runtime exception and is recorded as unchecked below rather than rethrown as a checked one.
     */
    public FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(int contractId, int prodRecordId) throws EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        FeeDisclosureDocumentInfo _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // Both int ids are boxed as Integer in declared order, contractId first.
                _EJS_params[0] = new Integer(contractId);
                _EJS_params[1] = new Integer(prodRecordId);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 9, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getInforceFeeDisclosurePdfDetails(contractId, prodRecordId);
        } catch (EJBException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 9, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Null when the bean produced nothing, as _EJS_result starts at null.
        return _EJS_result;
    }

    /**
     * Index 10: fetches a ProcessProgressStatus for a process name and a ProcessType nested in
     * EventPeriodicProcessDAO; both values are stored in the array as they are, with no
     * conversion.
     */
    public ProcessProgressStatus getProcessStatus(String processName, EventPeriodicProcessDAO.ProcessType processType) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        ProcessProgressStatus _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = processName;
                _EJS_params[1] = processType;
            }
            // The bean is fetched for index 10, matching postInvoke below.
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 10, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getProcessStatus(processName, processType);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 10, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Null is returned if the lookup did not complete.
        return _EJS_result;
    }

    /**
     * Index 11: single-argument status lookup for the 60-day trigger process by name; when JACC
     * needs arguments the array has length 1.
     */
    public ProcessProgressStatus getProcessStatusFor60DayTriggerProcess(String processName) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        ProcessProgressStatus _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = processName;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 11, _EJS_s, _EJS_params);
            // Only the process name reaches the bean; the process type is fixed by the bean
            // method, not by this wrapper.
            _EJS_result = _EJS_localCallee.getProcessStatusFor60DayTriggerProcess(processName);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 11, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 12: the same single-argument status lookup as the previous method, for the
     * employee-information-changed process; only the index and the bean method differ.
     */
    public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(String processName) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        ProcessProgressStatus _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = processName;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 12, _EJS_s, _EJS_params);
            // Delegates under index 12 and returns whatever status object the bean gives back.
            _EJS_result = _EJS_localCallee.getProcessStatusForEmployeeInformationChangedInfoProcess(processName);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 12, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 13: looks up one Batch using two strings, passed to the bean unchanged and in declared
     * order; null is returned if no Batch came back.
     */
    public Batch getOrderByBatchTypeAndStatus(String batchTypeAIMSMonthlyFeeDisclosureDue, String processProgressPending) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Batch _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // The first string sits at position 0 and the second at position 1, exactly as
                // declared.
                _EJS_params[0] = batchTypeAIMSMonthlyFeeDisclosureDue;
                _EJS_params[1] = processProgressPending;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 13, _EJS_s, _EJS_params);
            // Strings are immutable, so the array and the bean see the same values.
            _EJS_result = _EJS_localCallee.getOrderByBatchTypeAndStatus(batchTypeAIMSMonthlyFeeDisclosureDue, processProgressPending);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 13, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 14: obtains a DMEKitOrder for an order Batch. OrderServiceException from the bean is
     * marked checked and rethrown so the caller can handle it; every other failure is recorded as
     * unchecked.
     */
    public DMEKitOrder getDMKitOrder(Batch orderBatch) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        DMEKitOrder _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The Batch reference itself is stored; this wrapper makes no copy.
                _EJS_params[0] = orderBatch;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 14, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getDMKitOrder(orderBatch);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            // The return below is skipped, while postInvoke still runs in finally.
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 14, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 15: takes no arguments and returns the bean's analytics reporting value object, or
     * null if none came back.
     */
    public FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingDataItems() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        FeeDisclosureAnalyticsReportingVO _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Even with no parameters an empty array is built when JACC asks, so the container
                // receives an empty array rather than null in that case.
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 15, _EJS_s, _EJS_params);
            // Delegates under index 15 with nothing to pass.
            _EJS_result = _EJS_localCallee.getFeeDisclosureAnalyticsReportingDataItems();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 15, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 16: builds a FeeDisclosureGapReport from the business parameter object supplied by the
     * caller, passed through as one argument.
     */
    public FeeDisclosureGapReport getFeeDisclosureGapReport(FeeDisclosureBusinessParamVO feeDisclosureBusinessParamVO) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        FeeDisclosureGapReport _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The parameter object goes into the array by reference, exactly as received.
                _EJS_params[0] = feeDisclosureBusinessParamVO;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 16, _EJS_s, _EJS_params);
            // The bean computes the report; null reaches the caller if it did not.
            _EJS_result = _EJS_localCallee.getFeeDisclosureGapReport(feeDisclosureBusinessParamVO);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 16, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 17: runs the bean's fulfilment step for the AIMS fee disclosure PDF and returns its
     * int result. _EJS_result starts at 0, which is also what comes back if the bean produced no
     * value.
     */
    public int doFullfillmentForAIMSFeeDisclsourePDF(FeeDisclosureBatchContractVO batchContractData, FeeDisclosureShipmentContractVO shipmentContractData) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // The batch-contract object is placed at position 0 and the shipment-contract
                // object at position 1.
                _EJS_params[0] = batchContractData;
                _EJS_params[1] = shipmentContractData;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 17, _EJS_s, _EJS_params);
            // Both value objects are handed to the bean by reference, in the same order.
            _EJS_result = _EJS_localCallee.doFullfillmentForAIMSFeeDisclsourePDF(batchContractData, shipmentContractData);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 17, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 18: returns the batch id the bean finds for a contract, run date and report id type; a
     * 0 result may come from the bean or from the initial value.
     */
    public int getBatchIdForFeeDisclosureReport(int contractId, Date runDate, String reportIdType) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // contractId is boxed; runDate and reportIdType are already objects.
                _EJS_params[0] = new Integer(contractId);
                _EJS_params[1] = runDate;
                _EJS_params[2] = reportIdType;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 18, _EJS_s, _EJS_params);
            // The bean receives the primitive contractId alongside the two object arguments.
            _EJS_result = _EJS_localCallee.getBatchIdForFeeDisclosureReport(contractId, runDate, reportIdType);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 18, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 19: returns the bean's count of e-kits requested for a contract and run date, or 0 if
     * no count was produced.
     */
    public int getEKitsRequestedCount(Integer contractId, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // Both arguments are objects and are stored without conversion.
                _EJS_params[0] = contractId;
                _EJS_params[1] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 19, _EJS_s, _EJS_params);
            // The count comes straight from the bean without any adjustment here.
            _EJS_result = _EJS_localCallee.getEKitsRequestedCount(contractId, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 19, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 20: returns the bean's employee count for the contract described by a
     * VendorFeedbackVO; the whole feedback object is the only argument.
     */
    public int getEmployeeCountForContract(VendorFeedbackVO feedback) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // Stored by reference; the bean sees the same VendorFeedbackVO instance.
                _EJS_params[0] = feedback;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 20, _EJS_s, _EJS_params);
            // Delegates under index 20; the int result defaults to 0.
            _EJS_result = _EJS_localCallee.getEmployeeCountForContract(feedback);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 20, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 21: returns the bean's int result for the fee disclosure shipment of a contract id.
     */
    public int getFeeDisclosureShipment(int contractId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The int contractId is boxed so it fits the object array.
                _EJS_params[0] = new Integer(contractId);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 21, _EJS_s, _EJS_params);
            // Delegation passes the primitive, and 0 is the fallback result.
            _EJS_result = _EJS_localCallee.getFeeDisclosureShipment(contractId);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 21, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 22: returns the bean's proposal number for a contract; unlike
     * getFeeDisclosureShipment, contractId arrives as an Integer and may be null.
     */
    public int getProposalNumForContract(Integer contractId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // No boxing is needed because contractId is already an Integer.
                _EJS_params[0] = contractId;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 22, _EJS_s, _EJS_params);
            // A null contractId is passed on to the bean as is; this wrapper adds no check.
            _EJS_result = _EJS_localCallee.getProposalNumForContract(contractId);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 22, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 23: asks the bean to insert an order for a date and order type name, returning the
     * bean's int result, or 0 if none was produced.
     */
    public int insertOrder(Date orderDate, String orderTypeName) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // orderDate and orderTypeName fill positions 0 and 1.
                _EJS_params[0] = orderDate;
                _EJS_params[1] = orderTypeName;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 23, _EJS_s, _EJS_params);
            // The insert happens inside the bean, between preInvoke and postInvoke for index 23.
            _EJS_result = _EJS_localCallee.insertOrder(orderDate, orderTypeName);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 23, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 24: inserts QDIA order data for a Batch and returns the bean's int.
     * OrderServiceException is rethrown to the caller; other failures are only recorded.
     */
    public int insertQDIAOrderData(Batch batch) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = batch;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 24, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.insertQDIAOrderData(batch);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            // The rethrow leaves the method before the return, after finally has run.
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 24, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 25: updates completed shipment status for a raw Set of shipment ids and returns the
     * bean's int result.
     */
    public int updateCompletedShipmentStatus(Set shipIdSet) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The Set itself goes into the array; this wrapper neither copies nor inspects it.
                _EJS_params[0] = shipIdSet;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 25, _EJS_s, _EJS_params);
            // The bean receives the same Set reference as the argument array.
            _EJS_result = _EJS_localCallee.updateCompletedShipmentStatus(shipIdSet);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 25, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 26: updates employee status and mailed dates for a raw List and returns the bean's
     * int, 0 if nothing came back.
     */
    public int updateEmployeeStatusAndMailedDates(List batch) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The List reference is stored as given.
                _EJS_params[0] = batch;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 26, _EJS_s, _EJS_params);
            // Delegates under index 26; any failure is recorded as unchecked because no exception
            // is declared.
            _EJS_result = _EJS_localCallee.updateEmployeeStatusAndMailedDates(batch);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 26, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 27: returns the string id from the bean. Two checked exceptions are declared, and each
     * gets its own handler that marks it checked and rethrows it unchanged.
     */
    public String getSecureXMLId() throws PeopleSoftConnectionException, OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        String _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // No parameters, so the array is empty when JACC asks for arguments.
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 27, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getSecureXMLId();
        } catch (PeopleSoftConnectionException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            // Only exceptions outside the two declared types reach these unchecked handlers.
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 27, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 28: returns a raw Collection of DME kit order ids for a status and run date, or null
     * if the bean produced none.
     */
    public Collection getDMEkitOrderIdsByStatusAndRunDate(String status, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Collection _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // status at position 0, runDate at position 1.
                _EJS_params[0] = status;
                _EJS_params[1] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 28, _EJS_s, _EJS_params);
            // The Collection comes back from the bean as is; this wrapper does not copy it.
            _EJS_result = _EJS_localCallee.getDMEkitOrderIdsByStatusAndRunDate(status, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 28, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 29: returns a raw Collection of DME kit orders for a status string;
     * OrderServiceException from the bean is rethrown to the caller.
     */
    public Collection getDMEkitOrdersByStatus(String status) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Collection _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The status string is the only packed argument.
                _EJS_params[0] = status;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 29, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getDMEkitOrdersByStatus(status);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 29, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 30: returns the bean's fund list as a raw Collection; the method takes no arguments
     * but may throw OrderServiceException.
     */
    public Collection getDMFundListForLCInvestmentId() throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Collection _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Empty array because there is nothing to pass, built only when JACC asks.
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 30, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getDMFundListForLCInvestmentId();
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 30, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 31: returns the DME kit run date held by the bean, or null if no date came back.
     */
    public Date getDMEkitRundate() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Date _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // No arguments, so only an empty array is created when requested.
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 31, _EJS_s, _EJS_params);
            // The Date object from the bean is returned as is.
            _EJS_result = _EJS_localCallee.getDMEkitRundate();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 31, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 32: returns the date the upcoming PED notification was sent for a contract and PED
     * date, or null if the bean gave none.
     */
    public Date getUpcomingPEDNotificationSentDate(Integer contractId, Date pedDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Date _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // contractId and pedDate are stored as received, with nulls passed on.
                _EJS_params[0] = contractId;
                _EJS_params[1] = pedDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 32, _EJS_s, _EJS_params);
            // Delegates under index 32.
            _EJS_result = _EJS_localCallee.getUpcomingPEDNotificationSentDate(contractId, pedDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 32, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 33: returns a LinkedHashMap of contracts for the fee disclosure trigger on a run date.
     * The declared return type is the concrete LinkedHashMap, so whatever iteration order the bean
     * builds reaches the caller intact. EJBException is declared but handled as unchecked.
     */
    public LinkedHashMap getContractsForFeeDisclosureTrigger(Date runDate) throws EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        LinkedHashMap _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // runDate is the only packed argument.
                _EJS_params[0] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 33, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getContractsForFeeDisclosureTrigger(runDate);
        } catch (EJBException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 33, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Null if the bean produced no map.
        return _EJS_result;
    }

    /**
     * Index 34: returns a raw List of active fee disclosure recipients for a contract number
     * passed as a String.
     */
    public List getActiveFeeDisclosureRecipients(String contractNumber) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The contract number string is stored at position 0.
                _EJS_params[0] = contractNumber;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 34, _EJS_s, _EJS_params);
            // The List comes back from the bean unchanged.
            _EJS_result = _EJS_localCallee.getActiveFeeDisclosureRecipients(contractNumber);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 34, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 35: returns a raw List of pending AIMS fund fee batches; no arguments.
     */
    public List getAllPendingAIMSFundFeeBatches() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The empty array is only built when the container asks for arguments.
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 35, _EJS_s, _EJS_params);
            // Delegates under index 35; null comes back if the bean produced no list.
            _EJS_result = _EJS_localCallee.getAllPendingAIMSFundFeeBatches();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 35, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 36: returns a raw List of all pending fee disclosure batches; no arguments and no
     * checked exceptions.
     */
    public List getAllPendingFeeDisclosureBatches() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 36, _EJS_s, _EJS_params);
            // Any failure in the bean is recorded as unchecked on the support object.
            _EJS_result = _EJS_localCallee.getAllPendingFeeDisclosureBatches();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 36, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 37: returns a raw List of contract ids for the annual notice reminder process; no
     * arguments.
     */
    public List getContractIdsForAnnualNoticeReminderProcess() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 37, _EJS_s, _EJS_params);
            // The bean's list is returned without copying or filtering.
            _EJS_result = _EJS_localCallee.getContractIdsForAnnualNoticeReminderProcess();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 37, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 38: returns the bean's contract override List; no arguments, null if nothing came
     * back.
     */
    public List getContractOverride() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 38, _EJS_s, _EJS_params);
            // Delegates under index 38 and returns the result directly.
            _EJS_result = _EJS_localCallee.getContractOverride();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 38, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 39: returns contracts for the 60-day fee notification whose due dates fall between two
     * bounds passed as dueDateMin and dueDateMax; OrderServiceException is rethrown.
     */
    public List getContractsForFee60DayNotificationTrigger(Date dueDateMin, Date dueDateMax) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // The lower bound sits at position 0 and the upper bound at position 1, in
                // declared order.
                _EJS_params[0] = dueDateMin;
                _EJS_params[1] = dueDateMax;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 39, _EJS_s, _EJS_params);
            // How the bounds are compared is decided by the bean; this wrapper passes both dates
            // unchanged.
            _EJS_result = _EJS_localCallee.getContractsForFee60DayNotificationTrigger(dueDateMin, dueDateMax);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 39, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 40: returns contracts for the fee disclosure review report as a raw List; no
     * arguments.
     */
    public List getContractsForFeeDisclosureReviewReport() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 40, _EJS_s, _EJS_params);
            // Delegation under index 40; failures are recorded, not rethrown.
            _EJS_result = _EJS_localCallee.getContractsForFeeDisclosureReviewReport();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 40, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 41: returns fee disclosure contracts for acknowledgement given a batch id and a
     * shipment id.
     */
    public List getFeeDisclosureContractsForAcknowledgement(int batchId, int shipmentId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // Both ints are boxed as Integer, batchId first and shipmentId second.
                _EJS_params[0] = new Integer(batchId);
                _EJS_params[1] = new Integer(shipmentId);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 41, _EJS_s, _EJS_params);
            // The bean receives the two primitive ids in the same order.
            _EJS_result = _EJS_localCallee.getFeeDisclosureContractsForAcknowledgement(batchId, shipmentId);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 41, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 42: returns outstanding fee disclosure report items for an end date and a shipment id.
     */
    public List getFeeDisclosureOutstandingReportItems(Date endDate, int shipmentId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = endDate;
                // Only shipmentId needs boxing; endDate is already an object.
                _EJS_params[1] = new Integer(shipmentId);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 42, _EJS_s, _EJS_params);
            // Delegates under index 42.
            _EJS_result = _EJS_localCallee.getFeeDisclosureOutstandingReportItems(endDate, shipmentId);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 42, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 43: returns a raw List of QDIA data by status string. Two checked exceptions are
     * declared, each marked and rethrown by its own handler.
     */
    public List getOrderQdiaPsDataByStatus(String status) throws PeopleSoftConnectionException, OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // status is the single packed argument.
                _EJS_params[0] = status;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 43, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getOrderQdiaPsDataByStatus(status);
        } catch (PeopleSoftConnectionException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 43, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 44: returns outstanding report items from a start date, an includeOverride int and a
     * status int.
     */
    public List getOutstandingReportItems(Date fromDate, int includeOverride, int status) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = fromDate;
                // includeOverride and status are both boxed as Integer, at positions 1 and 2.
                _EJS_params[1] = new Integer(includeOverride);
                _EJS_params[2] = new Integer(status);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 44, _EJS_s, _EJS_params);
            // The bean receives the primitives; what their values mean is decided there.
            _EJS_result = _EJS_localCallee.getOutstandingReportItems(fromDate, includeOverride, status);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 44, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 45: returns overdue mailing data for two order labels, a run date given as a String
     * and an overdue hour count; OrderServiceException is rethrown.
     */
    public List getOverdueMailingDataByStatusAndHours(String dmeKitOrderLabel, String qdiaOrderLabel, String runDate, int overdueHours) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = dmeKitOrderLabel;
                _EJS_params[1] = qdiaOrderLabel;
                // runDate is a String here, not a Date, and is stored as text.
                _EJS_params[2] = runDate;
                // overdueHours is boxed; 48 becomes an Integer with value 48 at position 3.
                _EJS_params[3] = new Integer(overdueHours);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 45, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getOverdueMailingDataByStatusAndHours(dmeKitOrderLabel, qdiaOrderLabel, runDate, overdueHours);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 45, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 46: returns QDIA notification XML data for an order id; OrderServiceException is
     * rethrown.
     */
    public List getQDIANotificationXmlData(int orderId) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // orderId is boxed as Integer for the array.
                _EJS_params[0] = new Integer(orderId);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 46, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getQDIANotificationXmlData(orderId);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 46, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 47: returns QDIA batch contract data with no arguments; OrderServiceException is
     * rethrown.
     */
    public List getQdiaBatchContractData() throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Empty argument array when JACC asks.
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 47, _EJS_s, _EJS_params);
            // The bean's List is returned without change.
            _EJS_result = _EJS_localCallee.getQdiaBatchContractData();
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 47, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 48: returns QDIA batch contracts whose FTP step is complete, as the bean defines it;
     * no arguments, OrderServiceException rethrown.
     */
    public List getQdiaBatchContractForFTPCompleted() throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 48, _EJS_s, _EJS_params);
            // Delegates under index 48.
            _EJS_result = _EJS_localCallee.getQdiaBatchContractForFTPCompleted();
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 48, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 49: returns unallocated contracts for the in-force trigger as a raw List; no
     * arguments.
     */
    public List getUnallocatedContractsForInforceTrigger() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 49, _EJS_s, _EJS_params);
            // The bean computes the list; null comes back if it did not.
            _EJS_result = _EJS_localCallee.getUnallocatedContractsForInforceTrigger();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 49, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 50: returns unallocated contracts for the sixty-day trigger from a start date.
     */
    public List getUnallocatedContractsForSixtyDayTrigger(Date startDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // startDate is stored as given at position 0.
                _EJS_params[0] = startDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 50, _EJS_s, _EJS_params);
            // Delegates under index 50.
            _EJS_result = _EJS_localCallee.getUnallocatedContractsForSixtyDayTrigger(startDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 50, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 51: passes a raw List of vendor feedback data to the bean and returns the List the
     * bean gives back.
     */
    public List updateQDIAVendorFeedbackStatus(List vendorFeedbackData) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The caller's List reference goes into the array without copying.
                _EJS_params[0] = vendorFeedbackData;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 51, _EJS_s, _EJS_params);
            // The returned List is the bean's result, not necessarily the list passed in.
            _EJS_result = _EJS_localCallee.updateQDIAVendorFeedbackStatus(vendorFeedbackData);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 51, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 52: creates or modifies co-fid batch details for an order batch and returns the bean's
     * Map. The update flag is a primitive boolean, and OrderServiceException is rethrown.
     */
    public Map createAndModifyCoFidBatchDetails(Batch orderBatch, Map cofiDetails, boolean update, String createdById) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = orderBatch;
                _EJS_params[1] = cofiDetails;
                // The boolean is boxed as a Boolean; update true becomes Boolean.TRUE's value at
                // position 2.
                _EJS_params[2] = new Boolean(update);
                _EJS_params[3] = createdById;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 52, _EJS_s, _EJS_params);
            // The bean receives the primitive flag and decides between creating and modifying.
            _EJS_result = _EJS_localCallee.createAndModifyCoFidBatchDetails(orderBatch, cofiDetails, update, createdById);
        } catch (OrderServiceException _ex) {
            // Declared exception, marked checked and rethrown.
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 52, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 53: returns a Map of batches and shipments to be acknowledged; no arguments.
     */
    public Map getBatchAndShipmentsToBeAcknowledged() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 53, _EJS_s, _EJS_params);
            // The Map is returned as the bean built it.
            _EJS_result = _EJS_localCallee.getBatchAndShipmentsToBeAcknowledged();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 53, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 54: returns a Map of contracts for the annual in-force trigger; no arguments.
     */
    public Map getContractsForAnnualInforceTrigger() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 54, _EJS_s, _EJS_params);
            // Delegates under index 54; null if nothing came back.
            _EJS_result = _EJS_localCallee.getContractsForAnnualInforceTrigger();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 54, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 55: returns a Map of contracts for the full-level disclosure trigger; no arguments.
     */
    public Map getContractsForFullLevelDisclosureTrigger() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 55, _EJS_s, _EJS_params);
            // Same bracket as the other no-argument Map lookups, under index 55.
            _EJS_result = _EJS_localCallee.getContractsForFullLevelDisclosureTrigger();
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 55, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 56: returns a Map of order batches for a batch type and status; OrderServiceException
     * is rethrown.
     */
    public Map getOrdersBatchByTypeAndStatus(String batchType, String status) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // batchType at position 0, status at position 1.
                _EJS_params[0] = batchType;
                _EJS_params[1] = status;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 56, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getOrdersBatchByTypeAndStatus(batchType, status);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 56, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 57: returns a Map of rejected contracts for a batch id and contract number. The
     * parameter is named BatchId with a capital letter; it is an Integer and may be null.
     */
    public Map getRejectedContracts(Integer BatchId, String contractNumber) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // BatchId is already an Integer and is stored without boxing.
                _EJS_params[0] = BatchId;
                _EJS_params[1] = contractNumber;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 57, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getRejectedContracts(BatchId, contractNumber);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 57, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 58: inserts data for a Batch and returns the bean's Map; two checked exceptions are
     * declared and each is rethrown by its own handler.
     */
    public Map insertPSData(Batch batchDataVO) throws PeopleSoftConnectionException, OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The Batch reference is the only packed argument.
                _EJS_params[0] = batchDataVO;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 58, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.insertPSData(batchDataVO);
        } catch (PeopleSoftConnectionException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 58, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Index 59: the first void method; it creates the fee disclosure review report order for a
     * batch. With no result to hold, only the support object, the bean reference and the argument
     * array are tracked.
     */
    public void createFDReviewReportOrder(Batch orderBatch) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = orderBatch;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 59, _EJS_s, _EJS_params);
            // Nothing is returned; the bean's work is the whole effect.
            _EJS_localCallee.createFDReviewReportOrder(orderBatch);
        } catch (OrderServiceException _ex) {
            // The declared exception is marked checked and rethrown; without it the method simply
            // ends after finally.
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 59, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 60: the one-argument overload of createFeeDisclosureBatchContract, taking a
     * batch-contract value object; it declares no exceptions, so every failure is recorded as
     * unchecked.
     */
    public void createFeeDisclosureBatchContract(FeeDisclosureBatchContractVO batchContractData) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The value object is stored by reference.
                _EJS_params[0] = batchContractData;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 60, _EJS_s, _EJS_params);
            // Java picks this overload by the argument type, FeeDisclosureBatchContractVO.
            _EJS_localCallee.createFeeDisclosureBatchContract(batchContractData);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 60, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 61: the two-argument overload of createFeeDisclosureBatchContract, taking an order id
     * and a raw recipient List; its separate index lets the container tell the two overloads
     * apart.
     */
    public void createFeeDisclosureBatchContract(int orderId, List feeDisclsoureRecipientList) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // orderId is boxed as Integer; the List goes in as is.
                _EJS_params[0] = new Integer(orderId);
                _EJS_params[1] = feeDisclsoureRecipientList;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 61, _EJS_s, _EJS_params);
            // Java picks this overload by its int and List parameters.
            _EJS_localCallee.createFeeDisclosureBatchContract(orderId, feeDisclsoureRecipientList);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 61, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 62: creates a fee disclosure shipment contract from a value object; void, with no
     * declared exceptions.
     */
    public void createFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO shipmentContractData) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The shipment value object is the only packed argument.
                _EJS_params[0] = shipmentContractData;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 62, _EJS_s, _EJS_params);
            // Delegates under index 62.
            _EJS_localCallee.createFeeDisclosureShipmentContract(shipmentContractData);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 62, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 63: runs PDF fulfilment for a fee disclosure PDF type from OrderServiceConstants,
     * together with batch-contract and shipment-contract value objects; void, unlike the AIMS
     * variant, which returns an int.
     */
    public void doFullfillmentForFeeDisclsourePDF(OrderServiceConstants.FeeDisclosurePdfTypes feeDistype, FeeDisclosureBatchContractVO batchContractData, FeeDisclosureShipmentContractVO shipmentContractData) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // The PDF type value is stored first, followed by the two value objects.
                _EJS_params[0] = feeDistype;
                _EJS_params[1] = batchContractData;
                _EJS_params[2] = shipmentContractData;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 63, _EJS_s, _EJS_params);
            // Arguments reach the bean in the same order as the array.
            _EJS_localCallee.doFullfillmentForFeeDisclsourePDF(feeDistype, batchContractData, shipmentContractData);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 63, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 64: inserts batch details for a Contract, a raw Collection of relations and a run
     * date.
     */
    public void insertBatchDetails(Contract contract, Collection gaLevelRelations, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // contract, gaLevelRelations and runDate fill positions 0 to 2.
                _EJS_params[0] = contract;
                _EJS_params[1] = gaLevelRelations;
                _EJS_params[2] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 64, _EJS_s, _EJS_params);
            // The Collection is passed by reference; this wrapper does not copy it.
            _EJS_localCallee.insertBatchDetails(contract, gaLevelRelations, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 64, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 65: inserts a fee disclosure batch contract from a value object; unlike
     * createFeeDisclosureBatchContract, the bean method is insertFeeDisclosureBatchContract.
     */
    public void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO createBatchContractVO) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // One argument, stored by reference.
                _EJS_params[0] = createBatchContractVO;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 65, _EJS_s, _EJS_params);
            // Delegates under index 65.
            _EJS_localCallee.insertFeeDisclosureBatchContract(createBatchContractVO);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 65, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 66: inserts fee disclosure recipients from a raw List; OrderServiceException is
     * rethrown.
     */
    public void insertFeeDisclosureRecipient(List feeDisclosureRecipientsList) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The recipient List is stored as given.
                _EJS_params[0] = feeDisclosureRecipientsList;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 66, _EJS_s, _EJS_params);
            _EJS_localCallee.insertFeeDisclosureRecipient(feeDisclosureRecipientsList);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 66, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 67: inserts a fee disclosure shipment contract from a value object; no declared
     * exceptions.
     */
    public void insertFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO createShipmentContractVO) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The value object is the only argument.
                _EJS_params[0] = createShipmentContractVO;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 67, _EJS_s, _EJS_params);
            // Delegates under index 67.
            _EJS_localCallee.insertFeeDisclosureShipmentContract(createShipmentContractVO);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 67, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 68: inserts QDIA batch contract data from a raw List; OrderServiceException is
     * rethrown.
     */
    public void insertQdiaBatchContractData(List batchContractDataList) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The List goes into the array by reference.
                _EJS_params[0] = batchContractDataList;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 68, _EJS_s, _EJS_params);
            _EJS_localCallee.insertQdiaBatchContractData(batchContractDataList);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 68, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 69: inserts rejected data for a batch and batch contract with a list of rejection
     * reasons. The list parameter is typed as ArrayList rather than List, so callers must pass
     * that concrete class.
     */
    public void insertQdiaBatchContractRejectedData(int batchId, int batchContractId, ArrayList rejectionReasonList) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // batchId and batchContractId are boxed as Integer at positions 0 and 1.
                _EJS_params[0] = new Integer(batchId);
                _EJS_params[1] = new Integer(batchContractId);
                // The ArrayList sits at position 2.
                _EJS_params[2] = rejectionReasonList;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 69, _EJS_s, _EJS_params);
            _EJS_localCallee.insertQdiaBatchContractRejectedData(batchId, batchContractId, rejectionReasonList);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 69, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 70: inserts a shipment for an order batch id, a ship number, an order type and a
     * status; the first two are Integer objects, the last an int.
     */
    public void insertShipment(Integer orderBatchId, Integer shipNo, String orderType, int shipmentStatus) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = orderBatchId;
                _EJS_params[1] = shipNo;
                _EJS_params[2] = orderType;
                // Only shipmentStatus needs boxing; 3 becomes an Integer with value 3.
                _EJS_params[3] = new Integer(shipmentStatus);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 70, _EJS_s, _EJS_params);
            // The bean receives the Integer ids as given, nulls included.
            _EJS_localCallee.insertShipment(orderBatchId, shipNo, orderType, shipmentStatus);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 70, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 71: hands an Event to the bean's prepareAnsSendJMSMessage. SystemException, not
     * OrderServiceException, is the declared checked exception here.
     */
    public void prepareAnsSendJMSMessage(Event event) throws SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The Event is stored by reference.
                _EJS_params[0] = event;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 71, _EJS_s, _EJS_params);
            _EJS_localCallee.prepareAnsSendJMSMessage(event);
        } catch (SystemException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 71, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 72: processes the QDIA XML-generated status for a batch and shipment data object;
     * OrderServiceException is rethrown.
     */
    public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData qdiaBatchData) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The data object is the only argument.
                _EJS_params[0] = qdiaBatchData;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 72, _EJS_s, _EJS_params);
            _EJS_localCallee.processQdiaXmlGeneratedStatus(qdiaBatchData);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 72, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 73: triggers the sixty-day notification event. contractId is a String here, unlike the
     * Integer or int ids elsewhere, and proposalNumber is an int.
     */
    public void triggerSixtyDayNotificationEvent(String contractId, int proposalNumber, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = contractId;
                // proposalNumber is boxed; 7 becomes an Integer with value 7 at position 1.
                _EJS_params[1] = new Integer(proposalNumber);
                _EJS_params[2] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 73, _EJS_s, _EJS_params);
            // Delegates under index 73; no exceptions are declared, so failures are recorded only.
            _EJS_localCallee.triggerSixtyDayNotificationEvent(contractId, proposalNumber, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 73, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 74: updates a batch and/or shipment status code; batchId and shipmentId are Integer
     * objects, orderType and orderStatusCode strings.
     */
    public void updateBatchAndOrShipmentStatusCode(Integer batchId, Integer shipmentId, String orderType, String orderStatusCode) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                // Four objects, stored in declared order without conversion.
                _EJS_params[0] = batchId;
                _EJS_params[1] = shipmentId;
                _EJS_params[2] = orderType;
                _EJS_params[3] = orderStatusCode;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 74, _EJS_s, _EJS_params);
            // Nulls in either id reach the bean unchanged.
            _EJS_localCallee.updateBatchAndOrShipmentStatusCode(batchId, shipmentId, orderType, orderStatusCode);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 74, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 75: updates a contract override for a contract, run date and run proposal, all passed
     * as objects.
     */
    public void updateContractOverride(Integer contractId, Date runDate, Integer runProposal) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = contractId;
                _EJS_params[1] = runDate;
                // runProposal is already an Integer, so nothing is boxed here.
                _EJS_params[2] = runProposal;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 75, _EJS_s, _EJS_params);
            // Delegates under index 75.
            _EJS_localCallee.updateContractOverride(contractId, runDate, runProposal);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 75, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 76: updates a DME kit order's status; OrderServiceException is rethrown.
     */
    public void updateDMEkitOrderStatus(Integer orderId, String status) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // orderId and status at positions 0 and 1.
                _EJS_params[0] = orderId;
                _EJS_params[1] = status;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 76, _EJS_s, _EJS_params);
            _EJS_localCallee.updateDMEkitOrderStatus(orderId, status);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 76, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 77: updates a fee disclosure batch contract from a value object; void, no declared
     * exceptions.
     */
    public void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO updateBatchContractVO) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The value object is the only argument.
                _EJS_params[0] = updateBatchContractVO;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 77, _EJS_s, _EJS_params);
            // Delegates under index 77.
            _EJS_localCallee.updateFeeDisclosureBatchContract(updateBatchContractVO);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 77, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 78: updates a recipient's distribution status for a contract, profile and date; the
     * layout matches updateFeeDisclosureRecipientViewedIndicator, but this method returns nothing.
     */
    public void updateFeeDisclosureRecipientDistributionStatus(int contractId, long profileId, Date date, String distribution) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = new Integer(contractId);
                // profileId is boxed as Long to keep its 64-bit value.
                _EJS_params[1] = new Long(profileId);
                _EJS_params[2] = date;
                _EJS_params[3] = distribution;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 78, _EJS_s, _EJS_params);
            // The bean receives the primitives and the two object arguments.
            _EJS_localCallee.updateFeeDisclosureRecipientDistributionStatus(contractId, profileId, date, distribution);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 78, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 79: updates a fee disclosure shipment contract from a value object.
     */
    public void updateFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO updateShipmentContractVO) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // Stored by reference at position 0.
                _EJS_params[0] = updateShipmentContractVO;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 79, _EJS_s, _EJS_params);
            // Delegates under index 79.
            _EJS_localCallee.updateFeeDisclosureShipmentContract(updateShipmentContractVO);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 79, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 80: updates shipment contract status for a batch id, a shipment id and a raw recipient
     * List.
     */
    public void updateFeeDisclosureShipmentContractStatus(int batchId, int shipmentId, List feeDisclosureRecipients) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // batchId then shipmentId, both boxed as Integer.
                _EJS_params[0] = new Integer(batchId);
                _EJS_params[1] = new Integer(shipmentId);
                _EJS_params[2] = feeDisclosureRecipients;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 80, _EJS_s, _EJS_params);
            // Arguments reach the bean in the same order as the array.
            _EJS_localCallee.updateFeeDisclosureShipmentContractStatus(batchId, shipmentId, feeDisclosureRecipients);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 80, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 81: updates an order's status code; orderId is an Integer and OrderServiceException is
     * rethrown.
     */
    public void updateOrderStatus(Integer orderId, String statusCode) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // orderId and statusCode are stored without conversion.
                _EJS_params[0] = orderId;
                _EJS_params[1] = statusCode;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 81, _EJS_s, _EJS_params);
            _EJS_localCallee.updateOrderStatus(orderId, statusCode);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 81, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 82: updates process progress status for employee information changes. The first
     * parameter, named failed, is a ProcessStatus value that the bean receives as passed;
     * SystemException is rethrown.
     */
    public void updateProcessProgressStatusForEmployeeInformationChanges(EventPeriodicProcessDAO.ProcessStatus failed, String processName, String errMsg) throws SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // The status value sits at position 0, followed by processName and errMsg.
                _EJS_params[0] = failed;
                _EJS_params[1] = processName;
                _EJS_params[2] = errMsg;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 82, _EJS_s, _EJS_params);
            _EJS_localCallee.updateProcessProgressStatusForEmployeeInformationChanges(failed, processName, errMsg);
        } catch (SystemException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 82, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 83: updates the status of a process named by string, with a ProcessType, a
     * ProcessStatus and an error message; no declared exceptions.
     */
    public void updateProcessStatus(String processName, EventPeriodicProcessDAO.ProcessType processType, EventPeriodicProcessDAO.ProcessStatus status, String errorMessage) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                // Four arguments in declared order: name, type, status, message.
                _EJS_params[0] = processName;
                _EJS_params[1] = processType;
                _EJS_params[2] = status;
                _EJS_params[3] = errorMessage;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 83, _EJS_s, _EJS_params);
            // Delegates under index 83.
            _EJS_localCallee.updateProcessStatus(processName, processType, status, errorMessage);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 83, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 84: updates status for the 60-day trigger process; like
     * getProcessStatusFor60DayTriggerProcess, it omits the process type argument.
     */
    public void updateProcessStatusFor60DayTriggerProcess(String processName, EventPeriodicProcessDAO.ProcessStatus status, String errorMessage) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // processName, status and errorMessage fill positions 0 to 2.
                _EJS_params[0] = processName;
                _EJS_params[1] = status;
                _EJS_params[2] = errorMessage;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 84, _EJS_s, _EJS_params);
            // Delegates under index 84.
            _EJS_localCallee.updateProcessStatusFor60DayTriggerProcess(processName, status, errorMessage);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 84, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 85: updates the QDIA batch contract status from a QDIABatchContractData object;
     * OrderServiceException is rethrown.
     */
    public void updateQdiaBatchContractPsStatus(QDIABatchContractData updateContractData) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The data object is stored by reference.
                _EJS_params[0] = updateContractData;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 85, _EJS_s, _EJS_params);
            _EJS_localCallee.updateQdiaBatchContractPsStatus(updateContractData);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 85, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 86: updates a QDIA batch contract's email status for a batch id and contract number;
     * OrderServiceException is rethrown.
     */
    public void updateQdiaBatchContractStatus(Integer batchId, String contractNumber, String emailStatus) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // batchId, contractNumber and emailStatus are stored as received.
                _EJS_params[0] = batchId;
                _EJS_params[1] = contractNumber;
                _EJS_params[2] = emailStatus;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 86, _EJS_s, _EJS_params);
            _EJS_localCallee.updateQdiaBatchContractStatus(batchId, contractNumber, emailStatus);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 86, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 87: updates QDIA status codes after file transfer for an order id and order type;
     * OrderServiceException is rethrown.
     */
    public void updateQdiaStatusCodesPostFileTransfer(Integer orderIdContractData, String orderType) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // Both arguments are objects and are stored without conversion.
                _EJS_params[0] = orderIdContractData;
                _EJS_params[1] = orderType;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 87, _EJS_s, _EJS_params);
            _EJS_localCallee.updateQdiaStatusCodesPostFileTransfer(orderIdContractData, orderType);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 87, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 88: updates ship contract and shipment status for a list of ids. The parameter order
     * is list, shipmentId, batchId, with shipmentId before batchId, the reverse of
     * updateFeeDisclosureShipmentContractStatus, so callers must not swap them.
     */
    public void updateShipContractAndShipmentStatus(List orderShipmentContractIdList, int shipmentId, int batchId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = orderShipmentContractIdList;
                // shipmentId is boxed at position 1 and batchId at position 2, matching the
                // declared order.
                _EJS_params[1] = new Integer(shipmentId);
                _EJS_params[2] = new Integer(batchId);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 88, _EJS_s, _EJS_params);
            // The bean receives shipmentId before batchId as well.
            _EJS_localCallee.updateShipContractAndShipmentStatus(orderShipmentContractIdList, shipmentId, batchId);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 88, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 89: updates status codes after file transfer for an order id alone; compare
     * updateQdiaStatusCodesPostFileTransfer, which also takes an order type.
     */
    public void updateStatusCodesPostFileTransfer(Integer orderIdContractData) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The order id is the only argument.
                _EJS_params[0] = orderIdContractData;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 89, _EJS_s, _EJS_params);
            _EJS_localCallee.updateStatusCodesPostFileTransfer(orderIdContractData);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 89, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 90: updates status codes after XML generation for an order id and an Integer status
     * code; no declared exceptions.
     */
    public void updateStatusCodesPostXMLGeneration(Integer orderIdContractData, Integer orderStatusCode) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                // Both Integer arguments are stored as given, nulls included.
                _EJS_params[0] = orderIdContractData;
                _EJS_params[1] = orderStatusCode;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 90, _EJS_s, _EJS_params);
            // Delegates under index 90.
            _EJS_localCallee.updateStatusCodesPostXMLGeneration(orderIdContractData, orderStatusCode);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 90, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 91: inserts or updates a contract notification for a contract with PED, request and
     * run dates.
     */
    public void upsertContractNotification(Integer contractId, Date pedDate, Date requestDate, Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                // contractId followed by pedDate, requestDate and runDate, in declared order.
                _EJS_params[0] = contractId;
                _EJS_params[1] = pedDate;
                _EJS_params[2] = requestDate;
                _EJS_params[3] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 91, _EJS_s, _EJS_params);
            // Delegates under index 91; failures are recorded only.
            _EJS_localCallee.upsertContractNotification(contractId, pedDate, requestDate, runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 91, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Index 92, the last index: inserts or updates the DME kit run date that getDMEkitRundate
     * reads back through the bean.
     */
    public void upsertDMEkitRundate(Date runDate) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // runDate is the single packed argument.
                _EJS_params[0] = runDate;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 92, _EJS_s, _EJS_params);
            // Delegates under index 92, the highest index in this wrapper.
            _EJS_localCallee.upsertDMEkitRundate(runDate);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 92, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
