/*
 * Command-line wrapper that runs EligibilityMaintenanceProcessor for a process date and turns the
 * outcome into a console message and the JVM exit status. The date comes from a single dd/MM/yyyy
 * argument, or is the current time otherwise. Status 0 is reported as success and 2 as a periodic
 * run already in progress. Any other value is reported as failure, including the 1 set by each
 * catch.
 */
package com.teldelor.pension.employee.eligibility.maintenance;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class EligibilityMaintenanceProcess {
	private static Logger logger = Logger.getLogger(EligibilityMaintenanceProcess.class);
	private static final String DATE_FORMAT = "dd/MM/yyyy";

	/**
	 * Runs the eligibility maintenance process for the process date given as
	 * the only argument (dd/MM/yyyy), or for today's date when no single
	 * argument is passed. Exits with the process result code.
	 */
	public static void main(String[] args) {
		int result =0;
		Date processDate = null;
		try{
			// Only exactly one argument is read as a date; zero arguments, or two or more, fall
			// back to the current time, and any extra arguments are ignored.
			if(args.length == 1){
				processDate = getDate(args[0]);
			}else{
				processDate =Calendar.getInstance().getTime();
			}
	
			EligibilityMaintenanceProcessor processor = new EligibilityMaintenanceProcessor();
			result = processor.process(processDate);
		}catch(ParseException e){
			logMessage("Invalid Date Format: Valid Format [dd/MM/yyyy]"+e.getCause());
			e.printStackTrace();
			result = 1;
		}catch(Exception e){
			logMessage("Problem occured during Eligibility maintenance process:"+e.getCause());
			e.printStackTrace();
			result = 1;
		}catch(Error e){
			e.printStackTrace();
			logMessage("Problem occured during Eligibility maintenance process:"+e);
			result = 1;
		}
		
		if(result == 0){
			System.out.println("Eligibility maintenance process successful.");	
		}else if(result == 2){
			System.out.println("Eligibility perioidc process is currently running.");
		}else{
			System.out.println("Eligibility maintenance process failed.");
		}

		// The exit status is whatever process returned, or 1 after a caught failure, so a calling
		// script can tell the outcomes apart.
		System.exit(result);
	}

	
	 private static Date getDate(String dateString) throws ParseException{
		System.out.println("Date String:"+dateString);
     	Date date = null;
    		// SimpleDateFormat is lenient by default, so a day of 32 rolls into the next month
    		// rather than failing, and parse(String) ignores text after a valid date.
    		DateFormat df = new SimpleDateFormat(DATE_FORMAT);
    		date = df.parse(dateString);
     	return date;
	 }
	 
  
	 private static void logMessage(String message) {
        logger.error(message);
	 }
}
