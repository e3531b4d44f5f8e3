/*
 * Exercises enrollment figures for contract 10003 at the process month-end date. The first test
 * loads the contract through ContractDAO.getInstance and builds an EnrollmentVO with
 * EnrollmentSummaryBuilder. It turns the auto-enrolled and paper-enrolled counts into percentages
 * of the enrolled count with CommonDataCollector.getPercentageValue, prints them with the
 * builder's figures, and asserts none is null. The second test walks the deferral map from
 * EnrollmentSummaryDao and, entry by entry, turns before-tax plus designated-tax enrollment
 * percentages into a percentage that must not be null.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.EnrollmentSummaryDao;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.EnrollmentSummaryBuilder;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.EnrollmentVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestEnrollmentSummaryBuilder extends TestCase {
    private static final Integer CONTRACT_NUMBER = 10003;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    EnrollmentSummaryBuilder enrollmentSummaryBuilder=new EnrollmentSummaryBuilder();
    
	public TestEnrollmentSummaryBuilder() {
	}

	public TestEnrollmentSummaryBuilder(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		TestRunner.main(new String[] { "-noloading", TestEnrollmentSummaryBuilder.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestEnrollmentSummaryBuilder.class);
		return suite;
	}

	public void testgetEnrollmentChannelUsagePieChart() throws Exception{
		ContractDAO contractDAO = ContractDAO.getInstance();
		Date date = ProcessContext.getProcessMonthEndDate();
		ContractVO contractVO = contractDAO.getAcrContractData(CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));
		EnrollmentVO enrollmentVO=enrollmentSummaryBuilder.getEnrollmentData(contractVO, CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));
		
		 BigDecimal electronicEnrollmentWedge1Count = contractVO.getAutoEnrolledCount();
		 BigDecimal electronicEnrollmentCount = contractVO.getEnrolledCount();
		 BigDecimal paperEnrollmentWedge2Count = contractVO
				.getPaperEnrolledCount();
		
		 // Both ratios use the enrolled count as the divisor, so the paper share is measured
		 // against the same base as the auto-enrolled share rather than against a paper total.
		 BigDecimal electronicEnrollmentWedge1Pct =  CommonDataCollector.getPercentageValue(electronicEnrollmentWedge1Count,
				   electronicEnrollmentCount);
		 BigDecimal paperEnrollmentWedge2CountPct = CommonDataCollector.getPercentageValue(paperEnrollmentWedge2Count,
				   electronicEnrollmentCount);
		
		 assertNotNull(electronicEnrollmentWedge1Pct);
		 assertNotNull(paperEnrollmentWedge2CountPct);
		 
		 System.out.println("electronicEnrollmentWedge1Pct:"+electronicEnrollmentWedge1Pct);
		 System.out.println("paperEnrollmentWedge2CountPct:"+paperEnrollmentWedge2CountPct);
		 System.out.println("enrollmentVO.setELECTRONIC_ENROLLMENT_PARTICPANT_CNT() : "+enrollmentVO.getELECTRONIC_ENROLLMENT_PARTICPANT_CNT());
		 System.out.println("enrollmentVO.setELECTRONIC_ENROLLMENT_PARTICIPANT_PCT() : "+enrollmentVO.getELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT());
		 System.out.println("enrollmentVO.setPAPER_ENROLLMENT_PARTICIPANT_CNT() : "+enrollmentVO.getPAPER_ENROLLMENT_PARTICIPANT_CNT());
		 System.out.println("enrollmentVO.setPAPER_ENROLLMENT_PARTICIPANT_PCT() : "+enrollmentVO.getPAPER_ENROLLMENT_PARTICIPANT_PCT());

		 // These checks run after the prints, so the printed values still appear in the output
		 // when an assertion then fails.
		 assertNotNull(enrollmentVO.getELECTRONIC_ENROLLMENT_PARTICPANT_CNT());
		 assertNotNull(enrollmentVO.getELECTRONIC_ENROLLMENT_DEFERRAL_PARTICIPANT_PCT());
		 assertNotNull(enrollmentVO.getPAPER_ENROLLMENT_PARTICIPANT_CNT());
		 assertNotNull(enrollmentVO.getPAPER_ENROLLMENT_PARTICIPANT_PCT());
	}
	
	public void testContractDeferralsMapValue() throws SystemException, SQLException, ParseException, ConfigurationException{
		 Date date = ProcessContext.getProcessMonthEndDate();
		 BigDecimal electronicSumOfBalance = BigDecimal.ZERO;
	     BigDecimal electronicTotalCount = BigDecimal.ZERO;
	     BigDecimal paperSumOfBalance = BigDecimal.ZERO;
	     BigDecimal paperTotalCount = BigDecimal.ZERO;

	     EnrollmentSummaryDao enrollmentSummaryDao = new EnrollmentSummaryDao();
	     ContractDeferrals contractDeferrals = enrollmentSummaryDao.getEnrollmentData(CONTRACT_NUMBER,SqlSupport.convertToSqlDate(date));
	     // Each pass recomputes the two percentages and asserts on them; an empty map means no
	     // assertion runs and the test passes.
	     for (Map.Entry<Integer, ContractDeferrals> entry : contractDeferrals.getContractDeferralsMap().entrySet()){
	          // Only entries with a non-null method code change the figures; an entry without one
	          // is checked against the values left by the previous matching entry, or against zero
	          // over zero if none has matched yet.
	          if (entry.getValue().getEmpMethodCode() != null){
	            // Assignment, not accumulation: each matching entry replaces the sum and resets
	            // the count to one, so with before-tax 6 and designated-tax 4 the call below
	            // receives 10 over 1.
	            electronicSumOfBalance =entry.getValue().getEnrollBeforeTaxPct().add(entry.getValue().getEnrollDesigTaxPct());
	            electronicTotalCount =BigDecimal.ONE;
	            // Electronic and paper figures come from the same two fields, so the two
	            // percentage calls below receive identical arguments.
	            paperSumOfBalance =entry.getValue().getEnrollBeforeTaxPct().add(entry.getValue().getEnrollDesigTaxPct());
	            paperTotalCount = BigDecimal.ONE;
	          }
	          
            BigDecimal totalBalanceElectronicPct = CommonDataCollector.getPercentageValue(electronicSumOfBalance,electronicTotalCount);
	        BigDecimal totalBalancePaperPct = CommonDataCollector.getPercentageValue(paperSumOfBalance,paperTotalCount);
	        
	        assertNotNull(totalBalanceElectronicPct);
	        assertNotNull(totalBalancePaperPct);

	      }
	}

}
