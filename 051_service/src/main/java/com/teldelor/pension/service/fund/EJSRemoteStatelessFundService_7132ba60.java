/*
 * Exposes the fund service to remote callers by forwarding each call to a FundServiceBean that the
 * EJB container supplies, wrapping every call in the same container protocol. Each method takes a
 * per-call EJSDeployedSupport from the inherited container, builds an argument array only when the
 * container asks for one, and calls preInvoke with that method's fixed index before it delegates
 * to the bean with the caller's arguments unchanged. Where a method declares SystemException, that
 * exception is recorded as checked and rethrown as is. A Throwable that matches none of the
 * earlier handlers is recorded as unchecked and rethrown inside a RemoteException that keeps the
 * original as its cause. postInvoke then runs with the same index in a finally block, and an inner
 * finally hands the support object back to the container even when postInvoke itself fails. The
 * indices run from 0 to 91, one per method in declaration order, and each preInvoke index must
 * match the index given to its postInvoke.
 */
package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;

/**
 * Extends EJSWrapper, which supplies the container field that every method here relies on, and
 * implements FundServiceRemote. The class declares no fields of its own, so any state a call
 * depends on lives in the container or in the bean instance the container hands out.
 */
public class EJSRemoteStatelessFundService_7132ba60 extends EJSWrapper implements FundServiceRemote {
    /**
     * Only runs the EJSWrapper constructor. The throws clause lets a RemoteException raised while
     * the wrapper is built reach whoever creates it.
     */
    public EJSRemoteStatelessFundService_7132ba60() throws RemoteException {
        super();
    }

