package com.pelrofen.dao.jdbc;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.InvalidKeyException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * SelectBeanQueryHandler.java<br/><br/>
 *
 * SelectBeanQueryHandler is an extension of SQLQueryHandler.  In this
 * query handler, the processResultSet method has been overridden to support
 * selecting the fields of a single row into a Bean (Object in relational
 * speak).  The property names are taken from the ResultSetMetaData that will
 * be supplied by the JDBC driver and matched case-insensitively against the
 * properties of the Bean.  Use this class by invoking it's execute method.
 *
 */
public class SelectBeanQueryHandler extends SQLQueryHandler {

    // The names of the fields to be selected
    // (in ResultSet order)
    private String[] propertyNames = null;

    // The Class of the Beans/Objects to be returned
    private Class valueClass = null;


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            a DB SQL statement
     * @param valueClass
     *            the value Class to be returned
     */
    public SelectBeanQueryHandler( String dataSourceName,
                                   String sqlStatement,
                                   Class valueClass) {
        // valueClass must have an accessible no-argument constructor, because processResultSet
        // builds each result with newInstance.
        super(dataSourceName, sqlStatement);
        this.valueClass = valueClass;
    }


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSourceName
     *            a data source name
     * @param sqlStatement
     *            a DB SQL statement
     * @param parameterTypes
     *            a table of types for statements with parameters
     * @param valueClass
     *            the value Class to be returned
     */
    public SelectBeanQueryHandler( String dataSourceName,
                                   String sqlStatement,
                                   int []parameterTypes,
                                   Class valueClass) {
        super(dataSourceName, sqlStatement, parameterTypes);
        this.valueClass = valueClass;
    }


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSource
     *            a javax.sql.DataSource for our database
     * @param sqlStatement
     *            a DB SQL statement
     * @param valueClass
     *            the value Class to be returned
     */
    public SelectBeanQueryHandler( javax.sql.DataSource dataSource,
                                   String sqlStatement,
                                   Class valueClass) {
        
        super(dataSource, sqlStatement);
        this.valueClass = valueClass;
    }


    /**
     * Constructs a QueryHandler configured for accessing the given
     * datasource using the supplied SQL statement returning a result
     * according to the supplied Class.
     * 
     * @param dataSource
     *            a javax.sql.DataSource for our database
     * @param sqlStatement
     *            a DB SQL statement
     * @param parameterTypes
     *            a table of types for statements with parameters
     * @param valueClass
     *            the value Class to be returned
     */
    public SelectBeanQueryHandler( javax.sql.DataSource dataSource,
                                   String sqlStatement,
                                   int []parameterTypes,
                                   Class valueClass) {
        
        super(dataSource, sqlStatement, parameterTypes);
        this.valueClass = valueClass;
    }


