package com.teldelor.pension.service.security.bd.valueobject;

public class BDBaseUserProfileValueObject implements java.io.Serializable {
}
