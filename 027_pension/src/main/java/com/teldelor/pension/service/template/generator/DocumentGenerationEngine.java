/*
 * Builds finished documents from a request. Every template in the request's document list goes
 * through the generator chosen for each requested output format, and the results are joined into
 * one document per format. Templates marked as Word are first validated against the data map and
 * dictionary, then filled; templates marked as PDF are passed through unchanged. The notice path
 * skips validation and filling and joins the raw documents. The bookmark path runs the full
 * generation and reads bookmark content from its first result.
 */
package com.teldelor.pension.service.template.generator;

import com.aspose.words.Document;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.exception.UnSupportedTransformationException;
import com.teldelor.pension.service.template.util.DocTemplateMerge;
import com.teldelor.pension.service.template.util.DocumentConstants;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.DocumentData;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.StopWatch;

public class DocumentGenerationEngine {
	
	/**
	 * Generates the merged document for each requested output format.
	 * 
	 * @param request
	 *            the request criteria
	 * @return the generated documents keyed by output format
	 * @throws SystemException, InvalideMergeFieldException
	 */
	public static HashMap<Integer,byte[]> generateDocument(RequestCriteria request) throws SystemException, InvalideMergeFieldException{
		
		List<byte[]> documentsTobeMerged = new ArrayList<byte[]>();
		HashMap<Integer,byte[]> documentsTobeMergedList = new HashMap<Integer,byte[]>();
		byte[] generatedDocument = null;
		HashMap<Integer,byte[]> generatedDocumentList = new HashMap<Integer,byte[]>();
		StopWatch documentWatch = new StopWatch();
		StopWatch totalWatch = new StopWatch();
		totalWatch.start();
		System.out.println("/****Accuwrite LOGGER*** Document service  Generation start ****Accuwrite LOGGER****/");
		// Every document is handled once per requested format. For example, formats PDF and WORD
		// with three documents give six passes and a result map of two entries keyed by format.
		for(Integer outputFormat : request.getOutputFormat()){
			documentsTobeMerged = new ArrayList<byte[]>();
			// The generator follows the request's format, not the document's, so a Word template
			// can be filled and saved as PDF here.
			AbstractDocumentGenerator documentGenerator = AbstractDocumentGenerator.DocumentGenerators.get(outputFormat).getDocumentGenerator();
			int templateMerge = 1;
			for(DocumentData document : request.getDocumentList()){
				documentWatch.reset();
				documentWatch.start();
				if(DocumentConstants.DocumentOutputFormats.WORD.equals(document.getOutputFormat())){
					try {
						// The boolean result is ignored; a failed check surfaces only as one of
						// the exceptions caught below.
						documentGenerator.isTransformationPossible(request.getDataMap(),request.getDictonaryData(), document.getDocumentData(), request.getErrorLevel());
					} catch (UnSupportedTransformationException e) {
						// An unsupported transformation reaches callers as a SystemException
						// carrying the original cause.
						throw new SystemException(e, "Transformation is not possible");
					} catch (InvalideMergeFieldException e) {
						// The merge-field error is rethrown as a new exception whose message
						// prefixes the original one.
						throw new InvalideMergeFieldException("Transformation is not possible as it is found that"+e.getMessage());					}
					generatedDocument = documentGenerator.generateDocument(request.getDataMap(), document.getDocumentData());
				}else if(DocumentConstants.DocumentOutputFormats.PDF.equals(document.getOutputFormat())){
					generatedDocument = document.getDocumentData();
				}
				System.out.println("/****Accuwrite LOGGER*** Document service - Time taken to merge and update template "+templateMerge+documentWatch.toString()+"****Accuwrite LOGGER****/");

				templateMerge++;
				documentWatch.stop();

				documentsTobeMerged.add(generatedDocument);
				documentsTobeMergedList.put(document.getDocumentOrder(), generatedDocument);
			}
			// Documents are joined in the order of the request's document list, giving one merged
			// result per format.
			generatedDocumentList.put(outputFormat, documentGenerator.mergeDocument(documentsTobeMerged));
		}
		System.out.println("/****Accuwrite LOGGER*** Document service - Time taken to complete package generation"+totalWatch.toString()+"****Accuwrite LOGGER****/");
		totalWatch.stop();
		return generatedDocumentList;
	}
	
	public static HashMap<Integer,byte[]> generateNoticeDocument(RequestCriteria request) throws SystemException, InvalideMergeFieldException{
		
		List<byte[]> documentsTobeMerged = new ArrayList<byte[]>();
		HashMap<Integer,byte[]> documentsTobeMergedList = new HashMap<Integer,byte[]>();
		byte[] generatedDocument = null;
		HashMap<Integer,byte[]> generatedDocumentList = new HashMap<Integer,byte[]>();
		StopWatch documentWatch = new StopWatch();
		StopWatch totalWatch = new StopWatch();
		totalWatch.start();
		for(Integer outputFormat : request.getOutputFormat()){
			documentsTobeMerged = new ArrayList<byte[]>();
			AbstractDocumentGenerator documentGenerator = AbstractDocumentGenerator.DocumentGenerators.get(outputFormat).getDocumentGenerator();
			int templateMerge = 1;
			
			for(DocumentData document : request.getDocumentList()){
				documentWatch.reset();
				documentWatch.start();

				generatedDocument = document.getDocumentData();
				
				templateMerge++;
				documentWatch.stop();
				documentsTobeMerged.add(generatedDocument);
				documentsTobeMergedList.put(document.getDocumentOrder(), generatedDocument);
			}
			// The generator's notice merge builds its own map, which replaces
			// generatedDocumentList on each pass of the loop.
			generatedDocumentList = documentGenerator.mergeNoticeDocument(documentsTobeMerged);
		}
		
		totalWatch.stop();
		return generatedDocumentList;
	}
	public static Map<String, Object> getBookMarkedText(RequestCriteria request,List<String> bookmarkMergeFiledList) throws SystemException, InvalideMergeFieldException {
		Document contractDocument;
		DocTemplateMerge mMerge;
		Map<String, Object> bookmarkNodes = new HashMap<String, Object>();
		// Generates every requested format, though only the first format's result is read below.
		HashMap<Integer,byte[]> generatedDocument = generateDocument(request);
		
		// An empty output-format list throws IndexOutOfBoundsException here, outside the try
		// block, so it reaches the caller.
		byte[] document = generatedDocument.get(request.getOutputFormat().get(0));
		try {
			contractDocument = new Document(new ByteArrayInputStream(document));
			// The helper gets no runtime and is used only to read bookmark content.
			mMerge = new DocTemplateMerge(null);			
			
			bookmarkNodes = mMerge.getBookmarkContent(contractDocument,bookmarkMergeFiledList);
	
		} catch (Exception e) {

			// Any load or read failure is printed and swallowed, so the caller gets an empty map
			// instead of an exception.
			e.printStackTrace();
		}

		return bookmarkNodes;
	}
}
