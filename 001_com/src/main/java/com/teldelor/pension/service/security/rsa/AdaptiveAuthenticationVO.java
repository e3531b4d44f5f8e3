package com.teldelor.pension.service.security.rsa;

public class AdaptiveAuthenticationVO implements java.io.Serializable {
}
