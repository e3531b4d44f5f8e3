/*
 * A fund offering whose string form is the inherited one prefixed with "PBA ".
 */
package com.teldelor.pension.service.account.entity;

public class PersonalBrokerageAccountFundOffering extends FundOffering {

    public PersonalBrokerageAccountFundOffering() {
    }

    public String toString() {
        return "PBA " + super.toString();
    }
}
