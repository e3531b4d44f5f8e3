package com.teldelor.pension.iam;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.util.IAMConstants;
import com.teldelor.pension.iam.util.IAMUtil;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This is the main class that kickoff the Daily User Data feed process.
 * Following are the few steps that needs to be performed to generate feed
 * 1. Retrieve all Application User id and profile id with entitlements. 
 * 2. Retrieve the corresponding User Names and Roles for each profile id.
 * 3. Convert the retrieved data into a specific feed format.
 * 4. Writes the feed to a file for IAM project consumption.
 */

public class IAMUserDataFeedGenerator {

	private static final Logger logger = Logger
			.getLogger(IAMUserDataFeedGenerator.class);

	public static void main(String args[]) throws SystemException {	
		IAMUserDataFeedGenerator dataFeedGenerator = new IAMUserDataFeedGenerator();		
		dataFeedGenerator.procsessIAMDataFeedGeneration(args);
	}
	
	/**
	 * Provide list of arguments and process application data feed generation   
	 * @param args	-> Output Path (args[0]), Log Path (args[1]) and optional Application Name (args[2])
	 * @throws SystemException
	 */
	public void procsessIAMDataFeedGeneration(String[] args) throws SystemException
	{

		String outPutFolderPath = null;
		String logFolderPath = null;
		String appName = null;

		// retrieve output folder path and log folder path from input
		// arguments
		if (args.length > 0 && args.length >= 2) {
			outPutFolderPath = args[0];
			logFolderPath = args[1];
		} else {
			IAMUtil
					.logMessageAndExit("Exception "
							+ "\tThere should be atleast two arguments provided: "
							+ " first should be the output folder path "
							+ "and second should be the log file path.");
		}

		// The root logger is forced to INFO unless this class's logger has debug enabled, so the
		// per-application progress lines are emitted.
		if (!logger.isDebugEnabled()) {
			Logger.getRootLogger().setLevel(Level.INFO);
		}
		
		boolean isException = false;

		StringBuffer failedAppNames = new StringBuffer();
		StringBuffer exceptionLogTrace = new StringBuffer();
		// process only the named application if given, otherwise all applications
		if (args.length > 2) {
			try {
				appName = args[2].trim();
				IAMConstants.IAMApplicationName iamAppName = IAMConstants.IAMApplicationName
						.valueOf(appName);
				if (iamAppName != null)
					processApplication(outPutFolderPath, iamAppName);
				else {
					StringBuffer msg = IAMUtil.getSupportedAppsList(appName);
					throw new Exception(msg.toString());
				}
			} catch (Exception e) {
				failedAppNames.append(appName);		
				isException = true;
				exceptionLogTrace.append(IAMUtil.getExceptionStackTrace(e));
			}
		} else {
			IAMConstants.IAMApplicationName[] iamApplicationName = IAMConstants.IAMApplicationName
					.values();
			// Applications run independently in enum declaration order. A failure is recorded and
			// the loop moves on, so the failed names accumulate comma-separated, for example
			// "EZK,SPA".
			for (IAMConstants.IAMApplicationName applicationName : iamApplicationName) {
				try {
					processApplication(outPutFolderPath, applicationName);
				} catch (Exception e) {
					if (failedAppNames.length() != 0) {
						failedAppNames.append(",");
					}
					failedAppNames.append(applicationName);						
					isException = true;
				
					exceptionLogTrace.append(IAMUtil.getExceptionStackTrace(e));
				}
			}
		}			
		
		// Failures are reported once, after every requested application has been tried, with all
		// collected names and stack traces.
		if(isException)
		{		
			
			IAMUtil.logMessageAndExit("Exit with Error in applications [" + failedAppNames.toString() + "]"
					+"\n" + exceptionLogTrace.toString());
		}		
	}

	/**
	 * Processes User Data feed for an Application passed in.
	 * Following are the few steps that needs to be performed to generate feed
	 * 1. Retrieve all Application User id and profile id with entitlements. 
	 * 2. Retrieve the corresponding User Names and Roles for each profile id.
	 * 3. Convert the retrieved data into a specific feed format.
	 * 4. Writes the feed to a file for IAM project consumption.
	 * 
	 * @param outPutFolderPath
	 *            Output folder location where the user data feed files would be
	 *            placed.
	 * @param applicationName
	 *            Application Name for which User Data feed to be generated.
	 * @throws SystemException
	 */
	private void processApplication(String outPutFolderPath,
			IAMConstants.IAMApplicationName applicationName) throws SystemException {
		
		// The steps must run in this order: fetch, then transform, then serialize. serializeData
		// is where each handler writes its output file.
		logger.info("Processing Application: "+ applicationName.toString());
		/* Get the User Data Feed from the Factory */
		IAMUserDataFeed dataFeed = IAMUserDataFeedFactory
				.getIAMUserDataFeed(applicationName);

		/* Get the User Info data */
		List<IAMUserInfoVo> iamUserInfoVo = dataFeed.getIAMUserData();

		/* Transform the obtained data into a specific format for IAM */
		List<IAMDataFeedItem> iamDataFeedItems = dataFeed
				.transformData(iamUserInfoVo);

		/* Serialize the data into output stream */
		dataFeed.serializeData(iamDataFeedItems, outPutFolderPath);
		logger.info("Completed Processing Application: "+ applicationName.toString());
	}	
}
