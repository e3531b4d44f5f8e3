package com.teldelor.pension.service.contract.valueobject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Represents a contract service feature that can have multiple Values.
 * For example, let the feature be X with attributes A, B and C stored in the
 * Feature Attributes table. To get the values of all the given attributes of X
 * use this class.
 */
public class MultiValuedContractServiceFeatureValues
{
	private ContractServiceFeature csf;
  private Collection attributeNames;

  public MultiValuedContractServiceFeatureValues(
        ContractServiceFeature csf,
        Collection attributeNames)
  {
    this.csf = csf;
    this.attributeNames = attributeNames;
  }
  
  /**
   * Holds one entry per attribute name, in attributeNames order, with no filtering. Each entry is
   * exactly what csf.getAttributeValue returns for that name. With no feature or no names, the
   * immutable empty list is returned.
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
        values.add(csf.getAttributeValue(name));
      }
    }
      return values;
  }
}
