package com.teldelor.pension.service.security.transaction;

public class InvalidDOBException extends Exception {
}
