package com.teldelor.pension.service.security.bd.valueobject;

public class RiaUserCreationValueObject implements java.io.Serializable {
}
