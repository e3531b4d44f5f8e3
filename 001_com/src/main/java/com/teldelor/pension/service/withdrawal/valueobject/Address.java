package com.teldelor.pension.service.withdrawal.valueobject;

public class Address implements java.io.Serializable {
}
