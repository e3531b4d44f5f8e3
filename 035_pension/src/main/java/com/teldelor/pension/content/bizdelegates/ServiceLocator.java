/*
 * Creates BrowseService objects: it gets a BrowseServiceHome through HomeLocator's cache and calls
 * create(). Any failure is logged and rethrown as the unchecked IrrecoverableException.
 * BrowseServiceDelegate then wraps that in ContentException.
 */
package com.teldelor.pension.content.bizdelegates;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;

import org.apache.log4j.Logger;

class ServiceLocator {
	
	// Home name(s)
	private static final String BROWSE_SERVICE_HOME_NAME = "java:comp/env/ejb/BrowseServiceHome";
    private static Logger logger = Logger.getLogger(ServiceLocator.class);

	// Single instance of service locator
	private static ServiceLocator instance = new ServiceLocator();

	static ServiceLocator instance() {
		return instance;
	}
	
	/**
	 * Create a browse service object using the browse service EJB home.
	 */
	BrowseService getBrowseService() {
		try {
			BrowseServiceHome home = (BrowseServiceHome)
				HomeLocator.instance().getHome(BROWSE_SERVICE_HOME_NAME, 
						BrowseServiceHome.class);
			// Only the home is cached; each call creates a new service object.
			return home.create();
		
		} catch (Exception e) {
			String msg = "Failed to get browse service. " + e;
			logger.error(msg);
			throw new IrrecoverableException(msg);
		}
	}
	BrowseService getEzkBrowseService() {
		try {
			// The name is built from the home class's fully qualified name with an "ezk/" prefix
			// instead of the java:comp/env name.
			BrowseServiceHome home = (BrowseServiceHome)
				HomeLocator.instance().getHome("ezk/" + BrowseServiceHome.class.getName(), 
						BrowseServiceHome.class);
			return home.create();
		
		} catch (Exception e) {
			String msg = "Failed to get browse service. " + e;
			logger.error(msg);
			throw new IrrecoverableException(msg);
		}
	}
	
	private ServiceLocator() {
	}
	
}
