package com.teldelor.pension.service.environment.dao;

public interface ReplicationDAOConstants {

    /**
     * Maximum number of rows to select at a time for processing replication requests.
     */
    public static final String MAX_ROWS = "500";

    /**
     * Constat for the exception text.
     */
    public static final int EXCPTXT_SIZE = 200;
    
    /**
     * Constant for the replication schema name in Replica.
     */
    public static final String REPLICA_SYS_SCHAMA_NAME = "REPLSYS.";
    
    /**
     * Constant for the replication schema name in Customer Service Database.
     */
    public static final String CSDB_REPLICA_SCHAMA_NAME = "REPLICA.";
    
    /**
     * SQL Duplicate Error.
     */
    public static final int DUPLICATE_ROW_ERROR = -803;
    
    /**
     * Constant for the replication event table name in customer service database.
     */
    public final static String CSDB_REPLICATION_EVENT_TABLE = "REPLICATION_EVENT";
    
}
