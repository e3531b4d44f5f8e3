/*
 * Serves notice lookup descriptions from a single shared object returned by getInstance. The first
 * read through the base class runs initialize, which loads the whole two-level map from the notice
 * data DAO and stamps the load time. Later reads skip reloading until clearCache resets the stamp;
 * a failed load leaves the stamp null, so the next read tries again.
 */
package com.teldelor.pension.service.common.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class NoticeLookup extends CoreToolHashTable {

	private static NoticeLookup instance;
	private static Logger logger = Logger.getLogger(NoticeLookup.class);
	private Map<String, String> noticeLookupDetails = new HashMap<String, String>();

	/**
	 * Constructor.
	 */
	private NoticeLookup() {
		super();
	}

	/**
	 * Narrows the base lookup to String; returns null when the type name has no category or the
	 * code has no entry in it.
	 */
	public String get(String typeName, String code) {
		return (String) super.get(typeName, code);
	}

	/**
	 * @return Returns the singleton instance of this class
	 */
	public static NoticeLookup getInstance() {
		if (instance == null) {

			instance = new NoticeLookup();
		}
		return instance;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void initialize() throws SystemException {
		logger.info("Entered -> NoticeLookup:initialize()");
		noticeLookupDetails.clear();
		// Swaps in a new map object rather than refilling the old one, so a values view taken
		// earlier from elements() keeps the old contents.
		table = DaoFactory.INSTANCE.getNoticeDataDao().getNoticeLookupDetails();
		setCacheTimestamp(new GregorianCalendar());

		logger.info("Exit -> NoticeLookup:initialize()");
	}

	@Override
	@SuppressWarnings("unchecked")
	public String put(String typeName, Map<String, String> codeAndDesc) {
		logger.info("Inside -> NoticeLookup:put()");
		Object previous = super.put(typeName, codeAndDesc);
		return previous instanceof String ? (String) previous : null;
	}

}
