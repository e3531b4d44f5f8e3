package com.teldelor.pension.service.contract.valueobject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Represents a contract service feature that can have multiple Boolean values.
 * For example, let the feature be X. Values A, B and C are selectable and are
 * stored in the Feature Attributes table as having values values 1 or 0
 * (depending on your syntax). To get the ids and descriptions of the values of
 * X that are set to true (yes, selected, 1...) use this class.
 */
public class MultiValuedContractServiceFeature
{
  private ContractServiceFeature csf;
  private Collection attributeNames;

  public MultiValuedContractServiceFeature(
        ContractServiceFeature csf,
        Collection attributeNames)
  {
    this.csf = csf;
    this.attributeNames = attributeNames;
  }
  
  /**
   * Returns descriptions, not values, of the attributes whose stored value internalToBoolean
   * treats as true, in attributeNames order. With no feature or no names, the shared immutable
   * empty list is returned, and adding to it throws UnsupportedOperationException.
   */
  public Collection getValues()
  {
    Collection values = null;
    
    if(csf == null || attributeNames == null || attributeNames.isEmpty())
    {
      values = Collections.EMPTY_LIST;
    }
    else
    {
      values = new ArrayList();
      for(Iterator i = attributeNames.iterator(); i.hasNext(); )
      {
        String name = (String)i.next();
        if(ContractServiceFeature.internalToBoolean(csf.getAttributeValue(name)))
        {
          values.add(csf.getAttributeDescription(name));
        }
      }
    }

    return values;
  }
}
