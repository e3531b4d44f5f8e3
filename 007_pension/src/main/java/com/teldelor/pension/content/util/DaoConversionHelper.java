/*
 * Maps an int id to an Integer and treats 0 as no id: 0 gives null, 42 gives Integer 42.
 */
package com.teldelor.pension.content.util;

public class DaoConversionHelper
{
    private static final short SHORT_TRUE  = 0x0001;
    private static final short SHORT_FALSE = 0x0002;

    public static final Integer primitiveIntegerToIntegerObject(int id)
    {
        Integer answer = null;

        if (id != 0)
            answer = new Integer(id);

        return answer;
    }

}
