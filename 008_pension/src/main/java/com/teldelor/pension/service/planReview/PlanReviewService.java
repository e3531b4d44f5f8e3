/*
 * Local interface for the plan review bean; declares no business methods.
 */
package com.teldelor.pension.service.planReview;

public interface PlanReviewService extends javax.ejb.EJBLocalObject
{
}
