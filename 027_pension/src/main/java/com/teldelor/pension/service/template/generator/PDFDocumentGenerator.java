/*
 * Produces PDF output by pairing template validation with a new PDF transformer on each call.
 * Filling saves the template as PDF, merging concatenates PDFs into one byte array, and the notice
 * merge returns the concatenated PDF in a one-entry map.
 */
package com.teldelor.pension.service.template.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.exception.UnSupportedTransformationException;
import com.teldelor.pension.service.template.transformer.PDFTransformer;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.util.TemplateValidator;

import java.util.HashMap;
import java.util.List;

public class PDFDocumentGenerator extends AbstractDocumentGenerator {

	@Override
	protected boolean isTransformationPossible(HashMap<String, Object> xmlData,HashMap<String, Object>dictonaryData, byte[] templateFile, int errorLevel)
			throws UnSupportedTransformationException, SystemException, InvalideMergeFieldException{
		
		boolean isvalide = false;
		TemplateValidator validate = new TemplateValidator();
		// The error level is passed to the validator unchanged, and problems arrive as the
		// declared exceptions.
		isvalide = validate.validate(xmlData,dictonaryData, templateFile, errorLevel);
		
		return isvalide;
	}

	@Override
	protected byte[] generateDocument(HashMap<String, Object> xmlData,byte[] templateFile) throws SystemException{
		byte[] document = null;
		PDFTransformer transform = new PDFTransformer();
		
		document = transform.updateMergeField(xmlData, templateFile);
			
		return document;
	
	}

	@Override
	protected byte[] mergeDocument(List<byte[]> documentsTobeMerged) throws SystemException{
		byte[] document = null;
		PDFTransformer transform = new PDFTransformer();
		
		// The inputs must already be PDF bytes; each is wrapped in a stream and concatenated in
		// list order.
		document = transform.merge(documentsTobeMerged);
		
		return document;
	}

	@Override
	protected HashMap<Integer, byte[]> mergeNoticeDocument(List<byte[]> documentsTobeMerged) throws SystemException{
		HashMap<Integer, byte[]> document = null;
		PDFTransformer transform = new PDFTransformer();
		
		// The map's single key is the Integer that MergePDF.concatNoticePDFs returns for the
		// joined PDF, not one entry per input document.
		document = transform.mergeNotice(documentsTobeMerged);
		
		return document;
	}

}
