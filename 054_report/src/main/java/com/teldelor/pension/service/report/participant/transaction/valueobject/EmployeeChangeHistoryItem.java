package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.text.DecimalFormat;

/**
 * Contract for change-history entries. Rows are matched to an entry by creation timestamp and
 * column key, then passed to processRow.
 */
public interface EmployeeChangeHistoryItem {

  /**
   * Text shown when no value is on file.
   */
  public static  String NOT_ON_FILE_PSW = "Not available";

  /**
   * Text shown when no value is on file.
   */
  public static  String NOT_ON_FILE_EZK = "Not available";

  /**
   * Formatter for percentages.
   */
  public static final DecimalFormat PCT_FORMAT = new DecimalFormat("###.###");

  /**
   * No digit is required before the point. For example, 1234.5 formats as "1,234.50" and 0.5 as
   * ".50". PCT_FORMAT drops trailing zeros, so 5.0 gives "5" and 5.25 gives "5.25".
   */
  public static final DecimalFormat AMT_FORMAT = new DecimalFormat("###,###.00");

  /**
   * Determine if this record matches the criteria by created Time Stamp and column name key
   * portion.
   * 
   * @param tsKey
   * @param columnNameKeyPortion
   * @return
   */
  public boolean matchRecord(Long tsKey, String columnNameKeyPortion);


  /**
   * Process one row of change history data and extract the values relevant to this item.
   * 
   * @param sourceChannelCode
   * @param createdUserIdType
   * @param firstName
   * @param lastName
   * @param pptFirstName
   * @param pptLastName
   * @param repName
   * @param columnName
   * @param afterValue
   * @param beforeValue
   */
  public void processRow(String sourceChannelCode, String createdUserIdType, String firstName,
      String lastName, String pptFirstName, String pptLastName, String repName, String columnName,
      String afterValue, String beforeValue);


  /**
   * Gets the created time.
   * 
   * @return Returns the createdTime.
   */
  public long getCreatedTime();

  /**
   * @return Returns the itemChanged.
   */
  public String getItemChanged();
}
