/*
 * Holds the data for one plan review document, filled in entirely by the constructor through
 * static PlanReviewRequestDAO lookups for a single hard-coded contract id and a fixed month-end
 * literal. The three summary maps, the TPA firm name, the service feature, the co-fiduciary data
 * and the contract effective date come from the database at construction. The report indicator and
 * as-of date are fixed strings. After construction the getters and setters only read or replace
 * fields and run no further queries.
 */
package com.teldelor.pension.service.planReview.util;

import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.planReview.valueobject.ContractFundSummaryMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryByAgeMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.ContractSummaryMonthEndVO;
import com.teldelor.pension.service.planReview.valueobject.UserInfoVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PlanReviewDocument {

	String iReportInd;
	String reportAsOfDate;

	BigDecimal activeParticipants = BigDecimal.ZERO;

	HashMap<String, ContractFundSummaryMonthEndVO> contractFundSummaryMonthEndmap;
	HashMap<Date, ContractSummaryByAgeMonthEndVO> contractSummaryByAgeMonthEndMap;
	HashMap<Date, ContractSummaryMonthEndVO> contractSummaryMonthEndMap;
	
	/**
	 * Used only by populateTestData to parse the month-end literal. Each instance gets its own
	 * formatter because SimpleDateFormat keeps mutable parsing state.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * getString returns this empty text in place of null.
	 */
	private static final String NULL_STRING = "";

	ContractFundSummaryMonthEndVO cfsm;
	ContractSummaryMonthEndVO csm;
	ContractSummaryByAgeMonthEndVO csbam;
	UserInfoVO userinfo;

	AcrContactVO acrcontacts;

	String TPAfirmName;

	Map<String, String> phonecontacts;

	ContractServiceFeature csf;

	CoFiduciaryVO Cfidu;

	Date contractEffectiveDate;

	/**
	 * Construction performs several database calls. A DAO failure, an unknown contract or an
	 * unparsable date literal surfaces as one of the declared exceptions, and no instance is
	 * created.
	 */
	public PlanReviewDocument() throws SystemException, ParseException, ContractDoesNotExistException {
		this.populateTestData();
	}

	private void populateTestData() throws SystemException, ParseException, ContractDoesNotExistException {

		this.iReportInd = "Y";
		this.reportAsOfDate = "2015-03-31";

		// The calls run in sequence and each result goes straight into a field, so an exception
		// from a later call discards the values already read.
		TPAfirmName = PlanReviewRequestDAO.getTpaFirmName(70300);

		// The three month-end queries share the same contract id and parsed month-end date, so the
		// fund, contract and by-age maps describe the same month.
		contractFundSummaryMonthEndmap = PlanReviewRequestDAO.getContractFundSummaryMonthEndDetails(70300, sdf.parse("2008-12-31"));

		contractSummaryMonthEndMap = PlanReviewRequestDAO.getContractSummaryMonthEndDetails(70300, sdf.parse("2008-12-31"));
		contractSummaryByAgeMonthEndMap = PlanReviewRequestDAO.getContractSummaryByAgeMonthEndDetails(70300, sdf.parse("2008-12-31"));

		// Looks up the service feature as of the moment of construction, so two instances built at
		// different times can hold different results.
		csf = PlanReviewRequestDAO.getContractServiceFeatureByTimestamp(70300, new Timestamp((new Date().getTime())), "EC");

		Cfidu = PlanReviewRequestDAO.getCoFiduciaryData(70300);

		contractEffectiveDate = PlanReviewRequestDAO.getContractEffectiveDate(70300);
	}

	public HashMap<Date, ContractSummaryByAgeMonthEndVO> getContractSummaryByAgeMonthEndMap() {
		return contractSummaryByAgeMonthEndMap;
	}

	public void setContractSummaryByAgeMonthEndMap(HashMap<Date, ContractSummaryByAgeMonthEndVO> contractSummaryByAgeMonthEndMap) {
		this.contractSummaryByAgeMonthEndMap = contractSummaryByAgeMonthEndMap;
	}

	public HashMap<Date, ContractSummaryMonthEndVO> getContractSummaryMonthEndMap() {
		return contractSummaryMonthEndMap;
	}

	public void setContractSummaryMonthEndMap(HashMap<Date, ContractSummaryMonthEndVO> contractSummaryMonthEndMap) {
		this.contractSummaryMonthEndMap = contractSummaryMonthEndMap;
	}

	public HashMap<String, ContractFundSummaryMonthEndVO> getContractFundSummaryMonthEndmap() {
		return contractFundSummaryMonthEndmap;
	}

	public void setContractFundSummaryMonthEndmap(HashMap<String, ContractFundSummaryMonthEndVO> contractFundSummaryMonthEndmap) {
		this.contractFundSummaryMonthEndmap = contractFundSummaryMonthEndmap;
	}

	/**
	 * Same behaviour as PlanReviewRequestUtil.getString: null becomes the empty string, and
	 * anything else is trimmed of leading and trailing whitespace.
	 */
	public static String getString(String value) {
		return ((value == null) ? NULL_STRING : value.trim());
	}

	public BigDecimal getActiveParticipants() {
		return activeParticipants;
	}

	public void setActiveParticipants(BigDecimal activeParticipants) {
		this.activeParticipants = activeParticipants;
	}

	public String getiReportInd() {
		return iReportInd;
	}

	public void setiReportInd(String iReportInd) {
		this.iReportInd = iReportInd;
	}

	public String getReportAsOfDate() {
		return reportAsOfDate;
	}

	public void setReportAsOfDate(String reportAsOfDate) {
		this.reportAsOfDate = reportAsOfDate;
	}

	@Override
	public String toString() {
		// Prints cfsm, csm, csbam and userinfo, which populateTestData leaves unset. The three
		// maps, Cfidu and phonecontacts are not included.
		return "PlanReviewDocument [iReportInd=" + iReportInd + ", reportAsOfDate=" + reportAsOfDate + ", TPAfirmName=" + TPAfirmName + ", ContractFundSummaryMonthEndVO=" + cfsm + ", ContractSummaryMonthEndVO=" + csm + ", ContractSummaryByAgeMonthEndVO=" + csbam
				+ ", UserInfo=" + userinfo + ", csf=" + csf + ", contractEffectiveDate=" + contractEffectiveDate + "]";
	}

}
