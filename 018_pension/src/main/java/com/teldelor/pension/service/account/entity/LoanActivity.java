package com.teldelor.pension.service.account.entity;
public class LoanActivity implements java.io.Serializable {
}
