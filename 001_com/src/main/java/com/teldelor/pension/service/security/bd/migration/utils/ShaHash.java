package com.teldelor.pension.service.security.bd.migration.utils;

public class ShaHash implements java.io.Serializable {
}
