/*
 * Routes every SalesService call to a SalesServiceBean instance obtained from the EJB container,
 * wrapping each business method in one fixed sequence. Each method borrows an EJSDeployedSupport
 * object and packs its parameters into an Object array only when the container reports that JACC
 * needs them. It then calls preInvoke with a per-method index to get the bean, invokes the
 * matching bean method, and always calls postInvoke with the same index and returns the support
 * object in nested finally blocks. Exceptions from the bean or from either container call are
 * passed to the support object instead of propagating from the catch blocks. The indexes run from
 * 0 to 40, one per method, and each bean call takes the wrapper's parameters unchanged and in
 * their declared order.
 */
package com.teldelor.pension.service.sales;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;

import java.rmi.RemoteException;

/**
 * Implements SalesService by forwarding to SalesServiceBean through the container reference
 * inherited from EJSLocalWrapper. The class declares no fields of its own, so all per-call state
 * lives in local variables and in the support object borrowed at the start of each method. Because
 * each method hard-codes its own index, adding, removing or reordering methods means keeping each
 * index and its paired postInvoke index consistent.
 */
public class EJSLocalStatelessSalesService_3352b6eb
    extends EJSLocalWrapper
    implements SalesService
{
    /**
     * Returns the bean's boolean for the two strings under index 0. The wrapper adds no logic of
     * its own, so the value comes straight from the bean method reached through preInvoke, or
     * stays false when that call does not complete.
     */
    public boolean checkDummyRvpDetailsForIVTransction(java.lang.String string0, java.lang.String string1) {
        // The support object is borrowed before the try, so the finally blocks below always have
        // an instance to pass to postInvoke and to hand back. If this call itself throws, the try
        // is never entered and nothing needs to be returned.
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the argument values, in which case preInvoke
        // receives a filled array instead of null.
        Object args[] = null;
        // Initial value that survives when the bean call never assigns result, for example when
        // preInvoke or the bean throws and the exception is recorded without escaping.
        boolean result = false;
        boolean retVal = false;
        try {
            // JACC authorization can need the real parameter values. When this check returns false
            // the copying is skipped entirely and args stays null for preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Size matches the parameter count of 2, and the slots follow declaration order:
                // string0 in slot 0 and string1 in slot 1.
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // preInvoke receives this wrapper, the method index, the support object and the
            // possibly null args. Its return value is cast to SalesServiceBean and the business
            // method is called on it with the same parameters in the same order, so a wrong cast
            // or index surfaces here as an exception caught below.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     0, //checkDummyRvpDetailsForIVTransction__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).checkDummyRvpDetailsForIVTransction(string0, string1);
        }
        catch (RemoteException e) {
            // RemoteException is listed separately from Throwable but handled the same way. Both
            // record the exception on the same support object that postInvoke later receives.
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            // Catches runtime exceptions, errors and anything else thrown by preInvoke or the
            // bean, so control reaches the finally block with the exception recorded on support.
            // This catch block itself never rethrows.
            support.setUncheckedLocalException(e);
        }
        finally {
            // postInvoke gets its own try because it can throw RemoteException. That failure must
            // not skip handing back the support object in the inner finally.
            try {
                // Uses index 0 again, matching the preInvoke call above, so both container calls
                // for this invocation carry the same index and the same support object.
                container.postInvoke(this,
                                     0,
                                     support);
            }
            catch (RemoteException e) {
                // An exception from postInvoke is recorded on the same support object, which may
                // already hold one from the business call.
                support.setUncheckedLocalException(e);
            }
            finally {
                // Runs on every path through the method, so each support object borrowed at the
                // top is handed back exactly once, even when an unchecked exception escapes
                // postInvoke.
                container.putEJSDeployedSupport(support);
            }
        }
        // Reached only after both finally blocks complete without an escaping exception. If the
        // bean answered true, true is copied here and returned; if a failure was recorded without
        // escaping, the initial false is returned.
        retVal = result;
        return retVal;
    }

    /**
     * Forwards an Integer and a String to the bean under index 1 and returns its boolean, or false
     * when the bean call does not complete.
     */
    public boolean isInactiveOrNoSalesRepExist(java.lang.Integer integer0, java.lang.String string1) {
        // Held only in a local variable and handed back in the inner finally, so its use ends with
        // this call.
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        boolean result = false;
        boolean retVal = false;
        try {
            // When the container needs arguments, the Integer is stored as the same object without
            // unboxing, so a null integer0 lands in slot 0 as null instead of failing here.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = integer0;
                args[1] = string1;
            }
            
            // Index 1 here and in postInvoke below must stay equal. Renumbering one without the
            // other would leave the two container calls for one invocation carrying different
            // indexes.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     1, //isInactiveOrNoSalesRepExist__Ljava_lang_Integer__Ljava_lang_String_
                                                     support,
                                                     args)).isInactiveOrNoSalesRepExist(integer0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            // Runtime exceptions and errors from the bean method end up here and are recorded, not
            // rethrown by this catch block.
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     1,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // Sits in an inner finally so that even an unchecked exception escaping postInvoke
                // does not skip returning the support object.
                container.putEJSDeployedSupport(support);
            }
        }
        // A bean answer of true is copied to retVal and returned; a failure recorded without
        // escaping leaves false.
        retVal = result;
        return retVal;
    }

    /**
     * Passes a single String to the bean under index 2 and returns its boolean, defaulting to
     * false when the call does not complete.
     */
    public boolean isSrsApolloBatchInProgress(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        boolean result = false;
        boolean retVal = false;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With one parameter the array has length 1, and string0 fills its only slot.
                args = new Object[1];
                args[0] = string0;
            }
            
            // The bean is fetched and invoked in one expression. If preInvoke throws, the bean
            // method is never called and result stays false.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     2, //isSrsApolloBatchInProgress__Ljava_lang_String_
                                                     support,
                                                     args)).isSrsApolloBatchInProgress(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // postInvoke runs even when preInvoke failed, again with index 2 and the same
                // support object.
                container.postInvoke(this,
                                     2,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        // The boolean copied here is whatever the bean returned, with no translation by this
        // wrapper.
        retVal = result;
        return retVal;
    }

    /**
     * Returns the bean's GroupFieldOfficeVO for one string under index 3. The wrapper performs no
     * checks or conversion on either the argument or the result.
     */
    public GroupFieldOfficeVO getGroupFieldOfficeDetails(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // Starts as null, so a call cut short by a recorded exception returns null instead of a
        // value object.
        GroupFieldOfficeVO result = null;
        GroupFieldOfficeVO retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = string0;
            }
            
            // The object the bean returns is passed through as the same reference. This wrapper
            // neither copies nor inspects it.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     3, //getGroupFieldOfficeDetails__Ljava_lang_String_
                                                     support,
                                                     args)).getGroupFieldOfficeDetails(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     3,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // Handing back the support object is the last step whether the bean returned a
                // value, returned null or threw.
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes three strings to the bean's getPlanDetails under index 4 and returns its PlanVO, or
     * null if the call is cut short.
     */
    public PlanVO getPlanDetails(java.lang.String string0, java.lang.String string1, java.lang.String string2) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        PlanVO result = null;
        PlanVO retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots filled in parameter order: string0 in slot 0, string1 in slot 1 and
                // string2 in slot 2, the same order the bean receives them.
                args = new Object[3];
                args[0] = string0;
                args[1] = string1;
                args[2] = string2;
            }
            
            // The same three references go to the bean whether or not args was built, so the array
            // only ever serves the container.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     4, //getPlanDetails__Ljava_lang_String__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getPlanDetails(string0, string1, string2);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // postInvoke gets index 4, the value given to preInvoke above, along with the same
                // support object.
                container.postInvoke(this,
                                     4,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Returns the bean's SalesRepVO for one string under index 5.
     */
    public SalesRepVO getEmployeeDetail(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        SalesRepVO result = null;
        SalesRepVO retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // One slot, holding the single String exactly as received.
                args[0] = string0;
            }
            
            // This wrapper and the one below both take one String and return SalesRepVO. Only
            // their indexes, 5 and 6, and the bean method called differ, so swapping the two calls
            // would silently route each request to the other bean method.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     5, //getEmployeeDetail__Ljava_lang_String_
                                                     support,
                                                     args)).getEmployeeDetail(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     5,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // The support object is handed back even if the bean threw while building the
                // SalesRepVO.
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Index 6 wrapper returning the bean's SalesRepVO. Its sequence matches index 5 exactly apart
     * from the bean method it calls.
     */
    public SalesRepVO getSalesRepDetails(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        SalesRepVO result = null;
        SalesRepVO retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = string0;
            }
            
            // Index 6 must match the postInvoke call below. It is separate from index 5 above even
            // though the signatures are identical.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     6, //getSalesRepDetails__Ljava_lang_String_
                                                     support,
                                                     args)).getSalesRepDetails(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     6,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        // Null here means either that the bean returned null or that the call was cut short with
        // the exception recorded on support.
        retVal = result;
        return retVal;
    }

    /**
     * Forwards a String, an Integer and a String under index 7 and returns the bean's
     * TransactionVO.
     */
    public TransactionVO getTransactionDetails(java.lang.String string0, java.lang.Integer integer1, java.lang.String string2) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        TransactionVO result = null;
        TransactionVO retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = string0;
                // The Integer sits in slot 1, between the two strings, mirroring the declared
                // parameter order. A null Integer is stored as null.
                args[1] = integer1;
                args[2] = string2;
            }
            
            // All three parameters reach the bean unchanged and in order, with integer1 kept as an
            // object and not unboxed.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     7, //getTransactionDetails__Ljava_lang_String__Ljava_lang_Integer__Ljava_lang_String_
                                                     support,
                                                     args)).getTransactionDetails(string0, integer1, string2);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     7,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // Returned on every path, just as in the other wrappers, so every support object
                // borrowed at the top goes back.
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Returns the String the bean produces for one String argument under index 8.
     */
    public java.lang.String getFeedRequestedEventStatus(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.lang.String result = null;
        java.lang.String retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = string0;
            }
            
            // The bean's String result is assigned directly, so an empty or null string from the
            // bean reaches the caller as is.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     8, //getFeedRequestedEventStatus__Ljava_lang_String_
                                                     support,
                                                     args)).getFeedRequestedEventStatus(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     8,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // The support object is handed back after postInvoke for index 8, whatever its
                // outcome.
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Returns the StringBuffer the bean builds for one string under index 9. The buffer object
     * goes back to the caller as the same reference, still mutable.
     */
    public java.lang.StringBuffer findSalesRepDetails(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.lang.StringBuffer result = null;
        java.lang.StringBuffer retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = string0;
            }
            
            // Index 9 pairs with the postInvoke call below.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     9, //findSalesRepDetails__Ljava_lang_String_
                                                     support,
                                                     args)).findSalesRepDetails(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     9,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // The support object is returned even if the bean failed partway through filling
                // the buffer.
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes a List to the bean under index 10 and returns the List it gives back.
     */
    public java.util.List checkForInactiveSalesRepCode(java.util.List list0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The list reference itself is stored, so the array and the bean call both see the
                // same list object. Any change the bean makes to that list is visible to the
                // caller afterwards.
                args[0] = list0;
            }
            
            // The bean receives list0 directly, not a copy taken from args.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     10, //checkForInactiveSalesRepCode__Ljava_util_List_
                                                     support,
                                                     args)).checkForInactiveSalesRepCode(list0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     10,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        // The returned list may be a different object from list0. This wrapper just passes on
        // whichever reference the bean returned.
        retVal = result;
        return retVal;
    }

    /**
     * Passes two strings to the bean under index 11 and returns its List, or null when the call is
     * cut short.
     */
    public java.util.List getBusinessInteligenceFeedData(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in declared order: string0 first, string1 second.
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // Index 11 here and in postInvoke below identify this method for both container calls.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     11, //getBusinessInteligenceFeedData__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getBusinessInteligenceFeedData(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     11,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Takes a String array and returns the bean's List under index 12.
     */
    public java.util.List getExistingValidPlans(java.lang.String[] string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The whole array is a single argument, so args has length 1 whatever string0's
                // length. For example, a three-element array still occupies only slot 0.
                args[0] = string0;
            }
            
            // The same array reference goes to the bean, so the bean sees any element the caller
            // changes later, and the caller sees any element the bean changes.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     12, //getExistingValidPlans___3Ljava_lang_String_
                                                     support,
                                                     args)).getExistingValidPlans(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     12,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Takes a primitive boolean and returns the bean's List under index 13.
     */
    public java.util.List getGFOList(boolean boolean0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The primitive is boxed to fit the Object array using the shared Boolean
                // constants. For example, true stores Boolean.TRUE, so no new Boolean is
                // allocated.
                args[0] = boolean0 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }
            
            // The bean still receives the primitive boolean0, not the boxed value placed in args.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     13, //getGFOList__Z
                                                     support,
                                                     args)).getGFOList(boolean0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     13,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes two strings to the bean under index 14 and returns its List.
     */
    public java.util.List getMonthlyFieldCompFeedsData(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // Index 14 is repeated in the postInvoke call below.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     14, //getMonthlyFieldCompFeedsData__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getMonthlyFieldCompFeedsData(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     14,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // The support object goes back to the container after postInvoke, even when the
                // bean threw.
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes a Date and two strings to the bean under index 15 and returns its List.
     */
    public java.util.List getPlanAdvisorsByEffectiveDate(java.util.Date date0, java.lang.String string1, java.lang.String string2) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // The Date reference is stored as is. Date is mutable, and the same object reaches
                // the bean without being copied here.
                args[0] = date0;
                args[1] = string1;
                args[2] = string2;
            }
            
            // The bean gets date0, string1 and string2 in that order, so swapping the two strings
            // at a call site would not be caught by the compiler.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     15, //getPlanAdvisorsByEffectiveDate__Ljava_util_Date__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getPlanAdvisorsByEffectiveDate(date0, string1, string2);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     15,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        // Null from a cut-short call looks the same as a null list returned by the bean.
        retVal = result;
        return retVal;
    }

    /**
     * Passes two strings to the bean under index 16 and returns its List.
     */
    public java.util.List getPlanProductionDepositHistory(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // Index 16 pairs with the postInvoke call below, and the arguments go through in
            // declared order.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     16, //getPlanProductionDepositHistory__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getPlanProductionDepositHistory(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     16,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Same shape as the index 15 wrapper (a Date and two strings in, a List out), but routed with
     * index 17 to a different bean method.
     */
    public java.util.List getPlanSalesRepsByEffectiveDate(java.util.Date date0, java.lang.String string1, java.lang.String string2) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // The Date goes in slot 0 and the strings in slots 1 and 2, as in the index 15
                // wrapper.
                args[0] = date0;
                args[1] = string1;
                args[2] = string2;
            }
            
            // Index 17 here must match postInvoke below and must differ from 15 above, even though
            // the parameter lists are identical.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     17, //getPlanSalesRepsByEffectiveDate__Ljava_util_Date__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getPlanSalesRepsByEffectiveDate(date0, string1, string2);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     17,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes two strings to the bean under index 18 and returns its List.
     */
    public java.util.List getSrsFinanceFeedData(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // Both strings reach the bean unchanged, and the returned List is passed through
            // without being copied.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     18, //getSrsFinanceFeedData__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getSrsFinanceFeedData(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     18,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes one String to the bean under index 19 and returns its List.
     */
    public java.util.List getTpaCompensationFeedData(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = string0;
            }
            
            // Index 19 pairs with the postInvoke call below.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     19, //getTpaCompensationFeedData__Ljava_lang_String_
                                                     support,
                                                     args)).getTpaCompensationFeedData(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     19,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes a List and four strings to the bean under index 20 and returns the List the bean
     * produces.
     */
    public java.util.List validateAdvisors(java.util.List list0, java.lang.String string1, java.lang.String string2, java.lang.String string3, java.lang.String string4) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.List result = null;
        java.util.List retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The largest argument array in this class: five slots, with list0 in slot 0 and
                // string1 through string4 in slots 1 through 4.
                args = new Object[5];
                args[0] = list0;
                args[1] = string1;
                args[2] = string2;
                args[3] = string3;
                args[4] = string4;
            }
            
            // With four String parameters in a row, only their positions tell them apart. The bean
            // receives them in exactly the order they arrive here.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     20, //validateAdvisors__Ljava_util_List__Ljava_lang_String__Ljava_lang_String__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).validateAdvisors(list0, string1, string2, string3, string4);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     20,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        // The returned List comes from the bean and may or may not be list0 itself. This wrapper
        // does not check which.
        retVal = result;
        return retVal;
    }

    /**
     * Passes one String to the bean under index 21 and returns its Map.
     */
    public java.util.Map getAutoSuggestPlanNames(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // Stays null unless the bean call completes, so callers that iterate the Map need to check
        // for null.
        java.util.Map result = null;
        java.util.Map retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = string0;
            }
            
            // Index 21 and the same support object are reused in postInvoke below.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     21, //getAutoSuggestPlanNames__Ljava_lang_String_
                                                     support,
                                                     args)).getAutoSuggestPlanNames(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     21,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes two strings to the bean under index 22 and returns its Map.
     */
    public java.util.Map getAutoSuggestSalesRepNames(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.Map result = null;
        java.util.Map retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // The two strings arrive at the bean in declared order, string0 then string1.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     22, //getAutoSuggestSalesRepNames__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getAutoSuggestSalesRepNames(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     22,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes two strings to the bean under index 23 and returns its Map.
     */
    public java.util.Map getBusinessIntelligenceSummayData(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.Map result = null;
        java.util.Map retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // Index 23 pairs with postInvoke below, and the Map from the bean is assigned without
            // being copied.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     23, //getBusinessIntelligenceSummayData__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getBusinessIntelligenceSummayData(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     23,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes two strings to the bean under index 24 and returns its Map.
     */
    public java.util.Map getFieldCompensationSummayData(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.Map result = null;
        java.util.Map retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // Same two-String, Map-returning shape as indexes 22, 23 and 26. Only the index and
            // the bean method differ.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     24, //getFieldCompensationSummayData__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getFieldCompensationSummayData(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     24,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes one String to the bean under index 25 and returns its Map.
     */
    public java.util.Map getPlanStatus(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.Map result = null;
        java.util.Map retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = string0;
            }
            
            // Index 25 must match the postInvoke call below.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     25, //getPlanStatus__Ljava_lang_String_
                                                     support,
                                                     args)).getPlanStatus(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     25,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        retVal = result;
        return retVal;
    }

    /**
     * Passes two strings to the bean under index 26 and returns its Map.
     */
    public java.util.Map getTpaCompensationSummayData(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        java.util.Map result = null;
        java.util.Map retVal = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            // Index 26 is the last of the value-returning wrappers. Every method from index 27 on
            // returns void.
            result = ((SalesServiceBean) container.preInvoke(this,
                                                     26, //getTpaCompensationSummayData__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).getTpaCompensationSummayData(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     26,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
        // As in every value-returning wrapper, the copy happens only after the support object has
        // been handed back.
        retVal = result;
        return retVal;
    }

    /**
     * Hands the GroupFieldOfficeVO to the bean under index 27 and returns nothing. A caller learns
     * of failure only through an exception that escapes the support object, never through a return
     * value.
     */
    public void addGroupFieldOfficeDetails(GroupFieldOfficeVO group) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // With no return value there is no result local. The outcome of the bean call shows only
        // through exceptions.
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The value object is stored by reference, so the container and the bean see the
                // same instance the caller passed in.
                args[0] = group;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     27, //addGroupFieldOfficeDetails__Lcom_teldelor_pension_service_sales_valueobject_GroupFieldOfficeVO_
                                                     support,
                                                     args)).addGroupFieldOfficeDetails(group);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     27,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // The support object is handed back whether or not the bean call succeeded.
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Passes two SalesRepVO objects and a BigDecimal to the bean under index 28 and returns
     * nothing.
     */
    public void addSalesRepDetails(SalesRepVO salesRepVO, SalesRepVO salesRepVO1, java.math.BigDecimal bigDecimal2) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // Both SalesRepVO parameters share a type, so only slot order tells them apart:
                // salesRepVO in slot 0, salesRepVO1 in slot 1 and bigDecimal2 in slot 2.
                args[0] = salesRepVO;
                args[1] = salesRepVO1;
                args[2] = bigDecimal2;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     28, //addSalesRepDetails__Lcom_teldelor_pension_service_sales_valueobject_SalesRepVO__Lcom_teldelor_pension_service_sales_valueobject_SalesRepVO__Ljava_math_BigDecimal_
                                                     support,
                                                     args)).addSalesRepDetails(salesRepVO, salesRepVO1, bigDecimal2);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // Index 28, the same as in the preInvoke call above.
                container.postInvoke(this,
                                     28,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Passes a TransactionVO, a primitive boolean and a BigDecimal to the bean under index 29 and
     * returns nothing.
     */
    public void addTransactionDetails(TransactionVO transactionVO, boolean boolean1, java.math.BigDecimal bigDecimal2) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = transactionVO;
                // The primitive is boxed with the shared constants, so false stores Boolean.FALSE.
                // The bean still receives the primitive boolean1.
                args[1] = boolean1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
                args[2] = bigDecimal2;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     29, //addTransactionDetails__Lcom_teldelor_pension_service_sales_valueobject_TransactionVO__Z__Ljava_math_BigDecimal_
                                                     support,
                                                     args)).addTransactionDetails(transactionVO, boolean1, bigDecimal2);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // postInvoke gets index 29, matching preInvoke.
                container.postInvoke(this,
                                     29,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Passes a PlanVO and a BigDecimal to the bean under index 30 and returns nothing.
     */
    public void approvePlanChanges(PlanVO planVO0, java.math.BigDecimal bigDecimal1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: the PlanVO first, then the BigDecimal.
                args = new Object[2];
                args[0] = planVO0;
                args[1] = bigDecimal1;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     30, //approvePlanChanges__Lcom_teldelor_pension_service_sales_valueobject_PlanVO__Ljava_math_BigDecimal_
                                                     support,
                                                     args)).approvePlanChanges(planVO0, bigDecimal1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     30,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Passes a TransactionVO, a BigDecimal and a String to the bean under index 31 and returns
     * nothing.
     */
    public void approveTransaction(TransactionVO transactionVO0, java.math.BigDecimal bigDecimal1, java.lang.String string2) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in declared order. The String is last in both args and the bean
                // call.
                args = new Object[3];
                args[0] = transactionVO0;
                args[1] = bigDecimal1;
                args[2] = string2;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     31, //approveTransaction__Lcom_teldelor_pension_service_sales_valueobject_TransactionVO__Ljava_math_BigDecimal__Ljava_lang_String_
                                                     support,
                                                     args)).approveTransaction(transactionVO0, bigDecimal1, string2);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     31,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Passes one String to the bean under index 32 and returns nothing.
     */
    public void discardPlanChanges(java.lang.String string0) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = string0;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     32, //discardPlanChanges__Ljava_lang_String_
                                                     support,
                                                     args)).discardPlanChanges(string0);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // Index 32 pairs with the preInvoke call above.
                container.postInvoke(this,
                                     32,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Calls the bean's parameterless method under index 33. It takes no input and returns nothing,
     * so all of its effect stays inside the bean.
     */
    public void getApprovalStatusDropDowns() {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Even with no parameters, an array is created when JACC asks for arguments, so
                // preInvoke then receives a zero-length array instead of null.
                args = new Object[0];
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     33, //getApprovalStatusDropDowns__
                                                     support,
                                                     args)).getApprovalStatusDropDowns();
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     33,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Parameterless void wrapper for index 34. Same sequence as index 33 with a different bean
     * method.
     */
    public void getSalesHirarchyLookUpData() {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Zero-length array for the same reason as in the index 33 wrapper: a non-null
                // array whenever arguments are requested.
                args = new Object[0];
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     34, //getSalesHirarchyLookUpData__
                                                     support,
                                                     args)).getSalesHirarchyLookUpData();
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     34,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Parameterless void wrapper for index 35, the last of the three methods that take no
     * arguments.
     */
    public void getTransactionLookupMappings() {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     35, //getTransactionLookupMappings__
                                                     support,
                                                     args)).getTransactionLookupMappings();
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // Index 35, matching the preInvoke call above.
                container.postInvoke(this,
                                     35,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Passes two strings to the bean under index 36 and returns nothing.
     */
    public void updateFeedRequestedEvent(java.lang.String string0, java.lang.String string1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in declared order, string0 then string1.
                args = new Object[2];
                args[0] = string0;
                args[1] = string1;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     36, //updateFeedRequestedEvent__Ljava_lang_String__Ljava_lang_String_
                                                     support,
                                                     args)).updateFeedRequestedEvent(string0, string1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     36,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Same shape as the index 27 wrapper (one GroupFieldOfficeVO in, nothing out), but routed with
     * index 37 to a different bean method.
     */
    public void updateGroupFieldOfficeDetails(GroupFieldOfficeVO group) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = group;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     37, //updateGroupFieldOfficeDetails__Lcom_teldelor_pension_service_sales_valueobject_GroupFieldOfficeVO_
                                                     support,
                                                     args)).updateGroupFieldOfficeDetails(group);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // Index 37, the same as in preInvoke. It is separate from 27 even though the
                // signatures match.
                container.postInvoke(this,
                                     37,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Same shape as the index 30 wrapper (a PlanVO and a BigDecimal, void), routed with index 38.
     */
    public void updatePlanDetails(PlanVO planVO0, java.math.BigDecimal bigDecimal1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = planVO0;
                args[1] = bigDecimal1;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     38, //updatePlanDetails__Lcom_teldelor_pension_service_sales_valueobject_PlanVO__Ljava_math_BigDecimal_
                                                     support,
                                                     args)).updatePlanDetails(planVO0, bigDecimal1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // postInvoke for index 38 gets the same support object used in preInvoke.
                container.postInvoke(this,
                                     38,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Same shape as the index 28 wrapper, routed with index 39. The two SalesRepVO parameters keep
     * their order in both args and the bean call.
     */
    public void updateSalesRepDetails(SalesRepVO salesRepVO, SalesRepVO salesRepVO1, java.math.BigDecimal bigDecimal2) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // salesRepVO in slot 0 and salesRepVO1 in slot 1. Swapping them here would change
                // what the container sees but not what the bean receives.
                args[0] = salesRepVO;
                args[1] = salesRepVO1;
                args[2] = bigDecimal2;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     39, //updateSalesRepDetails__Lcom_teldelor_pension_service_sales_valueobject_SalesRepVO__Lcom_teldelor_pension_service_sales_valueobject_SalesRepVO__Ljava_math_BigDecimal_
                                                     support,
                                                     args)).updateSalesRepDetails(salesRepVO, salesRepVO1, bigDecimal2);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this,
                                     39,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(support);
            }
        }
    }

    /**
     * Passes a TransactionVO and a BigDecimal to the bean under index 40, the highest index in
     * this class, and returns nothing.
     */
    public void updateTransactionDetails(TransactionVO transactionVO0, java.math.BigDecimal bigDecimal1) {
        EJSDeployedSupport support = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = transactionVO0;
                args[1] = bigDecimal1;
            }
            
            ((SalesServiceBean) container.preInvoke(this,
                                                     40, //updateTransactionDetails__Lcom_teldelor_pension_service_sales_valueobject_TransactionVO__Ljava_math_BigDecimal_
                                                     support,
                                                     args)).updateTransactionDetails(transactionVO0, bigDecimal1);
        }
        catch (RemoteException e) {
            support.setUncheckedLocalException(e);
        }
        catch (Throwable e) {
            support.setUncheckedLocalException(e);
        }
        finally {
            try {
                // postInvoke for index 40, matching preInvoke.
                container.postInvoke(this,
                                     40,
                                     support);
            }
            catch (RemoteException e) {
                support.setUncheckedLocalException(e);
            }
            finally {
                // The support object for the last method goes back on every path, like the one for
                // every other method.
                container.putEJSDeployedSupport(support);
            }
        }
    }
}
