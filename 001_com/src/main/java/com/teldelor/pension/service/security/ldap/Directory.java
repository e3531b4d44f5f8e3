package com.teldelor.pension.service.security.ldap;

public class Directory implements java.io.Serializable {
}
