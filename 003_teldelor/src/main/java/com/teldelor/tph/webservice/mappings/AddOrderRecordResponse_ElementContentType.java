/*
 * Holds the integer result of an AddOrderRecord reply, which TPHOrderProxy fills through
 * populateFrom.
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

public class AddOrderRecordResponse_ElementContentType extends AnyType {

  public AddOrderRecordResponse_ElementContentType() {
    super();
    // Getter and setter rebuild this key from the UnSecureMLUpdatesOrders property, so it must not
    // change after construction.
    this.addElement(System.getProperty("UnSecureMLUpdatesOrders") + "#AddOrderRecordResult", java.lang.Integer.class);

  }

  public int getAddOrderRecordResult() {
    return ((Integer) basicGet(System.getProperty("UnSecureMLUpdatesOrders") + "#AddOrderRecordResult", 0)).intValue();
  }


  public void setAddOrderRecordResult(int addOrderRecordResult) {
    basicSet(System.getProperty("UnSecureMLUpdatesOrders") + "#AddOrderRecordResult", 0, new Integer(addOrderRecordResult));
  }

}
