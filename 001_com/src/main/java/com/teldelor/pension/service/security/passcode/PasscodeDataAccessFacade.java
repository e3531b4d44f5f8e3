package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;

import java.sql.Timestamp;
import java.text.MessageFormat;

/**
 * Brings together all of the DAO needs of PasscodeManager. Given an object of this class
 * and the bindings for making the data operations level, PasscodeManager does not have
 * to deal with the raw bindings nor does it have to muddle around the data operations.
 * <p>
 * This class shouldn't know anything about manager logic. Keep operations coarse-grained 
 * in nature so that as management logic evolves, it doesn't have to get down and dirty with 
 * data operations.
 */
class PasscodeDataAccessFacade {
    
    /**
     * Database vendors need to implement their own syntactical standards. Each vendor will be uniquely identified
     * by the constants herein.
     */
    enum DatabaseSystem {
        /**
         * Every constant must supply four patterns in constructor order: current timestamp,
         * literal minutes, variable minutes and variable seconds. The three interval patterns are
         * run through MessageFormat with {0} as their only placeholder, so a literal single quote
         * in any of them would need to be doubled.
         */
        DB2                 ("current timestamp", 
                             "{0} minutes", 
                             "{0} minutes", 
                             "{0} seconds"),
        ;
        
        private final String currentTimestamp;
        private final String literalMinuteFormat;
        private final String variableMinuteFormat;
        private final String variableSecondFormat;
        
        /**
         * Constructor.
         * 
         * @param currentTimestamp system-known variable for internal application server date
         * @param literalMinuteFormat formating pattern for minutes as a literal such that it takes a 
         * variable which is the appended count of minutes
         */
        DatabaseSystem(String currentTimestamp, String literalMinuteFormat, 
                       String variableMinuteFormat, String variableSecondFormat) {
            this.currentTimestamp = currentTimestamp;
            this.literalMinuteFormat = literalMinuteFormat;
            this.variableMinuteFormat = variableMinuteFormat;
            this.variableSecondFormat = variableSecondFormat;
        }
        
        /**
         * Provides the system variable holding the database system's internal timestamp.
         * 
         * @return syntactical representation of the system-known timestamp variable
         */
        String currentTimestamp() {
            return this.currentTimestamp;
        }
        
        /**
         * Returns the string formatted such that it is converted to an interval value. These items
         * combine with the current to make something side-by-side with that to which they are 
         * compared.
         * 
         * @param count of minutes to make the literal
         * @return takes text such that the expected scalar value can be used where minutes are needed for an interval
         */
        String minutes(int count) {
            // The count is turned into a String first so that MessageFormat does not apply locale
            // grouping. For example, 1500 gives "1500 minutes" rather than "1,500 minutes", which
            // would not parse as SQL.
            return MessageFormat.format(literalMinuteFormat, Integer.toString(count));
        }
        
        /**
         * Returns a formatted such that takes a variably-known minute value as it existing as a variable
         * in another mechanism as is available to the data operation.
         * 
         * @param countVar name of variable holding number of minutes
         * @return formatted as a variable to be dynamically evaluated on the database side
         */
        String minutes(String countVar) {
            // countVar is inserted verbatim, so it must already be a valid SQL expression or
            // column name. For example, "max_minutes" becomes "max_minutes minutes".
            return MessageFormat.format(variableMinuteFormat, countVar);
        }
        
        /**
         * Returns an expression that obtains from another variable.
         * 
         * @param countVar name of variable holding number of seconds
         * @return formatted as a variable to be dynamically evaluated on the database side
         */
        String seconds(String countVar) {
            // Same rule as minutes(String): the caller's text is placed in front of the seconds
            // keyword unchanged.
            return MessageFormat.format(variableSecondFormat, countVar);
        }
        
        /**
         * Builds the query for the latest resend event, with created_ts exposed under columnAlias.
         */
        String getLastResendQuery(String columnAlias) {
            return createLastEventQuery(AuthenticationLog.EventType.LAST_RESEND_EVENT_SET_FOR_SQL,
                             columnAlias);
        }
        
