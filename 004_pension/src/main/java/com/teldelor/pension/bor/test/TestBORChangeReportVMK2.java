package com.teldelor.pension.bor.test;

import com.teldelor.pension.bor.BORChangeReportVMK2;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;

import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestBORChangeReportVMK2 extends TestCase {

	/**
	 * Create the test case
	 * 
	 * @param testName
	 *            name of the test case
	 */
	public TestBORChangeReportVMK2(String testName) {
		super(testName);
	}

	/**
	 * @return the suite of tests being tested
	 */
	public static Test suite() {
		return new TestSuite(TestBORChangeReportVMK2.class);
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		TestRunner.main(new String[] { "-noloading",
				TestBORChangeReportVMK2.class.getName() });
	}

	/**
	 * Test method for 'BORChangeReportVMK2.getBORFirmData(Date, Date)'
	 */
	public void testGetBORFirmData() throws Exception {

		// Both dates are parsed with the same yyyyMMdd pattern as BORConstants.DATE_FORMAT, giving
		// a seven-year window.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date processedPeriodStartDate = sdf.parse("20100301");
		Date processedPeriodEndDate = sdf.parse("20170301");

		// Any exception from construction or the query becomes a plain fail message carrying only
		// the start date.
		try {
			BORChangeReportVMK2 bORChangeReportVMK2 = new BORChangeReportVMK2();

			BORChangeReportListsVo voFirmList = bORChangeReportVMK2.getBORFirmData(
					processedPeriodStartDate, processedPeriodEndDate);
			// Only a non-null result is checked, so empty lists still pass.
			assertNotNull(voFirmList);
		} catch (Exception e) {
			fail("testGetBORFirmData Failed for Contract: ["
					+ processedPeriodStartDate + "]");
		}
	}

}
