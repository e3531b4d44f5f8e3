/*
 * Generates and merges Word documents through DocxTransformer, creating a new transformer for each
 * call. Only templates whose name contains .docx are accepted. The template is loaded as a
 * classpath resource relative to this class.
 */
package com.teldelor.pension.service.document.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.exception.UnSupportedTransformationException;
import com.teldelor.pension.service.document.transformer.DocxTransformer;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

public class WordDocumentGenerator extends DocumentGenerator {

    protected byte[] generateDocument(LinkedHashMap<String, Object> xmlData, String docxTemplatefile, String documentPassword) throws SystemException {
    	DocxTransformer docxTransformer = new DocxTransformer();
    	// The URL's file path is opened as a File, so the template must be present on the
    	// classpath.
    	URL url= this.getClass().getResource(docxTemplatefile);
    	String fullyQualifiedFilename = url.getFile();
        return docxTransformer.transform(xmlData, new File(fullyQualifiedFilename),documentPassword);
    }

    protected byte[] mergeDocument(ArrayList<byte[]> documentsTobeMerged) throws SystemException {
    	DocxTransformer docxTransformer = new DocxTransformer();
    	return docxTransformer.merge(documentsTobeMerged);
    }

	protected void isTransformationPossible(String templateFile) throws UnSupportedTransformationException{
		// This is a substring test, so a name such as x.docx.bak also passes; a null name fails
		// and throws.
		if (!StringUtils.contains(templateFile, ".docx")){
			throw new UnSupportedTransformationException(this.getClass().getName(),"isTransformationPossible","Generator can only support DOCX templates");
		}
	}

 }
