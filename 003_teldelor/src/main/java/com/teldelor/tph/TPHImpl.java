package com.teldelor.tph;

import com.teldelor.tph.webservice.TPHOrderProxy;
import com.teldelor.tph.webservice.TPHStatusProxy;
import com.teldelor.tph.webservice.mappings.AddOrderRecordResponse_ElementContentType;
import com.teldelor.tph.webservice.mappings.AddOrderRecord_ElementContentType;
import com.teldelor.tph.webservice.mappings.CompleteTransactionResponse_ElementContentType;
import com.teldelor.tph.webservice.mappings.CompleteTransaction_ElementContentType;
import com.teldelor.tph.webservice.mappings.GenerateNewBatchResponse_ElementContentType;
import com.teldelor.tph.webservice.mappings.GenerateNewBatch_ElementContentType;
import com.teldelor.tph.webservice.mappings.GetStatusUpdatesResponse_ElementContentType;
import com.teldelor.tph.webservice.mappings.GetStatusUpdates_ElementContentType;
import com.teldelor.tph.webservice.mappings.OrderItemContentType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.xerces.utils.Base64;

/**
 * Each call builds a new proxy and escapes every string field with markup. Any failure during the
 * call becomes a TPHException carrying only the original message.
 */
public class TPHImpl extends AbstractTPH {
	private Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Starts a new batch
	 * 
	 * @return int Batch Number
	 * @param username
	 *            Web service user name
	 * @param password
	 *            Web service Password
	 * @param batchID
	 *            Unique batch ID created by LPI/LPP
	 * @param batchName
	 *            Human Readable Batch Name - does not have to be unique
	 * @param comment
	 *            Comment for the batch
	 * @param branchNumber
	 *            Branch Number
	 */
	@Override
	public int startNewBatch(String username, String password, String batchID,
			String batchName, String comment, String branchNumber) throws TPHException, BatchAlreadyExistsException{
		int result = 0;

		try {
			TPHOrderProxy proxy = new TPHOrderProxy();

			GenerateNewBatch_ElementContentType request;
			request = new GenerateNewBatch_ElementContentType();
			request.setUserName(markup(username));
			request.setPassword(markup(password));
			request.setBatchID(markup(batchID));
			request.setBatchName(markup(batchName));
			request.setComment(markup(comment));
			request.setBranchNo(markup(branchNumber));

			GenerateNewBatchResponse_ElementContentType response;
			response = proxy.GenerateNewBatch(request);

			result = response.getGenerateNewBatchResult();
		} catch (Exception e) {
			logger.error("",e);

			TPHException tphException = new TPHException(e.getMessage());

			throw tphException;
		}

		// Checked after the try so that catch (Exception) does not catch this and rewrap it as a
		// plain TPHException. Only -1 is mapped here; any other result is returned as is.
		if (result == -1) {
			throw new BatchAlreadyExistsException();
		}
		
		return result;
	}

	/**
	 * This method is used to label the Batch as Complete. It does not close
	 * the batch for any further transactions. A status will need to be received
	 * on this batch before anymore files can be added to it.
	 * 
	 * @param username
	 *            Web service user name
	 * @param password
	 *            Web service Password
	 * @param batchID
	 *            Unique batch ID created by LPI/LPP
	 */
	@Override
	public void endBatch(String username, String password, String batchID)
			throws TPHException {
		int result = 0;

		try {
			TPHOrderProxy proxy = new TPHOrderProxy();

			CompleteTransaction_ElementContentType request;
			request = new CompleteTransaction_ElementContentType();
			request.setUserName(markup(username));
			request.setPassword(markup(password));
			request.setBatchID(markup(batchID));

			CompleteTransactionResponse_ElementContentType response;
			response = proxy.CompleteTransaction(request);

			result = response.getCompleteTransactionResult();
		} catch (Exception e) {
			logger.error("",e);

			TPHException tphException = new TPHException(e.getMessage());

			throw tphException;
		}

		// Kept outside the try for the same reason. Any negative result is an error, and its value
		// goes into the message.
		if (result < 0) {
			TPHException tphException = new TPHException(
					"CompleteTransaction returned " + result);

			throw tphException;
		}
	}

