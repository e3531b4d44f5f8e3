/*
 * Carries beneficiary report content on top of the shared ReportData type. Content is held as a
 * map from a string key to a BeneficiaryDesignationData, each value pairing a set of entries with
 * its BeneficiarySet. The string constants hold the report name and the heading text for each
 * field shown per row.
 */
package com.teldelor.pension.service.beneficiary.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.Map;

public class BeneficiaryReportData extends ReportData {

	public static final String REPORT_NAME = "Beneficiary_Report";

	public static final String LAST_UPDATED_DATE = "Last Updated Date";
	public static final String DIVISION = "Division";
	public static final String EMPLOYEE_ID = "Employee Id";
	public static final String EMPLOYEE_LAST_NAME = "Employee Last Name";
	public static final String EMPLOYEE_FIRST_NAME = "Employee First Name";
	public static final String EMPLOYEE_MIDDLE_NAME = "Employee Middle Initial";
	public static final String PARTICIPANT_SSN = "Participant SSN";
	public static final String BENEFICIARY_TYPE = "Beneficiary Designation Type";
	public static final String PARTICIPANT_RELATIOSHIP = "RelationShip to Participant";
	public static final String BENEFICIARY_LAST_NAME = "Beneficiary Last Name";
	public static final String BENEFICIARY_FIRST_NAME = "Beneficiary First Name";
	public static final String BENEFICIARY_PERCT_SHARE = "Percentage Share";
	public static final String LAST_UPDATED_SOURCE = "Source of Last Update";
	/**
	 * Heading text for the free-text relationship description kept in otherRelationshipDesc.
	 */
	public static final String OTHER_RELATIONSHIP_DESC = "Other";

	private static final long serialVersionUID = 2581358432383768751L;
	/**
	 * Null until set; the key scheme is chosen by whoever fills the map.
	 */
	private Map<String, BeneficiaryDesignationData> beneficiaryReportMap;

	public Map<String, BeneficiaryDesignationData> getBeneficiaryReportMap() {
		return beneficiaryReportMap;
	}

	public void setBeneficiaryReportMap(
			Map<String, BeneficiaryDesignationData> beneficiaryReportMap) {
		this.beneficiaryReportMap = beneficiaryReportMap;
	}
}