        /**
         * Also selects user_identity and identity_type from the same row.
         */
        String getLastResendQueryWithUserIdentity(String userIdenityColumnAlias){
        	  return createLastEventQueryWithUserIdentity(AuthenticationLog.EventType.LAST_PASSCODE_EVENT_SET_FOR_SQL,
                      userIdenityColumnAlias);
        }
        
        /**
         * The event set depends on the application name. "FRW" in any letter case selects the FRW
         * email set. Any other name, including null, falls to the general set. A null appContext
         * throws a NullPointerException.
         */
        String getLastEmailQuery(String columnAlias,PasscodeApplicationContext appContext) {
        	
        	 StringBuilder queryBuilder = new StringBuilder();
        	 
        	 if("FRW".equalsIgnoreCase(appContext.getAppName()))    		
        		 queryBuilder.append(createLastEventQuery(AuthenticationLog.EventType.FRW_LAST_EMAIL_EVENT_SET_FOR_SQL,
                         columnAlias));
        	 
        	 else
        		 queryBuilder.append(createLastEventQuery(AuthenticationLog.EventType.LAST_EMAIL_EVENT_SET_FOR_SQL,
                         columnAlias));
        	 
        	 return queryBuilder.toString();
        }
        
        /**
         * Same branching as getLastEmailQuery. The row also carries send_method_code and
         * send_dest_code.
         */
        String getLastEmailQueryWithChannelInfo(String columnAlias,PasscodeApplicationContext appContext) {
        	
       	 StringBuilder queryBuilder = new StringBuilder();
       	 
       	 if("FRW".equalsIgnoreCase(appContext.getAppName()))    		
       		 queryBuilder.append(createLastEventQueryWithChannelInfo(AuthenticationLog.EventType.FRW_LAST_EMAIL_EVENT_SET_FOR_SQL,
                        columnAlias));
       	 
       	 else
       		 queryBuilder.append(createLastEventQueryWithChannelInfo(AuthenticationLog.EventType.LAST_EMAIL_EVENT_SET_FOR_SQL,
                        columnAlias));
       	 
       	 return queryBuilder.toString();
       }
        
        private String createLastEventQuery(String eventSet, String columnAlias) {
        	
            // An empty column list selects only the aliased created_ts.
            return createLastEventQuery(eventSet, columnAlias, "");
        }
        
        private String createLastEventQueryWithChannelInfo(String eventSet, String columnAlias){
        	return createLastEventQuery(eventSet, columnAlias, ", ual.send_method_code, ual.send_dest_code ");
        }
        
        private String createLastEventQueryWithUserIdentity(String eventSet, String columnAlias){
        	return createLastEventQuery(eventSet, columnAlias, ", ual.user_identity, ual.identity_type ");
        }
        
        /**
         * Extra columns are appended directly after the alias, so every non-empty value must start
         * with a comma. eventSet follows "in" unchanged, so it must already be a parenthesised SQL
         * list. The caller binds two parameters in this order: user identity, then identity type.
         * Rows are sorted newest first and cut to one, so the result holds at most the latest
         * matching event, or no row if none match.
         */
        private String createLastEventQuery(String eventSet, String columnAlias,String columns) {
            return " select ual.created_ts " + columnAlias + columns+
                 " from psw100.user_authentication_log ual" +
                 " where "+
                 " ual.user_identity = ?  "+
                 " and ual.identity_type = ? " +
                 " and ual.authentication_scenario_code in " + eventSet +
                 " order by ual.created_ts desc " +
                 " fetch first 1 row only ";
        }
    }
    
    /**
     * Fluent holder for optional log fields. -1 for numbers and null for the email mean "not set",
     * and -1 matches PasscodeLogDao.EMPTY_COUNT.
     */
    static class PasscodeLogDetails {
        
        /**
         * Shared instance handed out when no details apply. Its count and email setters throw, so
         * one caller cannot write values into an object that other callers also see.
         */
        static final PasscodeLogDetails EMPTY = new PasscodeLogDetails() {
            
            PasscodeLogDetails attemptCount(int count) {
                throw new UnsupportedOperationException("Immutable log details");
            }
            
            PasscodeLogDetails emailCount(int count) {
                throw new UnsupportedOperationException("Immutable log details");
            }
            
            PasscodeLogDetails recipientEmail(String sentTo) {
                throw new UnsupportedOperationException("Immutable log details");
            }
        };

