package com.teldelor.pension.service.security.bd.valueobject;

public class BrokerEntityVerificationKey implements java.io.Serializable {
}
