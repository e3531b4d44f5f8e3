package com.teldelor.pension.service.security.ium.valueobject;

public class RelationshipManagerRole implements java.io.Serializable {
}
