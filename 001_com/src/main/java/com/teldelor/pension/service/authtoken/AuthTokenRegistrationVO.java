package com.teldelor.pension.service.authtoken;

public class AuthTokenRegistrationVO implements java.io.Serializable {
}
