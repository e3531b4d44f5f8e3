/*
 * JUnit 3 test for BORChangeReportGenerator.processBORReportGeneration, with a suite built from
 * the class itself. The test sets default paths, firm name and dates, then replaces them from args
 * in order (output folder, log folder, firm, start, end) and passes that same array to the
 * generator.
 */
package com.teldelor.pension.bor.test;

import com.teldelor.pension.bor.BORChangeReportGenerator;
import com.teldelor.pension.exception.SystemException;

import java.text.SimpleDateFormat;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestBORChangeReportGenerator extends TestCase {

	
	
	public static void main(String[] args) {
		String[] noLoad = { "-noloading",TestBORChangeReportGenerator.class.getName() };
		TestRunner.main(noLoad);
	}
	
	

	public static Test suite() {
		
		TestSuite suite = new TestSuite();
		suite.addTestSuite(TestBORChangeReportGenerator.class);
		return suite;
	}

	public void tstProcessBORReportGeneration() {
		BORChangeReportGenerator bORChangeReportGenerator = new BORChangeReportGenerator();
		// error is set only in the catch, so assertTrue passes only when the generator throws
		// SystemException; any other exception type escapes the method.
		Boolean error = false;
		try{
			String[] args = null;
			String outPutFolderPath = "C:\\db\\Batch\\data\\BOR\\MS";
			String logFolderPath = "C:\\db\\Batch\\logs\\BOR";
			outPutFolderPath = args[0];
			logFolderPath = args[1];
			String borFirmname = "MS";
			borFirmname = args[2];
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			String startDate = "20170304";
			String endDate = "20170310";
			startDate = args[3];
			endDate = args[4];
			bORChangeReportGenerator.processBORReportGeneration(args);
		   }catch (SystemException ex) {
			  error = true;
		   }
		assertTrue(error);
	}
	
}
