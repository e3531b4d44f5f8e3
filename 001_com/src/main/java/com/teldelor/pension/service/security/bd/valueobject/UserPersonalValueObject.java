package com.teldelor.pension.service.security.bd.valueobject;

public class UserPersonalValueObject implements java.io.Serializable {
}
