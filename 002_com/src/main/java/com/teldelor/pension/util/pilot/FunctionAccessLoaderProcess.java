package com.teldelor.pension.util.pilot;

import com.pelrofen.batch.process.PeriodicProcess;

import org.apache.log4j.Logger;

/**
 * @see         com.pelrofen.batch.process.PeriodicProcess
 * This class is responsible for loading the XML data for the FunctionAccessController on a periodic basis.
 */
public class FunctionAccessLoaderProcess implements PeriodicProcess {

	private Logger logger = Logger.getLogger(getClass());

	/**
	 * calls to access controller to load latest data from XML
	 */
    public void execute() {

  
		// getInstance loads the XML itself when it first creates the controller, so the first run
		// reads the file twice and later runs read it once.
		FunctionAccessController fac = FunctionAccessController.getInstance();

		if (fac != null) {
			fac.loadDataFromXML();
		} else {
			logger.error("\n\n  Could not load Function Access Controller !!! \n\n");
		}
    }

}
