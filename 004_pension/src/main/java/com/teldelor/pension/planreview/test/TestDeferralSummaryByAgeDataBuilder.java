/*
 * Checks the four age-bucketed average deferral calculations of DeferralSummaryByAgeDataBuilder
 * for contract 10003. The test loads the contract for the process month-end date, gets its
 * deferral map from DeferralSummaryDao, and fills a ParticipationRateVO with the contract number
 * and that date. It then builds five labelled age buckets. The same bucket array, deferral map and
 * context object go to the post-tax amount, post-tax percent, pre-tax amount and pre-tax percent
 * methods in turn. Each call must return a non-null AgesSummaryVO.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.DeferralSummaryDao;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.DeferralSummaryByAgeDataBuilder;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestDeferralSummaryByAgeDataBuilder extends TestCase {
    private static final Integer CONTRACT_NUMBER = 10003;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    DeferralSummaryByAgeDataBuilder deferralSummaryByAgeDataBuilder = new DeferralSummaryByAgeDataBuilder();
    
	public TestDeferralSummaryByAgeDataBuilder() {
	}

	public TestDeferralSummaryByAgeDataBuilder(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		TestRunner.main(new String[] { "-noloading", TestDeferralSummaryByAgeDataBuilder.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestDeferralSummaryByAgeDataBuilder.class);
		return suite;
	}
	
	public void testgetAverageAndMedianParticipantBalancesByAge() throws SystemException, SQLException, ParseException, ConfigurationException{
		
	     DeferralSummaryDao deferralSummaryDao = new DeferralSummaryDao();
	     // The local variable has the same name as its class; from here on, ParticipationRateVO
	     // followed by a method call means this object, while in a declaration such as the array
	     // below the name still means the type.
	     ParticipationRateVO ParticipationRateVO = new ParticipationRateVO();
	     Date date= ProcessContext.getProcessMonthEndDate();
	     ContractDAO contractDAO = new ContractDAO();
	     ContractVO contractVO =contractDAO.getAcrContractData(CONTRACT_NUMBER, SqlSupport
  	    		.convertToSqlDate(date));
  	     // Needs the ContractVO loaded above as well as the contract number and date; the map it
  	     // returns is the one input shared by all four builder calls below.
  	     ContractDeferrals contractDeferrals = deferralSummaryDao.getContractAvgDeferralRate(contractVO,CONTRACT_NUMBER,SqlSupport
 	   		    .convertToSqlDate(date));  
		
  	     ParticipationRateVO.setContract(CONTRACT_NUMBER);
	     ParticipationRateVO.setContractProcessedMonthEndDate(SqlSupport
	       .convertToSqlDate(date));
	     
	     ParticipationRateVO[] partByAgeSummaries;
         // Each of the five slots gets its own new object, so no two slots point to the same
         // bucket; indexes 0 to 4 run from youngest to oldest by label.
         partByAgeSummaries  = new ParticipationRateVO[5];
         for(int i=0;i< partByAgeSummaries .length;i++){
        	 partByAgeSummaries[i]=new ParticipationRateVO();
         }
         
         partByAgeSummaries[0].setAgeGroupLabel("<30");
         partByAgeSummaries[1].setAgeGroupLabel("30s");
         partByAgeSummaries[2].setAgeGroupLabel("40s");
         partByAgeSummaries[3].setAgeGroupLabel("50s");
         partByAgeSummaries[4].setAgeGroupLabel("60+");
	     
	     // The same array goes to every call, so anything a call writes into the buckets is
	     // visible to the calls after it; the assertions only check that a summary object is
	     // returned, not its values.
	     AgesSummaryVO getAverageDeferralPostTaxAmtByAge=deferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxAmtByAge(partByAgeSummaries,
     			contractDeferrals.getContractDeferralsMap(),ParticipationRateVO);	     
	     assertNotNull(getAverageDeferralPostTaxAmtByAge);
	     
	     AgesSummaryVO getAverageDeferralPostTaxPctByAge =deferralSummaryByAgeDataBuilder.getAverageDeferralPostTaxPctByAge(partByAgeSummaries,
      			contractDeferrals.getContractDeferralsMap(),ParticipationRateVO);	     
	     assertNotNull(getAverageDeferralPostTaxPctByAge);
	     
	     AgesSummaryVO getAverageDeferralPreTaxAmtByAge=deferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxAmtByAge(partByAgeSummaries,
     			contractDeferrals.getContractDeferralsMap(),ParticipationRateVO);  
	     assertNotNull(getAverageDeferralPreTaxAmtByAge);
	     
	     AgesSummaryVO getAverageDeferralPreTaxPctByAge =deferralSummaryByAgeDataBuilder.getAverageDeferralPreTaxPctByAge(partByAgeSummaries,
     			contractDeferrals.getContractDeferralsMap(),ParticipationRateVO);  
	     assertNotNull(getAverageDeferralPreTaxPctByAge);
	}

}
