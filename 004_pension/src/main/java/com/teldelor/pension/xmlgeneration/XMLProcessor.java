package com.teldelor.pension.xmlgeneration;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Logger;

public class XMLProcessor {
	private Properties props = new Properties();
	private static final String PROPERTIES_FILE_NAME = "/OrderQDIAXMLFTP.properties";
	public static final Logger logger = Logger.getLogger(XMLProcessor.class);
	public XMLProcessor(){
		init();
	}
	
	/**
	 * This method is used to create the participant XML for the given contract data.
	 * @param qdiaBatchContractData
	 * @throws Exception
	 */
	public void createOrderQDIAXmlFileForParticipant(QDIABatchContractData qdiaBatchContractData) throws Exception{
		QDIAXMLDocumentBuilder xmlBuilder = new QDIAXMLDocumentBuilder();
		// Null contract data writes nothing and only logs.
		if(qdiaBatchContractData != null){
			String tempSourceFile = props.getProperty("TEMP_XML")+"JHRPS_BATCH_";
			xmlBuilder.createParticipantXMLFile(qdiaBatchContractData,tempSourceFile);
		}else{
			logger.info("*******  XML Generator - No Orders to process" + new Timestamp(System.currentTimeMillis()));
		}
	}
	/**
	 * This method is used to create one XML for the batch and archive it.
	 * @param orderBatchData
	 * @param qdiaBatchAndShipmentData
	 * @param numberOfContract 
	 * @param numberOfParticipants 
	 * @throws SystemException
	 * @throws Exception
	 */
	public void createOrderQDIAXmlFileForBatch(OrderBatchData orderBatchData,QDIABatchAndShipmentData qdiaBatchAndShipmentData, int numberOfContract, int numberOfParticipants) throws SystemException,Exception{
		QDIAXMLDocumentBuilder xmlBuilder = new QDIAXMLDocumentBuilder();
		if(orderBatchData != null){
			// The batch file path is fixed once here so the builder writes, and the archive copy
			// reads, the same file.
			String batchFile = getOrderBatchFilename(orderBatchData.getBatchId(),"PROD_XML");
			// Same temp prefix the participant method uses, passed so the batch builder gets the
			// location of those participant files.
			String tempSourceFiles= props.getProperty("TEMP_XML")+"JHRPS_BATCH_";
			xmlBuilder.createBatchXMLFile(orderBatchData,qdiaBatchAndShipmentData,numberOfContract, numberOfParticipants,batchFile,tempSourceFiles);
			File sourceXmlFile = new File(batchFile);
			// The archive copy keeps the production file name; ARCHIVE_XML must end with a path
			// separator because the name is appended directly.
			File distXmlFile = new File(getFilePathForXMLFile("ARCHIVE_XML")+sourceXmlFile.getName());
			// A failed archive copy is only logged; the batch file stays in place and the method
			// returns normally.
			if(!copy(sourceXmlFile, distXmlFile)){
				logger.info("*******  XML Generator - Unable to archive the file" + new Timestamp(System.currentTimeMillis()));
			}
		}else{
			logger.info("*******  XML Generator - No Orders to process" + new Timestamp(System.currentTimeMillis()));
		}
	}	
	/**
	 * This method is to get the filename with full path name initialized. The full path of the file is obtained based on key parameter passed.
	 * @param batchId  
	 * @param folderName
	 * @return
	 */
	public String getOrderBatchFilename(int batchId,String folderName) {
		
		String filename = null;
		// The timestamp gives reruns of one batch different file names.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-SSSS");
		String dateString = sdf.format(new Date());

		// Example: MODE "TEST" and batch 42 give "TEST_JHRPS_BATCH42_QDIA_" plus the date and
		// ".xml".
		filename = getMode() + "_JHRPS_BATCH" + batchId + "_QDIA_"
		+ dateString + ".xml";
 		return getFilePathForXMLFile(folderName) + filename;    
	
	}
	/**
	 * This method is used to load properties file.
	 */
	private void init() {
		try {
			InputStream in = XMLProcessor.class.getResourceAsStream(PROPERTIES_FILE_NAME);
			// If the file is missing, getResourceAsStream returns null and load fails; the error
			// is only logged, props stays empty and every later property lookup returns null.
			props.load(in);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("Unable to load properties file: " + PROPERTIES_FILE_NAME);
		}
	}
	/**
	 * This method is to get the fullpath name of folder name
	 * @param folderName
	 * @return fileNameWithPath
	 */
	private String getFilePathForXMLFile(String folderName) {
		String filepath = null;
		filepath = props.getProperty(folderName);
		return filepath;
	}
	/**
	 * get mode of xml 
	 * @return
	 */
	private String getMode(){
		String mode = null;
		mode = props.getProperty("MODE");
		return mode;
	}
	
	/**
	 * This method is to copy the file from one folder to another
	 * @param src
	 * @param dst
	 * @return
	 * @throws IOException
	 */
	public boolean copy(File src, File dst) throws IOException {
		boolean isCompleted=true;
		InputStream in = null;
		OutputStream out = null;
		// Returns false when opening, reading or writing fails; only a failing close escapes as
		// IOException.
		try {
			in = new FileInputStream(src);
			out = new FileOutputStream(dst);

			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of file, which ends the loop.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}

		} catch (FileNotFoundException e) {
			logger.error("*******  Archive File Process  : copies the files failed " + e + new Timestamp(System.currentTimeMillis()));
			isCompleted = false;
			return isCompleted;
		} catch (IOException io) {
			logger.error("*******  Archive File Process  : copies the files failed " + io + new Timestamp(System.currentTimeMillis()));
			isCompleted = false;
			return isCompleted;
		} finally {
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		}
		return isCompleted;

	}


	
}
