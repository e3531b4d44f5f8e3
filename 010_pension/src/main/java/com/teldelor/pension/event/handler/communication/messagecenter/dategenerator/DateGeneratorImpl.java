/*
 * Computes the dates stored on a message from the triggering event and its template. The effective
 * date is the event's creation time. The expiry date and the two escalation dates count forward
 * from today's midnight. Expiry always counts calendar days. Each escalation date counts calendar
 * or business days depending on a template flag, and a business calendar is loaded from the
 * "jdbc/mrl" data source only when that flag is set.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.dategenerator;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.BusinessCalendar;
import com.teldelor.pension.util.BusinessCalendarFactory;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 *  Date Generator (effective date & expiry date) for messages.
 *
 *
 */
public abstract class DateGeneratorImpl implements DateGenerator {

	private Logger logger = Logger.getLogger(DateGeneratorImpl.class);

	/**
	 * Set by setCache; it is protected so subclasses can reach it, and the methods shown here
	 * never read it.
	 */
	protected CacheUtil cache;

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.dategenerator.DateGenerator#getExpiryDate
	 */
	@Override
	public Date getExpiryDate(Event event, MessageTemplate messageTemplate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getExpiryDate");
        }

        Calendar expiryDate = Calendar.getInstance();
        // Truncating to Calendar.DATE drops the time of day, so counting starts at today's
        // midnight in the default time zone: called at 15:20 with 30 default expiry days, the
        // result is midnight 30 days later.
        expiryDate = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);
        expiryDate.add(Calendar.DATE, messageTemplate.getDefaultExpiryDays());


        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getExpiryDate");
        }

		return expiryDate.getTime();
	}

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.dategenerator.DateGenerator#getEffectiveDate
	 */
	public Date getEffectiveDate(Event event) throws SystemException {
		// Keeps the event's creation time as is, time of day included, unlike the other dates,
		// which are cut to midnight.
		return new Date(event.getCreatedTimeInMills());
	}

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.dategenerator.DateGenerator#getExternalEscalationDate
	 */
	@Override
	public Date getExternalEscalationDate(Event event, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getExternalEscalationDate");
		}

		Calendar date = Calendar.getInstance();
        Date externalEscalationDate = null;
        BusinessCalendar businessCalendar = null;

        // The business calendar is built before the day count is checked, so a data-source failure
        // raises SystemException even when the result would be null.
        if (messageTemplate.isExternalEscalationDaysInBusinessDate()) {
            try {
				businessCalendar = BusinessCalendarFactory.getInstance(
	    				BaseDatabaseDAO.getDataSource("jdbc/mrl")
	    		);
			} catch (DAOException e) {
				throw new SystemException(e, "Cannot instantiate a business calendar");
			}
        }
    
        // A null or non-positive day count leaves the result null, so 0 days gives no escalation
        // date rather than today's date.
        if (messageTemplate.getExternalEscalationDays() != null
                && messageTemplate.getExternalEscalationDays().intValue() > 0) {
            date = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);

            if (messageTemplate.isExternalEscalationDaysInBusinessDate()) {
                // Counts the days on the business calendar from today's midnight and cuts the
                // returned date to midnight again, so the result has no time of day.
                Date businessDate = businessCalendar.getNextBusinessDateIgnoreTime(
                date.getTime(), messageTemplate.getExternalEscalationDays());
                externalEscalationDate = DateUtils.truncate(businessDate, Calendar.DATE);
            } else {
                // Calendar-day path: 5 days from today's midnight gives midnight five days later,
                // weekends included.
                date.add(Calendar.DATE, messageTemplate.getExternalEscalationDays());
                externalEscalationDate = date.getTime();
            }
        }


		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getExternalEscalationDate");
		}

		return externalEscalationDate;

	}



	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.dategenerator.DateGenerator#getInternalEscalationDate
	 */
	@Override
	public Date getInternalEscalationDate(Event event, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getInternalEscalationDate");
		}
        Calendar date = Calendar.getInstance();
        Date internalEscalationDate = null;
        BusinessCalendar businessCalendar = null;

        // Same steps as getExternalEscalationDate, driven by the template's internal escalation
        // flag and day count; null or non-positive days again give null.
        if (messageTemplate.isInternalEscalationDaysInBusinessDate()) {
            try {
				businessCalendar = BusinessCalendarFactory.getInstance(
	    				BaseDatabaseDAO.getDataSource("jdbc/mrl")
	    		);
			} catch (DAOException e) {
				throw new SystemException(e, "Cannot instantiate a business calendar");
			}
        }

        if (messageTemplate.getInternalEscalationDays() != null
                && messageTemplate.getInternalEscalationDays().intValue() > 0) {
            date = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);

            if (messageTemplate.isInternalEscalationDaysInBusinessDate()) {
                Date businessDate = businessCalendar.getNextBusinessDateIgnoreTime(
                date.getTime(), messageTemplate.getInternalEscalationDays());
                internalEscalationDate = DateUtils.truncate(businessDate, Calendar.DATE);
            } else {
                date.add(Calendar.DATE, messageTemplate.getInternalEscalationDays());
                internalEscalationDate = date.getTime();
            }
        }
		if (logger.isDebugEnabled()) {
			logger.debug("exir<- getInternalEscalationDate");
		}

		return internalEscalationDate;
	}

	public void setCache(CacheUtil cache) {
		this.cache = cache;
	}

}
