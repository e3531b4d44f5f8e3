package com.teldelor.pension.service.security.bd.migration.utils;

public class Codecs implements java.io.Serializable {
}
