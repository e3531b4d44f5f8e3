/*
 * Collects enrollment deferral percentages for the participants of a contract whose enrollment was
 * processed in the twelve months ending at a month end. Each row becomes a ContractDeferrals in an
 * insertion-ordered map keyed by participant ID, and null percentages are replaced by zero. The
 * map is attached to a ContractDeferrals object, which is returned. previousMonthEndDate supplies
 * the lower date bound.
 */
package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class EnrollmentSummaryDao extends BaseDatabaseDAO {

	/**
	 * Parameter 1 is the contract ID, 2 the inclusive upper processed-date bound, 3 the exclusive
	 * lower bound, and 4 the month-end snapshot to read. Parameters 2 and 4 take the same date.
	 */
	private static final String SQL_SELECT_ENROLLMENT_DEFERRAL = "SELECT A.PARTICIPANT_ID  , "+
																" A.ENROLL_BEFORE_TAX_DEFER_PCT, " +
																" A.ENROLL_DESIG_ROTH_DEF_PCT,  " +
																" A.ENROLLMENT_METHOD_CODE "+
																"   FROM ACR. PARTICIPANT_CONTRACT_MONTH_END A "+
																" WHERE " +
																" A.CONTRACT_ID=? AND  " +
																" A.ENROLLMENT_PROCESSED_DATE <= ? AND  "+
																" A.ENROLLMENT_PROCESSED_DATE > ? AND  "+
																" A.MONTH_END_DATE=? "+
																" FOR READ ONLY ";

	private static Logger logger = Logger.getLogger(EnrollmentSummaryDao.class);

	/**
	 * This method retrieve the enrollment and deferrals data
	 * @param contract
	 * @param monthEndDate
	 * @return ContractDeferrals
	 * @throws SQLException, ParseException, SystemException, ConfigurationException
	 */
	public ContractDeferrals getEnrollmentData(int contract, Date monthEndDate) throws SQLException,
			ParseException, SystemException, ConfigurationException {
		HashMap<Integer, ContractDeferrals> contractDeferralDetails = new LinkedHashMap<Integer, ContractDeferrals>();
		// When the query returns no rows, this initial empty object carries the map and is
		// returned.
		ContractDeferrals contractDeferrals = new ContractDeferrals();
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		try {
			// Create the Connection for ACR DATABASE
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(SQL_SELECT_ENROLLMENT_DEFERRAL);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2,
					SqlSupport.convertToSqlDate(monthEndDate));
			prepStmt.setDate(3,
					SqlSupport.convertToSqlDate(previousMonthEndDate(
							monthEndDate, 12)));
			prepStmt.setDate(4,	SqlSupport.convertToSqlDate(monthEndDate));
			
			// These zero defaults replace null percentage columns, so the stored percentages are
			// not null.
			BigDecimal enrollBeforeTaxPct = BigDecimal.ZERO;
			BigDecimal enrollDesigTaxPct = BigDecimal.ZERO;

			results = prepStmt.executeQuery();
			while (results.next()) {
				contractDeferrals  = new ContractDeferrals();
				// Both branches build the same object from the row. Either way, a repeated
				// participant ID replaces the earlier entry and keeps its first position in the
				// map.
				if (contractDeferralDetails.containsKey(results
								.getInt(1))) {
					contractDeferrals.setParticipantId(results.getInt(1));
					if(results.getBigDecimal(2)!=null){
						contractDeferrals.setEnrollBeforeTaxPct(results.getBigDecimal(2));	
					}else{
						contractDeferrals.setEnrollBeforeTaxPct(enrollBeforeTaxPct);
						
					}
					if(results.getBigDecimal(3)!=null){
					contractDeferrals.setEnrollDesigTaxPct(results.getBigDecimal(3));
					}else{
						contractDeferrals.setEnrollDesigTaxPct(enrollDesigTaxPct);						
					}
					contractDeferrals.setEmpMethodCode(results.getString(4));
					contractDeferralDetails.put(contractDeferrals.getParticipantId(),
							contractDeferrals);
					
				} else {
					contractDeferrals  = new ContractDeferrals();
					contractDeferrals.setParticipantId(results.getInt(1));
					if(results.getBigDecimal(2)!=null){
						contractDeferrals.setEnrollBeforeTaxPct(results.getBigDecimal(2));	
					}else{
						contractDeferrals.setEnrollBeforeTaxPct(enrollBeforeTaxPct);
						
					}
					if(results.getBigDecimal(3)!=null){
					contractDeferrals.setEnrollDesigTaxPct(results.getBigDecimal(3));
					}else{
						contractDeferrals.setEnrollDesigTaxPct(enrollDesigTaxPct);						
					}
					contractDeferrals.setEmpMethodCode(results.getString(4));
					contractDeferralDetails.put(contractDeferrals.getParticipantId(),
							contractDeferrals);
				}

			}

			// The returned object is the one built for the last row read, so it holds that
			// participant's fields as well as the full map.
			contractDeferrals
					.setContractDeferralsMap(contractDeferralDetails);
			results.close();
		} catch (SQLException e) {
			String msg = "EnrollmentSummaryDao.getEnrollmentData Problem occurred during SQL_SELECT_ENROLLMENT_DEFERRAL sql query."
				+ CommonDataCollector.getLoggerInfo(null, contract, monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return contractDeferrals;
	}
	
	/**
	 * It finds the period previous month end date, going back from the given date by the given number of months
	 * @param aDate
	 * @param months
	 * @return util.Date
	 */
	private java.util.Date previousMonthEndDate(java.util.Date aDate, int months) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(aDate);
		// On the last day of a month, the date moves to day 1, steps back months-1 months, then
		// back one day. This lands on the last day of the month that many months earlier; with 12,
		// that is the same month one year before, even when that month's length differs, such as
		// February in a leap year. Otherwise the months are subtracted directly, and Calendar
		// clamps the day to the target month's length.
		if(calendar.get(Calendar.DAY_OF_MONTH) == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)){
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.add(Calendar.MONTH, (months-1) * -1); 
			calendar.add(Calendar.DAY_OF_MONTH, -1);
		}else{
			calendar.add(Calendar.MONTH, -months);
		}
		return calendar.getTime();

	}
}
