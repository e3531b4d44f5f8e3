package com.teldelor.pension.util.fop;

import java.net.URL;

import org.apache.commons.lang.StringUtils;
import org.apache.fop.apps.FopFactory;
import org.apache.log4j.Logger;

public class FopUtils {
	private static FopFactory fopFactory = null;
	private static final Logger logger = Logger.getLogger(FopUtils.class);
	
	/**
	 * Builds the factory on the first call and returns that instance afterwards. A failed or
	 * missing configuration is only logged, and the unconfigured factory is still returned.
	 */
	public static FopFactory getFopFactory() {
		if (fopFactory == null) {
			// Step 1: Construct a FopFactory
			// (reuse if you plan to render multiple documents!)
			fopFactory = FopFactory.newInstance();

			// Step 2: Set up URI resolution for font configuration and images
			URL configUrl = FopUtils.class.getClassLoader().getResource("fop.xconf");
			if (configUrl != null) {
				String configUrlExternalForm = configUrl.toExternalForm();
				// A trailing "config/fop.xconf", in any case, is removed from the URL, which keeps
				// its case. For example, "file:/App/Config/fop.xconf" becomes "file:/App/".
				String fontBaseURL = StringUtils.removeEndIgnoreCase(configUrlExternalForm, "config/fop.xconf");

				try {
					fopFactory.setUserConfig(configUrlExternalForm);
					fopFactory.setBaseURL(configUrlExternalForm);
					fopFactory.setFontBaseURL(fontBaseURL);
					logger.error(">>>> FOP configuration successful <<<<");
					logger.error("BaseURL used = " + configUrlExternalForm
							+ ", and FontBaseURL used = " + fontBaseURL);
				} catch (Exception e) {
					logger.error("Failed to setup FOP configuration from [" + configUrlExternalForm + "]", e);
				}
			} else {
				logger.error("**** FOP configuration not found. ****");
			}
		}
		return fopFactory;
	}
}
