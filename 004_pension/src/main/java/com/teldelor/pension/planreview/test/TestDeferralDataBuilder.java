/*
 * Runs DeferralDataBuilder against live data for contract 10003 as a JUnit 3 TestCase. The single
 * test reads the process month-end date from ProcessContext and loads that contract through
 * ContractDAO. It then passes the contract, its number and the same date as an SQL date to
 * getDeferralData. Finally it prints the deferral participant count and checks that a result came
 * back.
 */
package com.teldelor.pension.planreview.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.retirementreadiness.DeferralDataBuilder;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.DeferralVO;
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

public class TestDeferralDataBuilder extends TestCase {
    private static final Integer CONTRACT_NUMBER = 10003;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    DeferralDataBuilder deferralDataBuilder = new DeferralDataBuilder();
    
	public TestDeferralDataBuilder() {
	}

	public TestDeferralDataBuilder(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		// Lets the class run from a command line by handing its name, with the -noloading option,
		// to JUnit's text runner.
		TestRunner.main(new String[] { "-noloading", TestDeferralDataBuilder.class.getName() });
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestDeferralDataBuilder.class);
		return suite;
	}
	
	public void testgetAverageDeferral() throws SystemException, SQLException, ParseException, ConfigurationException{
		
		Date date = ProcessContext.getProcessMonthEndDate();
		ContractDAO contractDAO = new ContractDAO();
		// The contract lookup and the builder call below both use the same converted date, so
		// contract data and deferral data refer to one period.
		ContractVO c = contractDAO.getAcrContractData(CONTRACT_NUMBER, SqlSupport
    		.convertToSqlDate(date));    	
		DeferralVO deferralVO = deferralDataBuilder.getDeferralData(c,CONTRACT_NUMBER,SqlSupport
	    		.convertToSqlDate(date));
		System.out.println("deferralinfoparticipantCNT():"+deferralVO.getDEFERRAL_INFO_PARTICIPANT_CNT());
		assertNotNull(deferralVO);
		
	}

}
