/*
 * Supplies the live time and application for ICC. The generation time is read from the business
 * parameter named ICC_GENERATION_TIME, with the system clock as fallback, and the application is
 * derived from the BaseEnvironment app id.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.util.BaseEnvironment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveEnvironmentContext implements EnvironmentContext {

    @Override
    public Date getCurrentTime() {
        Date date = null;
        String result = null;
        try {
            String sql =
                    "SELECT " +
                    "    BUSINESS_PARAMETER_VALUE " +
                    " FROM " +
                    "   EZK100.BUSINESS_PARM where BUSINESS_PARAMETER_NAME = 'ICC_GENERATION_TIME'";
            // A null result skips parsing, so the fallback below supplies the current time.
            SelectSingleOrNoValueQueryHandler handler =
                    new SelectSingleOrNoValueQueryHandler("jdbc/customerService", sql,
                            null, String.class);
            result = (String) handler.select(null);
            if(result != null) {
                // Creating the formatter inside the call means no SimpleDateFormat instance, which
                // is not thread-safe, is shared between callers.
                SimpleDateFormat PARAM_DATE_PARSER = new SimpleDateFormat("yyyy-MM-dd hh:mm:sss");
                date = PARAM_DATE_PARSER.parse(result);
            }
        } catch (ParseException pe) {
            throw new IllegalArgumentException("Business Param Value should be in format 'yyyy-MM-dd hh:mm:sss" + result);

        } catch(DAOException daoe) {
            throw new IllegalArgumentException("Exception while getting the BUSINESS_PARAMETER_VALUE for 'ICC_GENERATION_TIME'" + daoe.getMessage());
        }
        
        // fall back to the system time when no generation time is configured
        if(date == null) {
            date = new Date();
        }
        return date;
    }

    @Override
    public Application getApplication() {
        return Application.convertFromCode(new BaseEnvironment().getAppId());
    }
}
