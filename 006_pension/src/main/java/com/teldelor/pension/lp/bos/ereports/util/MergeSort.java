package com.teldelor.pension.lp.bos.ereports.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * This class implements a merge sort to find commonality between two lists.
 * The result is a HashMap which can return three arrays.
 * The first has values found in both lists.  The second has values which are
 * found only in the first passed array.  The third array has values found only
 * in the second passed array.  The order is ascending order based on a string
 * comparison of the values in the arrays.
 * Each of the three items (one for values found in both lists, one for values
 * found only in the first passed array, and one found only in the second
 * passed array) can be retrieved or denied.  This is determined in the
 * invoking method.
 * All of the sorted array lists will be placed into a hashmap which contains
 * the merged results. Each result will have a unique key which is accessed by
 * one of the public static final variables by this class.
 *
 * mergeSort()
 * accepts 2 String[], and 3 booleans
 *  String[] array1 - first array
 *  String[] array2 - second array
 *  boolean returnInBoth - find elements which are in both array1 and array2
 *  boolean returnOnlyIn1 - find elements which are in array1 but not array2
 *  boolean returnOnlyIn2 - find elements which are in array2 but not array1
 *
 * IN_BOTH_KEY and ONLY_IN_1_KEY and ONLY_IN_2_KEY
 * returned is a Map (HashMap) which is structured as follows:
 *  Map.get ( IN_BOTH_KEY ) - returns an ArrayList with elements found in both
 *                            arrayList1 and arrayList2
 *  Map.get ( ONLY_IN_1_KEY ) - returns an ArrayList with elements which are
 *                             found only in arrayList1
 *  Map.get ( ONLY_IN_2_KEY ) - returns an ArrayList with elements which are
 *                             found only in arrayList2
 * string comparison is used.  therefore, uppercase or lowercase is
 * unimportant
 *
 * The values for IN_BOTH_KEY and ONLY_IN_1_KEY and ONLY_IN_2_KEY will be set
 * depending upon the value of the boolean which has been passed.
 * If the boolean is false, then the array will be null.
 */

public class MergeSort {
    public static final String IN_BOTH_KEY = "inBoth";
    public static final String ONLY_IN_1_KEY = "onlyIn1";
    public static final String ONLY_IN_2_KEY = "onlyIn2";

    private static final Comparator UPPER_CASE_ORDER = new Comparator() {
        public int compare(Object o1, Object o2) {
            return ((String) o1).toUpperCase().compareTo(((String) o2).toUpperCase());
        }
    };

    /**
     * Sorts both input arrays in place, so callers see them reordered. Duplicates pair
     * one-for-one: ["a","a"] against ["A"] puts "a" in inBoth and the second "a" in onlyIn1. A
     * null array or element throws NullPointerException.
     */
    public static Map mergeSort (String[] array1, String[] array2,
                                 boolean returnInBoth, boolean returnOnlyIn1,
                                 boolean returnOnlyIn2) {

        // The merge below relies on this order agreeing with the uppercase compareTo it uses, so
        // both sorts use that same uppercase comparison.
        Arrays.sort(array1, UPPER_CASE_ORDER);
        Arrays.sort(array2, UPPER_CASE_ORDER);

        // Example: {"b","A","c"} and {"a","D"} sort to {"A","b","c"} and {"a","D"}, giving inBoth
        // ["A"], onlyIn1 ["b","c"] and onlyIn2 ["D"].
        int array1Index = 0;
        int array2Index = 0;
        ArrayList inBoth = new ArrayList();
        ArrayList onlyIn1 = new ArrayList();
        ArrayList onlyIn2 = new ArrayList();
        // compare the first one at a time
        // if they are ===, then add an item to each array
        // if a1 < a2 then add a1 to onlyIn1, and move forward a_1
        // if a1 > a2 then add a2 to onlyIn2, and move forward a_2
        while (array1Index < array1.length) {
            if (array2Index < array2.length) {
                // Equal ignoring case, so the value is kept as spelled in array1 and both indexes
                // advance.
                if (array1[array1Index].toUpperCase().equals(array2[array2Index].toUpperCase())) {
                    if (returnInBoth) {
                        inBoth.add (array1[array1Index]);
                    }
                    array1Index++;
                    array2Index++;
                } else {    // not equal, see which is greater / which is less
                    // array2 is sorted, so no later array2 value can equal this smaller array1
                    // value.
                    if(array1[array1Index].toUpperCase().compareTo(
                	   		array2[array2Index].toUpperCase()) < 0) {
                        if (returnOnlyIn1) {
                            onlyIn1.add(array1[array1Index]);
                        }
                        array1Index++;
                    } else if(array1[array1Index].toUpperCase().
                	   		compareTo(array2[array2Index].toUpperCase()) > 0)  {
                        if (returnOnlyIn2) {
                            onlyIn2.add (array2[array2Index]);
                        }
                        array2Index++;
                    }
                }
            } else {    // array2's index is past end of array2
                // array2 is exhausted, so every remaining array1 value occurs only in array1.
                if (returnOnlyIn1) {
                    onlyIn1.add(array1[array1Index]);
                }
                array1Index++;
            }
        }

        // remaining items in array2 will go into onlyIn2

        for(int i = array2Index; i < array2.length; i++) {
            if (returnOnlyIn2) {
                onlyIn2.add (array2[i]);
            }
        }

        // Keys for disabled flags are absent and get returns null for them. Enabled lists are
        // present, possibly empty, never null.
        Map result = new HashMap();
        if (returnInBoth) {
            result.put(IN_BOTH_KEY, inBoth);
        }
        if (returnOnlyIn1) {
            result.put(ONLY_IN_1_KEY, onlyIn1);
        }
        if (returnOnlyIn2) {
            result.put(ONLY_IN_2_KEY, onlyIn2);
        }
        return result;
    }
}
