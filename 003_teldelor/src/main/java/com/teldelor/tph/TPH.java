package com.teldelor.tph;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * The print fulfilment (TPH) service: a batch is started, order records (one
 * file each) are added to it, the batch is ended, and the print status of its
 * files can then be polled.
 */
public interface TPH {

	/**
	 * Starts a new batch.
	 * 
	 * @return int Batch Number
	 * @throws BatchAlreadyExistsException
	 *             when a batch with this ID was already started
	 */
	public int startNewBatch(String username, String password, String batchID,
			String batchName, String comment, String branchNumber) throws TPHException, BatchAlreadyExistsException;

	/**
	 * Ends (completes) a batch, so that its orders are printed.
	 */
	public void endBatch(String username, String password, String batchID)
			throws TPHException;

	/**
	 * Adds an order record, with the file read from fileInput, to a batch.
	 * 
	 * @throws FileAlreadyExistsException
	 *             when a file with this file ID was already added
	 */
	public int addOrderRecord(String username, String password, String batchID,
			String name, String company, String address1, String address2,
			String city, String province, String postalCode, String phone,
			String fax, String branchNumber, String email, String jobname,
			String os, String application, int copies, int originals,
			String imposition, String printColor, String paperWeight,
			String paperSize, String finishing, String binding,
			String shippingMethod, String specialInstructions,
			String purchaseOrder, String shippingInfo, String version,
			String originalFileName, String fileID, InputStream fileInput)
			throws IOException, TPHException, FileAlreadyExistsException;

	/**
	 * @return Collection of PrintStatus objects, one per order item of the batch
	 */
	public Collection getStatusUpdates(String username, String password,
			String batchID) throws TPHException;
}
