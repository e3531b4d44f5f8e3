/*
 * Produces Word output: templates are validated, filled with data and saved in the DOC format.
 * Several filled documents are appended into one, each starting on a new page with headers and
 * footers not linked to the previous one and with page numbering continuing.
 */
package com.teldelor.pension.service.template.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.exception.UnSupportedTransformationException;
import com.teldelor.pension.service.template.transformer.WordTransformer;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.util.TemplateValidator;

import java.util.HashMap;
import java.util.List;

public class WordDocumentGenerator extends AbstractDocumentGenerator {

	@Override
	protected boolean isTransformationPossible(HashMap<String, Object> xmlData,HashMap<String, Object> dictonaryData, byte[] templateFile,int errorLevel) throws UnSupportedTransformationException, InvalideMergeFieldException, SystemException {
		TemplateValidator validate = new TemplateValidator();
		
		return validate.validate(xmlData, dictonaryData, templateFile, errorLevel);
	}

	@Override
	protected byte[] generateDocument(HashMap<String, Object> xmlData,byte[] templateFile) throws SystemException{
		byte[] document = null;
		WordTransformer transform = new WordTransformer();
		document = transform.updateMergeField(xmlData, templateFile);
			
		return document;

	}

	@Override
	protected byte[] mergeDocument(List<byte[]> documentsTobeMerged) throws SystemException{
		byte[] document = null;
		WordTransformer transform = new WordTransformer();
			
		// The first document becomes the base and keeps its own section settings; only the
		// documents appended after it are changed.
		document = transform.merge(documentsTobeMerged);
				
		return document;
	
	}

	@Override
	protected HashMap<Integer, byte[]> mergeNoticeDocument(
			List<byte[]> documentsTobeMerged) throws SystemException {
		// Returns null, so the engine's notice path yields null when the requested format maps to
		// this generator.
		return null;
	}

}
