/*
 * Collects database naming constants in nested interfaces: schema prefixes, JNDI data source
 * names, user id type codes and source channel codes. The schema values end with a dot, the
 * separator between schema and table in a qualified SQL name. APOLLO alone is read from a system
 * property when the interface is initialized, falling back to a fixed marker string if the
 * property is unset. Setting the property after that has no effect.
 */
package com.teldelor.pension.service.dao;

public interface DaoConstants 
{
	public interface SchemaName {
		/**
		 * VIEW_FUNDS, PLAN_SPONSOR, SUPPORT_CENTRAL and FEDERATED_VIEWFUNDS hold the same value,
		 * so editing one leaves the others unchanged.
		 */
		public static final String VIEW_FUNDS = "PSW100.";
		public static final String CUSTOMER_SERVICE = "EZK100.";
		public static final String CUSTOMER_SERVICE_REF = "EZK100A.";
		public static final String PLAN_SPONSOR = "PSW100.";
		public static final String SUPPORT_CENTRAL = "PSW100.";
        public static final String BROKER_DEALER = "BDW100.";
		public static final String STP = "STP100.";
		public static final String JOURNAL = "GFT100L.";
		public static final String EREPORTS = "TPAS100.";
		public static final String PSW_CMA = "CMA100.";
		public static final String EZK_CMA = "EZK100.";
		public static final String COMMON_RETRIEVE = "COM100.";
		public static final String COMMON_UPDATE = "COM200.";
		public static final String FEDERATED_VIEWFUNDS = "PSW100.";
		/**
		 * A system property key rather than a schema, so it has no trailing dot.
		 */
		public static final String APOLLO_SCHEMA_NAME_KEY = "apollo.schema.name";
        public static final String CUSTOMER_SERVICE_UPDATE_SCHEMA = "EZK200.";
        public static final String PLAN_SPONSOR_UPDATE_SCHEMA = "PSW200.";
        public static final String PERA_EXTERNAL = "PERAEXTERNAL.";
        public static final String OOS = "OOS100.";
        public static final String CUSTOMER_SERVICE_REPLICA_SCHEMA = "REPLICA.";
        public static final String SALES_REPORTING_SCHEMA = "SRS100.";
        public static final String ACW = "ACW100.";
        public static final String ACR_SCHEMA = "ACR.";
        // The Apollo schema is read from the apollo.schema.name system property.
        public static final String APOLLO = 
            System.getProperty(APOLLO_SCHEMA_NAME_KEY) != null ?
            System.getProperty(APOLLO_SCHEMA_NAME_KEY) : "APOLLO_SCHEMA_NAME_IS_UNDEFINED";
    }

    public interface DataSourceJndiName {
        /**
         * SUBMISSION, VIEW_FUNDS and CUSTOMER_SERVICE all name the same data source.
         */
        public static final String SUBMISSION = "jdbc/customerService";
        public static final String VIEW_FUNDS = "jdbc/customerService";
        public static final String CUSTOMER_SERVICE = "jdbc/customerService";
        public static final String APOLLO = "jdbc/apollo";
        public static final String PSW_CMA = "jdbc/content";
        public static final String EZK_CMA = "jdbc/ezkcnt";
        public static final String TELDELOR_REUSABLE_LIBRARY = "jdbc/mrl";
        public static final String APOLLO_REPLICATION = "jdbc/apolloReplication";
        public static final String PERA = "jdbc/pera";
        public static final String ACR = "jdbc/acr";
        public static final String ACRDM = "jdbc/acrdm";
    }

    /**
     * Three-letter codes for the kind of party a user id belongs to.
     */
    public interface UserIdType {
    	public final static String CAR = "CAR"; // Contract/Advisor Representative
    	public final static String PAY = "PAY"; // Participant
    	public final static String PAR = "PAR"; // Plan Administrator Representative
    	public final static String UP_INTERNAL = "UPI"; // UP Internal
    	public final static String UP_EXTERNAL = "UPE"; // UP External
    	public final static String SYSTEM = "SYS"; // System generated
    }
    
    public interface SourceChannelCode {
    	/**
    	 * A two-letter channel code, separate from the APOLLO schema and data source names above.
    	 */
    	public final static String APOLLO = "LP"; // Apollo
    	public final static String PLAN_SPONSOR_WEBSITE = "PS"; // Plan Sponsor Website
    }  
}
