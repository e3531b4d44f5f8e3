/*
 * Checks ParticipantDAO queries for contract 10003 against expected figures. One test reads a
 * contribution summary map for the process month-end date and compares its pre-tax amount with a
 * fixed value. Another counts birth-date bounds for five age buckets back from 2008-12-31 and lets
 * fillParticipantByAgeContributions fill averages into them. It then compares three buckets'
 * employee averages and the first bucket's employer average with fixed values. A third fetches
 * withdrawal totals for 2008-12-31 and only prints them.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.planreview.valueobject.WithDrawals;
import com.teldelor.pension.util.SqlSupport;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestParticipantDAO extends TestCase {
    private static final Integer CONTRACT_NUMBER = 10003;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    ParticipantDAO participantDAO = new ParticipantDAO();
    
	public TestParticipantDAO() {
	}

	public TestParticipantDAO(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		TestRunner.main(new String[] { "-noloading", TestParticipantDAO.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestParticipantDAO.class);
		return suite;
	}

	public void testgetContributionSummary() throws Exception{
		
		Date date = ProcessContext.getProcessMonthEndDate();
		BigDecimal employeePreTaxAmt=BigDecimal.ZERO;
		BigDecimal employeePostTaxAmt=BigDecimal.ZERO;
		BigDecimal totalEmployeeContribution=BigDecimal.ZERO;
		BigDecimal totalContributions=BigDecimal.ZERO;
		  
		// Results come back keyed by name; a key missing from the map reads as null, which fails
		// the equality check below.
		HashMap<String, BigDecimal> contributionMap=participantDAO.getContributionSummary(CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));
		
		employeePreTaxAmt=contributionMap.get("employeePreTaxAmt");
		employeePostTaxAmt=contributionMap.get("employeePostTaxAmt");
		totalEmployeeContribution=contributionMap.get("totalEmployeeContribution");
		totalContributions=contributionMap.get("totalContributions");

		System.out.println("employeePreTaxAmt"+employeePreTaxAmt);
		System.out.println("employeePostTaxAmt"+employeePostTaxAmt);
		System.out.println("totalEmployeeContribution: "+totalEmployeeContribution);
	    System.out.println("totalContributions@:"+totalContributions);
	    
		// BigDecimal equality includes scale, so the returned amount must be 27412.57 with exactly
		// two decimal places; 27412.570 would not match.
		assertEquals("employeePreTaxAmt is not expected",new BigDecimal("27412.57"),employeePreTaxAmt=contributionMap.get("employeePreTaxAmt"));
		assertNotNull(contributionMap);
	}
	
	public void testfillParticipantByAgeContributions() throws Exception{
		
	    String asOfDate = "2008-12-31";
	    // This local formatter shadows the field of the same name; the date is fixed rather than
	    // taken from ProcessContext, so the expected averages below are tied to that date.
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	    Date date = sdf.parse(asOfDate);
	    
		Date workDate  = date;
		// One calendar is moved back step by step, so each bound below is counted from the
		// previous one, not from the as-of date.
		GregorianCalendar workCalendar = new GregorianCalendar();
		
		ParticipationRateVO[] partByAgeSummaries;
        partByAgeSummaries  = new ParticipationRateVO[5];
        for(int i=0;i< partByAgeSummaries .length;i++){
       	 partByAgeSummaries[i]=new ParticipationRateVO();
        }
        partByAgeSummaries[0].setAgeGroupLabel("<30");
        partByAgeSummaries[1].setAgeGroupLabel("30s");
        partByAgeSummaries[2].setAgeGroupLabel("40s");
        partByAgeSummaries[3].setAgeGroupLabel("50s");
        partByAgeSummaries[4].setAgeGroupLabel("60+");
        
		// Calculate the 1st bucket, < 30
		workCalendar.setTime(workDate);
		// From 2008-12-31 this gives 1978-12-31, the birth-date bound for the under-30 bucket.
		workCalendar.add(Calendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());

		
		// Calculate the 2nd bucket, < 40
		workCalendar.add(Calendar.YEAR, -10);
		// Ten more years back gives 1968-12-31; the next two steps give 1958-12-31 and 1948-12-31.
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());
		
		// Calculate the 3rd bucket, < 50
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());
		
		// Calculate the 4th bucket, < 60
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// 5th bucket, > 60
		workCalendar.add(Calendar.YEAR, -100);
		// This step subtracts 100 years from 1948-12-31, giving 1848-12-31, so the oldest bucket's
		// bound lies far before any participant's birth date.
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());
		
		 // No return value is used; the assertions read the averages from the buckets afterwards,
		 // expecting this call to have set them.
		 participantDAO.fillParticipantByAgeContributions(partByAgeSummaries,CONTRACT_NUMBER, SqlSupport.convertToSqlDate(date));
			
		  // Expected values carry two decimal places because BigDecimal equality compares scale;
		  // the averages at indexes 3 and 4 are not checked.
		  assertEquals("Total EE Equals to ", new BigDecimal("332.24"), partByAgeSummaries[0].getAverageActiveContribution());
		  assertEquals("Total EE Equals to ", new BigDecimal("449.29"), partByAgeSummaries[1].getAverageActiveContribution());
		  assertEquals("Total EE Equals to ", new BigDecimal("422.38"), partByAgeSummaries[2].getAverageActiveContribution());
		  assertEquals("Total ER Equals to ", new BigDecimal("80.15"), partByAgeSummaries[0].getAverageEmployerContribution());
	}
	
	public void testgetWithDrawalTypes() throws Exception{
			
		    String asOfDate = "2008-12-31";
		    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		    Date date = sdf.parse(asOfDate);
		    
		    // Uses the same fixed date as the previous test; with no assertions, the test fails
		    // only if the call or a getter throws.
		    WithDrawals withDrawals = participantDAO.getWithDrawalTypes(CONTRACT_NUMBER,SqlSupport
		    .convertToSqlDate(date));
		    
	        System.out.println("withDrawals.getHARDSHIP_WITHDRAWAL_AMT() :"+withDrawals.getHARDSHIP_WITHDRAWAL_AMT());
	        System.out.println("withDrawals.getHARDSHIP_WITHDRAWAL_CNT() :"+withDrawals.getHARDSHIP_WITHDRAWAL_CNT());
	        System.out.println("withDrawals.getTERMINATION_WITHDRAWAL_AMT() :"+withDrawals.getTERMINATION_WITHDRAWAL_AMT());
	        System.out.println("withDrawals.getTERMINATION_WITHDRAWAL_CNT() :"+withDrawals.getTERMINATION_WITHDRAWAL_CNT());
	        System.out.println("withDrawals.getRETIREMENT_WITHDRAWAL_CNT() :"+withDrawals.getRETIREMENT_WITHDRAWAL_CNT());
	        System.out.println("withDrawals.getRETIREMENT_WITHDRAWAL_AMT() :"+withDrawals.getRETIREMENT_WITHDRAWAL_AMT());
	        System.out.println("withDrawals.getEXCESS_CONTRIBUTION_WITHDRAWAL_AMT() :"+withDrawals.getEXCESS_CONTRIBUTION_WITHDRAWAL_AMT());
	        System.out.println("withDrawals.getEXCESS_CONTRIBUTION_WITHDRAWAL_CNT() :"+withDrawals.getEXCESS_CONTRIBUTION_WITHDRAWAL_CNT());
	        System.out.println("withDrawals.getOTHER_WITHDRAWAL_AMT() :"+withDrawals.getOTHER_WITHDRAWAL_AMT());
	        System.out.println("withDrawals.getOTHER_WITHDRAWAL_CNT() :"+withDrawals.getOTHER_WITHDRAWAL_CNT());
	}
}