    /**
     * Delegates to the bean's getJhiIndicatorFlg under index 0 and returns its boolean. The two
     * String ids pass through untouched, so null or empty values reach the bean exactly as the
     * caller sent them; this wrapper adds no checks of its own.
     */
    public boolean getJhiIndicatorFlg(java.lang.String fundId, java.lang.String contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Taken before the try block so that the catch handlers and the finally block can all
        // reach it. Every exit path hands it back through putEJSDeployedSupport at the end.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        // Starts as false because Java requires a definite value at the final return. It holds the
        // bean's answer once the delegated call has completed.
        boolean returnValue = false;
        try {
            // The array is built only when the container reports that it needs the call's
            // arguments. Otherwise args stays null, preInvoke receives null, and no array is
            // allocated.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {fundId, contractId};
            }
            // Index 0 is this method's position among the wrapper's methods and must equal the
            // index given to postInvoke below. The returned object is cast to the bean class; a
            // failed cast would reach the Throwable handler and leave as a RemoteException.
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 0, deployedSupport, args);
            returnValue = target.getJhiIndicatorFlg(fundId, contractId);
        }
        catch (SystemException ex) {
            // The exception is noted on the support object first so that postInvoke, which
            // receives the same object, has it. It is then rethrown unchanged, so the caller sees
            // the bean's own SystemException.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Runtime exceptions and errors from preInvoke, the cast or the bean all land here.
            // Each one is recorded as unchecked before it is wrapped, and the original becomes the
            // cause of the RemoteException.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // This sits in finally, so it runs after a normal return and after every handler
                // above. The index 0 pairs it with the preInvoke call.
                container.postInvoke(this, 0, deployedSupport);
            }
            finally {
                // The nested finally returns the support object to the container even if
                // postInvoke throws. Without it, a failure in postInvoke would keep the per-call
                // object from going back.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Follows the same call protocol as getJhiIndicatorFlg, but under index 1. It forwards fundId
     * and contractId to the bean's getSvpIndicatorFlg and returns the boolean it gives back.
     */
    public boolean getSvpIndicatorFlg(java.lang.String fundId, java.lang.String contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean returnValue = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The two Strings are packed in parameter order, fundId first, so the array lines
                // up with the bean method's parameter list.
                args = new java.lang.Object[] {fundId, contractId};
            }
            // Index 1 must stay identical to the value in the postInvoke call of this method's
            // finally block.
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 1, deployedSupport, args);
            returnValue = target.getSvpIndicatorFlg(fundId, contractId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            // Rethrowing the caught reference keeps the bean's original SystemException, including
            // its type and stack, for the caller.
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards producerId to the bean under index 2 and returns its boolean answer. Because the
     * parameter is a primitive int, a caller can never pass null for it.
     */
    public boolean isProducerQualifiedForIccAnnualNotice(int producerId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        boolean returnValue = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The int is boxed into an Integer so it fits the Object array handed to the
                // container. For example, producerId 42 becomes Integer 42 as the array's only
                // element.
                args = new java.lang.Object[] {new Integer(producerId)};
            }
            // The bean instance returned here serves only this call, and index 2 is used again for
            // postInvoke.
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 2, deployedSupport, args);
            returnValue = target.isProducerQualifiedForIccAnnualNotice(producerId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Delegates to the bean under index 3 and returns its byte array as is. This layer makes no
     * copy and checks no size, so a null or empty array from the bean reaches the caller
     * unchanged.
     */
    public byte[] getIReportsPDFByteArray(int contractId, java.util.Date asOfDate, boolean historical) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        byte[] returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // contractId is boxed into an Integer and historical into a Boolean, keeping the
                // order contractId, asOfDate, historical. asOfDate goes in as the same reference,
                // including when it is null.
                args = new java.lang.Object[] {new Integer(contractId), asOfDate, new Boolean(historical)};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 3, deployedSupport, args);
            returnValue = target.getIReportsPDFByteArray(contractId, asOfDate, historical);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            // This is the message every wrapped unchecked failure carries in this class; the
            // bean's own exception is kept as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The first of two getIccFileStream overloads. It takes a proposal details object and uses
     * index 4, while the contract id overload below uses index 5; overloads that share a name
     * still get separate indices.
     */
    public byte[] getIccFileStream(com.teldelor.pension.service.fund.valueobject.IccProposalDetails proposalDetails, java.lang.String documentType, java.lang.String requestSource, com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails userDetails) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        byte[] returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // All four parameters are objects, so they go into the array by reference in
                // declaration order, with no boxing.
                args = new java.lang.Object[] {proposalDetails, documentType, requestSource, userDetails};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 4, deployedSupport, args);
            // Java resolves this call by parameter types, so it reaches the bean's four-argument
            // getIccFileStream and not the int overload.
            returnValue = target.getIccFileStream(proposalDetails, documentType, requestSource, userDetails);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 4, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The second getIccFileStream overload, under index 5. It takes an int contract id plus a user
     * access object instead of proposal details, and returns the bean's byte array unchanged.
     */
    public byte[] getIccFileStream(int contractId, java.lang.String documentType, java.lang.String requestSource, com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails userDetails, com.teldelor.pension.service.fund.valueobject.UserAccess userAccess) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        byte[] returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array has five elements in parameter order, and only contractId needs
                // boxing. For example, contractId 1234 becomes Integer 1234 at position 0.
                args = new java.lang.Object[] {new Integer(contractId), documentType, requestSource, userDetails, userAccess};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 5, deployedSupport, args);
            returnValue = target.getIccFileStream(contractId, documentType, requestSource, userDetails, userAccess);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Index 5 here matches this overload's preInvoke, which keeps it distinct from
                // index 4 used by the other overload.
                container.postInvoke(this, 5, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards contractId, userDetails and userAccess to the bean under index 6 and returns its
     * byte array. A null result from the bean reaches the caller as null.
     */
    public byte[] getPIAddendumBinary(int contractId, com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails userDetails, com.teldelor.pension.service.fund.valueobject.UserAccess userAccess) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        byte[] returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // contractId is boxed, while the two value objects are stored by reference in the
                // order the parameters are declared.
                args = new java.lang.Object[] {new Integer(contractId), userDetails, userAccess};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 6, deployedSupport, args);
            // This call runs only after preInvoke has returned a bean. If preInvoke throws, the
            // bean is never called and control goes straight to the matching handler and then to
            // finally.
            returnValue = target.getPIAddendumBinary(contractId, userDetails, userAccess);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 6, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Takes the same five parameters as the contract id overload of getIccFileStream. It routes
     * them under index 7 to a different bean method and returns that method's byte array.
     */
    public byte[] getPlanAndInvestmentNoticeFileStream(int contractId, java.lang.String documentType, java.lang.String requestSource, com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails userDetails, com.teldelor.pension.service.fund.valueobject.UserAccess userAccess) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        byte[] returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array has the same shape as in getIccFileStream with a contract id: the
                // boxed int, two Strings, then the two value objects.
                args = new java.lang.Object[] {new Integer(contractId), documentType, requestSource, userDetails, userAccess};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 7, deployedSupport, args);
            // The arguments are forwarded in the same order they arrived; the wrapper neither
            // reorders nor defaults any of them.
            returnValue = target.getPlanAndInvestmentNoticeFileStream(contractId, documentType, requestSource, userDetails, userAccess);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 7, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Sends the single filter criteria object to the bean under index 8 and returns the
     * FundsAndPerformance that the bean builds. This wrapper neither inspects nor validates the
     * criteria.
     */
    public com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance getFundsAndPerformance(com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria criteria) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array holding the criteria reference is made only when the
                // container asks for arguments.
                args = new java.lang.Object[] {criteria};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 8, deployedSupport, args);
            returnValue = target.getFundsAndPerformance(criteria);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Runs whether or not getFundsAndPerformance succeeded; the support object tells
                // postInvoke which exception, if any, was recorded.
                container.postInvoke(this, 8, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Looks up a Contract through the bean under index 9. It passes the contract number String and
     * the as-of Date straight through and adds no lookup logic of its own.
     */
    public com.teldelor.pension.service.fund.ireport.Contract retrieveContractByContractNumber(java.lang.String contractNumber, java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.ireport.Contract returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The String comes first and the Date second, matching the parameter list.
                args = new java.lang.Object[] {contractNumber, asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 9, deployedSupport, args);
            // The Contract the bean returns is assigned as is, and it is returned only after the
            // finally block has released the support object.
            returnValue = target.retrieveContractByContractNumber(contractNumber, asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 9, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Passes a raw Set of permissions, an int contract id and the user's access object to the bean
     * under index 10, and returns its Access404a5 result. The Set is untyped, so its elements are
     * whatever the caller put in.
     */
    public com.teldelor.pension.service.fund.valueobject.Access404a5 get404a5Permissions(java.util.Set permissions, int contractId, com.teldelor.pension.service.fund.valueobject.UserAccess userAccess) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.Access404a5 returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The order is permissions, contractId, userAccess, and only the int is boxed. The
                // array holds the caller's Set reference, not a copy.
                args = new java.lang.Object[] {permissions, new Integer(contractId), userAccess};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 10, deployedSupport, args);
            // The bean receives the same three values; nothing in this wrapper narrows the
            // permission set.
            returnValue = target.get404a5Permissions(permissions, contractId, userAccess);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 10, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A single-argument lookup forwarded under index 11. The fundId String goes to the bean
     * unchanged and the Fund it returns comes back unchanged.
     */
    public com.teldelor.pension.service.fund.valueobject.Fund getFundById(java.lang.String fundId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.Fund returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array is made only on the container's request.
                args = new java.lang.Object[] {fundId};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 11, deployedSupport, args);
            returnValue = target.getFundById(fundId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            // A NullPointerException or other runtime failure inside getFundById surfaces here as
            // a RemoteException rather than propagating raw.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 11, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards fundId and fundClass under index 12 and returns the bean's FundMetrics.
     */
    public com.teldelor.pension.service.fund.valueobject.FundMetrics getFundMetricsInfo(java.lang.String fundId, java.lang.String fundClass) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.FundMetrics returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both Strings go into the array in parameter order, and no boxing is needed.
                args = new java.lang.Object[] {fundId, fundClass};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 12, deployedSupport, args);
            // The same two values are handed on to the bean in the same order.
            returnValue = target.getFundMetricsInfo(fundId, fundClass);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 12, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Under index 13, hands the contract number, a HashSet of fund ids, an as-of Date and a fund
     * class to the bean, and returns its FundShortListVO.
     */
    public com.teldelor.pension.service.fund.valueobject.FundShortListVO getFundShortListWeightings(java.lang.String contractNumber, java.util.HashSet fundIds, java.util.Date asOfDate, java.lang.String fundClass) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.FundShortListVO returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The HashSet goes in by reference, so the array refers to the caller's own set
                // rather than a copy. The four elements keep declaration order.
                args = new java.lang.Object[] {contractNumber, fundIds, asOfDate, fundClass};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 13, deployedSupport, args);
            // An empty or null HashSet is forwarded as is, because no check happens here.
            returnValue = target.getFundShortListWeightings(contractNumber, fundIds, asOfDate, fundClass);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 13, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Returns an array of FundUnitValueHistory from the bean under index 14. startDate and endDate
     * are forwarded without any range check, so a start after the end reaches the bean as given.
     */
    public com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory[] getFundUnitValueHistories(java.lang.String fundClass, java.lang.String[] fundIds, java.util.Date startDate, java.util.Date endDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory[] returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The fundIds array becomes a single element of args rather than being spread out.
                // For example, three fund ids still give args a length of 4.
                args = new java.lang.Object[] {fundClass, fundIds, startDate, endDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 14, deployedSupport, args);
            // The array the bean returns is passed back without being copied or filtered.
            returnValue = target.getFundUnitValueHistories(fundClass, fundIds, startDate, endDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 14, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards the contract number and as-of Date under index 15 and returns the
     * GuaranteedFundInterestRates built by the bean.
     */
    public com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(java.lang.String contractNumber, java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array holds the two references in parameter order, with nothing to box.
                args = new java.lang.Object[] {contractNumber, asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 15, deployedSupport, args);
            returnValue = target.getGuaranteedFundInterestRatesUsingContract(contractNumber, asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Index 15 pairs this postInvoke with the preInvoke of
                // getGuaranteedFundInterestRatesUsingContract.
                container.postInvoke(this, 15, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call forwarded under index 16 that returns the bean's LookupDescription.
     */
    public com.teldelor.pension.service.fund.valueobject.LookupDescription familyFundHideToCloseNB() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.LookupDescription returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Even with no parameters, an array is created when the container asks for
                // arguments. The container then receives a zero-length array in that case rather
                // than null.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 16, deployedSupport, args);
            // No arguments are passed, so the result depends only on the bean.
            returnValue = target.familyFundHideToCloseNB();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 16, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Unlike most methods here, it declares only RemoteException, so it has no SystemException
     * handler. Any Throwable from preInvoke or the bean that is not a RemoteException is recorded
     * as unchecked and reaches the caller wrapped in a RemoteException. Uses index 17.
     */
    public com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO getUnderlyingFunds(java.lang.String fundId) throws java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {fundId};
            }
            // Index 17 is reused in this method's postInvoke call.
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 17, deployedSupport, args);
            returnValue = target.getUnderlyingFunds(fundId);
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // In this method this is the only handler for failures other than RemoteException.
            // Checked and unchecked bean exceptions are therefore treated alike and both come out
            // wrapped.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 17, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Passes the contract number to the bean under index 18 and returns the WarrantyValidationVO.
     */
    public com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO validateWarranty(java.lang.String contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array holding the contract number is built only on request.
                args = new java.lang.Object[] {contractNumber};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 18, deployedSupport, args);
            // The value object comes straight from the bean; the wrapper reads none of its fields.
            returnValue = target.validateWarranty(contractNumber);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 18, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Returns the bean's int under index 19. returnValue starts at 0 because an int local must
     * have a value before the final return.
     */
    public int getLastProcessedItemForIccAnnualNotice(java.util.Date processDate, java.lang.String processName) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        int returnValue = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // processDate and processName go into the array in that order, matching the bean's
                // signature.
                args = new java.lang.Object[] {processDate, processName};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 19, deployedSupport, args);
            // The int comes back from the bean unboxed, so nothing here converts it.
            returnValue = target.getLastProcessedItemForIccAnnualNotice(processDate, processName);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 19, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards the contract number and as-of Date under index 20 and returns the bean's String as
     * is, including null.
     */
    public java.lang.String checkContractStatusForGivenContract(java.lang.String contractNumber, java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two references in parameter order.
                args = new java.lang.Object[] {contractNumber, asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 20, deployedSupport, args);
            returnValue = target.checkContractStatusForGivenContract(contractNumber, asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // This postInvoke runs whether the status lookup returned or threw.
                container.postInvoke(this, 20, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Hands fundId to the bean's evaluateFSW under index 21 and returns the String the bean
     * produces.
     */
    public java.lang.String evaluateFSW(java.lang.String fundId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single-element array, built only when the container needs it.
                args = new java.lang.Object[] {fundId};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 21, deployedSupport, args);
            returnValue = target.evaluateFSW(fundId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 21, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards only an as-of Date under index 22 and returns the bean's String.
     */
    public java.lang.String getAllFundsTest(java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Date is stored by reference as the only element.
                args = new java.lang.Object[] {asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 22, deployedSupport, args);
            returnValue = target.getAllFundsTest(asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 22, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Under index 23, forwards an int contract id and an as-of Date and returns a String. Unlike
     * getFundShortListWeightings, it identifies the contract by an int id rather than by contract
     * number.
     */
    public java.lang.String getContractFundShortList(int contractId, java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // contractId is boxed. For example, contractId 70001 yields an array of Integer
                // 70001 followed by the asOfDate reference.
                args = new java.lang.Object[] {new Integer(contractId), asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 23, deployedSupport, args);
            returnValue = target.getContractFundShortList(contractId, asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 23, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The first of three getFundSheetURL overloads, taking four Strings under index 24. The six-
     * and seven-argument overloads use indices 25 and 26.
     */
    public java.lang.String getFundSheetURL(java.lang.String fundId, java.lang.String classId, java.lang.String companyCode, java.lang.String siteLocation) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four Strings go into the array in parameter order: fundId, classId, companyCode,
                // siteLocation.
                args = new java.lang.Object[] {fundId, classId, companyCode, siteLocation};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 24, deployedSupport, args);
            // This resolves to the bean's four-argument getFundSheetURL.
            returnValue = target.getFundSheetURL(fundId, classId, companyCode, siteLocation);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 24, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The six-argument getFundSheetURL overload, under index 25. It adds productCode and rateType
     * to the four-argument form and calls the bean's matching six-argument method, not the shorter
     * one.
     */
    public java.lang.String getFundSheetURL(java.lang.String fundId, java.lang.String classId, java.lang.String companyCode, java.lang.String siteLocation, java.lang.String productCode, java.lang.String rateType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The six elements stay in declaration order, so the array lines up with this
                // overload's parameter list.
                args = new java.lang.Object[] {fundId, classId, companyCode, siteLocation, productCode, rateType};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 25, deployedSupport, args);
            returnValue = target.getFundSheetURL(fundId, classId, companyCode, siteLocation, productCode, rateType);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Index 25 is unique to this overload.
                container.postInvoke(this, 25, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The seven-argument overload, under index 26, adds language after rateType. It reaches the
     * bean method with the same seven parameters.
     */
    public java.lang.String getFundSheetURL(java.lang.String fundId, java.lang.String classId, java.lang.String companyCode, java.lang.String siteLocation, java.lang.String productCode, java.lang.String rateType, java.lang.String language) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // When built, args has length 7 for this overload, with language last.
                args = new java.lang.Object[] {fundId, classId, companyCode, siteLocation, productCode, rateType, language};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 26, deployedSupport, args);
            returnValue = target.getFundSheetURL(fundId, classId, companyCode, siteLocation, productCode, rateType, language);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 26, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Looks up a result for a fund class String through the bean's getJHIClassID under index 27,
     * with no caching or conversion in this wrapper.
     */
    public java.lang.String getJHIClassID(java.lang.String fundClass) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The fund class String is the only element.
                args = new java.lang.Object[] {fundClass};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 27, deployedSupport, args);
            returnValue = target.getJHIClassID(fundClass);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 27, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards an int contract id under index 28 and returns the bean's String.
     */
    public java.lang.String getMostRecentStableValueFund(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.lang.String returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Boxing wraps contractId in an Integer so that it fits the Object array.
                args = new java.lang.Object[] {new Integer(contractId)};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 28, deployedSupport, args);
            returnValue = target.getMostRecentStableValueFund(contractId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 28, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Takes contractId as an Integer object rather than an int, so a null id can pass through this
     * wrapper to the bean. Uses index 29 and returns a raw Collection.
     */
    public java.util.Collection getDIOFundSuiteSelection(java.lang.Integer contractId, java.lang.String suiteType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Collection returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // There is no boxing here: the Integer reference goes into the array as is, and so
                // does null.
                args = new java.lang.Object[] {contractId, suiteType};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 29, deployedSupport, args);
            returnValue = target.getDIOFundSuiteSelection(contractId, suiteType);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 29, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Like getDIOFundSuiteSelection, it takes an Integer object, so null can pass through. It is
     * forwarded under index 30 and returns the bean's raw Collection.
     */
    public java.util.Collection getIKitContractFunds(java.lang.Integer contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Collection returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Integer goes in unchanged as the only element.
                args = new java.lang.Object[] {contractId};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 30, deployedSupport, args);
            returnValue = target.getIKitContractFunds(contractId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 30, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards a String key under index 31 and returns the Date the bean resolves for it.
     */
    public java.util.Date getAsOfDate(java.lang.String dateKey) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Date returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array holding the key, built only on the container's request.
                args = new java.lang.Object[] {dateKey};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 31, deployedSupport, args);
            returnValue = target.getAsOfDate(dateKey);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 31, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 32 that returns a Date from the bean.
     */
    public java.util.Date getFundMetricsCurrentAsOfDate() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Date returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // As in the other parameterless methods, an empty array rather than null goes to
                // preInvoke when arguments are requested.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 32, deployedSupport, args);
            returnValue = target.getFundMetricsCurrentAsOfDate();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 32, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Under index 33, passes the contract id, document type and request source and returns a raw
     * EnumMap. These are the first three parameters of the getIccFileStream overload that takes a
     * contract id, without the user details.
     */
    public java.util.EnumMap getIccComponents(int contractId, java.lang.String documentType, java.lang.String requestSource) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.EnumMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // contractId is boxed, and both Strings follow in parameter order.
                args = new java.lang.Object[] {new Integer(contractId), documentType, requestSource};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 33, deployedSupport, args);
            returnValue = target.getIccComponents(contractId, documentType, requestSource);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 33, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The first of the methods that take an as-of Date and a HistoricalIreportDAO. The DAO object
     * is forwarded to the bean under index 34, and a raw HashMap comes back.
     */
    public java.util.HashMap getAllAssetClasses(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The DAO is stored in the array by reference after the date, so both reach the
                // container exactly as passed.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 34, deployedSupport, args);
            // The bean receives the caller's own DAO instance, so any state it carries is used
            // there.
            returnValue = target.getAllAssetClasses(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 34, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Has the same Date-and-DAO shape as getAllAssetClasses, under index 35, and returns the
     * bean's HashMap of footnotes unchanged.
     */
    public java.util.HashMap getAllFundFootnotes(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two references, date first and then the DAO.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 35, deployedSupport, args);
            returnValue = target.getAllFundFootnotes(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 35, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards the as-of Date and the DAO to getAllFundMetrics under index 36 and returns a raw
     * HashMap.
     */
    public java.util.HashMap getAllFundMetrics(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {asOfDate, dao};
            }
            // Index 36 must match the postInvoke in this method's finally block.
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 36, deployedSupport, args);
            returnValue = target.getAllFundMetrics(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 36, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Same pattern under index 37, forwarding to the bean's getAllFundsData.
     */
    public java.util.HashMap getAllFundsData(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array has the same two-element layout as the other Date-and-DAO methods.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 37, deployedSupport, args);
            returnValue = target.getAllFundsData(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 37, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards the as-of Date and the DAO under index 38 to the bean method with the same name and
     * returns its HashMap.
     */
    public java.util.HashMap getAllInvestemtnGroups(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 38, deployedSupport, args);
            // The name here must match the bean's method name exactly, or the call will not
            // compile.
            returnValue = target.getAllInvestemtnGroups(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 38, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Date-and-DAO forwarding under index 39 to getAllMarketIndexIbPerformanceData.
     */
    public java.util.HashMap getAllMarketIndexIbPerformanceData(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The date and the DAO are kept in parameter order.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 39, deployedSupport, args);
            returnValue = target.getAllMarketIndexIbPerformanceData(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 39, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards under index 40 to getAllMarketIndexPerformanceDate and returns a HashMap, not a
     * Date, despite the name's ending.
     */
    public java.util.HashMap getAllMarketIndexPerformanceDate(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two references, with no boxing.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 40, deployedSupport, args);
            returnValue = target.getAllMarketIndexPerformanceDate(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 40, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Date-and-DAO forwarding under index 41 to getAllMorningstarPerformanceData.
     */
    public java.util.HashMap getAllMorningstarPerformanceData(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 41, deployedSupport, args);
            // The HashMap comes back from the bean without any copying.
            returnValue = target.getAllMorningstarPerformanceData(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 41, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Date-and-DAO forwarding under index 42 to getAllStandardDeviationAndUnitValuesData.
     */
    public java.util.HashMap getAllStandardDeviationAndUnitValuesData(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Built only when requested; otherwise args stays null.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 42, deployedSupport, args);
            returnValue = target.getAllStandardDeviationAndUnitValuesData(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 42, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Date-and-DAO forwarding under index 43 to getAssetCategories, returning a raw HashMap.
     */
    public java.util.HashMap getAssetCategories(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 43, deployedSupport, args);
            // The same DAO instance the caller passed is handed to the bean.
            returnValue = target.getAssetCategories(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 43, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Date-and-DAO forwarding under index 44 to getAssetCategoryGroups.
     */
    public java.util.HashMap getAssetCategoryGroups(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Date first, then the DAO, as in the signature.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 44, deployedSupport, args);
            returnValue = target.getAssetCategoryGroups(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 44, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 45 that returns the bean's HashMap.
     */
    public java.util.HashMap getWarrantyAssetClasses() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.HashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The zero-length array keeps the "needs arguments" case distinct from the null
                // default.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 45, deployedSupport, args);
            returnValue = target.getWarrantyAssetClasses();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 45, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Under index 46, forwards the as-of Date and the DAO and returns a LinkedHashMap. That type
     * keeps its entries in insertion order, so the caller sees them in the order the bean put them
     * in.
     */
    public java.util.LinkedHashMap getAllFundClasses(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.LinkedHashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Same two-element layout as the other DAO methods.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 46, deployedSupport, args);
            returnValue = target.getAllFundClasses(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 46, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 47 that returns a LinkedHashMap. Its iteration order is
     * whatever order the bean inserted the entries.
     */
    public java.util.LinkedHashMap getAllFundFamilyNamesWithCode() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.LinkedHashMap returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array when the container asks, and null otherwise.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 47, deployedSupport, args);
            returnValue = target.getAllFundFamilyNamesWithCode();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 47, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 48 that returns the bean's raw List.
     */
    public java.util.List getAllSVGIFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 48, deployedSupport, args);
            // The List reference is returned as the bean produced it.
            returnValue = target.getAllSVGIFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 48, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 49 that forwards to getDefaultSvgiFund. Although the name
     * is singular, it returns a List.
     */
    public java.util.List getDefaultSvgiFund() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A zero-length array, because the method has no parameters.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 49, deployedSupport, args);
            returnValue = target.getDefaultSvgiFund();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 49, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards two ints, startIndex and batchSize, under index 50 and returns the bean's List. The
     * wrapper does no range checking, so zero or negative values reach the bean unchanged.
     */
    public java.util.List getEligibleTpaFirmIdsForIccAnnualNotice(int startIndex, int batchSize) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both ints are boxed in order. For example, startIndex 0 and batchSize 100 give
                // an array of Integer 0 and Integer 100.
                args = new java.lang.Object[] {new Integer(startIndex), new Integer(batchSize)};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 50, deployedSupport, args);
            returnValue = target.getEligibleTpaFirmIdsForIccAnnualNotice(startIndex, batchSize);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 50, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The no-argument overload of getFundFeeWaiverIndicator, under index 51. The Date overload
     * below uses index 52.
     */
    public java.util.List getFundFeeWaiverIndicator() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Empty array, because this overload has no parameters.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 51, deployedSupport, args);
            returnValue = target.getFundFeeWaiverIndicator();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 51, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The Date overload of getFundFeeWaiverIndicator, under index 52. It passes asOfDate to the
     * bean's one-argument method.
     */
    public java.util.List getFundFeeWaiverIndicator(java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Date is the single element; a null date is stored as null.
                args = new java.lang.Object[] {asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 52, deployedSupport, args);
            returnValue = target.getFundFeeWaiverIndicator(asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 52, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The one-argument getFundIdsForAdvanceFilter, under index 53, which forwards only the
     * criteria. The three-argument overload below uses index 54.
     */
    public java.util.List getFundIdsForAdvanceFilter(com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria criteria) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array holding the criteria reference.
                args = new java.lang.Object[] {criteria};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 53, deployedSupport, args);
            returnValue = target.getFundIdsForAdvanceFilter(criteria);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 53, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The three-argument getFundIdsForAdvanceFilter, under index 54. It adds an as-of Date and a
     * HistoricalIreportDAO to the criteria and calls the bean's matching overload.
     */
    public java.util.List getFundIdsForAdvanceFilter(com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria criteria, java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The order is criteria, asOfDate, dao, all by reference.
                args = new java.lang.Object[] {criteria, asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 54, deployedSupport, args);
            returnValue = target.getFundIdsForAdvanceFilter(criteria, asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 54, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 55 that returns the bean's List from getJHIFunds.
     */
    public java.util.List getJHIFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array on request.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 55, deployedSupport, args);
            returnValue = target.getJHIFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 55, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards fundId under index 56 to getListOfSVFCompetingFunds and returns a raw List.
     */
    public java.util.List getListOfSVFCompetingFunds(java.lang.String fundId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single-element array holding fundId.
                args = new java.lang.Object[] {fundId};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 56, deployedSupport, args);
            returnValue = target.getListOfSVFCompetingFunds(fundId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 56, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Uses index 57. It is the only method here whose result comes from a static bean method, so
     * the object that preInvoke returns is not kept.
     */
    public java.util.List getMLRestrictedFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            // the bean method is static; preInvoke still runs for the container's security and transaction handling
            container.preInvoke(this, 57, deployedSupport, args);
            // The call goes through the class rather than an instance, so this method casts
            // nothing to FundServiceBean.
            returnValue = FundServiceBean.getMLRestrictedFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Even though no instance was used, postInvoke still pairs with the index 57
                // preInvoke call.
                container.postInvoke(this, 57, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards fundId under index 58 and returns the bean's List of footnotes for that fund.
     */
    public java.util.List getMarketIndexFootnoteForFund(java.lang.String fundId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One element, fundId, stored by reference.
                args = new java.lang.Object[] {fundId};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 58, deployedSupport, args);
            returnValue = target.getMarketIndexFootnoteForFund(fundId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 58, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards a company code under index 59 and returns a List. The parameterless
     * getMoneyMarketFunds below returns a Map instead.
     */
    public java.util.List getMoneyMarketFundsByCompany(java.lang.String companyCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The company code String is the only element.
                args = new java.lang.Object[] {companyCode};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 59, deployedSupport, args);
            returnValue = target.getMoneyMarketFundsByCompany(companyCode);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 59, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Under index 60, forwards asOfDate and then fundId, in that order. This differs from methods
     * such as getListOfSVFCompetingFunds that take only a fund id.
     */
    public java.util.List getPBACompetingFunds(java.util.Date asOfDate, java.lang.String fundId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Date comes first, matching the parameter order.
                args = new java.lang.Object[] {asOfDate, fundId};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 60, deployedSupport, args);
            returnValue = target.getPBACompetingFunds(asOfDate, fundId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 60, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards two ints, tpaFirmId and contractId, under index 61 and returns the bean's List.
     */
    public java.util.List getProducerCodes(int tpaFirmId, int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both ints are boxed in parameter order. For example, 15 and 300 become Integer
                // 15 and Integer 300.
                args = new java.lang.Object[] {new Integer(tpaFirmId), new Integer(contractId)};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 61, deployedSupport, args);
            returnValue = target.getProducerCodes(tpaFirmId, contractId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 61, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards an as-of Date under index 62 and returns a List. getCompetingFunds, with the same
     * parameter, returns a Map.
     */
    public java.util.List getSVFCompetingFunds(java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single Date element.
                args = new java.lang.Object[] {asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 62, deployedSupport, args);
            returnValue = target.getSVFCompetingFunds(asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 62, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 63 that returns the bean's List.
     */
    public java.util.List getSVGIFDefaultFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array on request.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 63, deployedSupport, args);
            returnValue = target.getSVGIFDefaultFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 63, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 64 that returns the bean's List from getSVGIFFunds.
     */
    public java.util.List getSVGIFFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A zero-length array, because there are no parameters.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 64, deployedSupport, args);
            returnValue = target.getSVGIFFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 64, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Under index 65, forwards asOfDate, fundId and providerCode and returns the bean's List.
     */
    public java.util.List getServiceProviderCoveredFunds(java.util.Date asOfDate, java.lang.String fundId, java.lang.String providerCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three references in declaration order, with no boxing.
                args = new java.lang.Object[] {asOfDate, fundId, providerCode};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 65, deployedSupport, args);
            returnValue = target.getServiceProviderCoveredFunds(asOfDate, fundId, providerCode);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 65, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards a company code under index 66 and returns a List, in the same shape as
     * getMoneyMarketFundsByCompany.
     */
    public java.util.List getStableFundsByCompany(java.lang.String companyCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.List returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The company code is the only element.
                args = new java.lang.Object[] {companyCode};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 66, deployedSupport, args);
            returnValue = target.getStableFundsByCompany(companyCode);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 66, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Date-and-DAO forwarding under index 67 that returns a raw Map from the bean.
     */
    public java.util.Map getAllCurrentAsOfDatesMapForHistoricalIreports(java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The date and the DAO are stored in that order.
                args = new java.lang.Object[] {asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 67, deployedSupport, args);
            returnValue = target.getAllCurrentAsOfDatesMapForHistoricalIreports(asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 67, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 68 that returns the bean's Map.
     */
    public java.util.Map getAllFundsRemotely() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array when the container asks.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 68, deployedSupport, args);
            returnValue = target.getAllFundsRemotely();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 68, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards an as-of Date under index 69 and returns a Map. getMarketIndexFootnoteForFund, by
     * contrast, takes a fund id and returns a List.
     */
    public java.util.Map getAllMarketIndexFootnote(java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Date is the only element.
                args = new java.lang.Object[] {asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 69, deployedSupport, args);
            returnValue = target.getAllMarketIndexFootnote(asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 69, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Takes contractId as an Integer object, so null can pass through. It is forwarded with a
     * company code under index 70 and returns a Map.
     */
    public java.util.Map getAssetAllocationFundsAndSuites(java.lang.Integer contractId, java.lang.String companyCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Integer goes in unboxed, as is, followed by the company code.
                args = new java.lang.Object[] {contractId, companyCode};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 70, deployedSupport, args);
            returnValue = target.getAssetAllocationFundsAndSuites(contractId, companyCode);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 70, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards an int contract id under index 71 and returns the bean's Map.
     */
    public java.util.Map getAssetAllocationOptions(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // contractId is boxed. For example, 5005 becomes Integer 5005.
                args = new java.lang.Object[] {new Integer(contractId)};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 71, deployedSupport, args);
            returnValue = target.getAssetAllocationOptions(contractId);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 71, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards an as-of Date under index 72 and returns a Map.
     */
    public java.util.Map getCompetingFunds(java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single Date element.
                args = new java.lang.Object[] {asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 72, deployedSupport, args);
            returnValue = target.getCompetingFunds(asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 72, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards an as-of Date under index 73 and returns the bean's Map.
     */
    public java.util.Map getDatesComparisonForHistoricalIreport(java.util.Date asOfDate) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One element, the Date, stored by reference.
                args = new java.lang.Object[] {asOfDate};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 73, deployedSupport, args);
            returnValue = target.getDatesComparisonForHistoricalIreport(asOfDate);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 73, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Like getUnderlyingFunds, it declares only RemoteException, so it has no SystemException
     * handler. Any failure from preInvoke or the bean other than a RemoteException leaves wrapped
     * in a RemoteException. Uses index 74.
     */
    public java.util.Map getFundFootnoteSymbols(java.lang.String fundId) throws java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A single-element array holding fundId.
                args = new java.lang.Object[] {fundId};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 74, deployedSupport, args);
            returnValue = target.getFundFootnoteSymbols(fundId);
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // Because SystemException is not declared here, this handler covers every failure that
            // is not a RemoteException.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 74, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards a String array of fund ids under index 75 and returns the bean's Map.
     */
    public java.util.Map getFundMapById(java.lang.String[] fundIds) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The whole array is one element of args. For example, five ids still give args a
                // length of 1.
                args = new java.lang.Object[] {fundIds};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 75, deployedSupport, args);
            returnValue = target.getFundMapById(fundIds);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 75, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Under index 76, forwards a LinkedHashMap of rate types, an as-of Date and a
     * HistoricalIreportDAO, and returns a Map.
     */
    public java.util.Map getGARatesByRateTypes(java.util.LinkedHashMap rateTypes, java.util.Date asOfDate, com.teldelor.pension.service.fund.dao.HistoricalIreportDAO dao) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The LinkedHashMap goes in by reference, so the bean receives the caller's map
                // with its insertion order.
                args = new java.lang.Object[] {rateTypes, asOfDate, dao};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 76, deployedSupport, args);
            returnValue = target.getGARatesByRateTypes(rateTypes, asOfDate, dao);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 76, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards a raw List of contract ids under index 77 and returns the bean's Map.
     */
    public java.util.Map getIpiBobCsvData(java.util.List contractIds) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The List is one element, whatever its size.
                args = new java.lang.Object[] {contractIds};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 77, deployedSupport, args);
            returnValue = target.getIpiBobCsvData(contractIds);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 77, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 78 that returns a Map. getMoneyMarketFundsByCompany, by
     * contrast, takes a company code and returns a List.
     */
    public java.util.Map getMoneyMarketFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array on request.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 78, deployedSupport, args);
            returnValue = target.getMoneyMarketFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 78, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * Forwards a raw Set of fund ids under index 79 and returns the bean's Map.
     */
    public java.util.Map getMorningstarPerformanceAndFundRating(java.util.Set fundIds) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The Set is stored by reference as the only element.
                args = new java.lang.Object[] {fundIds};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 79, deployedSupport, args);
            returnValue = target.getMorningstarPerformanceAndFundRating(fundIds);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 79, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 80 that returns a Map from the bean instance. This differs
     * from getMLRestrictedFunds, which calls a static method and returns a List.
     */
    public java.util.Map getRestrictedFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // An empty array when the container needs arguments.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 80, deployedSupport, args);
            returnValue = target.getRestrictedFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 80, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * A parameterless call under index 81 that returns the bean's Map.
     */
    public java.util.Map getStableValueFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        java.util.Map returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A zero-length array, because there are no parameters.
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 81, deployedSupport, args);
            returnValue = target.getStableValueFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 81, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return returnValue;
    }

    /**
     * The first of the void initializeAndCache methods, under index 82. There is no returnValue
     * local, so a call that completes simply returns, while failures follow the same handlers as
     * the value-returning methods.
     */
    public void initializeAndCacheAllAssetClasses() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 82, deployedSupport, args);
            // The result of this call is whatever the bean does internally; nothing is returned
            // through the wrapper.
            target.initializeAndCacheAllAssetClasses();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 82, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * A void call under index 83 that forwards to initializeAndCacheAllBenchmarkMetrics.
     */
    public void initializeAndCacheAllBenchmarkMetrics() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 83, deployedSupport, args);
            target.initializeAndCacheAllBenchmarkMetrics();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 83, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * A void call under index 84 that forwards to initializeAndCacheAllFundFootnotes.
     */
    public void initializeAndCacheAllFundFootnotes() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 84, deployedSupport, args);
            target.initializeAndCacheAllFundFootnotes();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 84, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * A void call under index 85 that forwards to initializeAndCacheAllFundMetrics.
     */
    public void initializeAndCacheAllFundMetrics() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 85, deployedSupport, args);
            target.initializeAndCacheAllFundMetrics();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 85, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * A void call under index 86 that forwards to initializeAndCacheAllFunds.
     */
    public void initializeAndCacheAllFunds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 86, deployedSupport, args);
            target.initializeAndCacheAllFunds();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 86, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * A void call under index 87 that forwards to initializeAndCacheAllInvestmentGroups.
     */
    public void initializeAndCacheAllInvestmentGroups() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 87, deployedSupport, args);
            target.initializeAndCacheAllInvestmentGroups();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 87, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * A void call under index 88 that forwards to initializeAndCacheAllProducts.
     */
    public void initializeAndCacheAllProducts() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 88, deployedSupport, args);
            target.initializeAndCacheAllProducts();
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 88, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * A void call under index 89 that passes processName and status to the bean.
     */
    public void insertProcessProgessStatusForIccAnnualNotice(java.lang.String processName, java.lang.String status) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {processName, status};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 89, deployedSupport, args);
            target.insertProcessProgessStatusForIccAnnualNotice(processName, status);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 89, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * The four-argument update overload, under index 90, which adds lastProcessedItem. The
     * three-argument overload below uses index 91.
     */
    public void updateProcessProgessStatusForIccAnnualNotice(int processId, int lastProcessedItem, java.lang.String status, java.lang.String processName) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {new Integer(processId), new Integer(lastProcessedItem), status, processName};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 90, deployedSupport, args);
            target.updateProcessProgessStatusForIccAnnualNotice(processId, lastProcessedItem, status, processName);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                container.postInvoke(this, 90, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * The three-argument update overload, under index 91, without lastProcessedItem. It calls the
     * bean's matching three-argument method.
     */
    public void updateProcessProgessStatusForIccAnnualNotice(int processId, java.lang.String status, java.lang.String processName) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[] {new Integer(processId), status, processName};
            }
            FundServiceBean target = (FundServiceBean)container.preInvoke(this, 91, deployedSupport, args);
            target.updateProcessProgessStatusForIccAnnualNotice(processId, status, processName);
        }
        catch (SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
            try {
                // Index 91 is the last index in this class, and it pairs with this overload's
                // preInvoke.
                container.postInvoke(this, 91, deployedSupport);
            }
            finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
