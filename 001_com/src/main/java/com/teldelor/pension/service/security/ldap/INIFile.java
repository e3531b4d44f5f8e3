package com.teldelor.pension.service.security.ldap;

public class INIFile implements java.io.Serializable {
}
