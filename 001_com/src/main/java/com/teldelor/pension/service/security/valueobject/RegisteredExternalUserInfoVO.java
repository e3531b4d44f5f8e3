package com.teldelor.pension.service.security.valueobject;

public class RegisteredExternalUserInfoVO implements java.io.Serializable {
}
