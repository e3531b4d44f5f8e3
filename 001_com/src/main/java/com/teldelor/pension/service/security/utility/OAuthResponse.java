package com.teldelor.pension.service.security.utility;

public class OAuthResponse implements java.io.Serializable {
}
