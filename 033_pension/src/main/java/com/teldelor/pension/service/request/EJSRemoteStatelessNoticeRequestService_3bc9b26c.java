/*
 * Exposes the remote notice-request operations by forwarding each call to a
 * NoticeRequestServiceBean instance supplied by the inherited container. Every method follows the
 * same order: borrow an EJSDeployedSupport, optionally pack the arguments into an Object array,
 * call preInvoke with the method's id to obtain the bean, call the bean, then call postInvoke with
 * the same id and hand the support object back in nested finally blocks. A SystemException from
 * the bean is recorded as checked and rethrown as is, while any other Throwable is recorded as
 * unchecked and wrapped in a RemoteException. The class declares no fields, so all per-call
 * context lives in the container and the support object.
 */
package com.teldelor.pension.service.request;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote stateless wrapper that routes each call through the container to
 * NoticeRequestServiceBean; the numeric id passed to preInvoke/postInvoke
 * identifies the invoked method.
 */
public class EJSRemoteStatelessNoticeRequestService_3bc9b26c extends EJSWrapper implements NoticeRequestServiceRemote
{
    /**
     * Does no setup of its own; the container field that every method below relies on is inherited
     * from EJSWrapper rather than assigned here.
     */
    public EJSRemoteStatelessNoticeRequestService_3bc9b26c() throws RemoteException {
    }

