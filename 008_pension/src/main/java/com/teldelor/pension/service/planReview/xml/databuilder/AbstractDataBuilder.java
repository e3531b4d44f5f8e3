/*
 * Base for the plan review data builders: a subclass's buildData fills planReviewDocument for a
 * contract and process date, and getPlanReviewDocument then returns that same document.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.sql.Date;
import java.text.ParseException;

public abstract class AbstractDataBuilder {
	protected PlanReviewDocument planReviewDocument;
	protected Integer ActivityID;

	public Integer getActivityID() {
		return ActivityID;
	}

	public void setActivityID(Integer activityID) {
		ActivityID = activityID;
	}

	public abstract void buildData(int contractId, Date processDate)
			throws SystemException, ParseException;

	public PlanReviewDocument getPlanReviewDocument() {
		return planReviewDocument;
	}
}
