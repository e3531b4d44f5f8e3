package com.teldelor.pension.service.security.ium.valueobject;

public class RelationshipManagerRoleImpl implements java.io.Serializable {
}
