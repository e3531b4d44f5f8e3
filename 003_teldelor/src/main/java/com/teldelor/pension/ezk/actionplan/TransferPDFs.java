package com.teldelor.pension.ezk.actionplan;

import com.teldelor.pension.ezk.actionplan.notes.NotesHelperContainer;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperImpl;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperInterface;
import com.teldelor.tph.AbstractTPH;
import com.teldelor.tph.BatchAlreadyExistsException;
import com.teldelor.tph.FileAlreadyExistsException;
import com.teldelor.tph.TPH;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * TransferPDFs class extracts PDFs from Notes documents and delivers them to the 
 * batch printing hub defined in TEX file. It will able to get data (PDF file and 
 * order information) from Notes, and save FS/FA pdf extracted from Notes into file system
 * and post them to TPH. It will also be able to invoke TPH API's for batch creation, 
 * order entry, and batch closure
 *
 */
public class TransferPDFs {


	/**
	 * Constant which stores log4j Logger
	 */
	private static Logger logger = Logger.getLogger(TransferPDFs.class);

	/**
	 * Constant used for the name of a status field on the Notes form
	 */
	private final static String NOTES_DOCUMENT_FIELD_NAME = "Status";

	/**
	 * Constant used to indicate the status of NOTES_DOCUMENT_FIELD_NAME
	 * after all processing has been completed
	 */
	private final static String NOTES_DOCUMENT_FIELD_VALUE = "Sent";
	
	/**
	 * Gets PDF files from Notes database and pass them to TPH service for printing Fulfillment confirmations.
	 *
	 * @param args - command line arguments (not used)
	 */
	public static void main(String[] args) {

		// java properties object for system and app
		Properties props = new Properties(System.getProperties());
		// set return value
		int result = -1;
		System.out.println("*******   Transfer PDF Process started: " + (new Date()));
	
		// The file's values become the system properties, with the JVM's own set kept only as
		// defaults. A key given both on the command line and in ActionPlan.properties therefore
		// takes the file's value. A missing resource makes load throw, and the run exits with -1.
		try {
			// Get Application properties
			props.load(TransferPDFs.class.getResourceAsStream("/ActionPlan.properties"));
			// set system properties with application properties
			System.setProperties(props);
	
			// create the SSL(secure socket layer) provider object and pass to Java Runtime
			Provider sslProvider = (Provider)Class.forName("com.sun.net.ssl.internal.ssl.Provider").newInstance();
			// add provide to java security(runtime)
			Security.addProvider(sslProvider);

			// call transfer PDFs method
			TransferPDFs transferPDFs = new TransferPDFs();
			// Any Throwable from here, Errors included, leaves result at -1.
			transferPDFs.transferPDFs();
			// return value
			result = 0;
		} catch (Throwable e) {
			System.out.println("Unhandled error " + e);
			logger.error("Unhandled error", e);

		}

		if (result < 0) {
			System.out.println("The process is aborted. Return code: " + result);
		} else {
			System.out.println("The process is complete. Return code: " + result);
		}

		System.out.println("*******   Transfer PDF Process ended: " + (new Date()));
		System.exit(result);
	}

