/*
 * Exposes the remote security service to callers by passing each call through the EJB container to
 * a BDSystemSecurityServiceBean instance. Every method follows one sequence: take an
 * EJSDeployedSupport for the call, build an argument array only when the container reports that
 * JACC authorization needs it, call preInvoke with a per-method index to get the bean, and
 * delegate to the bean method of the same name. It then always runs postInvoke with the same index
 * and hands the support object back. A declared SystemException is recorded as checked and
 * rethrown. Throwables matching no earlier handler are recorded as unchecked and wrapped in a
 * RemoteException.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule;

import java.rmi.RemoteException;

/**
 * Holds no fields of its own. Each method keeps its call state in locals, and the container it
 * works through is reached via the inherited container field.
 */
public class EJSRemoteStatelessBDSystemSecurityService_b20ecd17 extends EJSWrapper implements  BDSystemSecurityService
{

    //--------------------------------------------------------------------------
    //  Public constructor
    //--------------------------------------------------------------------------

    /**
     * EJSRemoteStatelessBDSystemSecurityService_b20ecd17
     *  
     */
    public EJSRemoteStatelessBDSystemSecurityService_b20ecd17() throws java.rmi.RemoteException
    {
        // All setup is left to EJSWrapper; this class adds nothing to initialise.
        super();
    }

    //--------------------------------------------------------------------------
    //  EJB methods
    //--------------------------------------------------------------------------
    
