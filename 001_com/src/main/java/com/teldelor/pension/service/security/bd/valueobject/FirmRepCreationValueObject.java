package com.teldelor.pension.service.security.bd.valueobject;

public class FirmRepCreationValueObject implements java.io.Serializable {
}
