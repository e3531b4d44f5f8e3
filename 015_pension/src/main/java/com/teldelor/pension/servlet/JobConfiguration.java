package com.teldelor.pension.servlet;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Properties;

/**
 * JobConfiguration class to hold configuration of a job
 * Jobs are declared in the configuration XML of PeriodicProcessServlet
 * 
 */
public class JobConfiguration extends BaseSerializableCloneableObject
{
    private static final long serialVersionUID = 1L;

    private String jobGroup;

    private String className;
    
    private String scheduleType;

    private String scheduleExpression;
    
    private Properties properties = new Properties();

    /**
     * @return Returns the jobGroup.
     */
    public String getJobGroup()
    {
        return jobGroup;
    }

    /**
     * @param jobName The jobGroup to set.
     */
    public void setJobGroup(String jobName)
    {
        this.jobGroup = jobName;
    }

    /**
     * @return Returns the className.
     */
    public String getClassName()
    {
        return className;
    }

    /**
     * @param clazz The className to set.
     */
    public void setClassName(String clazz)
    {
        this.className = clazz;
    }

    public void addProperty(String name, String value){
        properties.setProperty( name, value);
    }

    /**
     * @return Returns the properties.
     */
    public Properties getProperties()
    {
        return properties;
    }

    /**
     * @param properties The properties to set.
     */
    public void setProperties(Properties properties)
    {
        this.properties = properties;
    }

    
    /**
     * @return Returns the scheduleType.
     */
    public String getScheduleType()
    {
        return scheduleType;
    }

    
    /**
     * @param type The scheduleType to set.
     */
    public void setScheduleType( String type )
    {
        this.scheduleType = type;
    }

    /**
     * @return Returns the scheduleExpression. This may be like a <code>cron</code> expression or 
     * time interval in <code>ms</code> (depending on scheduleType value). 
     * Can have multiple schedule for a group, in that case they are separated by |
     */
    public String getScheduleExpression()
    {
        return scheduleExpression;
    }

    
    /**
     * @param value The scheduleExpression to set.
     */
    public void setScheduleExpression( String value )
    {
        this.scheduleExpression = value;
    }
}
