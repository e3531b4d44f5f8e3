/*
 * Container wrapper exposing PlanReviewService locally; adds no members of its own.
 */
package com.teldelor.pension.service.planReview;

import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessPlanReviewService_31e5b600 extends EJSLocalWrapper implements PlanReviewService
{
}
