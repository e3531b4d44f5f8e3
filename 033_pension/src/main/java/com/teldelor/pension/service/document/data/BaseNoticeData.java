/*
 * Supplies the merge-field values shared by all notices, with each annotated getter reading the
 * current NoticeDataItem from the parent NoticeData and, for most fields, its plan-common value
 * object. Most getters return a value when the source data is present. Otherwise they log through
 * NoticeExceptionUtility and throw a NoticeDataException carrying reason MISSING_FIELD, a
 * per-field number, and the notice-type label from getNoticeTypeCsf, or "Invalid" when the item
 * itself is null. dPrimContAddr2 instead returns null for a blank city/state/zip line.
 * dPrimContPhone first calls the cHasPlanPhone getter and returns an empty string when it is
 * false.
 */
package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.exception.NoticeDataException.ReasonCode;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/**
 * BaseNoticeData provides the merge fields common to all notices
 */

public class BaseNoticeData extends NoticeData {
	/**
	 * Passed as the second argument of every NoticeDataException built in this class, and returned
	 * by dPrimContPhone when no phone is on file.
	 */
	protected static final String EMPTY = "";


	/**
	 * Returns the notice type label used in error reporting, or null if no type applies.
	 */
	public String getNoticeTypeCsf(NoticeDataItem noticeDataItem) {
		// The flags are tested in a fixed order, so the first one set wins; an item with none of
		// the five flags set yields null, which callers pass on as the exception's type label.
		String noticeType = null;
		if (noticeDataItem.isQDIAonly()) {
			noticeType = "QdiaOnly";
		} else if (noticeDataItem.isAuto()){
			noticeType = "Auto";
		} else if (noticeDataItem.isAutowithQDIA()){
			noticeType = "Auto With Qdia Only";
		} else if (noticeDataItem.isSafeHarbor()){
			noticeType = "safeHarbor";
		} else if (noticeDataItem.isSafeHarborWithQDIA()){
			noticeType = "SafeHarbor with Qdia";
		}
		return noticeType;
	}
	/**
	 * dContractNum Notice Preparation
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dContractNum")
	public String getContractNumber() throws NoticeDataException {
		
		// Only a missing item is checked; the contract id is converted with toString, so 12345
		// becomes "12345".
		if (getNoticeDataItem() != null) {
			Integer contractNumber = getNoticeDataItem().getContractId();
			return contractNumber.toString();
		} else {
			NoticeExceptionUtility.logError(
					BaseNoticeData.class.getName(),
					"BASE NOTICE DATA PREPARATION: NoticeDataItem is Null");
			throw new NoticeDataException("dContractNum",
					EMPTY, "Invalid",2, ReasonCode.MISSING_FIELD);
		}
	}

	
	/**
	 * dJHUrl  preparation
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dJHUrl")
	public String getJHUrl() throws NoticeDataException {
		
		// Both the item and its contract must be present; the portal address is then chosen solely
		// by company code.
		if (getNoticeDataItem() != null && getNoticeDataItem().getContract() != null) {
			String companyCode = getNoticeDataItem().getContract().getCompanyCode();
			// The literal is the receiver, so a null code causes no exception; the comparison
			// ignores case, and any other code, such as "020", falls to the second portal.
			if("019".equalsIgnoreCase(companyCode)){
				return "https://www.plan-portal-a.example";
			}
			else{
				return "https://www.plan-portal-b.example";
			}
			
		} else {
			// The log line reports the contract id only when the item exists, so a null item is
			// never dereferenced; the same guard chooses between the type label and "Invalid" in
			// the exception below.
			NoticeExceptionUtility.logError(
					BaseNoticeData.class.getName(),
					"BASE NOTICE DATA PREPARATION: Contract Id:"+(getNoticeDataItem() != null ? getNoticeDataItem().getContractId() : null));
			throw new NoticeDataException("dContractNum",
					EMPTY, getNoticeDataItem() != null ? getNoticeTypeCsf(getNoticeDataItem()) : "Invalid",27, ReasonCode.MISSING_FIELD);
		}
	}
	
	
	
	
	/**
	 * dEAN Notice Preparation
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dEAN")
	public String getdEAN() throws NoticeDataException {
		
		// Needs the item, its plan-common VO and a non-null enrollment access number; unlike the
		// address and email getters, an empty or blank number is returned as it is rather than
		// rejected.
		if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO()!=null && 
				getNoticeDataItem().getNoticePlanCommonVO().getEnrollmentAccessNumber()!=null) {
			return getNoticeDataItem().getNoticePlanCommonVO().getEnrollmentAccessNumber();
		} else {
			NoticeExceptionUtility.logError(
					BaseNoticeData.class.getName(),
					"BASE NOTICE DATA PREPARATION: Contract Id:"+(getNoticeDataItem() != null ? getNoticeDataItem().getContractId() : null));
			throw new NoticeDataException("dEAN",
					EMPTY, getNoticeDataItem() != null ? getNoticeTypeCsf(getNoticeDataItem()) : "Invalid",21, ReasonCode.MISSING_FIELD);
		}
	}
	
	
		
	/**
	 * PlanName Notice Preparation
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dPlanName")
	public String getPlanName() throws NoticeDataException{		
		// Prefixed to names that do not already begin with it.
		final String article = "The";
		if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null) {
			String planName = getNoticeDataItem().getNoticePlanCommonVO().getPlanName();
			if(StringUtils.isNotBlank(planName)){
				// capitalize upper-cases the first letter of each whitespace-separated word and
				// leaves the other letters unchanged.
				planName = WordUtils.capitalize(planName);
				String subStringValue = planName.substring(0, 3).toLowerCase();
				// Looks for "the" anywhere in the first three lower-cased characters: "acme
				// savings plan" becomes "Acme Savings Plan", and since "acm" has no "the" the
				// result is "The Acme Savings Plan", while "the acme plan" is only capitalized to
				// "The Acme Plan".
				if(!subStringValue.contains(article.toLowerCase())){
					planName = article  + " " + planName;
				} 
			
			} else {
				// The item is known to be non-null here, so its contract id and type label can be
				// read directly for the error.
				NoticeExceptionUtility.logError(BaseNoticeData.class.getName(), "BASE NOTICE DATA PREPARATION: Contract Id:"+getNoticeDataItem().getContractId());
				throw new NoticeDataException("dPlanName",	EMPTY, getNoticeTypeCsf(getNoticeDataItem()), 4, ReasonCode.MISSING_FIELD);
			}	
			return planName;
		} else {
			NoticeExceptionUtility.logError(BaseNoticeData.class.getName(), "BASE NOTICE DATA PREPARATION: NoticeDataItem is Null");
			throw new NoticeDataException("dPlanName",	EMPTY, "Invalid",4, ReasonCode.MISSING_FIELD);
		}	
	}
	
	
	/**
	 * PlanName Notice Preparation All Caps
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dPlanNameCap")
	public String getPlanNameCap() throws NoticeDataException{		
		final String article = "The";
		if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null) {
			String planName = getNoticeDataItem().getNoticePlanCommonVO().getPlanName();
			if(StringUtils.isNotBlank(planName)){
				// Same article logic as dPlanName, and the whole result is then upper-cased, so
				// "acme plan" yields "THE ACME PLAN".
				planName = WordUtils.capitalize(planName);
				String subStringValue = planName.substring(0, 3).toLowerCase();
				if(!subStringValue.contains(article.toLowerCase())){
					planName = article  + " " + planName;
				} 
				planName = planName.toUpperCase();
			} else {
				NoticeExceptionUtility.logError(BaseNoticeData.class.getName(), "BASE NOTICE DATA PREPARATION: Contract Id:"+getNoticeDataItem().getContractId());
				throw new NoticeDataException("dPlanName",	EMPTY, getNoticeTypeCsf(getNoticeDataItem()), 4, ReasonCode.MISSING_FIELD);
			}	
			return planName;
		} else {
			NoticeExceptionUtility.logError(BaseNoticeData.class.getName(), "BASE NOTICE DATA PREPARATION: NoticeDataItem is Null");
			throw new NoticeDataException("dPlanName",	EMPTY, "Invalid",4, ReasonCode.MISSING_FIELD);
		}	
	}
	
	/**
	 * dPrimCont Notice Preparation
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dPrimCont")
	public String getPrimCont() throws NoticeDataException {
		// Declared final and assigned once, in the only branch that returns.
		final String dPrimCont; 
		if (getNoticeDataItem() != null) {
			if (getNoticeDataItem().getNoticePlanCommonVO() != null) {
				String primaryContactName = getNoticeDataItem()
						.getNoticePlanCommonVO().getPrimaryContactName();
				if (StringUtils.isNotBlank(primaryContactName)) {
					// Each word of the contact name is capitalized, so "plan contact" becomes
					// "Plan Contact".
					dPrimCont = WordUtils.capitalize(primaryContactName);
				} else {
					NoticeExceptionUtility
							.logError(
									BaseNoticeData.class.getName(),
									"BASE NOTICE DATA PREPARATION: Contract Id:"
											+ getNoticeDataItem().getContractId());
					throw new NoticeDataException("dPrimCont",
							EMPTY, getNoticeTypeCsf(getNoticeDataItem()), 11, ReasonCode.MISSING_FIELD);
				}
				return dPrimCont;
			} else {
				NoticeExceptionUtility
						.logError(
								BaseNoticeData.class.getName(),
								"BASE NOTICE DATA PREPARATION: Contract Id:"
										+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dPrimCont",
						EMPTY, getNoticeTypeCsf(getNoticeDataItem()),11, ReasonCode.MISSING_FIELD);
			}

		} else {
			NoticeExceptionUtility.logError(
					BaseNoticeData.class.getName(),
					"BASE NOTICE DATA PREPARATION: NoticeDataItem is Null");
			throw new NoticeDataException("dContractNum", EMPTY,
					"Invalid", 11, ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * dPrimContAddr1 Notice Preparation
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dPrimContAddr1")
	public String getPrimContAddr() throws NoticeDataException {
		
		// Rejects a blank mailing address as well as a missing item or VO, so any value returned
		// is non-blank.
		if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO()!=null &&
				StringUtils.isNotBlank(getNoticeDataItem().getNoticePlanCommonVO().getPlanSponsorMailingAddress())) {
			return getNoticeDataItem().getNoticePlanCommonVO().getPlanSponsorMailingAddress();
		} else {
			NoticeExceptionUtility.logError(
					BaseNoticeData.class.getName(),
					"BASE NOTICE DATA PREPARATION: Contract Id:"+(getNoticeDataItem() != null ? getNoticeDataItem().getContractId() : null));
			throw new NoticeDataException("dPrimContAddr1",
					EMPTY, getNoticeDataItem() != null ? getNoticeTypeCsf(getNoticeDataItem()) : "Invalid",5, ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * dPrimContAddr2 Notice Preparation
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dPrimContAddr2")
	public String getPrimContAddr2() throws NoticeDataException {

		final String dPrimContAddr2;
		if (getNoticeDataItem() != null) {
			if (getNoticeDataItem().getNoticePlanCommonVO() != null) {
				String planSponsorMailingAddress2 = getNoticeDataItem()
						.getNoticePlanCommonVO().getPlanSponsorCitySateZip();

				// A blank city/state/zip is not an error: null is returned so the field can stay
				// empty, and only a missing VO or item throws.
				if (StringUtils.isNotBlank(planSponsorMailingAddress2)) {
					dPrimContAddr2 = planSponsorMailingAddress2;
				} else {
					dPrimContAddr2 = null;
				}
				return dPrimContAddr2;
			} else {
				NoticeExceptionUtility
						.logError(
								BaseNoticeData.class.getName(),
								"BASE NOTICE DATA PREPARATION: Contract Id:"
										+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dPrimContAddr2",
						EMPTY, getNoticeTypeCsf(getNoticeDataItem()), 6, ReasonCode.MISSING_FIELD);
			}

		} else {
			NoticeExceptionUtility.logError(
					BaseNoticeData.class.getName(),
					"BASE NOTICE DATA PREPARATION: NoticeDataItem is Null");
			throw new NoticeDataException("dContractNum",
					EMPTY, "Invalid", 6, ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * dPrimContEmail Notice Preparation
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "dPrimContEmail")
	public String getPrimContEmail() throws NoticeDataException {
		
		// Same checks as dPrimContAddr1: a blank email throws just as a missing item or VO does.
		if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO()!=null &&
				StringUtils.isNotBlank(getNoticeDataItem().getNoticePlanCommonVO().getPlanSponsorEmailAddress())) {
			return getNoticeDataItem().getNoticePlanCommonVO().getPlanSponsorEmailAddress();
		} else {
			NoticeExceptionUtility.logError(
					BaseNoticeData.class.getName(),
					"BASE NOTICE DATA PREPARATION: Contract Id:"+(getNoticeDataItem() != null ? getNoticeDataItem().getContractId() : null));
			throw new NoticeDataException("dPrimContEmail",
					EMPTY, getNoticeDataItem() != null ? getNoticeTypeCsf(getNoticeDataItem()) : "Invalid",26, ReasonCode.MISSING_FIELD);
		}
	}
	
	/**
	 * cHasPlanPhone preparation
	 *
	 * @throws NoticeDataException
	 */
	@MergeField(name = "cHasPlanPhone")
	public boolean getHasPlanPhone() throws NoticeDataException {
		boolean cHasPlanPhone = false;
		if (getNoticeDataItem() != null) {
			if (getNoticeDataItem().getNoticePlanCommonVO() != null) {
				String planSponsorContactPhone = getNoticeDataItem()
						.getNoticePlanCommonVO().getPlanSponsorContactPhone();

				// The flag reports only whether a non-blank phone string exists; the number itself
				// is not checked.
				if (StringUtils.isNotBlank(planSponsorContactPhone)) {
					cHasPlanPhone = true;
				} else {
					cHasPlanPhone = false;
				}
				return cHasPlanPhone;
			} else {
				NoticeExceptionUtility
						.logError(
								BaseNoticeData.class.getName(),
								"BASE NOTICE DATA PREPARATION: Contract Id:"
										+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("cHasPlanPhone",
						EMPTY, getNoticeTypeCsf(getNoticeDataItem()), 13, ReasonCode.MISSING_FIELD);
			}

		} else {
			NoticeExceptionUtility.logError(
					BaseNoticeData.class.getName(),
					"BASE NOTICE DATA PREPARATION: NoticeDataItem is Null");
			throw new NoticeDataException("dContractNum",
					EMPTY, "Invalid", 13, ReasonCode.MISSING_FIELD);
		}
	}
	
	/**
	 * dPrimContPhone preparation
	 * 
	 * @throws NoticeDataException
	 */	
	@MergeField(name = "dPrimContPhone")
	public String getPrimContPhone() throws NoticeDataException {

		// Calling getHasPlanPhone first means a missing item or VO throws from that method, with
		// its own field name and number, before the checks below run.
		if (this.getHasPlanPhone()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null) {

				return getNoticeDataItem()
						.getNoticePlanCommonVO().getPlanSponsorContactPhone();

			} else {
				NoticeExceptionUtility
						.logError(
								BaseNoticeData.class.getName(),
								"BASE NOTICE DATA PREPARATION: Contract Id:"
										+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dPrimContPhone",
						EMPTY, getNoticeTypeCsf(getNoticeDataItem()),13, ReasonCode.MISSING_FIELD);
			}
		} else {
			// No phone yields an empty string rather than null, unlike dPrimContAddr2.
			return EMPTY;
		}
	}
}
