/*
 * Gathers per-contract settings read alongside a month-end date: a total assets amount, a location
 * code, many indicator strings, a participant invested count, two legend strings and two service
 * codes. Every field has a plain getter and setter with no validation or conversion, so each
 * indicator stays a raw string and its meaning is left to whoever reads it. Among the reference
 * fields, only TOTAL_ASSETS_AMT starts non-null; the rest are null until set.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

public class CommonVO {

	/**
	 * A primitive int, so an unset contract id reads as 0, not null.
	 */
	private int CONTRACT_ID;
	private Date MONTH_END_DATE;
	/**
	 * Starts at BigDecimal.ZERO, so an amount that was never set reads zero, unlike
	 * PARTICIPANT_INVESTED_CNT below, which stays null.
	 */
	private BigDecimal TOTAL_ASSETS_AMT = BigDecimal.ZERO;
	
	private String LOCATION_CODE;
	/**
	 * The indicator fields from here through LIFESTYLE_NOT_SELECTED_IND are kept as strings, not
	 * booleans. Any value the setter receives, including null or an unexpected code, is stored and
	 * returned unchanged, and comparisons against specific codes have to be done by the caller.
	 */
	private String DEFINED_BENEFIT_CONTRACT_IND;
	private String LOAN_RECORDKEEPING_IND;
	private String HARDSHIP_WITHDRAWAL_IND;
	private String GIFL_SELECTED_IND;
