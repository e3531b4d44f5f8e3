package com.teldelor.pension.service.salesPrint.template.message;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.util.FundAssetGroupHandler;
import com.teldelor.pension.service.salesPrint.valuobject.FundAssetGroupVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Parser class responsible for reading the values of an 'MQ Response'.
 */
public class MessageParser {
  private static final Logger logger = Logger.getLogger(MessageParser.class);
  
  /**
   * Field definitions are loaded once and kept in a static field shared by all parser instances.
   */
  private static MessageFields messageFields = null;
  public static final String MQ_MESSAGE_FIELDS_FILE_NAME = "com/teldelor/pension/service/salesPrint/template/message/MessageFields.xml";
  public static final String ALL_MESSAGE_FIELDS_BEAN_NAME = "allMessageFields";

  /**
   * Builds a Spring context from the classpath XML and keeps only the allMessageFields bean.
   */
  private synchronized void loadMessageFields() {
    logger.debug("entry ->  getMessageFields");
    
    final ApplicationContext filterCtx = new ClassPathXmlApplicationContext(MQ_MESSAGE_FIELDS_FILE_NAME);
    messageFields = (MessageFields) filterCtx.getBean(ALL_MESSAGE_FIELDS_BEAN_NAME);
    
    logger.debug("exit <-  getMessageFields");
  }
  
  /**
   * Transform the given MQ formated string into a Map, using the field
   * definition file that holds the MQ field informations.
   * 
   * @param mqResponse
   * @return Map
   * @throws SystemException
   *             - in cases of Invalid mqResponse or any unknown technical
   *             reason
   */
  @SuppressWarnings("unchecked")
  public Map<String, Object> readMesssage(String mqResponse) throws SystemException {

    logger.debug("entry ->  readMesssage");

    if (messageFields == null) {
      loadMessageFields();
    }
    
    MessageReader reader = new MessageReader(mqResponse);
    
    // Insertion order matches read order. Count references in getOccurrences need the earlier
    // values to be in this map already.
    Map<String, Object> mqValuesMap = new LinkedHashMap<String, Object>();
    final List<MessageField> messageFieldList = messageFields.getMessageFields();
    final List<MessageField> messageFieldListForPSImport = messageFields.getMessageFieldsForPSImport();
    
    // Both lists consume the same reader, so base fields must be read first. PS-import fields are
    // read only if characters remain, so a response that ends after the base fields yields a map
    // without them.
    if (messageFieldList != null && !messageFieldList.isEmpty()) {
      readMessage(messageFieldList, mqValuesMap, reader);  
    }

    if (messageFieldListForPSImport != null && !messageFieldListForPSImport.isEmpty() && reader.hasMore()) {
      readMessage(messageFieldListForPSImport, mqValuesMap, reader);  
    }

    // Runs after all fields are read and edits the selected-fund group maps in place.
    insertFundLongName(mqValuesMap);
    logger.debug("exit <-  readMesssage");
    return mqValuesMap;
  }

  /**
   * Inserts the fund long name into the Fund maps. The MQ message does not
   * return the fund long name, hence the funds are looked up from CSDB's
   * getFund View
   * @param mqValuesMap
   *            Incoming Map holding the mq values
   *            
   */
  private void insertFundLongName(Map<String, Object> mqValuesMap) throws SystemException {
    logger.debug("insertFundLongName -Entry");
    /* Iterate through the fund values and using the fund aliascode get the fund long name*/
    ArrayList<?> selectedFundList = (ArrayList<?>) mqValuesMap.get("SEL-FUND-FIELDS-AREAX");
    // Both lookups run on every parse, even when no funds are selected.
    Map<String, Fund> funds = MessageDAO.getAllFunds();
    Map<String, FundAssetGroupVO> fundAssetMap = FundAssetGroupHandler.getInstance().getFundAssetGroupDetails();

    if (selectedFundList != null) {
      for (int selectedFundIndex = 0; selectedFundIndex < selectedFundList.size(); selectedFundIndex++) {
        HashMap<String, Object> selectedFund = (HashMap<String, Object>) (HashMap<?, ?>) selectedFundList.get(selectedFundIndex);
        // ALPHA-CODE is trimmed for lookups because fixed-width values carry padding. A group
        // without ALPHA-CODE throws NullPointerException.
        String fundId = (String) selectedFund.get("ALPHA-CODE");
        Fund fund = funds.get(fundId.trim());
        if (fund != null) {
          selectedFund.put("LEGAL-NAME", fund.getFundLongName());
        } else {
          logger.debug("Not able to find same fund in CSDB getfund view:" + fundId);
        }
        FundAssetGroupVO assetDetails = fundAssetMap.get(fundId.trim());
        if (assetDetails != null) {
          selectedFund.put("ASRGRP", assetDetails.getAssertGroupName());
          selectedFund.put("ASRSBGP", assetDetails.getAssertClassDescription());
        } else {
          logger.debug("Not able to find values for FUND_INVESTMENTID  " + fundId);
        }
        String fundFamilyCode = (String) selectedFund.get("FAMILYCD");
        // The code as read is kept under ORIGFAMILYCD before FAMILYCD may be replaced. Blank codes
        // are left as read.
        selectedFund.put("ORIGFAMILYCD", fundFamilyCode);
        if (StringUtils.isNotBlank(fundFamilyCode)) {
          selectedFund.put("FAMILYCD", FundFamilyDetailsOverride.getInstance().getFundFamilyCode(fundFamilyCode));
        }
      }
    }
    logger.debug("insertFundLongName -Exit");
  }

