package com.teldelor.pension.service.security.transaction;

public class RegistrationValueObject implements java.io.Serializable {
}
