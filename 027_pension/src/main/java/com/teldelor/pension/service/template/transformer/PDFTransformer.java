package com.teldelor.pension.service.template.transformer;

import com.aspose.words.SaveFormat;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.template.util.MergePDF;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Transformer that produces PDF output. This will generate a byte[] as a result of the input merge document and the xmldata 
 *
 */
public class PDFTransformer extends Transformer {

	
	/** This method is used to merge data from xml into the document and save it as PDF.
	 * @param HashMap , xmlData
	 * @param byte[] , documentData
	 * @return byte[]
	 * @throws SystemException
	 */
	@Override
	public byte[] updateMergeField(HashMap<String, Object> xmlData,
			byte[] documentData) throws SystemException {
		
		// Saved with the default PDF options, unlike the notice transformer, which embeds full
		// fonts.
		ByteArrayOutputStream byteArrayOutputStream = new KeywordMerger()
				.updateMergeFields(xmlData, documentData, SaveFormat.PDF);

		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * Concatenates the given PDF documents into one.
	 */
	@Override
	public byte[] merge(List<byte[]> documentsTobeMerged) throws SystemException {

			List<InputStream> pdfs = new ArrayList<InputStream>();
			// Streams keep the list order, so the output pages follow the order of the documents
			// in the list.
			for (byte documentData[] : documentsTobeMerged) {
				InputStream generatedDocAsIputStream = new ByteArrayInputStream(
						documentData);
				pdfs.add(generatedDocAsIputStream);
			}
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

			
				MergePDF.concatPDFs(pdfs, byteArrayOutputStream, true);
			
			return byteArrayOutputStream.toByteArray();

	}

	/**
	 * Concatenates the given PDF documents and returns the result keyed by its page count.
	 */
	@Override
	public HashMap<Integer,byte[]> mergeNotice(List<byte[]> documentsTobeMerged) throws SystemException {

			List<InputStream> pdfs = new ArrayList<InputStream>();
			for (byte documentData[] : documentsTobeMerged) {
				InputStream generatedDocAsIputStream = new ByteArrayInputStream(
						documentData);
				pdfs.add(generatedDocAsIputStream);
			}
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			
			Integer pageCount = MergePDF.concatNoticePDFs(pdfs, byteArrayOutputStream, false);
			
			HashMap<Integer,byte[]> generatedPdf = new HashMap<Integer,byte[]>();
			
			// The map always has exactly one entry; its key is the returned count and its value is
			// the concatenated PDF.
			generatedPdf.put(pageCount, byteArrayOutputStream.toByteArray());
			
			return generatedPdf;

		}
}
