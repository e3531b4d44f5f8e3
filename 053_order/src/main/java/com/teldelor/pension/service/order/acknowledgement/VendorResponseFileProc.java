/*
 * Handles PROC vendor response files by moving each from the pending path to the not-required path
 * without reading its contents; if the move fails, a processing-problem email is sent instead.
 */
package com.teldelor.pension.service.order.acknowledgement;

import java.io.IOException;

public class VendorResponseFileProc extends VendorResponseFile {

	public VendorResponseFileProc(String vendorFileName) {

		super(vendorFileName);
	}

	@Override
	public void processVendorFile() {

		try {
			moveFile(getVendorFilePendingPath(), getVendorFileNotRequiredPath());
		}
		catch (IOException e) {

			String emailBody = "DM Ekit Acknowledgement Processing encountered a problem moving a " +
	                  "vendor response file of type PROC. " + e.getMessage();
		   // The IOException is not rethrown, so the email is the only report of a failed move.
		   sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT, emailBody);
		}
	}

} // EOF
