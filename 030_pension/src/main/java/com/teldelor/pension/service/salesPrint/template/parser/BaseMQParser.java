/*
 * Base for parsers whose MessageBean is pushed in from outside. setData stores it on the instance,
 * and getData returns it or throws SystemException if none was set, so setData must be called
 * before createDocumentXML. Validation does nothing here, and getDocumentContentId returns null,
 * so unless a subclass overrides it the content walk and getEndNotes are skipped. getEndNotes
 * turns the END_NOTES list into numbered markup followed by a disclaimer.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;


public abstract class BaseMQParser extends BaseDocumentParser {


	/**
	 * Held on the instance, so the bean given to setData stays in use for every later
	 * createDocumentXML call on the same object.
	 */
	private MessageBean messageBean = null;

	public abstract LinkedHashMap<String, Object> applyRules(
			MessageBean messageBean, SalesPrintRequestData requestData) throws DataParsingException;

	
	public void setData(MessageBean messageBean){
		this.messageBean = messageBean;
	}
	public MessageBean getData(SalesPrintRequestData requestData) throws SystemException {
			if(this.messageBean != null){
			
				return this.messageBean;	
			}else{
				throw new SystemException("dataMap is null/Empty. Not able to process request");
			}
		
	}
	
	public void validateUserInput(MessageBean messageBean, SalesPrintRequestData requestData) throws UserInputInvalidException {
	}
	
	
	public ArrayList<Integer> getDocumentContentId(LinkedHashMap<String, Object> parsedData){
		return null;
	}
	
	public void getEndNotes(LinkedHashMap<String, Object> dataMap) {
		StringBuffer groupedEndNotes = new StringBuffer();
		String disclaimer= "";
		String serviceModelCode = (String)dataMap.get("SERVICE_MODEL_CODE");
		int endNotesCount = 1;
		// END_NOTES must hold a List of map keys; a missing list throws NullPointerException. Keys
		// k1 and k2 with values v1 and v2 give <END_NOTES><ESUP>1
		// </ESUP>v1</END_NOTES><END_NOTES><ESUP>2 </ESUP>v2</END_NOTES>, and a key with no value
		// appends the text null.
		for (String endNote :(List<String>) dataMap.get("END_NOTES")) {
		groupedEndNotes.append("<END_NOTES>");
		groupedEndNotes.append("<ESUP>");
		groupedEndNotes.append(endNotesCount);
		groupedEndNotes.append(" ");
		groupedEndNotes.append("</ESUP>");
		groupedEndNotes.append(dataMap.get(endNote));
		groupedEndNotes.append("</END_NOTES>");
		endNotesCount++;
		}
		
		if (groupedEndNotes.length() > 0) {
			// The disclaimer is added only when at least one end note exists; MFU reads one
			// EN_CMA_ entry and falls back to a second, while other codes use another pair.
			if (StringUtils.equals(serviceModelCode,"MFU")){

				disclaimer = (String)dataMap.get("EN_CMA_86443");
				
				if (null == disclaimer || disclaimer.isEmpty()) {
					disclaimer = (String)dataMap.get("EN_CMA_96938");
				}
			} else {
				disclaimer = (String)dataMap.get("EN_CMA_81445");
				
				if (null == disclaimer || disclaimer.isEmpty()){
		     	disclaimer = (String)dataMap.get("EN_CMA_96937");
				}
			}
			
		if (StringUtils.isNotEmpty(disclaimer)) {
		groupedEndNotes.append(disclaimer);
			} 
		// The list under END_NOTES is replaced by the built string, or by an empty string when the
		// list had no entries.
		dataMap.put("END_NOTES", groupedEndNotes.toString());
		} else {
		dataMap.put("END_NOTES", "");
		}
		}


	

}
