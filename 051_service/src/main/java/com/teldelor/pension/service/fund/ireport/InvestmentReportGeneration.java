/*
 * Entry point for a historical investment report. It checks that the contract number, month-end
 * date, company code and group class are all present. It then hands the contract number and date
 * to IreportHelper with the NML flag fixed to true.
 */
package com.teldelor.pension.service.fund.ireport;

import com.teldelor.pension.exception.SystemException;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class InvestmentReportGeneration {

	/**
	 * Method to generate historical iReport.
	 * 
	 * @param contractNumber
	 * @param monthEndDate
	 * @param companyCode
	 * @param SelectedGroupClass
	 * @throws SystemException
	 */
	public void generateHistoricaliReport(String contractNumber,
			Date monthEndDate, String companyCode, String SelectedGroupClass) throws SystemException {

        // The checks run in argument order, and the first one that fails throws
        // IllegalArgumentException before any service call. A blank string passes the emptiness
        // check; only null and "" are rejected.
        if ((contractNumber == null) || (StringUtils.isEmpty(contractNumber))) {
            throw new IllegalArgumentException("Contract number should not be empty or null");
        }
        if (monthEndDate == null) {
            throw new IllegalArgumentException("Month End Date should not be empty or null");
        }
        if ((companyCode == null) || (StringUtils.isEmpty(companyCode))) {
            throw new IllegalArgumentException("Company Code should not be empty or null");
        }
        if ((SelectedGroupClass == null) || (StringUtils.isEmpty(SelectedGroupClass))) {
            throw new IllegalArgumentException("SelectedGroupClass should not be empty or null");
        }
		
		// This caller always asks for NML funds, so the helper's filter criteria always include
		// them.
		boolean isNmlFundFlag = true;	
		/*
		 * Helper method to trigger I-REport
		 */
		IreportHelper.generateHistoricaliReport(contractNumber, monthEndDate,	isNmlFundFlag);   					
	}

	
}
