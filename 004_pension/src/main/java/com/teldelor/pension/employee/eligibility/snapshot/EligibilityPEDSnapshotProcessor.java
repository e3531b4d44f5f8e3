/*
 * Batch job that writes a PED snapshot for each contract selected for a process date, either now
 * or a date given on the command line. main chooses the date and the mode and maps the outcome to
 * exit code 0 or 1. process gets a data source, checks the periodic process status, selects
 * contract IDs through EligibilityPEDSnapshotDAO and inserts one snapshot per contract. In
 * recovery mode, a run with an explicit date, the date is also stored as the PED_SNAPSHOT business
 * parameter while the run lasts.
 */
package com.teldelor.pension.employee.eligibility.snapshot;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.dao.EligibilityPEDSnapshotDAO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

public class EligibilityPEDSnapshotProcessor {
	private static Logger logger = Logger.getLogger(EligibilityPEDSnapshotProcessor.class);
	private static final String DATE_FORMAT = "dd/MM/yyyy";
	private static final String BUSINESS_PARAMETER_FORMAT = "DATE";
	private static final String BUSINESS_PARAMETER_NAME = "PED_SNAPSHOT";
	private static final String APP_NAME = "batch";
	
	public static void main(String[] args) {
		
        int result = 0;
        Date processDate = null;
        boolean isRecoveryProcess = false;
        try {
        	// Check if a process date argument is passed
			if (args.length == 1) {
				processDate = getDate(args[0]);
				isRecoveryProcess = true;
			} else {
				processDate = Calendar.getInstance().getTime();
			}
			
			process(processDate, isRecoveryProcess);
        }
        catch(ParseException e){
        	logMessage("Invalid Date Format: Valid Format ["+DATE_FORMAT+"]" + e.getCause());
        	e.printStackTrace();
            result = 1;
        }
        catch(Exception e) {
			logMessage("Problem occured during PED Snapshot Process" + e.getCause());
			e.printStackTrace();
            result = 1;
        } catch (Error e) {
			logMessage("Problem occured during PED Snapshot Process" + e.getCause());
			e.printStackTrace();
            result = 1;
        }
        if (result == 0)
            System.out.println("PED snapshot process successful.");
        else
            System.out.println("PED snapshot process failed.");

        System.exit(result);
        
	}
	private static void process(Date processDate, boolean isRecoveryProcess) throws SystemException {
		
		try {
			final BasicDataSource datasource = BaseDAO.getDataSource();
			// Check the status of the periodic process
			EligibilityPEDSnapshotDAO.checkAutoEnrollPeriodicProcessStatus(datasource);
			
			final EnvironmentServiceDelegate service = EnvironmentServiceDelegate.getInstance(datasource);
			// The parameter is written before the contract query runs, and the query gets the same
			// recovery flag.
			if (isRecoveryProcess && datasource != null) {
				service.insertBusinessParam(BUSINESS_PARAMETER_NAME, processDate, BUSINESS_PARAMETER_FORMAT);
			}
			
			// Get the list of contracts with processing date as PED or IED
			List<Integer> contracts = EligibilityPEDSnapshotDAO.getContractsWithProcessDateAsPEDOrIED(processDate, datasource, isRecoveryProcess);
			Iterator<Integer> iter = contracts.iterator();
			System.out.println(">>Contraclt list.size="+contracts.size());
			if(iter.hasNext()){
				while (iter.hasNext()) {
					int contractId = iter.next().intValue();
					EligibilityPEDSnapshotDAO.insertPEDSnapShot(processDate,contractId, datasource);
					System.out.println("PED snapshot process successful for contract:" + contractId);
				}
			}else{
				System.out.println("No contracts were selected for processing.");
			}
			
			// Reached only after every contract insert has returned. An exception earlier jumps to
			// the catch, so this delete does not run in that case.
			if(isRecoveryProcess){
				service.deleteBusinessParam(BUSINESS_PARAMETER_NAME);
			}
		} catch (Exception sqle) {
			// Every failure, including SQL errors from the DAO calls, is rewrapped as
			// SystemException. main catches it as an Exception and exits with 1.
			logMessage("System Exception Occured while getting data source:" + sqle.getCause());
			throw new SystemException(sqle,"Exception Occured:" + sqle.getCause());
		}
		
	}
	private static Date getDate(String dateString) throws ParseException {
		System.out.println("Date String:" +dateString);
		Date date = null;
		// SimpleDateFormat is lenient by default, so a day of 32 rolls into the following month
		// instead of failing. Only text that does not fit the pattern throws ParseException.
		DateFormat df = new SimpleDateFormat(DATE_FORMAT);
		date = df.parse(dateString);
		return date;
	}
	private static void logMessage(String message) {
		logger.error(message);	
		
	}

}
