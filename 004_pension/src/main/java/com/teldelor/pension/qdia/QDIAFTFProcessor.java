/*
 * Moves generated QDIA XML files from the PROD_XML folder to the PROD_FTP folder, one batch per
 * file, and records the outcome of each transfer. The batch id is read from each file name and
 * matched against the open QDIA batches loaded from the database. A matched file is copied, its
 * source is deleted, a success email is sent and the batch status is updated. A file with no open
 * batch gets status TRF. A copy or delete failure stops the whole run with a SystemException after
 * a failure email. Settings such as MODE and the folder paths come from a classpath properties
 * file that is loaded once when the singleton is created.
 */
package com.teldelor.pension.qdia;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.util.BatchEmailUtility;
import com.teldelor.pension.util.BatchHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Singleton that holds the loaded properties and the MODE value, which are used for the file-name
 * prefix and both folder paths.
 */
public class QDIAFTFProcessor {
	private String mode;

	public static final Logger logger = Logger
			.getLogger(QDIAFTFProcessor.class);

	/**
	 * This is declared after logger, so the logger already exists when the constructor's init()
	 * logs a load failure.
	 */
	private static final QDIAFTFProcessor instance = new QDIAFTFProcessor();

	private static final String PROPERTIES_FILE_NAME = "/OrderQDIAXMLFTP.properties";
	private Properties props;
	BatchEmailUtility batchEmailUtility = BatchEmailUtility.getInstance();

	public static QDIAFTFProcessor getInstance() {
		return instance;
	}

	/**
	 * Constructor
	 */
	private QDIAFTFProcessor() {
		// init() must run before MODE is read; if the load fails, props stays empty and every
		// getProperty call, including this one, returns null.
		props = new Properties();
		init();
		mode = getProperty("MODE");

	}

	private void init() {
		// Any failure is logged and swallowed, including a missing resource, which gives load a
		// null stream, so construction never fails here.
		try {
			InputStream in = QDIAFTFProcessor.class
					.getResourceAsStream(PROPERTIES_FILE_NAME);

			props.load(in);
		} catch (Exception e) {
			logger.error(
					"Unable to load properties file: "
							+ PROPERTIES_FILE_NAME, e);
		}
	}

	/**
	 * Parse the junk from the input String to obtain the batch id
	 * @param filename
	 * @return batch id, or null if the file name holds no valid batch id
	 */
	public Integer parseBatchIdFromFileName(String filename){
		// stripStart removes every leading character found in the set mode+"_JHRPS_BATCH",
		// stopping at the first character outside it. With mode "P", "P_JHRPS_BATCH123_a.xml"
		// becomes "123_a.xml", and the text before the first "_" is "123".
		String subString =StringUtils.stripStart(filename,mode+"_JHRPS_BATCH");
		String batchIdText = StringUtils.substringBefore(subString,"_"); 
		Integer batchId;
		// Any text that is not a whole integer, such as an empty string, yields null, so the
		// caller skips that file.
		try {
			batchId = Integer.valueOf(batchIdText);
		} catch (NumberFormatException e) {
			logger.error(
					"The file is invalid. Cannot be processed. The file name is :: "
							+ filename, e);
			batchId = null;
		}
		return batchId;
	}

	public String getProperty(String key) {
		return props.getProperty(key);
	}

	/**
	 * List of XML files in the specified directory
	 * @param dir
	 * @return names of the XML files, empty if dir is not a directory
	 */
	public Collection<String> getListOfFiles(String dir) {
		int i;
		// Only the bare file names are returned, so callers prepend the directory path themselves.
		Collection<String> filenames = new ArrayList<String>();
		File[] files = null;
		File directory = new File(dir);
		// get all the files from a directory
		if (!directory.isDirectory()) {
			return filenames;
		}
		files = directory.listFiles();
		if (files != null) {
			for (i = 0; i < files.length; i++) {
				System.out.println("file :: " + StringUtils.substring(files[i].getName(), files[i].getName().length() - 4));

				// The match is on the last four characters and is case-sensitive, so a name ending
				// ".XML" is not picked up.
				if (StringUtils.equals(StringUtils.substring(files[i].getName(), files[i].getName().length() - 4), ".xml")) {
					filenames.add(files[i].getName());
				}

			}

		}
		return filenames;
	}

