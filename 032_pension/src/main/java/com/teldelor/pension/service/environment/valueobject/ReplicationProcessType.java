/*
 * Pairs each replication process type with a short string code and resolves a code back to its
 * constant.
 */
package com.teldelor.pension.service.environment.valueobject;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Constant class for the process type in replication
 * 
 */
public enum ReplicationProcessType {

    ApolloToCSDB("LP"), CSDBToApollo("CS"),Propagation("PR");

    /**
     * Enum constructors cannot use static fields, so the map is filled in the static block after
     * all constants exist.
     */
    private static final Map<String, ReplicationProcessType> lookup = new HashMap<String, ReplicationProcessType>();

    static {
        for (ReplicationProcessType s : EnumSet.allOf(ReplicationProcessType.class)) {
            lookup.put(s.getCode(), s);
        }
    };
    
    private String code;

    private ReplicationProcessType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Matching is exact: get("CS") returns CSDBToApollo, while get("cs") or an unknown code
     * returns null.
     */
    public static ReplicationProcessType get(String value)
    {
    	return lookup.get(value);
    }
}
