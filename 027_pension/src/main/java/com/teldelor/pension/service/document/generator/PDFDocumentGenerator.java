/*
 * Generates PDF output by filling an XSL stylesheet template through PDFTransformer, and refuses
 * to merge. The template check accepts any name containing .xsl. generateDocument resolves that
 * name as a classpath resource relative to this class and hands the file to a new transformer on
 * each call.
 */
package com.teldelor.pension.service.document.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.exception.UnSupportedTransformationException;
import com.teldelor.pension.service.document.transformer.PDFTransformer;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

public class PDFDocumentGenerator extends DocumentGenerator {

	public PDFDocumentGenerator() {
		super();
	}

	@Override
	protected byte[] generateDocument(LinkedHashMap<String, Object> xmlData,
			String templateFile, String documentPassword)
			throws SystemException {
		PDFTransformer pdfTransformer = new PDFTransformer();
        // The template must be on the classpath, because getFile is called directly on the URL
        // that getResource returns.
        URL url= this.getClass().getResource(templateFile);        
        String fullyQualifiedFilename = url.getFile();
		return pdfTransformer.transform(xmlData, new File(fullyQualifiedFilename), documentPassword);
	}

	@Override
	protected byte[] mergeDocument(
			ArrayList<byte[]> documentsTobeMerged) throws SystemException {
		throw new SystemException("Merging is not support for PDF documents");
	}

	@Override
	protected void isTransformationPossible(String templateFile)
	throws UnSupportedTransformationException {
		// This is a substring test, so a name such as report.xslt also passes; a null name fails
		// it and throws.
		if (!StringUtils.contains(templateFile, ".xsl")){
			throw new UnSupportedTransformationException(this.getClass().getName(),"isTransformationPossible","Generator can only support XSL to PDF transformation");
		}		
	}
}