	/**
	 * Extract file attachments from Notes and post them to TPH as order records.
	 *
	 * @throws Exception - if an unexpected error occurs during processing
	 */
	public void transferPDFs() throws Exception {

		// String for storing comparison oldBatchId.  newBatchId = oldBatchId
		String oldBatchId = null;
		String batchId = null;

		//***retrieve order information from system properties
		
		String username = System.getProperty("UserName");
		String password = System.getProperty("Password");
		
		String	batchName = null;
		String	comment = System.getProperty("Comment", "");
		String	branchNumber = System.getProperty("BranchNo");
		String	name = System.getProperty("Name", "");
		String	company = System.getProperty("Company", "");
		String	address1 = System.getProperty("Address1", "");
		String	address2 = System.getProperty("Address2", "");
		String	city = System.getProperty("City", "");
		String	province = System.getProperty("Province", "");
		String	postalCode = System.getProperty("PostalCode", "");
		String	phone = System.getProperty("Phone", "");
		String	fax	= System.getProperty("Fax", "");
		String	email = System.getProperty("EMail", "");
		String	jobname = System.getProperty("Jobname");
		String	os = System.getProperty("OperatingSystem", "");
		String	application	= System.getProperty("Application");
		// Copies and Originals must be integers when present; otherwise parsing throws before
		// Notes is read.
		int	copies = Integer.parseInt(System.getProperty("Copies", "1"));
		int	originals = Integer.parseInt(System.getProperty("Originals", "0"));
		String	imposition = System.getProperty("Imposition");
		String	printColor = System.getProperty("PrintColour");
		String	paperWeight	= System.getProperty("PaperWeight");
		String	paperSize = System.getProperty("PaperSize");
		String	finishing = System.getProperty("Finish", "");
		String	binding = System.getProperty("Binding", "");
		String	shippingMethod = System.getProperty("ShippingMethod");
		String	specialInstructions = System.getProperty("SpecialInstructions");
		String	purchaseOrder =  System.getProperty("PurchaseOrder", "");
		String	shippingInfo = System.getProperty("ShippingInfo");
		String	version	= System.getProperty("Version", "");

		String	fileName = System.getProperty("OriginalFileName", "");

		InputStream fileInput	= null;
		int batchCount = 0;
		int pdfCount = 0;

		String TPH_IMPL	= System.getProperty("TPHClass");

		NotesHelperContainer container	= new NotesHelperContainer();
		NotesHelperContainer currentNotesDocuments = null;
		NotesHelperContainer	documentAttachment = null;
		NotesHelperInterface instance = new NotesHelperImpl();
		
		// get tph implementaion class
		TPH tph = AbstractTPH.setImplementation(TPH_IMPL);

		container.setViewName(System.getProperty("notesViewName_Received"));
		container.setNotesDirectoryFileName(System.getProperty("notesDirectoryFileName"));
		container.setNotesServerName(System.getProperty("notesServerName"));

		// Set the specified field name and value in columns containing the status
		// of the document
		container.setUpdateFieldName(NOTES_DOCUMENT_FIELD_NAME);
		container.setUpdateFieldValue(NOTES_DOCUMENT_FIELD_VALUE);
		container.setDetachedFileDirectoryPath(System.getProperty("inProgressDirectoryPath"));
	
		currentNotesDocuments = instance.getViewColumns(container);
		Vector outerVec = currentNotesDocuments.getColumnValuesForAllDocuments();
		Enumeration outerEnumeration = outerVec.elements();

		// Create a list to hold each batchId that is started
		// This way after all documents for that batchId are provided to TPH,
		// the program will not try to end how many batches were started
		// instead it will perform ONE call to end the batch specified in the element

		List batchList =	new ArrayList();
	
		while (outerEnumeration.hasMoreElements()) {
			Vector row = (Vector)outerEnumeration.nextElement();
			logger.debug("oldBatchId: " + oldBatchId);

			batchId = row.elementAt(0).toString();
			String documentId = row.elementAt(1).toString();
			String contractNumber = row.elementAt(2).toString();
			String ssn	= row.elementAt(3).toString();
			String currentStatus = row.elementAt(4).toString();

			// A new batch is detected only by comparison with the previous row, so the view must
			// deliver the rows of one batch together. A batchId that comes back after a different
			// one starts its batch again and is counted again.
			if (batchId.equals(oldBatchId) == false) {

				// Not all view rows are inserted with the same batchId

				logger.debug("Call startNewBatch()");

				try {
					tph.startNewBatch(username, password, batchId, batchName, comment, branchNumber);

					// Add the batchId of each batch to the batchList object
					batchList.add(batchId);
				}
				catch (BatchAlreadyExistsException bae) {
					// An existing batch still receives orders and is counted in batchCount. It
					// stays out of batchList, so this run never ends it.
					logger.warn("Batch already exists: " + batchId);
				}
				batchCount++;	
			}
			
			logger.debug("batchId: " + batchId);
	
			logger.debug("documentId : " + documentId);

			container.setUniversalID(documentId);

			logger.debug("Call extractAttachmentHelper()");
		
			currentNotesDocuments = instance.extractAttachmentHelper(container);

			logger.debug("Extracted attachment from: " + documentId);
	
			// This path must match where extractAttachmentHelper wrote the attachment: the
			// in-progress directory plus documentId.pdf. The backslash separator makes it a
			// Windows-style path.
			String filePath = System.getProperty("inProgressDirectoryPath") + "\\" + documentId + ".pdf";
	
			// Get max connection retry from "maxTPHConnectRetries" property
			int maxTPHConnectRetries	= getMaxTPHRetries();
			// Retry for "maxTPHConnectRetries" times. Otherwise break out and Throw error.
			int connectTryCount = 0;


			// The loop allows maxTPHConnectRetries + 1 attempts. With the default of 1, a first
			// failure raises the count to 1 and a second failure is rethrown. A success or a
			// duplicate file sets the count past the limit to leave the loop. The PDF stream is
			// reopened on every attempt.
			while (connectTryCount <= maxTPHConnectRetries) {
				try {
					// Need to check filePath to make sure we can get the actual file
					// If we can't get the actual file, we need to set flag so the document status does not get update in FS
					fileInput = new FileInputStream(new File(filePath));

					logger.debug("Call addOrderRecord()");
					tph.addOrderRecord(username, password, batchId, name, company,
							address1, address2, city, province, postalCode, phone,
							fax, branchNumber, email, jobname, os, application, copies,
							originals, imposition, printColor, paperWeight,
							paperSize, finishing, binding, shippingMethod,
							specialInstructions, purchaseOrder, shippingInfo, version,
							documentId	+ ".pdf", documentId, fileInput);
					// this is to exit out of the loop if it completes with no exception and continue on to next doc
					connectTryCount = maxTPHConnectRetries + 1;

					logger.debug("Updating Status for document " + documentId);


					// We don't care what this returns
					// Set the field in the Notes document
					instance.updateDocument(container);
		
					logger.debug("TransferPDFs: Updated status on document: " + documentId);
	
					pdfCount++;

					// This Exception is thrown if trying to add a file that already exists in the TPH
					// Continue processing other Notes Documents when this happens
				} catch (FileAlreadyExistsException e) {
					logger.warn("File already exists: " + documentId);
					System.out.println("TPH addOrderRecord, File already exists: " + documentId);
					connectTryCount = maxTPHConnectRetries + 1;
	
				// This Exception is thrown if the SC version of the filepath isn't found (Where the PDFs
				// are stored after being extracted from FS
				// Processing should be ended altogether if this Exception occurs
				} catch (FileNotFoundException ex) {
					logger.warn("File not found: " + ex.getMessage());
					System.out.println("TPH addOrderRecord, PDF file couldn't be extracted for contract id " + contractNumber + " ssn " + ssn + " batch id " + batchId);
					System.out.println("filepath is " + filePath);
	
					// Force connectTryCount to max - otherwise processing will continue on to the next Notes document
					connectTryCount = maxTPHConnectRetries;
					throw new Exception(ex.getMessage());
				} catch (Exception e) {
					// Every other exception is retried until the count reaches the limit, then
					// rethrown, which also skips endBatch.
					if (connectTryCount >= maxTPHConnectRetries) {
						throw e;
					}
					connectTryCount++;
					logger.error("Encountered Exception. Connect retry " + connectTryCount + " times.");
					System.err.println("Encountered Exception. Connect retry " + connectTryCount + " times.");
				}
			}
	
			// remember the current batch for the next row
			oldBatchId = batchId;
		}

		// Call endBatch() for each batch in the batchList object
		for (int i = 0; i < batchList.size(); i++) {
			String tempBatchId = (String)batchList.get(i);
			tph.endBatch(username, password, tempBatchId);
		}

		System.out.println("Number of Batches processed: " + batchCount);
		System.out.println("Number of PDF's extracted and Status changes: " + pdfCount);
	}
	
	/**
	 * Get the maximum number of retry for connecting to tph. Value get from property and ensure it is a numeric.
	 *
	 * @return int - the Maximum Retries
	 */
	private static int getMaxTPHRetries() {
		int maxTPHRetries;

		String maxConnectString	= System.getProperty("maxTPHConnectRetries");

		if (maxConnectString == null) {
			maxTPHRetries = 1;
		} else {
			// No range check is made: 0 gives a single attempt per document.
			maxTPHRetries = Integer.parseInt(maxConnectString);
		}

		return maxTPHRetries;
	}

}
