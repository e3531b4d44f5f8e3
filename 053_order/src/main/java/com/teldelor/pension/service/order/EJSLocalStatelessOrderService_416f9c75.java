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
 * Local view of OrderService. Every method takes an EJSDeployedSupport, gets the OrderServiceBean
 * instance from preInvoke and calls the bean method of the same name. It then runs postInvoke and
 * putEJSDeployedSupport in that order, whether the call succeeded or failed. Each method passes
 * one fixed index to both preInvoke and postInvoke. The indices run from 0 to 92 in the order the
 * methods appear here, so no two methods may share one, overloads included.
 */
public class EJSLocalStatelessOrderService_416f9c75 extends EJSLocalWrapper implements OrderService {
    /**
     * Method index 0. Any failure goes to setUncheckedLocalException, including one thrown by the
     * bean. If that call returns instead of throwing, this method returns false.
     */
    public boolean isAllRecipientsBouncedBack(int p0, String p1, Date p2) {
        // Taken before the try so the finally block can hand it back; every get here is matched by
        // exactly one putEJSDeployedSupport.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the call's arguments. Otherwise null goes to preInvoke and nothing is boxed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slots follow the parameter order of the signature and must stay in step with it.
                _EJS_params = new Object[3];
                // The array holds objects, so the int is boxed; a contract id of 7 goes in as
                // Integer 7.
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            // The instance returned by preInvoke is the one the call is made on; the cast binds
            // this view to OrderServiceBean.
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 0, _EJS_s, _EJS_params);
            // The result is assigned only here, so an exception during preInvoke or the bean call
            // leaves the initial false in place.
            _EJS_result = _EJS_localCallee.isAllRecipientsBouncedBack(p0, p1, p2);
        } catch (RemoteException _ex) {
            // This clause must stay ahead of the Throwable clause, because Java rejects a catch
            // for a subtype after its supertype. Both clauses record the failure the same way.
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            // Nothing is rethrown here. The exception is left with setUncheckedLocalException and
            // the postInvoke call below.
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                // Must carry the same index as the preInvoke above. It runs after success, after a
                // recorded failure, and after a rethrown checked exception alike.
                container.postInvoke(this, 0, _EJS_s);
            } catch (RemoteException _ex) {
                // A failure inside postInvoke is recorded on the same support object rather than
                // skipping the cleanup below.
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                // Nested finally, so the support object is returned even when postInvoke or its
                // handler throws.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // False here means either a real false from the bean or a call whose recorded failure did
        // not propagate.
        return _EJS_result;
    }

    /**
     * Method index 1; the int is boxed and the Date and String are passed as given. Failures take
     * the unchecked path, and false is returned if that path does not throw.
     */
    public boolean isAnnualRequestContract(int p0, Date p1, String p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 1, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isAnnualRequestContract(p0, p1, p2);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
                container.postInvoke(this, 1, _EJS_s);
            } catch (RemoteException _ex) {
                _EJS_s.setUncheckedLocalException(_ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Method index 2. Integer arguments go into the array as given, null included; this layer
     * checks none of them.
     */
    public boolean isDMEKitRequired(Integer p0, Integer p1, Date p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                // No boxing is needed because the parameters are already objects.
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 2, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isDMEKitRequired(p0, p1, p2);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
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
     * Method index 3; same shape as index 0, with false as the fallback result.
     */
    public boolean isDisclosureViewedByUser(int p0, String p1, Date p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 3, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isDisclosureViewedByUser(p0, p1, p2);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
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
     * Method index 4; two arguments, both already objects, so the JACC array has two slots.
     */
    public boolean isEKitRequestedNotificationSent(Integer p0, Date p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 4, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isEKitRequestedNotificationSent(p0, p1);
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
     * Method index 5. PeopleSoftConnectionException is the one failure that reaches the caller as
     * itself; every other failure takes the unchecked path.
     */
    public boolean isPeopleSoftCheckListCompletedForContract(int p0) throws PeopleSoftConnectionException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = new Integer(p0);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 5, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isPeopleSoftCheckListCompletedForContract(p0);
        } catch (PeopleSoftConnectionException _ex) {
            // Recorded as a checked exception on the support object, then rethrown unchanged. The
            // finally block still runs postInvoke with index 5.
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (RemoteException _ex) {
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
        // Only reached if no exception escaped; false if the bean call did not complete.
        return _EJS_result;
    }

    /**
     * Method index 6; two object arguments, false as the fallback result.
     */
    public boolean isUpcomingPEDNotificationSent(Integer p0, Date p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 6, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isUpcomingPEDNotificationSent(p0, p1);
        } catch (RemoteException _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex);
        } finally {
            try {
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
     * Method index 7. The long argument is boxed as Long, not Integer, so a value such as
     * 123456789012 keeps its full width.
     */
    public boolean isUserARecipientForFeeDisclsoureReport(int p0, long p1, Date p2, String p3) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = new Integer(p0);
                // Must be Long: boxing a long as Integer would not compile without a narrowing
                // cast that could lose high bits.
                _EJS_params[1] = new Long(p1);
                _EJS_params[2] = p2;
                _EJS_params[3] = p3;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 7, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.isUserARecipientForFeeDisclsoureReport(p0, p1, p2, p3);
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
     * Method index 8; same signature and boxing as index 7, but a separate index because it is a
     * separate method.
     */
    public boolean updateFeeDisclosureRecipientViewedIndicator(int p0, long p1, Date p2, String p3) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        boolean _EJS_result = false;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = new Long(p1);
                _EJS_params[2] = p2;
                _EJS_params[3] = p3;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 8, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.updateFeeDisclosureRecipientViewedIndicator(p0, p1, p2, p3);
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
        return _EJS_result;
    }

    /**
     * Method index 9. The signature declares EJBException, but it is not rethrown as-is; it is
     * recorded like any other unchecked failure.
     */
    public FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(int p0, int p1) throws EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        FeeDisclosureDocumentInfo _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = new Integer(p1);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 9, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getInforceFeeDisclosurePdfDetails(p0, p1);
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
        // Null if the bean call did not complete and the recorded failure did not propagate.
        return _EJS_result;
    }

    /**
     * Method index 10. The ProcessType argument is stored in the array as given; a null is not
     * rejected here.
     */
    public ProcessProgressStatus getProcessStatus(String p0, EventPeriodicProcessDAO.ProcessType p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        ProcessProgressStatus _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 10, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getProcessStatus(p0, p1);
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
        return _EJS_result;
    }

    /**
     * Method index 11; one String argument, null as the fallback result.
     */
    public ProcessProgressStatus getProcessStatusFor60DayTriggerProcess(String p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        ProcessProgressStatus _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 11, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getProcessStatusFor60DayTriggerProcess(p0);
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
     * Method index 12; same shape as index 11 with a different bean method and index.
     */
    public ProcessProgressStatus getProcessStatusForEmployeeInformationChangedInfoProcess(String p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        ProcessProgressStatus _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 12, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getProcessStatusForEmployeeInformationChangedInfoProcess(p0);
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
     * Method index 13; two String arguments, null as the fallback result.
     */
    public Batch getOrderByBatchTypeAndStatus(String p0, String p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Batch _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 13, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getOrderByBatchTypeAndStatus(p0, p1);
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
     * Method index 14. OrderServiceException is recorded as checked and rethrown; everything else
     * takes the unchecked path.
     */
    public DMEKitOrder getDMKitOrder(Batch p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        DMEKitOrder _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 14, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getDMKitOrder(p0);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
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
     * Method index 15; no arguments.
     */
    public FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingDataItems() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        FeeDisclosureAnalyticsReportingVO _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters an empty array is passed, not null, when the container asks
                // for arguments. Null stays reserved for the case where none were requested.
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 15, _EJS_s, _EJS_params);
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
     * Method index 16; one value-object argument, null as the fallback result.
     */
    public FeeDisclosureGapReport getFeeDisclosureGapReport(FeeDisclosureBusinessParamVO p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        FeeDisclosureGapReport _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 16, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getFeeDisclosureGapReport(p0);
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
     * Method index 17. The int result defaults to 0, so a 0 cannot by itself tell a real result
     * from a failed call that did not propagate.
     */
    public int doFullfillmentForAIMSFeeDisclsourePDF(FeeDisclosureBatchContractVO p0, FeeDisclosureShipmentContractVO p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 17, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.doFullfillmentForAIMSFeeDisclsourePDF(p0, p1);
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
     * Method index 18; the int argument is boxed, and the fallback result is 0.
     */
    public int getBatchIdForFeeDisclosureReport(int p0, Date p1, String p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 18, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getBatchIdForFeeDisclosureReport(p0, p1, p2);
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
     * Method index 19; a count, with 0 as the fallback result.
     */
    public int getEKitsRequestedCount(Integer p0, Date p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 19, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getEKitsRequestedCount(p0, p1);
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
     * Method index 20; one VendorFeedbackVO argument, 0 as the fallback result.
     */
    public int getEmployeeCountForContract(VendorFeedbackVO p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 20, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getEmployeeCountForContract(p0);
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
     * Method index 21; the int argument is boxed, and the fallback result is 0.
     */
    public int getFeeDisclosureShipment(int p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = new Integer(p0);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 21, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getFeeDisclosureShipment(p0);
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
     * Method index 22; the Integer argument is passed unboxed as given, and the fallback result is
     * 0.
     */
    public int getProposalNumForContract(Integer p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 22, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getProposalNumForContract(p0);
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
     * Method index 23; Date and String are passed as given, and the fallback result is 0.
     */
    public int insertOrder(Date p0, String p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 23, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.insertOrder(p0, p1);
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
     * Method index 24. OrderServiceException is rethrown unchanged; other failures leave 0 as the
     * result if they do not propagate.
     */
    public int insertQDIAOrderData(Batch p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 24, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.insertQDIAOrderData(p0);
        } catch (OrderServiceException _ex) {
            _EJS_s.setCheckedException(_ex);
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
     * Method index 25; the Set is stored in the array as given.
     */
    public int updateCompletedShipmentStatus(Set p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 25, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.updateCompletedShipmentStatus(p0);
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
     * Method index 26; the List is stored in the array as given, and the fallback result is 0.
     */
    public int updateEmployeeStatusAndMailedDates(List p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        int _EJS_result = 0;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 26, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.updateEmployeeStatusAndMailedDates(p0);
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
     * Method index 27. Two checked exceptions are each recorded and rethrown; no arguments, so an
     * empty array is built for JACC.
     */
    public String getSecureXMLId() throws PeopleSoftConnectionException, OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        String _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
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
     * Method index 28; String and Date are passed as given, and null is the fallback result.
     */
    public Collection getDMEkitOrderIdsByStatusAndRunDate(String p0, Date p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Collection _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 28, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getDMEkitOrderIdsByStatusAndRunDate(p0, p1);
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
     * Method index 29; OrderServiceException is rethrown, other failures fall back to null.
     */
    public Collection getDMEkitOrdersByStatus(String p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Collection _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 29, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getDMEkitOrdersByStatus(p0);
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
     * Method index 30; no arguments, and OrderServiceException is rethrown.
     */
    public Collection getDMFundListForLCInvestmentId() throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Collection _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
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
     * Method index 31; no arguments, with null as the fallback result.
     */
    public Date getDMEkitRundate() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Date _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 31, _EJS_s, _EJS_params);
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
     * Method index 32; Integer and Date are passed as given.
     */
    public Date getUpcomingPEDNotificationSentDate(Integer p0, Date p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Date _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 32, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getUpcomingPEDNotificationSentDate(p0, p1);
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
     * Method index 33. Like index 9, the declared EJBException goes through the unchecked path
     * rather than being rethrown here.
     */
    public LinkedHashMap getContractsForFeeDisclosureTrigger(Date p0) throws EJBException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        LinkedHashMap _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 33, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getContractsForFeeDisclosureTrigger(p0);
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
        return _EJS_result;
    }

    /**
     * Method index 34; one String argument.
     */
    public List getActiveFeeDisclosureRecipients(String p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 34, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getActiveFeeDisclosureRecipients(p0);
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
     * Method index 35; no arguments, so the JACC array is empty.
     */
    public List getAllPendingAIMSFundFeeBatches() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 35, _EJS_s, _EJS_params);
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
     * Method index 36; no arguments.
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
     * Method index 37; no arguments.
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
     * Method index 38; no arguments.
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
     * Method index 39; two Dates passed as given, and OrderServiceException is rethrown.
     */
    public List getContractsForFee60DayNotificationTrigger(Date p0, Date p1) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 39, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getContractsForFee60DayNotificationTrigger(p0, p1);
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
     * Method index 40; no arguments.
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
     * Method index 41; both int arguments are boxed, in parameter order.
     */
    public List getFeeDisclosureContractsForAcknowledgement(int p0, int p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = new Integer(p1);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 41, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getFeeDisclosureContractsForAcknowledgement(p0, p1);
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
     * Method index 42; the Date is passed as given and the int is boxed.
     */
    public List getFeeDisclosureOutstandingReportItems(Date p0, int p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = new Integer(p1);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 42, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getFeeDisclosureOutstandingReportItems(p0, p1);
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
     * Method index 43; PeopleSoftConnectionException and OrderServiceException are each recorded
     * and rethrown.
     */
    public List getOrderQdiaPsDataByStatus(String p0) throws PeopleSoftConnectionException, OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 43, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getOrderQdiaPsDataByStatus(p0);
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
     * Method index 44; the Date is passed as given and both ints are boxed into slots 1 and 2.
     */
    public List getOutstandingReportItems(Date p0, int p1, int p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = new Integer(p1);
                _EJS_params[2] = new Integer(p2);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 44, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getOutstandingReportItems(p0, p1, p2);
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
     * Method index 45; three Strings plus a boxed int in slot 3, and OrderServiceException is
     * rethrown.
     */
    public List getOverdueMailingDataByStatusAndHours(String p0, String p1, String p2, int p3) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
                _EJS_params[3] = new Integer(p3);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 45, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getOverdueMailingDataByStatusAndHours(p0, p1, p2, p3);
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
     * Method index 46; the int argument is boxed, and OrderServiceException is rethrown.
     */
    public List getQDIANotificationXmlData(int p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = new Integer(p0);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 46, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getQDIANotificationXmlData(p0);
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
     * Method index 47; no arguments, and OrderServiceException is rethrown.
     */
    public List getQdiaBatchContractData() throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 47, _EJS_s, _EJS_params);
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
     * Method index 48; no arguments, and OrderServiceException is rethrown.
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
     * Method index 49; no arguments.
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
     * Method index 50; one Date argument.
     */
    public List getUnallocatedContractsForSixtyDayTrigger(Date p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 50, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getUnallocatedContractsForSixtyDayTrigger(p0);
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
     * Method index 51; one List argument, with null as the fallback result.
     */
    public List updateQDIAVendorFeedbackStatus(List p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        List _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 51, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.updateQDIAVendorFeedbackStatus(p0);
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
     * Method index 52. The boolean is boxed as Boolean in slot 2, and OrderServiceException is
     * rethrown.
     */
    public Map createAndModifyCoFidBatchDetails(Batch p0, Map p1, boolean p2, String p3) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                // The array holds objects, so the boolean goes in as Boolean; true stays true.
                _EJS_params[2] = new Boolean(p2);
                _EJS_params[3] = p3;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 52, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.createAndModifyCoFidBatchDetails(p0, p1, p2, p3);
        } catch (OrderServiceException _ex) {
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
     * Method index 53; no arguments.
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
     * Method index 54; no arguments.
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
     * Method index 55; no arguments.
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
     * Method index 56; two Strings, and OrderServiceException is rethrown.
     */
    public Map getOrdersBatchByTypeAndStatus(String p0, String p1) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 56, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getOrdersBatchByTypeAndStatus(p0, p1);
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
     * Method index 57; Integer and String are passed as given, and OrderServiceException is
     * rethrown.
     */
    public Map getRejectedContracts(Integer p0, String p1) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 57, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.getRejectedContracts(p0, p1);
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
     * Method index 58; both PeopleSoftConnectionException and OrderServiceException are rethrown.
     */
    public Map insertPSData(Batch p0) throws PeopleSoftConnectionException, OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Map _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 58, _EJS_s, _EJS_params);
            _EJS_result = _EJS_localCallee.insertPSData(p0);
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
     * Method index 59. There is no result, so a failure that does not propagate leaves the caller
     * returning normally.
     */
    public void createFDReviewReportOrder(Batch p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 59, _EJS_s, _EJS_params);
            _EJS_localCallee.createFDReviewReportOrder(p0);
        } catch (OrderServiceException _ex) {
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
     * Method index 60. This overload and the int/List overload below (index 61) must keep distinct
     * indices even though they share a name.
     */
    public void createFeeDisclosureBatchContract(FeeDisclosureBatchContractVO p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 60, _EJS_s, _EJS_params);
            _EJS_localCallee.createFeeDisclosureBatchContract(p0);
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
     * Method index 61; the int is boxed into slot 0 and the List goes into slot 1.
     */
    public void createFeeDisclosureBatchContract(int p0, List p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 61, _EJS_s, _EJS_params);
            _EJS_localCallee.createFeeDisclosureBatchContract(p0, p1);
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
     * Method index 62; one value-object argument.
     */
    public void createFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 62, _EJS_s, _EJS_params);
            _EJS_localCallee.createFeeDisclosureShipmentContract(p0);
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
     * Method index 63; the FeeDisclosurePdfTypes value and both value objects are stored in
     * parameter order.
     */
    public void doFullfillmentForFeeDisclsourePDF(OrderServiceConstants.FeeDisclosurePdfTypes p0, FeeDisclosureBatchContractVO p1, FeeDisclosureShipmentContractVO p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 63, _EJS_s, _EJS_params);
            _EJS_localCallee.doFullfillmentForFeeDisclsourePDF(p0, p1, p2);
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
     * Method index 64; Contract, Collection and Date are passed as given.
     */
    public void insertBatchDetails(Contract p0, Collection p1, Date p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 64, _EJS_s, _EJS_params);
            _EJS_localCallee.insertBatchDetails(p0, p1, p2);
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
     * Method index 65; one value-object argument.
     */
    public void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 65, _EJS_s, _EJS_params);
            _EJS_localCallee.insertFeeDisclosureBatchContract(p0);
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
     * Method index 66; OrderServiceException is rethrown after being recorded.
     */
    public void insertFeeDisclosureRecipient(List p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 66, _EJS_s, _EJS_params);
            _EJS_localCallee.insertFeeDisclosureRecipient(p0);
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
     * Method index 67; one value-object argument.
     */
    public void insertFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 67, _EJS_s, _EJS_params);
            _EJS_localCallee.insertFeeDisclosureShipmentContract(p0);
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
     * Method index 68; OrderServiceException is rethrown after being recorded.
     */
    public void insertQdiaBatchContractData(List p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 68, _EJS_s, _EJS_params);
            _EJS_localCallee.insertQdiaBatchContractData(p0);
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
     * Method index 69; two ints are boxed, the ArrayList is stored as given, and
     * OrderServiceException is rethrown.
     */
    public void insertQdiaBatchContractRejectedData(int p0, int p1, ArrayList p2) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = new Integer(p1);
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 69, _EJS_s, _EJS_params);
            _EJS_localCallee.insertQdiaBatchContractRejectedData(p0, p1, p2);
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
     * Method index 70; the two Integers and the String are passed as given, and the trailing int
     * is boxed.
     */
    public void insertShipment(Integer p0, Integer p1, String p2, int p3) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
                _EJS_params[3] = new Integer(p3);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 70, _EJS_s, _EJS_params);
            _EJS_localCallee.insertShipment(p0, p1, p2, p3);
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
     * Method index 71. SystemException is the declared checked exception here and is recorded and
     * rethrown.
     */
    public void prepareAnsSendJMSMessage(Event p0) throws SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 71, _EJS_s, _EJS_params);
            _EJS_localCallee.prepareAnsSendJMSMessage(p0);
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
     * Method index 72; OrderServiceException is rethrown after being recorded.
     */
    public void processQdiaXmlGeneratedStatus(QDIABatchAndShipmentData p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 72, _EJS_s, _EJS_params);
            _EJS_localCallee.processQdiaXmlGeneratedStatus(p0);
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
     * Method index 73; the String and Date are passed as given, and the int is boxed into slot 1.
     */
    public void triggerSixtyDayNotificationEvent(String p0, int p1, Date p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = new Integer(p1);
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 73, _EJS_s, _EJS_params);
            _EJS_localCallee.triggerSixtyDayNotificationEvent(p0, p1, p2);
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
     * Method index 74; two Integers and two Strings in parameter order.
     */
    public void updateBatchAndOrShipmentStatusCode(Integer p0, Integer p1, String p2, String p3) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
                _EJS_params[3] = p3;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 74, _EJS_s, _EJS_params);
            _EJS_localCallee.updateBatchAndOrShipmentStatusCode(p0, p1, p2, p3);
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
     * Method index 75; Integer, Date, Integer in parameter order.
     */
    public void updateContractOverride(Integer p0, Date p1, Integer p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 75, _EJS_s, _EJS_params);
            _EJS_localCallee.updateContractOverride(p0, p1, p2);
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
     * Method index 76; OrderServiceException is rethrown after being recorded.
     */
    public void updateDMEkitOrderStatus(Integer p0, String p1) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 76, _EJS_s, _EJS_params);
            _EJS_localCallee.updateDMEkitOrderStatus(p0, p1);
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
     * Method index 77; one value-object argument.
     */
    public void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 77, _EJS_s, _EJS_params);
            _EJS_localCallee.updateFeeDisclosureBatchContract(p0);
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
     * Method index 78; the int and long are boxed as Integer and Long, like index 7.
     */
    public void updateFeeDisclosureRecipientDistributionStatus(int p0, long p1, Date p2, String p3) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = new Long(p1);
                _EJS_params[2] = p2;
                _EJS_params[3] = p3;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 78, _EJS_s, _EJS_params);
            _EJS_localCallee.updateFeeDisclosureRecipientDistributionStatus(p0, p1, p2, p3);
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
     * Method index 79; one value-object argument.
     */
    public void updateFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 79, _EJS_s, _EJS_params);
            _EJS_localCallee.updateFeeDisclosureShipmentContract(p0);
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
     * Method index 80; both ints are boxed, and the List goes into slot 2.
     */
    public void updateFeeDisclosureShipmentContractStatus(int p0, int p1, List p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = new Integer(p0);
                _EJS_params[1] = new Integer(p1);
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 80, _EJS_s, _EJS_params);
            _EJS_localCallee.updateFeeDisclosureShipmentContractStatus(p0, p1, p2);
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
     * Method index 81; OrderServiceException is rethrown after being recorded.
     */
    public void updateOrderStatus(Integer p0, String p1) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 81, _EJS_s, _EJS_params);
            _EJS_localCallee.updateOrderStatus(p0, p1);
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
     * Method index 82; SystemException is rethrown after being recorded.
     */
    public void updateProcessProgressStatusForEmployeeInformationChanges(EventPeriodicProcessDAO.ProcessStatus p0, String p1, String p2) throws SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 82, _EJS_s, _EJS_params);
            _EJS_localCallee.updateProcessProgressStatusForEmployeeInformationChanges(p0, p1, p2);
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
     * Method index 83; the ProcessType and ProcessStatus values are stored as given.
     */
    public void updateProcessStatus(String p0, EventPeriodicProcessDAO.ProcessType p1, EventPeriodicProcessDAO.ProcessStatus p2, String p3) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
                _EJS_params[3] = p3;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 83, _EJS_s, _EJS_params);
            _EJS_localCallee.updateProcessStatus(p0, p1, p2, p3);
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
     * Method index 84; the ProcessStatus value is stored as given.
     */
    public void updateProcessStatusFor60DayTriggerProcess(String p0, EventPeriodicProcessDAO.ProcessStatus p1, String p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 84, _EJS_s, _EJS_params);
            _EJS_localCallee.updateProcessStatusFor60DayTriggerProcess(p0, p1, p2);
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
     * Method index 85; OrderServiceException is rethrown after being recorded.
     */
    public void updateQdiaBatchContractPsStatus(QDIABatchContractData p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 85, _EJS_s, _EJS_params);
            _EJS_localCallee.updateQdiaBatchContractPsStatus(p0);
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
     * Method index 86; OrderServiceException is rethrown after being recorded.
     */
    public void updateQdiaBatchContractStatus(Integer p0, String p1, String p2) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 86, _EJS_s, _EJS_params);
            _EJS_localCallee.updateQdiaBatchContractStatus(p0, p1, p2);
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
     * Method index 87; OrderServiceException is rethrown after being recorded.
     */
    public void updateQdiaStatusCodesPostFileTransfer(Integer p0, String p1) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 87, _EJS_s, _EJS_params);
            _EJS_localCallee.updateQdiaStatusCodesPostFileTransfer(p0, p1);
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
     * Method index 88; the List goes into slot 0 and both ints are boxed after it.
     */
    public void updateShipContractAndShipmentStatus(List p0, int p1, int p2) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[3];
                _EJS_params[0] = p0;
                _EJS_params[1] = new Integer(p1);
                _EJS_params[2] = new Integer(p2);
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 88, _EJS_s, _EJS_params);
            _EJS_localCallee.updateShipContractAndShipmentStatus(p0, p1, p2);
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
     * Method index 89; OrderServiceException is rethrown after being recorded.
     */
    public void updateStatusCodesPostFileTransfer(Integer p0) throws OrderServiceException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 89, _EJS_s, _EJS_params);
            _EJS_localCallee.updateStatusCodesPostFileTransfer(p0);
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
     * Method index 90; two Integers are passed as given.
     */
    public void updateStatusCodesPostXMLGeneration(Integer p0, Integer p1) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[2];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 90, _EJS_s, _EJS_params);
            _EJS_localCallee.updateStatusCodesPostXMLGeneration(p0, p1);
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
     * Method index 91; the Integer and three Dates are passed in parameter order.
     */
    public void upsertContractNotification(Integer p0, Date p1, Date p2, Date p3) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[4];
                _EJS_params[0] = p0;
                _EJS_params[1] = p1;
                _EJS_params[2] = p2;
                _EJS_params[3] = p3;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 91, _EJS_s, _EJS_params);
            _EJS_localCallee.upsertContractNotification(p0, p1, p2, p3);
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
     * Method index 92, the last index; a new method here would need the next unused number in both
     * preInvoke and postInvoke.
     */
    public void upsertDMEkitRundate(Date p0) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        OrderServiceBean _EJS_localCallee = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = p0;
            }
            _EJS_localCallee = (OrderServiceBean)container.preInvoke(this, 92, _EJS_s, _EJS_params);
            _EJS_localCallee.upsertDMEkitRundate(p0);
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
