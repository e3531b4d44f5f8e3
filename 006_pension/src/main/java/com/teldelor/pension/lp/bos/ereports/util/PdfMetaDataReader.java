/*
 * Loads a PDF named by a path string and builds a PdfMetaData from it. The bytes come first from
 * FileRequestHandler and are hashed; PDFBox then loads the same path, and decryptAccuwritePDF is
 * tried on encrypted files. Only when the document author is exactly "AccuWrite" are the keywords
 * parsed as comma-separated key:value pairs into amendment flag, request id and contract id. Every
 * failure inside getPdfMetaData is rethrown as EReportsSystemException carrying only the message,
 * and the PDDocument is closed in a finally block.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.FileRequestHandler;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.util.HashCodeGeneratorutility;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.DecryptionMaterial;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;

public class PdfMetaDataReader {

	/**
	 * Static logger shared by getPdfMetaData and decryptAccuwritePDF.
	 */
	protected static Logger logger = Logger.getLogger(PdfMetaDataReader.class);
	
	/**
	 * The same pdfDocument string is passed to handler.getDocument and to PDDocument.load, so it
	 * must serve both as the handler's key and as a file name PDFBox can open; the result always
	 * carries the hash, and keyword fields only for AccuWrite files.
	 */
	public static PdfMetaData getPdfMetaData(String pdfDocument) throws EReportsSystemException {
		System.out.println("entered - > getPdfMetaData");

		PdfMetaData pdfMetaData = new PdfMetaData();
		PDDocument doc = null;

		try {
			byte[] byteArray = null;
			FileRequestHandler handler = new FileRequestHandler();
			try {
				// A ManagedFileException is wrapped here directly, before it could reach the catch
				// blocks below.
				byteArray = handler.getDocument(pdfDocument);
			}  catch (ManagedFileException e) {
				throw new EReportsSystemException(e.getMessage());
			}
			// The hash is taken over the bytes returned by the handler, not over the document
			// PDFBox parses afterwards.
			String hashCode = HashCodeGeneratorutility.getHashCode(byteArray);
			pdfMetaData.setHashCode(hashCode);
                        
			doc = PDDocument.load(pdfDocument);
			
			// decryptAccuwritePDF swallows its own exceptions, so an encrypted file it cannot open
			// still continues to the metadata read.
			if(doc.isEncrypted()) {
				decryptAccuwritePDF(doc);
			} else {
				// An unencrypted file is only reported at error level and is still processed as
				// normal.
				try{
					System.err.println(
						"getPdfMetaData detected that the document uploaded was not encrypted: "
						+ pdfDocument);
					logger.error(
						"getPdfMetaData detected that the document uploaded was not encrypted: "
						+ pdfDocument);
				}catch (Exception e) {
					//ignore
				}
			}

			PDDocumentInformation pdDocumentInformation = doc
					.getDocumentInformation();

			// Any other author, including null, skips parsing and returns metadata holding just
			// the hash.
			if (StringUtils.equals(pdDocumentInformation.getAuthor(), "AccuWrite")) {
				pdfMetaData.setAuthor("AccuWrite");
				String keyWords = pdDocumentInformation.getKeywords();
				// Example: "DocumentType:Amendment,RequestId:42,ContractId:7" gives amendment
				// true, amendmentRequestId 42 and contractId 7; null keywords throw here and end
				// in the generic catch below.
				String[] keywords = keyWords.split(",");
				for (String keyword : keywords) {
					String[] tokens = keyword.split(":");
					// Each token is compared as a key and the value is always read from tokens[1];
					// the break stops the scan once a key matches.
					for (String token : tokens) {
						if (StringUtils.equals(token, "DocumentType")) {
							// A DocumentType value other than Contract or Amendment leaves the
							// amendment flag as it was.
							if (StringUtils.equals("Contract", tokens[1])) {
								pdfMetaData.setAmendment(false);
							} else if (StringUtils.equals("Amendment",
									tokens[1])) {
								pdfMetaData.setAmendment(true);
							}
							break;
						} else if (StringUtils.equals(token, "RequestId")) {
							// The id's target depends on the flag set so far, so DocumentType must
							// come before RequestId in the keywords; with
							// "RequestId:42,DocumentType:Amendment" the id is filed by the earlier
							// flag value.
							if (pdfMetaData.isAmendment()) {
								// A non-numeric value makes Integer.valueOf throw
								// NumberFormatException, which the generic catch turns into
								// EReportsSystemException.
								pdfMetaData.setAmendmentRequestId(Integer
										.valueOf(tokens[1]));
							} else {
								pdfMetaData
										.setContractPackageRequestId(Integer
												.valueOf(tokens[1]));
							}
							break;
						} else if (StringUtils.equals(token, "ContractId")) {
							pdfMetaData.setContractId(Integer
									.valueOf(tokens[1]));
							break;
						}
					}
				}
			} 
		}catch (FileNotFoundException e) {
			// FileNotFoundException is a subclass of IOException, so its catch must stay ahead of
			// the IOException catch or the later one becomes unreachable and will not compile.
			logger.debug("Problem in openeing PDF document. IOException: " + e);
			throw new EReportsSystemException(
					e.getMessage());
		}catch (SystemException e) {
			logger.debug("Problem in openeing PDF document. IOException: " + e);
			throw new EReportsSystemException(
					e.getMessage());
		} 
		catch (IOException e) {
			logger.debug("Problem in openeing PDF document. IOException: " + e);
			throw new EReportsSystemException(
					e.getMessage());
		}	catch (Exception e) {
			// Catches runtime failures from keyword parsing, such as a missing ":" value causing
			// ArrayIndexOutOfBoundsException.
			logger.debug("Problem in openeing PDF document. IOException: " + e);
			throw new EReportsSystemException(
					e.getMessage());
		}
		
		finally {
			// The document is closed on success and on failure; an exception from close is only
			// printed and does not replace the result or the exception already thrown.
			if (doc != null) {
				try {
					doc.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		System.out.println("exit - > getPdfMetaData");
		return pdfMetaData;
	}
	
	
    /**
     * Opens an encrypted PDF with the "AccuWrite" password and, when owner
     * permission is granted, marks all security to be removed.
     * 
     * @param doc - PDDocument being inspected.
     */
	public static void decryptAccuwritePDF(PDDocument doc){
		try {
			DecryptionMaterial decryptionMaterial = null;
			decryptionMaterial = new StandardDecryptionMaterial("AccuWrite");
			// If opening fails, the catch below logs at debug and returns with the document still
			// protected.
			doc.openProtection( decryptionMaterial );
			AccessPermission accessPermission = doc.getCurrentAccessPermission();
			// Security removal is flagged only when the opened permissions include owner
			// permission.
			if (accessPermission.isOwnerPermission()) {
				doc.setAllSecurityToBeRemoved(true);
			}
		}
		catch (Exception e){
			//if cannot open, then just ignore.  May be a Mosiac generated
			//PDF document.  Mosiac document validation is done in later part.
			logger.debug("This exception could happen due to the document being a Mosiac generated PDF.  Mosiac document validation is done in later part. ",e);
		}	
	}
	
}
