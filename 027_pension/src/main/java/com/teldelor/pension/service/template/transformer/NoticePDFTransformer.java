package com.teldelor.pension.service.template.transformer;

import com.aspose.words.PdfSaveOptions;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.template.util.NoticeMergePDF;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Transformer for notice documents. This will generate a PDF byte[] as a result of the input document and the xmldata 
 *
 */
public class NoticePDFTransformer extends PDFTransformer {

	/**
	 * Concatenates the given PDF documents into one.
	 */
	@Override
	public byte[] merge(List<byte[]> documentsTobeMerged) throws SystemException {

			List<InputStream> pdfs = new ArrayList<InputStream>();
			for (byte documentData[] : documentsTobeMerged) {
				InputStream generatedDocAsIputStream = new ByteArrayInputStream(
						documentData);
				pdfs.add(generatedDocAsIputStream);
			}
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

			
				// Uses NoticeMergePDF instead of MergePDF; inputs are concatenated in list order.
				NoticeMergePDF.concatPDFs(pdfs, byteArrayOutputStream, true);
			
			return byteArrayOutputStream.toByteArray();

	}

	/** This method is used to merge data from xml into the document and save it as PDF
	 * with all fonts embedded.  
	 * @param HashMap , xmlData
	 * @param byte[] , documentData
	 * @return byte[]
	 * @throws SystemException
	 */
	@Override
	public byte[] updateMergeField(HashMap<String, Object> xmlData,
			byte[] documentData) throws SystemException {
		
		// Full font embedding makes the PDF independent of the fonts installed where it is opened,
		// at the cost of a larger file.
		PdfSaveOptions options = new PdfSaveOptions();
		options.setEmbedFullFonts(true);
		ByteArrayOutputStream byteArrayOutputStream = new KeywordMerger()
				.updateMergeFields(xmlData, documentData,options);

		return byteArrayOutputStream.toByteArray();
	}

	

}
