package com.teldelor.pension.util.schedule;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.account.entity.Holiday;
import com.teldelor.pension.service.account.entity.WeeklyScheduleEntry;

import java.util.Date;

import javax.sql.DataSource;

/**
 * Reads the availability schedule of a system (weekly schedule, holidays, emergency
 * closing time) from the MRL tables through the given data source. The statements
 * are those of the account service's AvailabilityScheduleDAO, which reads the same
 * tables through the JNDI name jdbc/mrl.
 */
public class AvailabilityScheduleDAO {

    private final DataSource dataSource;

    /**
     * @param dataSource the MRL data source
     */
    public AvailabilityScheduleDAO(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @return the weekly schedule entries of the system; empty if it has none
     */
    public WeeklyScheduleEntry[] getWeeklySchedule(String systemName) throws DAOException {
        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(dataSource,
                com.teldelor.pension.service.account.dao.AvailabilityScheduleDAO.SQL_SELECT_BASIC_SCHEDULE,
                WeeklyScheduleEntry.class);
        return (WeeklyScheduleEntry[]) handler.select(new String[] { systemName });
    }

    /**
     * @return the holidays (scheduled exceptions) of the system; empty if it has none
     */
    public Holiday[] getHolidaySchedule(String systemName) throws DAOException {
        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(dataSource,
                com.teldelor.pension.service.account.dao.AvailabilityScheduleDAO.SQL_SELECT_HOLIDAY_SCHEDULE,
                Holiday.class);
        return (Holiday[]) handler.select(new String[] { systemName });
    }

    /**
     * @return the emergency closing time of the system, or null if none is set
     */
    public Date getEmergencyClosingTime(String systemName) throws DAOException {
        SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(dataSource,
                com.teldelor.pension.service.account.dao.AvailabilityScheduleDAO.SQL_SELECT_EMERGENCY_SCHEDULE,
                Date.class);
        return (Date) handler.select(new String[] { systemName });
    }
}
