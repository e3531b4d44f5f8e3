/*
 * Produces notice PDFs by passing filling and joining to the notice PDF transformer, which embeds
 * full fonts when filling and joins through the notice concatenation routine. Validation and the
 * notice-map merge are inherited unchanged from the PDF generator.
 */
package com.teldelor.pension.service.template.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.template.transformer.NoticePDFTransformer;

import java.util.HashMap;
import java.util.List;

public class NoticePDFDocumentGenerator extends PDFDocumentGenerator {

	@Override
	protected byte[] mergeDocument(List<byte[]> documentsTobeMerged) throws SystemException{
		byte[] document = null;
		NoticePDFTransformer transform = new NoticePDFTransformer();
		
		document = transform.merge(documentsTobeMerged);
			
		return document;
	}

	@Override
	protected byte[] generateDocument(HashMap<String, Object> xmlData,byte[] templateFile) throws SystemException{
		byte[] document = null;
		NoticePDFTransformer transform = new NoticePDFTransformer();
		
		document = transform.updateMergeField(xmlData, templateFile);
			
		return document;
	
	}
}
