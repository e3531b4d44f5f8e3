/*
 * Home bean that builds the client-facing wrappers for the stateless plan review service: create
 * returns a remote wrapper and create_Local a local one. Both pass a null BeanO to the EJSHome
 * helper and, on any failure, call createFailure with it before the exception leaves.
 */
package com.teldelor.pension.service.planReview;

import com.ibm.ejs.container.EJSHome;

public class EJSStatelessPlanReviewServiceHomeBean_31e5b600 extends EJSHome
{
    static final long serialVersionUID = 61L;
    
    public EJSStatelessPlanReviewServiceHomeBean_31e5b600()
        throws java.rmi.RemoteException
    {
        super();
    }
    
    public PlanReviewServiceRemote create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.BeanO beanO=null;
        Object result = null;
        // Set in every catch so the finally block can tell a failed creation from a successful
        // return.
        boolean createFailure = false;
        try {
            result = super.createWrapper(beanO);
            return (PlanReviewServiceRemote) result;
        }
        catch (javax.ejb.CreateException ex) {
            createFailure = true;
            throw ex;
        }
        catch(java.rmi.RemoteException ex) {
            createFailure = true;
            throw ex;
        }
        catch(java.lang.Throwable ex) {
            createFailure = true;
            // Throwables other than CreateException and RemoteException are wrapped in
            // CreateFailureException.
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if(createFailure) {        
                super.createFailure(beanO);
            }
        }
    }
    
    public PlanReviewService create_Local()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.BeanO beanO=null;
        Object result = null;
        boolean createFailure = false;
        boolean local = false;
        try {
            // Same flow as create, but obtains a local wrapper cast to PlanReviewService.
            result = super.createWrapper_Local(beanO);
            return (PlanReviewService) result;
        }
        catch (javax.ejb.CreateException ex) {
            createFailure = true;
            throw ex;
        }
        catch(java.rmi.RemoteException ex) {
            createFailure = true;
            throw ex;
        }
        catch(java.lang.Throwable ex) {
            createFailure = true;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if(createFailure) {        
                super.createFailure(beanO);
            }
        }
    }
}
