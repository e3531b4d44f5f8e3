package com.teldelor.pension.service.security.ldap;

public class DirectoryGeneralException extends Exception {
}
