package com.teldelor.pension.service.lock;

public class LockServiceBean implements java.io.Serializable {
}
