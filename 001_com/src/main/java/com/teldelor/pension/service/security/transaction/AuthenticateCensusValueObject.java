package com.teldelor.pension.service.security.transaction;

public class AuthenticateCensusValueObject implements java.io.Serializable {
}
