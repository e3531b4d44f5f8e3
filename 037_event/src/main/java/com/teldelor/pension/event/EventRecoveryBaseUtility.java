package com.teldelor.pension.event;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * This is restricted class, this must be used by Event Framework only. To access methods of this
 * class please extend EventRecoveryBaseUtility.
 *
 */
public class EventRecoveryBaseUtility {

    /**
     * Defines Values of Failure Type.
     *
     */
    public enum FailureType {
        /**
         * Each constant carries a short code, and get() looks up by that code, not by the constant
         * name. For example, get("CL") returns FAILED_AT_CLIENT, while get("FAILED_AT_CLIENT") or
         * an unknown code returns null.
         */
        FAILED_AT_CLIENT("CL"),
        FAILED_AT_CONSUMER("CS"),
        CREATED_AT_STORED_PROC("ST"),
        RECOVERED_FROM_EXCEPTION_QUEUE("EQ");

        /**
         * Filling this map in the enum's static block works because the constants are created
         * before the block runs.
         */
        private static final Map<String, FailureType> lookup = new HashMap<String, FailureType>();
        static {
            for (FailureType s : EnumSet.allOf(FailureType.class))
                lookup.put(s.toString(), s);
        }

        private String value;

        private FailureType(String value) {
            this.value = value;
        }

        /**
         * Returns the code, so string concatenation shows "CL" rather than the constant name.
         */
        public String toString() {
            return value;
        }

        public static FailureType get(String value) {
            return lookup.get(value);
        }
    }

    /**
     * Defines Values of Additional Info.
     *
     */
    public enum AdditionalInfo {
        CONSUMER_NAME, APPLICATION_NAME, AUTOMATICALLY_RECOVERABLE, SERVER_NAME
    }

    /**
     * Defines Values of Recovery Status.
     *
     */
    public enum RecoveryStatus {
        /**
         * Same rule as FailureType: get() takes codes such as "RC" and returns null for anything
         * else.
         */
        CREATED("CR"), RECOVERY_ATTEMPTED("RA"), FAILED("FL"), MAX_RETRY_REACHED("MR"), RECOVERED(
                "RC");

        private static final Map<String, RecoveryStatus> lookup = new HashMap<String, RecoveryStatus>();
        static {
            for (RecoveryStatus s : EnumSet.allOf(RecoveryStatus.class))
                lookup.put(s.toString(), s);
        }

        private String id;

        private RecoveryStatus(String id) {
            this.id = id;
        }

        public String toString() {
            return id;
        }

        public static RecoveryStatus get(String value) {
            return lookup.get(value);
        }
    }

    /**
     * Defines Values of Automatically Recoverable.
     *
     */
    public static enum AutomaticallyRecoverable {
        /**
         * get("Y") returns YES, and any other value returns null.
         */
        YES("Y"), NO("N");

        private String id;
        private static final Map<String, AutomaticallyRecoverable> lookup = new HashMap<String, AutomaticallyRecoverable>();
        static {
            for (AutomaticallyRecoverable s : EnumSet.allOf(AutomaticallyRecoverable.class))
                lookup.put(s.toString(), s);
        }

        private AutomaticallyRecoverable(String id) {
            this.id = id;
        }

        public String toString() {
            return id;
        }

        public static AutomaticallyRecoverable get(String value) {
            return lookup.get(value);
        }
    }

    public static String toXML(Object obj) {

        XStream xstream = new XStream();

        return xstream.toXML(obj);
    }

    public static Object toObject(String strXML) {

        //DomDriver is used so that character references in string contents are kept
        //the same way they are stored in the DB.
        XStream xstream = new XStream(new DomDriver());
        //Only standard value and collection types and the program's own types are read back.
        XStream.setupDefaultSecurity(xstream);
        // "**" admits this package and all its subpackages.
        xstream.allowTypesByWildcard(new String[] {"com.teldelor.pension.**"});
        //Escape every ampersand, then restore the &lt;, &gt; and &nbsp; references
        //and drop the trailing comma before closing dd tags.
        
        String updatedStrXML = strXML.replaceAll("&","&amp;");
        // Uses replaceAll, so the patterns are regular expressions. For example, "a &lt; b & c"
        // becomes "a &amp;lt; b &amp; c" and then "a &lt; b &amp; c". This has to run before the
        // comma step, whose pattern matches the restored &lt;.
        String updatedLtStrXML = updatedStrXML.replaceAll("&amp;lt;","&lt;");
        String updatedGtStrXML = updatedLtStrXML.replaceAll("&amp;gt;","&gt;");
        // For example, "A, B, &lt;/dd&gt;" becomes "A, B&lt;/dd&gt;".
        String updatedCommaStrXML = updatedGtStrXML.replaceAll(", &lt;/dd&gt;","&lt;/dd&gt;");
        String finalStrWithSpaceCorrection = updatedCommaStrXML.replaceAll("&amp;nbsp;", "&nbsp;");
       
        return xstream.fromXML(finalStrWithSpaceCorrection);
    }
}
