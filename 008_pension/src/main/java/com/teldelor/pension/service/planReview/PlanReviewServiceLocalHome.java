/*
 * Local home interface; create returns the local PlanReviewService, and the two constants give its
 * JNDI and java:comp/env names.
 */
package com.teldelor.pension.service.planReview;

public interface PlanReviewServiceLocalHome extends javax.ejb.EJBLocalHome
{
    String JNDI_NAME = "com.teldelor.pension.service.planReview.PlanReviewServiceLocalHome";
    
    String COMP_NAME = "java:comp/env/ejb/PlanReviewServiceLocal";
    
    /**
     * Default create method
     */
    public com.teldelor.pension.service.planReview.PlanReviewService create()
    throws javax.ejb.CreateException;
}
