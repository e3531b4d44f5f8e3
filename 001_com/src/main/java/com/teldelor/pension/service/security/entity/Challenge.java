package com.teldelor.pension.service.security.entity;

public class Challenge implements java.io.Serializable {
}
