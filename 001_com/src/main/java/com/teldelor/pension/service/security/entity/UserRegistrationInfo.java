package com.teldelor.pension.service.security.entity;

public class UserRegistrationInfo implements java.io.Serializable {
}
