/*
 * Entry point that builds one handler through PlanReviewPrintProcessHandler.getInstance(), runs
 * its process() once, and logs start time, outcome and end time.
 */
package com.teldelor.pension.planreview.print;

import com.teldelor.pension.planreview.print.handler.PlanReviewPrintProcessHandler;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * PlanReviewPrintProcess
 * 
 *PlanReviewPrint main utility  
 */
public class PlanReviewPrintProcess {
	
	private static Logger logger = Logger.getLogger(PlanReviewPrintProcess.class);
	
	/**
	 * Constructor for PlanReviewPrintProcess.
	 */
	public PlanReviewPrintProcess() {
		super();
	}
	


	/**
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		
		PlanReviewPrintProcess process = new PlanReviewPrintProcess();
		process.execute();
		
	}

	private void execute() {
	
		logger.debug("Process started : " + new Timestamp(new Date().getTime()));
		PlanReviewPrintProcessHandler handler = PlanReviewPrintProcessHandler.getInstance();
		int status = handler.process();
		
		// Zero means both processing steps finished without an exception. The status only chooses
		// the log message, and main returns normally either way.
		if(status==0){
			logger.debug("Process Executed Successfully");
		}else {
			logger.debug("Process Executed Failed");
		}
		
		logger.debug("Process Ended : " + new Timestamp(new Date().getTime()));
	}
}
