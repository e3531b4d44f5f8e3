package com.teldelor.pension.service.lock.valueobject;

public class Lock implements java.io.Serializable {
}
