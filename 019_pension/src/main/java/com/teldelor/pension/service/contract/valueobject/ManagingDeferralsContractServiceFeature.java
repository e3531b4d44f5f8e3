/*
 * Fixes the deferral feature's three attribute codes in the order DFT, PLD, PLP. The base class's
 * getValues then returns one value per code, in that order.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.util.ArrayList;
import java.util.Collection;

public class ManagingDeferralsContractServiceFeature
    extends MultiValuedContractServiceFeatureValues
{
  public static final String DEFERRAL_TYPE = "DFT";
  public static final String PLAN_LIMIT_DOLLAR = "PLD";
  public static final String PLAN_LIMIT_PERCENT = "PLP";

  private static final Collection attributeNames;
  
  
  static 
  {
      attributeNames = new ArrayList();
      attributeNames.add(DEFERRAL_TYPE);
      attributeNames.add(PLAN_LIMIT_DOLLAR);
      attributeNames.add(PLAN_LIMIT_PERCENT);
  }

  /**
   * A null csf is accepted; getValues then returns an empty list.
   */
  public ManagingDeferralsContractServiceFeature(ContractServiceFeature csf)
  {
    super(csf, attributeNames);
  }
}
