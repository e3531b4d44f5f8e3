package com.teldelor.pension.service.fund.valueobject;

import java.io.ObjectStreamException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Enumeration of possible rate type classes, each identified by a class id. NONE has no valid
 * class id and is not part of the lookup table.
 */
public enum RateTypeClass {
    /**
     * NONE's id equals VOID_CLASS_ORDER_NUMBER, so NONE.getClassId() always throws
     * UnsupportedOperationException.
     */
    NONE("-1"),ZERO("CL0"), ONE("CL5"), TWO("005"), THREE("010"), FOUR("CL4"), FIVE("CL3"), SIX(
            "CL2"), SEVEN("CL1"), EIGHT("075"), NINE("100");

    private static final String VOID_CLASS_ORDER_NUMBER = "-1";

    private final String classId;

    private static final Map<String, RateTypeClass> lookup; // lookup table

    static { // static initializer
        lookup = new HashMap<String, RateTypeClass>();
        for (RateTypeClass rateType : EnumSet.allOf(RateTypeClass.class)) {
            // NONE must be skipped here, or getClassId would throw during class initialization.
            if(rateType != NONE){	
                lookup.put(rateType.getClassId(), rateType);
            }
        }
    }

    RateTypeClass(final String classId) {
        this.classId = classId;
    }

    public String getClassId() {
    	checkClassId(classId);
        return classId;
    }

    private static void checkClassId(final String classId){
    	if(StringUtils.equals(classId, VOID_CLASS_ORDER_NUMBER)){
    		throw new UnsupportedOperationException("Not a valid class");
    	}
    }
    /**
     * Makes deserialization return the declared constant of the same name.
     */
    private Object readResolve() throws ObjectStreamException {
        return valueOf(name());
    }

    /**
     * Looks up the rate type class by its class id (case sensitive).
     *
     * @param classId
     * @return RateTypeClass instance matching the class id.
     */
    public static RateTypeClass getRateTypeClass(final String classId) {
    	// "-1" throws; an unknown or null id returns null.
    	checkClassId(classId);
        return lookup.get(classId);
    }

}
