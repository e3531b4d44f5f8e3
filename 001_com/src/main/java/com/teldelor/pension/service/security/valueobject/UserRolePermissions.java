package com.teldelor.pension.service.security.valueobject;

public class UserRolePermissions implements java.io.Serializable {
}
