/*
 * Deprecated standalone entry point. It builds a ParticipationRateVO from the contract id and
 * process month-end date held in ProcessContext. It then prepares the same five age bands and
 * birth-date thresholds that ParticipantDataCollector uses. It reads only static state, so
 * ProcessContext must be populated before main runs; its timing fields are static and are logged
 * only at debug level.
 */
package com.teldelor.pension.planreview.datacollector;

import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.sun.jmx.snmp.Timestamp;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

@Deprecated
public class RetirementReadinessDataCollector {

	private static Logger logger = Logger.getLogger(RetirementReadinessDataCollector.class);
	
	static Long startTime = null;
	static Long endTime = null;
	
	/**
	 * The arguments are not read; all input comes from ProcessContext.
	 */
	public static void main(String alg[]) throws SQLException,Exception {
		
		
		if (logger.isDebugEnabled()) {
            startTime = (new Date()).getTime();
			logger.debug("PlanReviewAggregator: RetirementReadinessDataCollector.main: start:"
					+ new Timestamp(new Date().getTime()));
		}
		
		ParticipationRateVO participantRateVO = new ParticipationRateVO();
		   SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		    // Uses the process month-end date rather than the contract-specific one that
		    // ProcessContext also holds; the VO's processed month-end date is set from this value.
		    java.sql.Date workDate =SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate());
		GregorianCalendar workCalendar = new GregorianCalendar();
		 participantRateVO.setContract(ProcessContext.getContractid());
		 participantRateVO.setContractProcessedMonthEndDate(workDate);
		
		
		
		
		ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];
		for (int i=0; i< 5; i++)
			partByAgeSummaries[i] = new ParticipationRateVO();
		
		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");
	    
		// Thresholds step back 30, 40, 50, 60 and 160 years from the work date, so the 60+ band
		// covers birth dates back to 160 years before it.
		workCalendar.setTime(workDate);
		workCalendar.add(Calendar.YEAR,-30);		
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR,-10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR,-10);	
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR,-10);	
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR,-100);	
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());
		 ParticipantDAO participantDAO= new ParticipantDAO();
		   
		    
		    
		    
		    
		    
		if (logger.isDebugEnabled()) {
			endTime = (new Date()).getTime();
			logger.debug("PlanReviewAggregator:  RetirementReadinessDataCollector.main: End:"
					+ new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  RetirementReadinessDataCollector.main: Total Time in seconds:"
					+ totalTime);
		}
	}
}