	/**
	 * Uploads a file to TPH
	 * 
	 * @return int Record Number of the newly submitted file.
	 * @param username
	 *            Web service user name
	 * @param password
	 *            Web service Password
	 * @param batchID
	 *            Unique batch ID created by LPI/LPP
	 * @param name
	 *            User Name
	 * @param company
	 *            Company
	 * @param address1
	 *            Address line 1
	 * @param address2
	 *            Address line 2
	 * @param city
	 *            City
	 * @param province
	 *            Province
	 * @param postalCode
	 *            Postal Code
	 * @param phone
	 *            Phone
	 * @param fax
	 *            Fax
	 * @param branchNumber
	 *            Original Branch Number
	 * @param email
	 *            Email Address
	 * @param jobname
	 *            Job Name
	 * @param os
	 *            OS
	 * @param application
	 *            Application
	 * @param copies
	 *            Number of Copies
	 * @param originals
	 *            Number of Originals
	 * @param imposition
	 *            Not Used
	 * @param printColor
	 *            Color/Black and White
	 * @param paperWeight
	 *            Paper Weight
	 * @param paperSize
	 *            Paper Size
	 * @param finishing
	 *            Finishing Requirements
	 * @param binding
	 *            Binding Requirements
	 * @param shippingMethod
	 *            Shipping Method
	 * @param specialInstructions
	 *            Any special instructions
	 * @param purchaseOrder
	 *            Purchase Order Number
	 * @param shippingInfo
	 *            Not Used
	 * @param version
	 *            Type of file being uploaded. Valid values currently are
	 *            COLOR,BW,AIX,POSTSCRIPT (case sensitive).
	 * @param originalFileName
	 *            Original File Name
	 * @param fileID
	 *            unique file ID to be used to poll for status
	 * @param fileInput
	 *            InputStream for the file being uploaded.
	 */
	@Override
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
			throws IOException, TPHException, FileAlreadyExistsException{
		int result = 0;
		
		// Read the inputstream
		
		ByteArrayOutputStream tempOut;
		byte[] binContent;
		byte[] buf;
		int n;
		
		tempOut = new ByteArrayOutputStream();
		// The whole stream is buffered in memory before encoding, 64 KB per read. It is read to
		// its end but not closed here.
		buf = new byte[65536];
		n = 0;
		
		while ((n = fileInput.read(buf)) != -1) {
			tempOut.write(buf, 0, n);
		}
		
		binContent = tempOut.toByteArray();
		// Returns 0 without calling the service when the stream holds no bytes.
		if(binContent.length <= 0){
			return result;
		}
		// The file goes into the request as Base64 text, e.g. the bytes 0x4D 0x61 become "TWE=".
		byte[] hexContent = Base64.encode(binContent); 
		
		try {
			TPHOrderProxy proxy = new TPHOrderProxy();
			
			AddOrderRecord_ElementContentType request;
			request = new AddOrderRecord_ElementContentType();
			request.setUserName(markup(username));
			request.setPassword(markup(password));
			request.setBatchID(markup(batchID));
			request.setName(markup(name));
			request.setCompany(markup(company));
			request.setAddress1(markup(address1));
			request.setAddress2(markup(address2));
			request.setCity(markup(city));
			request.setProvince(markup(province));
			request.setPostalCode(markup(postalCode));
			request.setPhone(markup(phone));
			request.setFax(markup(fax));
			request.setBranchNo(markup(branchNumber));
			request.setEmail(markup(email));
			request.setJobname(markup(jobname));
			request.setOS(markup(os));
			request.setApplication(markup(application));
			// Counts are ints and are passed without escaping.
			request.setCopies(copies);
			request.setOriginals(originals);
			request.setImposition(markup(imposition));
			request.setPrintColour(markup(printColor));
			request.setPaperWeight(markup(paperWeight));
			request.setPaperSize(markup(paperSize));
			request.setFinishing(markup(finishing));
			request.setBinding(markup(binding));
			request.setShippingMethod(markup(shippingMethod));
			request.setSpecialInstructions(markup(specialInstructions));
			request.setPurchaseOrder(markup(purchaseOrder));
			request.setShippingInfo(markup(shippingInfo));
			request.setVersion(markup(version));
			request.setOriginalFileName(markup(originalFileName));
			request.setFileID(markup(fileID));
			request.setFileBin(new String(hexContent));
	
			AddOrderRecordResponse_ElementContentType response;
			response = proxy.AddOrderRecord(request);
			
			result = response.getAddOrderRecordResult();
		} catch (Exception e) {
			logger.error("",e);
			TPHException tphException = new TPHException(e.getMessage());
			
			throw tphException;
		}
		
		// Checked outside the try, so the catch does not log or rewrap this exception.
		if (result < 0) {
			TPHException tphException = new TPHException("AddOrderRecord returned " + result);		
			throw tphException;
		}
		
		return result;
	}

