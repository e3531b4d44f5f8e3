package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.properties.InitializeFromPropertiesException;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.service.account.dao.AvailabilityScheduleDAO;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * This entity bean synthesizes information about the availability of various
 * services or systems within the Vantage platform.
 */
public class AvailabilityScheduleEntityBean extends BaseEnterpriseBean implements
		EntityBean {

	//
	// Constants

	/*
	 * Definitions of useful constants for this class for the number of seconds
	 * in a specific time period
	 */

	protected static final int SECONDS_PER_MINUTE = 60;
	/**
	 * Reuses the value 60.
	 */
	protected static final int MINUTES_PER_HOUR = SECONDS_PER_MINUTE;
	/**
	 * 60 * 60 = 3600 seconds.
	 */
	protected static final int SECONDS_PER_HOUR = MINUTES_PER_HOUR
			* SECONDS_PER_MINUTE;

	// The number of seconds between midnight (inclusive) and 23:59:59
	// (inclusive)
	protected static final int MIDNIGHT = 0;
	/**
	 * 24 * 3600 - 1 = 86399, the second count of 23:59:59.
	 */
	protected static final int ONE_SECOND_TO_MIDNIGHT = 24
			* SECONDS_PER_HOUR - 1;

	/*
	 * Definition of the useful constant for transforming milliseconds to
	 * seconds
	 */

	protected static final long ONE_SECOND_IN_MILLISECONDS = 1000L;

	/**
	 * 
	 * Below are constants useful for debugging time series and description
	 * values.
	 */

	protected static final boolean DOWN_TIME = false;
	protected static final boolean UP_TIME = true;
	protected static final boolean TESTING_MODE = false;

	//
	// Instance fields

	// The context of our entity bean
	private EntityContext entityContext;

	/** Data Access Object to the DB2 availability schedule tables */
	private AvailabilityScheduleDAO dao = new AvailabilityScheduleDAO();

	/** The basic schedule of availability */
	private WeeklyScheduleEntry[] basicSchedule = null;

	/** The basic schedule of holidays */
	private Holiday[] holidaySchedule = null;

	/** The date+time of the emergency shutdown */
	private Date emergencyShutdownTime = null;

	/** The logging category */
	private Category log = Category.getInstance(getClass());

	/** Variable to determine whether the in-memory data needs to be updated */
	private boolean dirty = false;

	/**
	 * Key used by ejbFindDefaultSystemSchedule; null when the properties file could not be
	 * applied.
	 */
	private String systemIdentifier = null;

	//
	// Constructors

	public AvailabilityScheduleEntityBean() {
		// Update system identifier using the value configured in the
		// availability.properties file.
		try {
			// Bean properties, including the default system identifier, are filled from
			// availability.properties when the instance is built.
			Properties availabilityProperties = PropertiesManager.getInstance()
					.getProperties(this.getClass(), "availability.properties");
			PropertiesManager.getInstance().initializeBeanFrom(this,
					availabilityProperties);
		} catch (InitializeFromPropertiesException e) {
			// Do nothing, we will allow a null availability schedule key to be
			// passed in
			// instead.
			systemIdentifier = null;
		}
		// Applying bean properties does not change persisted data.
		dirty = false;
	}

	public EntityContext getEntityContext() {
		return entityContext;
	}

	public void setEntityContext(EntityContext entityContext) {
		this.entityContext = entityContext;
	}

	public void unsetEntityContext() {
		this.entityContext = null;
	}

	//
	// Notifications from the container
	//

	public void ejbActivate() {
		// Stub
	}

	/**
	 * Create a new instance of the entity with the specified availability
	 * schedule identifier. This container doesn't have an entity schedule
	 * identifier, but this method must be supplied because the spec requires it
	 * and implies that it is permissible.
	 * 
	 * @return The entity key (in this case an <code>java.lang.String</code>
	 *         specifying the availability schedule for this object)
	 * 
	 * @throws CreateException
	 *             No schedule with the specified name can be created
	 */
	public AvailabilityScheduleEntityKey ejbCreate() throws CreateException {
		// Schedules are not created through this bean, so no key is produced.
		return null;
	}

	/**
	 * Find the entity with the specified primary key
	 * 
	 * @param id
	 *            The key to the entity to load
	 * 
	 * @return The <code>AvailabilityScheduleEntityKey</code> to our availability
	 *         schedule
	 * 
	 * @throws FinderException
	 *             No schedule with the specified key exists
	 */
	public AvailabilityScheduleEntityKey ejbFindByPrimaryKey(
			AvailabilityScheduleEntityKey id) throws FinderException {
		try {
			// Get the schedule for the specified ID. If it can't be found, flag
			// an exception
			WeeklyScheduleEntry[] basicScheduler = (WeeklyScheduleEntry[]) Cache
					.getFromCache(WeeklyScheduleEntry.class.getName(), id
							.getId());
			// A cache hit for the weekly schedule is treated as proof the key exists, so the DAO
			// lookup only happens when the cache has nothing for the key.
			if (basicScheduler == null && !dao.validateSystemName(id.getId())) {
				throw new ObjectNotFoundException(
						"No schedule found for system name \"" + id + "\"");
			}
			return id;
		} catch (DAOException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Return the primary key for the system's default availability schedule
	 * 
	 * @return The primary key of the default system schedule
	 * 
	 * @throws FinderException
	 */
	public AvailabilityScheduleEntityKey ejbFindDefaultSystemSchedule()
			throws FinderException {
		// The default identifier comes from availability.properties; it stays null when that file
		// could not be applied.
		if (systemIdentifier == null) {
			throw new FinderException(
					"No default system identifier has been specified");
		}
		return ejbFindByPrimaryKey(new AvailabilityScheduleEntityKey(
				systemIdentifier));
	}

	/**
	 * Update the persistently-held data into the in-memory cache.
	 */
	public void ejbLoad() {
		try {
			AvailabilityScheduleEntityKey key = (AvailabilityScheduleEntityKey) entityContext
					.getPrimaryKey();

			// Try to find all of the availability information in the in-memory
			// cache instead of
			// loading it from DB2.
			WeeklyScheduleEntry[] cachedBasicScheduler = (WeeklyScheduleEntry[]) Cache
					.getFromCache(WeeklyScheduleEntry.class.getName(), key
							.getId());
			Holiday[] cachedHolidaySchedule = (Holiday[]) Cache.getFromCache(
					Holiday.class.getName(), key.getId());
			Date cachedEmergencyShutdownTime = (Date) Cache.getFromCache(Date
					.class.getName(), key.getId());

			// If the data wasn't in the cache, then fetch it from DB2 and
			// maintain
			// the cache.
			if (cachedBasicScheduler == null) {
				WeeklyScheduleEntry[] schedule = dao.getWeeklySchedule(key
						.getId());
				holidaySchedule = dao.getHolidaySchedule(key.getId());
				emergencyShutdownTime = dao.getEmergencyClosingTime(key.getId());

				// Throws before anything is cached, so an empty or missing schedule is never
				// stored in the cache.
				if (schedule == null || schedule.length == 0) {
					throw new NoSuchEntityException(
							"Someone's deleted the availability schedule for "
									+ key.getId());
				}

				// Normalize the data (merging adjacent available periods)
				// before caching it.
				basicSchedule = normalizeSchedule(schedule);

				// Place all of the entries that we've just loaded into the
				// cache for later reference
				Cache.cacheObject(WeeklyScheduleEntry.class.getName(), key
						.getId(), basicSchedule, 300 * 3);
				Cache.cacheObject(Holiday.class.getName(), key.getId(),
						holidaySchedule, 300 * 3);
				Cache.cacheObject(Date.class.getName(), key.getId(),
						emergencyShutdownTime, 300 * 3);
			} else {
				// We found availability schedule data in the cache, so simply
				// update
				// our internal data from the cache--cool, huh?
				basicSchedule = cachedBasicScheduler;
				holidaySchedule = cachedHolidaySchedule;
				emergencyShutdownTime = cachedEmergencyShutdownTime;
			}
		} catch (DAOException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Clear our in-memory values and transition into a passivated state
	 */
	public void ejbPassivate() {
		// Clearing basicSchedule means ejbLoad must run before any period lookup after activation.
		basicSchedule = null;
		dirty = false;
	}

	/**
	 * All additional initialization has already been done, and the bean is
	 * ready to be placed on-line.
	 * 
	 * @throws CreateException
	 */
	public void ejbPostCreate() throws CreateException {
		// Stub
	}

	/**
	 * The object is being removed. We don't actually CHANGE the availability
	 * schedule when an object is removed, so there's nothing to do here.
	 * 
	 * @throws RemoveException
	 */
	public void ejbRemove() throws RemoveException {
		// Stub
	}

	/**
	 * Store this object to shared storage so that it can later be loaded
	 * whenever it is needed again
	 */
	public void ejbStore() {
		// Are we dirty?
		if (isDirty()) {
			// Yes, we need to update the store
			try {
				AvailabilityScheduleEntityKey key = (AvailabilityScheduleEntityKey) entityContext
						.getPrimaryKey();
				// Update the emergency closing time stored with this availability
				// schedule.
				dao.updateEmergencyClosingTime(key.getId(),
						this.emergencyShutdownTime);
			} catch (DAOException e) {
				throw new EJBException(e);
			}
		}
	}

	//
	// Public methods
	//

	/**
	 * Return the internal system identifier which will be used by
	 * {@link #ejbFindDefaultSystemSchedule()}.
	 * 
	 * @return The internal system identifier for the default system which was
	 *         last set.
	 */
	public String getSystemIdentifier() {
		return systemIdentifier;
	}

	/**
	 * Use this system identifier for future calls to
	 * {@link #ejbFindDefaultSystemSchedule()}.
	 * 
	 * @param systemIdentifier
	 *            The new system identifier to use for further calls.
	 */
	public void setSystemIdentifier(String systemIdentifier) {
		this.systemIdentifier = systemIdentifier;
		// Sets the dirty flag, so the next ejbStore writes the emergency closing time.
		this.dirty = true;
	}

	/**
	 * Return the up/down status of the system based on the current time in this
	 * VM.
	 * 
	 * @return The availability status for the system as of now.
	 */
	public AvailabilityStatus getStatusAsOfNow() {
		return getStatusAsOf(new Date());
	}

	/**
	 * Return the up/down status of the system as of the specified date.
	 * 
	 * @param asOfDate
	 *            The date for which to compute the availability status.
	 * @return the availability status object
	 */
	public AvailabilityStatus getStatusAsOf(Date asOfDate) {
		return getStatusAsOf(asOfDate, false);
	}

	/**
	 * Return the up/down status of the system as of the specified date.
	 * 
	 * @param asOfDate
	 *            The date for which to compute the availability status.
	 * @param ignoreEmergencyClosure
	 *            Ignore a maintenance/emergency closure. This is for testing
	 *            and configuration only.
	 * 
	 * @return The availability status for the system as of the specified date.
	 */
	public AvailabilityStatus getStatusAsOf(Date asOfDate,
			boolean ignoreEmergencyClosure) {

		// First, make sure the seconds value doesn't reflect
		// sub-second values since our pattern doesn't try to
		// reflect them. If left unadjusted, we could decide
		// that a downed system would come back up at a floating-point
		// date value that just exceeded a whole number of seconds.
		asOfDate = dateWithoutMilliseconds(asOfDate);

		AvailabilityStatus status = new AvailabilityStatus();
		status.setAsOfDate(asOfDate);

		Interval currentInterval = new Interval(asOfDate);
		// The emergency test must come first. isHoliday and isScheduledDown both report false
		// during an emergency that isn't ignored, so placing it later would let the date fall
		// through to the "up" branch.
		if (
		// Do we care about emergency closings?
		!ignoreEmergencyClosure &&
		// We do, and we're DOWN due to an emergency closure...
		currentInterval.isEmergency()) {
			// Check for this before checking whether it's just a holiday
			// closing.
			Interval previousUpInterval = currentInterval
					.getPreviousUpInterval(ignoreEmergencyClosure);
			if (log.isDebugEnabled()) {
				log.debug("emergency   interval : " + currentInterval);
				log.debug("previous up interval : " + previousUpInterval);
			}

			// The outage started when the previous up interval ended
			status.setDownTime(previousUpInterval.getEnd());

			/*
			 * If we're trying to totally ignore the emergency shutdown, then
			 * compute what the actual up time will be. Otherwise the system
			 * stays down until the emergency shutdown is lifted, so it's
			 * flagged as an emergency.
			 */
			if (ignoreEmergencyClosure) {
				Interval nextUpInterval = currentInterval
						.getNextUpInterval(ignoreEmergencyClosure);
				if (log.isDebugEnabled()) {
					log.debug("next     up interval : " + nextUpInterval);
				}

				status
						.setUpTime(nextUpInterval != null ? nextUpInterval
								.getStart(ignoreEmergencyClosure) : null);
			} else {
				status.setEmergency(true);
			}
		} else if (currentInterval.isHoliday(ignoreEmergencyClosure)) {
			status.setHoliday(true);

			// What about the holiday down+up times
			Interval previousUpInterval = currentInterval
					.getPreviousUpInterval(ignoreEmergencyClosure);
			// With closures ignored, the previous up interval's end must also ignore them;
			// otherwise a closure that starts later would be reported as its end.
			if (ignoreEmergencyClosure) {
				status.setDownTime(previousUpInterval
						.getEndIgnoreEmergencyClosure());
			} else {
				status.setDownTime(previousUpInterval.getEnd());
			}

			Interval nextUpInterval = currentInterval
					.getNextUpInterval(ignoreEmergencyClosure);
			if (log.isDebugEnabled()) {
				log.debug("holiday     interval : " + currentInterval);
				log.debug("previous up interval : " + previousUpInterval);
				log.debug("next     up interval : " + nextUpInterval);
			}

			// The next up interval is null when the walk forward runs into an emergency closure,
			// and the up time then stays unset.
			status
					.setUpTime(nextUpInterval != null ? nextUpInterval
							.getStart(ignoreEmergencyClosure) : null);
		} else if (currentInterval.isScheduledDown(ignoreEmergencyClosure)) {
			Interval previousUpInterval = currentInterval
					.getPreviousUpInterval(ignoreEmergencyClosure);
			if (ignoreEmergencyClosure) {
				status.setDownTime(previousUpInterval
						.getEndIgnoreEmergencyClosure());
			} else {
				status.setDownTime(previousUpInterval.getEnd());
			}

			Interval nextUpInterval = currentInterval
					.getNextUpInterval(ignoreEmergencyClosure);
			if (log.isDebugEnabled()) {
				log.debug("down        interval : " + currentInterval);
				log.debug("previous up interval : " + previousUpInterval);
				log.debug("next     up interval : " + nextUpInterval);
			}

			status
					.setUpTime(nextUpInterval != null ? nextUpInterval
							.getStart(ignoreEmergencyClosure) : null);
		} else {
			if (log.isDebugEnabled()) {
				log.debug("current up  interval : " + currentInterval);
			}

			// Yes, it's up...so there's not a lot to report.
			if (ignoreEmergencyClosure) {
				status.setDownTime(currentInterval
						.getEndIgnoreEmergencyClosure());
			} else {
				status.setDownTime(currentInterval.getEnd());
			}
			status.setUpTime(currentInterval
					.getStart(ignoreEmergencyClosure));
		}

		return status;
	}

	/**
	 * Return when the emergency total shutdown originally started. This is
	 * intended to be a hybrid of a holiday (at least from the user's perspective
	 * when they see the message screen) and a catastrophic failure. If there is
	 * no emergency shutdown on-going, then return <code>null</code>.
	 * 
	 * @return The time and date when an emergency shutdown started or is
	 *         currently in effect. If there is no active emergency shutdown,
	 *         then <code>null</code> is returned.
	 */
	public Date getEmergencyShutdownTime() {
		return this.emergencyShutdownTime;
	}

	/**
	 * Set the date and time for when we initiated the emergency shutdown
	 * 
	 * @param shutdownTime
	 *            The date and time of the start of the emergency shutdown. If
	 *            there is none, then pass in a <code>null</code>.
	 */
	public void setEmergencyShutdownTime(Date shutdownTime) {
		this.emergencyShutdownTime = shutdownTime;
		// Dirtying all three caches forces every instance to reload the schedule, holidays and
		// shutdown time from the DAO on its next ejbLoad.
		Cache.dirtyCache(WeeklyScheduleEntry.class.getName());
		Cache.dirtyCache(Holiday.class.getName());
		Cache.dirtyCache(Date.class.getName());
		this.dirty = true;

	}

	/**
	 * Halt the up/down schedule and mark the system as down as of right now.
	 * The date/time of this will be stored in this object, and will take effect
	 * the next time the object is stored.
	 */
	public void shutDownNow() {
		this.emergencyShutdownTime = new Date();
		Cache.dirtyCache(WeeklyScheduleEntry.class.getName());
		Cache.dirtyCache(Holiday.class.getName());
		Cache.dirtyCache(Date.class.getName());
		// The dirty flag makes ejbStore write the new shutdown time through the DAO.
		this.dirty = true;
	}

	/**
	 * Normalize the passed schedule by merging adjacent
	 * {@link WeeklyScheduleEntry} s.
	 * 
	 * @param basicScheduler
	 *            The array of {@link WeeklyScheduleEntry} s which we should
	 *            attempt to merge.
	 * 
	 * @return The array of previously unmerged {@link WeeklyScheduleEntry} s
	 *         which have been normalized.
	 */
	protected WeeklyScheduleEntry[] normalizeSchedule(
			WeeklyScheduleEntry[] basicScheduler) {
		// First sort the elements
		Arrays.sort(basicScheduler);

		// Create the array of values which we will eventually return to the
		// caller
		List list = new ArrayList();
		int count = basicScheduler == null ? 0 : basicScheduler.length;

		// Merging walks pairs in sorted order. When entry i runs straight into entry i+1, entry i
		// is dropped and its up time is copied onto i+1, so a chain of adjacent entries collapses
		// into the last one of the chain carrying the first one's up time. Entries are changed in
		// place, so the caller's array and its elements are modified.
		for (int i = 0; i < count - 1; i++) {
			if (isAdjacent(basicScheduler[i], basicScheduler[i + 1])) {
				if (log.isDebugEnabled()) {
					log.debug("Collapsing [" + basicScheduler[i] + "] with ["
							+ basicScheduler[i + 1] + "]");
				}

				// They are contiguous...so we don't bother adding the first
				// value to the list of returnable values, but we do override
				// the up-time of the second to equal the up-time of the first.
				basicScheduler[i + 1].setUpTime(basicScheduler[i].getUpTime());
			} else {
				// The first item is not adjacent to the next one, so add it to
				// our list of returnable values
				list.add(basicScheduler[i]);
			}
		}

		/*
		 * Add the last entry in--it's never checked for adjacency by the loop
		 * above.
		 */
		if (basicScheduler != null) {
			list
					.add(basicScheduler[basicScheduler.length - 1]);
		}

		/*
		 * There are some particularly evil cases where the up-time that we
		 * ended up with should be adjacent to the very first element in the
		 * list.
		 */
		if (list.size() > 1) {
			WeeklyScheduleEntry lastElement = (WeeklyScheduleEntry) list
					.get(list.size() - 1);
			WeeklyScheduleEntry firstElement = (WeeklyScheduleEntry) list
					.get(0);
			if (isAdjacent(lastElement, firstElement)) {
				if (log.isDebugEnabled()) {
					log.debug("Collapsing [" + lastElement + "] with ["
							+ firstElement + "]");
				}
				// Uhhh...hack time. We shouldn't be adjusting an object on the
				// fly,
				// but to keep the logic simple, we have to do this so that our
				// normalization logic above in the loop remains short and
				// readable.
				firstElement.setUpTime(lastElement.getUpTime());
			}
		}

		if (log.isDebugEnabled()) {
			for (Iterator i = list.iterator(); i.hasNext();) {
				log.debug("Final schedule entry: " + i.next());
			}
		}

		return (WeeklyScheduleEntry[]) list.toArray(new WeeklyScheduleEntry[0]);

	}

	/**
	 * Is the second passed schedule adjacent to the first one?
	 * <p>
	 * 
	 * Two schedules are adjacent if the up time of the second one is exactly
	 * one second after the down time of the first one.
	 * 
	 * 
	 * @param basicScheduler1
	 *            The first schedule entry
	 * @param basicScheduler2
	 *            The second schedule entry
	 * 
	 * @return <code>true</code> if the start time must be considered adjacent
	 *         to the end time of the first schedule
	 */
	protected boolean isAdjacent(WeeklyScheduleEntry basicScheduler1,
			WeeklyScheduleEntry basicScheduler2) {

		// Convert both times of day into seconds since midnight
		int downTime1 = basicScheduler1.getDownTimeHour() * SECONDS_PER_HOUR
				+ basicScheduler1.getDownTimeMinute() * SECONDS_PER_MINUTE
				+ basicScheduler1.getDownTimeSecond();
		int upTime2 = basicScheduler2.getUpTimeHour() * SECONDS_PER_HOUR
				+ basicScheduler2.getUpTimeMinute() * SECONDS_PER_MINUTE
				+ basicScheduler2.getUpTimeSecond();

		// Requires entries sorted by day and time: on the same day the second entry's up time must
		// not come before the first entry's down time, or the schedule is rejected as bad data
		// with an EJBException.
		if (basicScheduler1.getDayOfWeekOfDownTime() == basicScheduler2
				.getDayOfWeekOfUpTime()
				&& upTime2 < downTime1) {
			throw new EJBException(
					"Bad data encountered with schedules: \"" + basicScheduler1
							+ "\", \"" + basicScheduler2 + "\"");
		} else if (basicScheduler1.getDayOfWeekOfDownTime() == basicScheduler2
				.getDayOfWeekOfUpTime()
				&& upTime2 == downTime1 + 1) {
			// Woo-hoo, we've found adjacent schedules
			return true;
		} else if (
		// End of week + beginning of next
		(basicScheduler1.getDayOfWeekOfDownTime() == Calendar.SATURDAY)
				&& (basicScheduler2.getDayOfWeekOfUpTime() == Calendar.SUNDAY)
				&& (downTime1 == ONE_SECOND_TO_MIDNIGHT)
				&& (upTime2 == MIDNIGHT)) {
			// We're looking for Saturday, 23:59:59 followed by Sunday, 00:00.
			return true;
		} else if (
		// End of day + beginning of next day
		(basicScheduler1.getDayOfWeekOfDownTime() + 1 == basicScheduler2
				.getDayOfWeekOfUpTime())
				&& (downTime1 == ONE_SECOND_TO_MIDNIGHT)
				&& (upTime2 == MIDNIGHT)) {
			// 23:59:59 and then 00:00 the next day
			return true;
		}

		// Any other case is by definition non-contiguous
		return false;
	}

	/**
	 * Finds the first regularly-scheduled period within which the specified
	 * date lies.
	 * 
	 * @param date
	 *            The date which we want to be located within a period.
	 * 
	 * @return The first scheduled period before or on the specified date.
	 */
	protected Period getPeriodAround(Date date) {
		Period firstPeriod = new AvailablePeriod();
		Period period = firstPeriod;
		Period nextPeriod = null;
		boolean virginLoop = true;

		// Periods alternate available/unavailable around the week, starting at basicSchedule index
		// 0. Because Period.equals compares only indices, arriving back at the first available
		// period means every period has been checked once.
		while ((nextPeriod == null) &&
		// Stop once we've walked through every period of the week and come
		// 'round to our starting point; otherwise a schedule with no
		// matching period would loop forever.
		((virginLoop) || (!period.equals(firstPeriod)))) {
			virginLoop = false;

			if (period.surrounds(date)) {
				// We've found a matching period.
				nextPeriod = period;
			}
			period = period.getNextPeriod();
		}

		// No period surrounding the date means the weekly schedule does not cover the whole week
		// consistently; this is treated as a fatal error for the entity.
		if (nextPeriod == null) {
			throw new EJBException(
					"Something's very wrong with the schedule for "
							+ entityContext.getPrimaryKey());
		}

		return nextPeriod;
	}

	/**
	 * return if the specified date lies within an emergency shutdown period,
	 */
	protected boolean isDateDuringEmergencyShutdown(Date date) {
		// Strictly after the shutdown time, so the shutdown instant itself returns false here,
		// unlike Interval.isEmergency.
		return (this.emergencyShutdownTime != null)
				&& date.after(this.emergencyShutdownTime);
	}

	/**
	 * Returns whether the specified date is in a pre-scheduled period of
	 * holidays.
	 * 
	 * @param date
	 *            The date whose holiday status should be determined.
	 * 
	 * @return true if the specified date is during a holiday. false otherwise.
	 */
	protected boolean isDateAHoliday(Date date) {
		Holiday holiday = getHolidayAround(date);
		return null != holiday;
	}

	protected Holiday getHolidayAround(Date date) {
		// Walk through all of the holidays in our schedule looking for one
		// which
		// "surrounds" the specified date.
		int count = (holidaySchedule == null ? 0 : holidaySchedule.length);
		Holiday matchingHoliday = null;

		// A null date never matches a holiday, so the callers below return it unchanged.
		if (date != null) {
			for (int i = 0; (null == matchingHoliday) && (i < count); i++) {
				// Both bounds are inclusive: a date equal to the holiday's start or end counts as
				// inside it. The first matching holiday in array order wins.
				boolean theDateIsAfterTheStartOfHoliday = !holidaySchedule[i]
						.getStartDate().after(date);
				boolean theDateIsBeforeTheEndOfTheHoliday = !holidaySchedule[i]
						.getEndDate().before(date);

				if (theDateIsAfterTheStartOfHoliday
						&& theDateIsBeforeTheEndOfTheHoliday) {
					// Matches the *right now* date, then record it.
					matchingHoliday = holidaySchedule[i];
				}
			}
		}

		return matchingHoliday;
	}

	/**
	 * Return the date that the specified date's holiday will end.
	 * 
	 * @param date
	 *            the date for which a containing holiday ends
	 * 
	 * @return The date at which the holiday ends. If the specified date is not
	 *         during a holiday or the date is <code>null</code>, then the
	 *         specified date is returned.
	 */
	protected Date getDateHolidayEnds(Date date) {
		Holiday date_holiday = getHolidayAround(date);
		// If date is not in the Holidays, then return the same date
		if (date_holiday == null) {
			return date;
		}
		return date_holiday.getEndDate();
	}

	/**
	 * Return the date that the specified date's holiday will start.
	 * 
	 * @param date
	 *            the date for which a containing holiday starts
	 * 
	 * @return The date at which the holiday begins. If the specified date is not
	 *         during a holiday or the date is <code>null</code>, then the
	 *         specified date is returned.
	 */
	protected Date getDateHolidayBegins(Date date) {
		Holiday date_holiday = getHolidayAround(date);
		// If date is not in the Holidays, then return the same date
		if (date_holiday == null) {
			return date;
		}
		return date_holiday.getStartDate();
	}

	/**
	 * Get the start date of the first holiday in the schedule which starts
	 * after this date.
	 * 
	 * @param afterDate
	 *            The date after which the holiday must start.
	 * 
	 * @return The start date of the first holiday in the schedule starting
	 *         after the clock time <code>afterDate</code>. If there is no such
	 *         date, then <code>null</code> is returned.
	 */
	protected Date getStartDateOfHolidayFollowing(Date afterDate) {
		Holiday nextHolidayPriorToDate = null;

		if (afterDate != null) {
			// Walk through all of the holidays in our schedule looking for the
			// first one whose start date is after the specified date.
			int count = (holidaySchedule == null ? 0 : holidaySchedule.length);

			// Returns the first holiday in array order that starts after the date, which is the
			// earliest one only when holidaySchedule is sorted by start date.
			for (int i = 0; (null == nextHolidayPriorToDate) && (i < count); i++) {
				if (holidaySchedule[i].getStartDate().after(afterDate)) {
					// Matches the date check, then record it; the loop stops
					// here.
					nextHolidayPriorToDate = holidaySchedule[i];
				}
			}
		}

		return nextHolidayPriorToDate == null ? null
				: nextHolidayPriorToDate.getStartDate();
	}

	/**
	 * Get the date when the system last came out of a holiday before the
	 * specified date and time.
	 * 
	 * @param beforeDate
	 *            The date before which the holiday must end.
	 * 
	 * @return The last date before the clock time <code>beforeDate</code> when
	 *         the system last went out of the any pre-scheduled or ad hoc
	 *         holidays that occur. If there is no such date, then
	 *         <code>null</code> is returned.
	 */
	protected Date getEndDateOfHolidayPriorTo(Date beforeDate) {
		Holiday previousHolidayPriorToDate = null;

		if (beforeDate != null) {
			// Walk through all of the holidays in our schedule from the end of
			// the list to
			// the beginning looking for one whose end is before the specified
			// date.
			for (int i = (holidaySchedule == null ? -1
					: holidaySchedule.length - 1); null == previousHolidayPriorToDate
					&& i >= 0; i--) {
				if (holidaySchedule[i].getEndDate().before(beforeDate)) {
					// Matches the date check, then record it. Because we're
					// looping from the
					// end of the holiday array, we can stop now.
					previousHolidayPriorToDate = holidaySchedule[i];
				}
			}
		}

		return previousHolidayPriorToDate == null ? null
				: previousHolidayPriorToDate.getEndDate();
	}

	/**
	 * 
	 * @param firstDate
	 * @param secondDate
	 * @return The earlier date and time given the two dates. If <code>null</code> is
	 *         passed in for one of the dates, then the other date will be
	 *         returned. If both are <code>null</code>, then <code>null</code> will
	 *         be returned.
	 */
	private static Date minimumAndNotNull(Date firstDate, Date secondDate) {
		Date minimumTime = null;
		// A null date counts as "no bound", so the other date wins; both null gives null.
		if ((firstDate == null) && (secondDate == null)) {
			minimumTime = null;
		} else if (firstDate == null) {
			minimumTime = secondDate;
		} else if (secondDate == null) {
			minimumTime = firstDate;
		} else if (firstDate.before(secondDate)) {
			minimumTime = firstDate;
		} else {
			minimumTime = secondDate;
		}

		return minimumTime;
	}

	private static Date maximumAndNotNull(Date firstDate, Date secondDate) {
		Date maximumTime = null;
		// A null date counts as "no bound", as in minimumAndNotNull; with equal dates the second
		// one is returned.
		if ((firstDate == null) && (secondDate == null)) {
			maximumTime = null;
		} else if (firstDate == null) {
			maximumTime = secondDate;
		} else if (secondDate == null) {
			maximumTime = firstDate;
		} else if (firstDate.after(secondDate)) {
			maximumTime = firstDate;
		} else {
			maximumTime = secondDate;
		}

		return maximumTime;
	}

	/**
	 * Return the same date with no milliseconds.
	 * 
	 * @param dateWithMilliseconds
	 *            The date whose millisecond value should be stripped out
	 * 
	 * @return The date <code>dateWithMilliseconds</code> but with the
	 *         milliseconds value set to 0. Note that this can result in the
	 *         date preceding <code>dateWithMilliseconds</code>, but it will not
	 *         result in a date after <code>dateWithMilliseconds</code>.
	 */
	protected Date dateWithoutMilliseconds(Date dateWithMilliseconds) {
		long timeWithoutMilliseconds = dateWithMilliseconds.getTime();
		// Example: 1234567 ms minus 567 gives 1234000 ms.
		timeWithoutMilliseconds -= (timeWithoutMilliseconds % ONE_SECOND_IN_MILLISECONDS);
		return new Date(timeWithoutMilliseconds);
	}

	//
	// Private methods
	//
	/**
	 * Return whether the data in-memory is new relative to the data in
	 * persistent storage
	 * 
	 * @return <code>true</code> if the in-memory data doesn't precisely match
	 *         the data in storage, <code>false</code> otherwise.
	 */
	private boolean isDirty() {
		return this.dirty;
	}

	public abstract class Period {
		/**
		 * Returns whether the specified period indicates an up time or not.
		 * 
		 * @return <code>true</code> if the current period indicates that the
		 *         regularly-scheduled state is 'up' and <code>false</code>
		 *         otherwise
		 */
		public abstract boolean isAvailable();

		/**
		 * Return the next period after the current one.
		 * 
		 * @return The next period after the current one and what state it says
		 *         should be returned.
		 */
		public abstract Period getNextPeriod();

		/**
		 * Return the previous period before the current one.
		 * 
		 * @return The previous period before the current one.
		 */
		public abstract Period getPreviousPeriod();

		/**
		 * Return the previous <b>available</b> period before the current one.
		 * 
		 * @return The previous available period before the current one.
		 */
		public abstract Period getPreviousAvailablePeriod();

		/**
		 * Return the day-and-time of when this period starts.
		 * 
		 * @return The day-and-time when this period starts.
		 */
		public abstract WeeklyScheduleEntry.DayAndTime getStart();

		/**
		 * Return the day-and-time of when this period ends.
		 * 
		 * @return The day-and-time when this period ends.
		 */
		public abstract WeeklyScheduleEntry.DayAndTime getEnd();

		/**
		 * Determine whether this period is the one surrounding the specified date.
		 * 
		 * @param date
		 *            The date to compare.
		 * 
		 * @return <code>true</code> if this is the period which surrounds the
		 *         specified date, <code>false</code> otherwise.
		 */
		public boolean surrounds(Date date) {
			// The most recent occurrence of this period's start at or before the date, then the
			// first occurrence of its end at or after that start; the date lies inside when it is
			// not past that end. The start bound is inclusive by construction.
			Date adjustedCompareTime = getStart().getOccurrenceOnOrBefore(date);

			Date adjustedEndTime = getEnd().getOccurrenceOnOrAfter(
					adjustedCompareTime);

			return !date.after(adjustedEndTime);

		}
	}

	/**
	 * An available period. This class will compute the beginning and ending
	 * times of this period based on the index of the basicSchedule array within
	 * which it resides.
	 */
	public class AvailablePeriod extends Period {

		// The index of the basicSchedule array member whose up and down times
		// bound this period.
		private int index;

		/**
		 * Construct an available period for the first entry of the basic
		 * schedule.
		 */
		public AvailablePeriod() {
			// MIDNIGHT is 0, so this is the period for the first entry of basicSchedule.
			this(MIDNIGHT);
		}

		/**
		 * Construct an available period starting with the specified index
		 * within the basic schedule array.
		 * 
		 * @param startIndex
		 *            The index of the basic schedule entry for this period
		 */
		public AvailablePeriod(int startIndex) {
			index = startIndex;
		}

		/**
		 * basicSchedule holds only up times, so every entry is an available period and every gap
		 * between entries is unavailable.
		 */
		public boolean isAvailable() {
			// We maintain a list of only the UP times, so this period is always
			// available
			return true;
		}

		public Period getNextPeriod() {
			// The unavailable gap after the last entry runs up to index 0 (MIDNIGHT is 0),
			// wrapping from the end of the week back to its start.
			return new UnavailablePeriod(index,
					(index == (basicSchedule.length - 1) ? MIDNIGHT : index + 1));
		}

		public Period getPreviousPeriod() {
			// Before index 0 the gap starts after the last entry's down time, mirroring the wrap
			// in getNextPeriod.
			return new UnavailablePeriod((index == 0 ? basicSchedule.length
					- 1 : index - 1), index);
		}

		public Period getPreviousAvailablePeriod() {
			// Available and unavailable periods strictly alternate, so two steps back is the
			// previous available period.
			return getPreviousPeriod().getPreviousPeriod();
		}

		public String toString() {
			return "Period (available) within "
					+ basicSchedule[index].toString();
		}

		public WeeklyScheduleEntry.DayAndTime getStart() {
			return basicSchedule[index].getUpTime();
		}

		public WeeklyScheduleEntry.DayAndTime getEnd() {
			return basicSchedule[index].getDownTime();
		}

		public boolean equals(Object o) {
			if (this.getClass() == o.getClass()) {
				AvailablePeriod availablePeriod = (AvailablePeriod) o;
				return this.index == availablePeriod.index;
			} else {
				return false;
			}
		}
	}

	/**
	 * An unavailable period. This class will compute the beginning and ending
	 * time for it to be 1 second after the down time which this period follows
	 * and 1 second before the up time which this period precedes.
	 */
	public class UnavailablePeriod extends Period {
		// The index of the basicSchedule array member whose 'down time'
		// precedes this period.
		private int startIndex;

		// The index of the basicSchedule array member whose 'up time'
		// follows this period.
		private int endIndex;

		/**
		 * Construct an unavailable period surrounding the indices specified.
		 * 
		 * @param previousIndex
		 *            The index of the basic schedule time which goes out of
		 *            service on which this period starts
		 * @param laterIndex
		 *            The index of the basic schedule time which comes into
		 *            service on which this period ends
		 */
		public UnavailablePeriod(int previousIndex, int laterIndex) {
			startIndex = previousIndex;
			endIndex = laterIndex;
		}

		public boolean isAvailable() {
			// We maintain a list of only the UP times, so this period is never
			// available
			return false;
		}

		public Period getNextPeriod() {
			return new AvailablePeriod(endIndex);
		}

		public Period getPreviousPeriod() {
			return new AvailablePeriod(startIndex);
		}

		public Period getPreviousAvailablePeriod() {
			return getPreviousPeriod();
		}

		public String toString() {
			return "Period (unavailable) between " + getStart().toString()
					+ " and " + getEnd().toString();
		}

		public WeeklyScheduleEntry.DayAndTime getStart() {
			// The gap starts one second after the previous entry's down time and ends one second
			// before the next entry's up time, so it never shares a second with an available
			// period, e.g. down at 18:00:00 and up at 06:00:00 give a gap from 18:00:01 to
			// 05:59:59.
			return basicSchedule[startIndex].getDownTime().increment();
		}

		public WeeklyScheduleEntry.DayAndTime getEnd() {
			return basicSchedule[endIndex].getUpTime().decrement();
		}

		public boolean equals(Object o) {
			if (this.getClass() == o.getClass()) {
				UnavailablePeriod unavailablePeriod = (UnavailablePeriod) o;
				return (this.startIndex == unavailablePeriod.startIndex && this.endIndex == unavailablePeriod.endIndex);
			} else {
				return false;
			}
		}

	}

	/**
	 * An interval of time. This is the central unit of analysis for this
	 * object--we're interested in the analysis surrounding an interval of time
	 * and how to determine the outage or availability of some subsystem.
	 */
	public class Interval {
		/** The date which this interval surrounds */
		private Date containedDate = new Date();

		/**
		 * Construct our object around the specified date. We'll use this to
		 * effectively lookup whether the interval containing the specified date
		 * has an availability status of up/down.
		 * 
		 * @param containedDate
		 *            The date which is contained within this interval for which
		 *            we'd like analysis
		 * 
		 */
		public Interval(Date containedDate) {
			this.containedDate = containedDate;
		}

		/**
		 * Return the starting date of the interval which contains the date on
		 * which this interval was constructed.
		 * 
		 * @param ignoreEmergencyClosure
		 *            Ignore a maintenance/emergency closure. This is for
		 *            testing and configuration only.
		 * 
		 * @return The starting date of the interval which contains the date
		 *         passed to this interval in its constructor. If there is a
		 *         holiday or emergency closure active at the containing date,
		 *         then the beginning of the holiday or shutdown is returned.
		 */
		public Date getStart(boolean ignoreEmergencyClosure) {
			Date intervalStart = null;
			// During an emergency the interval begins at the shutdown time; during a holiday at
			// the holiday's start; otherwise at the later of the scheduled period's start and the
			// end of the last holiday before the date, so a holiday that ends in mid-period cuts
			// the interval short.
			if (isEmergency() && (!ignoreEmergencyClosure)) {
				intervalStart = AvailabilityScheduleEntityBean.this.emergencyShutdownTime;
			} else if (isHoliday(ignoreEmergencyClosure)) {
				intervalStart = getDateHolidayBegins(containedDate);
			} else {
				Period period = AvailabilityScheduleEntityBean.this
						.getPeriodAround(containedDate);

				// The interval starts at the later of the most recent start of
				// the scheduled period and the end of the most recent holiday.
				intervalStart = maximumAndNotNull(period.getStart()
						.getOccurrenceOnOrBefore(containedDate),
						getEndDateOfHolidayPriorTo(containedDate));

			}

			return intervalStart;
		}

		/**
		 * Return the ending date of the interval which contains the date on
		 * which this interval was constructed.
		 * 
		 * @return The ending date of the interval which contains the date
		 *         passed to this interval in its constructor, or
		 *         <code>null</code> during an emergency closure.
		 */
		public Date getEnd() {
			Date intervalEnd = null;
			// An emergency has no end, so null is returned; callers such as getNextInterval must
			// check isEmergency before using this value.
			if (isEmergency()) {
				// There is no end, just a series of holidays until someone
				// manually takes down the emergency closure
				intervalEnd = null;
			} else if (isHoliday(false)) {
				// If we're in a holiday, then see whichever happens first--the
				// end of the holiday or the start of an emergency shutdown
				// which lasts until there's a manual override removing the
				// closure
				intervalEnd = minimumAndNotNull(getDateHolidayEnds(containedDate),
						AvailabilityScheduleEntityBean.this.emergencyShutdownTime);
			} else {
				Period period = AvailabilityScheduleEntityBean.this
						.getPeriodAround(containedDate);

				// Take the earliest of the end of the current scheduled
				// period, a manual closure, and a holiday starting.
				intervalEnd = minimumAndNotNull(period.getEnd()
						.getOccurrenceOnOrAfter(containedDate),
						AvailabilityScheduleEntityBean.this.emergencyShutdownTime);
				// The earliest of the scheduled period end, a future emergency shutdown and the
				// next holiday start ends the interval.
				intervalEnd = minimumAndNotNull(intervalEnd, getStartDateOfHolidayFollowing(containedDate));
			}

			return intervalEnd;
		}

		/**
		 * Return the ending date of the interval which contains the date on
		 * which this interval was constructed. This is different than
		 * {@link #getEnd()} in that this method ignores any emergency closure
		 * and only considers the regular schedule and holidays.
		 * 
		 * @return The ending date of the interval which contains the date
		 *         passed to this interval in its constructor. This will always
		 *         be the earliest cessation of service, but it may overlook
		 *         locations and times when an emergency shutdown would cause
		 *         service to be interrupted.
		 */
		public Date getEndIgnoreEmergencyClosure() {
			Period period = AvailabilityScheduleEntityBean.this
					.getPeriodAround(containedDate);

			// Take the earliest of the end of the current scheduled period
			// and a holiday starting.
			Date intervalEnd = period.getEnd().getOccurrenceOnOrAfter(
					containedDate);
			// Same as getEnd's regular-schedule case but without the emergency shutdown, so it is
			// never null when a surrounding period exists.
			intervalEnd = minimumAndNotNull(intervalEnd,
					getStartDateOfHolidayFollowing(containedDate));

			return intervalEnd;
		}

		/**
		 * Return whether the date this interval surrounds is covered by a
		 * scheduled holiday.
		 * 
		 * @param ignoreEmergencyClosure
		 *            Ignore a maintenance/emergency closure. This is for
		 *            testing and configuration only.
		 * 
		 * @return <code>true</code> if the contained date is covered by a
		 *         holiday and no emergency closure masks it,
		 *         <code>false</code> otherwise.
		 */
		public boolean isHoliday(boolean ignoreEmergencyClosure) {
			// Unless it is ignored, an active emergency closure masks any
			// holiday.
			return ((!isEmergency()) || ignoreEmergencyClosure)
					&& AvailabilityScheduleEntityBean.this
							.isDateAHoliday(containedDate);
		}

		/**
		 * Returns whether an emergency closure is in effect at the date this
		 * interval surrounds.
		 * 
		 * @return true if an emergency shutdown started on or before the
		 *         contained date.
		 */

		public boolean isEmergency() {
			// Inclusive: the closure is in effect from the shutdown instant itself onwards, and
			// also for any date after it.
			return (null != (AvailabilityScheduleEntityBean.this.emergencyShutdownTime))
					&& !(AvailabilityScheduleEntityBean.this.emergencyShutdownTime
							.after(containedDate));
		}

		/*
		 * Return whether the interval is up, i.e. neither an emergency nor a
		 * holiday and within an available period of the schedule
		 */
		public boolean isUp(boolean ignoreEmergencyClosure) {
			if (this.isEmergency() && (!ignoreEmergencyClosure)) {
				// This case would be for an Emergency interval which occurred
				// and never closed
				return false;
			} else if (this.isHoliday(ignoreEmergencyClosure)) {
				// This case is for a down time that occurred during a Holiday
				return false;
			} else {
				Period period = AvailabilityScheduleEntityBean.this
						.getPeriodAround(containedDate);
				return period.isAvailable();
			}
		}

		/*
		 * Return whether the interval is down by the regular schedule, not by
		 * a holiday or an emergency
		 */
		public boolean isScheduledDown(boolean ignoreEmergencyClosure) {
			// True only for gaps in the weekly schedule: not an emergency (unless ignored), not a
			// holiday, and not an available period.
			return ((!isEmergency()) || ignoreEmergencyClosure)
					&& ((!isHoliday(ignoreEmergencyClosure)) && (!isUp(ignoreEmergencyClosure)));
		}

		/**
		 * Return the interval which occurs immediately before this one or one
		 * second before the {@link #getStart(boolean)} of this interval.
		 * 
		 * @param ignoreEmergencyClosure
		 *            Ignore a maintenance/emergency closure. This is for
		 *            testing and configuration only.
		 * 
		 * @return An interval one second before the start of this object.
		 */
		public Interval getPreviousInterval(boolean ignoreEmergencyClosure) {
			Date intervalStart = getStart(ignoreEmergencyClosure);
			// One second before the start, because intervals are measured in whole seconds; this
			// lands in the previous interval.
			Date previousIntervalDate = new Date(intervalStart.getTime()
					- ONE_SECOND_IN_MILLISECONDS);
			return new Interval(previousIntervalDate);
		}

		/**
		 * Return the interval which occurs one second after the end of this
		 * interval.
		 * 
		 * @param ignoreEmergencyClosure
		 *            Ignore a maintenance/emergency closure. This is for
		 *            testing and configuration only.
		 * 
		 * @return The interval one second after the {@link #getEnd()} of this
		 *         object, or <code>null</code> during an emergency closure
		 *         which isn't ignored.
		 */
		public Interval getNextInterval(boolean ignoreEmergencyClosure) {
			/*
			 * The end for an EmergencyShutdown is Always null, so it can't be
			 * used to find the next interval.
			 */
			if (this.isEmergency()) {
				// The emergency end is null, so when closures are ignored the end from the regular
				// schedule and holidays is used instead; otherwise there is no next interval.
				if (ignoreEmergencyClosure == true) {
					Date intervalEnd = getEndIgnoreEmergencyClosure();
					Date nextIntervalDate = new Date(intervalEnd.getTime()
							+ ONE_SECOND_IN_MILLISECONDS);
					return new Interval(nextIntervalDate);
				} else {
					return null;
				}
			}

			else {
				Date intervalEnd = getEnd();
				Date nextIntervalDate = new Date(intervalEnd.getTime()
						+ ONE_SECOND_IN_MILLISECONDS);
				return new Interval(nextIntervalDate);
			}
		}

		/**
		 * Return the previous interval not surrounded by a maintenance/downtime
		 * period.
		 * 
		 * @param ignoreEmergencyClosure
		 *            Ignore a maintenance/emergency closure. This is for
		 *            testing and configuration only.
		 * 
		 * @return the previous interval which is not a maintenance/downtime
		 *         period by iteratively going further and further back
		 *         until this method finds the interval where the system
		 *         is up.
		 */
		public Interval getPreviousUpInterval(boolean ignoreEmergencyClosure) {

			/*
			 * Step back one interval at a time until an up interval is found.
			 */
			Interval previousUpInterval = getPreviousInterval(ignoreEmergencyClosure);
			// Steps back one interval at a time until an up interval is found; each step lands one
			// second before the current interval's start.
			while (!previousUpInterval.isUp(ignoreEmergencyClosure)) {
				previousUpInterval = previousUpInterval
						.getPreviousInterval(ignoreEmergencyClosure);
			}
			return previousUpInterval;
		}

		/**
		 * Return the interval which starts the first available period starting
		 * after sometime during the interval.
		 * 
		 * @param ignoreEmergencyClosure
		 *            Ignore a maintenance/emergency closure. This is for
		 *            testing and configuration only.
		 * 
		 * @return the next interval in future which is not a maintenance/downtime
		 *         period by iteratively going further and further forward
		 *         until this method finds the interval where the
		 *         system is up, or <code>null</code> if an emergency closure
		 *         is reached.
		 */
		public Interval getNextUpInterval(boolean ignoreEmergencyClosure) {

			/*
			 * getNextInterval returns null during an emergency closure, so
			 * keep a check on it.
			 */

			Interval nextUpInterval = getNextInterval(ignoreEmergencyClosure);
			// Stops on null, which getNextInterval returns once the walk reaches an emergency
			// closure that is not ignored.
			while (nextUpInterval != null
					&& !(nextUpInterval.isUp(ignoreEmergencyClosure))) {
				nextUpInterval = nextUpInterval
						.getNextInterval(ignoreEmergencyClosure);
			}

			return nextUpInterval;
		}

		/**
		 * Return a human readable representation of this interval.
		 * 
		 * @return The start and end of this interval in a format typically used
		 *         for a log message.
		 */
		public String toString() {
			return "Interval [" + getStart(false) + "] to [" + getEnd()
					+ "/" + getEndIgnoreEmergencyClosure()
					+ "] (surrounding " + containedDate
					+ ")";
		}
	}
}
