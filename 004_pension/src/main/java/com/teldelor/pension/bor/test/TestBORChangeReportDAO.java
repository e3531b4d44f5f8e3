/*
 * Exercises the static lookups of BORChangeReportDAO, one per test method, each calling a single
 * DAO method with fixed contract, producer, firm or agency values and asserting only that the
 * result is not null. Most tests use contract 70300, while the compensation-percentage tests use
 * contract 11227 with producer code 917237. The suite fixes the run order, and setUp and tearDown
 * open and close a data-source connection around testGetAdvisorDbCompensationPct alone.
 */
package com.teldelor.pension.bor.test;

import com.teldelor.pension.bor.dao.BORChangeReportDAO;
import com.teldelor.pension.bor.vo.BORBrokerFirmInfoVo;
import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * The Unit test cases for: BORChangeReportDAO.
 */
public class TestBORChangeReportDAO extends TestCase {

	/**
	 * Holds a connection only between setUp and tearDown of testGetAdvisorDbCompensationPct; for
	 * every other test it stays null.
	 */
	protected Connection connection = null;

	/**
	 * Constructor
	 * 
	 * @param name
	 */
	public TestBORChangeReportDAO(String name) {
		super(name);
	}

	/**
	 * Create a suite to specify the execution order of the test
	 */
	public static Test suite() {

		// Tests are added by name, so each string must match a public method exactly; in JUnit 3 a
		// mistyped name compiles and then fails at run time with a method-not-found failure.
		TestSuite suite = new TestSuite();

		suite.addTest(new TestBORChangeReportDAO("testGetAdvisorDbCompensationPct"));
		suite.addTest(new TestBORChangeReportDAO("testGetAdvisorAbCompensationPct"));
		suite.addTest(new TestBORChangeReportDAO("testGetDepositBasedInd"));
		suite.addTest(new TestBORChangeReportDAO("testGetDbFirstYear"));
		suite.addTest(new TestBORChangeReportDAO("testGetContractABRenewal"));
		suite.addTest(new TestBORChangeReportDAO("testGetDbRenewal"));
		suite.addTest(new TestBORChangeReportDAO("testGetAssetBasedInd"));
		suite.addTest(new TestBORChangeReportDAO("testGetContractABFirstYear"));
		suite.addTest(new TestBORChangeReportDAO("testGetContractABRenewal"));
		suite.addTest(new TestBORChangeReportDAO("testGetInvestmentFiduciaryServiceIndicator"));
		suite.addTest(new TestBORChangeReportDAO("testGetPlanType"));
		suite.addTest(new TestBORChangeReportDAO("testGetTpaServiceIndicator"));
		suite.addTest(new TestBORChangeReportDAO("testGetInvestmentFiduciaryServiceType"));
		suite.addTest(new TestBORChangeReportDAO("testGetCompGridIndicator"));
		suite.addTest(new TestBORChangeReportDAO("testGetStandardElementsData"));

		return suite;

	}

	public static void main(String[] args) {
		String[] noLoad = { "-noloading",TestBORChangeReportDAO.class.getName() };
		TestRunner.main(noLoad);
	}

	/**
	 * This method is suppose to perform any required initialization and
	 * handling before each test case is run.
	 */
	@Override
	public void setUp() throws Exception {
		System.out.println("setUp() called!");

		super.setUp();
		// The connection comes from BaseDAO's data source and is opened only when the current test
		// name matches; tearDown checks the same name, so the two strings must change together or
		// the connection is either never opened or never closed.
		if (getName().equals("testGetAdvisorDbCompensationPct")){					
					this.connection = BaseDAO.getDataSource().getConnection();
		}
	}

	/**
	 * This method is suppose to perform any required cleanup and finalization
	 * after each test case has run.
	 */
	public void tearDown() throws Exception {
		System.out.println("tearDown() called!");

		if (getName().equals("testGetAdvisorDbCompensationPct")){					
			// Closing is skipped when no connection was obtained.
			if (connection != null) {
				this.connection.close();
			}
		}
	}
	
