package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bean array result set processor.
 */
public class BeanArrayResultSetProcessor implements ResultSetProcessor {
    
    /**
     * Create a bean array result set processor for the given bean class.
     * The column names will be used as the bean property names.
     *
     * @param beanClass can be an interface.
     *                  The class MUST follow the bean pattern for acessing properties.
     */
    public BeanArrayResultSetProcessor(Class beanClass) {
        this(beanClass, null);
    }

    /**
     * Create a bean array result set processor for the given bean class
     * and set of property names. If the property names array is null, 
     * the column names in result set metadata will be used as the
     * bean property names.
     *
     * @param beanClass can be an interface.
     *                  The class MUST follow the bean pattern for acessing properties.
     * @param propertyNames an array of names of the bean properties.
     */
    public BeanArrayResultSetProcessor(Class beanClass, String propertyNames[]) {
        super();
        
        // Save bean class.
        this.beanClass = beanClass;
        this.propertyNames = propertyNames;
        
        // Get map of property descriptors.
        try {
            // On failure propertyMap stays null, and every later processResultSet call then throws
            // DAOException.
            this.propertyMap = getPropertyMap();
        }
        catch (IntrospectionException e) {
            // Set property names internally to null,
            // to flag the fact thet we didn't manage
            // to introspect the bean.
            this.propertyNames = null;
        }
    }
    
