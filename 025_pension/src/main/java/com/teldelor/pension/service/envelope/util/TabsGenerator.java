/*
 * Builds the DocuSign Tabs for one signer by visiting every DPRFileNamePattern document and asking
 * ESignTabs which tabs apply to the request type and that document. In each returned map entry,
 * the value is a tab code that picks the tab kind. The key is a property name whose value in the
 * request's properties is the anchor text. Keys with suffixes such as ".optional", ".font" or
 * ".fontSize" supply optional settings. A list for a tab kind is created only when a tab of that
 * kind is found, so kinds with no tabs stay null on the result. Entries whose code matches no
 * known kind are skipped.
 */
package com.teldelor.pension.service.envelope.util;

import com.docusign.esign.model.DateSigned;
import com.docusign.esign.model.FullName;
import com.docusign.esign.model.ListItem;
import com.docusign.esign.model.SignHere;
import com.docusign.esign.model.Tabs;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.envelope.valueobject.RecipientVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

public class TabsGenerator {

  /**
   * Tabs are collected across all documents into one list per kind. Each tab records this
   * recipient's id and the id of the document pattern it came from.
   */
  public Tabs getTabsIfAvailable(RecipientVO recipientVO, ESignRequestData eSignRequestData,ESignServiceRequest esignRequest ) {
    Tabs tabs = new Tabs();
    List<SignHere> signHereTabs = null;
    List<FullName> fullNameTabs = null;
    List<DateSigned> dateSignedTabs = null;
    // Effective-date fields are built as DocuSign List tabs, which show as drop-downs, so they are
    // collected under the model's List type.
    List<com.docusign.esign.model.List> effectiveDateTabs = null;
    
    for( EsignServiceConstant.DPRFileNamePattern fileNameParam : EsignServiceConstant.DPRFileNamePattern.values()) { 
      // The same eSign properties are passed here and used below to resolve anchors, so both must
      // come from the same request.
      Map<String, String> tabsAvailable = EsignServiceConstant.ESignTabs.getEsignTabsPattern(eSignRequestData.getRequestType(), fileNameParam.getDocumentCode(), String.valueOf(fileNameParam.getDocumentId()),esignRequest.geteSignProperties() );
    
      for (Iterator<Entry<String, String>> iterator = tabsAvailable.entrySet().iterator(); iterator.hasNext();) {
      
        Map.Entry<String, String> tab = iterator.next();
        String esignTab = tab.getValue();
        
        if( EsignServiceConstant.ESignTabs.SIGNHERE_TAB.getCode().equals(esignTab)) {
          if( signHereTabs == null) {
            signHereTabs = new ArrayList<SignHere>();
          }    
          SignHere signHereTab = new SignHere();
          signHereTab.setRecipientId(String.valueOf(recipientVO.getRecipientId()));
          signHereTab.setDocumentId(String.valueOf(fileNameParam.getDocumentId()));
          // Given a map key "k", property "k" holds the anchor text and "k.optional" decides
          // whether a missing anchor is ignored.
          String anchorTag = esignRequest.geteSignProperties().getProperty(tab.getKey());
          String anchorTagMandatory = esignRequest.geteSignProperties().getProperty(tab.getKey()+"."+"optional");
          signHereTab.setAnchorString(anchorTag);
          // The default "false" makes DocuSign reject the envelope when the anchor text is not
          // found in the document.
          signHereTab.setAnchorIgnoreIfNotPresent("false");
          // A non-blank "optional" property replaces the default exactly as written, e.g. "true"
          // lets the tab be dropped when its anchor is absent.
          if( anchorTagMandatory != null && StringUtils.isNotBlank(anchorTagMandatory) ) {
            signHereTab.setAnchorIgnoreIfNotPresent(anchorTagMandatory);
          }
          signHereTabs.add(signHereTab);
         
        } else if( EsignServiceConstant.ESignTabs.FULLNAME_TAB.getCode().equals(esignTab)) {
          if( fullNameTabs == null) {
            fullNameTabs = new ArrayList<FullName>();
          }    
          FullName fullNameTab = new FullName();
          fullNameTab.setRecipientId(String.valueOf(recipientVO.getRecipientId()));
          fullNameTab.setDocumentId(String.valueOf(fileNameParam.getDocumentId()));
          String anchorTag = esignRequest.geteSignProperties().getProperty(tab.getKey());
          String anchorTagMandatory = esignRequest.geteSignProperties().getProperty(tab.getKey()+"."+"optional");
          fullNameTab.setAnchorString(anchorTag);
          fullNameTab.setAnchorIgnoreIfNotPresent("false");
          if( anchorTagMandatory != null && StringUtils.isNotBlank(anchorTagMandatory) ) {
            fullNameTab.setAnchorIgnoreIfNotPresent(anchorTagMandatory);
          }
          
          // Font and font size are only set when configured, so DocuSign's own defaults apply
          // otherwise.
          String font = esignRequest.geteSignProperties().getProperty(tab.getKey()+"."+"font");
          if(font != null && StringUtils.isNotBlank(font) ) {
            fullNameTab.setFont(font);
          }
          
          String fontSize = esignRequest.geteSignProperties().getProperty(tab.getKey()+"."+"fontSize");
          if(fontSize != null && StringUtils.isNotBlank(fontSize) ) {
            fullNameTab.setFontSize(fontSize);
          }
          
          fullNameTabs.add(fullNameTab);
         
        } else if( EsignServiceConstant.ESignTabs.DATESIGNED_TAB.getCode().equals(esignTab)) {
          if( dateSignedTabs == null) {
            dateSignedTabs = new ArrayList<DateSigned>();
          }    
          // Built the same way as the full-name tab: anchor, then the optional flag, then font and
          // font size from suffixed properties.
          DateSigned dateSignedTab = new DateSigned();
          dateSignedTab.setRecipientId(String.valueOf(recipientVO.getRecipientId()));
          dateSignedTab.setDocumentId(String.valueOf(fileNameParam.getDocumentId()));
          String anchorTag = esignRequest.geteSignProperties().getProperty(tab.getKey());
          String anchorTagMandatory = esignRequest.geteSignProperties().getProperty(tab.getKey()+"."+"optional");
          dateSignedTab.setAnchorString(anchorTag);
          dateSignedTab.setAnchorIgnoreIfNotPresent("false");
          if( anchorTagMandatory != null && StringUtils.isNotBlank(anchorTagMandatory) ) {
            dateSignedTab.setAnchorIgnoreIfNotPresent(anchorTagMandatory);
          }
          
          String font = esignRequest.geteSignProperties().getProperty(tab.getKey()+"."+"font");
          if(font != null && StringUtils.isNotBlank(font) ) {
            dateSignedTab.setFont(font);
          }
          
          String fontSize = esignRequest.geteSignProperties().getProperty(tab.getKey()+"."+"fontSize");
          if(fontSize != null && StringUtils.isNotBlank(fontSize) ) {
            dateSignedTab.setFontSize(fontSize);
          }
          
          dateSignedTabs.add(dateSignedTab);
         
        } else if( EsignServiceConstant.ESignTabs.EFFECTIVEDATE_TAB.getCode().equals(esignTab)) {
          if( effectiveDateTabs == null) {
            effectiveDateTabs = new ArrayList<com.docusign.esign.model.List>();
          }  
          
          // From here on, every setting for this tab is read from the request's properties.
          Properties requestProperties = esignRequest.geteSignProperties();
          
          com.docusign.esign.model.List effectiveDateTab = new com.docusign.esign.model.List();
          effectiveDateTab.setRecipientId(String.valueOf(recipientVO.getRecipientId()));
          effectiveDateTab.setDocumentId(String.valueOf(fileNameParam.getDocumentId()));
          effectiveDateTab.setAnchorString(requestProperties.getProperty(tab.getKey()));
          effectiveDateTab.setAnchorIgnoreIfNotPresent("false");
          
          // The trailing dot lets each setting be read as a suffix, e.g. key "k" gives
          // "k.anchorXOffset".
          String tabKey = tab.getKey()+".";
          
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"optional")) ) {
            effectiveDateTab.setAnchorIgnoreIfNotPresent(requestProperties.getProperty(tabKey+"optional"));
          }
          
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"font")) ) {
            effectiveDateTab.setFont(requestProperties.getProperty(tabKey+"font"));
          }
          
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"fontSize")) ) {
            effectiveDateTab.setFontSize(requestProperties.getProperty(tabKey+"fontSize"));
          }
          
          // Offsets and units are passed through as configured strings. Each is set only when
          // non-blank, so unset values keep DocuSign's placement defaults.
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"anchorXOffset")) ) {
            effectiveDateTab.setAnchorXOffset(requestProperties.getProperty(tabKey+"anchorXOffset"));
          }
          
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"anchorYOffset")) ) {
            effectiveDateTab.setAnchorYOffset(requestProperties.getProperty(tabKey+"anchorYOffset"));
          }
          
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"anchorUnits")) ) {
           effectiveDateTab.setAnchorUnits(requestProperties.getProperty(tabKey+"anchorUnits"));
          }
          
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"tabLabel")) ) {
            effectiveDateTab.setTabLabel(requestProperties.getProperty(tabKey+"tabLabel"));
          }
          
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"required")) ) {
            effectiveDateTab.setRequired(requestProperties.getProperty(tabKey+"required"));
          }
          
          // isNumeric accepts an empty string, so blank values are excluded first
          if( StringUtils.isNotBlank(requestProperties.getProperty(tabKey+"width")) && StringUtils.isNumeric(requestProperties.getProperty(tabKey+"width")) ) {
            // Width is converted only when it is all digits, e.g. "120" becomes 120. "-5" or
            // "12.5" is skipped because isNumeric rejects signs and decimal points.
            effectiveDateTab.setWidth(Integer.valueOf(requestProperties.getProperty(tabKey+"width")));
          }
          
          // Up to three drop-down choices come from dropDownDate1 to dropDownDate3, kept in that
          // order. Blank ones are left out.
          List<ListItem> listItems = new ArrayList<ListItem>();
          
          addListItem(listItems, requestProperties, tabKey+"dropDownDate1");
          addListItem(listItems, requestProperties, tabKey+"dropDownDate2");
          addListItem(listItems, requestProperties, tabKey+"dropDownDate3");
          
          // List items are set only when at least one choice is configured.
          if(  !listItems.isEmpty() ) {
            effectiveDateTab.setListItems(listItems);                    
          }
          
          effectiveDateTabs.add(effectiveDateTab);          
        } 
      }
      
    }   
    // Kinds that never matched are set as null lists, so that kind is left out of the tabs.
    tabs.setSignHereTabs(signHereTabs);
    tabs.setFullNameTabs(fullNameTabs);
    tabs.setDateSignedTabs(dateSignedTabs);
    tabs.setListTabs(effectiveDateTabs);
      
    return tabs;
  }

  /**
   * Adds one drop-down choice from the given property if its value is non-blank. The same string
   * is used as both the shown text and the submitted value, and the choice is not preselected.
   */
  protected void addListItem(List<ListItem> listItems, Properties requestProperties, String dropDownDate) {
    String value = requestProperties.getProperty(dropDownDate);
    if( StringUtils.isNotBlank(value)) {
      ListItem listItem = new ListItem();
      listItem.setText(value);
      listItem.setValue(value);
      listItem.setSelected("false");
      listItems.add( listItem);
    }
  }
  
}