	/**
	 * The process to copy the generated XML files to the FTP folder, then
	 * delete the source files and update the batch status.
	 * 
	 * @throws SystemException
	 */
	public void processQDIAFTFProcessor() throws SystemException {
		BatchHelper batchHelper = BatchHelper.getInstance();
		// This starts at 0 and keeps the last parsed id, so the failure emails in the catch blocks
		// can name the batch being handled.
		Integer batchId = 0;
		List<QDIABatchContractData> qdiaBatchContractDataList = null;

		try {
			// Open QDIA batches in status PRP, keyed by batch id. Matched entries are removed
			// during the loop, so whatever remains at the end is a batch with no file.
			Map<Integer, OrderBatchData> qdiaOrdersMap = batchHelper
					.getOrdersBatchByTypeAndStatus("QDIA",
							"PRP");
			
			Collection<String> listOfFiles = getListOfFiles((getProperty("PROD_XML")));

			Iterator iter = listOfFiles.iterator();
			while (iter.hasNext()) {
				String filename = (String) iter.next();

				logger
						.info("******* QDIA File Transfer Process started for file : "
								+ filename + " "
								+ new Timestamp(System.currentTimeMillis()));
				batchId = parseBatchIdFromFileName(filename);
				if (batchId == null) {
					continue;
				}
				// Once every open batch has been matched, no remaining file can match, so the loop
				// stops rather than marking each leftover file as TRF.
				if (qdiaOrdersMap.isEmpty()){
					logger.error("Due to data inconsistency, the remaining files cannot be processed.");
					break;
				}
				// The contract list is kept only so a failure email can name the contracts that
				// were not transmitted.
				OrderBatchData orderBatchData = qdiaOrdersMap.get(batchId);
				if (orderBatchData != null){
					qdiaBatchContractDataList = orderBatchData
						.getQdiaBatchContractData();
				}
				
				// This check also removes the id from the map, which the leftover check after the
				// loop depends on.
				if (!isBatchProcessed(batchId,qdiaOrdersMap)) {
					logger.error("QDIA File does not have a corresponding batch in the database. Due to data inconsistency, the file " + filename + " cannot be processed.");
					batchHelper.updateQdiaBatchContractStatus(batchId, "TRF");
					continue;
				}
				
				// PROD_XML and PROD_FTP are joined to the file name with no separator, so both
				// values need a trailing one.
				File sourceFile=new File(getProperty("PROD_XML") + filename);
				logger .info("******* QDIA File Transfer Process moving : "
						+ getProperty("PROD_FTP")
						+ filename + " started to Pending folder "
						+ new Timestamp(System.currentTimeMillis()));
				
				// A false result means opening, reading or writing failed. The batch is marked TRF
				// and emailed about, and the thrown Exception then reaches the general catch
				// below, which sends an exception email and rethrows it as a SystemException.
				if(!copy(sourceFile, new File(getProperty("PROD_FTP") + filename))){
					logger.error("******* QDIA File Transfer Process  file unable to copy file: "
						+ sourceFile + " "
						+ new Timestamp(System.currentTimeMillis()));
					batchHelper.updateQdiaBatchContractStatus(batchId, "TRF");
					
					batchEmailUtility.sendOrderQDIAProcessingEmailNotice(
							BatchEmailUtility.EMAIL_SUBJECT_FTP_FAILED + " " + batchId,
							createFtpFailedEmailBody(qdiaBatchContractDataList));
					throw new Exception("Unable to copy file ::  " + sourceFile.getAbsolutePath());
				}
			
				
				logger .info("******* QDIA File Transfer Process moving : "
						+ getProperty("PROD_FTP")
						+ filename + " complete to Pending folder "
						+ new Timestamp(System.currentTimeMillis()));

				//delete File
				if(!delete(sourceFile)) {
					logger.error("******* QDIA File Transfer Process  file unable to delete file: "
						+ filename + " "
						+ new Timestamp(System.currentTimeMillis()));
					throw new Exception("Unable to delete file ::  " + sourceFile.getAbsolutePath());
				}
				
				logger
				.info("******* QDIA File Transfer Process  file deleted:"
						+ filename + " "
						+ new Timestamp(System.currentTimeMillis()));
								
				logger
						.info("******* QDIA File Transfer Process - update status for file : "
								+ filename + " "
								+ new Timestamp(System.currentTimeMillis()));
				
				// The contracts left out of this batch under codes FCD and FED are listed in the
				// success email before the batch is marked TRS.
				Map<String, List<Integer>> rejectedContractMap = batchHelper.getRejectedContracts(batchId, "FCD,FED");	
				batchEmailUtility.sendOrderQDIAProcessingEmailNotice(
						BatchEmailUtility.EMAIL_SUBJECT_FTP_SUCCESS + " " + batchId,
						createEmailBody(batchId, rejectedContractMap));
				batchHelper.updateQdiaStatusCodesPostFileTransfer(batchId, "TRS");
				logger .info("******* QDIA File Transfer Process ended successfully for file : " + filename + " " + new Timestamp(System.currentTimeMillis()));
			}
			
			// Leftover entries are batches that were loaded as PRP but had no matching XML file in
			// this run. They are only logged.
			if (!qdiaOrdersMap.isEmpty()){
				logger.error("There is inconsistency in the database. There are certain batch ids which do not have corresponding xml files generated.");
			}

		} catch (OrderServiceException e) {
			//It is OK to pass the qdiaBatchContractDataList, which could be null.
			batchEmailUtility.sendOrderQDIAExceptionEmailNotice(
					BatchEmailUtility.EMAIL_SUBJECT_FTP_FAILED+ " " + batchId,
					createFtpFailedEmailBody(qdiaBatchContractDataList) + batchEmailUtility.addException(e));
			logger.error("Exception thrown by processQDIACSDBData(): "
							+ e.getMessage(), e);
			throw new SystemException(
					e,
					"Exception in QDIAFTFProcessor - processQDIAFTFProcessor(): "
							+ e.getMessage());

		} catch (Exception e) {
			//It is OK to pass the qdiaBatchContractDataList, which could be null.
			batchEmailUtility.sendOrderQDIAExceptionEmailNotice(
					BatchEmailUtility.EMAIL_SUBJECT_FTP_FAILED + " " + batchId,
					createFtpFailedEmailBody(qdiaBatchContractDataList) + batchEmailUtility.addException(e));
			logger.error("Exception thrown by processQDIACSDBData(): "
							+ e.getMessage(), e);
			throw new SystemException(
					e,
					"Exception in QDIAFTFProcessor - processQDIAFTFProcessor(): "
							+ e.getMessage());
		}
	}
	/**
	 * Returns false when the source or destination cannot be opened, or when a read or write
	 * fails. An IOException thrown while closing a stream in finally propagates to the caller
	 * instead.
	 */
	public boolean copy(File src, File dst) throws IOException {
		boolean isCompleted = true;
	    InputStream in = null;
	    OutputStream out = null;
	    try {
	        in = new FileInputStream(src);
	        out = new FileOutputStream(dst);
	        logger .error("******* QDIA File Transfer Process copy file started "+ src +" : "+ new Timestamp(System.currentTimeMillis()));
	        byte[] buf = new byte[1024];
	        int len;
	        // read returns -1 at end of stream; each chunk of up to 1024 bytes is written with its
	        // actual length.
	        while ((len = in.read(buf)) > 0) {
	            out.write(buf, 0, len);
	        }
	    } catch(FileNotFoundException e) {
	    	logger .error("******* QDIA File Transfer Process  : copies the files failed "+ e + " : "+ new Timestamp(System.currentTimeMillis()));
	    	isCompleted = false;
		} catch(IOException io) {
	    	logger .error("******* QDIA File Transfer Process  : copies the files failed "+ io + " : "+ new Timestamp(System.currentTimeMillis()));
	    	isCompleted = false;
		} finally{
	    	if (in != null)
				in.close();
			if (out != null)
				out.close();
	    }
	    logger .error("******* QDIA File Transfer Process copy file ended :"+ dst +" : "+ new Timestamp(System.currentTimeMillis()));
	    return isCompleted;
	}
	
