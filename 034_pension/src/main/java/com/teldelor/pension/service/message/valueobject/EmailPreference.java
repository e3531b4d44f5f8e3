/*
 * Models how a user wants message emails sent: the urgent frequency, the normal frequency with its
 * weekly day or biweekly start date, whether to email when there are no messages, and HTML or text
 * format. The string constructor parses stored display strings into these values and falls back to
 * defaults for anything it cannot read. getNormalMessageFrequencyAsString writes the values back
 * in the same text form, so the two round-trip. The typed public constructors fix the normal
 * frequency and pass their other arguments straight through a private constructor without checks.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Value object class representing Email Preference
 *
 */
public class EmailPreference  extends BaseSerializableCloneableObject {
    private static final long serialVersionUID = 1L;

    /**
     * The quoted part is literal text, so a biweekly value reads "Biweekly start on " followed by
     * a date in MM/dd/yyyy form; the same pattern is used both to parse and to format.
     */
    private static final String DateFormat="'Biweekly start on 'MM/dd/yyyy";

    private UrgentMessageFrequency urgentMessageFrequency;
    private NormalMessageFrequency normalMessageFrequency;
    private WeeklyDay weeklyDay;
    private Date startingDateForBiweekly;
    private boolean emailWithNoMessage;
    private EmailFormat formatPreference;

    public enum UrgentMessageFrequency {
        IMMEDIATELY("Immediately") ,
        ONCE_A_DAY("Once a day"),
        NEVER("Never");

        private String value;
        /**
         * Keyed by display value, so get needs the exact text and returns null for unknown text,
         * including different case.
         */
        private static final Map<String, UrgentMessageFrequency> lookup = new HashMap<String, UrgentMessageFrequency>();
        static {
            for (UrgentMessageFrequency s : EnumSet.allOf(UrgentMessageFrequency.class))
                lookup.put(s.getValue(), s);
        }

        UrgentMessageFrequency(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static UrgentMessageFrequency get(String value) {
            return lookup.get(value);
        }
    }

    /**
     * This enum has no get method; the string constructor matches it by prefix instead, because
     * weekly and biweekly strings carry extra text after the frequency word.
     */
    public enum NormalMessageFrequency {
        DAILY("Daily"),
        WEEKLY("Weekly"),
        BIWEEKLY("Biweekly"),
        Never("Never"),
        ;
        private String value;
        private static final Map<String, NormalMessageFrequency> lookup = new HashMap<String, NormalMessageFrequency>();
        static {
            for (NormalMessageFrequency s : EnumSet.allOf(NormalMessageFrequency.class))
                lookup.put(s.getValue(), s);
        }

