/*
 * Exposes the plan review operations to remote callers by forwarding each PlanReviewServiceRemote
 * call to a PlanReviewServiceBean that the EJB container supplies. Every method follows the same
 * order. It borrows an EJSDeployedSupport from the container. It packs the arguments into an
 * Object array only when doesJaccNeedsEJBArguments says so. It calls preInvoke with the method's
 * own index to get the bean and delegates the call. It then runs postInvoke and hands the support
 * object back, in nested finally blocks. SystemException is marked checked and rethrown unchanged,
 * and other throwables apart from RemoteException are wrapped in RemoteException. The only shared
 * state is the inherited container field; everything else about a call lives in locals.
 */
package com.teldelor.pension.service.planReview;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;

import java.rmi.RemoteException;

/**
 * Declares no fields of its own and uses the container field it inherits from EJSWrapper, so
 * nothing declared in this class is kept from one call to the next.
 */
public class EJSRemoteStatelessPlanReviewService_31e5b600 extends EJSWrapper implements PlanReviewServiceRemote {

    /**
     * Only calls the EJSWrapper constructor; RemoteException appears in the throws clause so that
     * a failure there reaches whoever creates the wrapper.
     */
    public EJSRemoteStatelessPlanReviewService_31e5b600()
            throws RemoteException {
        super();
    }

