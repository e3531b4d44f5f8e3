package com.teldelor.pension.service.security.utility;

public class OAuthRequest implements java.io.Serializable {
}