        private int attemptCount = -1;
        private int emailCount = -1;
        private String recipientEmail;
        private long adminProfileId = -1;
        
        PasscodeLogDetails attemptCount(int count) {
            // Negative values are rejected so that -1 can only mean "not set".
            if (count < 0) {
                throw new IllegalArgumentException("Negative attempts");
            }
            this.attemptCount = count;
            return this;
        }
        
        int getAttemptCount() {
            return this.attemptCount;
        }
        
        PasscodeLogDetails emailCount(int count) {
            if (count < 0) {
                throw new IllegalArgumentException("Negative emails");
            }
            this.emailCount = count;
            return this;
        }
        
        int getEmailCount() {
            return this.emailCount;
        }
        
        PasscodeLogDetails recipientEmail(String sentTo) {
            // Null is rejected, so a null from getRecipientEmail always means the email was never
            // set.
            if (sentTo == null) {
                throw new IllegalArgumentException("Null recipient email address");
            }
            this.recipientEmail = sentTo;
            return this;
        }
        
        String getRecipientEmail() {
            return this.recipientEmail;
        }
        
        /* Use this in the case that the user is an administrator that has run passcode process for someone other than
         * the current user. In this case, Both the user's and administrator's profile IDs will need to be logged.
         */
        PasscodeLogDetails administratorProfileId(long profileId) {
            // No range check. Passing any negative value leaves hasAdministratorProfileId false.
            this.adminProfileId = profileId;
            return this;
        }

        boolean hasAdministratorProfileId() {
            // Zero counts as a real id. Only negative values read as absent.
            return this.adminProfileId >= 0;
        }

        long getAdministratorProfileId() {
            return this.adminProfileId;
        }
    }
    
    interface PasscodeReadDao {
        
        /**
         * Provides a summary of <code>boolean</code> flags and count values describing the point in time current state
         * of the passcode for the indicated user.
         * 
         * @param profileId of user 
         * @param timeStamp current time
         * @return flags describing current state of user's passcode
         */
        PasscodeState getState(long profileId, long timeStamp) throws SystemException;

        UserPasscodeDetailedInfo getLockedAndCoolingInfo(long profileId) throws SystemException;
        
        /**
         * Provides information for user captured only at time of passcode issuance, such as delivery address.
         * 
         * @param profileId of user
         * @return user's high-level information regarding passcode delivery
         */
        UserPasscodeInfo getUserPasscodeInfo(long profileId) throws SystemException;

        /**
         * Provides all passcode information for a user.
         * 
         * @param profileId of user
         * @return passcode details of the user
         * @throws SystemException DAO failure
         */
        UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long profileId) throws SystemException;
        
