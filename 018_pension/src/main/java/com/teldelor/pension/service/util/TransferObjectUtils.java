/*
 * Converts deferral records between the DeferralData entity form and the Deferral value-object
 * form, in both directions. Each converter builds a new target and passes every getter result of
 * the source to the matching setter, so the two methods mirror each other and a round trip carries
 * the same twenty-four fields. Only the contribution amount and percentage change names on the
 * way, becoming the deferral amount and percentage. A null source yields null rather than an empty
 * object.
 */
package com.teldelor.pension.service.util;

import com.teldelor.pension.service.account.entity.DeferralData;
import com.teldelor.pension.service.account.valueobject.Deferral;

public class TransferObjectUtils {
	
	/**
	 * A field added to both types has to be copied here and in toDeferralData as well, or a round
	 * trip through the two methods drops it.
	 */
	public static Deferral toDeferral(DeferralData deferralData) {
	
		// A null entity maps to null, so callers still have to null-check the result.
		if (deferralData == null) {
			
			return null;
			
		} else {
	
			Deferral deferral = new Deferral();

			deferral.setMoneyTypeCategoryCode(deferralData.getMoneyTypeCategoryCode());
			deferral.setMoneyType(deferralData.getMoneyType());
			deferral.setEffectiveDate(deferralData.getEffectiveDate());
			deferral.setFrequencyCode(deferralData.getFrequencyCode());
			deferral.setInstructionNo(deferralData.getInstructionNo());
			// The entity's contribution amount becomes the value object's deferral amount, and the
			// next line does the same for the percentage.
			deferral.setDeferralAmount(deferralData.getContributionAmount());
			deferral.setDeferralPercentage(deferralData.getContributionPercentage());
			deferral.setContributionInstructSrcCode(deferralData.getContributionInstructSrcCode());
			deferral.setAciAnniversaryDate(deferralData.getAciAnniversaryDate());
			deferral.setCreateTs(deferralData.getCreateTs());
			deferral.setCreatedUserTypeId(deferralData.getCreatedUserTypeId());
			deferral.setCreatedUserId(deferralData.getCreatedUserId());
			deferral.setCreatedUserLastName(deferralData.getCreatedUserLastName());
			deferral.setCreatedUserFirstName(deferralData.getCreatedUserFirstName());
			deferral.setProcessedTs(deferralData.getProcessedTs());
			deferral.setProcessedUserTypeId(deferralData.getProcessedUserTypeId());
			deferral.setProcessedUserProfileId(deferralData.getProcessedUserProfileId());
			deferral.setProcessedStatusCode(deferralData.getProcessedStatusCode());
			deferral.setProcessedSourceCode(deferralData.getProcessedSourceCode());
			deferral.setProcessedRemarks(deferralData.getProcessedRemarks());
			deferral.setIncreaseAmt(deferralData.getIncreaseAmt());
			deferral.setContributionOldAmt(deferralData.getContributionOldAmt());
			deferral.setIncreasePct(deferralData.getIncreasePct());
			deferral.setContributionOldPct(deferralData.getContributionOldPct());
			
			return deferral;
		}
	}
	
	
	/**
	 * Reverse of toDeferral, turning a Deferral back into the entity form; its field list has to
	 * stay in step with toDeferral.
	 */
	public static DeferralData toDeferralData(Deferral deferral) {
		
		if (deferral == null) {
			
			return null;
			
		} else {
			
			DeferralData deferralData = new DeferralData();

			deferralData.setMoneyTypeCategoryCode(deferral.getMoneyTypeCategoryCode());
			deferralData.setMoneyType(deferral.getMoneyType());
			deferralData.setEffectiveDate(deferral.getEffectiveDate());
			deferralData.setFrequencyCode(deferral.getFrequencyCode());
			deferralData.setInstructionNo(deferral.getInstructionNo());
			// Deferral amount and percentage go back into the entity's contribution amount and
			// percentage, undoing the renaming done in toDeferral.
			deferralData.setContributionAmount(deferral.getDeferralAmount());
			deferralData.setContributionPercentage(deferral.getDeferralPercentage());
			deferralData.setContributionInstructSrcCode(deferral.getContributionInstructSrcCode());
			deferralData.setAciAnniversaryDate(deferral.getAciAnniversaryDate());
			deferralData.setCreateTs(deferral.getCreateTs());
			deferralData.setCreatedUserTypeId(deferral.getCreatedUserTypeId());
			deferralData.setCreatedUserId(deferral.getCreatedUserId());
			deferralData.setCreatedUserLastName(deferral.getCreatedUserLastName());
			deferralData.setCreatedUserFirstName(deferral.getCreatedUserFirstName());
			deferralData.setProcessedTs(deferral.getProcessedTs());
			deferralData.setProcessedUserTypeId(deferral.getProcessedUserTypeId());
			deferralData.setProcessedUserProfileId(deferral.getProcessedUserProfileId());
			deferralData.setProcessedStatusCode(deferral.getProcessedStatusCode());
			deferralData.setProcessedSourceCode(deferral.getProcessedSourceCode());
			deferralData.setProcessedRemarks(deferral.getProcessedRemarks());
			deferralData.setIncreaseAmt(deferral.getIncreaseAmt());
			deferralData.setContributionOldAmt(deferral.getContributionOldAmt());
			deferralData.setIncreasePct(deferral.getIncreasePct());
			deferralData.setContributionOldPct(deferral.getContributionOldPct());
			
			return deferralData;
		}
		
	}

}
