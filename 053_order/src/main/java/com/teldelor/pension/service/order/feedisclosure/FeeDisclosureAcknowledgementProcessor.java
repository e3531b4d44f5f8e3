package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;

import java.io.File;
import java.io.IOException;

/**
 * FeeDisclosureAcknowledgementProcessor handles the acknowledgement files
 * received from the vendor. It internally calls
 * FeeDisclosureVendorResponseFile to process the vendor files and to maintain
 * the file status as well.
 * 
 */

public class FeeDisclosureAcknowledgementProcessor {

	public final static String ACKNOWLEDGEMENT_STATUS = "ACK";

	/**
	 * This is read when the class loads, before the constructor checks whether the properties
	 * loaded; it stays null when they did not, and the constructor then reports the problem.
	 */
	public final static String ACKNOWLEDGEMENTS_PENDING_FOLDER = FeeBatchProcessProperties
			.checkForProblemLoadingProperties() != null ? null : FeeBatchProcessProperties
			.get("ACKNOWLEDGEMENT_PENDING_PATH");

	private static FeeDisclosureAcknowledgementProcessor instance;

	/**
	 * Private constructor so no direct object creation is allowed for this
	 * class.
	 */
	private FeeDisclosureAcknowledgementProcessor() throws SystemException {
		SystemException e = FeeBatchProcessProperties
				.checkForProblemLoadingProperties();
		if (e != null) {
			throw e;
		}
	}

	/**
	 * Returns the single instance, creating it on first use.
	 */
	public static FeeDisclosureAcknowledgementProcessor getInstance()
			throws SystemException {
		if (instance == null) {
			instance = new FeeDisclosureAcknowledgementProcessor();
		}
		return instance;
	}

	/**
	 * execute goes through all files in the acknowledgement pending folder
	 * and either moves each one to the unknown type folder or hands it to
	 * FeeDisclosureVendorResponseFile for processing.
	 * 
	 */
	public void execute() throws SystemException {

		// list() returns null when the folder is missing or unreadable, and then nothing is
		// processed. The order of the names is not guaranteed.
		String[] vendorFiles = new File(ACKNOWLEDGEMENTS_PENDING_FOLDER).list();
		FeeDisclosureVendorResponseFile vendorResponseFile = new FeeDisclosureVendorResponseFile();
		String sourcePathName = null;
		String destinationPathName = null;
		
		if(vendorFiles != null){
			int totalFiles = vendorFiles.length;
	
			for (int i = 0; i < totalFiles; i++) {
				// A file for which isNotValidFile returns false is moved to the unknown-type
				// folder. Only files for which it returns true are processed.
				if (!vendorResponseFile.isNotValidFile(vendorFiles[i])) {
					try {
						sourcePathName = vendorResponseFile.getVendorFilePendingPath(vendorFiles[i]);
						destinationPathName = vendorResponseFile.getVendorFileUnknownTypePath(vendorFiles[i]);
						vendorResponseFile.moveFile(sourcePathName, destinationPathName);
					} catch (IOException e) {
						// A failed move ends the run. Files later in the listing remain pending
						// for the next run.
						throw new SystemException("Unable to move file from pending to unknown" + vendorFiles[i]);
					}
				} else {
					vendorResponseFile.processVendorFile(vendorFiles[i]);
				}
			}
		}

	}

}
