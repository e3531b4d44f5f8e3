package com.teldelor.pension.service.security.transaction;

public class InvalidLastNameException extends Exception {
}
