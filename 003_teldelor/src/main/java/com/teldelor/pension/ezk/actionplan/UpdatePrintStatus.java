package com.teldelor.pension.ezk.actionplan;

import com.teldelor.pension.ezk.actionplan.notes.NotesHelperContainer;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperImpl;
import com.teldelor.pension.ezk.actionplan.notes.NotesHelperInterface;
import com.teldelor.tph.AbstractTPH;
import com.teldelor.tph.PrintStatus;
import com.teldelor.tph.TPH;

import java.security.Provider;
import java.security.Security;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * UpdatePrintStatus class queries TPH api 
 * and gets the print status for each PDF document and updates the Status field
 * Notes database.
 *
 */
public class UpdatePrintStatus {

	/**
	 * Constant which stores log4j Logger
	 */
	private static Logger logger = Logger.getLogger(UpdatePrintStatus.class);

	/**
	 * Constant used for the name of a status field on the Notes form
	 */
	private final static String NOTES_DOCUMENT_FIELD_NAME = "Status";

	/**
	 * Constant used to indicate the status of NOTES_DOCUMENT_FIELD_NAME
	 * after all processing has been completed
	 */
	private final static String NOTES_DOCUMENT_FIELD_VALUE = "Printed";
	

	/**
	 * Queries the TPH API for the print status of each PDF document, 
	 * and update the Status field in the appropriate Notes document.
	 *
	 * @param args - command line arguments (not used)
	 */
	public static void main(String[] args) {

		// java properties object for system and app
		Properties props = new Properties(System.getProperties());
		// set return value
		int result = -1;
		System.out.println("*******   Update Status Process started: " + (new Date()));

		// The absolute resource path means this reads the same ActionPlan.properties as
		// TransferPDFs.
		try {
			// Get Application properties
			props.load(TransferPDFs.class.getResourceAsStream("/ActionPlan.properties"));
			// set system properties with application properties
			System.setProperties(props);

			// create the SSL(secure socket layer) provider object and pass to Java Runtime
			Provider sslProvider = (Provider)Class.forName("com.sun.net.ssl.internal.ssl.Provider").newInstance();
			// add provide to java security(runtime)
			Security.addProvider(sslProvider);

			// call update print status method
			UpdatePrintStatus updatePrintStatus = new UpdatePrintStatus();
			// updatePrintStatus rethrows an Exception from reading the view or updating a document,
			// so a -1 here also comes from such a failure.
			updatePrintStatus.updatePrintStatus();
			// return value
			result = 0;
		} catch (Throwable e) {
			logger.error("Unhandled error", e);
		}

		if (result < 0) {
			System.out.println("The process is aborted. Return code: " + result);
		} else {
			System.out.println("The process is complete. Return code: " + result);
		}

		System.out.println("*******   Update Status Process ended: " + (new Date()));
		System.exit(result);
	}
	
	
	/**
	 * Queries TPH for the print status of each sent batch and marks printed documents in Notes.
	 *
	 * @throws Exception - if an unexpected error occurs during processing
	 */
	public void updatePrintStatus() throws Exception {

		// String for storing comparison oldBatchId.  newBatchId = oldBatchId
		String oldBatchId = null;
		String batchId = null;

		//***retrieve order information from system properties
			
		String username = System.getProperty("UserName");
		String password = System.getProperty("Password");

		int batchCount = 0;
		int pdfCount = 0;

		String TPH_IMPL	= System.getProperty("TPHClass");

		NotesHelperContainer container	= new NotesHelperContainer();
		NotesHelperContainer updatedContainer = new NotesHelperContainer();

		container.setViewName(System.getProperty("notesViewName_Sent"));
		container.setNotesDirectoryFileName(System.getProperty("notesDirectoryFileName"));
		container.setNotesServerName(System.getProperty("notesServerName"));

		// Set the specified field name and value in columns containing the status
		// of the document
		container.setUpdateFieldName(NOTES_DOCUMENT_FIELD_NAME);
		container.setUpdateFieldValue(NOTES_DOCUMENT_FIELD_VALUE);
	
		NotesHelperInterface instance = new NotesHelperImpl();

		// An exception from reading the view or updating a document stops all remaining rows. In
		// that case the counts are not printed.
		try {
			TPH mtph = AbstractTPH.setImplementation(TPH_IMPL);
	
			updatedContainer = instance.getViewColumns(container);
			Vector outerVec = new Vector();

			outerVec = updatedContainer.getColumnValuesForAllDocuments();
			Enumeration outerEnumeration = outerVec.elements();

			while (outerEnumeration.hasMoreElements()) {
	
				Vector row = (Vector)outerEnumeration.nextElement();

				batchId = row.elementAt(0).toString();

				String documentId = row.elementAt(1).toString();
	
				// Each batch is queried once, when it first appears after a different batchId.
				// Later rows of the same batch add nothing.
				if (batchId.equals(oldBatchId) == false) {
					logger.debug("Call getStatusUpdates()");


					Collection c;

					System.out.println("Querying status on batch: " + batchId);

					try {
						c = mtph.getStatusUpdates(username, password, batchId);
					}
					catch (Exception e)
					{
						logger.warn("Update status has encountered an error: " + e);
						// The continue skips the oldBatchId assignment. The next row of the same
						// failed batch queries it again, so a batch of three rows that keeps
						// failing is queried three times. batchCount counts only successful
						// queries.
						continue;
					}		
					logger.debug("Number of Documents in batch: " + c.size());

					System.out.println("Number of Documents in batch: " + c.size());


					Iterator it	= c.iterator();

					batchCount++;

					while (it.hasNext()) {
						PrintStatus ps = (PrintStatus)it.next();
						logger.debug("File ID: " + ps.getFileID());
						logger.debug("Status Code: " + ps.getStatusCode());
						logger.debug("Status Point: " + ps.getStatusPoint());
						logger.debug("Time Stamp: " + ps.getTimestamp());

						// Only the PRINTSHIP status point marks a document; other points are
						// logged and ignored. The file ID is used directly as the Notes universal
						// ID.
						if (("PRINTSHIP").equals(ps.getStatusPoint())){
							container.setUniversalID(ps.getFileID());
							
							container.setUpdateFieldValue(NOTES_DOCUMENT_FIELD_VALUE);

							logger.debug("Call updateDocument()" + ps.getFileID());

							// We don't care what this returns
							// Set the field in the Notes document
							instance.updateDocument(container);

							pdfCount++;
						}
					}
				}

				// remember the current batch for the next row
				oldBatchId = batchId;
			}
			System.out.println("Number of Batches processed: " + batchCount);
			System.out.println("Number of PDF's extracted and Status changes: " + pdfCount);
		}
		catch (Exception e) {
			System.err.println ("A Problem has occoured in Update Print Status " + e.getMessage());
			throw e;
		}
	}

}
