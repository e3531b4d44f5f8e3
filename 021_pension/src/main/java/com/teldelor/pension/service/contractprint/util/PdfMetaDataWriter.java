/*
 * Takes a PDF as bytes, adds Keywords and Author entries to its document info, encrypts the result
 * through the stamper and returns the new bytes. Any failure along the way is rethrown as
 * SystemException.
 */
package com.teldelor.pension.service.contractprint.util;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.PdfMetaData;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class PdfMetaDataWriter {

	protected static Logger logger = Logger.getLogger(PdfMetaDataWriter.class);

	public static byte[] writePdfMetaData(byte[] documentData,
			PdfMetaData pdfMetaData) throws SystemException {

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		try {

			PdfReader pdf = new PdfReader(documentData);
			PdfStamper stamper = new PdfStamper(pdf, byteArrayOutputStream);
			HashMap<String, String> hMap = pdf.getInfo();

			// Keywords come out like DocumentType:Amendment,RequestId:12,ContractId:34, and the
			// amendment flag picks both the type word and which request id is used.
			StringBuffer keywords = new StringBuffer();
			// Amendments carry their own document type and request id
			if (pdfMetaData.isAmendment()) {
				keywords.append("DocumentType").append(":").append(
						"Amendment").append(",");
				keywords.append("RequestId").append(":").append(
						pdfMetaData.getAmendmentRequestId()).append(",");
			} else {
				keywords.append("DocumentType").append(":").append(
						"Contract").append(",");
				keywords.append("RequestId").append(":").append(
						pdfMetaData.getContractPackageRequestId()).append(",");
			}
			keywords.append("ContractId").append(":").append(
					pdfMetaData.getContractId());
			// Entries are put into the map read from the source document, so its other info
			// entries are written back unchanged.
			hMap.put("Keywords", keywords.toString());
			hMap.put("Author", "AccuWrite");
			stamper.setMoreInfo(hMap);

			byte[] hardPassword = "AccuWrite".getBytes();
			// permissions: printing only; encryption: 128 bit, metadata left unencrypted
			stamper.setEncryption(null, hardPassword, 2052, 9);

			// Closing the stamper writes the output stream, so it must come before toByteArray or
			// the returned bytes would be incomplete.
			stamper.close();
			pdf.close();

		} catch (Exception e) {
			throw new SystemException(e, "unable to write meta data");
		}

		return byteArrayOutputStream.toByteArray();
	}
}
