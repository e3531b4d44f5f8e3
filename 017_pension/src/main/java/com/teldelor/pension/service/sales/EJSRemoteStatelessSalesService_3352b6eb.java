/*
 * Routes every SalesServiceRemote call through the EJB container to a SalesServiceBean instance
 * and back. Each of the 41 public methods runs the same steps. It borrows an EJSDeployedSupport
 * from the container and packs its arguments into an Object array only if
 * doesJaccNeedsEJBArguments says so. It then calls preInvoke with a fixed method index to get the
 * bean, calls the bean method of the same name, calls postInvoke with the same index, and returns
 * the support object with putEJSDeployedSupport. Indices run from 0 to 40 in declaration order,
 * one per method, and each preInvoke/postInvoke pair uses the same number. Throwables other than
 * RemoteException are recorded on the support object and rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.sales;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Declares no fields of its own, so the only state a call touches is the inherited container
 * reference and the per-call EJSDeployedSupport. Because the class implements SalesServiceRemote,
 * adding a method to that interface means adding a wrapper here with its own index.
 */
public class EJSRemoteStatelessSalesService_3352b6eb extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.service.sales.SalesServiceRemote {
    /**
     * Only runs the EJSWrapper constructor and may throw RemoteException as declared. Nothing in
     * this class sets the container reference that every method below dereferences.
     */
    public EJSRemoteStatelessSalesService_3352b6eb() throws java.rmi.RemoteException {
        super();
    }

//autoGen EJBMethod ++++++++++++++++++++++++++++++++++++++++++++++++++
    public boolean checkDummyRvpDetailsForIVTransction(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        // Borrows a per-call support object, s, which goes to preInvoke and postInvoke and is
        // handed back in the inner finally. The try starts right after the plain assignments
        // below, so every exit path after this line reaches that hand-back.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Java needs a definite value before the return. false stays in place on any path where
        // the bean call does not complete, for example when a RemoteException is caught below and
        // postInvoke then returns normally.
        boolean result = false;
        Throwable ex = null;
        // Stays null unless the container asks for arguments, so the usual path allocates no array
        // and preInvoke receives null.
        Object[] args = null;
        try {
            // The array is built only when doesJaccNeedsEJBArguments returns true for this
            // wrapper. Otherwise preInvoke gets null instead of the call's values.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The length equals the parameter count and positions follow parameter order, a0
                // at 0 and a1 at 1. The bean itself is still called with a0 and a1 directly, not
                // from this array.
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            // Index 0 names this method to the container, and preInvoke returns the instance to
            // call. If the cast to SalesServiceBean failed, the ClassCastException would land in
            // the Throwable catch and reach the caller as a RemoteException.
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 0, s, args);
            // The bean's boolean becomes the result. Any exception from the bean skips this
            // assignment, so result keeps its initial false.
            result = ejb.checkDummyRvpDetailsForIVTransction(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            // A RemoteException from preInvoke or the bean is stored on s with
            // setUncheckedException and is not rethrown by this block. Control moves to the
            // finally clause, and postInvoke receives s with that exception recorded.
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            // Every other Throwable, RuntimeException and Error types included, is recorded on s
            // in the same way before it is converted below.
            ex = ex_;
            s.setUncheckedException(ex);
            // Wrapping keeps the method within its declared throws RemoteException, with the
            // original kept as the cause. For example, a NullPointerException inside the bean
            // reaches the caller as a RemoteException whose getCause() returns that
            // NullPointerException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws. In that
            // case the postInvoke exception leaves the method and, by Java's finally rules,
            // replaces any RemoteException already thrown from the catch above.
            try{
                // postInvoke must get the same index, 0, that preInvoke got. Editing only one of
                // the two numbers would give the container different indices for the start and end
                // of one call.
                container.postInvoke(this, 0, s);
            } finally {
                // Returns s to the container. Nothing after this point reads s.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when the Throwable catch did not run and postInvoke returned normally.
        return result;
    }

    public boolean isInactiveOrNoSalesRepExist(java.lang.Integer a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        // Same bracket as above, using index 1. a0 is a boxed Integer, so it goes into the array
        // as is; no unboxing happens here, so a null a0 reaches the bean unchanged.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        boolean result = false;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            // preInvoke and postInvoke both use 1 for this method. The cast and the call follow
            // the pattern of the first method.
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 1, s, args);
            // The bean's answer is returned as given. false can also come back on the path where a
            // RemoteException was recorded and postInvoke returned normally.
            result = ejb.isInactiveOrNoSalesRepExist(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public boolean isSrsApolloBatchInProgress(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        // A single String parameter gives an optional array of length 1. Index 2 marks this call
        // in both preInvoke and postInvoke.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        boolean result = false;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 2, s, args);
            // Nothing is cached here, so each call to isSrsApolloBatchInProgress goes through the
            // full container bracket and asks the bean again.
            result = ejb.isSrsApolloBatchInProgress(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO getGroupFieldOfficeDetails(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // An object result starts at null, not false. A null return therefore means the bean
        // returned null or the call ended on the recorded-RemoteException path without a rethrow.
        com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            // Index 3 ties this bracket to getGroupFieldOfficeDetails.
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 3, s, args);
            // The GroupFieldOfficeVO reference the bean returns is returned from this method
            // unchanged; no conversion or copy is made in between.
            result = ejb.getGroupFieldOfficeDetails(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public com.teldelor.pension.service.sales.valueobject.PlanVO getPlanDetails(java.lang.String a0, java.lang.String a1, java.lang.String a2)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // The PlanVO result follows the same null-until-assigned rule as the other
        // object-returning wrappers.
        com.teldelor.pension.service.sales.valueobject.PlanVO result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three String parameters give three slots, with a0, a1 and a2 in order. preInvoke
                // at index 4 can read them before the bean runs.
                args = new Object[3];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
                args[2] = (Object) a2;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 4, s, args);
            // The bean receives the three Strings directly, in the same order as in the array
            // above.
            result = ejb.getPlanDetails(a0, a1, a2);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public com.teldelor.pension.service.sales.valueobject.SalesRepVO getEmployeeDetail(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        // Matches getSalesRepDetails below down to the SalesRepVO return and single String
        // argument. Only the index, 5 here and 6 there, and the bean method called tell the two
        // calls apart.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.sales.valueobject.SalesRepVO result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            // Index 5 is paired with the postInvoke further down this method. Any exception
            // between the two lands in the catches that follow.
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 5, s, args);
            result = ejb.getEmployeeDetail(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public com.teldelor.pension.service.sales.valueobject.SalesRepVO getSalesRepDetails(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        // Index 6 is what separates this call from getEmployeeDetail, whose wrapper otherwise
        // matches this one line for line.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.sales.valueobject.SalesRepVO result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 6, s, args);
            // The SalesRepVO from the bean replaces the initial null only if the call completes.
            result = ejb.getSalesRepDetails(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public com.teldelor.pension.service.sales.valueobject.TransactionVO getTransactionDetails(java.lang.String a0, java.lang.Integer a1, java.lang.String a2)
        throws java.rmi.RemoteException
    {
        // The mixed arguments, String, Integer and String, all go into the Object array by
        // reference. The Integer is not unboxed, so a null a1 passes through to the bean here.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.sales.valueobject.TransactionVO result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
                args[2] = (Object) a2;
            }
            // Index 7 brackets getTransactionDetails. The array, when built, has three slots
            // matching the three parameters.
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 7, s, args);
            result = ejb.getTransactionDetails(a0, a1, a2);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.lang.String getFeedRequestedEventStatus(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Starts as null. The bean's String replaces it only when the call at index 8 completes.
        java.lang.String result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 8, s, args);
            // The status String is returned exactly as the bean produced it, with no trimming or
            // checks in this wrapper.
            result = ejb.getFeedRequestedEventStatus(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.lang.StringBuffer findSalesRepDetails(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // The bean returns a StringBuffer, which is mutable. This wrapper passes back the same
        // reference and neither copies it nor turns it into a String.
        java.lang.StringBuffer result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            // Index 9 is used for both ends of this call.
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 9, s, args);
            result = ejb.findSalesRepDetails(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List checkForInactiveSalesRepCode(java.util.List a0)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // The List result is null until the bean call at index 10 returns.
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The incoming List fills one slot instead of being spread out, so args has length
                // 1 whatever the list size. An empty or null list is placed the same way.
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 10, s, args);
            // The bean receives the caller's List reference, and its own returned List becomes the
            // result.
            result = ejb.checkForInactiveSalesRepCode(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getBusinessInteligenceFeedData(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // Index 11 follows the two-String pattern. a0 and a1 go to args[0] and args[1], and the
        // bean's List comes back unchanged.
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 11, s, args);
            // Nothing here checks the two Strings, so empty or null values reach the bean as
            // given.
            result = ejb.getBusinessInteligenceFeedData(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getExistingValidPlans(java.lang.String[] a0)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // The result stays null if the bean call at index 12 does not complete.
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // args[0] holds the String[] itself, so args has length 1 even when the caller
                // passes ten values. The container and the bean see the same array object.
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 12, s, args);
            result = ejb.getExistingValidPlans(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getGFOList(boolean a0)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // The List result for index 13 starts at null, like the other collection-returning
        // wrappers.
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // A primitive boolean has to be boxed to go into an Object array. getGFOList(true)
                // puts a Boolean equal to true at args[0], while the bean call below still
                // receives the primitive a0.
                args[0] = (Object) new Boolean(a0);
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 13, s, args);
            // The primitive a0 goes straight to the bean. The boxed copy exists only for
            // preInvoke.
            result = ejb.getGFOList(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getMonthlyFieldCompFeedsData(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        // The two-String pattern again, at index 14. Nothing here reads or checks the values
        // before the bean gets them.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 14, s, args);
            // The bean's List is returned as is. An exception from the bean leaves the result null
            // and goes to the catches below.
            result = ejb.getMonthlyFieldCompFeedsData(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getPlanAdvisorsByEffectiveDate(java.util.Date a0, java.lang.String a1, java.lang.String a2)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // The List result for index 15 begins at null.
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // The Date goes in by reference with no copy, at position 0 ahead of the two
                // Strings, matching parameter order.
                args[0] = (Object) a0;
                args[1] = (Object) a1;
                args[2] = (Object) a2;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 15, s, args);
            // The bean is called with the same Date object and Strings that went into the array.
            result = ejb.getPlanAdvisorsByEffectiveDate(a0, a1, a2);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 15, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getPlanProductionDepositHistory(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        // Index 16 brackets getPlanProductionDepositHistory with the usual two-slot array.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 16, s, args);
            // The bean's List becomes the result only if it returns normally.
            result = ejb.getPlanProductionDepositHistory(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 16, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getPlanSalesRepsByEffectiveDate(java.util.Date a0, java.lang.String a1, java.lang.String a2)
        throws java.rmi.RemoteException
    {
        // Has the same parameter list as getPlanAdvisorsByEffectiveDate, a Date and two Strings,
        // but uses index 17 instead of 15 and calls a different bean method.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
                args[2] = (Object) a2;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 17, s, args);
            // The Date, a1 and a2 reach the bean in the same order as in the array.
            result = ejb.getPlanSalesRepsByEffectiveDate(a0, a1, a2);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 17, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getSrsFinanceFeedData(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        // Index 18, with two Strings stored at 0 and 1 when the container asks for arguments.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 18, s, args);
            // The List from the bean is returned without filtering or copying.
            result = ejb.getSrsFinanceFeedData(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 18, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List getTpaCompensationFeedData(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        // Index 19, with a single String and a one-slot array.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 19, s, args);
            // As in the other one-argument List wrappers, the bean's List is the return value, and
            // null is left in place if the call fails.
            result = ejb.getTpaCompensationFeedData(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 19, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.List validateAdvisors(java.util.List a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4)
        throws java.rmi.RemoteException
    {
        // The List result for index 20 starts at null.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.List result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The largest array in the class has five slots: the List a0 at 0 and the four
                // Strings a1 to a4 at 1 to 4. A missing or shifted slot would give preInvoke
                // values that no longer match the parameters.
                args = new Object[5];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
                args[2] = (Object) a2;
                args[3] = (Object) a3;
                args[4] = (Object) a4;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 20, s, args);
            // The bean gets all five values directly, in declaration order.
            result = ejb.validateAdvisors(a0, a1, a2, a3, a4);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 20, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.Map getAutoSuggestPlanNames(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // A Map result follows the same rules as the List results above: it is null until the bean
        // returns, then it is the bean's own reference.
        java.util.Map result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            // Index 21 is paired with the postInvoke in this method's finally block.
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 21, s, args);
            result = ejb.getAutoSuggestPlanNames(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 21, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.Map getAutoSuggestSalesRepNames(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        // The Map result for index 22 starts at null.
        java.util.Map result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two String slots, a0 then a1, sent to preInvoke only when arguments are
                // requested.
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 22, s, args);
            result = ejb.getAutoSuggestSalesRepNames(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 22, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.Map getBusinessIntelligenceSummayData(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        // Index 23 repeats the two-String, Map-returning shape of the wrapper above, with a
        // different index and bean method.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.Map result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 23, s, args);
            // The Map is returned unchanged once the bean completes.
            result = ejb.getBusinessIntelligenceSummayData(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 23, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.Map getFieldCompensationSummayData(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        // Index 24, with the same parameter and return types as the two summary wrappers around
        // it.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.Map result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 24, s, args);
            // Any exception from the bean at this point is handled by the two catches below, with
            // the Map result left null.
            result = ejb.getFieldCompensationSummayData(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 24, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.Map getPlanStatus(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        // Index 25, with a single String argument and a Map result.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.Map result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 25, s, args);
            // The bean's Map is returned without changes from this wrapper.
            result = ejb.getPlanStatus(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 25, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public java.util.Map getTpaCompensationSummayData(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        // Index 26 is the last wrapper that returns a value. The remaining methods return void.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        java.util.Map result = null;
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 26, s, args);
            // The result is assigned only when the bean call returns normally.
            result = ejb.getTpaCompensationSummayData(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 26, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void addGroupFieldOfficeDetails(com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO a0)
        throws java.rmi.RemoteException
    {
        // Void methods have no result variable and no final return. Otherwise the bracket is
        // unchanged, and a normal call ends once the finally block completes.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 27, s, args);
            // The GroupFieldOfficeVO is passed to the bean by reference. The wrapper neither reads
            // it afterwards nor returns anything.
            ejb.addGroupFieldOfficeDetails(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 27, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void addSalesRepDetails(com.teldelor.pension.service.sales.valueobject.SalesRepVO a0, com.teldelor.pension.service.sales.valueobject.SalesRepVO a1, java.math.BigDecimal a2)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The two SalesRepVO values keep their order at slots 0 and 1, then the BigDecimal
                // goes at 2. Order matters because both VOs share one type, so the compiler would
                // not catch a swap.
                args = new Object[3];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
                args[2] = (Object) a2;
            }
            // Index 28 is distinct from the 39 used by updateSalesRepDetails, which takes the same
            // three parameter types.
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 28, s, args);
            // The bean receives a0, a1 and a2 in the same order as the array.
            ejb.addSalesRepDetails(a0, a1, a2);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 28, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void addTransactionDetails(com.teldelor.pension.service.sales.valueobject.TransactionVO a0, boolean a1, java.math.BigDecimal a2)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = (Object) a0;
                // Only the boolean needs boxing. new Boolean(a1) sits at position 1, between the
                // TransactionVO and the BigDecimal.
                args[1] = (Object) (new Boolean(a1));
                args[2] = (Object) a2;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 29, s, args);
            // The bean is still given the primitive a1; the boxed value is only for preInvoke.
            ejb.addTransactionDetails(a0, a1, a2);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 29, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void approvePlanChanges(com.teldelor.pension.service.sales.valueobject.PlanVO a0, java.math.BigDecimal a1)
        throws java.rmi.RemoteException
    {
        // Takes a PlanVO and a BigDecimal, the same types as updatePlanDetails. Index 30 keeps the
        // two calls apart.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 30, s, args);
            // The call returns nothing, so the caller learns only whether it completed or threw.
            ejb.approvePlanChanges(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 30, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void approveTransaction(com.teldelor.pension.service.sales.valueobject.TransactionVO a0, java.math.BigDecimal a1, java.lang.String a2)
        throws java.rmi.RemoteException
    {
        // Index 31, with a three-slot array: TransactionVO, BigDecimal, then String.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
                args[2] = (Object) a2;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 31, s, args);
            // Arguments reach the bean in declaration order, and nothing is returned.
            ejb.approveTransaction(a0, a1, a2);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 31, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void discardPlanChanges(java.lang.String a0)
        throws java.rmi.RemoteException
    {
        // A single String argument at index 32, with no result.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 32, s, args);
            // Any exception from the bean goes to the catches below. A non-remote one comes back
            // wrapped.
            ejb.discardPlanChanges(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 32, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void getApprovalStatusDropDowns()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Even with no parameters, an array of length 0 is created when arguments are
                // requested. preInvoke then receives an empty array rather than null whenever the
                // container asks.
                args = new Object[0];
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 33, s, args);
            // Neither the bean method nor this wrapper returns a value, so a caller learns only
            // whether the call completed or threw.
            ejb.getApprovalStatusDropDowns();

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 33, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void getSalesHirarchyLookUpData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // As in getApprovalStatusDropDowns, the empty array is built only on request, and
                // index 34 identifies the call.
                args = new Object[0];
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 34, s, args);
            // The call returns nothing. What the bean does with no inputs is not visible from this
            // wrapper.
            ejb.getSalesHirarchyLookUpData();

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 34, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void getTransactionLookupMappings()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The third zero-argument wrapper, at index 35. args is either null or an empty
                // array, never a filled one.
                args = new Object[0];
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 35, s, args);
            // Only completion or an exception reaches the caller.
            ejb.getTransactionLookupMappings();

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 35, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void updateFeedRequestedEvent(java.lang.String a0, java.lang.String a1)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two String slots, a0 then a1, for index 36.
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 36, s, args);
            // Both Strings go to the bean unchecked, so empty or null values are not filtered
            // here.
            ejb.updateFeedRequestedEvent(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 36, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void updateGroupFieldOfficeDetails(com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO a0)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            // Takes the same single GroupFieldOfficeVO as addGroupFieldOfficeDetails. Index 37
            // rather than 27 is the only difference the container sees.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = (Object) a0;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 37, s, args);
            // The VO reference goes to the bean unchanged, and nothing is returned.
            ejb.updateGroupFieldOfficeDetails(a0);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 37, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void updatePlanDetails(com.teldelor.pension.service.sales.valueobject.PlanVO a0, java.math.BigDecimal a1)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Takes a PlanVO at 0 and a BigDecimal at 1, the same layout as
                // approvePlanChanges, but under index 38.
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 38, s, args);
            // The bean gets a0 and a1 directly. The array above is only for preInvoke.
            ejb.updatePlanDetails(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 38, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void updateSalesRepDetails(com.teldelor.pension.service.sales.valueobject.SalesRepVO a0, com.teldelor.pension.service.sales.valueobject.SalesRepVO a1, java.math.BigDecimal a2)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Same three-slot layout as addSalesRepDetails, two SalesRepVO values then a
                // BigDecimal, under index 39.
                args = new Object[3];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
                args[2] = (Object) a2;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 39, s, args);
            // The order of a0 and a1 here must match the order in the array, since both have the
            // same type.
            ejb.updateSalesRepDetails(a0, a1, a2);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                container.postInvoke(this, 39, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void updateTransactionDetails(com.teldelor.pension.service.sales.valueobject.TransactionVO a0, java.math.BigDecimal a1)
        throws java.rmi.RemoteException
    {
        // The last wrapper and the highest index, 40, so the indices used in this class run from 0
        // through 40.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Throwable ex = null;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A TransactionVO at 0 and a BigDecimal at 1. Unlike approveTransaction, this call
                // has no String parameter.
                args = new Object[2];
                args[0] = (Object) a0;
                args[1] = (Object) a1;
            }
            SalesServiceBean ejb = (SalesServiceBean)
                container.preInvoke(this, 40, s, args);
            ejb.updateTransactionDetails(a0, a1);

        } catch ( java.rmi.RemoteException ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
        } catch ( Throwable ex_ ){
            ex = ex_;
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally{
            try{
                // postInvoke uses 40 to match the preInvoke above, and the inner finally still
                // returns s even if postInvoke throws.
                container.postInvoke(this, 40, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