        NormalMessageFrequency(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum WeeklyDay {
        /**
         * Each value is the full weekly preference string, so WeeklyDay.get expects the whole
         * text, such as "Weekly on Friday", not just a day name.
         */
        MONDAY("Weekly on Monday"), TUESDAY("Weekly on Tuesday"), WEDNESDAY("Weekly on Wednesday"), THURSDAY("Weekly on Thursday"), FRIDAY("Weekly on Friday"),;
        private static final Map<String, WeeklyDay> lookup = new HashMap<String, WeeklyDay>();
        static {
            for (WeeklyDay s : EnumSet.allOf(WeeklyDay.class))
                lookup.put(s.getValue(), s);
        }

        private String value;

        WeeklyDay(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static WeeklyDay get(String v) {
            return lookup.get(v);
        }
    }

    public enum EmailFormat{
    	HTML("HTML"), TEXT("TEXT");
    	private static final Map<String, EmailFormat> lookup = new HashMap<String, EmailFormat>();
    	static {
	    	for (EmailFormat et : EnumSet.allOf(EmailFormat.class))
	    		lookup.put(et.getValue(), et);
    	}
    
		private String value;
		
		EmailFormat(String value) {
			this.value = value;
		}
		
		public String getValue(){
			return value;
		}
		
		public static EmailFormat get(String v){
			return lookup.get(v);			
		}
	}

    /**
     * Stores every argument as given; the public typed constructors rely on it and supply the
     * normal frequency themselves.
     */
    private EmailPreference(UrgentMessageFrequency uf, NormalMessageFrequency nf, WeeklyDay onWeekDay, Date startingDateForBiWeekly, boolean emailWithNoMessage, EmailFormat formatPreference) {
        this.urgentMessageFrequency = uf;
        this.normalMessageFrequency = nf;
        this.weeklyDay = onWeekDay;
        this.startingDateForBiweekly = startingDateForBiWeekly;
        this.emailWithNoMessage = emailWithNoMessage;
        this.formatPreference = formatPreference;
    }

    public EmailPreference(String urgentPref, String normalPref, boolean emailWithNoMessage, String formatPreference) {
        this.emailWithNoMessage = emailWithNoMessage;
        // An unrecognised or null format string leaves formatPreference null, because no default
        // is applied to it.
        this.formatPreference = EmailFormat.get(formatPreference);		        

        if (!StringUtils.isEmpty(urgentPref)) {
            this.urgentMessageFrequency = UrgentMessageFrequency.get(urgentPref);
        }
        // Empty, null or unrecognised urgent text falls back to IMMEDIATELY, so
        // urgentMessageFrequency is never null after this constructor.
        if (this.urgentMessageFrequency == null) {
            this.urgentMessageFrequency = UrgentMessageFrequency.IMMEDIATELY;
        }

        if (!StringUtils.isEmpty(normalPref)) {
            // The order of the prefix tests does not matter, since "Biweekly" does not start with
            // "Weekly".
            if (normalPref.startsWith(NormalMessageFrequency.DAILY.getValue())) {
                this.normalMessageFrequency = NormalMessageFrequency.DAILY;
            }
            else if (normalPref.startsWith(NormalMessageFrequency.WEEKLY.getValue())) {
                this.normalMessageFrequency = NormalMessageFrequency.WEEKLY;
                this.weeklyDay = WeeklyDay.get(normalPref);
                // Example: "Weekly on Friday" gives WEEKLY with FRIDAY, while a bare "Weekly"
                // finds no day, clears the frequency, and ends as DAILY below.
                if (this.weeklyDay == null) {
                    this.normalMessageFrequency = null;
                }
            }
            else if (normalPref.startsWith(NormalMessageFrequency.BIWEEKLY.getValue())) {
                this.normalMessageFrequency = NormalMessageFrequency.BIWEEKLY;
                // A new SimpleDateFormat is built per call because that class is not thread-safe;
                // parse must match the literal prefix, so a bare "Biweekly" throws and the
                // frequency ends as DAILY with no start date.
                try {
                    this.startingDateForBiweekly = new SimpleDateFormat(DateFormat).parse(normalPref);
                }
                catch (ParseException e) {
                    this.normalMessageFrequency = null;
                }
            }
            else if (normalPref.startsWith(NormalMessageFrequency.Never.getValue())) {
                this.normalMessageFrequency = NormalMessageFrequency.Never;
            }
        }
        // Any normal text that is empty, unmatched or failed to parse ends as DAILY, so this field
        // is never null after this constructor.
        if (normalMessageFrequency == null) {
            this.normalMessageFrequency = NormalMessageFrequency.DAILY;
        }
    }

    public EmailPreference(UrgentMessageFrequency uf, boolean normalMessageSent, boolean emailWithNoMessage, EmailFormat formatPreference) {
        // true maps to DAILY and false to Never, with no weekly day or start date.
        this(uf, normalMessageSent ? NormalMessageFrequency.DAILY : NormalMessageFrequency.Never, null, null, emailWithNoMessage, formatPreference);
    }

    public EmailPreference(UrgentMessageFrequency uf, WeeklyDay weekDay, boolean emailWithNoMessage, EmailFormat formatPreference) {
        // weekDay should be non-null, since the text form of a WEEKLY preference reads its value.
        this(uf, NormalMessageFrequency.WEEKLY, weekDay, null, emailWithNoMessage, formatPreference);
    }

    public EmailPreference(UrgentMessageFrequency uf, Date startingDate, boolean emailWithNoMessage, EmailFormat formatPreference) {
        // startingDate should be non-null, since the text form of a BIWEEKLY preference formats
        // it.
        this(uf, NormalMessageFrequency.BIWEEKLY, null, startingDate, emailWithNoMessage, formatPreference);
    }

    public String getUrgentMessageFrequencyAsString() {
        return urgentMessageFrequency.getValue();
    }

    public String getNormalMessageFrequencyAsString() {
        // Produces exactly the strings the string constructor accepts; for example, WEEKLY with
        // TUESDAY returns "Weekly on Tuesday", which parses back to the same pair.
        switch(normalMessageFrequency) {
        case DAILY :
            return NormalMessageFrequency.DAILY.getValue();
        case WEEKLY :
            return weeklyDay.getValue();
        case BIWEEKLY :
            return new SimpleDateFormat(DateFormat).format(startingDateForBiweekly);
        case Never :
            return NormalMessageFrequency.Never.getValue();
        // All four constants are handled above, so this branch is reached only if a new constant
        // is added without a case here.
        default:
            throw new RuntimeException("Should not happen!");
        }
    }

    public UrgentMessageFrequency getUrgentMessageFrequency() {
        return urgentMessageFrequency;
    }

    public NormalMessageFrequency getNormalMessageFrequency() {
        return normalMessageFrequency;
    }

    public WeeklyDay getWeeklyDay() {
        return weeklyDay;
    }

    public Date getStartingDateForBiweekly() {
        return startingDateForBiweekly;
    }

    public boolean isEmailWithNoMessage() {
        return emailWithNoMessage;
    }

    public void setEmailWithNoMessage(boolean emailWithNoMessage) {
        this.emailWithNoMessage = emailWithNoMessage;
    }


	public EmailFormat getFormatPreference() {
		return formatPreference;
	}


	public void setFormatPreference(EmailFormat formatPreference) {
		this.formatPreference = formatPreference;
	}
}
