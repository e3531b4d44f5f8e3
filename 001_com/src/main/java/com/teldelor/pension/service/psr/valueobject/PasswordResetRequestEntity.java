package com.teldelor.pension.service.psr.valueobject;

public class PasswordResetRequestEntity implements java.io.Serializable {
}
