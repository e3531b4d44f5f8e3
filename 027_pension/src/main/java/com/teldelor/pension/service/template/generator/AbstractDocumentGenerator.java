/*
 * Maps each numeric output-format code to one shared generator instance. It also defines the steps
 * every generator offers: validating a template against the data, filling one template, joining
 * several filled documents into one, and joining notice documents into a map. Callers look up a
 * generator with DocumentGenerators.get, then validate, fill and merge in that order.
 */
package com.teldelor.pension.service.template.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.exception.UnSupportedTransformationException;
import com.teldelor.pension.service.template.util.DocumentConstants;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractDocumentGenerator {
	
	/**
	 * Each constant pairs a format code with a generator built once when the enum loads, so the
	 * same instance serves every request. The generators shown keep no fields between calls.
	 */
	public enum DocumentGenerators {
		
		PDF(DocumentConstants.DocumentOutputFormats.PDF, new PDFDocumentGenerator()),
		PDF_NOTICE(DocumentConstants.DocumentOutputFormats.PDF_NOTICE, new NoticePDFDocumentGenerator()),
		WORD(DocumentConstants.DocumentOutputFormats.WORD, new WordDocumentGenerator());

	    private int outputFormat;
	    private AbstractDocumentGenerator documentGenerator;
	    private static final Map<Integer, DocumentGenerators> lookup = new HashMap<Integer, DocumentGenerators>();

	    static {
	        // If two constants shared a code, the later-declared one would replace the earlier one
	        // in the map.
	        for (DocumentGenerators generators : EnumSet.allOf(DocumentGenerators.class))
	             lookup.put(generators.getOutputFormat(), generators);
	    }

	    private DocumentGenerators(int outputFormat, AbstractDocumentGenerator documentGenerator) {
	        this.outputFormat = outputFormat;
	        this.documentGenerator = documentGenerator;
	    }

	    public int getOutputFormat() { return outputFormat; }
	    
	    public AbstractDocumentGenerator getDocumentGenerator() { return documentGenerator; }

	    /**
	     * Returns null for a code that has no constant, so a chained getDocumentGenerator call
	     * then throws NullPointerException.
	     */
	    public static DocumentGenerators get(int outputFormat) { 
	        return lookup.get(outputFormat); 
	    }	    
	}

	/**
	 * A failed check is reported by throwing; the engine does not read the boolean.
	 */
	protected abstract boolean isTransformationPossible(HashMap<String, Object> xmlData,HashMap<String, Object>dictonaryData,byte[] templateFile, int errorLevel) throws UnSupportedTransformationException, InvalideMergeFieldException, SystemException;
	
	protected abstract byte[] generateDocument(HashMap<String, Object> xmlData, byte[] templateFile) throws SystemException;
	
	protected abstract byte[] mergeDocument(List<byte[]> documentsTobeMerged) throws SystemException;
	protected abstract HashMap<Integer, byte[]> mergeNoticeDocument(List<byte[]> documentsTobeMerged) throws SystemException;
	
	
}
