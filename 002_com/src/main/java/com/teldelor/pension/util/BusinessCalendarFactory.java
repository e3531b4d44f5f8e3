package com.teldelor.pension.util;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.util.schedule.AvailabilitySchedule;

import javax.sql.DataSource;

/**
 * A factory to return a calendar for use.
 */

public class BusinessCalendarFactory {

	/**
	 * System code for the NYSE exchange
	 */
	final private static String SYSTEM_NYSE = "NYSE";

	/**
	 * Return the Business Calendar instance.
	 * 
	 * @param mrlDataSource
	 * @return a business calendar based on the NYSE availability schedule
	 */
	public final static BusinessCalendar getInstance(DataSource mrlDataSource) {
		try {
			// Each call loads a new NYSE schedule from the data source. A DAOException is rethrown
			// unchecked.
			AvailabilitySchedule schedule = AvailabilitySchedule
					.newInstance(mrlDataSource, SYSTEM_NYSE);
			return new BusinessCalendar(schedule);
		} catch (DAOException e) {
			throw new RuntimeException("Cannot initiate availability schedule",
					e);
		}
	}
}
