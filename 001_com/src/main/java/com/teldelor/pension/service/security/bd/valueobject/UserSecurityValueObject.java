package com.teldelor.pension.service.security.bd.valueobject;

public class UserSecurityValueObject implements java.io.Serializable {
}
