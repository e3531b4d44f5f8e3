package com.teldelor.pension.service.security.bd.valueobject;

public class PasswordChallenge implements java.io.Serializable {
}
