/*
 * Picks an assessment strategy from the request type, runs it and returns that strategy's result
 * unchanged. getInstance creates one shared instance on first use. The instance holds no other
 * state, and each doAssessment call builds a fresh strategy object.
 */
package com.teldelor.pension.service.employee.eligibility.assessment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.eligibility.constants.EmployeeEligibilityAssessmentReqConstants.EligibilityAssessmentResult;
import com.teldelor.pension.service.employee.eligibility.constants.EmployeeEligibilityAssessmentReqConstants.RequestType;
import com.teldelor.pension.service.employee.eligibility.vo.EligibilityAssessmentVO;

public class EmployeeEligibilityAssessmentProcessContext {
	
	private static EmployeeEligibilityAssessmentProcessContext context = null;
	
	public static EmployeeEligibilityAssessmentProcessContext getInstance(){
		if(context == null){
			context = new EmployeeEligibilityAssessmentProcessContext();
		}
		return context;
	}
	
	
	public EligibilityAssessmentResult doAssessment(EligibilityAssessmentVO eligibilityAssessmentVO) throws SystemException{
		
		EmployeeEligibilityAssessmentStrategy strategy = getStrategy(eligibilityAssessmentVO.getRequestType());
		
		return strategy.doAssessment(eligibilityAssessmentVO);

		
	}

	/**
	 * The request type is matched case-insensitively, first against the CONTRIBUTION value and
	 * then against ENROLLMENT. A type that matches neither leaves the returned strategy null.
	 */
	private static EmployeeEligibilityAssessmentStrategy getStrategy(String requestType){
		EmployeeEligibilityAssessmentStrategy ineligibleEmployeeAssessmentStrategy = null;
		
		if(RequestType.CONTRIBUTION.getValue().equalsIgnoreCase(requestType)){
			ineligibleEmployeeAssessmentStrategy = new EligibilityContributionAssessmentStrategy();
		}else if(RequestType.ENROLLMENT.getValue().equalsIgnoreCase(requestType)){
			ineligibleEmployeeAssessmentStrategy = new EligibilityEnrollmentAssessmentStrategy();
		}
		
		return ineligibleEmployeeAssessmentStrategy;
	}
	
}
