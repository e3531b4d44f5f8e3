/*
 * Collects the before-tax and Roth deferral changes recorded at one creation timestamp into a
 * single report row. A caller feeds history rows through processRow, which keeps each non-blank
 * before and after value, derives the column key that matchRecord compares, and works out the
 * source and changed-by labels from the channel code and whichever name is present. The display
 * getters then read that stored state: before-tax values take precedence over Roth, and a
 * percentage wins over an amount only when it parses above zero. The application id given to the
 * constructor switches several labels and the not-on-file text.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class EmployeeChangeHistoryDeferralValueItem implements TransactionDetailsDeferral,
        EmployeeChangeHistoryItem, Serializable {

  /**
   * Creation timestamp fixed at construction; matchRecord compares it with the caller's key and
   * getCreatedTime returns it.
   */
  private long createdTS;

  /**
   * Raw before and after texts for the before-tax and Roth percentages and amounts; each stays
   * null until a row with a non-blank value for that column arrives, and a later blank value never
   * clears it.
   */
  private String btPCTBefore;
  private String btPCTAfter;
  private String btAMTBefore;
  private String btAMTAfter;
  private String rothPCTBefore;
  private String rothPCTAfter;
  private String rothAMTBefore;
  private String rothAMTAfter;

  /**
   * Column name with its last four characters removed, set by processRow and compared by
   * matchRecord; e.g. BEFORE_TAX_DEFER_PCT and BEFORE_TAX_DEFER_AMT both give BEFORE_TAX_DEFER, so
   * percentage and amount rows of one type match the same item.
   */
  private String columnNameKeyPortion;

  /**
   * Label derived from the channel code; codes other than PS, IF, FL and LP leave it as it was,
   * null if never set.
   */
  private String source;
  private String changedByInternal;
  private String changedByExternal;

  /**
   * True only when the application id is exactly "psw"; the comparison is case-sensitive, so null
   * or "PSW" give false.
   */
  private boolean isPSWApplication = false;

  public EmployeeChangeHistoryDeferralValueItem(String applicationId, long createdTS) {
    super();
    this.createdTS = createdTS;
    this.isPSWApplication = "psw".equals(applicationId);
  }

  /** {@inheritDoc} */
  @Override
  public boolean matchRecord(Long tsKey, String columnNameKeyPortion) {
    // Both arguments must be non-null, because the key string is the receiver of equals and the
    // Long is unboxed.
    return columnNameKeyPortion.equals(this.columnNameKeyPortion)
        && tsKey.longValue() == this.createdTS;
  }

  /** {@inheritDoc} */
  @Override
  public long getCreatedTime() {
    return this.createdTS;
  }

  /** {@inheritDoc} */
  @Override
  public void processRow(String sourceChannelCode, String createdUserIdType, String firstName,
      String lastName, String pptFirstName, String pptLastName, String repName, String columnName,
      String afterValue, String beforeValue) {

    // A column that starts with neither prefix, or ends with neither PCT nor AMT, stores no value
    // and keeps the previous key, but the source and changed-by steps below still run for it.
    if (columnName.startsWith("BEFORE_TAX_DEFER")) {
      if (columnName.endsWith("PCT")) {
        if (notEmpty(beforeValue)) {
          this.btPCTBefore = beforeValue;
        }
        if (notEmpty(afterValue)) {
          this.btPCTAfter = afterValue;
        }
        // Cutting four characters removes the suffix and the character before it, giving the key
        // shared by the percentage and amount columns.
        this.columnNameKeyPortion =
            columnName.substring(0, columnName.length() - 4);
      } else if (columnName.endsWith("AMT")) {
        if (notEmpty(beforeValue)) {
          this.btAMTBefore = beforeValue;
        }
        if (notEmpty(afterValue)) {
          this.btAMTAfter = afterValue;
        }
        this.columnNameKeyPortion =
            columnName.substring(0, columnName.length() - 4);
      }
    } else if (columnName.startsWith("DESIG_ROTH_DEF")) {
      if (columnName.endsWith("PCT")) {
        if (notEmpty(beforeValue)) {
          this.rothPCTBefore = beforeValue;
        }
        if (notEmpty(afterValue)) {
          this.rothPCTAfter = afterValue;
        }
        this.columnNameKeyPortion =
          columnName.substring(0, columnName.length() - 4);
      } else if (columnName.endsWith("AMT")) {
        if (notEmpty(beforeValue)) {
          this.rothAMTBefore = beforeValue;
        }
        if (notEmpty(afterValue)) {
          this.rothAMTAfter = afterValue;
        }
        this.columnNameKeyPortion =
          columnName.substring(0, columnName.length() - 4);
      }
    }

    // Only these codes overwrite the source, so any other code keeps the label from an earlier
    // row.
    if ("PS".equals(sourceChannelCode)) {
      this.source = "Website";
    } else if ("IF".equals(sourceChannelCode)
        || "FL".equals(sourceChannelCode)) {
      this.source = "Census file";
    } else if ("LP".equals(sourceChannelCode)) {
      this.source = "Enrollment";
    }

    String validFirstName = null;
    String validLastName = null;

    // Name priority is the row's own last name, then the participant's, then the rep name. A rep
    // name splits at its first space, so "Ann Lee Smith" gives first name "Ann" and last name "Lee
    // Smith", while "Smith" alone gives an empty first name. If all three are null both names stay
    // null.
    if (lastName != null) {
      validFirstName = firstName;
      validLastName = lastName;
    } else if (pptLastName != null) {
      validFirstName = pptFirstName;
      validLastName = pptLastName;
    } else if (repName != null) {
      int idx = repName.indexOf(' ');
      if (idx < 0) {
        validFirstName = "";
        validLastName = repName;
      } else {
        validFirstName = repName.substring(0, idx);
        validLastName = repName.substring(idx + 1);
      }
    }

    evaluateChangedBy(sourceChannelCode, createdUserIdType, validFirstName, validLastName);
  }

  /**
   * Evaluate the external and internal change by.
   * 
   * @param sourceChannelCode
   * @param createdUserIdType
   * @param firstName
   * @param lastName
   */
  private void evaluateChangedBy(String sourceChannelCode, String createdUserIdType,
      String firstName, String lastName) {
    // Sets the external label read by getChangedBy and the internal one returned by
    // getProcessedByInternal. For PS with user type UPI the internal text appends the name, e.g.
    // last name Lee and first name Ann add "(Lee, Ann)". Codes not listed here leave both fields
    // unchanged.
    if ("PS".equals(sourceChannelCode)) {
      if ("UPI".equals(createdUserIdType)) {
        changedByExternal = "Northwind representative";
        changedByInternal =
            "Northwind representative" + "(" + lastName + ", "
                + firstName + ")";
      } else if (this.isPSWApplication) {
        changedByExternal = lastName + ", " + firstName;
        changedByInternal = lastName + ", " + firstName;
      } else {
        changedByExternal = "Plan Sponsor Website";
        changedByInternal = changedByExternal;
      }
    } else if ("IF".equals(sourceChannelCode)) {
      // For IF the user-type split applies only to the psw application; any other application gets
      // the generic website label whatever the user type.
      if (this.isPSWApplication) {
        if ("UPI".equals(createdUserIdType)) {
          changedByExternal = "Plan Sponsor representative";
          changedByInternal = "Plan Sponsor representative";
        } else {
          changedByExternal = lastName + ", " + firstName;
          changedByInternal = lastName + ", " + firstName;
        }
      } else {
        changedByExternal = "Plan Sponsor Website";
        changedByInternal = changedByExternal;
      }
    } else if ("LP".equals(sourceChannelCode)) {
      changedByExternal = "Enrollment";
      changedByInternal = "Enrollment";
    } else if ("AL.".equals(sourceChannelCode)) {
      changedByExternal = "Payroll Company";
      changedByInternal = "Payroll Company";
    } else if ("FL".equals(sourceChannelCode)) {
      changedByExternal = "Plan Sponsor representative";
      changedByInternal = "Plan Sponsor representative";
    }
  }

  /**
   * Check if a value is not empty or null.
   * 
   * @param value
   * @return
   */
  private boolean notEmpty(String value) {
    // Null, empty and whitespace-only strings all count as empty, so such values never overwrite a
    // stored before or after value.
    if (value == null) {
      return false;
    }
    if (value.trim().length() == 0) {
      return false;
    }

    return true;
  }

  /** {@inheritDoc} */
  @Override
  public boolean genSecondLine() {
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public String getComments() {
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public String getWebComments() {
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public String getRequestedDate() {
    // Deferral items have no requested date, requested value or status, so these return empty
    // strings, while the comment getters above return null.
    return "";
  }

  /** {@inheritDoc} */
  @Override
  public String getValueRequested() {
    return "";
  }

  /** {@inheritDoc} */
  @Override
  public String getStatus() {
    return "";
  }

  /** {@inheritDoc} */
  @Override
  public String getValueRequestedForDownload() {
    return "";
  }

  /** {@inheritDoc} */
  @Override
  public String getChangedBy() {
    // For the psw application the source is appended: channel PS, a non-UPI user and the name Lee,
    // Ann give "Lee, Ann - Website". Other applications get the external label alone.
    if (isPSWApplication) {
      return changedByExternal + " - " + source;
    } else {
      return changedByExternal;
    }
  }

  @Override
  public String getProcessedByInternal() {
    return changedByInternal;
  }

  /** {@inheritDoc} */
  @Override
  public String getItemChanged() {
    StringBuffer itemChanged = new StringBuffer();

    // A section counts as changed when any of its four before or after values was stored; when
    // both apply, the two phrases are appended in this order.
    boolean generateBeforeTax = (btPCTBefore != null) || (btAMTBefore != null) || (btPCTAfter != null)
        || (btAMTAfter != null);
    boolean generateRoth = (rothPCTBefore != null) || (rothAMTBefore != null)
        || (rothPCTAfter != null) || (rothAMTAfter != null);

    if (generateBeforeTax) {
      if (isPSWApplication) {
        itemChanged.append("Before Tax Deferral change");
      } else {
        itemChanged.append("Before Tax Contribution change");
      }
    }

    if (generateRoth) {
      if (isPSWApplication) {
        itemChanged.append("Roth Deferral change");
      } else {
        itemChanged.append("Roth Contribution change");
      }
    }

    return itemChanged.toString();
  }

  /** {@inheritDoc} */
  @Override
  public String getValueBefore() {
    // Picks one value for display, trying before-tax fields before Roth. When both percentage and
    // amount of a type are present, the percentage is shown only if it parses above zero, so "0"
    // with "150" yields the formatted amount. With no before value at all the not-on-file text is
    // returned.
    if (this.btPCTBefore != null && this.btAMTBefore != null) {
      if (aboveZero(this.btPCTBefore)) {
        return formatPCT(this.btPCTBefore);
      } else {
        return formatAMT(this.btAMTBefore);
      }
    } else if (this.btPCTBefore != null) {
      return formatPCT(this.btPCTBefore);
    } else if (this.btAMTBefore != null) {
      return formatAMT(this.btAMTBefore);
    } else if (this.rothPCTBefore != null && this.rothAMTBefore != null) {
      if (aboveZero(this.rothPCTBefore)) {
        return formatPCT(this.rothPCTBefore);

      } else {
        return formatAMT(this.rothAMTBefore);
      }
    } else if (this.rothPCTBefore != null) {
      return formatPCT(this.rothPCTBefore);
    } else if (this.rothAMTBefore != null) {
      return formatAMT(this.rothAMTBefore);
    } else {
      return genNotOnFile();
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getValueUpdated() {
    // Applies the same precedence as getValueBefore to the after values.
    if (this.btPCTAfter != null && this.btAMTAfter != null) {
      if (aboveZero(this.btPCTAfter)) {
        return formatPCT(this.btPCTAfter);
      } else {
        return formatAMT(this.btAMTAfter);
      }
    } else if (this.btPCTAfter != null) {
      return formatPCT(this.btPCTAfter);
    } else if (this.btAMTAfter != null) {
      return formatAMT(this.btAMTAfter);
    } else if (this.rothPCTAfter != null && this.rothAMTAfter != null) {
      if (aboveZero(this.rothPCTAfter)) {
        return formatPCT(this.rothPCTAfter);
      } else {
        return formatAMT(this.rothAMTAfter);
      }
    } else if (this.rothPCTAfter != null) {
      return formatPCT(this.rothPCTAfter);
    } else if (this.rothAMTAfter != null) {
      return formatAMT(this.rothAMTAfter);
    } else {
      return genNotOnFile();
    }
  }


  /**
   * Check if the percentage is above zero.
   * 
   * @param number
   * @return
   */
  private boolean aboveZero(String number) {
    // Any parse failure counts as not above zero, so "abc" or null fall back to the amount; "2.5"
    // gives true, while "0" and "-1" give false.
    try {
      double value = Double.parseDouble(number);
      return value > 0;
    } catch (Exception e) {
      return false;
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getValueBeforeForDownload() {
    // Same choice as getValueBefore, but amounts come back as the stored text without currency
    // formatting; percentages are still formatted.
    if (this.btPCTBefore != null && this.btAMTBefore != null) {
      if (aboveZero(this.btPCTBefore)) {
        return formatPCT(this.btPCTBefore);
      } else {
        return this.btAMTBefore;
      }
    } else if (this.btPCTBefore != null) {
      return formatPCT(this.btPCTBefore);
    } else if (this.btAMTBefore != null) {
      return this.btAMTBefore;
    } else if (this.rothPCTBefore != null && this.rothAMTBefore != null) {
      if (aboveZero(this.rothPCTBefore)) {
        return formatPCT(this.rothPCTBefore);

      } else {
        return this.rothAMTBefore;
      }
    } else if (this.rothPCTBefore != null) {
      return formatPCT(this.rothPCTBefore);
    } else if (this.rothAMTBefore != null) {
      return this.rothAMTBefore;
    } else {
      return genNotOnFile();
    }
  }

  /** {@inheritDoc} */
  @Override
  public String getValueUpdatedForDownload() {
    // After-value counterpart of getValueBeforeForDownload, with the same precedence.
    if (this.btPCTAfter != null && this.btAMTAfter != null) {
      if (aboveZero(this.btPCTAfter)) {
        return formatPCT(this.btPCTAfter);
      } else {
        return this.btAMTAfter;
      }
    } else if (this.btPCTAfter != null) {
      return formatPCT(this.btPCTAfter);
    } else if (this.btAMTAfter != null) {
      return this.btAMTAfter;
    } else if (this.rothPCTAfter != null && this.rothAMTAfter != null) {
      if (aboveZero(this.rothPCTAfter)) {
        return formatPCT(this.rothPCTAfter);
      } else {
        return this.rothAMTAfter;
      }
    } else if (this.rothPCTAfter != null) {
      return formatPCT(this.rothPCTAfter);
    } else if (this.rothAMTAfter != null) {
      return this.rothAMTAfter;
    } else {
      return genNotOnFile();
    }
  }

  /**
   * Generate not on file string base on application type.
   * 
   * @return
   */
  private String genNotOnFile() {
    // Picks the psw or non-psw not-on-file constant from the interface by the application flag.
    if (isPSWApplication) {
      return NOT_ON_FILE_PSW;
    } else {
      return NOT_ON_FILE_EZK;
    }
  }

  /**
   * Format a raw String value for bt percentage or roth percentage.
   * 
   * @param rawValue
   * @return
   */
  private String formatPCT(String rawValue) {
    // Parses the raw text and appends a percent sign to the shared formatter's output; unlike
    // aboveZero, non-numeric text here throws NumberFormatException instead of falling back.
    return EmployeeChangeHistoryACISettingsItem.formatPercentageFormatter(Double.valueOf(Double
        .parseDouble(rawValue)))
        + "%";
  }

  /**
   * Format a raw String value for bt amount or roth amount
   * 
   * @param rawValue
   * @return
   */
  private String formatAMT(String rawValue) {
    // Prefixes a dollar sign to the shared amount formatter's output; non-numeric text throws
    // NumberFormatException.
    return "$"
        + EmployeeChangeHistoryACISettingsItem.formatAmountFormatter(Double.valueOf(Double
            .parseDouble(rawValue)));
  }


  @Override
  public String toString() {
    return StaticHelperClass.toString(this);
  }
}
