/*
 * Selects the employees to notify by mail about activity in a time window and stores notification
 * mail records for them through EmployeeService. In a normal run the window starts at the last
 * processed timestamp read from the service and ends at the current time. After the records are
 * inserted, the stored timestamp is moved to the window's end. A rerun takes the window from the
 * command line and leaves the stored timestamp unchanged. The program ends with exit code 0 on
 * success and 1 on any validation failure or exception.
 */
package com.teldelor.pension.employee.mail;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.EmployeeService;
import com.teldelor.pension.service.employee.valueobject.EmployeeNotificationMail;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.log.LogUtility;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

//This Class would return the employee data based on the activity details happened on case.
public class EmployeeMailSelector 
{
    /**
     * Static so that the static main can log failures before or after an instance exists.
     */
    private static Logger logger;

    static
    {
        logger = Logger.getLogger(EmployeeMailSelector.class);
    }
   
    public EmployeeMailSelector()
    {
    }

    /**
     * process always ends with System.exit, so control returns here only through an exception,
     * which is wrapped, logged with its stack trace and turned into exit code 1.
     */
    public static void main(String[] args)
    {
        try
        {
            EmployeeMailSelector processor = new EmployeeMailSelector();
            processor.process(args);
        }
        catch(Exception exception)
        {
            SystemException systemException = new SystemException(exception,exception.getMessage());
            logger.error("Exception \t" + LogUtility.getOriginalStackTrace(systemException));
            System.exit(1);
        }
    }
    
    public void process(String args[]) throws Exception
    {
        EmployeeService employeeService = ServiceLocator.getEmployeeService();
        Timestamp activityStartTs = null;
        Timestamp activityEndTs=null;  
        String startTs = "";
        String endTs = "";
       
        // One instant is captured, so in a normal run the window end and the "now" used in the
        // future check are equal and pass the strict after() test.
        Date date = new Date();
        boolean reRun = false;
        
        // A rerun needs five tokens: "rerun", start date, start time, end date and end time; each
        // date and time pair is joined with a space to form one timestamp string.
        if(args.length>0 && args[0].equalsIgnoreCase("rerun"))
        {
        	if(args.length==5){
        		startTs = args[1] + " " + args[2];
        		endTs = args[3] + " " +args[4];
				// Only a ParseException counts as invalid here; Timestamp.valueOf later applies
				// its own stricter parsing, and an IllegalArgumentException from it reaches main's
				// handler.
				if(!isValidStartAndEndDateTs(startTs, endTs)){
					logger.error("Exception \t, The start and end timestamp arguments are not in a valid format."+
							"It should be as  rerun yyyy-MM-dd hh:mm:ss.SSS yyyy-MM-dd hh:mm:ss.SSS "+
							"where 2nd and 3rd args should be the activity start Timestamp "+ 
							"and 4th and 5th args should be the activity end Timestamp");
	                System.exit(1);
				}
				else{
					reRun = true;
				}
        	}
        	else{
        		// Only logs; reRun stays false, so execution continues as a normal run over the
        		// stored window.
        		logger.error("Exception \t, There should be 5 arguments provided in the sequence as"+
						" rerun yyyy-MM-dd hh:mm:ss.SSS yyyy-MM-dd hh:mm:ss.SSS where 2nd and 3rd args "+
						"should be the activity start Timestamp and 4th and 5th args should be the "+
						"activity end Timestamp");
        	}
        }
		// The stored value is read before the mode is chosen, so a missing value stops reruns as
		// well as normal runs.
		String lastProcessedNotificationTsValue = employeeService.getLastProcessedEmpNotificationMailTimestamp();
        if(lastProcessedNotificationTsValue == null){
			logger.error("Exception \t" + lastProcessedNotificationTsValue + ", last Processed Notification Ts is not available in BUSINESS_VARIABLE_PARM");
			System.exit(1);
		}
		Timestamp lastProcessedNotificationTs = Timestamp.valueOf(lastProcessedNotificationTsValue);
				
		if(reRun)
		{
			activityStartTs = Timestamp.valueOf(startTs);
			activityEndTs = Timestamp.valueOf(endTs);
		}
		else
		{
			activityStartTs = lastProcessedNotificationTs;
			activityEndTs = new Timestamp(date.getTime());
		}
		
        //activity Start and End Ts validations
		if(activityStartTs.after(activityEndTs)){
			// Equal start and end timestamps pass, because after() is strict.
			logger.error("Exception \t" + new Timestamp(date.getTime())  + " Activity start Ts cannot be after activity end Ts");
			System.exit(1);
		}
		if(activityEndTs.after(new Timestamp(date.getTime())))
		{
			// Only a rerun can reach this, because a normal run's end equals the captured instant.
			logger.error("Exception \t" + new Timestamp(date.getTime())  + " can only be processed when the activity end Ts is reached.");
			System.exit(1);
		}
        
		List<EmployeeNotificationMail> participantDataListForMailNotification = employeeService.getParticipantDataForEmployeeNotificationActivities(activityStartTs, activityEndTs);
		System.out.println("records retrieved are: " + participantDataListForMailNotification.size());
		//insert the notification mail data for the selected participants
		if(participantDataListForMailNotification.size()>0)
		{
			// The window end is passed with the list, so the service can stamp the inserted rows
			// with the cutoff of this run.
			employeeService.insertEmployeeNotificationMailData(participantDataListForMailNotification,activityEndTs);
		}
		else
		{
			System.out.println("No records to process for the current run !!!");
		}
		
		// Only normal runs advance the marker; the next normal run then starts where this one
		// ended, with no gap or overlap.
		if(!reRun)
		{
			updateLastActivityTs(activityEndTs);
		}
				
		System.out.println("The start date of the activity is : " + activityStartTs);
		System.out.println("The cutoff date of the activity is : " + activityEndTs);
		System.out.println("Total number of records selected : " + participantDataListForMailNotification.size());
		System.out.println("Employee Notification Records retrieved successfully.");	      
        // Exit code 0 is used even when no records were found.
        System.exit(0);
    }
    
    /**
     * Looks up its own service instance, so it can be called without an EmployeeMailSelector
     * object.
     */
    public static void updateLastActivityTs(Timestamp activityEndTs) throws Exception{
		 EmployeeService employeeService;
		 employeeService = ServiceLocator.getEmployeeService();
		 employeeService.updateLastSecurityActivityEmpNotificationMailTs(activityEndTs);
	}//End method updateLastActivityTs

    /**
     * A new SimpleDateFormat is built on each call, so no formatter state is shared between calls;
     * the method returns false only when either parse throws.
     */
    public boolean isValidStartAndEndDateTs(String startTs, String endTs) {
	    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");
	    try {
	    	df.parse(startTs);
	    	df.parse(endTs);
	        
	    } catch (ParseException e) {
	        return false;
	    }
	    return true;
	}//End method isValidStartAndEndDateTs
  
}
