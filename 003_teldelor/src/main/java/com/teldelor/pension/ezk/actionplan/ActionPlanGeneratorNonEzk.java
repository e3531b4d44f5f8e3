package com.teldelor.pension.ezk.actionplan;

import java.util.Date;

/** 
 * This class generates the main wrapper for Action Plan to run as an external process.
 * 
 */
public class ActionPlanGeneratorNonEzk {

	/**
	 * Main method for action plan generation process.
	 *
	 * @params args String[] command line arguments
	 */
	public static void main(String[] args) {
    // Stays -2 unless generateActionPlan returns; any negative code is reported as an abort.
    int result = -2;
    System.out.println("*******   Action Plan Process started: " + new Date());
		try {
  		RequestFileProcessorNonEzk processorNonEzk = new RequestFileProcessorNonEzk();
			result = processorNonEzk.generateActionPlan();
		} catch (Throwable e) {
			e.printStackTrace();
			System.out.println(
				"Action Plan Generator threw unexpected exception:"+e);
			result = -2;
		}
		
		if(result < 0) {
			System.out.println("The process is aborted. Return code: " + result);
		} else {
			System.out.println("The process is complete. Return code: " + result);
		}
    System.out.println("*******   Action Plan Process ended: " + new Date());
    // Exits with the processor's result; POSIX systems keep only the low eight bits, so -2 becomes
    // 254.
    System.exit(result);
	} 

}