   /**
     * Process result set.
     */
    public Object processResultSet(ResultSet resultSet, Object[] parameters)
        throws DAOException, SQLException {

        // Introspection failed in the constructor, so no row can be mapped.
        if( this.propertyMap == null ) {
            throw new DAOException(
                        "Could not introspect the bean class: \""+
                        this.beanClass +
                        "\"");
        }
        
        try {
            // Rows collect here and become a typed array at the end. A null result set yields a
            // zero-length array.
            List elements = new ArrayList();
        
            // Return an empty array if no result set.
            if( resultSet != null ) {
                // Get result set metadata.
                ResultSetMetaData metaData = resultSet.getMetaData(); 
                
                // Get column count.
                int columnCount = metaData.getColumnCount();

                // Get property names. If property names were not provided
                // use name of the columns.
                String propertyNames[] = this.propertyNames;
                // Without given names they are re-read from metadata on every call, so one
                // processor can serve queries with different columns.
                if( propertyNames == null ) {
                    // If property names were not provided use name
                    // of the columns.
                    propertyNames = new String[columnCount];
                    for( int iColumnIndex = 0; iColumnIndex < columnCount; ++iColumnIndex ) {
                        // Metadata columns are numbered from 1, the array from 0.
                        propertyNames[iColumnIndex] = metaData.getColumnName( iColumnIndex + 1 );
                    }
                }
                
                // Each row needs a new instance, so the class must be instantiable with an
                // accessible no-argument constructor. Otherwise InstantiationException or
                // IllegalAccessException is rethrown as DAOException.
                while( resultSet.next() ) {
                    // Create new bean instance.
                    Object element = beanClass.newInstance();
                    
                    // Set property values.
                    if( propertyNames != null ) {
    	                // Names map to columns by position: name i fills column i+1. Only the
    	                // smaller count is used, so 3 names and 5 columns leave columns 4 and 5
    	                // unread.
    	                int propertyCount = 
    	                    propertyNames.length < columnCount ? 
    	                    propertyNames.length : 
    	                    columnCount;
                         
                        PropertyDescriptor propertyDescriptor;
    	                for( int iPropertyIndex = 0; iPropertyIndex < propertyCount; ++iPropertyIndex ) {
    	                    // Get property descriptor.
    	                    propertyDescriptor = 
                            (PropertyDescriptor)this.propertyMap.get( propertyNames[ iPropertyIndex ].toUpperCase() );
                            
                        // Matching ignores case because both sides are upper-cased. Column
                        // ACCOUNTID matches property accountId, but ACCOUNT_ID matches nothing and
                        // fails here. An unknown name aborts the whole call.
                        if(propertyDescriptor == null) {
                            throw 
                                new DAOException( 
                                    "Bean " + 
                                    beanClass.getName() + 
                                    " doesn't support the " + 
                                    propertyNames[ iPropertyIndex ] +
                                    " property.");
                        }

                        // Read-only properties are rejected, not skipped. Introspection also lists
                        // the read-only "class" property, so a column named CLASS ends here.
                        if(null == propertyDescriptor.getWriteMethod() ) {
                            throw 
                                new DAOException( 
                                    "Property " + 
                                    propertyNames[ iPropertyIndex ] +
                                    " isn't writeable.");
                        }

                            Method writeMethod = propertyDescriptor.getWriteMethod();
                            
                            // Determine property type
                            Class propertyType = propertyDescriptor.getPropertyType();

                            // Dispatch is on the exact declared type, and types not listed reach
                            // the last branch and throw. getString gives null for SQL NULL.
                            if( ( propertyType == String.class ) ) {
                                // Set the property value
                                writeMethod.invoke( 
                                    element,
                                    new Object[] {
                                        resultSet.getString( iPropertyIndex + 1 )
                                    }
                                );
                            }
                            else if( ( propertyType == Integer.class ) || ( propertyType == Integer.TYPE ) ) {
                                // getInt returns 0 for SQL NULL, so a NULL column sets 0 even on
                                // an Integer property. The Byte, Short, Long, Float and Double
                                // branches below behave the same way.
                                writeMethod.invoke( 
                                    element,
                                    new Object[] { 
                                        new Integer( resultSet.getInt( iPropertyIndex + 1 ) ) 
                                        }
                                );
                            }                        
                            else if( ( propertyType == Boolean.class ) || ( propertyType == Boolean.TYPE ) ) {
                                // Booleans are stored as "Y"/"N" flags
                                String flag = resultSet.getString( iPropertyIndex + 1 );
                                // A NULL flag leaves the property at its constructed value. Any
                                // other non-null value except "Y", in any case, sets false.
                                if ( flag != null)
                                {
                                    writeMethod.invoke(
                                                       element,
	                                               new Object[] {
	                                                   "Y".equalsIgnoreCase(flag) ? Boolean.TRUE : Boolean.FALSE
	                                               }
                                    );
                                }
                            }
                            else if( propertyType == Date.class ) {
                                // Timestamp columns keep their time part;
                                // other columns are read as SQL dates.
                                if (java.sql.Types.TIMESTAMP==metaData.getColumnType( iPropertyIndex + 1))
                                {
                                    // Set the property value
                                    writeMethod.invoke( 
                                        element,
                                        new Object[] {
                                            SQLStatementHandler.convertTimestampToDate(
                                                resultSet.getTimestamp( iPropertyIndex + 1 ) )
                                        }
                                    );
                                }
                                else
                                {
                                    // Retrieve the property value and convert to Date object
                                    java.sql.Date date = resultSet.getDate( iPropertyIndex + 1 );
    
                                    // The SQL date is copied into a plain java.util.Date, and NULL
                                    // stays null.
                                    Date newDate = null;
                                    if( date != null ) {
                                        newDate = new Date( date.getTime() );
                                    }                                                
    
                                    // Set the property value
                                    writeMethod.invoke( 
                                        element,
                                        new Object[] {
                                            newDate
                                        }
                                    );
                                }
                            }
                            else if( propertyType == BigDecimal.class ) {
                                // Set the property value
                                writeMethod.invoke( 
                                    element,
                                    new Object[] {
                                        resultSet.getBigDecimal( iPropertyIndex + 1 )
                                    }
                                );
                            }
                            else if( ( propertyType == Byte.class ) || ( propertyType == Byte.TYPE ) ) {                                        
                                writeMethod.invoke( 
                                    element,
                                    new Object[] { 
                                        new Byte( resultSet.getByte( iPropertyIndex + 1 ) ) 
                                        }
                                );
                            }                        
                            else if( ( propertyType == Short.class ) || ( propertyType == Short.TYPE ) ) {                                        
                                writeMethod.invoke( 
                                    element,
                                    new Object[] { 
                                        new Short( resultSet.getShort( iPropertyIndex + 1 ) ) 
                                        }
                                );
                            }                        
                            else if( ( propertyType == Long.class ) || ( propertyType == Long.TYPE ) ) {                                        
                                writeMethod.invoke( 
                                    element,
                                    new Object[] { 
                                        new Long( resultSet.getLong( iPropertyIndex + 1 ) ) 
                                        }
                                );
                            }                        
                            else if( ( propertyType == Float.class ) || ( propertyType == Float.TYPE ) ) {                                        
                                writeMethod.invoke( 
                                    element,
                                    new Object[] { 
                                        new Float( resultSet.getFloat( iPropertyIndex + 1 ) ) 
                                        }
                                );
                            }                                                    
                            else if( ( propertyType == Double.class ) || ( propertyType == Double.TYPE ) ) {                                        
                                writeMethod.invoke( 
                                    element,
                                    new Object[] { 
                                        new Double( resultSet.getDouble( iPropertyIndex + 1 ) ) 
                                        }
                                );
                            }                                                    
                            else if( propertyType == Timestamp.class ) {
                                // Retrieve the property value as a timestamp
                                java.sql.Timestamp timestamp = resultSet.getTimestamp(iPropertyIndex + 1);

                                // Set the property value
                                writeMethod.invoke( 
                                    element,
                                    new Object[] {
                                        timestamp
                                    }
                                );
                            }
                            else if (propertyType == byte[].class) {
                            	// getBytes gives null for a NULL column.
                            	byte[] data = resultSet.getBytes(iPropertyIndex + 1);
                            	writeMethod.invoke(element, new Object[] {data});
                            }
                            else {
                                // Property of an unsuported type.
                                throw (new DAOException("BeanArrayResultSetProcessor.processResultSet:"+
                                                        "We don't support values of type "+
                                                        propertyType.getName()
                                                        ));
                            }                        
    	            } // for( int iPropertyIndex = 0; iPropertyIndex < propertyCount; ++iPropertyIndex )
                } //if( propertyNames != null )
                
                // Add element in the list.
                elements.add( element );                
            } // while( resultSet.next() )
            } // if( resultSet != null )
            
            // Convert collection to array
            Object elementArray = 
                Array.newInstance( beanClass, elements.size() );

            // Order does not matter, since each element goes to its own index. Array.newInstance
            // yields a beanClass[] that callers can cast to that array type.
            for( int iElementIndex= elements.size() - 1; iElementIndex >= 0 ; --iElementIndex ) {
                Array.set( 
                    elementArray, 
                    iElementIndex, 
                    elements.get( iElementIndex ) 
                );
            }
            
            return elementArray;
        }
        catch( InvocationTargetException e ) {
            // Reflection failures keep only the exception's text.
            throw new DAOException( e.toString() );
        }
        catch( InstantiationException e ) {
            throw new DAOException( e.toString() );
        }
        catch( IllegalAccessException e ) {
            throw new DAOException( e.toString() );
        }        
    }
    
    /**
     * Return the property descriptor map for the bean class.
     * The map's key is the upper-cased property name. The value is a property descriptor.
     */
    protected Map getPropertyMap() throws IntrospectionException {
        // Keys are upper-cased names, so two properties differing only in case share a key and the
        // later descriptor wins. Read-only properties are included and checked where used.
        Map map = new HashMap();
        BeanInfo beanInfo = Introspector.getBeanInfo( beanClass );
        PropertyDescriptor propertyDescriptors[] = 
            beanInfo.getPropertyDescriptors();

        if( propertyDescriptors != null ) {
            for( int iIndex=0; iIndex < propertyDescriptors.length; ++iIndex ) {
                map.put( 
                    propertyDescriptors[iIndex].getName().toUpperCase(),
                    propertyDescriptors[iIndex]
                );
            }
        }
        
        return map;
    }
    
    // Names of the bean properties to fill, in column order.
    private String[] propertyNames = null;
    
    // Class for which array of beans is created.
    private Class beanClass         = null;  
    
    // Map of property descriptors.
    private Map  propertyMap = null;      
}
