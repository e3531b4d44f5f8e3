/*
 * Lets local callers create and remove the plan review service through the EJB container. Each
 * method borrows an EJSDeployedSupport and calls preInvoke with a fixed method index to get
 * EJSStatelessPlanReviewServiceHomeBean_31e5b600. It delegates to that bean, records any exception
 * on the support object, then calls postInvoke with the same index before handing the support
 * object back. The index pairs are 0 for create and 1 for remove.
 */
package com.teldelor.pension.service.planReview;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessPlanReviewServiceHome_31e5b600 extends EJSLocalWrapper implements PlanReviewServiceLocalHome
{
    
    public PlanReviewService create()
        throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        PlanReviewService sbr = null;
        Object[] args = null;
        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the call's arguments; otherwise null is passed to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
        EJSStatelessPlanReviewServiceHomeBean_31e5b600 beanRef 
                = (EJSStatelessPlanReviewServiceHomeBean_31e5b600) container.preInvoke(this, 0, s, args);
            sbr = beanRef.create_Local();
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            // Only CreateException is rethrown; other failures are just recorded on s before
            // postInvoke runs.
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch(java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // Returned in an inner finally so the support object goes back even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return sbr;
    }
    
    public void remove(Object key)
        throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = key;
            }
            EJSStatelessPlanReviewServiceHomeBean_31e5b600 beanRef 
                = (EJSStatelessPlanReviewServiceHomeBean_31e5b600) container.preInvoke(this, 1, s, args);
            beanRef.remove(key);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch(java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
