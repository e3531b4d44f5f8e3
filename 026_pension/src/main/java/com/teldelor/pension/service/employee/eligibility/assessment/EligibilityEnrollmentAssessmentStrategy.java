/*
 * Assesses an enrollment request in three steps and returns at the first step that settles it. A
 * null profile gives REASSESSMENT. When the enrollment method code is not 'A' and EC or AE is on,
 * any pending plan-level or employee-level request created before the event's last-update time
 * also gives REASSESSMENT. Then, again only for codes other than 'A', a listed money type whose
 * next plan entry date is earlier than the earliest PED, with contract enrollment also before that
 * PED, gives INVALID. Every other case yields VALID.
 */
package com.teldelor.pension.service.employee.eligibility.assessment;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.employee.eligibility.constants.EmployeeEligibilityAssessmentReqConstants.EligibilityAssessmentResult;
import com.teldelor.pension.service.employee.eligibility.vo.EligibilityAssessmentVO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class EligibilityEnrollmentAssessmentStrategy implements EmployeeEligibilityAssessmentStrategy {
	
	@Override
	public EligibilityAssessmentResult doAssessment(EligibilityAssessmentVO eligibilityAssessmentVO) throws SystemException {
		
		EligibilityAssessmentResult eligibilityAssessmentResult = null;
		int contractId = eligibilityAssessmentVO.getContractId();
		BigDecimal profileId = eligibilityAssessmentVO.getProfileId();
		/*get pending requests for current profile*/
		Collection<EligibilityRequestVO> eligibilityRequestVOCollection = null;
		EligibilityServiceDelegate eligibilityServiceDelegate =  EligibilityServiceDelegate.getInstance();

		if(profileId == null){
			eligibilityAssessmentResult = EligibilityAssessmentResult.REASSESSMENT;
			return eligibilityAssessmentResult;
		}
		// The 'A' test ignores case, and "A".equalsIgnoreCase(null) is false, so a null method
		// code counts as non-'A' and enters the pending-request checks.
		if(!"A".equalsIgnoreCase(eligibilityAssessmentVO.getEnrollmentMethodCode()) && (eligibilityAssessmentVO.isECTurnedOn() || eligibilityAssessmentVO.isAETurnedOn())){
			
			//check plan level requests created earlier than the event date
			eligibilityRequestVOCollection = eligibilityServiceDelegate.getPendingPlanLevelOrEmployeeLevelRequests(contractId, 0);
			if(CollectionUtils.isNotEmpty(eligibilityRequestVOCollection)){
				for (EligibilityRequestVO eligibilityRequestVO : eligibilityRequestVOCollection) {
					if(eligibilityRequestVO.getProfileId() == 0){
						if(eligibilityRequestVO.getCreateDateTime().before(eligibilityAssessmentVO.getEventLastUpdatedTS())){
							eligibilityAssessmentResult = EligibilityAssessmentResult.REASSESSMENT;
							return eligibilityAssessmentResult ;
						}
					}
				}
			}
			
			
			// The BigDecimal profile is turned into an int through its string form, so a profile
			// of 12345 becomes 12345. Here every returned request is checked, with no profile
			// filter, and an earlier creation time gives REASSESSMENT.
			eligibilityRequestVOCollection = 
					eligibilityServiceDelegate.getPendingPlanLevelOrEmployeeLevelRequests(contractId, Integer.valueOf(profileId.toString()));
			
			//check if any of the instances of request was created earlier than the event date
			if(CollectionUtils.isNotEmpty(eligibilityRequestVOCollection)){
				for (EligibilityRequestVO eligibilityRequestVO : eligibilityRequestVOCollection) {
					if(eligibilityRequestVO.getCreateDateTime().before(eligibilityAssessmentVO.getEventLastUpdatedTS())){
						eligibilityAssessmentResult = EligibilityAssessmentResult.REASSESSMENT;
						return eligibilityAssessmentResult ;
					}
				}
			}		
		}
		
		// This step runs whether or not EC or AE is on, but again only for non-'A' codes. With no
		// earliest PED the loop is skipped and the result is VALID.
		if(!"A".equalsIgnoreCase(eligibilityAssessmentVO.getEnrollmentMethodCode())){
			Date earliestPlanEntryDate = eligibilityAssessmentVO.getEarliestPED();
			List<ContractMoneyTypeEligibilityVO> contractMoneyTypeEligibilityVOList = eligibilityAssessmentVO.getContractMoneyTypeEligibilityVO();
			String moneyTypeList = eligibilityAssessmentVO.getMoneyTypeList();
			if (earliestPlanEntryDate != null) {
				for (ContractMoneyTypeEligibilityVO contractMoneyTypeEligibilityVO : contractMoneyTypeEligibilityVOList) {
					// Example: the list is "MT1 MT2", this row is MT2 with a next plan entry date
					// on day 10, the earliest PED is day 40 and contract enrollment is day 20. All
					// three tests hold, so the result is INVALID. With enrollment on day 50 the
					// last test fails and the next row is tried.
					if (isValidMoneyType(contractMoneyTypeEligibilityVO.getMoneyType(), moneyTypeList)
							&& earliestPlanEntryDate.after(contractMoneyTypeEligibilityVO.getNextPlanEntryDate())
							&& eligibilityAssessmentVO.getMfcContractEnrollmentDate().before(eligibilityAssessmentVO.getEarliestPED())) {
							eligibilityAssessmentResult = EligibilityAssessmentResult.INVALID;
							return eligibilityAssessmentResult;
					}
				}
			}
		}
		eligibilityAssessmentResult = EligibilityAssessmentResult.VALID;
		return eligibilityAssessmentResult;
	}
	
	/*checks whether the money type is in the space separated money type list*/
	private boolean isValidMoneyType(String moneyType, String moneyTypeList) {
		// Each piece and the money type are trimmed, with null treated as empty, before an exact
		// case-sensitive match. So "MT1  MT2" still finds MT2 despite the double space, but "mt2"
		// does not.
		String[] MoneyTypes = moneyTypeList.split(" ");
		for (String tempMoneyType : MoneyTypes) {
			if (StringUtils.trimToEmpty(tempMoneyType).equals(
					StringUtils.trimToEmpty(moneyType))) {
				return true;
			}
		}
		return false;
	}
}
