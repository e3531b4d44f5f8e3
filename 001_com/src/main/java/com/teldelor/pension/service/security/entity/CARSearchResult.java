package com.teldelor.pension.service.security.entity;

public class CARSearchResult implements java.io.Serializable {
}
