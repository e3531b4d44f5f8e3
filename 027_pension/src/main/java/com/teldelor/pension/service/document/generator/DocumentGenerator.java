/*
 * Routes document requests to a generator chosen by an integer output format. The static
 * generateDocument and mergeDocuments look the format up in the DocumentGenerators enum, which
 * holds one generator instance per constant, and call that instance's protected methods. For
 * generation the template check runs before the template is filled, so an unsupported template
 * stops with an exception before any transformation work. Subclasses supply the three abstract
 * steps. Because each enum constant holds the same instance for the life of the class, a subclass
 * must not keep per-request state in fields.
 */
package com.teldelor.pension.service.document.generator;

import com.teldelor.pension.delegate.EReportsServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.exception.UnSupportedTransformationException;
import com.teldelor.pension.service.document.util.DocumentConstants;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DocumentGenerator {
	protected abstract byte[] generateDocument(LinkedHashMap<String, Object> xmlData,
					String templateFile, String documentPassword) throws SystemException;

	protected abstract byte[] mergeDocument(ArrayList<byte[]> documentsTobeMerged) throws SystemException;

	/**
	 * Reports an unsupported template only by throwing; returning normally means the template may
	 * be used.
	 */
	protected abstract void isTransformationPossible(String templateFile) throws UnSupportedTransformationException;

	public static byte[] generateDocument(int outputFormat, LinkedHashMap<String, Object> xmlData,
					String templateFile, String documentPassword) throws SystemException, ApplicationException {

		byte[] generatedDocument = null;
		// the advance notification document is supplied by the eReports service instead of the template
		if(templateFile.contains("/fund/spa/fundlaunch/ADVANCE_NOTIFICATION.docx")) {
			// This early return skips the format lookup and the template check, so outputFormat,
			// xmlData and documentPassword are ignored for this template.
			return EReportsServiceDelegate.getInstance().getAdvanceNotificationDocument();
		}
		DocumentGenerator documentGenerator = DocumentGenerators.get(outputFormat).getDocumentGenerator();
		documentGenerator.isTransformationPossible(templateFile);

		generatedDocument = documentGenerator.generateDocument(xmlData, templateFile, documentPassword);

		return generatedDocument;
	}
	
    public static byte[] mergeDocuments(int outputFormat, ArrayList<byte[]> documentsTobeMerged) throws SystemException {
        byte[] mergedDocument = null;
        
        DocumentGenerator documentGenerator = DocumentGenerators.get(outputFormat).getDocumentGenerator();
        mergedDocument = documentGenerator.mergeDocument(documentsTobeMerged);
        return mergedDocument;
    }

	/**
	 * WORD is the only constant, so get resolves only DocumentOutputFormats.WORD; any other
	 * integer gets null from the lookup map.
	 */
	public static enum DocumentGenerators {
	    WORD(DocumentConstants.DocumentOutputFormats.WORD, new WordDocumentGenerator());	

		private static final Map<Integer, DocumentGenerators> lookup;
		
		private int outputFormat;
		
		private DocumentGenerator documentGenerator;
		
		static {
		    // Built once when the enum initialises and keyed by each constant's output format; if
		    // two constants shared a format, only the later one in declaration order would stay in
		    // the map.
		    lookup = new HashMap<Integer, DocumentGenerators>();
		    for(DocumentGenerators generator : EnumSet.allOf(DocumentGenerators.class))
		    {
		        lookup.put(generator.getOutputFormat(), generator);
		    }
		}

		DocumentGenerators(int outputFormat, DocumentGenerator documentGenerator) {
			this.outputFormat = outputFormat;
			this.documentGenerator = documentGenerator;
		}

		/**
		 * @return the outputFormat
		 */
		public int getOutputFormat() {
			return outputFormat;
		}

		/**
		 * @return the documentGenerator
		 */
		public DocumentGenerator getDocumentGenerator() {
			return documentGenerator;
		}
		
		 public static DocumentGenerators get(int outputFormat) { 
		     return lookup.get(outputFormat); 
		 }
	}
}
