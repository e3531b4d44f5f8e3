package com.teldelor.pension.service.security.ldap;

public class DirectoryNoConnectionException extends Exception {
}
