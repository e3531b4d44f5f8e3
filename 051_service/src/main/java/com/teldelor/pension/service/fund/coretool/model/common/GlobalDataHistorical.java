/*
 * A serializable holder that gives each instance its own string-to-date map, unlike GlobalData's
 * static one; it keeps whatever map reference is set and is null until then.
 */
package com.teldelor.pension.service.fund.coretool.model.common;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class GlobalDataHistorical implements Serializable
{
    private static final long serialVersionUID = 1L;
    private HashMap<String, Date> asOfDateMap = null;

    public HashMap<String, Date> getAsOfDateMap()
    {
        return asOfDateMap;
    }

    public void setAsOfDateMap(HashMap<String, Date> asOfDateMap)
    {
        this.asOfDateMap = asOfDateMap;
    }
}