  /**
   * Reads the fields in list order. A field whose count is 0 reads no characters and adds no key,
   * since no branch matches.
   */
  private void readMessage(List<MessageField> messageFieldList,
                           Map<String, Object> mqValuesMap,
                           MessageReader reader) throws SystemException {

    for (MessageField field : messageFieldList) {
      int occurrences = getOccurrences(field, mqValuesMap);
      int length = field.getLength();
      String mfFieldName = field.getMfName();
      Integer floatPosition = field.getFloatPosition();
      List<MessageField> subFields = field.getSubMessageFields();

      try {
        // A single plain field is stored as a String, and a repeated one as List<String>. A field
        // with subfields is always a list of maps, even for one occurrence.
        if (occurrences == 1 && subFields == null) {
          mqValuesMap.put(mfFieldName, reader.readString(length, floatPosition));
        } else if (occurrences > 1 && subFields == null) {
          List<String> values = new ArrayList<String>();

          for (int i = 0; i < occurrences; i++) {
            values.add(reader.readString(length, floatPosition));
          }
          mqValuesMap.put(mfFieldName, values);
        } else if (occurrences >= 1 && subFields != null) {
          List<Map<String, String>> values = new ArrayList<Map<String, String>>();
          Map<String, String> subValuesMap = null;

          for (int i = 0; i < occurrences; i++) {
            subValuesMap = new HashMap<String, String>();

            for (MessageField subField : subFields) {
              length = subField.getLength();
              floatPosition = subField.getFloatPosition();
              subValuesMap.put(subField.getMfName(), reader.readString(length, floatPosition));
            }
            values.add(subValuesMap);
          }
          mqValuesMap.put(mfFieldName, values);
        }
      } catch (Exception e) {
        // Any failure, including a message that is too short, is reported with the name of the
        // field being read.
        throw new SystemException(e, "Error occurred when reading the mfFieldName = " + mfFieldName);
      }
    }
  }

  /**
   * Return the number of occurrences(repeatation) of the field. The occurrence
   * is either a number given in the field definition, or the name of another
   * value already read from the response that holds the count. Defaults to 1.
   * 
   * @param field
   * @param mqValuesMap
   * @return int
   * @throws SystemException
   *             - in cases of Invalid parameters or any unknown technical
   *             reason
   */
  private int getOccurrences(MessageField field, Map<String, Object> mqValuesMap)
                                                                                 throws SystemException {
    logger.debug("entry ->  getOccurrences");

    if (field == null || mqValuesMap == null) {
      throw new SystemException("Null value received from any one" +
                                " of the input Parameter --> field or mqValuesMap");
    }

    String occurrences = field.getOccurrences();
    int occurrencesValue = 1;

    if (occurrences != null) {

      // A non-numeric value names an earlier field. If "FUND-COUNT" was read as "003", the count
      // is 3. If that field is not yet read, parseInt(null) throws NumberFormatException.
      if (StringUtils.isNumeric(occurrences)) {
        occurrencesValue = Integer.parseInt(occurrences);
      } else {
        occurrencesValue = Integer.parseInt((String) mqValuesMap.get(occurrences));
      }
    }

    logger.debug("exit <- getOccurrences");
    return occurrencesValue;
  }
}
