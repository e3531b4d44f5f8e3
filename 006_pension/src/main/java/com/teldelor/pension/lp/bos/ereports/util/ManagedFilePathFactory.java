/*
 * Builds file system paths for managed files. Each path is a configured base path, then "live" or
 * "preview", then the identifier's key.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import com.teldelor.util.properties.ApplicationProperties;
import com.teldelor.util.properties.ConfigurationException;

import java.util.IllegalFormatException;

public class ManagedFilePathFactory {

	String absolutePath = null;
	protected static ApplicationProperties serviceProperties = null;
	private static final String APPNAME = "eReports";


	static {
		try {
			serviceProperties = new ApplicationProperties(APPNAME);
			
		} catch (ConfigurationException c) {
			c.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String createLivePath(
			ManagedFileIdentifierNew managedFileIdentifier)
			throws IllegalFormatException {

		// No separator is inserted, so the base property and the key must carry their own: base
		// "/docs/" with key "/a.pdf" gives "/docs/live/a.pdf". Each call overwrites absolutePath.
		absolutePath = new StringBuilder(serviceProperties
				.getProperty("MF.eReportsSupportDocsBasePath"))
				.append("live").append(managedFileIdentifier.getKey())
				.toString();
		
		return absolutePath;

	}

	public String createPreviewPath(
			ManagedFileIdentifierNew managedFileIdentifier)
			throws IllegalFormatException {

			absolutePath = new StringBuilder(serviceProperties
					.getProperty("MF.eReportsSupportDocsBasePath"))
					.append("preview").append(managedFileIdentifier.getKey())
					.toString();
		
		return absolutePath;

	}


}
