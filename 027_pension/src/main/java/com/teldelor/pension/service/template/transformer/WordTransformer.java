package com.teldelor.pension.service.template.transformer;

import com.aspose.words.Document;
import com.aspose.words.ImportFormatMode;
import com.aspose.words.SaveFormat;
import com.aspose.words.SectionStart;
import com.teldelor.pension.exception.SystemException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Transformer that produces Word output. This will generate a byte[] as a result of the input document and the xmldata 
 *
 */
public class WordTransformer extends Transformer{

	/**
	 * This method is used to merge data from xml into the document and save it
	 * as a Word document.
	 * 
	 * @param XML data, DocumentData
	 * @return byte[]
	 * @throws SystemException
	 */
	@Override
	public byte[] updateMergeField(HashMap<String, Object> xmlData,byte[] documentData) throws SystemException{

		// The filled template is saved in the binary DOC format.
		ByteArrayOutputStream byteArrayOutputStream = new KeywordMerger().updateMergeFields(xmlData, documentData, SaveFormat.DOC);
		return byteArrayOutputStream.toByteArray();
	
	}
	
	/**
	 * This method appends the given Word documents into one document, each
	 * following document starting on a new page.
	 * 
	 * @param List
	 *            <byte[]>
	 * @return byte[]
	 * @throws SystemException
	 */
	@Override
	public byte[] merge(List<byte[]> documentsTobeMerged) throws SystemException{
		// The license is set here because this method loads documents without going through
		// updateMergeFields.
		new KeywordMerger().setLicense();
		
		Document mergedDocument = null;
		Document document = null;
		ByteArrayOutputStream byteArrayOutputStream=null;
		for(byte[] documentData:documentsTobeMerged){
			InputStream generatedDocAsIputStream = new ByteArrayInputStream(documentData);
			try {
				document = new Document(generatedDocAsIputStream);
			} catch (Exception e1) {
				throw new SystemException(e1,"Not able to load a document to be merged");
			}
			// The first document becomes the base, so its own section start, headers and page
			// numbering are left unchanged.
			if(mergedDocument==null)
				try {
					mergedDocument = new Document();
					// the first document becomes the base the others are appended to
					mergedDocument = document;
					continue;
				} catch (Exception e) {
					throw new SystemException(e,"Not able to create the initial document object used for merging");
				}
				
			// Each appended document starts on a new page.
			document.getFirstSection().getPageSetup().setSectionStart(SectionStart.NEW_PAGE);
			// The appended document keeps its own headers and footers instead of repeating those
			// of the previous section.
			document.getFirstSection().getHeadersFooters().linkToPrevious(false);
			// Page numbers continue from the previous document rather than restarting.
			document.getFirstSection().getPageSetup().setRestartPageNumbering(false);
			// Where style names clash, the appended document keeps its own formatting.
			mergedDocument.appendDocument(document, ImportFormatMode.KEEP_SOURCE_FORMATTING);
	    }
		
		byteArrayOutputStream = new ByteArrayOutputStream();
		try {mergedDocument.save(byteArrayOutputStream, SaveFormat.DOC);} catch (Exception e) {throw new SystemException(e,"Not able to save the merged document");}
		
		return byteArrayOutputStream.toByteArray();

	}

	@Override
	public HashMap<Integer, byte[]> mergeNotice(
			List<byte[]> documentsTobeMerged) throws SystemException {
		return null;
	}


}