        boolean isUserInactive(long profileId,int userInActivelastsixMonths) throws SystemException;
    }
    
    interface PasscodeWriteDao {

        boolean insertPlaceholder(long profileId) throws SystemException;
        
        String getPasscodeCreatedTS(long profileId) throws SystemException;
        
        boolean updatePasscode(String authId, long profileId, String hashedPasscode, Timestamp createdTime, 
                               long expirationTime, boolean isResettingCooling, boolean countTowardCooling) throws SystemException;
        
        boolean remove(long profileId, String hashedSubmission, long currentTime) throws SystemException;
        
        boolean countAttempt(long profileId, long currentTimestamp) throws SystemException;
        
        boolean remove(long profileId) throws SystemException;
        
    }
    
    /* 
     * DAO for operations related to logging.
     */
    interface PasscodeLogDao {
        
        /* Empty count is for log details for fields that shouldn't be logged
         */
        static final int EMPTY_COUNT = -1;
        
        void write(AuthenticationLog.EventType passcodeEvent, long profileId, PasscodeLogDetails details, RequestDetails originatorInfo) 
            throws SystemException;
        
        void write(AuthenticationLog.EventType passcodeEvent, long profileId, PasscodeLogDetails details, RequestDetails originatorInfo, 
        		PasscodeChannel pwChannel) throws SystemException;
        
        void write(AuthenticationLog.EventType eventType, long profileId,PasscodeLogDetails logDetails,
                RequestDetails userIpAddress,AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws SystemException;
        
        void writeLoginFail(String userName, RequestDetails requestorInfo) throws SystemException;
    }
    
    /**
     * Immutable snapshot of a user's passcode at one moment. exists separates a stored passcode
     * from the "no passcode" form. In the "no passcode" form, getters that call checkExists throw
     * instead of returning zeros.
     */
    static class PasscodeState {
        
        private final long profileId;
        private final boolean isUserLocked;
        private final boolean exists;
        private final boolean isInWaitPeriod;
        private final boolean isExpired;
        private final long expirationTime;
        private final int expirationPeriodInMinutes;
        private final long coolingTime;
        private final int remainingAttempts;
        private final int remainingResends;
        private final int maxAttemptCount;
        private final int maxEmailCount;
        private final long createdTime;
        private final Timestamp currentTime; // the time that will "now" be for the system at time of retrieval
        
        PasscodeState(long profileId, 
                boolean isUserLocked,
                boolean isInWaitPeriod,
                boolean isExpired,
                long expirationTime,
                int expirationPeriodInMinutes,
                long coolingTime,
                int attemptsRemaining,
                int resendsRemaining,
                int maxAttemptCount,
                int maxEmailCount,
                long created,
                Timestamp currentTime) 
        {
            this.profileId = profileId;
            this.isUserLocked = isUserLocked;
            // This constructor always describes a stored passcode.
            this.exists = true;
            this.isInWaitPeriod = isInWaitPeriod;
            this.isExpired = isExpired;
            this.expirationTime = expirationTime;
            this.expirationPeriodInMinutes = expirationPeriodInMinutes;
            this.coolingTime = coolingTime;
            this.remainingAttempts = attemptsRemaining;
            this.remainingResends = resendsRemaining;
            this.maxAttemptCount = maxAttemptCount;
            this.maxEmailCount = maxEmailCount;
            this.createdTime = created;
            this.currentTime = currentTime;
        }

        /** State used when there is no passcode for the indicated user: not locked, expired,
         * and all counts and times zero.
         */
        PasscodeState(long profileId, Timestamp currentTime, boolean isInWaitPeriod, int expirationPeriodInMinutes) {
            this.profileId = profileId;
            isUserLocked = false;
            // The getters for times and counts will throw for this state. The lock, wait-period,
            // expiry, cooling and current-time queries stay usable.
            exists = false;
            this.isInWaitPeriod = isInWaitPeriod;
            isExpired = true;
            expirationTime = 0;
            this.expirationPeriodInMinutes = expirationPeriodInMinutes;
            coolingTime = 0;
            remainingAttempts = 0;
            remainingResends = 0;
            maxAttemptCount = 0;
            maxEmailCount = 0;
            createdTime = 0;
            this.currentTime = currentTime;
        }
        
        public long getProfileId() { 
            return this.profileId; 
        }
        
        public boolean isUserLocked() { 
            return this.isUserLocked; 
        }
        
        /**
         * Returns flag indicating that state is populated.
         * 
         * @return <code>true</code> if populated, otherwise <code>false</code>
         */
        public boolean exists() { 
            return this.exists; 
        }
        
        public boolean isInEmailWaitPeriod(){
            return this.isInWaitPeriod;
        }
        
        public boolean isExpired(){
        	return this.isExpired;
        }
        
        public long getExpirationTime(){
            checkExists();
            return this.expirationTime;
        }

        public int getExpirationPeriodInMinutes() {
            return expirationPeriodInMinutes;
        }
        
        public boolean isCooling(){
            // Not guarded by checkExists. The "no passcode" state stores 0, so it reports not
            // cooling.
            return coolingTime > 0;
        }
        
        public long getCoolingTime(){
            checkExists();
            return this.coolingTime;
        }
        
        public int getRemainingAttempts(){
            checkExists();
            return this.remainingAttempts;
        }
        
        public int getRemainingResends(){
            checkExists();
            return this.remainingResends;
        }
        
        public int getAttemptCount(){
            checkExists();
            // Derived from the maximum, not stored. For example, a maximum of 5 with 3 remaining
            // gives 2 attempts used.
            return this.maxAttemptCount - this.remainingAttempts;
        }
        
        public int getEmailCount(){
            checkExists();
            // Same derivation for emails: a maximum of 3 with 1 remaining gives 2 sent.
            return this.maxEmailCount - this.remainingResends;
        }
        
        public long getCreatedTime(){
            checkExists();
            return this.createdTime;
        }
        
        public Timestamp getCurrentTime() {
            return this.currentTime;
        }
        
        /**
         * Guards values that have no meaning when the user has no stored passcode.
         */
        private void checkExists(){
            if(!exists){
                throw new IllegalStateException("Passcode for user does not exist");
            }
        }
    }
    
    private final PasscodeReadDao readDao;
    private final PasscodeWriteDao writeDao;
    private final PasscodeLogDao logDao;
    
    static long appendMinutes(long timestamp, int minutes) {
        // The 60L makes the product long before it can overflow. In int arithmetic, anything above
        // 35791 minutes would wrap. For example, 30 minutes adds 1,800,000 ms.
        return timestamp + (minutes * 60L * 1000L);
    }
    
    PasscodeDataAccessFacade(PasscodeReadDaoFactory readDaoFactory, PasscodeWriteDaoFactory writeDaoFactory, 
            PasscodeLogDaoFactory logDaoFactory, DatabaseSystem ds, PasscodeApplicationContext appContext) {
              
        // All three DAOs are built from the same database system and application context, so the
        // SQL dialect they use stays consistent.
        this.readDao = readDaoFactory.createInstance(ds, appContext);
        this.writeDao = writeDaoFactory.createInstance(ds, appContext);
        this.logDao = logDaoFactory.createInstance(ds, appContext);
    }
    
    PasscodeDataAccessFacade.PasscodeLogDao getLogDao() {
        return logDao;
    }
    
    /**
     * <p>Gets the current state of a passcode as described in terms of the prevailing standard by 
     * which the user-level passcode operations designed.</p>
     * 
     * @param profileId of user for which passcode exists
     * @param currentTimestamp current system time
     * @return state of passcode for indicated user at current time
     */
    PasscodeState getCurrentState(long profileId, long currentTimestamp) throws SystemException {
        return readDao.getState(profileId, currentTimestamp);
    }
    
    UserPasscodeDetailedInfo getLockedAndCoolingInfo(final long profileId) throws SystemException {

        return this.readDao.getLockedAndCoolingInfo(profileId);
    }

    boolean isUserInactive(long profileId,int userInActivelastsixMonths) throws SystemException {
        return this.readDao.isUserInactive(profileId, userInActivelastsixMonths);
    }

    UserPasscodeInfo getUserPasscodeInfo(final long profileId) throws SystemException {
        return this.readDao.getUserPasscodeInfo(profileId);
    }

    UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(final long profileId) throws SystemException {
     
        return this.readDao.getUserPasscodeDetailedInfo(profileId);
    }

    boolean insertPlaceholder(long profileId) throws SystemException {

        return this.writeDao.insertPlaceholder(profileId);
    }

    String getPasscodeCreatedTS(long profileId) throws SystemException {
        return this.writeDao.getPasscodeCreatedTS(profileId);
    }

    boolean updatePasscode(String authId, long profileId, String hashedPasscode, Timestamp createdTime,
                           long expirationTime, boolean isResettingCooling, boolean countTowardCooling) 
            throws SystemException 
    {
        return this.writeDao.updatePasscode(authId, profileId, hashedPasscode, createdTime, expirationTime, isResettingCooling, countTowardCooling);
    }

    boolean remove(long profileId, String hashedSubmission, long currentTime) throws SystemException
    {
        return this.writeDao.remove(profileId, hashedSubmission, currentTime);
    }
    
    boolean countAttempt(long profileId, long currentTimestamp) throws SystemException {
        return this.writeDao.countAttempt(profileId, currentTimestamp);
    }
    
    boolean remove(long profileId) throws SystemException {
        return this.writeDao.remove(profileId);
    }
}
