package com.teldelor.pension.service.account.entity;
public class ParticipantLoanData implements java.io.Serializable {
}
