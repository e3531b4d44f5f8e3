package com.teldelor.pension.service.contract.valueobject;

public class CrdQbadTransactions {
}
