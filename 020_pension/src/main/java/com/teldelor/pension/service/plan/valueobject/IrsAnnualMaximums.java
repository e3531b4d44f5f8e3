package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;

/**
 * 
 * this class is to store irs annual contribution related data.
 * 
 */

public class IrsAnnualMaximums extends BaseSerializableCloneableObject {
  /**
   * The id is explicit, so serialized copies stay readable after compatible class changes.
   */
  private static final long serialVersionUID = 1L;
  
  private BigDecimal irsAnnualRegularMaximumAmount;
  /**
   * The catch-up amount is a separate field; this class never adds it to the regular maximum.
   */
  private BigDecimal irsAnnualCatchUpAmount;
  /**
   * These are wrapper types, so each field stays null until set, and callers must handle null.
   */
  private Integer irsContributionYear;

  /**
   * @return BigDecimal
   */
  public BigDecimal getIrsAnnualRegularMaximumAmount() {
    return irsAnnualRegularMaximumAmount;
  }

  /**
   * @param irsAnnualRegularMaximumAmount The irsAnnualRegularMaximumAmount to set.
   */
  public void setIrsAnnualRegularMaximumAmount(BigDecimal irsAnnualRegularMaximumAmount) {
    this.irsAnnualRegularMaximumAmount = irsAnnualRegularMaximumAmount;
  }

  /**
   * @return BigDecimal
   */
  public BigDecimal getIrsAnnualCatchUpAmount() {
    return irsAnnualCatchUpAmount;
  }

  /**
   * @param irsAnnualCatchUpAmount The irsAnnualCatchUpAmount to set.
   */
  public void setIrsAnnualCatchUpAmount(BigDecimal irsAnnualCatchUpAmount) {
    this.irsAnnualCatchUpAmount = irsAnnualCatchUpAmount;
  }

  /**
   * @return Integer
   */
  public Integer getIrsContributionYear() {
    return irsContributionYear;
  }

  /**
   * @param irsContributionYear The irsContributionYear to set.
   */
  public void setIrsContributionYear(Integer irsContributionYear) {
    this.irsContributionYear = irsContributionYear;
  }
}
