/*
 * Reads a named system's availability schedules from the jdbc/mrl data source: weekly up and down
 * times, holiday exceptions and an emergency closing time. It also checks whether a system name
 * exists in the basic schedule table, and maintains that emergency closing time as zero or one row
 * per system. Each method builds a fresh query handler with the data source name, an SQL constant
 * and a result type, then binds the system name as the sole or last parameter.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.service.account.entity.Holiday;
import com.teldelor.pension.service.account.entity.WeeklyScheduleEntry;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.util.Date;

/**
 * Fetches the availability schedules from the MRL, given the system name.
 * 
 * 
 */
public class AvailabilityScheduleDAO extends BaseDatabaseDAO {

	public static final String SQL_SELECT_BASIC_SCHEDULE = 
		"select startday as dayofweekofuptime, "
		+ "starttime as timeofuptime, startday as dayofweekofdowntime, "
		+ "endtime as timeofdowntime from mrl_ezk.sa_basicsyssch where systemname = ?";

	public static final String SQL_SELECT_VALIDATE_SYSTEM_NAME = 
		"select count(*) from mrl_ezk.sa_basicsyssch where systemname = ?";

	public static final String SQL_SELECT_HOLIDAY_SCHEDULE = 
		"select downtime as startdate, upin as durationinseconds from mrl_ezk.sa_schexceptsch "
		+ "where systemname = ?";

	public static final String SQL_SELECT_EMERGENCY_SCHEDULE =
		"select downtime from mrl_ezk.sa_unexpectsyssch where systemname = ?";

	public static final String SQL_INSERT_EMERGENCY_SCHEDULE =
		"insert into mrl_ezk.sa_unexpectsyssch (downtime, systemname) values (?, ?)";

	public static final String SQL_UPDATE_EMERGENCY_SCHEDULE =
		"update mrl_ezk.sa_unexpectsyssch set downtime = ? where systemname = ?";

	public static final String SQL_DELETE_EMERGENCY_SCHEDULE =
		"delete from mrl_ezk.sa_unexpectsyssch where systemname = ?";

	/**
	 * Returns one WeeklyScheduleEntry per row stored for the system name.
	 */
	public WeeklyScheduleEntry[] getWeeklySchedule(String systemName)
			throws DAOException {
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
				"jdbc/mrl",

				SQL_SELECT_BASIC_SCHEDULE,

				WeeklyScheduleEntry.class);

		return (WeeklyScheduleEntry[]) handler.select(new String[] { systemName });
	}
	
	/**
	 * Returns true if the given system name is valid; false otherwise.
	 * 
	 * @throws DAOException
	 */
	public boolean validateSystemName( String systemName ) throws DAOException {
		
		SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
			"jdbc/mrl", 
			SQL_SELECT_VALIDATE_SYSTEM_NAME,
			Integer.class);
		// Counts the basic schedule rows for the name, so a name with any weekly row is valid.
		Integer count = (Integer) handler.select( new String[] { systemName } );
	
		// A null count is read as invalid; for example, a count of 2 gives true and a count of 0
		// gives false.
		return ( count == null ) ? false : ( count.intValue() > 0 ); 
	}
	
	/**
	 * Returns one Holiday per exception row for the system, built from its downtime start and its
	 * upin value.
	 */
	public Holiday[] getHolidaySchedule(String systemName) throws DAOException
    {
        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler( 
            "jdbc/mrl", 
            SQL_SELECT_HOLIDAY_SCHEDULE,
            Holiday.class );
        return (Holiday[]) handler.select( new String[] { systemName } );        
    }
	
	public Date getEmergencyClosingTime(String systemName) throws DAOException
	{
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/mrl",
				SQL_SELECT_EMERGENCY_SCHEDULE,
				Date.class);
		return (Date)handler.select(new String[] { systemName });
	}

	/**
	 * Acts as an upsert or a clear: a non-null time updates the existing row or inserts one if
	 * none matched, and a null time deletes the system's row.
	 */
	public void updateEmergencyClosingTime(String systemName, Date closingTime)
			throws DAOException {
		if (closingTime != null) {
			// The update and insert statements both bind downtime then systemname, so the same
			// array serves both.
			Object[] inputParameters = { closingTime, systemName };
			SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/mrl",
					SQL_UPDATE_EMERGENCY_SCHEDULE);
			int numberOfRowsUpdated = handler.update(inputParameters);
			// Zero rows updated means the system had no emergency row yet; for example, a first
			// closing for a system sends the update, gets 0, then inserts a new row.
			if (numberOfRowsUpdated == 0) {
				SQLInsertHandler insertHandler = new SQLInsertHandler(
						"jdbc/mrl", SQL_INSERT_EMERGENCY_SCHEDULE);
				int rowsInserted = insertHandler.insert(inputParameters);
				if (rowsInserted == 0 || rowsInserted > 1) {
					new DAOException("Inconsistent data during insert of "
							+ systemName + " at closing time " + closingTime
							+ " with the return value of " + rowsInserted);
				}
			} else if (numberOfRowsUpdated > 1) {
				new DAOException(
						"More than one row has been updated for "
								+ systemName
								+ " at closing time "
								+ closingTime);
			}
		} else {
			// With no closing time, the system's emergency row is removed; deleting when no row
			// exists still leaves no row.
			SQLDeleteHandler handler = new SQLDeleteHandler("jdbc/mrl",
					SQL_DELETE_EMERGENCY_SCHEDULE);
			handler.delete(new Object[] { systemName });
		}
	}
}
