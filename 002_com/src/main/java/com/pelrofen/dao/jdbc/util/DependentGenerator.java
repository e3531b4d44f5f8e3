/*
 * Generates one plain Java class per database table from JDBC meta-data. createDependent asks
 * SQLMetaDataHandler for the tables matching the configured data source, schema and table name,
 * makes the package directory under the source directory, and calls writeClass for each table.
 * writeClass writes the package line, the imports chosen by hasDate and hasDecimal, one field per
 * column, a no-argument and an all-columns constructor, and getter/setter pairs. Class and
 * property names come first from an optional names.xml document loaded in the constructor and
 * otherwise from translateName; the setters must be called before createDependent.
 */
package com.pelrofen.dao.jdbc.util;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.ColumnMetaData;
import com.pelrofen.dao.jdbc.SQLMetaDataHandler;
import com.pelrofen.dao.jdbc.TableMetaData;
import com.pelrofen.util.dom.DocumentFactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Auto-generates objects that represent a single "row" of data in a table
 * from meta-data.
 *
 */
public class DependentGenerator {

    /**
     * Indentation unit used for every generated line.
     */
    private static final String TAB = "    ";

    /**
     * An empty package name means no package statement is written and files go straight into the
     * source directory.
     */
    private String packageName = "";
    private String dataSourceName = null;
    private String tableName = null;
    private String schemaName = null;

    /**
     * Output root defaults to the JVM's working directory until setSourceDirectory replaces it.
     */
    private File sourceDirectory = new File(System.getProperty("user.dir"));
    /**
     * Read by getMappedTableName and getMappedColumnName; the constructor guarantees it is
     * non-null afterwards.
     */
    private Document names = null;