    /**
     * Processes a SQL result set by examining its single row and converting
     * the contents of the row into an instance of the value Class which
     * is then returned.
     *
     */
    protected Object processResultSet(ResultSet rs, Object[] paramValues)
                        throws DAOException, SQLException
    {
        
        // ret is only returned once exactly one row has been read into it; every other path ends
        // in an exception.
        Object ret = null;
        try {

            // first get the mapping of field descriptors to column
            // names in upper case
            Map propertyMap = this.getPropertyMap();
            // The metadata is read before rs.next(), so the column names and count are known
            // before any row is fetched.
            ResultSetMetaData meta = rs.getMetaData();
            int ncols = meta.getColumnCount();

            // check if we are missing the property names
            String[] pnames = this.propertyNames;
            // Without explicit property names, the column names from the metadata are used, in
            // ResultSet order. They are matched upper-cased against the keys of getPropertyMap.
            if (pnames == null) {
                pnames = new String[ncols];

                // populate the propertyNames from meta
                for (int i=0; i<ncols; i++) {
                    pnames[i] = meta.getColumnName(i+1);
                }
            }

            // check that we have a record to retrieve results from
            if ( !rs.next() ) throw new InvalidKeyException("Could not find"
                                     +" result!" + generateStatementDetails(paramValues));

            // create a new bean instance of this type
            ret = valueClass.newInstance();

            // now see if we have property names matching these columns
            for (int i=0; (pnames != null && i < pnames.length && i < ncols); i++) {
                
                // look-up this property descriptor
                PropertyDescriptor pd =
                    (PropertyDescriptor)propertyMap.get(pnames[i].toUpperCase());
                // Every selected column must map to a bean property. An extra column fails the
                // whole row instead of being skipped.
                if (pd==null)
                        throw new DAOException( "Bean " + valueClass.getName()
                                 + " doesn't support the " + pnames[i]
                                 + " property.");

                // check the property
                if (null == pd.getWriteMethod())
                        throw new DAOException( "Property " + pnames[i] + " isn't writeable.");

                // set the value
                Method m= pd.getWriteMethod();
                // The conversion is chosen by the declared property type, compared with ==. Types
                // outside this list, such as Short or Double, reach the final else and throw.
                Class propClass = pd.getPropertyType();
                if (propClass == String.class) {
                    m.invoke(ret, new Object[]{rs.getString(i+1)});
                } else if (propClass == BigDecimal.class) {
                    m.invoke(ret, new Object[]{rs.getBigDecimal(i+1)});
                } else if ((propClass == Integer.class) || (propClass == int.class)) {
                    // getInt returns 0 for SQL NULL, so a null column sets 0 even on an Integer
                    // property. The Long branch behaves the same way.
                    m.invoke(ret, new Object[]{new Integer(rs.getInt(i+1))});
                } else if ((propClass == Boolean.class) || (propClass == boolean.class)) {
                    // Booleans are read as text. Only "Y" in any case gives true, and any other
                    // non-null text gives false.
                    String yesNo = rs.getString(i+1);
                    // For SQL NULL the setter is not called, so the bean keeps whatever its
                    // constructor set.
                    if (yesNo != null) {
                        m.invoke(ret, new Object[]{"Y".equalsIgnoreCase(yesNo) ?
                            Boolean.TRUE : Boolean.FALSE});
                    }
                } else if ((propClass == Long.class) || (propClass == long.class)) {
                    m.invoke(ret, new Object[]{new Long(rs.getLong(i+1))});
                } else if (propClass == java.util.Date.class) {

                    // the ResultSet.getDate does only retrieve the date part 
		            // and throws away the time part, so timestamp columns
		            // are read as timestamps.
                    if (java.sql.Types.TIMESTAMP == meta.getColumnType(i+1)) {
                        // TIMESTAMP columns keep their time of day. Every other column type goes
                        // through getDate, which drops it.
                        m.invoke(ret, new Object[]{
                            convertTimestampToDate(rs.getTimestamp(i+1))});
                    } else {
                        // A null DATE column passes null to the setter. A non-null one is copied
                        // into a plain java.util.Date with the same millis.
                        java.sql.Date date1 = rs.getDate(i+1);
                        m.invoke(ret, new Object[]{
			    (date1 != null) ? new java.util.Date(date1.getTime()) : null
                        });
                    }
                } else if (propClass == java.sql.Timestamp.class) {
                    m.invoke(ret, new Object[]{rs.getTimestamp(i+1)});
                } else {
		    throw new DAOException("We don't support values "
					      + "of type " + propClass.getName());
                }

            }

            // check that there is no more
            if (rs.next())
                    throw new DAOIntegrityException("Found too many results!" + generateStatementDetails(paramValues));

        } catch (java.lang.reflect.InvocationTargetException invEx) {
            // Checked reflection failures are rethrown as DAOException carrying only the toString
            // text. The original exception is not attached.
            throw new DAOException(invEx.toString());
        } catch (IntrospectionException introEx) {
            throw new DAOException(introEx.toString());
        } catch (InstantiationException instEx) {
            throw new DAOException(instEx.toString());
        } catch (IllegalAccessException illEx) {
            throw new DAOException(illEx.toString());
        }

        return ret;
    }


    /**
     * Gets a map of properties for value Class.
     * Keys are the upper-cased property names, values are instances of PropertyDescriptor
     *
     */
    protected Map getPropertyMap() throws IntrospectionException
    {
        // A new map is built on every call, so each processResultSet introspects valueClass again.
        Map map = new HashMap();
        // Properties whose names differ only in case share one upper-cased key, and the one put
        // last wins.
        BeanInfo info = Introspector.getBeanInfo(valueClass);
        PropertyDescriptor[] nativeProps = info.getPropertyDescriptors();
        // A null descriptor array is treated as a bean with no properties, so any column then
        // fails the lookup.
        int nprops = (nativeProps==null) ? 0 : nativeProps.length;
        for (int i=0; i<nprops; i++)
           map.put(nativeProps[i].getName().toUpperCase(), nativeProps[i]);

        return map;
    }
}
