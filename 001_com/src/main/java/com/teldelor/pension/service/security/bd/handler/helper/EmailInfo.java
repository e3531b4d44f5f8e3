package com.teldelor.pension.service.security.bd.handler.helper;

public class EmailInfo implements java.io.Serializable {
}