    //--------------------------------------------------------------------------
    //  getBrokerAndAssitants
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getBrokerAndAssitants()
     */
    public  java.util.List getBrokerAndAssitants() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // Taken before the try so that the finally block always post-invokes and returns this same
        // object; if this call throws, neither postInvoke nor putEJSDeployedSupport runs.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.List __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            // The array is built only when JACC authorization needs the EJB arguments; otherwise
            // preInvoke receives null. With no parameters here, the array is empty when built.
            if (container.doesJaccNeedsEJBArguments(this))
            __args = new Object[0];

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 0, __s, __args);
            // preInvoke on the line above supplies the bean instance under method index 0, the
            // index postInvoke gets below. The bean's list is handed back unchanged.
            __result = __ejb.getBrokerAndAssitants();


            //  End of "method-invoke" section
            }
        catch (com.teldelor.pension.exception.SystemException passedException1) 
        {
            // SystemException is the declared failure, so it is recorded as checked on the support
            // object and then rethrown to the caller as is.
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            // Any other throwable, such as a runtime exception from the bean or from preInvoke, is
            // recorded as unchecked. It reaches the caller wrapped in a RemoteException with the
            // original as its cause.
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            // Runs on every exit from the try, normal or exceptional, closing the container work
            // that preInvoke opened under the same index.
            try	
            {
                container.postInvoke(this, 0, __s);
            }
            finally
            {              
                // Kept in its own finally so that the support object is handed back even when
                // postInvoke itself throws.
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getBrokerAndAssitantsByProducerCode
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getBrokerAndAssitantsByProducerCode(int)
     */
    public  java.util.List getBrokerAndAssitantsByProducerCode(int producerCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.List __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            // The array holds objects, so the int is boxed; producerCode 42 becomes a one-element
            // array holding Integer 42, while the bean still receives the primitive.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = new java.lang.Integer(producerCode);
            }

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 1, __s, __args);
            // Index 1 ties this call to the postInvoke below. In file order, each method in this
            // class uses its own index from 0 to 11.
            __result = __ejb.getBrokerAndAssitantsByProducerCode(producerCode);

            //  End of "method-invoke" section
            }
        catch (com.teldelor.pension.exception.SystemException passedException1) 
        {
            // Same checked path as above: record the exception, then rethrow it unchanged.
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Index 1 again, matching the preInvoke above; a mismatch would close the call
                // under the wrong method.
                container.postInvoke(this, 1, __s);
            }
            finally
            {              
                // Returned in a nested finally so that a failing postInvoke cannot keep the
                // support object from going back.
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(int)
     */
    public  java.util.List getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(int dayCount) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.List __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            // dayCount is boxed like producerCode, so a value of 30 reaches the container as
            // Integer 30 only when JACC asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = new java.lang.Integer(dayCount);
            }

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 2, __s, __args);
            // Index 2. The bean computes the list from dayCount, and the wrapper only passes it
            // through.
            __result = __ejb.getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(dayCount);

            //  End of "method-invoke" section
            }
        catch (com.teldelor.pension.exception.SystemException passedException1) 
        {
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            // As in every method here, an unexpected throwable is recorded as unchecked before it
            // is wrapped for the remote caller.
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Closes the call under index 2, the same index preInvoke used.
                container.postInvoke(this, 2, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getNonRegisteredExternalUserProfiles
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getNonRegisteredExternalUserProfiles()
     */
    public  java.util.List getNonRegisteredExternalUserProfiles() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.List __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            // No parameters, so the array is empty when JACC needs it and null otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
            __args = new Object[0];

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 3, __s, __args);
            // Index 3 selects this method for preInvoke and postInvoke. The bean's list is
            // returned as is.
            __result = __ejb.getNonRegisteredExternalUserProfiles();


            //  End of "method-invoke" section
            }
        catch (com.teldelor.pension.exception.SystemException passedException1) 
        {
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            // Wraps unexpected throwables with the original kept as the cause, so the bean's
            // failure can still be inspected by the caller.
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Post-invokes under index 3 whatever way the try was left.
                container.postInvoke(this, 3, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getPotentialBrokerInvitationList
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getPotentialBrokerInvitationList()
     */
    public  java.util.List getPotentialBrokerInvitationList() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.List __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            // Empty array when JACC needs arguments, since this method takes none.
            if (container.doesJaccNeedsEJBArguments(this))
            __args = new Object[0];

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 4, __s, __args);
            // Index 4; the wrapper adds no filtering and returns the bean's list directly.
            __result = __ejb.getPotentialBrokerInvitationList();


            //  End of "method-invoke" section
            }
        catch (com.teldelor.pension.exception.SystemException passedException1) 
        {
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Matches the index 4 used by preInvoke; the nested finally below then hands __s
                // back.
                container.postInvoke(this, 4, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getRegisteredBasicBrokerProfileIds
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getRegisteredBasicBrokerProfileIds()
     */
    public  java.util.List getRegisteredBasicBrokerProfileIds() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.List __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            // No parameters, so the JACC array is empty or the argument is null.
            if (container.doesJaccNeedsEJBArguments(this))
            __args = new Object[0];

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 5, __s, __args);
            // Index 5. The ids come straight from the bean call.
            __result = __ejb.getRegisteredBasicBrokerProfileIds();


            //  End of "method-invoke" section
            }
        catch (com.teldelor.pension.exception.SystemException passedException1) 
        {
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Post-invokes under index 5 before the support object is returned in the inner
                // finally.
                container.postInvoke(this, 5, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getUserByContract
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getUserByContract(int)
     */
    public  java.util.List getUserByContract(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.List __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            // contractId is boxed into a one-element array only for JACC; contractId 7 becomes
            // Integer 7.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                __args[0] = new java.lang.Integer(contractId);
            }

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 6, __s, __args);
            // Index 6; the primitive contractId, not the boxed copy, is what the bean receives.
            __result = __ejb.getUserByContract(contractId);

            //  End of "method-invoke" section
            }
        catch (com.teldelor.pension.exception.SystemException passedException1) 
        {
            // The declared SystemException keeps its type across the wrapper because it is
            // rethrown rather than wrapped.
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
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
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getChallengeQuestions
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getChallengeQuestions()
     */
    public  java.util.Map getChallengeQuestions() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        // Here the result is a Map rather than a List, passed back from the bean unchanged.
        java.util.Map __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            __args = new Object[0];

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 7, __s, __args);
            // Index 7 for both preInvoke and postInvoke.
            __result = __ejb.getChallengeQuestions();


            //  End of "method-invoke" section
            }
        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch ( com.teldelor.pension.exception.SystemException passedException1) 
        {
            // The RemoteException and SystemException handlers come in the reverse order of the
            // methods above. The SystemException path still records the exception as checked and
            // rethrows it.
            __s.setCheckedException(passedException1); throw passedException1;
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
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
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getContentRestrictionRules
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getContentRestrictionRules(java.util.Set)
     */
    public  java.util.Map getContentRestrictionRules(java.util.Set firms) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.Map __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                // The array holds the same Set reference the caller passed, not a copy made here.
                __args[0] = firms;
            }

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 8, __s, __args);
            // Index 8. The no-argument overload below uses 9, so the two methods that share this
            // name carry different indices.
            __result = __ejb.getContentRestrictionRules(firms);

            //  End of "method-invoke" section
            }
        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch ( com.teldelor.pension.exception.SystemException passedException1) 
        {
            __s.setCheckedException(passedException1); throw passedException1;
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Must stay 8 to match preInvoke for this overload.
                container.postInvoke(this, 8, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //	getContentRestrictionRules
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#getContentRestrictionRules
     */
    public  java.util.Set getContentRestrictionRules() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        java.util.Set __result = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {
            // Braces aside, this is the same rule as the other no-argument methods: empty array
            // only when JACC needs arguments.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[0];
            }
            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 9, __s, __args);
            // Index 9 marks the overload that returns a Set of rules, as opposed to the Map
            // returned for a given firm set.
            __result = __ejb.getContentRestrictionRules();
            //  End of "method-invoke" section
            }
        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch ( com.teldelor.pension.exception.SystemException passedException1) 
        {
            __s.setCheckedException(passedException1); throw passedException1;
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Closes the call under index 9.
                container.postInvoke(this, 9, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        return __result;
        }

    //--------------------------------------------------------------------------
    //	saveContentRestrictionRule
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#saveContentRestrictionRule
     */
    public  void saveContentRestrictionRule(BDPrincipal principal, ContentFirmRestrictionRule rule, String comment) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // No result variable, because the method returns nothing; the bean call's effect is all
        // the caller gets.
        Object[] __args = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Arguments go in parameter order: principal at 0, rule at 1, comment at 2.
                __args = new Object[3];
                __args[0] = principal;
                __args[1] = rule;
                __args[2] = comment;
            }

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 10, __s, __args);
            // Index 10. The bean does the saving, and a SystemException from it reaches the caller
            // unchanged.
            __ejb.saveContentRestrictionRule(principal, rule, comment);


            //  End of "method-invoke" section
            }
        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch ( com.teldelor.pension.exception.SystemException passedException1) 
        {
            __s.setCheckedException(passedException1); throw passedException1;
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Post-invokes under index 10 even when the save failed.
                container.postInvoke(this, 10, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        }
    
    //--------------------------------------------------------------------------
    //  sendInvitationEmailToBroker
    //--------------------------------------------------------------------------

    /**
     * @see BDSystemSecurityService#sendInvitationEmailToBroker(long)
     */
    public void sendInvitationEmailToBroker(long firmId) throws SystemException,
            RemoteException {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        Object[] __args = null;
        BDSystemSecurityServiceBean __ejb = null;
        
        try
        {

            if (container.doesJaccNeedsEJBArguments(this))
            {
                __args = new Object[1];
                // firmId is boxed into a Long to match its long type; firmId 1001 becomes Long
                // 1001.
                __args[0] = new java.lang.Long(firmId);
            }

            //  Begin of "method-invoke" section
            __ejb = (BDSystemSecurityServiceBean) container.preInvoke(this, 11, __s, __args);
            // Index 11, the last in this class. The bean performs the send, and nothing is
            // returned.
            __ejb.sendInvitationEmailToBroker(firmId);


            //  End of "method-invoke" section
            }
        catch (com.teldelor.pension.exception.SystemException passedException1) 
        {
            // A SystemException from the send is recorded as checked and passed on unchanged.
            __s.setCheckedException(passedException1); throw passedException1;
        }

        catch (java.rmi.RemoteException passedException1) 
        {
            __s.setUncheckedException(passedException1);
        }
        catch (java.lang.Throwable ivTx)
        {
            __s.setUncheckedException(ivTx);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivTx);
        }
        finally	
        {
            try	
            {
                // Matches index 11; the inner finally then hands back the support object.
                container.postInvoke(this, 11, __s);
            }
            finally
            {              
                container.putEJSDeployedSupport(__s);
            }                        
        }
        }
}
