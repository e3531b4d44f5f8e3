package com.teldelor.pension.ezk.actionplan;

import java.util.Date;

/** 
 * This class generates the main wrapper for Action Plan to run as an external process.
 * 
 */
public class ActionPlanGenerator {

	/**
	 * ActionPlanGenerator constructor.
	 */
	public ActionPlanGenerator() {
		super();
	}
	/**
	 * Main method for action plan generation process.
	 *
	 * @params args String[] command line arguments
	 */
	public static void main(String[] args) {
        // Stays -2 unless generateActionPlan returns, so any failure still ends as a negative
        // abort code.
        int result = -2;
        System.out.println("*******   Action Plan Process started: " + new Date());
			try {
				RequestFileProcessor processor = new RequestFileProcessor();
				result = processor.generateActionPlan();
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
        // The result becomes the process exit status; POSIX systems keep only the low eight bits,
        // so -2 is seen as 254.
        System.exit(result);
	} 
	 
}
