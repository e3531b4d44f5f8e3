/*
 * Holds the properties for eSign document processing, built by merging two files. getProps returns
 * an empty set until loadFromPropertyFiles has run. Keys from the sender file are loaded second
 * and win over same-named keys from the first file.
 */
package com.teldelor.pension.service.envelope.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.util.Properties;

import org.apache.log4j.Logger;

public class EsignDocumentProcessProperties implements  Serializable{
   private static final long serialVersionUID = 1L;
   private static final Logger logger = Logger
			.getLogger(EsignDocumentProcessProperties.class);
	
	private Properties props = new Properties();
   
    @SuppressWarnings("static-access")
	public void loadFromPropertyFiles(String PROPERTIES_FILE,
			String SENDER_PROPERTIES_FILE) throws SystemException {
		try {

			// If loading the second file fails, props still points at the first file's set,
			// because this assignment has already happened.
			props = PropertiesManager.getInstance().getProperties(EsignDocumentProcessProperties.class, PROPERTIES_FILE);
			// Load sender specific properties
			final Properties credProps = PropertiesManager.getInstance()
					.getProperties(EsignDocumentProcessProperties.class,
							SENDER_PROPERTIES_FILE);
			props.putAll(credProps);
		} catch (final Exception e) {

			final String message = "Error loading properties file 1 :"
					+ PROPERTIES_FILE + " and properties file 2: "
					+ SENDER_PROPERTIES_FILE;
			logger.error(message, e);
			throw new SystemException(e,
					"Exception in EsignDocumentProcessProperties " + message
							+ " :" + e.getMessage());
		}
	}
    
    public Properties getProps() {
        return props;
    }
}
