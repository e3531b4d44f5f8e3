/*
 * Fills a Word-format template with request data through Aspose Words and saves it to an in-memory
 * stream, either by a numeric save format or with PDF save options. Both public methods follow the
 * same order: apply the licence, load the template bytes, merge image fields through Aspose's mail
 * merge, run the custom template merge over the data map, add an optional watermark, refresh
 * fields and save. The licence is loaded again on every call.
 */
package com.teldelor.pension.service.template.transformer;

import com.aspose.words.CompositeNode;
import com.aspose.words.Document;
import com.aspose.words.PdfSaveOptions;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.template.util.DataModelImpl;
import com.teldelor.pension.service.template.util.DocTemplateMerge;
import com.teldelor.pension.service.template.util.IFieldMergingCallbackHandler;
import com.teldelor.pension.service.template.util.MergeRuntime;
import com.teldelor.pension.util.AsposeLicenseFileReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class KeywordMerger {

	private static final Logger logger = Logger.getLogger(KeywordMerger.class);
	/**
	 * This method is used to merge data from the data map into the document
	 * and save it in the given format.
	 * 
	 * @param xmlData
	 *            data to merge
	 * @param documentData
	 *            the template document
	 * @param outputFormat
	 *            the Aspose save format
	 * @return OutputStream
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	public ByteArrayOutputStream updateMergeFields(HashMap<String, Object> xmlData,byte[] documentData,int outputFormat) throws SystemException {
		setLicense();
		InputStream generatedDocAsIputStream = new ByteArrayInputStream(documentData);
		Document doc = null;
		ByteArrayOutputStream byteArrayOutputStream=null;

		try {
			doc = new Document(generatedDocAsIputStream);
			DataModelImpl model = new DataModelImpl(xmlData);
			DocTemplateMerge m = new DocTemplateMerge( new MergeRuntime( model ));
			// Image fields go through Aspose's own mail merge before the custom merge runs over
			// the rest of the document.
			this.setImageInDocument(xmlData, doc);
			DocTemplateMerge.setStateMergeData(doc);
		    // Tracked changes are accepted before merging, so the merge and the saved output use
		    // the accepted text.
		    doc.acceptAllRevisions();
	        m.merge((CompositeNode)doc);
	        // A non-String pwatermark value throws ClassCastException, which the catch turns into
	        // a SystemException; a null or blank value adds no watermark.
	        String waterMarkText = (String) xmlData.get("pwatermark");
	        if(StringUtils.isNotBlank(waterMarkText)){
	        	DocTemplateMerge.insertWatermarkText(doc,waterMarkText);
	        }
			// Fields are recomputed after all content changes so their results reflect the merged
			// content.
			doc.updateFields();
			byteArrayOutputStream = new ByteArrayOutputStream();
			doc.save(byteArrayOutputStream, outputFormat);
		} catch (Exception e) {
			e.printStackTrace();
			throw new SystemException(e,"Unable to Update keywords in document");
		}

		return byteArrayOutputStream;
	}
	
	/**
	 * Override method for pdf. This method is used to merge data from the data
	 * map into the document and save it with the given PDF options.
	 * 
	 * @param xmlData
	 *            data to merge
	 * @param documentData
	 *            the template document
	 * @param outputOption
	 *            the PDF save options
	 * @return OutputStream
	 * @throws SystemException
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ByteArrayOutputStream updateMergeFields(HashMap<String, Object> xmlData,byte[] documentData,PdfSaveOptions outputOption) throws SystemException {
		// Same steps as the overload above, except that saving takes PdfSaveOptions, such as the
		// full-font embedding set by the notice transformer. Failures here are logged, not
		// printed.
		setLicense();
		InputStream generatedDocAsIputStream = new ByteArrayInputStream(documentData);
		Document doc = null;
		ByteArrayOutputStream byteArrayOutputStream=null;

		try {
			doc = new Document(generatedDocAsIputStream);
			DataModelImpl model = new DataModelImpl(xmlData);
			DocTemplateMerge m = new DocTemplateMerge( new MergeRuntime( model ));
		    this.setImageInDocument(xmlData, doc);
			DocTemplateMerge.setStateMergeData(doc);
		    doc.acceptAllRevisions();			
	        m.merge((CompositeNode)doc);
	        String waterMarkText = (String) xmlData.get("pwatermark");
	        if(StringUtils.isNotBlank(waterMarkText)){
	        	DocTemplateMerge.insertWatermarkText(doc,waterMarkText);
	        }
			doc.updateFields();
			byteArrayOutputStream = new ByteArrayOutputStream();
			
			doc.save(byteArrayOutputStream, outputOption);
		} catch (Exception e) {
			logger.error("Error occured while update the template with data"+e.getMessage());
			throw new SystemException(e,"Unable to Update keywords in document");
		}

		return byteArrayOutputStream;
	}
	private void setImageInDocument(HashMap<String, Object> xmlData, Document doc) throws IOException, Exception{

		// Registered before execute so Aspose calls it while merging these image fields.
		doc.getMailMerge().setFieldMergingCallback(new IFieldMergingCallbackHandler());

		// The image entry maps merge-field names to image bytes; without it no mail merge runs
		// here.
		Map<String,Object> imageField = (Map) xmlData.get("image");
		int i=0;
		Object[] imageObject = new Object[2];
		// Both arrays have two slots, so a third image entry throws
		// ArrayIndexOutOfBoundsException; with one entry the second slots stay null.
		String[] fieldNames = new String[2];
		if(imageField!=null){
			for(String key:imageField.keySet()){
		       // ImageIO.read returns null when no installed reader recognises the bytes, and that
		       // null is passed on as the field value.
		       BufferedImage Signature = ImageIO.read(new ByteArrayInputStream((byte[])imageField.get(key)));
		       fieldNames[i]=key;
		       imageObject[i]=Signature;
		       i++;
		       System.out.println(key + "  -" + Signature);
		       }
			if(imageObject!=null)
		       doc.getMailMerge().execute(fieldNames, imageObject);	
		}
		
	}
	/**
	 * This method is used to set the Aspose License file.
	 * 
	 * @throws SystemException 
	 */
	public void setLicense() throws SystemException{

		InputStream licenseFileAsInputStream = null;
		com.aspose.words.License license = new com.aspose.words.License();
		AsposeLicenseFileReader asposeLicenseFileReader = AsposeLicenseFileReader.getInstance();
		// This path picks the licence source. A value with the shared-host prefix loads from a
		// mapped drive; anything else, including null or empty, loads from the classpath.
		String filePath = asposeLicenseFileReader.readAsposeLicenseForTestEnvironments(); 
		
		if(null!= filePath && !filePath.isEmpty() && filePath.startsWith("\\\\testhost.example")){
			// The drive is mapped before the fixed drive-letter file below is opened.
			asposeLicenseFileReader.mapDriveForOOS();
			logger.info("Reading the Aspose License file from shared path");
			File licenseFile = new File("Y:\\Aspose.Total.Java.lic");
			InputStream licenseFileInputStream = null; 
			
			try {
				licenseFileInputStream = new FileInputStream(licenseFile);
				license.setLicense(licenseFileInputStream);
			} catch (IOException e) {
				throw new SystemException(e,"Unable to read the ASPOSE lincense file from the shared path.");
			} catch (Exception e) {
				throw  new SystemException(e,"Unable to set the ASPOSE lincense");
			} finally {
				// A close failure here throws a new SystemException that replaces any exception
				// already leaving the try block.
				if(licenseFileInputStream != null){
					try {
						licenseFileInputStream.close();
					} catch (IOException e) {
						throw new SystemException(e.getMessage());
					}
				}
			}
		}else{
			logger.info("Reading the Aspose License file from local apps folder");
			licenseFileAsInputStream = this.getClass().getResourceAsStream(
					"/Aspose.Total.Java.lic");
			try {
				license.setLicense(licenseFileAsInputStream);
			} catch (Exception e) {
				throw  new SystemException(e,"Unable to set the ASPOSE lincense");
			}	
		}
	}
}
