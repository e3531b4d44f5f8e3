/*
 * JUnit 3 test that calls getBORFirmData on a new BORChangeReportCW for a fixed start and end date
 * and requires a non-null BORChangeReportListsVo.
 */
package com.teldelor.pension.bor.test;

import com.teldelor.pension.bor.BORChangeReportCW;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;

import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestBORChangeReportCW extends TestCase{

	/**
	 * Constructor
	 * 
	 * @param name
	 */
	public TestBORChangeReportCW(String name) {
		super(name);
	}
	
	/**
	 * Collects each public no-argument method whose name starts with test, which here is only
	 * testGetBORFirmData.
	 */
	public static Test suite() {
		return new TestSuite(TestBORChangeReportCW.class);
	}
	
	public static void main(String[] args) {
		String[] noLoad = { "-noloading",TestBORChangeReportCW.class.getName() };
		TestRunner.main(noLoad);
	}
	
	public void testGetBORFirmData() throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date startDate = sdf.parse("20100301");
		Date endDate = sdf.parse("20170301");
		
		try {
			BORChangeReportCW bORChangeReportCW = new BORChangeReportCW();
			BORChangeReportListsVo voFirmList = bORChangeReportCW.getBORFirmData(startDate,endDate);
			assertNotNull(voFirmList);
		} catch (Exception e) {
			fail("testGetBORFirmData Failed for Contract: [" + startDate
					+ "]");
		}
	}

}
