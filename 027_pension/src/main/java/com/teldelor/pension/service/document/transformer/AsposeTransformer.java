/*
 * Merges and finishes Word documents with Aspose Words for its subclasses. Both public methods
 * first install the license, then parse the byte arrays into Document objects, change them, and
 * save the result to a new byte array with the same save format argument. merge stitches several
 * documents together in order; updateMegeFieldsAndProtectDocument refreshes the fields of one
 * document, sets its zoom and can lock it. The license is set again on every call and is read
 * either from a shared network path or from the classpath.
 */
package com.teldelor.pension.service.document.transformer;

import com.aspose.words.Document;
import com.aspose.words.License;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.AsposeLicenseFileReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class AsposeTransformer extends Transformer {
	private static final int ZOOM_PERCENT_100 = 100;
	private static final Logger logger = Logger.getLogger(AsposeTransformer.class);
	@Override
	public byte[] merge(ArrayList<byte[]> documentsTobeMerged) throws SystemException {
		Document mergedDocument = null;
		setLicense();

		for (byte[] documentAsByteArray : documentsTobeMerged) {
			if (mergedDocument == null) {
				try {

					mergedDocument = new Document(new ByteArrayInputStream(documentAsByteArray));
				} catch (Exception e) {
					throw new SystemException(e, "Not able to create the initial document object used for merging");
				}
			} else {
				Document document = null;
				try {
					document = new Document(new ByteArrayInputStream(documentAsByteArray));
				} catch (Exception e) {
					throw new SystemException(e, "Not able to create document object while merging.");
				}
				// Each appended document gets its first section's start setting changed, and its
				// headers and footers are unlinked from the previous section, so it keeps its own
				// instead of inheriting those of the document before it.
				document.getFirstSection().getPageSetup().setSectionStart(2);
				document.getFirstSection().getHeadersFooters().linkToPrevious(false);
				mergedDocument.appendDocument(document, 1);
			}
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			mergedDocument.save(byteArrayOutputStream, 10);
		} catch (Exception e) {
			throw new SystemException(e, "Problem in saving the merged document to the outputStream");
		}
		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * Any parse, field-update or save failure leaves as a plain Exception rather than a
	 * SystemException.
	 */
	public byte[] updateMegeFieldsAndProtectDocument(byte[] doucmentAsByteArray, String documentPassword) throws Exception {
		InputStream generatedDocAsIputStream = new ByteArrayInputStream(doucmentAsByteArray);
		setLicense();
		Document doc = new Document(generatedDocAsIputStream);
		doc.updateFields();
		setZoomPercentAs100(doc);
		// A null or blank password leaves the document unprotected.
		setPasswordProtection(doc, 2, documentPassword);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		doc.save(byteArrayOutputStream, 10);
		
		return byteArrayOutputStream.toByteArray();
	}

	private void setLicense() throws SystemException {
		License license = new License();
		AsposeLicenseFileReader asposeLicenseFileReader = AsposeLicenseFileReader.getInstance();
		String filePath = asposeLicenseFileReader.readAsposeLicenseForTestEnvironments();
		// Only a path starting with the shared-path prefix selects the network license; null,
		// empty or any other value falls back to the license on the classpath.
		if (filePath != null && !filePath.isEmpty() && filePath.startsWith("\\\\licensehost.example")) {//read the license file from the shared path
			logger.info("Reading the Aspose License file from shared path");
			asposeLicenseFileReader.mapDriveForOOS();
			File licenseFile = new File("Y:\\Aspose.Total.Java.lic");
			InputStream licenseFileInputStream = null;
			try {

				licenseFileInputStream = new FileInputStream(licenseFile);
				license.setLicense(licenseFileInputStream);
			} catch (IOException e) {
				throw new SystemException(e, "Unable to read the ASPOSE lincense file from the shared path.");
			} catch (Exception e) {
				throw new SystemException(e, "Unable to set the ASPOSE lincense.");
			} finally {
				if (licenseFileInputStream != null) {
					try {
						licenseFileInputStream.close();
					} catch (IOException e) {
						throw new SystemException(e.getMessage());
					}
				}
			}

		} else {
			logger.info("Reading the Aspose License file from local apps folder");
			InputStream licenseFileAsInputStream = this.getClass().getResourceAsStream("/Aspose.Total.Java.lic");
			try {
				license.setLicense(licenseFileAsInputStream);
			} catch (Exception e) {
				throw new SystemException(e, "Unable to set the ASPOSE lincense");
			}
		}
	}
	
	private void setPasswordProtection(Document doc,int protectionType, String documentPassword) {
		if (StringUtils.isNotBlank(documentPassword))
			doc.protect(protectionType, documentPassword);
	}
	
	private void setZoomPercentAs100(Document doc) {
		doc.getViewOptions().setZoomPercent(ZOOM_PERCENT_100);
	}
}