    /**
     * Method isUserPermissionsForPlanReviewReport.
     * 
     * @param contractId
     * @return boolean
     */
    public boolean isUserPermissionsForPlanReviewReport(long contractId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Borrows the per-call support object; it records how the call ended for postInvoke and
        // must be returned through putEJSDeployedSupport, which the inner finally below guarantees
        // on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        // Starts at false so the variable is definitely assigned at the return statement, because
        // the RemoteException branch can end without assigning or rethrowing.
        boolean result = false;
        try {
            // The argument array is built only when the container asks for it; otherwise inputs
            // stays null and preInvoke receives null. The long is boxed because the array holds
            // objects, so a contractId of 42 goes in as Long 42.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = new Long(contractId);
            }
            // Index 0 identifies this method to the container. Each wrapper method uses its own
            // index, from 0 through 28, and passes the same value to its postInvoke call, so the
            // pair must stay in step if methods are added or reordered. The object returned is the
            // bean that the call is forwarded to.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 0, s, inputs);
            result = beanRef.isUserPermissionsForPlanReviewReport(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // The bean's declared business exception is marked as checked on the support object
            // before it goes to the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // A RemoteException is recorded as unchecked; this branch does not rethrow it itself,
            // so control passes to the finally block with that outcome stored on the support
            // object.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Catches everything else, including runtime exceptions and errors raised by preInvoke
            // or by the bean, and records it as unchecked. The caller then only ever sees
            // SystemException or RemoteException, with the original kept as the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Runs even when preInvoke itself failed and no bean was called; the inner finally
                // returns the support object even if postInvoke throws.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getAcrContactsDetail.
     * 
     * @param contractId
     * @return AcrContactVO
     */
    public AcrContactVO getAcrContactsDetail(int contractId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Same lifecycle as the other wrapper methods: borrow the support object, preInvoke,
        // delegate, postInvoke, then return the support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        AcrContactVO result = null;
        try {
            // The int argument is boxed as Integer, so a contractId of 7 enters the one-element
            // array as Integer 7.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = new Integer(contractId);
            }
            // Index 1 must match the postInvoke call in this method's finally block.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 1, s, inputs);
            result = beanRef.getAcrContactsDetail(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // Only SystemException, the bean method's declared checked exception, takes this path
            // and keeps its type.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Wrapping keeps the original throwable as the cause, so it stays reachable from the
            // RemoteException the caller receives.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's value as it is, which may be null; nothing here checks or replaces
        // it.
        return result;
    }

    /**
     * Method getPlanReviewDocumentList.
     * 
     * @param i_sContractId
     * @param i_oActivityVo
     * @param i_sIndicator
     * @param i_dReportAsOfDate
     * @return PlanReviewReportDocumentPackage
     */
    public PlanReviewReportDocumentPackage getPlanReviewDocumentList(
            String i_sContractId, ActivityVo i_oActivityVo,
            String i_sIndicator, java.util.Date i_dReportAsOfDate)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Per-call support object for index 2; released in the nested finally whether the call
        // succeeds or fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewReportDocumentPackage result = null;
        try {
            // The four references go into the array in the same order as the bean method's
            // parameters; a null ActivityVo, indicator or date is stored as null, and nothing here
            // substitutes a default.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[4];
                inputs[0] = i_sContractId;
                inputs[1] = i_oActivityVo;
                inputs[2] = i_sIndicator;
                inputs[3] = i_dReportAsOfDate;
            }
            // Index 2 ties preInvoke and postInvoke together for this method.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 2, s, inputs);
            // All four arguments are forwarded unchanged, including the date, which is passed as
            // the same reference.
            result = beanRef
                    .getPlanReviewDocumentList(i_sContractId, i_oActivityVo,
                            i_sIndicator, i_dReportAsOfDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // A runtime failure inside the bean while it builds the document package ends up here
            // and reaches the caller as a RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // postInvoke uses the same index 2 as preInvoke.
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Stays null if the bean was never reached and no exception left this method.
        return result;
    }

    /**
     * Method getPlanReviewDocument.
     * 
     * @param i_oActivityVo
     * @param i_sDocumentId
     * @return PlanReviewReportDocumentVo
     */
    public PlanReviewReportDocumentVo getPlanReviewDocument(
            ActivityVo i_oActivityVo, String i_sDocumentId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Borrowed support object for index 3.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewReportDocumentVo result = null;
        try {
            // Two object arguments, so no boxing; the activity object comes first and the document
            // id second, matching the bean call below.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[2];
                inputs[0] = i_oActivityVo;
                inputs[1] = i_sDocumentId;
            }
            // Index 3; the cast assumes the container returns a PlanReviewServiceBean, and a
            // ClassCastException would be caught by the Throwable branch and wrapped.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 3, s, inputs);
            result = beanRef.getPlanReviewDocument(i_oActivityVo, i_sDocumentId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // The checked outcome is recorded before the rethrow so that postInvoke, which still
            // runs, sees it.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup uses the same index 3.
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method insertGetDocumentListRequestDetails.
     * 
     * @param i_oPlanReviewRequestVO
     * @return PlanReviewRequestVO
     */
    public PlanReviewRequestVO insertGetDocumentListRequestDetails(
            PlanReviewRequestVO i_oPlanReviewRequestVO)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 4, returned in the nested finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewRequestVO result = null;
        try {
            // One request object passed by reference; the same object reaches both the container
            // check and the bean.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = i_oPlanReviewRequestVO;
            }
            // Index 4 distinguishes this method from insertGetDocumentRequestDetails, which has
            // the same parameter type but index 5.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 4, s, inputs);
            // The bean's result replaces the local null; whether it is the same object passed in
            // depends on the bean.
            result = beanRef
                    .insertGetDocumentListRequestDetails(i_oPlanReviewRequestVO);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Same index 4 as preInvoke.
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method insertGetDocumentRequestDetails.
     * 
     * @param i_oPlanReviewRequestVO
     * @return PlanReviewRequestVO
     */
    public PlanReviewRequestVO insertGetDocumentRequestDetails(
            PlanReviewRequestVO i_oPlanReviewRequestVO)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 5.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewRequestVO result = null;
        try {
            // Single request argument, stored as is.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = i_oPlanReviewRequestVO;
            }
            // Index 5; mixing up 4 and 5 would pair this call with the other insert method's
            // index.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 5, s, inputs);
            // Forwards the request object unchanged to the bean's document-request insert.
            result = beanRef
                    .insertGetDocumentRequestDetails(i_oPlanReviewRequestVO);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 5 again, matching preInvoke.
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method insertPrintPlanReviewRequestDetails.
     * 
     * @param i_oPlanReviewRequestVO
     * @param i_ShippingVO
     * @return PlanReviewRequestVO
     */
    public PlanReviewRequestVO insertPrintPlanReviewRequestDetails(
            PlanReviewRequestVO i_oPlanReviewRequestVO, ShippingVO i_ShippingVO)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 6.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewRequestVO result = null;
        try {
            // Two arguments in declared order: the request object, then the shipping details; a
            // null ShippingVO is stored and forwarded as null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[2];
                inputs[0] = i_oPlanReviewRequestVO;
                inputs[1] = i_ShippingVO;
            }
            // Index 6 for the print-request insert.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 6, s, inputs);
            // Both objects are forwarded without change.
            result = beanRef.insertPrintPlanReviewRequestDetails(
                    i_oPlanReviewRequestVO, i_ShippingVO);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Any runtime failure from the bean's insert, or from preInvoke, is wrapped here
            // rather than returned as a null result.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 6, matching preInvoke.
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method insertPublishPlanReviewRequestDetails.
     * 
     * @param i_oPlanReviewRequestVO
     * @return PlanReviewRequestVO
     */
    public PlanReviewRequestVO insertPublishPlanReviewRequestDetails(
            PlanReviewRequestVO i_oPlanReviewRequestVO)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 7.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewRequestVO result = null;
        try {
            // One request object, no boxing needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = i_oPlanReviewRequestVO;
            }
            // Index 7 for the publish-request insert.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 7, s, inputs);
            result = beanRef
                    .insertPublishPlanReviewRequestDetails(i_oPlanReviewRequestVO);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 7 runs on success, on a checked exception and on a wrapped
                // one.
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method reSubmitPlanReviewPrintRequest.
     * 
     * @param i_oPlanReviewRequestVO
     * @param i_requestId
     * @param i_versionId
     * @return PlanReviewRequestVO
     */
    public PlanReviewRequestVO reSubmitPlanReviewPrintRequest(
            PlanReviewRequestVO i_oPlanReviewRequestVO, Integer i_requestId,
            Integer i_versionId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 8.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewRequestVO result = null;
        try {
            // The two Integer arguments are already objects, so they go into the array as they
            // are; a null request or version id stays null, and no unboxing happens here, so no
            // NullPointerException can come from this step.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[3];
                inputs[0] = i_oPlanReviewRequestVO;
                inputs[1] = i_requestId;
                inputs[2] = i_versionId;
            }
            // Index 8. reSubmitPlanReviewRequest has the identical signature but index 9, so the
            // index alone tells the two calls apart to the container.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 8, s, inputs);
            // Forwards the request object and both ids in declared order.
            result = beanRef.reSubmitPlanReviewPrintRequest(
                    i_oPlanReviewRequestVO, i_requestId, i_versionId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 8, matching preInvoke.
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method reSubmitPlanReviewRequest.
     * 
     * @param i_oPlanReviewRequestVO
     * @param i_requestId
     * @param i_versionId
     * @return PlanReviewRequestVO
     */
    public PlanReviewRequestVO reSubmitPlanReviewRequest(
            PlanReviewRequestVO i_oPlanReviewRequestVO, Integer i_requestId,
            Integer i_versionId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 9.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewRequestVO result = null;
        try {
            // Same three-slot layout as the print resubmission: the request object, then the
            // request id, then the version id.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[3];
                inputs[0] = i_oPlanReviewRequestVO;
                inputs[1] = i_requestId;
                inputs[2] = i_versionId;
            }
            // Index 9 for the non-print resubmission.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 9, s, inputs);
            // Arguments are forwarded unchanged; the ids keep their Integer type, so null is
            // passed through to the bean.
            result = beanRef.reSubmitPlanReviewRequest(i_oPlanReviewRequestVO,
                    i_requestId, i_versionId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 9 again.
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method retrievePlanReviewRequestDetails.
     * 
     * @param i_sContractId
     * @param i_sContractNumber
     * @param i_bIsPrint
     * @return PlanReviewRequestVO
     */
    public PlanReviewRequestVO retrievePlanReviewRequestDetails(
            String i_sContractId, String i_sContractNumber, boolean i_bIsPrint)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 10.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        PlanReviewRequestVO result = null;
        try {
            // Two strings and a boolean; the flag is boxed, so true goes in as a Boolean holding
            // true at position 2.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[3];
                inputs[0] = i_sContractId;
                inputs[1] = i_sContractNumber;
                inputs[2] = new Boolean(i_bIsPrint);
            }
            // Index 10 for retrieving request details.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 10, s, inputs);
            // The primitive flag, not the boxed copy, is passed to the bean, so the array only
            // serves the container.
            result = beanRef.retrievePlanReviewRequestDetails(i_sContractId,
                    i_sContractNumber, i_bIsPrint);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Same index 10.
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getBrokerDefaultAddress.
     * 
     * @param i_sContractId
     * @return ShippingVO
     */
    public ShippingVO getBrokerDefaultAddress(String i_sContractId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 11.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        ShippingVO result = null;
        try {
            // One string argument, stored as is; a null contract id is passed through.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = i_sContractId;
            }
            // Index 11 for the default shipping address lookup.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 11, s, inputs);
            result = beanRef.getBrokerDefaultAddress(i_sContractId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 11.
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getTpaFirmName.
     * 
     * @param tpaFirmId
     * @return String
     */
    public String getTpaFirmName(int tpaFirmId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 12.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        String result = null;
        try {
            // The int firm id is boxed; a tpaFirmId of 0 becomes Integer 0 and is forwarded like
            // any other value, since nothing here validates ranges.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = new Integer(tpaFirmId);
            }
            // Index 12.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 12, s, inputs);
            // The returned string may be null or empty as the bean decides; it is passed back
            // without checks.
            result = beanRef.getTpaFirmName(tpaFirmId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 12, matching preInvoke.
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method updateApolloWithEnvelopeStatus.
     * 
     * @param i_pricingReviewVO
     * @param envelopeDataSource
     * @return String
     */
    public String updateApolloWithEnvelopeStatus(
            ApolloPricingReviewVersionVO i_pricingReviewVO,
            javax.sql.DataSource envelopeDataSource)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 13.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        String result = null;
        try {
            // Two objects: the pricing review value object and the DataSource, both stored by
            // reference in declared order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[2];
                inputs[0] = i_pricingReviewVO;
                inputs[1] = envelopeDataSource;
            }
            // Index 13 for the envelope status update.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 13, s, inputs);
            // The DataSource given by the caller is handed straight to the bean; this wrapper
            // neither opens nor closes connections from it.
            result = beanRef.updateApolloWithEnvelopeStatus(i_pricingReviewVO,
                    envelopeDataSource);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 13 again.
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getActivePlanReviewPeriodEndDates.
     * 
     * @param i_bFlag
     * @return List
     */
    public java.util.List getActivePlanReviewPeriodEndDates(boolean i_bFlag)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 14.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.List result = null;
        try {
            // The boolean flag is boxed into the single slot, so false becomes a Boolean holding
            // false.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = new Boolean(i_bFlag);
            }
            // Index 14 for the active period end dates.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 14, s, inputs);
            // The list comes back as an untyped java.util.List, exactly as the bean returned it.
            result = beanRef.getActivePlanReviewPeriodEndDates(i_bFlag);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 14.
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getActivityStatusDetailsForRequestId.
     * 
     * @param i_requestId
     * @return List
     */
    public java.util.List getActivityStatusDetailsForRequestId(
            Integer i_requestId)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 15.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.List result = null;
        try {
            // The Integer request id is already an object and is stored directly.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = i_requestId;
            }
            // Index 15.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 15, s, inputs);
            // A null request id is forwarded to the bean as is.
            result = beanRef.getActivityStatusDetailsForRequestId(i_requestId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 15, matching preInvoke.
                container.postInvoke(this, 15, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getAllMagazineIndustryDropdownValues.
     * 
     * @return List
     */
    public java.util.List getAllMagazineIndustryDropdownValues()
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 16.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.List result = null;
        try {
            // The method takes no arguments, so the container gets an empty array rather than null
            // when it asks for arguments; null still means it did not ask.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[0];
            }
            // Index 16 for the dropdown values.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 16, s, inputs);
            result = beanRef.getAllMagazineIndustryDropdownValues();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 16.
                container.postInvoke(this, 16, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getBrokerContacts.
     * 
     * @param iBrokerFirm
     * @return List
     */
    public java.util.List getBrokerContacts(int iBrokerFirm)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 17.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.List result = null;
        try {
            // The broker firm id is boxed into one Integer slot.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = new Integer(iBrokerFirm);
            }
            // Index 17.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 17, s, inputs);
            // Returns the bean's contact list unchanged.
            result = beanRef.getBrokerContacts(iBrokerFirm);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 17 again.
                container.postInvoke(this, 17, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getPlanReviewCoverPageImageDetails.
     * 
     * @return List
     */
    public java.util.List getPlanReviewCoverPageImageDetails()
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 18.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.List result = null;
        try {
            // No parameters, so an empty array is built when arguments are needed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[0];
            }
            // Index 18 for the cover page image details.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 18, s, inputs);
            result = beanRef.getPlanReviewCoverPageImageDetails();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 18.
                container.postInvoke(this, 18, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getPlanReviewHistoryPeriodEndDates.
     * 
     * @return List
     */
    public java.util.List getPlanReviewHistoryPeriodEndDates()
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 19.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.List result = null;
        try {
            // Empty argument array for this no-argument call.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[0];
            }
            // Index 19 for the history period end dates, separate from index 14 used for the
            // active ones.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 19, s, inputs);
            result = beanRef.getPlanReviewHistoryPeriodEndDates();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 19, matching preInvoke.
                container.postInvoke(this, 19, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method validatePlanReviewReport.
     * 
     * @param listToValidate
     * @param activeDate
     * @return List
     */
    public java.util.List validatePlanReviewReport(
            java.util.List listToValidate, String activeDate)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 20.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.List result = null;
        try {
            // The list and the date string are stored by reference; the list object is the same
            // one the bean receives, so changes the bean makes to it are visible to code holding
            // that reference in this process.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[2];
                inputs[0] = listToValidate;
                inputs[1] = activeDate;
            }
            // Index 20 for report validation.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 20, s, inputs);
            // The validation result is a separate list returned by the bean.
            result = beanRef.validatePlanReviewReport(listToValidate,
                    activeDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 20.
                container.postInvoke(this, 20, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getAcrContactsPhoneDetail.
     * 
     * @return Map
     */
    public java.util.Map getAcrContactsPhoneDetail()
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 21.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.Map result = null;
        try {
            // No parameters; empty array when arguments are requested.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[0];
            }
            // Index 21.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 21, s, inputs);
            // The map is returned untyped, as the bean provides it.
            result = beanRef.getAcrContactsPhoneDetail();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 21 again.
                container.postInvoke(this, 21, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getCanadianProvinces.
     * 
     * @return Map
     */
    public java.util.Map getCanadianProvinces()
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 22.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.Map result = null;
        try {
            // Empty argument array for the no-argument province lookup.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[0];
            }
            // Index 22.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 22, s, inputs);
            result = beanRef.getCanadianProvinces();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 22.
                container.postInvoke(this, 22, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method getDefaultPlansponsorMagazineIndustryCodesForContract.
     * 
     * @param i_oContractIds
     * @return Map
     */
    public java.util.Map getDefaultPlansponsorMagazineIndustryCodesForContract(
            java.util.List i_oContractIds)
            throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Support object for index 23.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.Map result = null;
        try {
            // The list of contract ids occupies the single slot as one object; its elements are
            // not spread into the array.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[1];
                inputs[0] = i_oContractIds;
            }
            // Index 23.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 23, s, inputs);
            // Forwards the id list to the bean, which returns a map.
            result = beanRef
                    .getDefaultPlansponsorMagazineIndustryCodesForContract(i_oContractIds);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 23, matching preInvoke.
                container.postInvoke(this, 23, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method validateUserAllowedPrintPlanReviewRequestLimit.
     * 
     * @param i_oContractIds
     * @param i_sUserId
     * @param i_bIsInternalUser
     * @param i_DateToCheck
     * @param i_bIsPrint
     * @return Map
     */
    public java.util.Map validateUserAllowedPrintPlanReviewRequestLimit(
            java.util.List i_oContractIds, String i_sUserId,
            boolean i_bIsInternalUser, java.sql.Timestamp i_DateToCheck,
            boolean i_bIsPrint) throws SystemException, RemoteException {
        // Support object for index 24.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.Map result = null;
        try {
            // Five slots in parameter order. Both booleans are boxed, so an internal user with
            // printing requested stores Boolean true at positions 2 and 4, while the Timestamp and
            // list go in by reference.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[5];
                inputs[0] = i_oContractIds;
                inputs[1] = i_sUserId;
                inputs[2] = new Boolean(i_bIsInternalUser);
                inputs[3] = i_DateToCheck;
                inputs[4] = new Boolean(i_bIsPrint);
            }
            // Index 24 for the print request limit check.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 24, s, inputs);
            // The primitive flags are passed to the bean directly; the boxed copies exist only for
            // the container check.
            result = beanRef
                    .validateUserAllowedPrintPlanReviewRequestLimit(
                            i_oContractIds, i_sUserId, i_bIsInternalUser,
                            i_DateToCheck, i_bIsPrint);
        } catch (SystemException ex) {
            // This is the imported com.teldelor.pension.exception.SystemException, the same type
            // caught by its full name in the earlier methods.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Runtime failures while checking the limit surface as RemoteException, not as a map.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 24.
                container.postInvoke(this, 24, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method validateUserAllowedRequestLimit.
     * 
     * @param i_oContractIds
     * @param i_sUserId
     * @param i_bIsInternalUser
     * @param i_DateToCheck
     * @param i_bIsPrint
     * @return Map
     */
    public java.util.Map validateUserAllowedRequestLimit(
            java.util.List i_oContractIds, String i_sUserId,
            boolean i_bIsInternalUser, java.sql.Timestamp i_DateToCheck,
            boolean i_bIsPrint) throws SystemException, RemoteException {
        // Support object for index 25.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        java.util.Map result = null;
        try {
            // Same five-slot layout as the print limit check, with both booleans boxed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[5];
                inputs[0] = i_oContractIds;
                inputs[1] = i_sUserId;
                inputs[2] = new Boolean(i_bIsInternalUser);
                inputs[3] = i_DateToCheck;
                inputs[4] = new Boolean(i_bIsPrint);
            }
            // Index 25. The signature matches validateUserAllowedPrintPlanReviewRequestLimit, so
            // this index is what sets the two apart.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 25, s, inputs);
            // Arguments are forwarded in declared order, including the i_bIsPrint flag.
            result = beanRef.validateUserAllowedRequestLimit(i_oContractIds,
                    i_sUserId, i_bIsInternalUser, i_DateToCheck, i_bIsPrint);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 25 again.
                container.postInvoke(this, 25, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Method callPrintPlanReviewDocument.
     * 
     * @param i_oActivityVo
     * @param i_sDocumentId
     */
    public void callPrintPlanReviewDocument(ActivityVo i_oActivityVo,
            String i_sDocumentId) throws SystemException, RemoteException {
        // A void call, so there is no result variable; the lifecycle is otherwise the same, with
        // index 26.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        try {
            // Two objects in declared order: the activity, then the document id.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[2];
                inputs[0] = i_oActivityVo;
                inputs[1] = i_sDocumentId;
            }
            // Index 26.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 26, s, inputs);
            // Nothing is returned; the call's effect is entirely inside the bean.
            beanRef.callPrintPlanReviewDocument(i_oActivityVo, i_sDocumentId);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // When this branch completes, the method ends after the finally block without
            // returning a value to check.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 26.
                container.postInvoke(this, 26, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method deletePlanReviewReport.
     * 
     * @param i_iContractId
     * @param i_lPlanReviewReportId
     * @param i_sReportType
     */
    public void deletePlanReviewReport(int i_iContractId,
            long i_lPlanReviewReportId, String i_sReportType)
            throws SystemException, RemoteException {
        // Support object for index 27.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        try {
            // The int and the long are boxed separately, so a contract id of 5 and a report id of
            // 9000000000 go in as Integer 5 and Long 9000000000, then the report type string.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[3];
                inputs[0] = new Integer(i_iContractId);
                inputs[1] = new Long(i_lPlanReviewReportId);
                inputs[2] = i_sReportType;
            }
            // Index 27 for deleting a report.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 27, s, inputs);
            // The primitive ids are passed to the bean as they are, so a long report id is never
            // narrowed to an int.
            beanRef.deletePlanReviewReport(i_iContractId,
                    i_lPlanReviewReportId, i_sReportType);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Cleanup for index 27 runs after a delete whether it succeeded or failed.
                container.postInvoke(this, 27, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method recordPlanReveiwActivityEvent.
     * 
     * @param i_iRequestedId
     * @param i_ActivityEventVo
     */
    public void recordPlanReveiwActivityEvent(Integer i_iRequestedId,
            com.teldelor.pension.service.planReview.valueobject.ActivityEventVo i_ActivityEventVo)
            throws SystemException, RemoteException {
        // Support object for index 28, the highest index used in this class.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] inputs = null;
        try {
            // The Integer id and the event object are stored by reference in declared order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                inputs = new Object[2];
                inputs[0] = i_iRequestedId;
                inputs[1] = i_ActivityEventVo;
            }
            // Index 28 for recording the activity event.
            PlanReviewServiceBean beanRef = (PlanReviewServiceBean) container
                    .preInvoke(this, 28, s, inputs);
            // Forwards both arguments; a null id or event is passed through unchanged.
            beanRef.recordPlanReveiwActivityEvent(i_iRequestedId,
                    i_ActivityEventVo);
        } catch (SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Failures while recording the event reach the caller wrapped in RemoteException, with
            // the cause kept.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            try {
                // Index 28, matching preInvoke, after which the support object is returned in the
                // inner finally.
                container.postInvoke(this, 28, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
