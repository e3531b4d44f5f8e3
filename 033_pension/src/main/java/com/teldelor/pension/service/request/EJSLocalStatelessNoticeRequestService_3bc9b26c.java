/*
 * Passes each NoticeRequestService call through the EJB container on its way to a
 * NoticeRequestServiceBean instance, and back again. Every method follows one protocol. It borrows
 * an EJSDeployedSupport from the container and boxes the arguments into an array if JACC asks for
 * them. It calls preInvoke with a fixed method index to get the bean, delegates to it, then calls
 * postInvoke with the same index and hands the support object back. SystemException is recorded as
 * a checked exception and rethrown, while RemoteException and any other Throwable are recorded as
 * unchecked local exceptions. The indices run from 0 to 23 in declaration order, and each must
 * stay paired with the same business method in both container calls.
 */
package com.teldelor.pension.service.request;

/**
 * Local view of NoticeRequestService that forwards each call to NoticeRequestServiceBean. The
 * `container` field used throughout is not declared here, so it comes from EJSLocalWrapper. The
 * class holds no state of its own: all data for a call lives in locals and in the borrowed
 * EJSDeployedSupport.
 */
public class EJSLocalStatelessNoticeRequestService_3bc9b26c
    extends com.ibm.ejs.container.EJSLocalWrapper
    implements com.teldelor.pension.service.request.NoticeRequestService {

    /**
     * Empty no-argument constructor. It declares RemoteException, but nothing in its body can
     * throw. The container reference is inherited rather than passed in here.
     */
    public EJSLocalStatelessNoticeRequestService_3bc9b26c() throws java.rmi.RemoteException {}

    /**
     * Container-mediated call with method index 0 that forwards a contract id and returns the
     * bean's boolean answer. It is the reference shape for the methods below, which differ only in
     * index, arguments and result type.
     */
    public boolean isNoticeAvailable24Months(java.lang.Integer contractId) throws com.teldelor.pension.exception.SystemException {
        // The support object carries the state of this one invocation from preInvoke through to
        // postInvoke. That is why it is fetched before the try block and only handed back in the
        // innermost finally.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        // Stays null when the container does not ask for arguments, and null is then what
        // preInvoke receives.
        Object[] _jacc_parms = null;
        // Starts as false so the method still has a value to return if an unchecked failure is
        // recorded and control falls through to the return statement.
        boolean _EJS_result_ = false;
        try
        {
            // The argument array is built only on demand, so calls without a JACC requirement skip
            // the allocation. Its elements follow the parameter order of the interface method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = contractId;
            }
            // Index 0 ties this call to one entry in the container's method table. The cast works
            // because preInvoke hands back the bean instance for this call. If preInvoke itself
            // throws, the catch blocks below record the failure and postInvoke still runs.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 0, deployedSupport,_jacc_parms);
            _EJS_result_ = _EJS_ejb.isNoticeAvailable24Months(contractId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException is the only checked type in the throws clause. It is marked as a
            // checked exception on the support object and rethrown unchanged so the caller
            // receives it, and the finally block still runs postInvoke before the exception leaves
            // the method.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is caught separately from Throwable but handled the same way: it is
            // stored as an unchecked local exception and this block does not rethrow it.
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Catches anything else thrown by preInvoke or the bean, including runtime exceptions
            // and errors, and records it on the same deployedSupport that postInvoke receives.
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke sits in its own try for two reasons: a RemoteException from it is
            // recorded instead of escaping, and the nested finally can still release the support
            // object.
            try
            {
                // Runs on every exit from the try, normal or exceptional, with the same index 0
                // that preInvoke used. A different index here would pair this completion with
                // another method's entry.
                container.postInvoke(this, 0, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException raised by postInvoke is stored on the support object exactly
                // like one raised by the bean call.
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // The innermost finally returns the support object to the container even when
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // Reached only when nothing is rethrown. After a recorded unchecked failure it returns
        // whatever _EJS_result_ holds, which is false if the bean call never completed.
        return _EJS_result_;
    }

    /**
     * Index 1 version of the protocol: one Integer contract id goes in and a NoticeRequest comes
     * out, with the bean method name used exactly as the interface declares it.
     */
    public com.teldelor.pension.service.request.valueobject.NoticeRequest checkPendingCoversionNoticeStatus(java.lang.Integer contractId) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        // Object results start as null, so a caller that gets past a recorded unchecked failure
        // sees null rather than a partly built NoticeRequest.
        com.teldelor.pension.service.request.valueobject.NoticeRequest _EJS_result_ = null;
        try
        {
            // Same on-demand pattern with one element. The contractId reference is stored as is,
            // so the slot is null if the caller passed null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = contractId;
            }
            // Index 1 here must match the postInvoke call further down; both refer to the second
            // method in the table.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 1, deployedSupport,_jacc_parms);
            _EJS_result_ = _EJS_ejb.checkPendingCoversionNoticeStatus(contractId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            // Rethrowing inside the catch skips the return statement, but the finally block still
            // completes the container bracket first.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Completion for index 1, reached whether the bean returned a NoticeRequest, threw
                // SystemException or failed in another way.
                container.postInvoke(this, 1, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Handing the support object back here means no path out of this method keeps it,
                // including an Error thrown from postInvoke.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 2 call with three parameters, a NoticeRequest and two primitive flags, returning the
     * NoticeRequest the bean builds.
     */
    public com.teldelor.pension.service.request.valueobject.NoticeRequest generateNoticeForPreviewPage(com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest, boolean firstFlag, boolean secondFlag) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        com.teldelor.pension.service.request.valueobject.NoticeRequest _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: the request object first, then the first flag,
                // then the second flag.
                _jacc_parms = new Object[3];
                _jacc_parms[0] = noticeRequest;
                // The array holds Objects, so each boolean is boxed into a new Boolean. For
                // example, firstFlag true and secondFlag false put Boolean true in slot 1 and
                // Boolean false in slot 2.
                _jacc_parms[1] = new Boolean(firstFlag);
                _jacc_parms[2] = new Boolean(secondFlag);
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 2, deployedSupport,_jacc_parms);
            // The bean receives the original primitives, not the boxed copies; the array is used
            // only for the container call.
            _EJS_result_ = _EJS_ejb.generateNoticeForPreviewPage(noticeRequest,firstFlag,secondFlag);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // A failure recorded here leaves _EJS_result_ at null, because the assignment on the
            // line above never completed.
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // The same index 2 closes the bracket opened by preInvoke for this three-argument
                // method.
                container.postInvoke(this, 2, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 3 call that passes one NoticeRequest to the bean and returns the NoticeRequest the
     * bean produces.
     */
    public com.teldelor.pension.service.request.valueobject.NoticeRequest getConversionNoticeDetailsAlreadyExist(com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        com.teldelor.pension.service.request.valueobject.NoticeRequest _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The request object itself goes into the array, not a copy, so the container and
                // the bean see the same instance.
                _jacc_parms[0] = noticeRequest;
            }
            // Index 3 selects the fourth entry in the container's method table.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 3, deployedSupport,_jacc_parms);
            _EJS_result_ = _EJS_ejb.getConversionNoticeDetailsAlreadyExist(noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Closing call for index 3, made before the support object is released in the
                // nested finally.
                container.postInvoke(this, 3, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 4 call that looks up by an Integer order number and returns the bean's NoticeRequest.
     */
    public com.teldelor.pension.service.request.valueobject.NoticeRequest getNoticeByOrderNo(java.lang.Integer orderNo) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        com.teldelor.pension.service.request.valueobject.NoticeRequest _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The order number is already boxed, so it goes into the array without conversion.
                _jacc_parms[0] = orderNo;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 4, deployedSupport,_jacc_parms);
            _EJS_result_ = _EJS_ejb.getNoticeByOrderNo(orderNo);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 4 completion; it matches the preInvoke call that produced the bean used
                // for the order-number lookup.
                container.postInvoke(this, 4, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 5 call that returns a Boolean object rather than a primitive boolean.
     */
    public java.lang.Boolean checkOrderAlreadyExist(com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        // Because the result type is the Boolean wrapper, its initial value is null, not false. A
        // caller that unboxes the result after a recorded failure would get a
        // NullPointerException.
        java.lang.Boolean _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = noticeRequest;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 5, deployedSupport,_jacc_parms);
            // The bean's Boolean is passed through unchanged, so a null from the bean reaches the
            // caller as null.
            _EJS_result_ = _EJS_ejb.checkOrderAlreadyExist(noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 5 completion, run on both the normal and the exceptional paths of the
                // Boolean-returning call.
                container.postInvoke(this, 5, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 6 call with two arguments, a contract id and a Date, returning a String from the bean.
     */
    public java.lang.String getNoticeStatusForChangeTrigger(java.lang.Integer contractId, java.util.Date date) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        java.lang.String _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots, contract id first and date second, matching the parameter order.
                _jacc_parms = new Object[2];
                _jacc_parms[0] = contractId;
                // The Date reference is shared with the caller, not cloned, so the array holds the
                // same object the bean receives.
                _jacc_parms[1] = date;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 6, deployedSupport,_jacc_parms);
            _EJS_result_ = _EJS_ejb.getNoticeStatusForChangeTrigger(contractId,date);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 6 completion for the two-argument String call.
                container.postInvoke(this, 6, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 7 call that passes report criteria and returns a raw List. The wrapper neither
     * inspects nor copies the list.
     */
    public java.util.List getActiveMailNotice(com.teldelor.pension.service.report.valueobject.ReportCriteria criteria) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        java.util.List _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = criteria;
            }
            // Index 7 is the eighth entry; the criteria object is forwarded unchanged after the
            // container call.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 7, deployedSupport,_jacc_parms);
            _EJS_result_ = _EJS_ejb.getActiveMailNotice(criteria);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 7 completion, made whether the bean returned a list or threw.
                container.postInvoke(this, 7, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 8 call keyed by participant id that returns the bean's List as is.
     */
    public java.util.List getAvailableNoticeForParticipant(java.lang.Integer participantId) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        java.util.List _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = participantId;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 8, deployedSupport,_jacc_parms);
            // The participant id is passed through without any null check; handling a null id is
            // left to the bean.
            _EJS_result_ = _EJS_ejb.getAvailableNoticeForParticipant(participantId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 8 completion; it pairs with the preInvoke call for the participant lookup.
                container.postInvoke(this, 8, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 9 call with the same signature shape as index 7: ReportCriteria in, raw List out,
     * under its own index.
     */
    public java.util.List getCompletedMailNotice(com.teldelor.pension.service.report.valueobject.ReportCriteria criteria) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        java.util.List _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = criteria;
            }
            // Index 9 keeps this method's container entry separate from index 7, even though the
            // two have identical parameter types.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 9, deployedSupport,_jacc_parms);
            _EJS_result_ = _EJS_ejb.getCompletedMailNotice(criteria);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 9 completion; using 7 here by mistake would close the bracket against the
                // other criteria method.
                container.postInvoke(this, 9, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 10 call that takes a NoticeType enum value and returns the bean's raw Map.
     */
    public java.util.Map getNoticeTriggerDetails(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType noticeType) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        java.util.Map _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The enum constant is already an object, so it needs no boxing before going into
                // the array.
                _jacc_parms[0] = noticeType;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 10, deployedSupport,_jacc_parms);
            _EJS_result_ = _EJS_ejb.getNoticeTriggerDetails(noticeType);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 10 completion for the Map-returning lookup.
                container.postInvoke(this, 10, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 11 call that returns a raw Set for a contract id.
     */
    public java.util.Set getDisplayNoticeList(java.lang.Integer contractId) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        java.util.Set _EJS_result_ = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = contractId;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 11, deployedSupport,_jacc_parms);
            // The Set comes straight from the bean; if the bean returns null, so does this method.
            _EJS_result_ = _EJS_ejb.getDisplayNoticeList(contractId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 11 completion, made before the support object goes back to the container.
                container.postInvoke(this, 11, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return _EJS_result_;
    }

    /**
     * Index 12 call with no return value. There is no result variable, and the method simply ends
     * after the finally block.
     */
    public void checkAndUpdateNoticeStatus(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType noticeType, com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                // Two slots in declared order: notice type in slot 0, request in slot 1.
                _jacc_parms[0] = noticeType;
                _jacc_parms[1] = noticeRequest;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 12, deployedSupport,_jacc_parms);
            _EJS_ejb.checkAndUpdateNoticeStatus(noticeType,noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // With a void result, nothing in the return value signals a failure recorded here; it
            // is visible only through the support object.
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 12 completion for the two-argument void call.
                container.postInvoke(this, 12, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 13 void call that hands a single NoticeRequest to the bean.
     */
    public void insertNoticeRequestDetails(com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = noticeRequest;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 13, deployedSupport,_jacc_parms);
            // The bean works on the caller's NoticeRequest instance directly, so any fields it
            // sets are visible to the caller afterwards.
            _EJS_ejb.insertNoticeRequestDetails(noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 13 completion, which also runs after a rethrown SystemException.
                container.postInvoke(this, 13, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 14 call that takes no parameters and returns nothing.
     */
    public void merrillResponseStatusUpdationProcess() throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // When arguments are requested, a zero-length array is passed rather than null, so
                // preInvoke gets a non-null array whenever the check was true.
                _jacc_parms = new Object[0];
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 14, deployedSupport,_jacc_parms);
            // No arguments are forwarded; whatever this call does depends entirely on the bean and
            // its resources.
            _EJS_ejb.merrillResponseStatusUpdationProcess();
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 14 completion for the parameterless call.
                container.postInvoke(this, 14, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 15, another parameterless void call with the same zero-length array handling.
     */
    public void noticeLookUpInitilization() throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // Index 15 comes right after 14, keeping the two parameterless methods at adjacent
            // table entries.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 15, deployedSupport,_jacc_parms);
            _EJS_ejb.noticeLookUpInitilization();
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 15 completion; the support object is then released by the finally that
                // follows.
                container.postInvoke(this, 15, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 16 void call that takes a notice type and a request and passes both to the bean in the
     * same order.
     */
    public void preValidationForNoticeDocumentGeneration(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType noticeType, com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = noticeType;
                _jacc_parms[1] = noticeRequest;
            }
            // Index 16 brackets the bean call together with the postInvoke further down.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 16, deployedSupport,_jacc_parms);
            _EJS_ejb.preValidationForNoticeDocumentGeneration(noticeType,noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 16 completion, run even when the bean reports a SystemException.
                container.postInvoke(this, 16, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 17 void call with the notice type and request parameter pair, delegated in declared
     * order.
     */
    public void triggerAdvanceNotification(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType noticeType, com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = noticeType;
                _jacc_parms[1] = noticeRequest;
            }
            // Index 17 selects this method's table entry; the type-and-request methods that follow
            // use 18 to 20.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 17, deployedSupport,_jacc_parms);
            _EJS_ejb.triggerAdvanceNotification(noticeType,noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 17 completion for this type-and-request call.
                container.postInvoke(this, 17, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 18 void call, once more taking a notice type and a request, each passed through
     * untouched.
     */
    public void triggerForPreviewStatus(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType noticeType, com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = noticeType;
                _jacc_parms[1] = noticeRequest;
            }
            // Index 18 must match postInvoke below; the five type-and-request methods differ only
            // in index and bean method.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 18, deployedSupport,_jacc_parms);
            _EJS_ejb.triggerForPreviewStatus(noticeType,noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 18 completion.
                container.postInvoke(this, 18, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 19 void call for a notice type and request pair.
     */
    public void triggerNewNoticeForCurrentCycle(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType noticeType, com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = noticeType;
                _jacc_parms[1] = noticeRequest;
            }
            // Index 19 is the fourth of five consecutive two-argument indices, 16 through 20.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 19, deployedSupport,_jacc_parms);
            _EJS_ejb.triggerNewNoticeForCurrentCycle(noticeType,noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 19 completion, paired with the preInvoke above.
                container.postInvoke(this, 19, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 20 void call, the last of the notice-type and request methods.
     */
    public void triggerNewNoticeForNextCycle(com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType noticeType, com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = noticeType;
                _jacc_parms[1] = noticeRequest;
            }
            // Index 20 closes the run of type-and-request methods that began at 16.
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 20, deployedSupport,_jacc_parms);
            _EJS_ejb.triggerNewNoticeForNextCycle(noticeType,noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 20 completion before the support object is returned.
                container.postInvoke(this, 20, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 21 void call with six parameters, the widest argument list in this wrapper: an int,
     * four Strings and a long.
     */
    public void updateAdvanceNotificationStatus(int intParam, java.lang.String stringParam1, java.lang.String stringParam2, java.lang.String stringParam3, java.lang.String stringParam4, long longParam) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[6];
                // The int is boxed into a new Integer; for example, intParam 5 becomes Integer 5
                // in slot 0.
                _jacc_parms[0] = new Integer(intParam);
                _jacc_parms[1] = stringParam1;
                _jacc_parms[2] = stringParam2;
                _jacc_parms[3] = stringParam3;
                _jacc_parms[4] = stringParam4;
                // The long goes into the last slot as a new Long; the four strings fill slots 1 to
                // 4 in parameter order.
                _jacc_parms[5] = new Long(longParam);
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 21, deployedSupport,_jacc_parms);
            // The bean receives the primitive int and long, not the boxed values built for the
            // container.
            _EJS_ejb.updateAdvanceNotificationStatus(intParam,stringParam1,stringParam2,stringParam3,stringParam4,longParam);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 21 completion for the six-argument call.
                container.postInvoke(this, 21, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 22 void call that passes one NoticeRequest to the bean.
     */
    public void updateNoticeStatus(com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = noticeRequest;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 22, deployedSupport,_jacc_parms);
            // The bean receives the caller's instance, so changes it makes to the request are
            // shared with the caller.
            _EJS_ejb.updateNoticeStatus(noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 22 completion.
                container.postInvoke(this, 22, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 23, the highest index and the last method: a single NoticeRequest goes to the bean,
     * with a name that differs from index 22 only by its suffix.
     */
    public void updateNoticeStatusForPs(com.teldelor.pension.service.request.valueobject.NoticeRequest noticeRequest) throws com.teldelor.pension.exception.SystemException {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = 
            container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = noticeRequest;
            }
            NoticeRequestServiceBean _EJS_ejb = (NoticeRequestServiceBean) container.preInvoke(this, 23, deployedSupport,_jacc_parms);
            // This call goes to the bean's updateNoticeStatusForPs, not to updateNoticeStatus. The
            // distinct index 23 keeps the two separate in the container.
            _EJS_ejb.updateNoticeStatusForPs(noticeRequest);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            deployedSupport.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 23 completion, closing the bracket for the last entry in the method table.
                container.postInvoke(this, 23, deployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                deployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
