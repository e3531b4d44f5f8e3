package com.teldelor.pension.service.contract.valueobject;

public class FeeDisclosureMailingAddress {
}
