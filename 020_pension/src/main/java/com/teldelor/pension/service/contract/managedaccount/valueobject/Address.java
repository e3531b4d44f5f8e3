package com.teldelor.pension.service.contract.managedaccount.valueobject;

public class Address {
}