    /**
     * Runs under method id 0 and passes the bean's boolean back to the remote caller; the local
     * result starts as false because a primitive needs a value before the try block.
     */
    public boolean isNoticeAvailable24Months(Integer contractNumber) throws SystemException, RemoteException {
        // The support object is borrowed for this one call only and goes to preInvoke, to the
        // exception setters and to postInvoke, so all three steps work on the same call context
        // before it is returned to the container.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, in which case preInvoke receives
        // null instead of an array.
        Object args[] = null;
        boolean _EJS_result = false;
        try {
            // Only when this check returns true are the parameters copied into an array, one slot
            // per parameter in declaration order; here that is the single contract number.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = contractNumber;
            }
            // preInvoke takes the wrapper, the id, the support object and the arguments, and
            // returns the bean to call; the cast sits inside the try, so a ClassCastException
            // would reach the Throwable handler below like any other unchecked error.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 0, s, args);
            _EJS_result = _EJS_ref.isNoticeAvailable24Months(contractNumber);
        } catch (SystemException ex) {
            // Marking the exception as checked on the support object before rethrowing it lets
            // postInvoke see how the call ended, while the caller still receives the bean's own
            // SystemException type.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // The Throwable handler has to stay after the narrower catches; placed first, it would
            // make them unreachable and the class would not compile.
            s.setUncheckedException(ex);
            // Anything not caught above, such as a runtime exception from the bean, reaches the
            // remote caller as a RemoteException whose cause is the original throwable.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke uses the same id as preInvoke, 0 here, on every exit path, whether
                // the bean returned normally or threw.
                container.postInvoke(this, 0, s);
            } finally {
                // The inner finally returns the support object to the container even when
                // postInvoke itself throws, so a failing postInvoke cannot keep it borrowed.
                container.putEJSDeployedSupport(s);
            }
        }
        // The result is returned only after both finally steps have completed.
        return _EJS_result;
    }

    /**
     * Same sequence under id 1; the result is an object reference, so it starts as null and
     * whatever the bean returns, null included, is passed straight back.
     */
    public NoticeRequest checkPendingCoversionNoticeStatus(Integer contractId) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        NoticeRequest _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The contract id is the only slot; a null contractId is stored as null and the
                // call still goes ahead.
                args[0] = contractId;
            }
            // Id 1 must match the postInvoke call below; using different ids in the two calls
            // would pair the end of this call with another method's start.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 1, s, args);
            _EJS_result = _EJS_ref.checkPendingCoversionNoticeStatus(contractId);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Under id 2 this wrapper passes one object and two flags to the bean; the two flags need
     * boxing only for the argument array.
     */
    public NoticeRequest generateNoticeForPreviewPage(NoticeRequest noticeRequest, boolean previewCommand, boolean notIndividualMailingType) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        NoticeRequest _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = noticeRequest;
                // The array holds objects, so each primitive flag is wrapped in a Boolean; for
                // example a true previewCommand becomes Boolean.TRUE in slot 1, while the bean
                // call below still receives the plain boolean values.
                args[1] = new Boolean(previewCommand);
                args[2] = new Boolean(notIndividualMailingType);
            }
            // Id 2 is used again in the matching postInvoke, so both ends of the call refer to the
            // same method.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 2, s, args);
            _EJS_result = _EJS_ref.generateNoticeForPreviewPage(noticeRequest, previewCommand, notIndividualMailingType);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 3 wrapper with one NoticeRequest argument; the bean's NoticeRequest result is returned to
     * the caller once postInvoke and the hand-back of the support object have finished.
     */
    public NoticeRequest getConversionNoticeDetailsAlreadyExist(NoticeRequest noticeReq) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        NoticeRequest _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = noticeReq;
            }
            // The bean obtained here is used for this single call only; the wrapper keeps no
            // reference to it after the method returns.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 3, s, args);
            _EJS_result = _EJS_ref.getConversionNoticeDetailsAlreadyExist(noticeReq);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 4 wrapper taking one Integer; since the argument is already an object it goes into the
     * array without boxing.
     */
    public NoticeRequest getNoticeByOrderNo(Integer orderNo) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        NoticeRequest _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = orderNo;
            }
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 4, s, args);
            _EJS_result = _EJS_ref.getNoticeByOrderNo(orderNo);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 5 wrapper whose result is a Boolean object rather than a primitive, so its default is
     * null and a null from the bean is passed back unchanged.
     */
    public Boolean checkOrderAlreadyExist(NoticeRequest orderNo) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Boolean _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = orderNo;
            }
            // The bean's reply is assigned only if the bean returns; if it throws, control moves
            // to the handlers below before any assignment.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 5, s, args);
            _EJS_result = _EJS_ref.checkOrderAlreadyExist(orderNo);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 6 wrapper with two arguments, stored as contractId then submissionDate to follow the
     * parameter order of the bean method.
     */
    public String getNoticeStatusForChangeTrigger(Integer contractId, Date submissionDate) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = contractId;
                args[1] = submissionDate;
            }
            // With two parameters the array has length 2 when it is built; the container receives
            // null instead when it does not ask for arguments.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 6, s, args);
            _EJS_result = _EJS_ref.getNoticeStatusForChangeTrigger(contractId, submissionDate);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 7 wrapper returning a raw List from the bean; the wrapper does not inspect or convert the
     * list.
     */
    public List getActiveMailNotice(ReportCriteria criteria) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = criteria;
            }
            // preInvoke is given id 7 here, and the finally block below passes the same id to
            // postInvoke.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 7, s, args);
            _EJS_result = _EJS_ref.getActiveMailNotice(criteria);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 8 wrapper taking one Integer and returning the bean's raw List as is.
     */
    public List getAvailableNoticeForParticipant(Integer processingCycleDatePsw) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = processingCycleDatePsw;
            }
            // The Integer argument goes to the bean unchanged, whether or not the array was built.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 8, s, args);
            _EJS_result = _EJS_ref.getAvailableNoticeForParticipant(processingCycleDatePsw);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 9 wrapper with the same shape as id 7: one ReportCriteria in, a raw List out.
     */
    public List getCompletedMailNotice(ReportCriteria criteria) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = criteria;
            }
            // Id 9 is passed here and again to postInvoke; each of the ids from 0 to 23 is used by
            // exactly one method in this class.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 9, s, args);
            _EJS_result = _EJS_ref.getCompletedMailNotice(criteria);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 10 wrapper; the enum constant is stored directly in the array and the bean's raw Map is
     * returned unchanged.
     */
    public Map getNoticeTriggerDetails(NoticeEnums.NoticeType noticeType) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Map _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = noticeType;
            }
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 10, s, args);
            _EJS_result = _EJS_ref.getNoticeTriggerDetails(noticeType);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 11 wrapper returning a raw Set; the local result starts as null and holds the bean's
     * return value once the call completes.
     */
    public Set getDisplayNoticeList(Integer processingCycleDatePsw) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Set _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = processingCycleDatePsw;
            }
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 11, s, args);
            _EJS_result = _EJS_ref.getDisplayNoticeList(processingCycleDatePsw);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Id 12 wrapper for a void bean method, so there is no result variable and nothing to return
     * once the finally steps have run.
     */
    public void checkAndUpdateNoticeStatus(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The two slots hold noticeType then noticeRequest, matching the parameter order.
                args = new Object[2];
                args[0] = noticeType;
                args[1] = noticeRequest;
            }
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 12, s, args);
            _EJS_ref.checkAndUpdateNoticeStatus(noticeType, noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 13 void wrapper with a single NoticeRequest argument.
     */
    public void insertNoticeRequestDetails(NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = noticeRequest;
            }
            // Any SystemException thrown by the bean while handling the request propagates to the
            // caller after postInvoke and the hand-back have run in the finally block.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 13, s, args);
            _EJS_ref.insertNoticeRequestDetails(noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 14 wrapper for a bean method with no parameters.
     */
    public void merrillResponseStatusUpdationProcess() throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters the container gets an empty array when it asks for arguments
                // and null when it does not.
                args = new Object[0];
            }
            // The call still goes through preInvoke even without arguments, since that is the step
            // that supplies the bean instance.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 14, s, args);
            _EJS_ref.merrillResponseStatusUpdationProcess();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 15 wrapper, another method with no parameters, handled exactly like id 14.
     */
    public void noticeLookUpInitilization() throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array rather than null is passed when arguments are requested, matching
                // the id 14 method.
                args = new Object[0];
            }
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 15, s, args);
            _EJS_ref.noticeLookUpInitilization();
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 15, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 16 void wrapper taking a notice type and a request, stored in that order in the argument
     * array.
     */
    public void preValidationForNoticeDocumentGeneration(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = noticeType;
                args[1] = noticeRequest;
            }
            // Because the bean method is void, a normal return from it means the call succeeded;
            // failures reach the caller only as exceptions.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 16, s, args);
            _EJS_ref.preValidationForNoticeDocumentGeneration(noticeType, noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 16, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 17 void wrapper with the same two parameters as id 16.
     */
    public void triggerAdvanceNotification(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = noticeType;
                args[1] = noticeRequest;
            }
            // Id 17 appears in this preInvoke call and again in the matching postInvoke call
            // below.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 17, s, args);
            _EJS_ref.triggerAdvanceNotification(noticeType, noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 17, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 18 void wrapper with the notice type and request as its two arguments.
     */
    public void triggerForPreviewStatus(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = noticeType;
                args[1] = noticeRequest;
            }
            // The bean from preInvoke is called directly with the original parameters, not with
            // values from the array.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 18, s, args);
            _EJS_ref.triggerForPreviewStatus(noticeType, noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 18, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 19 void wrapper; its argument handling is the same as for ids 16 to 18.
     */
    public void triggerNewNoticeForCurrentCycle(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = noticeType;
                args[1] = noticeRequest;
            }
            // The SystemException and Throwable handlers below follow the same order as in every
            // other method.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 19, s, args);
            _EJS_ref.triggerNewNoticeForCurrentCycle(noticeType, noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 19, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 20 void wrapper with the same two parameters as id 19.
     */
    public void triggerNewNoticeForNextCycle(NoticeEnums.NoticeType noticeType, NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = noticeType;
                args[1] = noticeRequest;
            }
            // Id 20 must stay paired with the postInvoke id in this method's finally block.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 20, s, args);
            _EJS_ref.triggerNewNoticeForNextCycle(noticeType, noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 20, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 21 wrapper with six parameters, two of them primitives, so it is the only method here
     * that builds a six-slot array.
     */
    public void updateAdvanceNotificationStatus(int orderNo, String userProfileId, String noticeStatus, String noticeDocId, String taskName, long stateId) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[6];
                // The int and the long are boxed as Integer and Long so they fit the Object array;
                // for example an orderNo of 42 is stored as an Integer holding 42, while the bean
                // call below receives the primitive values.
                args[0] = new Integer(orderNo);
                args[1] = userProfileId;
                args[2] = noticeStatus;
                args[3] = noticeDocId;
                args[4] = taskName;
                args[5] = new Long(stateId);
            }
            // The strings and the boxed numbers sit in slots 0 to 5 in parameter order, which is
            // the order preInvoke receives them.
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 21, s, args);
            _EJS_ref.updateAdvanceNotificationStatus(orderNo, userProfileId, noticeStatus, noticeDocId, taskName, stateId);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 21, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 22 void wrapper taking one NoticeRequest.
     */
    public void updateNoticeStatus(NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = noticeRequest;
            }
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 22, s, args);
            // A runtime exception from the bean here is recorded as unchecked on the support
            // object and rethrown as a RemoteException.
            _EJS_ref.updateNoticeStatus(noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 22, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Id 23 void wrapper, the highest id in this class, with one NoticeRequest argument.
     */
    public void updateNoticeStatusForPs(NoticeRequest noticeRequest) throws SystemException, RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = noticeRequest;
            }
            NoticeRequestServiceBean _EJS_ref = (NoticeRequestServiceBean) container.preInvoke(this, 23, s, args);
            // The bean call is the last step inside the try block; postInvoke and the hand-back of
            // the support object follow in the finally block.
            _EJS_ref.updateNoticeStatusForPs(noticeRequest);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 23, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
