package com.teldelor.pension.service.security.ldap;

public class LdapAttributeList implements java.io.Serializable {
}
