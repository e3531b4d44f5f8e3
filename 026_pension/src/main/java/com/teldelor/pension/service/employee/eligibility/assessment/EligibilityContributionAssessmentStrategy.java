package com.teldelor.pension.service.employee.eligibility.assessment;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.employee.eligibility.constants.EmployeeEligibilityAssessmentReqConstants.EligibilityAssessmentResult;
import com.teldelor.pension.service.employee.eligibility.vo.EligibilityAssessmentVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

import org.apache.commons.collections.CollectionUtils;

/**
 * Assesses a contribution request, returning REASSESSMENT, INVALID or VALID.
 */
public class EligibilityContributionAssessmentStrategy implements EmployeeEligibilityAssessmentStrategy{

	/**
	 * The checks run in a fixed order. A null profile gives REASSESSMENT, then an older pending
	 * request gives REASSESSMENT, then the indicator or plan entry date check gives INVALID. A
	 * pending request therefore wins over INVALID. When the indicator is "N" the pending check is
	 * skipped and the result is INVALID.
	 */
	@Override
	public EligibilityAssessmentResult doAssessment(EligibilityAssessmentVO eligibilityAssessmentVO) throws SystemException {
		int contractId = eligibilityAssessmentVO.getContractId();
		String moneyType = eligibilityAssessmentVO.getMoneyTypeId();
		String planEligibleIndicator = eligibilityAssessmentVO.getPlanEligibleInd();
		BigDecimal profileId = eligibilityAssessmentVO.getProfileId();
		
		/*If profile id is null , return REASSESSMENT status*/
		if(profileId == null){
			return EligibilityAssessmentResult.REASSESSMENT; 
		}
		
		if(profileId != null) {
			/*If EC or AE is turned on, check for pending requests created before the ineligibility event.*/
			if(!"N".equalsIgnoreCase(planEligibleIndicator) && (eligibilityAssessmentVO.isECTurnedOn() || eligibilityAssessmentVO.isAETurnedOn())){
				if(!validatePendingAndInprogressInformation(contractId, profileId, moneyType, eligibilityAssessmentVO.getEventLastUpdatedTS())){
					return EligibilityAssessmentResult.REASSESSMENT;
				}
			}
			
			/*If indicator for availability to the money type is 'N' or plan entry date is later than payroll applicable date*/
			if(validateIndicatorAndPlanEntryDate(eligibilityAssessmentVO)){
				return EligibilityAssessmentResult.INVALID;
			}
		}
		
		/*return VALID status as none of the validation checks failed */
		return EligibilityAssessmentResult.VALID;
	}
	
	/**
	 * Returns false when any pending plan-level request, or any pending request for this profile,
	 * was created strictly before eventLastUpdatedDate. A request created at exactly that time
	 * does not count. The profile-level query runs only when the plan-level check passed.
	 */
	private boolean validatePendingAndInprogressInformation(int contractId, BigDecimal profileId, String moneyType, Date eventLastUpdatedDate) throws SystemException {
		boolean isValid = true;
		Collection<EligibilityRequestVO> eligibilityRequestVOCollection = null;
		EligibilityServiceDelegate eligibilityServiceDelegate =  EligibilityServiceDelegate.getInstance();

		eligibilityRequestVOCollection = eligibilityServiceDelegate.getPendingPlanLevelOrEmployeeLevelRequests(contractId, 0);

		if(CollectionUtils.isNotEmpty(eligibilityRequestVOCollection)){
			for (EligibilityRequestVO eligibilityRequestVO : eligibilityRequestVOCollection) {
				// Only rows with profile id 0, the plan-level requests, are compared here.
				if(eligibilityRequestVO.getProfileId()==0){
					if(eligibilityRequestVO.getCreateDateTime().before(eventLastUpdatedDate)){
						isValid = false;
					}
				}
			}
		}
		if(isValid){
			// profileId must be a whole number within int range. A value such as 12.5 makes
			// Integer.valueOf throw NumberFormatException.
			eligibilityRequestVOCollection = eligibilityServiceDelegate.getPendingPlanLevelOrEmployeeLevelRequests(contractId, Integer.valueOf(profileId.toString()));
			if(CollectionUtils.isNotEmpty(eligibilityRequestVOCollection)){
				for (EligibilityRequestVO eligibilityRequestVO : eligibilityRequestVOCollection) {
					if(eligibilityRequestVO.getCreateDateTime().before(eventLastUpdatedDate)){
						isValid = false;
					}
				}
			}
		}
		return isValid;
		
	}
	
	/**
	 * This method is used check whether employee is not eligible for the money type or has a plan entry date
	 * later than the payroll applicable date.
	 * 
	 * @param eligibilityAssessmentVO - assessment details of the employee
	 * @return boolean value indicating whether the employee is invalid for the assessment
	 * @throws SystemException 
	 */
	private boolean validateIndicatorAndPlanEntryDate(EligibilityAssessmentVO eligibilityAssessmentVO) throws SystemException {

		boolean isInValid = false;
		
		// "N" is matched ignoring case.
		if ("N".equalsIgnoreCase(eligibilityAssessmentVO.getPlanEligibleInd())) {
			isInValid = true;
		} else {
			/*If employee has plan entry date and employee has plan entry date later than payroll applicable date then return INVALID status*/
			Date planEntryDate = eligibilityAssessmentVO.getPlanEntryDate();
			Date payrollApplicableDate = eligibilityAssessmentVO.getPayrollApplicableDate();
			// A null plan entry date never counts as later, and equal dates are not invalid. A
			// null payrollApplicableDate with a non-null plan entry date throws
			// NullPointerException from Date.after.
			if (planEntryDate != null && planEntryDate.after(payrollApplicableDate)) {
				isInValid = true;
			}
		}
		return isInValid;
	}
}