    public DependentGenerator() {
        InputStream in;
        try {
            in = this.getClass().getResourceAsStream("names.xml");
            if (in != null) {
                try {
                    names = DocumentFactory.createDocumentFromStream(in);
                } finally {
                    // Closed in finally so the stream is released even when parsing throws.
                    in.close();
                }
            }
        } catch (SAXException e) {
            // ignored
        } catch (IOException e) {
            // ignored
        }
        // A missing or unparsable names.xml leaves names null here; the empty document makes every
        // lookup find no elements, so all names fall back to translateName.
        if (names == null) {
            names = DocumentFactory.createEmptyDocument();
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public File getSourceDirectory() {
        return sourceDirectory;
    }

    public String getTableName() {
        return tableName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSourceDirectory(File sourceDirectory) {
        // Rejects both a path that does not exist and one that is a regular file.
        if (!sourceDirectory.exists() || !sourceDirectory.isDirectory()) {
            throw new IllegalArgumentException("file " + sourceDirectory + " is not a directory");
        }
        this.sourceDirectory = sourceDirectory;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public void createDependent()
            throws DAOException, IOException {

        // getMetaData may return several tables, and each one gets its own generated class.
        SQLMetaDataHandler metaDataHandler = new SQLMetaDataHandler(getDataSourceName());
        TableMetaData[] tableMetaDataArray =
                metaDataHandler.getMetaData(getSchemaName(), getTableName());

        // The package becomes a path below the source directory, e.g. "com.example.beans" becomes
        // com/example/beans on a slash-separated file system.
        File outputDirectory =
                new File(getSourceDirectory(), getPackageName().replace('.', File.separatorChar));
        if (!outputDirectory.exists()) {
            // Parent directories are created too, so a nested package path exists before any file
            // is opened.
            outputDirectory.mkdirs();
        }

        // A null result is treated as zero tables, so nothing is written.
        int count = (tableMetaDataArray == null ? 0 : tableMetaDataArray.length);
        for (int i = 0; i < count; i++) {
            writeClass(outputDirectory, tableMetaDataArray[i]);
        }
    }

    /**
     * Write the contents of a dependent class to a file as java code.
     *
     * @param outputDirectory  root directory for output
     * @param tableMetaData meta-data for one database table
     * @throws IOException Thrown if anything goes wrong writing the file
     */
    protected void writeClass(File outputDirectory, TableMetaData tableMetaData)
            throws IOException {

        // The file name is taken from the class name so that the public class matches its file.
        String className = getNameOfDependentClass(tableMetaData);
        boolean hasDate = hasDate(tableMetaData);
        boolean hasDecimal = hasDecimal(tableMetaData);

        File dependentClassFile = new File(outputDirectory, className + ".java");
        // FileWriter replaces any existing file of the same name.
        PrintWriter out = new PrintWriter(new FileWriter(dependentClassFile));
        try {
            /* Print out the header */
            if (getPackageName().length() > 0) {
                out.println("package " + getPackageName() + ";");
            }
            out.println("");
            out.println("// This class has been auto-generated by " + getClass().getName());
            out.println("");
            // Write out imports for types that may not exist in the java.lang package
            if (hasDecimal) {
                out.println("import java.math.BigDecimal;");
                out.println("");
            }
            if (hasDate) {
                out.println("import java.util.Date;");
                out.println("");
            }
            out.println("public class " + className + " {");

            /* Print out object fields */
            writeInstanceVariables(out, tableMetaData);

            /* Print out constructors */
            writeConstructors(out, tableMetaData, className);

            /* Print out accessor methods */
            writeAccessorMethods(out, tableMetaData);

            out.println("}");
        } finally {
            // Runs even when translateType throws for an unsupported column, so the file keeps
            // only what was written before the exception.
            out.close();
        }
    }

    /**
     * Declares one private field per column in the column list's order, using the lower-case-first
     * property name.
     */
    protected void writeInstanceVariables(PrintWriter out, TableMetaData tableMetaData)
            throws IOException {
        List columns = tableMetaData.getColumns();
        Iterator columnIterator = columns.iterator();
        while (columnIterator.hasNext()) {
            ColumnMetaData column = (ColumnMetaData) columnIterator.next();
            String type = translateType(column);
            out.println(TAB + "private " + type + " " +
                    getNameOfBeanProperty(tableMetaData, column, false) + ";");
        }
        out.println("");
    }

    protected void writeConstructors(PrintWriter out, TableMetaData tableMetaData, String className)
            throws IOException {
        out.println(TAB + "public " + className + "() {");
        out.println(TAB + TAB + "super();");
        out.println(TAB + "}");
        out.println("");

        List columns = tableMetaData.getColumns();
        // Parameters after the first are put on their own line, preceded by a comma and three
        // indents.
        out.print(TAB + "public " + className + "(");
        boolean first = true;
        Iterator columnIterator = columns.iterator();
        while (columnIterator.hasNext()) {
            if (first) {
                first = false;
            } else {
                out.println(",");
                out.print(TAB + TAB + TAB);
            }
            ColumnMetaData column = (ColumnMetaData) columnIterator.next();
            out.print(translateType(column)
                    + " " + getNameOfBeanProperty(tableMetaData, column, false));
        }
        out.println(") {");
        // The body calls the generated setters, relying on writeAccessorMethods producing set
        // methods with the same capitalized property names.
        columnIterator = columns.iterator();
        while (columnIterator.hasNext()) {
            ColumnMetaData column = (ColumnMetaData) columnIterator.next();
            out.println(TAB + TAB + "set"
                    + getNameOfBeanProperty(tableMetaData, column, true) +
                    "(" + getNameOfBeanProperty(tableMetaData, column, false) + ");");
        }
        out.println(TAB + "}");
        out.println("");
    }

    protected void writeAccessorMethods(PrintWriter out, TableMetaData tableMetaData)
            throws IOException {
        List columns = tableMetaData.getColumns();
        Iterator columnIterator = columns.iterator();
        while (columnIterator.hasNext()) {
            ColumnMetaData column = (ColumnMetaData) columnIterator.next();
            String type = translateType(column);

            // Write get method
            out.println(TAB + "public " + type + " get" +
                    getNameOfBeanProperty(tableMetaData, column, true) + "() {");
            out.println(TAB + TAB + "return this." +
                    getNameOfBeanProperty(tableMetaData, column, false) + ";");
            out.println(TAB + "}");

            // Write set method
            out.println(TAB + "public void set" +
                    getNameOfBeanProperty(tableMetaData, column, true) + "(" + type +
                    " " + getNameOfBeanProperty(tableMetaData, column, false) +
                    ") {");
            out.println(TAB + TAB + "this." +
                    getNameOfBeanProperty(tableMetaData, column, false) + " = " +
                    getNameOfBeanProperty(tableMetaData, column, false) + ";");
            out.println(TAB + "}");
        }
        out.println("");
    }

    /**
     * Lower-cases the name, splits it on underscores and capitalizes each token except the first
     * when firstLetterCapitalized is false: "ORDER_LINE_ID" gives "orderLineId" or "OrderLineId".
     * StringTokenizer drops empty tokens, so "A__B" gives "aB", and a name with no tokens gives an
     * empty string.
     */
    protected String translateName(String fieldName, boolean firstLetterCapitalized) {
        StringBuffer translatedName = new StringBuffer();
        boolean first = true;
        StringTokenizer tokenizer = new StringTokenizer(fieldName.toLowerCase(), "_");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            if (first && !firstLetterCapitalized) {
                translatedName.append(token);
            } else {
                translatedName.append(Character.toUpperCase(token.charAt(0)));
                translatedName.append(token.substring(1));
            }
            first = false;
        }
        return translatedName.toString();
    }

    /**
     * Translates a database type to a java type.
     *
     * @param column the column to translate to a java type
     * @return a string containing the java type.
     * @throws IllegalArgumentException if an unsupported type is encountered
     */
    protected String translateType(ColumnMetaData column) {
        String type = null;
        // FLOAT and DOUBLE both become double; BIGINT alone maps to the boxed Long while the other
        // integer codes map to primitives.
        switch (column.getType()) {
            case Types.NUMERIC:
            case Types.DECIMAL:
                type = "BigDecimal";
                break;
            case Types.BIT:
                type = "boolean";
                break;
            case Types.TINYINT:
                type = "byte";
                break;
            case Types.SMALLINT:
                type = "short";
                break;
            case Types.INTEGER:
                type = "int";
                break;
            case Types.BIGINT:
                type = "Long";
                break;
            case Types.REAL:
                type = "float";
                break;
            case Types.FLOAT:
                type = "double";
                break;
            case Types.DOUBLE:
                type = "double";
                break;
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                type = "byte[]";
                break;
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
                type = "String";
                break;
            case Types.CLOB:
                type = "String";
                break;
            case Types.BLOB:
                type = "byte[]";
                break;
            case Types.CHAR:
                type = "String";
                break;
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                type = "Date";
                break;
            default:
                // Any type code not listed here, such as Types.OTHER, stops generation of the
                // current class with this exception.
                throw new IllegalArgumentException("Column " + column.getName() +
                        " has unsupported type code " + column.getType());
        }
        return type;
    }

    /**
     * Returns true when any column uses one of the three codes that translateType maps to Date;
     * the whole list is scanned without stopping early, and the codes must match translateType so
     * the import matches the fields.
     */
    protected boolean hasDate(TableMetaData tableMetaData) {
        List columns = tableMetaData.getColumns();
        boolean result = false;
        Iterator columnIterator = columns.iterator();
        while (columnIterator.hasNext()) {
            ColumnMetaData column = (ColumnMetaData) columnIterator.next();
            if (column.getType() == Types.DATE ||
                    column.getType() == Types.TIME ||
                    column.getType() == Types.TIMESTAMP) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns true when any column is NUMERIC or DECIMAL, the codes translateType maps to
     * BigDecimal, so the generated class imports java.math.BigDecimal.
     */
    protected boolean hasDecimal(TableMetaData tableMetaData) {
        List columns = tableMetaData.getColumns();
        boolean result = false;
        Iterator columnIterator = columns.iterator();
        while (columnIterator.hasNext()) {
            ColumnMetaData column = (ColumnMetaData) columnIterator.next();
            if (column.getType() == Types.NUMERIC ||
                    column.getType() == Types.DECIMAL) {
                result = true;
            }
        }
        return result;
    }

    protected String getNameOfDependentClass(TableMetaData tableMetaData) {
        String result;
        String tableName = tableMetaData.getName();
        // The mapping lookup uses the full table name as reported, including any qualifier before
        // a period.
        result = getMappedTableName(tableName);
        if (result == null) {
            // Without a mapping, the qualifier is stripped: "SALES.ORDER_LINE" becomes
            // "ORDER_LINE", then "OrderLine".
            int lastPeriod = tableName.lastIndexOf('.');
            if (lastPeriod >= 0) {
                tableName = tableName.substring(lastPeriod + 1);
            }
            result = translateName(tableName, true);
        }

        return result;
    }

    protected String getNameOfBeanProperty(TableMetaData tableMetaData, ColumnMetaData column,
                                           boolean firstLetterCapitalized) {
        String result;
        // A mapped propertyName wins; only its first letter is adjusted, so a mapping of "OrderNo"
        // with firstLetterCapitalized false gives "orderNo", and the rest of the mapped name keeps
        // its case.
        result = getMappedColumnName(tableMetaData.getName(), column.getName());
        if (result == null) {
            result = translateName(column.getName(), firstLetterCapitalized);
        } else if (result.length() > 0) {
            if (firstLetterCapitalized) {
                result = Character.toUpperCase(result.charAt(0)) + result.substring(1);
            } else {
                result = Character.toLowerCase(result.charAt(0)) + result.substring(1);
            }
        }

        return result;
    }

    protected String getMappedTableName(String tableName) {
        // Table elements are searched anywhere in the document in document order; the first one
        // whose name matches case-insensitively and whose className is not blank wins, and later
        // duplicates are ignored.
        NodeList tableElements = names.getElementsByTagName("table");
        String result = null;
        int count = (tableElements == null ? 0 : tableElements.getLength());
        for (int i = 0; result == null && i < count; i++) {
            Element e = (Element) tableElements.item(i);
            // A matching element with a blank or absent className is skipped and the search goes
            // on to later elements.
            if (tableName.equalsIgnoreCase(e.getAttribute("name"))) {
                String temp = e.getAttribute("className");
                if (temp != null && 0 < temp.trim().length()) {
                    result = temp.trim();
                }
            }
        }
        return result;
    }

    protected String getMappedColumnName(String tableName, String columnName) {
        // A column mapping applies only when the column element is nested directly inside an
        // element whose name attribute matches the table name, compared case-insensitively.
        NodeList columnElements = names.getElementsByTagName("column");
        String result = null;
        int count = (columnElements == null ? 0 : columnElements.getLength());
        for (int i = 0; result == null && i < count; i++) {
            Element e = (Element) columnElements.item(i);
            // Guards the cast: a column element whose parent is not an element, such as the
            // document itself, is skipped.
            if (Node.ELEMENT_NODE == e.getParentNode().getNodeType()) {
                Element parent = (Element) e.getParentNode();
                if (tableName.equalsIgnoreCase(parent.getAttribute("name")) &&
                        columnName.equalsIgnoreCase(e.getAttribute("name"))) {
                    String temp = e.getAttribute("propertyName");
                    if (temp != null && 0 < temp.trim().length()) {
                        result = temp.trim();
                    }
                }
            }
        }

        return result;
    }

}
