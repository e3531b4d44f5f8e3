/*
 * Holds shared constants for the event service: fixed profile and application identifiers, user
 * type codes, configuration property keys with default counts, code strings, separators, and the
 * SiteLocation enum that maps a site code to a Location.
 */
package com.teldelor.pension.event.service;

import com.teldelor.pension.content.valueobject.Location;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public interface EventServiceConstants {
    public static final long SYSTEM_USER_PROFILE_ID = 8;

    public static final String EVENT_APPLICATION_ID = "evt";

    public static final String APOLLO_APPLICATION_ID = "LP";

    /**
     * Constants for user type: SYS ==> system-generated event
     */
    public static final String SYSTEM_USER_TYPE = "SYS";
    /**
     * CAR system's user type
     */
    public static final String CAR_USER_TYPE = "CAR";

    public static final String PROPERTY_MAX_URGENT_MESSAGES_COUNT_IN_NORMAL_EMAIL = "mc.maxUrgentMessagesCountInNormalEmail";

    public static final String PROPERTY_MAX_RECOVERY_RETRY_COUNT = "mc.maxRecoveryRetryCount";

    public static final String PROPERTY_MAX_RECOVERY_RECORD_PROCESS_COUNT = "mc.maxRecoveryRecordProcessCount";

    public static final int DEFAULT_MAX_RECOVERY_RETRY_COUNT = 3;

    public static final int DEFAULT_MAX_RECOVERY_RECORD_PROCESS_COUNT = 50;

    public static final int DEFAULT_MAX_URGENT_MESSAGES_COUNT_IN_NORMAL_EMAIL = 20;

    public static final String PROPERTY_PSW_USA_SITE_DOMAIN = "psw.usa.siteDomain";

    public static final String PROPERTY_PSW_NY_SITE_DOMAIN = "psw.ny.siteDomain";

    public static final String PROPERTY_SITE_PROTOCOL = "siteProtocol";

    public static final String PROPERTY_HEARTBEAT_USER_ID = "heartbeatUserId";

    public static final String WELCOME_EMAIL_AFTER_ENROLLMENT = "33";

    public static final String WEB_REGISTERED_THEN_SUBSEQUENTLY_ENROLLED = "29";

    public static final String ENROLLED_VIA_OEE_PAPERLESS_METHOD = "30";

    public static final String EMPLOYEE_PROVIDED_EMAIL_ADDRESS = "EE";

    public static final String COMMA = ",";
    /**
     * A regular expression rather than a literal: each pipe is escaped, so String.split with it
     * splits on the two-character sequence || instead of treating | as alternation.
     */
    public static final String PIPELINE_SEPERATOR = "\\|\\|";

    /**
     * Each constant pairs a site code string with a Location, and get resolves a code back to its
     * constant.
     */
    public enum SiteLocation {
        USA("019", Location.USA), NEW_YORK("094", Location.NEW_YORK);

        private static final Map<String, SiteLocation> lookup = new HashMap<String, SiteLocation>();

        private String value;
        private Location location;

        static {
            // The map is filled here, not in the constructor, because enum constants are built
            // before the other static fields, so lookup is still null while the constructors run.
            for (SiteLocation s : EnumSet.allOf(SiteLocation.class))
                lookup.put(s.getValue(), s);
        }

        private SiteLocation(String value, Location location) {
            this.value = value;
            this.location = location;
        }

        public String getValue() {
            return value;
        }

        public Location getLocation() {
            return location;
        }

        /**
         * Returns null for any code not in the map, null included.
         */
        public static SiteLocation get(String value) {
            return lookup.get(value);
        }
    }

}
