/*
 * Decides, as a batch entry point, whether Plan Review report requests can be enabled for the
 * latest month end, and ends the process with a status code. It reads the month-end date and the
 * enabled flag through AggregatorDAO. If the flag is already Y, it only logs the job-status table
 * and exits with 1. Otherwise it rechecks each gate job marked N. When no gate job is left at N,
 * it inserts and updates the gate indicator and mails a success notice (exit 0); otherwise it logs
 * and mails which jobs are incomplete (exit 2). A missing month-end record gives 2 and any
 * exception gives 99.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.aggregator.AggregatorDAO;
import com.teldelor.pension.util.BatchRuntimePeoperties;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailSender;

import java.sql.Date;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class PlanReviewEnableRequestsGate {

	/**
	 * The job report lines are logged at error level, so they appear even when debug output is
	 * off; only the start message depends on isDebugEnabled.
	 */
	private static Logger logger = Logger
			.getLogger(PlanReviewEnableRequestsGate.class);

	/**
	 * @param args
	 * @throws SystemException
	 */
	public static void main(String[] args) throws SystemException {
		// Variable declaration and initialization
		Date monthEndDate = null;

		String planReviewEnableIndicator = null;
		List planreviewEnablevalues = null;
		// Starts true and is cleared by any gate job still at N; an empty gate map leaves it true,
		// which opens the gate.
		boolean updatePlanReviewGateIndicator = true;
		// Exit status for the scheduler: 0 gate opened, 1 already enabled, 2 conditions not met or
		// no record, 99 exception.
		int returnCode = 0;
		// Starts as an empty map, so the all-Y loop below can iterate it even when the gate-status
		// lookup is skipped.
		HashMap<String, String> gateJobStatusMap=new HashMap<String,String>();		
		HashMap<String, String> PlanReviewMonthlyJobStatusIndicators=null;
		String interestRatesSnapshot = "";
		String aggregation_End_Ind = "";
		String market_index_Ind = "";

		if (logger.isDebugEnabled()) {
			logger.debug("PlanReviewEnableRequestsGate: " + "Started ");			
		}

		AggregatorDAO aggregatorDAO = new AggregatorDAO();
		

		try {

			planreviewEnablevalues = aggregatorDAO
					.getPlanReviewEnabledindicatorMonthEndDate();
			// An empty result means there is no PLAN_REVIEW_REQUEST_ENABLED record; the final else
			// handles that case with return code 2.
			if(planreviewEnablevalues.size()!= 0){

			//Retrieve MonthEnd Date and Plan Review Enabled indicator
			monthEndDate = Date.valueOf((String) planreviewEnablevalues.get(0));
			// Element 0 must be a yyyy-mm-dd string, because Date.valueOf otherwise throws
			// IllegalArgumentException and the catch turns that into exit 99. Element 1 goes
			// through String.valueOf, so a null becomes "null" and counts as not enabled.
			planReviewEnableIndicator = String.valueOf(planreviewEnablevalues
					.get(1));			
			// Month abbreviation, two-digit day, comma, four-digit year; this text fills the {0}
			// slot of both email subjects.
			FastDateFormat sdfMonth = org.apache.commons.lang3.time.FastDateFormat
					.getInstance("MMM dd, yyyy");
			String formatDate = sdfMonth.format(monthEndDate);
			// The SMTP host comes from the batch property set and is used by both email paths
			// below.
			Properties props = BatchRuntimePeoperties.get("batch");
			String MAIL_SERVER = props
					.getProperty("MF.dev.smtpMailServerName");

			if ("Y".equals(planReviewEnableIndicator)) {
				returnCode=1;	
				//Retrieve all the Completed indicators
				PlanReviewMonthlyJobStatusIndicators = aggregatorDAO
						.getAllPlanReviewMonthlyJobStatusIndicators(monthEndDate);
				//Log the completed_Ind values for the latest month end
				logger.error("################ PR_Enable_Gate_Job Logs ######################## \n");
				logger.error("Month end date: " + monthEndDate + " \n");
				logger.error("Return code:    " + returnCode + " (Requesting of Plan Review Reports is already enabled) \n");
				logger.error("***** Table ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS, COMPLETED_IND values: \n");				
				for (Map.Entry<String, String> entry : PlanReviewMonthlyJobStatusIndicators
						.entrySet()) {
					String Key = entry.getKey();
					String Value = entry.getValue();					
					logger.error("      " + Key + " = " + Value + " \n");
				}
				// System.exit does not return, so in the already-enabled case nothing below runs
				// and the process ends with 1.
				System.exit(returnCode);
			}
			else if (!(monthEndDate==null)) {
				//Retrieve the Completed indicators for MARKET_INDEX_DATA, INTEREST_RATES_SNAPSHOT, AGGREGATION_END jobs
				gateJobStatusMap = aggregatorDAO.getPlanReviewEnabledGateJobStatus(monthEndDate);
			
				
				interestRatesSnapshot = gateJobStatusMap.get("INTEREST_RATES_SNAPSHOT");
				aggregation_End_Ind = gateJobStatusMap.get("AGGREGATION_END");
				market_index_Ind = gateJobStatusMap.get("MARKET_INDEX_DATA");	
				/*
				 * If the Completed indicators of MARKET_INDEX_DATA, INTEREST_RATES_SNAPSHOT,
				 * AGGREGATION_END jobs is N, then check and update them through the DAO
				 */
				if(!(gateJobStatusMap==null)){
					// Only an exact N triggers a recheck. The DAO returns the new indicator, which
					// is written back into the map so the all-Y loop sees the refreshed value
					// instead of the value read first.
					if(StringUtils.equals("N", interestRatesSnapshot)){
						interestRatesSnapshot = aggregatorDAO.checkAndUpdateContractintrates(monthEndDate, interestRatesSnapshot);
						gateJobStatusMap.put("INTEREST_RATES_SNAPSHOT",interestRatesSnapshot);
					}
					if(StringUtils.equals("N", aggregation_End_Ind)){
						aggregation_End_Ind = aggregatorDAO.checkAndUpdateAggregationEndInd(monthEndDate, aggregation_End_Ind);
						gateJobStatusMap.put("AGGREGATION_END",aggregation_End_Ind);
					}
					if(StringUtils.equals("N", market_index_Ind)){
						market_index_Ind = aggregatorDAO.checkAndUpdateMarketIndexInd(monthEndDate, market_index_Ind);	
						gateJobStatusMap.put("MARKET_INDEX_DATA",market_index_Ind);
					}					
				}
					
			}
			
			//All the gate job entries must be Y for the Plan Review Request Enable Gate to open
			for (Map.Entry<String, String> entry : gateJobStatusMap.entrySet()) {
				// For example, {INTEREST_RATES_SNAPSHOT=Y, AGGREGATION_END=N, MARKET_INDEX_DATA=Y}
				// clears the flag. A null or any value other than N does not block the gate.
				if(StringUtils.equals("N", entry.getValue())){
					updatePlanReviewGateIndicator = false;
				}
			}		
			
			
			//If any gate job is incomplete, report it; otherwise open the gate
			if(!updatePlanReviewGateIndicator){
				//Log the completed_Ind values for the latest month end
				returnCode=2;
				String incompleteSubjectText=null;
				String incompleteBodyText=null;
				PlanReviewMonthlyJobStatusIndicators = aggregatorDAO
						.getAllPlanReviewMonthlyJobStatusIndicators(monthEndDate);
				// Each slot fills one placeholder, {0} to {6}, of the incompleteBodyText template,
				// in this order: data snapshots, call center, fee, interest rates, market index,
				// monthly ETL, aggregation end. A key missing from the table leaves its slot null,
				// which MessageFormat renders as the text null.
				Object[] params=new String[7];
				String COMPLETED="Completed";
				String NOT_COMPLETED="Not Completed";
				logger.error("################ PR_Enable_Gate_Job Logs ######################## \n");
				logger.error("Month end date: " + monthEndDate + " \n");
				logger.error("Return code:    " + returnCode + " (Conditions not yet met to enable Plan Review Reports to be requested) \n");
				logger.error("***** Table ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS, COMPLETED_IND values: \n");				
				for (Map.Entry<String, String> entry : PlanReviewMonthlyJobStatusIndicators
						.entrySet()) {
					String jobStatus_Key = entry.getKey();
					String completed_Ind_Value = entry.getValue();	
					if("DATA_SNAPSHOTS".equals(jobStatus_Key)){
						params[0]="Y".equals(completed_Ind_Value) ? COMPLETED : NOT_COMPLETED;
						logger.error("      " + jobStatus_Key + " = " + completed_Ind_Value + " \n");
					}	
					else if("CALL_CENTER_DATA".equals(jobStatus_Key)){
						params[1]="Y".equals(completed_Ind_Value) ? COMPLETED : NOT_COMPLETED;
						logger.error("      " + jobStatus_Key + " = " + completed_Ind_Value + " \n");
					}
					else if("FEE_DATA".equals(jobStatus_Key)){
						params[2]="Y".equals(completed_Ind_Value) ? COMPLETED : NOT_COMPLETED;
						logger.error("      " + jobStatus_Key + " = " + completed_Ind_Value + " \n");
					}
					else if("INTEREST_RATES_SNAPSHOT".equals(jobStatus_Key)){
						// Interest rates here and aggregation end below read the locals refreshed
						// by the recheck, not the table value in this map, so the mail reflects
						// the recheck.
						params[3]="Y".equals(interestRatesSnapshot) ? COMPLETED : NOT_COMPLETED;
						logger.error("      " + jobStatus_Key + " = " + interestRatesSnapshot + " \n");
					}
					else if("MARKET_INDEX_DATA".equals(jobStatus_Key)){
						params[4]="Y".equals(completed_Ind_Value) ? COMPLETED : NOT_COMPLETED;
						logger.error("      " + jobStatus_Key + " = " + market_index_Ind + " \n");
					}
					else if("MONTHLY_ACR_ETL".equals(jobStatus_Key)){
						params[5]="Y".equals(completed_Ind_Value) ? COMPLETED : NOT_COMPLETED;
						logger.error("      " + jobStatus_Key + " = " + completed_Ind_Value + " \n");
					}
					else if("AGGREGATION_END".equals(jobStatus_Key)){
						params[6]="Y".equals(aggregation_End_Ind) ? COMPLETED : NOT_COMPLETED;
						logger.error("      " + jobStatus_Key + " = " + aggregation_End_Ind + " \n");
					}	
					else{
						// Keys outside the seven known jobs are logged but add nothing to the
						// email parameters.
						logger.error("      " + jobStatus_Key + " = " + completed_Ind_Value + " \n");	
					}
				}
				
				//EmailMessage
				if (!(formatDate==null)) {
					// The template's {0} receives the formatted month end; if the template key is
					// missing, the subject stays null.
					incompleteSubjectText = MessageFormat.format(
									PlanReviewProperties.get("incompleteSubjectText"),
									formatDate);
				}
				if(params.length>0){
					incompleteBodyText = MessageFormat.format(
							PlanReviewProperties.get("incompleteBodyText"),
							params);			
				}
				
				// Recipients come from a comma-separated property split into an array, and the
				// body is sent as HTML. The success path below builds its message the same way.
				EmailMessage emailMessage = new EmailMessage(
						PlanReviewProperties.get(PlanReviewProperties.SENDER_MAILID),
						StringUtils.split(PlanReviewProperties
								.get(PlanReviewProperties.RECEIVER_MAILID),PlanReviewProperties.COMMA),
								null,							
								incompleteSubjectText,
								incompleteBodyText,
								"text/html");
				EmailSender emailSender = new EmailSender("smtp", MAIL_SERVER, null,null);
				emailSender.send(emailMessage);
			}else{ //If conditions met, proceed with Updating Gate Indicator to Y
				returnCode=0;	
				// Both calls use the same month end and run before any email is sent, so a mail
				// failure after this point still leaves the gate indicator written.
				aggregatorDAO.insertPlanReviewGateIndicator(monthEndDate);
				//Update the Plan Review Gate indicator
				aggregatorDAO.updatePlanReviewGateIndicator(monthEndDate);
				logger.error("################ PR_Enable_Gate_Job Logs ######################## \n");
				logger.error("Month end date: " + monthEndDate + " \n");
				logger.error("Return code:    " + returnCode + " (Requesting of Plan Review Reports has been enabled) \n");
				String completedSubjectText=null;
				if (!(formatDate==null)) {
					completedSubjectText = MessageFormat.format(
							PlanReviewProperties.get(PlanReviewProperties.SUCCESS_SUBJECT_TEXT),
							formatDate);
				}
				// Unlike the incomplete notice, the success body is taken from SUCCESS_BODY_TEXT
				// as is, with no placeholders filled.
				EmailMessage emailMessage = new EmailMessage(
						PlanReviewProperties.get(PlanReviewProperties.SENDER_MAILID),
						StringUtils.split(PlanReviewProperties
								.get(PlanReviewProperties.RECEIVER_MAILID),PlanReviewProperties.COMMA),
								null,							
								completedSubjectText,
								PlanReviewProperties.get(PlanReviewProperties.SUCCESS_BODY_TEXT),
								"text/html");
				EmailSender emailSender = new EmailSender("smtp", MAIL_SERVER, null,null);
				emailSender.send(emailMessage);
			}			
			}else{
				// No month-end record is reported with the same code as unmet conditions, so the
				// exit status alone does not tell the two apart.
				returnCode=2;
				logger.error("################ PR_Enable_Gate_Job Logs ######################## \n");
				logger.error("Month end date: " + "Not available, no records in Table ACR.PLAN_REVIEW_MONTHLY_JOB_STATUS with JOB_DESC = 'PLAN_REVIEW_REQUEST_ENABLED'" + " \n");
				logger.error("Return code:    " + returnCode + " (Conditions not yet met to enable Plan Review Reports to be requested) \n");
			}
		} catch (Exception e) {			
			logger.error("Exception",e);	
			// Any exception gives 99, whether it comes from the DAO, property loading, date
			// parsing or mail sending, including one thrown after the gate was already opened.
			returnCode=99;
		}
		// The common exit for codes 0, 2 and 99; code 1 has already exited inside the try.
		System.exit(returnCode);
		

	

}
}
