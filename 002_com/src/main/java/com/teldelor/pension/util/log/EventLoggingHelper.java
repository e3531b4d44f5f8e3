package com.teldelor.pension.util.log;

import com.teldelor.pension.exception.LocationInfo;
import com.teldelor.pension.util.Pair;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public final class EventLoggingHelper {
    
    private static final Logger logger = Logger.getLogger( EventLoggingHelper.class );
    
    public static final int MAX_LOG_SIZE = 9000;
    
    /**
     * Private constructor to prevent instantiation.
     */
    private EventLoggingHelper() { }
    
    /**
     * Convenience method to assemble an Event Log and log it.  The logStringPair (if it exists) 
     * gives the name and value of the main logInfo of the EventLog that is logged.<br>
     * The additionalLogInfoMap may have any number of additional items added to the EventLog, shown
     * with their names and values; it must not be null.<br>
     * The value of the logStringPair may be any length, and will be logged in size 9000 chunks,
     * one log call per chunk.  Each chunk is logged with an extra logInfo of the pattern<br>
     * logStringName_PART = 1 of 10<br>
     * logStringName_PART = 2 of 10<br>
     * .....and so on<br>
     * Example A: logStringPair=("Horatio", "Hornblower") and additionalLogInfoMap is non-null and empty. The
     * event log produced would have:  Horatio=Hornblower.<br>
     * Example B: logStringPair = ("MyStringPart", '15k of stuff and things') then the event logs produced would have<br> 
     * MyStringPart_PART = 1 of 2, MyStringPart = the first 9000 characters<br> 
     * MyStringPart_PART = 2 of 2, MyStringPart = the remaining characters<br> 
     * Example C: No logStringPair passed.  additionalLogInfoMap=self.getParameterMap()<br>
     * The event log produced would have the items in self's map. 
     * @param innerClass The EventLog class to instantiate for this message.
     * @param logStringPair
     * @param additionalLogInfoMap
     * @param userProfileId
     */
    public static void log( Class innerClass, 
            Pair<String,String> logStringPair, 
            Map<String,String> additionalLogInfoMap,
            Integer userProfileId ) {
        
        LocationInfo li = new LocationInfo( new Throwable(), EventLoggingHelper.class.getName() );

        String cn = li.getClassName(); // class and method of the caller are logged
        String mn = li.getMethodName();
        
        // innerClass must be an EventLog with a public no-argument constructor; otherwise this
        // throws an unchecked exception.
        EventLog eventLog = EventLogFactory.getInstance().createEventLog( innerClass );
        eventLog.setClassName(cn);
        eventLog.setMethodName(mn);
        // When userProfileId is null, userName stays unset, so log() fails validation and the
        // RuntimeException below is thrown.
        if ( userProfileId != null ) {
            eventLog.setUserName( userProfileId.toString() );
        }
        
        // The map must not be null. Its entries go in first, so an entry with the same key as
        // logStringPair is replaced by the pair's value.
        for ( java.util.Map.Entry<String,String> logInfo : additionalLogInfoMap.entrySet() ) {
            eventLog.addLogInfo( logInfo.getKey(), logInfo.getValue() );
        }
        
        // pulling out values from the string pair

        String logStringKey = null;
        String logStringValue = null;
        int fullLogSize = 0;
        
        if ( logStringPair != null ) {
            logStringKey = logStringPair.getFirst();
            logStringValue = logStringPair.getSecond();
            // A pair with a null value throws NullPointerException here.
            fullLogSize = logStringValue.length();
        }
        
        // Values up to 9000 characters are logged once, without a _PART entry.
        if ( fullLogSize <= MAX_LOG_SIZE ) {
            if ( logStringPair != null ) {
                eventLog.addLogInfo( logStringKey, logStringValue);
            }
            try {
                eventLog.log();
            }
            catch ( LogEventException logEventException ) {
                // The checked LogEventException is rethrown unchecked, so this method declares no
                // exceptions.
                throw new RuntimeException(logEventException);
            }
        }
        else {
            // string to be logged is bigger than our max_size.  figure out how many pieces it has to be broken into

            int numberOfParts = fullLogSize / MAX_LOG_SIZE;
            
            if ( (fullLogSize % MAX_LOG_SIZE) != 0 ) {
                numberOfParts = numberOfParts + 1;
            }
            
            int i = 0; // this is the part number, zero based
            int locationAlongTheString = 0;
            do {
                String midString = 
                    StringUtils.mid ( logStringValue, locationAlongTheString, MAX_LOG_SIZE ) ;
                // The same two keys are overwritten on the same instance each pass, so each log
                // call carries only its own chunk plus all the additional entries. All chunks
                // share one timestamp.
                eventLog.addLogInfo( logStringKey + "_PART" , (i+1) + " of " + numberOfParts );
                eventLog.addLogInfo( logStringKey, midString );
                try {
                    eventLog.log();
                }
                catch ( LogEventException logEventException ) {
                    throw new RuntimeException(logEventException);
                }
                i++;
                // Example with 18000 characters: offsets 0 and 9000 are logged, then 18000 ends
                // the loop.
                locationAlongTheString = i*MAX_LOG_SIZE;
            }
            while ( locationAlongTheString < fullLogSize );
            
        }
    }
    
}
