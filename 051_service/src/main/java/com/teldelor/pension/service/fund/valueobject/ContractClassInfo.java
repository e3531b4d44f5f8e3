/*
 * A serializable view of a contract class, exposing its id and its sales and service fee as a
 * BigDecimal.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public interface ContractClassInfo extends Serializable {
    String getClassId();
    
    BigDecimal getSalesAndServiceFee();
}
