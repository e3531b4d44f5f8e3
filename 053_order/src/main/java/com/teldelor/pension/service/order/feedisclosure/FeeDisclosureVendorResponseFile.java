package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.delegate.OrderServiceDelegate;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Handles the acknowledgement files the fee disclosure mailing vendor returns. Each line of a file
 * confirms one mailed contract: batch id, contract id, shipment id and mailed date (yyyy-MM-dd),
 * separated by the configured delimiter (a comma by default). Each confirmed contract is marked
 * acknowledged with its mailed date. Lines that cannot be read are written to a file of the same
 * name in the error folder; the vendor file itself then goes to the complete folder.
 * 
 * The folder settings are joined to the file names without a separator, so each must end with
 * one.
 */
public class FeeDisclosureVendorResponseFile {

	private static final Logger logger = Logger.getLogger(FeeDisclosureVendorResponseFile.class);

	/**
	 * Key of the text every acknowledgement file name contains, and of the field delimiter.
	 */
	public static final String ACKNOWLEDGEMENT_FILE_IND = "ACKNOWLEDGEMENT_FILE_IND";
	public static final String ACKNOWLEDGEMENT_FILE_DELIMITER = "ACKNOWLEDGEMENT_FILE_DELIMITER";

	private static final String DEFAULT_FILE_IND = "ACK";
	private static final String DEFAULT_DELIMITER = ",";
	private static final String DATE_FORMAT = "yyyy-MM-dd";

	private static final int BATCH_ID_INDEX = 0;
	private static final int CONTRACT_ID_INDEX = 1;
	private static final int SHIPMENT_ID_INDEX = 2;
	private static final int MAILED_DATE_INDEX = 3;
	private static final int TOTAL_FIELDS = 4;

	/**
	 * True when the name is that of a vendor acknowledgement file, which is then processed; the
	 * caller moves any other file to the unknown type folder. The check ignores case.
	 */
	public boolean isNotValidFile(String vendorFileName) {
		String indicator = FeeBatchProcessProperties.get(ACKNOWLEDGEMENT_FILE_IND, DEFAULT_FILE_IND);
		return StringUtils.containsIgnoreCase(vendorFileName, indicator)
				&& new File(getVendorFilePendingPath(vendorFileName)).isFile();
	}

	public String getVendorFilePendingPath(String vendorFileName) {
		return FeeBatchProcessProperties.get(FeeBatchProcessProperties.ACKNOWLEDGEMENT_PENDING_PATH) + vendorFileName;
	}

	public String getVendorFileUnknownTypePath(String vendorFileName) {
		return FeeBatchProcessProperties.get(FeeBatchProcessProperties.ACKNOWLEDGEMENT_UNKNOWN_PATH) + vendorFileName;
	}

	public String getVendorFileCompletePath(String vendorFileName) {
		return FeeBatchProcessProperties.get(FeeBatchProcessProperties.ACKNOWLEDGEMENT_COMPLETE_PATH) + vendorFileName;
	}

	public String getVendorFileErrorPath(String vendorFileName) {
		return FeeBatchProcessProperties.get(FeeBatchProcessProperties.ACKNOWLEDGEMENT_ERROR_PATH) + vendorFileName;
	}

	/**
	 * Moves a file; a missing source or a failed rename is an IOException.
	 */
	public void moveFile(String sourcePathName, String destinationPathName) throws IOException {
		File sourceFile = new File(sourcePathName);
		if (!sourceFile.exists()) {
			throw new IOException("Error moving " + sourcePathName + " to " + destinationPathName
					+ " - unable to find source file.");
		}
		if (!sourceFile.renameTo(new File(destinationPathName))) {
			throw new IOException("Error moving " + sourcePathName + " to " + destinationPathName
					+ " - unable to move file to destination.");
		}
		logger.info(sourcePathName + " moved to " + destinationPathName);
	}

	/**
	 * Marks every contract the file confirms as acknowledged, then moves the file to the complete
	 * folder.
	 * 
	 * @param vendorFileName
	 *            name of the file in the pending folder
	 * @throws SystemException
	 *             if the file cannot be read or moved, or an update fails
	 */
	public void processVendorFile(String vendorFileName) throws SystemException {
		List<String> errorRows = new ArrayList<String>();
		int acknowledged = 0;
		try {
			@SuppressWarnings("unchecked")
			List<String> lines = FileUtils.readLines(new File(getVendorFilePendingPath(vendorFileName)));
			for (String line : lines) {
				if (StringUtils.isBlank(line)) {
					continue;
				}
				FeeDisclosureShipmentContractVO contract = parseLine(line);
				if (contract == null) {
					errorRows.add(line);
				} else {
					OrderServiceDelegate.getInstance().updateFeeDisclosureShipmentContract(contract);
					acknowledged++;
				}
			}
			if (!errorRows.isEmpty()) {
				FileUtils.writeLines(new File(getVendorFileErrorPath(vendorFileName)), errorRows);
			}
			moveFile(getVendorFilePendingPath(vendorFileName), getVendorFileCompletePath(vendorFileName));
		} catch (IOException e) {
			throw new SystemException(e, "Unable to process the fee disclosure acknowledgement file " + vendorFileName);
		}
		logger.info(vendorFileName + ": " + acknowledged + " contracts acknowledged, " + errorRows.size()
				+ " lines in error");
	}

	/**
	 * The acknowledged shipment contract of one line, or null when the line has not exactly four
	 * fields or a field does not read.
	 */
	FeeDisclosureShipmentContractVO parseLine(String line) {
		String delimiter = FeeBatchProcessProperties.get(ACKNOWLEDGEMENT_FILE_DELIMITER, DEFAULT_DELIMITER);
		String[] fields = StringUtils.splitPreserveAllTokens(line, delimiter);
		if (fields == null || fields.length != TOTAL_FIELDS) {
			logger.error("Acknowledgement line has not " + TOTAL_FIELDS + " fields: " + line);
			return null;
		}
		try {
			int batchId = Integer.parseInt(fields[BATCH_ID_INDEX].trim());
			int contractId = Integer.parseInt(fields[CONTRACT_ID_INDEX].trim());
			int shipmentId = Integer.parseInt(fields[SHIPMENT_ID_INDEX].trim());
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			format.setLenient(false);
			Date mailedDate = format.parse(fields[MAILED_DATE_INDEX].trim());
			return new FeeDisclosureShipmentContractVO(batchId, contractId, shipmentId,
					FeeDisclosureAcknowledgementProcessor.ACKNOWLEDGEMENT_STATUS, mailedDate);
		} catch (NumberFormatException e) {
			logger.error("Acknowledgement line has an id that is not a number: " + line);
		} catch (ParseException e) {
			logger.error("Acknowledgement line has a mailed date not in " + DATE_FORMAT + ": " + line);
		}
		return null;
	}
}
