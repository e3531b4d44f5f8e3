package com.teldelor.pension.service.security.ldap;

public class DirectoryFailedToInitializeException extends Exception {
}
