package com.teldelor.pension.service.security.bd.valueobject;

public class BrokerAssistantUserInfo implements java.io.Serializable {
}
