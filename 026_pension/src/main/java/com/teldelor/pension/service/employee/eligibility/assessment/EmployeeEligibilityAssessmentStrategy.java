/*
 * Common contract for the assessment strategies: each takes an assessment VO and returns one
 * EligibilityAssessmentResult, or throws SystemException.
 */
package com.teldelor.pension.service.employee.eligibility.assessment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.eligibility.constants.EmployeeEligibilityAssessmentReqConstants.EligibilityAssessmentResult;
import com.teldelor.pension.service.employee.eligibility.vo.EligibilityAssessmentVO;

public interface EmployeeEligibilityAssessmentStrategy {

	public EligibilityAssessmentResult doAssessment(EligibilityAssessmentVO eligibilityAssessmentVO) throws SystemException;
}
