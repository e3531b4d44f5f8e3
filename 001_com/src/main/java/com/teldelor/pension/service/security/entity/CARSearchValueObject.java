package com.teldelor.pension.service.security.entity;

public class CARSearchValueObject implements java.io.Serializable {
}
