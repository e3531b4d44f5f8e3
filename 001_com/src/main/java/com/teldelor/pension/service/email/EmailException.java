package com.teldelor.pension.service.email;

public class EmailException extends Exception {
}