	public void testGetStandardElementsData() throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date startDate = sdf.parse("20100301");
		Date endDate = sdf.parse("20170301");
		String firmId = "310811936";
		List<BORBrokerFirmInfoVo> borBrokerFirmInfoVos = null;
		try {
			// The firm id is passed as a string; a thrown exception fails the test with the firm
			// id in its message, and a null list fails through assertNotNull.
			borBrokerFirmInfoVos = BORChangeReportDAO.getStandardElementsData(startDate,endDate,firmId);
			assertNotNull(borBrokerFirmInfoVos);
		} catch (Exception e) {
			fail("testGetStandardElementsData Failed for Contract: [" + firmId
					+ "]");
		}
	}

	public void testGetAdvisorDbCompensationPct() throws SystemException {
		int contractNumber = 11227;
		// The int constructor gives an exact BigDecimal of 917237 with scale 0.
		BigDecimal jhProducerCode = new BigDecimal(917237);
		BigDecimal testValue = null;

		try {
			testValue = BORChangeReportDAO.getAdvisorDbCompensationPct(
					contractNumber, jhProducerCode);
			assertNotNull(testValue);
		} catch (Exception e) {
			fail("testGetAdvisorDbCompensationPct Failed for Contract: ["
					+ contractNumber + "]");
		}
	}
	
	public void testGetAdvisorAbCompensationPct() throws SystemException {
		int contractNumber = 11227;
		BigDecimal jhProducerCode = new BigDecimal(917237);
		BigDecimal testValue = null;

		try {
			testValue = BORChangeReportDAO.getAdvisorAbCompensationPct(
					contractNumber, jhProducerCode);
			assertNotNull(testValue);
		} catch (Exception e) {
			fail("testGetAdvisorAbCompensationPct Failed for Contract: ["
					+ contractNumber + "]");
		}
	}
	
	
	public void testGetDbFirstYear() {
		int contractNumber = 70300;
		try {
			// The first-year and renewal tests all query contract 70300 and accept any non-null
			// BigDecimal, zero included.
			BigDecimal dbFirstYear = BORChangeReportDAO
					.getDbFirstYear(contractNumber);
			assertNotNull(dbFirstYear);
		} catch (Exception e) {
			fail("testGetDbFirstYear Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetDbRenewal() {
		int contractNumber = 70300;
		try {
			BigDecimal dbRenewal = BORChangeReportDAO
					.getDbRenewal(contractNumber);
					assertNotNull(dbRenewal);
		} catch (Exception e) {
			fail("testGetDbRenewal Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetContractABFirstYear() {
		int contractNumber = 70300;
		try {
			BigDecimal contractAbFirstYear = BORChangeReportDAO
					.getContractABFirstYear(contractNumber);
					assertNotNull(contractAbFirstYear);
		} catch (Exception e) {
			fail("testGetContractABFirstYear Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetContractABRenewal() {
		int contractNumber = 70300;
		try {
			BigDecimal contractAbRenewal = BORChangeReportDAO
					.getContractABRenewal(contractNumber);
					assertNotNull(contractAbRenewal);
		} catch (Exception e) {
			fail("testGetContractABRenewal Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetDepositBasedInd() {
		
		String depositBasedInd = null;
		int contractNumber = 70300;
		
		try {
			// The indicator tests accept any non-null string, so an empty string or an unexpected
			// code still passes.
			depositBasedInd = BORChangeReportDAO.getDepositBasedInd(contractNumber);
			assertNotNull(depositBasedInd);
		} catch (Exception e) {
			fail("testGetDepositBasedInd Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetAssetBasedInd() {
		
		String assetBasedInd = null;
		int contractNumber = 70300;
		
		try {
			assetBasedInd = BORChangeReportDAO.getAssetBasedInd(contractNumber);
			assertNotNull(assetBasedInd);
		} catch (Exception e) {
			fail("testGetAssetBasedInd Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetRiaIndicator() {
		
		String riaIndicator = null;
		int contractNumber = 70300;
		
		try {
			riaIndicator = BORChangeReportDAO.getRiaIndicator(contractNumber);
			assertNotNull(riaIndicator);
		} catch (Exception e) {
			fail("testGetRiaIndicator Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetTpaServiceIndicator() {
		
		String tpaIndicator = null;
		int contractNumber = 70300;
		
		try {
			tpaIndicator = BORChangeReportDAO.getTpaServiceIndicator(contractNumber);
			assertNotNull(tpaIndicator);
		} catch (Exception e) {
			fail("testGetTpaServiceIndicator Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetInvestmentFiduciaryServiceIndicator() {
		
		String investmentFiduciaryServiceIndicator = null;
		int contractNumber = 70300;
		
		try {
			investmentFiduciaryServiceIndicator = BORChangeReportDAO.getInvestmentFiduciaryServiceIndicator(contractNumber);
			assertNotNull(investmentFiduciaryServiceIndicator);
		} catch (Exception e) {
			fail("testGetInvestmentFiduciaryServiceIndicator Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetPlanType() {
		
		String planType = null;
		int contractNumber = 70300;
		
		try {
			planType = BORChangeReportDAO.getPlanType(contractNumber);
			assertNotNull(planType);
		} catch (Exception e) {
			fail("testGetPlanType Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetInvestmentFiduciaryServiceType() {
		
		String investmentFiduciaryProvider = null;
		int contractNumber = 70300;
		
		try {
			investmentFiduciaryProvider = BORChangeReportDAO.getInvestmentFiduciaryServiceType(contractNumber);
			assertNotNull(investmentFiduciaryProvider);
		} catch (Exception e) {
			fail("testGetInvestmentFiduciaryServiceType Failed for Contract: [" + contractNumber
					+ "]");
		}
   }
	
	public void testGetCompGridIndicator() {
		
		String compGridInd = null;
		BigDecimal agencyParentCode = new BigDecimal(214341);
		// Both doubles are exactly representable, so new BigDecimal yields exactly 20 here and
		// 50000000 on the next line, with no binary rounding digits.
		BigDecimal contractCompensationPct = new BigDecimal(20.00);
		BigDecimal totalContractAssets = new BigDecimal(5E07);
		// Both basis indicators are passed as N, alongside the agency, percentage and asset values
		// above.
		String depositBasedIndicator = "N";
		String assetBasedIndicator = "N";
		
		try {
			compGridInd = BORChangeReportDAO.getCompGridIndicator(agencyParentCode,contractCompensationPct,totalContractAssets,depositBasedIndicator,assetBasedIndicator);
			assertNotNull(compGridInd);
		} catch (SystemException e) {
			fail("testGetCompGridIndicator Failed for Contract: [" + agencyParentCode
					+ "]");
		}
   }

}