	/**
	 * Returns a Collection of PrintStatus objects that contain the status of
	 * the order items submitted
	 * 
	 * @param username
	 *            Web service user name
	 * @param password
	 *            Web service Password
	 * @param batchID
	 *            Unique batch ID created by LPI/LPP
	 * @return Collection Collection of PrintStatus objects
	 */
	@Override
	public Collection getStatusUpdates(String username, String password,
			String batchID) throws TPHException {
		// Starts empty so that an empty item array still yields an empty list rather than null.
		List statusItemList = new ArrayList();
		
		try {
			TPHStatusProxy proxy = new TPHStatusProxy();

			GetStatusUpdates_ElementContentType request;
			request = new GetStatusUpdates_ElementContentType();
			request.setUserName(markup(username));
			request.setPassword(markup(password));
			request.setBatchID(markup(batchID));

			GetStatusUpdatesResponse_ElementContentType response;
			response = proxy.GetStatusUpdates(request);
			
			OrderItemContentType[] statusItems;
			
			statusItems = response.getGetStatusUpdatesResult().getOrderItem();
			
			if (statusItems.length > 0) {
				// Presized to the item count only when there are items.
				statusItemList = new ArrayList(statusItems.length); 
			}
			
			for (int i = 0;i < statusItems.length;i++) {
				PrintStatus statusVO = new PrintStatus();
				
				statusVO.setFileID(statusItems[i].getFileID());
				statusVO.setStatusCode(statusItems[i].getStatusCode());
				statusVO.setStatusPoint(statusItems[i].getStatusPoint());
				statusVO.setTimestamp(statusItems[i].getTimeStamp());
				
				statusItemList.add(statusVO);
			}
		} catch (Exception e) {
			logger.error("",e);

			TPHException tphException = new TPHException(e.getMessage());

			throw tphException;
		}
		
		return statusItemList;
	}
    
	/**
	 * Replaces reserved xml characters with their markup-code equivalents.
	 * @param text XML string to markup.
	 * @return String Markup-encoded text. If null, returns null.
	 */
	public static String markup(String text) {
        // Null passes through, so unset optional fields stay null in the request rather than
        // becoming "".
        if(text==null)
            return null;
        
		char c;
		StringBuffer buffer = new StringBuffer();
		
		for (int i = 0; i < text.length(); i++) {
			c = text.charAt(i);
			
			// Only these four characters are replaced; everything else is copied unchanged.
			// Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
			switch (c) {
				case '<':
					buffer.append("&lt;");
					break;
				case '>':
					buffer.append("&gt;");
					break;
				case '&':
					buffer.append("&amp;");
					break;
				case '"':
					buffer.append("&quot;");
					break;
				default:
					buffer.append(c);
			}
		}
		return buffer.toString();
	}
}
