package com.teldelor.pension.service.security.entity;

public class InternalUser implements java.io.Serializable {
}
