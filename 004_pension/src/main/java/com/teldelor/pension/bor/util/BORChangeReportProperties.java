/*
 * Lazily creates one shared holder whose constructor loads the BOR change report properties file
 * through PropertiesManager, then serves the loaded Properties from getProps. A load failure is
 * logged and rethrown as SystemException, so getInstance leaves instance null and the next call
 * tries again.
 */
package com.teldelor.pension.bor.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.util.Properties;

import org.apache.log4j.Logger;

public class BORChangeReportProperties implements Serializable {

	private static final long serialVersionUID = 1L;

	private static BORChangeReportProperties instance = null;

	private static final Logger logger = Logger
			.getLogger(BORChangeReportProperties.class);

	/**
	 * Starts empty and is replaced only when a load succeeds, so a later failed load leaves the
	 * previous set in place.
	 */
	private Properties props = new Properties();

	/**
	 * 
	 * @throws SystemException
	 */
	private BORChangeReportProperties() throws SystemException {
		this.loadFromPropertyFile("/BORChangeReportProperties.properties");
	}

	/**
	 * @return return the instance of this class
	 * @throws SystemException
	 */
	public static BORChangeReportProperties getInstance() throws SystemException {
		if (instance == null) {
			instance = new BORChangeReportProperties();
		}
		return instance;
	}

	/**
	 * @param propfile
	 * @throws SystemException
	 */
	public void loadFromPropertyFile(String propfile) throws SystemException {
		try {

			// Assigns the returned set in place of the current one instead of merging, so calling
			// this again with another file drops every key from the first.
			props = PropertiesManager.getInstance().getProperties(
					BORChangeReportProperties.class, propfile);

		} catch (Exception e) {

			String message = "Error loading properties file :" + propfile;
			logger.error(message, e);
			throw new SystemException(e,
					"Exception in BORChangeReportProperties " + message + " :"
							+ e.getMessage());
		}
	}

	/**
	 * @return the loaded properties
	 */
	public Properties getProps() {
		return props;
	}
}
