/*
 * Shares one static string-to-date map across the whole process, null until assigned.
 */
package com.teldelor.pension.service.fund.coretool.model.common;

import java.util.Date;
import java.util.HashMap;

public abstract class GlobalData
{
    public static HashMap<String, Date> asOfDateMap = null;
}
