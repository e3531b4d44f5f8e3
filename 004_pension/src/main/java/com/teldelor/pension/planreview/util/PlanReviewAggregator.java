package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;

import java.sql.SQLException;
import java.text.ParseException;

import org.apache.log4j.Logger;

/**
 * This class is a job class for plan review data aggregation.  When the class processes it determines
 * the type of aggregation it needs to run from the incoming parameter and obtains the matching
 * aggregator from the AggregatorFactory.
 */
public class PlanReviewAggregator {

	private static Logger logger = Logger.getLogger(PlanReviewAggregator.class);
	
	/**
	 * args[0] is read outside the try. With no argument, ArrayIndexOutOfBoundsException escapes
	 * main instead of exiting with code 1.
	 */
	public static void main(String[] args) throws SystemException{
		
		/* Get the job parameter with aggregation type */
		String aggregatorId = args[0];
		
		try {
			
			// Every failure exits with code 1. ParseException and SQLException must stay ahead of
			// Exception, or they will not compile as separate catches.
			AggregatorProcessor aggregate = AggregatorFactory.getAggregateObj(aggregatorId);
	    	aggregate.performAggregation();
	    	
		} catch (ParseException e) {
			logger.error("ParseException",e);
			System.exit(1);
		} catch(SQLException e){
			logger.error("SQLException",e);
			System.exit(1);
		} catch (Exception e) {
			logger.error("Exception",e);
			System.exit(1);
		}
		
	}

}
