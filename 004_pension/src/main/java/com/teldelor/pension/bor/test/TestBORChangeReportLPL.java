/*
 * JUnit 3 test that builds a BORChangeReportLPL, asks it for firm data between two fixed dates and
 * passes only if a non-null BORChangeReportListsVo comes back.
 */
package com.teldelor.pension.bor.test;

import com.teldelor.pension.bor.BORChangeReportLPL;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;

import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestBORChangeReportLPL extends TestCase{
	
	/**
	 * Constructor
	 * 
	 * @param name
	 */
	public TestBORChangeReportLPL(String name) {
		super(name);
	}
	
	public static Test suite() {
		return new TestSuite(TestBORChangeReportLPL.class);
	}
	
	public static void main(String[] args) {
		String[] noLoad = { "-noloading",TestBORChangeReportLPL.class.getName() };
		TestRunner.main(noLoad);
	}
	
	public void testGetBORFirmData() throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date startDate = sdf.parse("20100301");
		// Parsed as midnight in the default time zone; a parse error is thrown outside the try and
		// shows as a test error.
		Date endDate = sdf.parse("20170301");
		
		try {
			BORChangeReportLPL bORChangeReportLPL = new BORChangeReportLPL();
			BORChangeReportListsVo voFirmList = bORChangeReportLPL.getBORFirmData(startDate,endDate);
			assertNotNull(voFirmList);
		} catch (Exception e) {
			fail("testGetBORFirmData Failed for Contract: [" + startDate
					+ "]");
		}
	}

}
