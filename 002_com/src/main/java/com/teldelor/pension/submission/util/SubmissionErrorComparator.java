package com.teldelor.pension.submission.util;

import com.teldelor.pension.submission.SubmissionError;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a utility class for sorting Submission errors by type, line number, field name, error
 * code and field value.
 */
public class SubmissionErrorComparator implements Serializable, Comparator {

    /**
     * Sort rank for each error type. A type missing from this map, or a null argument, keeps
     * Integer.MIN_VALUE and so sorts before every listed type.
     */
    private static Map typeMap = new HashMap(11);

    static {
        typeMap.put("CN", new Integer(1));
        typeMap.put("TE", new Integer(2));
        typeMap.put("PD", new Integer(3));
        typeMap.put("MS", new Integer(4));
        typeMap.put("GS", new Integer(5));
        typeMap.put("PE", new Integer(6));
        typeMap.put("BP", new Integer(7));
        typeMap.put("TC", new Integer(8));
        typeMap.put("DD", new Integer(9));
        typeMap.put("CA", new Integer(10));
        typeMap.put("PL", new Integer(11));

    }

    /**
     * Method compare.
     * 
     * @param o1
     * @param o2
     * @return int
     */
    public int compare(Object o1, Object o2) {

        SubmissionError error1 = null;
        SubmissionError error2 = null;
        int typeIntValue1 = Integer.MIN_VALUE;
        int typeIntValue2 = Integer.MIN_VALUE;
        int row1 = Integer.MIN_VALUE;
        int row2 = Integer.MIN_VALUE;
        String value1 = null;
        String value2 = null;

        if (o1 != null) {

            error1 = (SubmissionError) o1;
            if (typeMap.get(error1.getType()) != null)
                typeIntValue1 = ((Integer) typeMap.get(error1.getType())).intValue();
            row1 = error1.getRowNumber();
            value1 = error1.getValue();
        }
        if (o2 != null) {
            error2 = (SubmissionError) o2;
            if (typeMap.get(error2.getType()) != null)
                typeIntValue2 = ((Integer) typeMap.get(error2.getType())).intValue();
            row2 = error2.getRowNumber();
            value2 = error2.getValue();
        }
        // Rank 11 is "PL". Two PL errors are ordered by row number first. On the same row, they
        // are ordered by field, then by value with a missing value first, and two missing values
        // by code.
        if (typeIntValue1 == 11 && typeIntValue2 == 11) { // both are PL
            if (row1 < row2) {
                return -1;
            } else if (row1 == row2) {
                int fieldCompare = error1.getField().compareTo(error2.getField());
                if (fieldCompare != 0) {
                    return fieldCompare;
                } else if (value1 != null && value2 != null) {
                    return value1.compareTo(value2);
                } else if (value1 != null || value2 != null) {
                    return value1 == null ? -1 : 1;
                } else
                    return error1.getCode().compareTo(error2.getCode());
            } else
                return 1;
        }
        // Errors of different types sort by rank. Errors of equal rank with the same code and
        // non-null values sort by value; otherwise they sort by code. When this comparator returns
        // 0, a TreeSet treats the two errors as duplicates.
        if (typeIntValue1 < typeIntValue2) {
            return -1;
        } else if (typeIntValue1 == typeIntValue2) {
            if (value1 != null
                    && value2 != null
                    && error1.getCode().compareTo(error2.getCode()) == 0) {
                return error1.getValue().compareTo(error2.getValue());
            } else {
                return error1.getCode().compareTo(error2.getCode());
            }
        } else {
            return 1;
        }
    }
}
