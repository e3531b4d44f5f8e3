/*
 * Supplies each contract's fee disclosure PDF to the base zip builder by reading it from a dated
 * directory on local disk rather than from the remote report service. The file name comes from
 * FileHelper. The bytes go into the shared file map under that name, so the base class zips them
 * beside the XML manifest.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.util.FileHelper;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * Zip acknowledgement that reads the fee disclosure PDFs from the AIMS
 * report directory instead of fetching them from eReports.
 */

public class AimsFeeDisclosureZipAcknowledgement extends
		BaseFeeDisclosureZipAcknowledgement {

	private Logger logger = Logger
			.getLogger(AimsFeeDisclosureZipAcknowledgement.class);

	public AimsFeeDisclosureZipAcknowledgement(String batchType, boolean testMode) {
		super(batchType, testMode);
	}

	@Override
	protected String addDocument(
			FeeDisclosureShipmentContractVO shipmentContractVO, int batchId,
			Map<String, byte[]> fileList,
			FeeDisclosureBatchContractVO contract, Date asOfDate, int counter)
			throws SystemException {
		logger.error("Contracts  xml creation started   : "
				+ contract.getContractId());
		String pdfFilename = null;
		byte[] pdfContent = null;

		pdfFilename = FileHelper.getFileName(getBatchType(), batchId, contract
				.getContractId(), asOfDate, isTestModeRun());

		try {
			// The directory is the AIMS_PDF_REPORT_PATH property, then the as-of date in
			// yyyy-MM-dd form, then "//". The property value is concatenated as it stands, so it
			// must end with a path separator.
			String baseDirectoryPath = FeeBatchProcessProperties.get("AIMS_PDF_REPORT_PATH")+ dateFormatter.format(asOfDate)+"//";
			File file=new File(baseDirectoryPath+pdfFilename); 
			pdfContent= FileUtils.readFileToByteArray(file);
		} catch (IOException e) {
			logger.error(e);
			// A missing or unreadable PDF becomes a SystemException, which
			// generateXMLAndZipDocuments does not catch, so one absent file stops the whole batch
			// before any zip is written.
			throw new SystemException(e,
					"Error retrieving pdf File name is " + pdfFilename);
		}
		fileList.put(pdfFilename, pdfContent);

		// The returned name becomes the fileName element of this contract's manifest entry.
		return pdfFilename;

	}

}
