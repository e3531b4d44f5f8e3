/*
 * Declares the four request entry points that EligibilityCalculationFactory.getService returns
 * implementations for: eligibility and PED calculation, each in an employee form that takes a
 * profile id and a plan form without one.
 */
package com.teldelor.pension.eligibility;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode;

public interface EligibilityCalculation {
	
	/**
	 * In AsynchronousEligibilityCalculation, moneyTypeId may be null and profileId is only stored
	 * when it is above 0.
	 */
	public void calculateEligibilityForEmployee(int contractId, int profileId, String moneyTypeId, RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException;
	
	/**
	 * The employee PED form takes no money type.
	 */
	public void calculatePEDForEmployee(int contractId, int profileId, RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException;

	/**
	 * The plan forms take no profile id; the asynchronous implementation passes 0 in its place,
	 * which leaves the profile unset.
	 */
	public void calculateEligibilityForPlan(int contractId, String moneyTypeId, RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException;

	public void calculatePEDForPlan(int contractId, String moneyTypeId, RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException;

}
