/*
 * Builds the enrollment summary for a contract and month end: the channel split, the quick
 * statistics and the average deferral per enrollment channel. getEnrollmentData stamps the
 * contract and date on the builder's single EnrollmentVO and then runs the three fill methods,
 * each of which writes its own fields. The channel and quick-stat methods turn counts already held
 * in ContractVO into percentages of the enrolled count through
 * CommonDataCollector.getPercentageValue. The deferral method reads per-participant rows through
 * EnrollmentSummaryDao. The same EnrollmentVO object is returned on every call, so a second call
 * on one builder overwrites the first call's values.
 */
package com.teldelor.pension.planreview.datacollector.retirementreadiness;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.EnrollmentSummaryDao;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.EnrollmentVO;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EnrollmentSummaryBuilder {

    private static Logger logger = Logger.getLogger(EnrollmentSummaryBuilder.class);
	Long startTime = null;
	Long endTime = null;
	/**
	 * This single instance is filled and returned by every call to getEnrollmentData.
	 */
	EnrollmentVO enrollmentVO = new EnrollmentVO();
	ContractDAO contractDao = ContractDAO.getInstance();
	
	public EnrollmentVO getEnrollmentData(ContractVO c, int contract,
			Date monthEndDate) throws SQLException, ParseException, SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: EnrollmentSummaryBuilder.getEnrollmentData: start:"
					+ new Timestamp((new java.util.Date()).getTime()));
		}

		enrollmentVO.setCONTRACT_ID(contract);
		enrollmentVO.setMONTH_END_DATE(monthEndDate);
		
		// The three fill methods set separate fields, so their order does not change the result.
		// Only the deferral step queries the database, and only it can throw the checked
		// exceptions declared here.
		fillEnrollmentChannelUsagePieChart(c);
        fillEnrollmentQuickStat(c);
        fillEnrollmentChanelDeferral(c, monthEndDate);
        
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  EnrollmentSummaryBuilder.getEnrollmentData: End:"
					+ new Timestamp((new java.util.Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  EnrollmentSummaryBuilder.getEnrollmentData: Total Time in seconds:"
					+ totalTime);
		}
		return enrollmentVO;
	}
	
	
    /**
     * Every percentage here takes the enrolled count as its denominator. The defaulted and
     * unknown-birth-date counts are copied over unchanged as ints.
     */
    private void fillEnrollmentQuickStat(ContractVO c) {

        /** Enrollment Quick Stat Variables **/
        BigDecimal participantsEnrolled = BigDecimal.ZERO;
        BigDecimal autoEnrolled = BigDecimal.ZERO;
        BigDecimal automaticEnrollmentsPct = BigDecimal.ZERO;
        BigDecimal electronicallyProcessed = BigDecimal.ZERO;
        int defaultedParticipants = 0;
        int unknownDob = 0;

        participantsEnrolled = c.getEnrolledCount();
        autoEnrolled = c.getAutoEnrolledCount();
        
        electronicallyProcessed = CommonDataCollector.getPercentageValue(c.getElectronicallyProcessedCount(), participantsEnrolled);
        automaticEnrollmentsPct = CommonDataCollector.getPercentageValue(c.getAutoEnrolledCount(), participantsEnrolled);
        defaultedParticipants = c.getDefaultParitipantsCount();
        unknownDob = c.getUnknownDobCount();
        // Compute the pct of opted-out participants out of all enrolled
        BigDecimal optedOutPct = CommonDataCollector.getPercentageValue(c.getAutoEnrolOptedCount(), participantsEnrolled);
        
        enrollmentVO.setREPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT(participantsEnrolled);
        enrollmentVO.setAUTOMATIC_ENROLLMENT_PARTICIPANT_PCT(automaticEnrollmentsPct);
        enrollmentVO.setDEFAULT_ENROLLMENT_PARTICIPANT_CNT(defaultedParticipants);
        enrollmentVO.setUNKNOWN_DOB_PARTICIPANT_CNT(unknownDob);
        enrollmentVO.setOPTED_OUT_PARTICIPANT_PCT(optedOutPct);
    }
    
    
    /**
     * Electronic and paper percentages are each taken against the whole enrolled count, so they
     * add up to less than 100 when some enrolled participants are in neither count.
     */
    private void fillEnrollmentChannelUsagePieChart(ContractVO c) {

      /** Enrollment Channel Usage Pie Chart **/
      BigDecimal electronicEnrollmentWedge1Count = BigDecimal.ZERO;
      BigDecimal electronicEnrollmentWedge1Pct = BigDecimal.ZERO;

      BigDecimal paperEnrollmentWedge2Count = BigDecimal.ZERO;
      BigDecimal paperEnrollmentWedge2CountPct = BigDecimal.ZERO;

      electronicEnrollmentWedge1Count = c.getElectronicallyProcessedCount();
      // Compute the pct of participants out of all enrolled
      electronicEnrollmentWedge1Pct = CommonDataCollector.getPercentageValue(electronicEnrollmentWedge1Count, c.getEnrolledCount());

      paperEnrollmentWedge2Count = c.getPaperEnrolledCount();
      // Compute the pct of participants out of all enrolled
      paperEnrollmentWedge2CountPct = CommonDataCollector.getPercentageValue(paperEnrollmentWedge2Count, c.getEnrolledCount());
      
      enrollmentVO.setELECTRONIC_ENROLLMENT_PARTICPANT_CNT(electronicEnrollmentWedge1Count);
      enrollmentVO.setELECTRONIC_ENROLLMENT_PARTICIPANT_PCT(electronicEnrollmentWedge1Pct);
      enrollmentVO.setPAPER_ENROLLMENT_PARTICIPANT_CNT(paperEnrollmentWedge2Count);
      enrollmentVO.setPAPER_ENROLLMENT_PARTICIPANT_PCT(paperEnrollmentWedge2CountPct);
        
    }

    
    private void fillEnrollmentChanelDeferral(ContractVO c, Date monthEndDate) throws SystemException, SQLException, ParseException, ConfigurationException {

        BigDecimal electronicTotalCount = BigDecimal.ZERO;
        BigDecimal paperTotalCount = BigDecimal.ZERO;
        BigDecimal totalBalanceElectronicPct = BigDecimal.ZERO;
        BigDecimal totalBalancePaperPct = BigDecimal.ZERO;
        BigDecimal electronicSumOfBalance = BigDecimal.ZERO;
        BigDecimal paperSumOfBalance = BigDecimal.ZERO;

        EnrollmentSummaryDao enrollmentSummaryDao = new EnrollmentSummaryDao();
        ContractDeferrals enrollContractDeferals = enrollmentSummaryDao.getEnrollmentData(c.getContractNo(), monthEndDate);
        // A null result from the DAO leaves both counts and both averages at zero.
        if (enrollContractDeferals != null) {
            for (Map.Entry<Integer, ContractDeferrals> entry : enrollContractDeferals.getContractDeferralsMap().entrySet()) {
                // A trimmed code matches at most one of the two tests, so a row adds to at most
                // one channel. Rows with any other code are ignored.
                if (("A".equals(StringUtils.trimToEmpty(entry.getValue().getEmpMethodCode())) || "I".equals(
                        StringUtils.trimToEmpty(entry.getValue().getEmpMethodCode()))) && (entry.getValue().getEnrollBeforeTaxPct().compareTo(
                        BigDecimal.ZERO) > 0 || entry.getValue().getEnrollDesigTaxPct().compareTo(BigDecimal.ZERO) > 0)) {
                    electronicSumOfBalance = electronicSumOfBalance.add(entry.getValue().getEnrollBeforeTaxPct()).add(
                            entry.getValue().getEnrollDesigTaxPct());
                    electronicTotalCount = electronicTotalCount.add(BigDecimal.ONE);
                }

                if ("P".equals(StringUtils.trimToEmpty(entry.getValue().getEmpMethodCode())) && (entry.getValue()
                        .getEnrollBeforeTaxPct().compareTo(BigDecimal.ZERO) > 0 || entry.getValue().getEnrollDesigTaxPct().compareTo(
                        BigDecimal.ZERO) > 0)) {
                    paperSumOfBalance = paperSumOfBalance.add(entry.getValue().getEnrollBeforeTaxPct()).add(
                            entry.getValue().getEnrollDesigTaxPct());
                    paperTotalCount = paperTotalCount.add(BigDecimal.ONE);
                }
            } // end for
        }

        // The guard avoids dividing by zero. The average is rounded to one decimal HALF_UP; for
        // example, 7.5 and 3 sum to 10.5, which divided by 2 gives 5.25 and is stored as 5.3.
        if (electronicTotalCount.compareTo(BigDecimal.ZERO) != 0) {
            totalBalanceElectronicPct = electronicSumOfBalance.divide(electronicTotalCount, 1, RoundingMode.HALF_UP);
        }
        if (paperTotalCount.compareTo(BigDecimal.ZERO) != 0) {
            totalBalancePaperPct = paperSumOfBalance.divide(paperTotalCount, 1, RoundingMode.HALF_UP);
        }
        
        enrollmentVO.setELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT(electronicTotalCount);
        enrollmentVO.setELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT(totalBalanceElectronicPct);
        enrollmentVO.setPAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_CNT(paperTotalCount);
        enrollmentVO.setPAPER_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT(totalBalancePaperPct);
        
    }
}