private String FSW_IND;
	
	private String IPSM_IND;
	private String ROTH_IND;
	private String PBA_IND;

	private String AUTO_ENROLLMENT_IND;
	private String DIRECT_MAIL_IND;
	
	private String EE_POST_TAX_SELECTED_IND;
	private String ER_MONEY_TYPE_SELECTED_IND;
	private String ER_MATCH_SELECTED_IND;
	private String ER_PROFIT_SHARING_SELECTED_IND;
	private String ER_OTHER_MONEY_TYPE_SELECTED_IND;
	private  String TARGET_DATE_NOT_SELECTED_IND;
	private String LIFESTYLE_NOT_SELECTED_IND;
	/**
	 * Has no initializer, so getPARTICIPANT_INVESTED_CNT returns null until the setter runs. Code
	 * doing arithmetic on it must handle that case, whereas TOTAL_ASSETS_AMT is already zero.
	 */
	private BigDecimal PARTICIPANT_INVESTED_CNT;
	
	/**
	 * The two legend strings are stored as given; nothing here ties one to the other, so setting
	 * one leaves the other unchanged.
	 */
	private String SHOW_IN_RETIREMENT_LEGEND;
	private String SHOW_AND_IN_RETIREMENT_LEGEND;
	
	/**
	 * The two COFID codes are independent strings; setting one leaves the other null if it was
	 * never set.
	 */
	private String COFID_SERVICE_PROVIDER_CODE;
	private String COFID_SERVICE_CODE;

	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}

	public void setCONTRACT_ID(int cONTRACTID) {
		CONTRACT_ID = cONTRACTID;
	}

	/**
	 * Returns the stored java.sql.Date reference itself, so a caller that changes it, for example
	 * through the inherited setTime, changes this object's date too.
	 */
	public Date getMONTH_END_DATE() {
		return MONTH_END_DATE;
	}

	public void setMONTH_END_DATE(Date mONTHENDDATE) {
		MONTH_END_DATE = mONTHENDDATE;
	}

	public BigDecimal getTOTAL_ASSETS_AMT() {
		return TOTAL_ASSETS_AMT;
	}

	public void setTOTAL_ASSETS_AMT(BigDecimal tOTALASSETSAMT) {
		TOTAL_ASSETS_AMT = tOTALASSETSAMT;
	}

	public String getLOCATION_CODE() {
		return LOCATION_CODE;
	}

	public void setLOCATION_CODE(String lOCATIONCODE) {
		LOCATION_CODE = lOCATIONCODE;
	}

	public String getDEFINED_BENEFIT_CONTRACT_IND() {
		return DEFINED_BENEFIT_CONTRACT_IND;
	}

	public void setDEFINED_BENEFIT_CONTRACT_IND(
			String dEFINEDBENEFITCONTRACTIND) {
		DEFINED_BENEFIT_CONTRACT_IND = dEFINEDBENEFITCONTRACTIND;
	}

	public String getLOAN_RECORDKEEPING_IND() {
		return LOAN_RECORDKEEPING_IND;
	}

	public void setLOAN_RECORDKEEPING_IND(String lOANRECORDKEEPINGIND) {
		LOAN_RECORDKEEPING_IND = lOANRECORDKEEPINGIND;
	}

	public String getHARDSHIP_WITHDRAWAL_IND() {
		return HARDSHIP_WITHDRAWAL_IND;
	}

	public void setHARDSHIP_WITHDRAWAL_IND(String hARDSHIP_WITHDRAWAL_IND) {
		HARDSHIP_WITHDRAWAL_IND = hARDSHIP_WITHDRAWAL_IND;
	}

	public String getGIFL_SELECTED_IND() {
		return GIFL_SELECTED_IND;
	}

	public void setGIFL_SELECTED_IND(String gIFLSELECTEDIND) {
		GIFL_SELECTED_IND = gIFLSELECTEDIND;
	}

	public String getFSW_IND() {
		return FSW_IND;
	}

	public void setFSW_IND(String fSWIND) {
		FSW_IND = fSWIND;
	}

	public String getIPSM_IND() {
		return IPSM_IND;
	}

	public void setIPSM_IND(String iPSMIND) {
		IPSM_IND = iPSMIND;
	}

	public String getROTH_IND() {
		return ROTH_IND;
	}

	public void setROTH_IND(String rOTHIND) {
		ROTH_IND = rOTHIND;
	}

	public String getPBA_IND() {
		return PBA_IND;
	}

	public void setPBA_IND(String pBAIND) {
		PBA_IND = pBAIND;
	}

	public String getAUTO_ENROLLMENT_IND() {
		return AUTO_ENROLLMENT_IND;
	}

	public void setAUTO_ENROLLMENT_IND(String aUTO_ENROLLMENT_IND) {
		AUTO_ENROLLMENT_IND = aUTO_ENROLLMENT_IND;
	}

	public String getDIRECT_MAIL_IND() {
		return DIRECT_MAIL_IND;
	}

	public void setDIRECT_MAIL_IND(String dIRECT_MAIL_IND) {
		DIRECT_MAIL_IND = dIRECT_MAIL_IND;
	}

	public String getEE_POST_TAX_SELECTED_IND() {
		return EE_POST_TAX_SELECTED_IND;
	}

	public void setEE_POST_TAX_SELECTED_IND(String eEPOSTTAXSELECTEDIND) {
		EE_POST_TAX_SELECTED_IND = eEPOSTTAXSELECTEDIND;
	}

	public String getER_MONEY_TYPE_SELECTED_IND() {
		return ER_MONEY_TYPE_SELECTED_IND;
	}

	public void setER_MONEY_TYPE_SELECTED_IND(String eRMONEYTYPESELECTEDIND) {
		ER_MONEY_TYPE_SELECTED_IND = eRMONEYTYPESELECTEDIND;
	}

	public String getER_MATCH_SELECTED_IND() {
		return ER_MATCH_SELECTED_IND;
	}

	public void setER_MATCH_SELECTED_IND(String eRMATCHSELECTEDIND) {
		ER_MATCH_SELECTED_IND = eRMATCHSELECTEDIND;
	}

	public String getER_PROFIT_SHARING_SELECTED_IND() {
		return ER_PROFIT_SHARING_SELECTED_IND;
	}

	public void setER_PROFIT_SHARING_SELECTED_IND(
			String eRPROFITSHARINGSELECTEDIND) {
		ER_PROFIT_SHARING_SELECTED_IND = eRPROFITSHARINGSELECTEDIND;
	}

	public String getER_OTHER_MONEY_TYPE_SELECTED_IND() {
		return ER_OTHER_MONEY_TYPE_SELECTED_IND;
	}

	public void setER_OTHER_MONEY_TYPE_SELECTED_IND(
			String eROTHERMONEYTYPESELECTEDIND) {
		ER_OTHER_MONEY_TYPE_SELECTED_IND = eROTHERMONEYTYPESELECTEDIND;
	}

	public String getTARGET_DATE_NOT_SELECTED_IND() {
		return TARGET_DATE_NOT_SELECTED_IND;
	}

	public void setTARGET_DATE_NOT_SELECTED_IND(
			String tARGET_DATE_NOT_SELECTED_IND) {
		TARGET_DATE_NOT_SELECTED_IND = tARGET_DATE_NOT_SELECTED_IND;
	}

	public String getLIFESTYLE_NOT_SELECTED_IND() {
		return LIFESTYLE_NOT_SELECTED_IND;
	}

	public void setLIFESTYLE_NOT_SELECTED_IND(
			String lIFESTYLE_NOT_SELECTED_IND) {
		LIFESTYLE_NOT_SELECTED_IND = lIFESTYLE_NOT_SELECTED_IND;
	}

	public BigDecimal getPARTICIPANT_INVESTED_CNT() {
		return PARTICIPANT_INVESTED_CNT;
	}

	public void setPARTICIPANT_INVESTED_CNT(BigDecimal pARTICIPANT_INVESTED_CNT) {
		PARTICIPANT_INVESTED_CNT = pARTICIPANT_INVESTED_CNT;
	}

	public String getSHOW_IN_RETIREMENT_LEGEND() {
		return SHOW_IN_RETIREMENT_LEGEND;
	}

	public void setSHOW_IN_RETIREMENT_LEGEND(String sHOW_IN_RETIREMENT_LEGEND) {
		SHOW_IN_RETIREMENT_LEGEND = sHOW_IN_RETIREMENT_LEGEND;
	}

	public String getSHOW_AND_IN_RETIREMENT_LEGEND() {
		return SHOW_AND_IN_RETIREMENT_LEGEND;
	}

	public void setSHOW_AND_IN_RETIREMENT_LEGEND(
			String sHOW_AND_IN_RETIREMENT_LEGEND) {
		SHOW_AND_IN_RETIREMENT_LEGEND = sHOW_AND_IN_RETIREMENT_LEGEND;
	}

	public String getCOFID_SERVICE_PROVIDER_CODE() {
		return COFID_SERVICE_PROVIDER_CODE;
	}

	public void setCOFID_SERVICE_PROVIDER_CODE(String cOFID_SERVICE_PROVIDER_CODE) {
		COFID_SERVICE_PROVIDER_CODE = cOFID_SERVICE_PROVIDER_CODE;
	}

	public String getCOFID_SERVICE_CODE() {
		return COFID_SERVICE_CODE;
	}

	/**
	 * Like every setter here it returns nothing, so there is no chained builder style, and each
	 * field is set in a separate call.
	 */
	public void setCOFID_SERVICE_CODE(String cOFID_SERVICE_CODE) {
		COFID_SERVICE_CODE = cOFID_SERVICE_CODE;
	}
	
	
	
	
}
