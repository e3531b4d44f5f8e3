package com.teldelor.pension.service.security.valueobject;

public class RelationshipManagerVO implements java.io.Serializable {
}
