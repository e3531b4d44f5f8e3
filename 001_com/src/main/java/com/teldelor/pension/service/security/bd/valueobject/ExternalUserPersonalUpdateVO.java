package com.teldelor.pension.service.security.bd.valueobject;

public class ExternalUserPersonalUpdateVO implements java.io.Serializable {
}
