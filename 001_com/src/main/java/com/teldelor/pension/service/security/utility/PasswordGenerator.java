package com.teldelor.pension.service.security.utility;

public class PasswordGenerator implements java.io.Serializable {
}
