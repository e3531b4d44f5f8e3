/*
 * Runs the annual review batch as a command-line job. The only argument names a properties file
 * that supplies the JNDI factory, the provider URL and the control file path. main loads that
 * file, then lazily looks up and creates the remote retirement engine service and asks it to
 * calculate a batch for a strategy class name. The outcome is written to the control file as a
 * complete or failed status, and the JVM exits with 0 on success or 1 on failure. loadProperties
 * must run before the other instance methods, because they read _configProperties without a null
 * check.
 */
package com.teldelor.pension.ezk.annualreview;

import com.teldelor.pension.ezk.annualreview.util.ReplaceControlFile;
import com.teldelor.pension.retirementengine.RetirementEngineService;
import com.teldelor.pension.retirementengine.RetirementEngineServiceHome;

import java.io.FileInputStream;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class AnnualReviewDataGatheringProcess {

	/**
	 * These constants are key names looked up in the configuration file, not the values
	 * themselves.
	 */
	private static final String INITIAL_CONTEXT_FACTORY = "INITIAL_CONTEXT_FACTORY";

	private static final String SERVICE_PROVIDER_URL = "SERVICE_PROVIDER_URL";

	private static final String CONTROL_FILE = "CONTROL_FILE";

	/**
	 * Stays null if the file cannot be opened, because the Properties object is only created after
	 * the stream opens.
	 */
	private Properties _configProperties = null;

	private static Logger _logger = Logger.getLogger(AnnualReviewDataGatheringProcess.class);

	/**
	 * Set by the first successful create(), so later calls reuse the same remote service.
	 */
	private RetirementEngineService _retirementEngineService = null;

	private RetirementEngineService getRetirementEngineService() throws Exception {

		if (_retirementEngineService == null) {

			try {

				Class homeClass = RetirementEngineServiceHome.class;

				Properties prop = new Properties();

				// Copies configured values onto the standard JNDI environment keys. A missing key
				// gives a null value, which Properties, being a Hashtable, rejects with
				// NullPointerException; the catch below rethrows it.
				prop.put("java.naming.factory.initial", _configProperties.get(INITIAL_CONTEXT_FACTORY));

				prop.put("java.naming.provider.url", _configProperties.get(SERVICE_PROVIDER_URL));

				Context ctx = new InitialContext(prop);

				// The JNDI name looked up is the home interface's fully qualified class name.
				Object objref = ctx.lookup(homeClass.getName());

				// if not null, then connection between client and server has
				// been established
				if (objref != null) {

					// narrow is needed to cast a remote RMI-IIOP reference to the home interface
					// type.
					RetirementEngineServiceHome home = (RetirementEngineServiceHome) PortableRemoteObject.narrow(objref,
							RetirementEngineServiceHome.class);

					_retirementEngineService = home.create();
				}
				else {
					// The field stays null here and null is returned, so main's call on the engine
					// throws and main takes its failure path.
					System.out.println("Unable to retrieve object reference for RetirementEngineService!");
				}
			}
			catch (Exception e) {
				_logger.error("Unable to get RetirementServiceEngine!");
				_logger.error(e.getMessage());

				// Rethrown so main can write the failed status and exit with code 1.
				throw e;
			}
		}

		return _retirementEngineService;
	}

	/**
	 * Errors are only logged, so main carries on and fails later when the configuration is first
	 * read.
	 */
	private void loadProperties(String fileName) {

		try {
			// Load my properties
			FileInputStream fis = new FileInputStream(fileName);
			_configProperties = new Properties();
			_configProperties.load(fis);
			_logger.debug("_configProperties = " + _configProperties.toString());
		}
		catch (Exception ex) {
			_logger.error("Failed to load Configuration Property file " + fileName + ".");
			_logger.error(ex.getMessage());
		}
	}

	private void setControlFlag(boolean isSuccess) {

		try {
			// create control file with the status
			ReplaceControlFile rcf = new ReplaceControlFile();

			// Writes status=complete or status=failed to the path held under the CONTROL_FILE key.
			if (isSuccess)
				rcf.replaceControlFile("status=complete", (String) _configProperties.get(CONTROL_FILE));
			else
				rcf.replaceControlFile("status=failed", (String) _configProperties.get(CONTROL_FILE));

		}
		catch (Exception ex) {
			// Failures are only logged, so the exit code chosen by main is not affected.
			_logger.error("Failed to create control file!");
			_logger.error(ex.getMessage());
		}
	}

	/**
	 * main - Starting point of the AR2 batch run.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

		AnnualReviewDataGatheringProcess process = new AnnualReviewDataGatheringProcess();

		try {
			_logger.info("Starting AR2 Run.....");
			// get the passed in parameters
			// there needs to be a properties file
			if (args.length < 1) {

				_logger.error("Improper Usage. Required command line parameter for configuration file.");

				// end process with error code
				System.exit(1);
			}
			else {

				// load the configuration properties for the application
				process.loadProperties(args[0]);
			}

			RetirementEngineService engine = process.getRetirementEngineService();

			String strategy = "com.teldelor.pension.ezk.annualreview.retirementengine.strategy.AnnualReviewStrategy";
			engine.calculateBatch(strategy, "some data source", "some schema");

			// Reached only if calculateBatch returned without throwing.
			process.setControlFlag(true);

			_logger.info("Completed AR2 Run!");

			// end the process with success code
			System.exit(0);
		}
		catch (Exception ex) {

			// If the failure came from missing configuration, this call also meets a null
			// _configProperties. Its own catch logs that, so the exit below still runs.
			process.setControlFlag(false);
			_logger.error("The AR2 process failed!");
			_logger.error(ex.getMessage());
			ex.printStackTrace();

			// end the process with failure code
			System.exit(1);

		}

	}
}
