package com.teldelor.pension.communication.messagecenter.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.dao.MessageDetailsDAO;
import com.teldelor.pension.service.message.valueobject.EventDetail;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Holds event details that are stored in database. This class is a singleton and it holds the
 * detailed information of an event. First time it is requested, details are read from db, following
 * request are just redirected to memory caches copy.
 *
 */

public class EventCache {

	/**
	 * Created eagerly when the class loads; all callers share this instance and its map.
	 */
	private static EventCache instance = new EventCache();
	private HashMap eventDetails = null;
	private Logger logger = Logger.getLogger(EventCache.class);

	private EventCache() {
	}

	public static EventCache getInstance() {
		return instance;
	}

	/**
	 * Reads event details from DB if not already read else gets from memory cache
	 *
	 * @param eventTypeId
	 *            - EVENT ID
	 * @return EventDetail - details of the given event type
	 * @throws SystemException
	 */
	public EventDetail getEventDetail(int eventTypeId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEventDetail");
		}

		// The whole map is read on the first call and kept for the life of the class, so later
		// database changes are not seen. If the DAO returns null, the lookup below throws
		// NullPointerException and the next call reads again.
		if (eventDetails == null) {
			eventDetails = MessageDetailsDAO.getEventDetails();
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEventDetail");
		}
		// The int id is boxed to Integer, so map keys must be Integer; an unknown id returns null.
		return (EventDetail) eventDetails.get(eventTypeId);
	}
}
