package com.teldelor.pension.service.authtoken;

public class AuthTokenHttpsConnection implements java.io.Serializable {
}
