/*
 * Turns a sales print request into a LinkedHashMap of template values, through a fixed order of
 * hooks run by createDocumentXML. First getData supplies a MessageBean, validateUserInput checks
 * it, and applyRules builds the map; then shared keys are added. When getDocumentContentId returns
 * a non-empty id list, each id is walked as a three-level tree of sections, subsections and
 * content items, fetched through BrowseServiceDelegateFromService. Each node's text is stored
 * under a CMA_ or EN_CMA_ key after merge fields are filled from that same map. getEndNotes runs
 * only after this walk, so it can read the stored EN_CMA_ entries.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegateFromService;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.view.MutableDocumentContent;
import com.teldelor.pension.content.view.MutableDocumentSection;
import com.teldelor.pension.content.view.MutableDocumentSubSection;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;


public abstract class BaseDocumentParser {

	private static final Logger logger = Logger
			.getLogger(BaseDocumentParser.class);

	public static final String UTF8 = "UTF-8";

	public abstract MessageBean getData(SalesPrintRequestData requestData) throws SystemException;
	public void setData(MessageBean messageBean){
		
	}
	public abstract LinkedHashMap<String, Object> applyRules(
			MessageBean messageBean, SalesPrintRequestData requestData) throws DataParsingException;
	
	public abstract void validateUserInput(MessageBean messageBean, SalesPrintRequestData requestData) throws UserInputInvalidException;
	
	public abstract ArrayList<Integer> getDocumentContentId(LinkedHashMap<String, Object> parsedData);	
	
	/**
	 * True only when getDocumentContentId returns a non-null, non-empty list; the hook is called
	 * twice here and once more in getDocumentCMAContent.
	 */
	public boolean isDcoumnetContentFromCMA(LinkedHashMap<String, Object> parsedData){
		return (this.getDocumentContentId(parsedData)!= null && !this
				.getDocumentContentId(parsedData).isEmpty() ? true : false);
	}
	
	public abstract void getEndNotes(LinkedHashMap<String, Object> valueMap) ;

	/**
	 * Exceptions thrown by the getData, validateUserInput and applyRules hooks pass straight
	 * through; only a failed properties read is wrapped here.
	 */
	public LinkedHashMap<String, Object> createDocumentXML(SalesPrintRequestData requestData)
			throws SystemException, UserInputInvalidException, DataParsingException {

		MessageBean messageBean = this.getData(requestData);

		this.validateUserInput(messageBean, requestData);

		LinkedHashMap<String, Object> vmData = this.applyRules(messageBean,
				requestData);

		try{
			// Both blank-paragraph markup strings come from SalesPrintServiceProperties; a
			// ConfigurationException on either read becomes a SystemException.
			vmData.put("DEL_PARAG", SalesPrintServiceProperties.getInstance().getString("EMPTY_LINE_WITH_FONT_SIZE_ONE"));
			vmData.put("DEL_TC_PARAG", SalesPrintServiceProperties.getInstance().getString("EMPTY_LINE_TABLE_CELL_PARA"));
		}catch(ConfigurationException ce){
			throw new SystemException(ce," Exception occur while  trying to read the value for EMPTY_LINE_WITH_FONT_SIZE_ONE from the tagimplementation.properties::");
		}
		
		
		// Any PRODID whose trimmed value contains "DB" anywhere gives "DB", and every other value
		// gives "DC"; for example "XDB2" maps to DB and "DC01" maps to DC.
		String docType = StringUtils.contains(messageBean.getStringValue("PRODID").trim(), "DB")?"DB":"DC";
		vmData.put("DOCUMENT_TYPE",docType);

		// These indicator values go into the map before the CMA walk, so content text can use them
		// as <<NAME>> merge fields.
		vmData.put("PINPOINT_PRICING_INDICATOR",
				messageBean.getStringValue("PINPOINT_PRICING_INDICATOR")
				);

		vmData.put("ALIGNMENT_INDICATOR",
				messageBean.getStringValue("ALIGNMENT_INDICATOR"));

	    vmData.put("SERVICE_MODEL_CODE",
	    		messageBean.getStringValue("SERVICE_MODEL_CODE"));
	    
	     vmData.put("ENTERPRISE_SPA_INDICATOR", messageBean.getStringValue("ENTERPRISE_SPA_INDICATOR"));


		// With no content ids, neither the CMA walk nor getEndNotes runs, so END_NOTES keeps
		// whatever applyRules stored.
		if (this.isDcoumnetContentFromCMA(vmData)) {
			this.getDocumentCMAContent(vmData, requestData.isFetchPreviewContent());
			this.getEndNotes(vmData);

		}

		return vmData;

	}

	private void getDocumentCMAContent(
			LinkedHashMap<String, Object> dataMap, boolean fetchPreviewContent) throws SystemException {

		// An empty BLANK entry is put in before any merging, so content that contains <<BLANK>>
		// merges in nothing.
		dataMap.put("BLANK", "");

        ArrayList<Integer> cmaIdList = this.getDocumentContentId(dataMap);

		// Ids are walked in list order, and keys depend only on the node key, so a node reached
		// from two ids keeps the last value stored.
		for (int cmaId : cmaIdList) {
			this.getDocumentSections(cmaId, dataMap, fetchPreviewContent);
		}
	}

	private void getDocumentSections(int documentContentId,
			LinkedHashMap<String, Object> dataMap, boolean fetchPreviewContent)
			throws SystemException {

		MutableDocumentSection mutableDocumentSection;
		// A null child array stores nothing for this id; each child is cast to
		// MutableDocumentSection, so a child of another class throws ClassCastException.
		Content[] documentSections = getChildContent(
				documentContentId, ContentTypeManager.instance().DOCUMENT_SECTION, fetchPreviewContent);

		if (documentSections != null) {

			for (Content content : documentSections) {
				mutableDocumentSection = (MutableDocumentSection) content;

				int documentSectionContentId = mutableDocumentSection.getKey();
				String documentDisplayName = mutableDocumentSection
						.getDisplayName();
				String sectionTitle = mutableDocumentSection.getTitle();
				// The title match ignores case only, so "END NOTES" counts but "Endnotes" does
				// not; the flag is passed down to this section's content items.
				boolean endnotesSection = StringUtils.equalsIgnoreCase(sectionTitle, "End notes");
				
				// The section itself is stored under the plain CMA_ prefix with its title as text,
				// even when it is the end notes section.
				addToMap(documentSectionContentId, documentDisplayName,
						sectionTitle, dataMap, false);
				this.getDocumentSubSections(documentSectionContentId, dataMap, endnotesSection, fetchPreviewContent);
			}
		}

	}

	private void getDocumentSubSections(int documentSectionContentId,
			LinkedHashMap<String, Object> dataMap, boolean endnotesSection,
			boolean fetchPreviewContent) throws SystemException {

		MutableDocumentSubSection mutableDocumentSubSection;
		Content[] documentSubSections = getChildContent(
				documentSectionContentId, ContentTypeManager.instance().DOCUMENT_SUB_SECTION, fetchPreviewContent);

		if (documentSubSections != null) {

			for (Content content : documentSubSections) {
				mutableDocumentSubSection = (MutableDocumentSubSection) content;

				int documentSubSectionContentId = mutableDocumentSubSection
						.getKey();
				String documentDisplayName = mutableDocumentSubSection
						.getDisplayName();

				
				// Subsection titles also use the CMA_ prefix; only the content items below them
				// can take EN_CMA_.
				addToMap(documentSubSectionContentId, documentDisplayName,
						mutableDocumentSubSection.getTitle(), dataMap, false);
				
				this.getDocumentSubSectionContents(
						documentSubSectionContentId, dataMap, endnotesSection, fetchPreviewContent);
			}
		}

	}

	private void getDocumentSubSectionContents(
			int documentSubSectionContentId,
			LinkedHashMap<String, Object> dataMap, boolean endnotesSection, boolean fetchPreviewContent) throws SystemException {

		MutableDocumentContent mutableDocumentContent;
		Content[] documentSubSections = getChildContent(
				documentSubSectionContentId, ContentTypeManager.instance().DOCUMENT_CONTENT, fetchPreviewContent);

		if (documentSubSections != null) {

			for (Content content : documentSubSections) {
				mutableDocumentContent = (MutableDocumentContent) content;

				int documentContentId = mutableDocumentContent.getKey();
				String documentDisplayName = mutableDocumentContent
						.getDisplayName();
				// Content items inside an end notes section get EN_CMA_ keys, which
				// BaseMQParser.getEndNotes reads for its disclaimer.
				addToMap(documentContentId, documentDisplayName,
						mutableDocumentContent.getText(), dataMap, endnotesSection);

			}
		}

	}

	private Content[] getChildContent(int documentContentId,
			ContentType documentSubSection, boolean fetchPreviewContent) throws SystemException {

		// The second argument picks which child content type is returned; the third is the
		// negation of fetchPreviewContent.
		return BrowseServiceDelegateFromService.INSTANCE
				.findChildrenByParentKey(documentContentId, documentSubSection, !fetchPreviewContent);
		
	}

	private void addToMap(int contentKey, String documentDisplayName,
			String text, LinkedHashMap<String, Object> dataMap, boolean endnotesSection) throws SystemException {
	
		String keyPrefix = "CMA_";
		String documentKey = null;
		
		if(endnotesSection){
			 keyPrefix = "EN_CMA_"; 
		}
		
		// Example: content key 42 gives CMA_42, or EN_CMA_42 when endnotesSection is true.
		documentKey = keyPrefix + contentKey;
		
		// Null, empty or whitespace-only text is stored as an empty string, so the key always
		// exists after this call.
		if (StringUtils.isNotBlank(text)) {
			
			text = replaceContentMergeFields(text,dataMap);
			
			// Only CRLF pairs are removed; a lone \n or \r stays in the text.
			text = text.replaceAll("\\r\\n", "");

			// unescapeXml turns entities into characters, then only & is escaped again. So "A
			// &amp; B & C" becomes "A &amp; B &amp; C", while &lt; comes out as a bare <.
			dataMap.put(documentKey, StringEscapeUtils.unescapeXml(text).replaceAll("&", "&amp;") );
		} else {
			dataMap.put(documentKey, "");
		}

			
	}

	// Replaces <<FIELD>> placeholders in the content with the matching values from the data map
	private String replaceContentMergeFields(String text,
			LinkedHashMap<String, Object> dataMap) throws SystemException {
		
		// The name must be word characters only (letters, digits, underscore), so "<<A-B>>" is
		// never matched and stays as written.
		Pattern pattern = Pattern.compile("<<\\s*(\\w+)\\>>");
		
		Matcher matcher = pattern.matcher(text);
		
		// The matcher scans the original text while text is rebuilt; each replaceAll swaps every
		// copy of a field at once, so later matches of that field change nothing.
		while(matcher.find()){
		
			String mergeField = matcher.group(1);
			
			// Map values are cast to String, so a field naming a non-String entry throws
			// ClassCastException; a missing entry is only logged and its placeholder stays in the
			// text.
			String value =(String)dataMap.get(mergeField);
			
			if(null != value){
				// quoteReplacement keeps $ and \ in the value literal; for example X = "$5" turns
				// "<<X>> fee" into "$5 fee".
				text = text.replaceAll("<<"+mergeField+">>", Matcher.quoteReplacement(value));		
			}else{
				logger.error("No replacing content found for the merge field "+mergeField+" with merge field value "+value);
			}
			
		}
		
		return text;

	}


}