	/**
	 * This method helps to identify if the batch id which is obtained from the file name is present in the database.
	 * A found batch id is removed from the map.
	 * @param batchId
	 * @param qdiaOrdersMap
	 * @return true if the batch id was found in the map
	 */
	public boolean isBatchProcessed(Integer batchId, Map<Integer, OrderBatchData> qdiaOrdersMap){
		// A null or empty map, or an id that is absent, gives false and leaves the map unchanged.
		if (qdiaOrdersMap != null && qdiaOrdersMap.size() >0){
			if(qdiaOrdersMap.containsKey(batchId)) {
				qdiaOrdersMap.remove(batchId);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true if the file is successfully deleted.
	 * @param file
	 * @return true if the file was deleted
	 */
	public boolean delete(File file){
		return file.delete();
	}
	
	/**
	 * Each contract id under FCD is listed as invalid contract data and each under FED as invalid
	 * employee data. If the map is null or empty, only the success line is written.
	 */
	private String createEmailBody(int batchId, Map<String, List<Integer>> rejectedContractMap) {
		StringWriter emailBody = new StringWriter();
		PrintWriter writer = new PrintWriter(emailBody);
		writer.print("QDIA file transmission sent successfully to vendor.");
		writer.println();
		if (rejectedContractMap != null && !rejectedContractMap.isEmpty()) {
			writer.println("The following contracts were excluded from the file. Follow up for required data:");
			writer.println();

			List<Integer> rejectedContractLists = rejectedContractMap.get("FCD");
			if (rejectedContractLists != null && !rejectedContractLists.isEmpty()) {
				for(Integer contractId: rejectedContractLists) {
					writer.println(contractId + " - Contract data is not valid");
					writer.println();
				}
			}
			rejectedContractLists = rejectedContractMap.get("FED");
			if (rejectedContractLists != null && !rejectedContractLists.isEmpty()) {
				for(Integer contractId: rejectedContractLists) {
					writer.println(contractId + " - Employee data is not valid");
					writer.println();
				}
			}
		} 

		writer.close();
		return emailBody.toString();
	}
	
	private String createFtpFailedEmailBody(List<QDIABatchContractData> qdiaBatchContractDataList) {
		StringWriter emailBody = new StringWriter();
		PrintWriter writer = new PrintWriter(emailBody);
		// When the list is null or empty, a generic failure line is written instead of a list of
		// contract ids.
		if (qdiaBatchContractDataList != null && !qdiaBatchContractDataList.isEmpty()) {
			writer.println("QDIA file transmission has failed. Contact Asset Management for details. The following contracts were not transmitted: ");
			writer.println();
			for (QDIABatchContractData qdiaBatchContractDataItem : qdiaBatchContractDataList) {
				writer.println(qdiaBatchContractDataItem.getContractId());
			}
		} else{
			writer.println("QDIA file transmission has failed. Contact Asset Management for details.");
			writer.println();
		}
		writer.close();
		return emailBody.toString();
	}

}
