package com.teldelor.pension.service.security.report.valueobject;

public class SecurityRoleConversionDetails implements java.io.Serializable {
}
