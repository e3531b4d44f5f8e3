/*
 * Holds one monitored measurement whose type code decides which fields may be read or written:
 * value for TYPE_LONG, valueDouble for TYPE_DOUBLE, mean for TYPE_STAT and TYPE_LOAD, and
 * currentLevel for TYPE_LOAD only. Each guarded accessor checks the current type and throws the
 * unchecked MonitorDataException on a mismatch, so setType must be called before any value setter.
 * toString dumps every field regardless of type. toHtmlString emits one table row whose four cells
 * match the Name, Value, Average and Description header that MonitorDataList writes.
 */
package com.teldelor.pension.heartbeat.vo;

import java.text.DecimalFormat;

/**
 * Heartbeat: Monitor Value Object encapsulating information about monitor data
 * entry, value of that entry, etc.
 */
public class MonitorData implements PingData {
    //
    // Fields
    //
    private String modulePath;
    private String name;
    private String description;
    /**
     * Starts at 0, which matches no TYPE_ constant, so every guarded getter and setter throws
     * until setType is given a supported code.
     */
    private short type;
    private long value;
    private double valueDouble;
    private double mean;
    private double currentLevel;
    /**
     * The pattern keeps at most two fraction digits and drops trailing zeros, e.g. 3.456 prints as
     * "3.46" and 2.0 as "2".
     */
    private DecimalFormat doubleFormatter = new DecimalFormat("0.##");
    //
    // Constants
    //
    public static final short TYPE_STAT = 1;
    public static final short TYPE_LOAD = 2;
    public static final short TYPE_LONG = 3;
    public static final short TYPE_DOUBLE = 4;

    //
    // Methods
    //

    public String getModulePath() {
        return modulePath;
    }

    public void setModulePath(String modulePath) {
        this.modulePath = modulePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public short getType() {
        return type;
    }

    /**
     * Changing the type does not clear fields written under the previous type; they keep their
     * values and still show in toString.
     */
    public void setType(short type) {
        if (type == TYPE_LONG || type == TYPE_DOUBLE || type == TYPE_STAT
                || type == TYPE_LOAD) {
            this.type = type;
        } else {
            throw new MonitorDataException("Type not supported");
        }
    }

    public long getValue() {
        if (type == TYPE_LONG) {
            return value;
        } else {
            throw new MonitorDataException("Only TYPE_LONG supported");
        }
    }

    public void setValue(long value) {
        if (type == TYPE_LONG) {
            this.value = value;
        } else {
            throw new MonitorDataException("Only TYPE_LONG supported");
        }
    }

    public double getValueDouble() {
        if (type == TYPE_DOUBLE) {
            return valueDouble;
        } else {
            throw new MonitorDataException("Only TYPE_DOUBLE supported");
        }
    }

    public void setValueDouble(double valueDouble) {
        if (type == TYPE_DOUBLE) {
            this.valueDouble = valueDouble;
        } else {
            throw new MonitorDataException("Only TYPE_DOUBLE supported");
        }
    }

    public double getMean() {
        if (type == TYPE_STAT || type == TYPE_LOAD) {
            return mean;
        } else {
            throw new MonitorDataException(
                    "Only TYPE_STAT or TYPE_LOAD supported");
        }
    }

    public void setMean(double mean) {
        if (type == TYPE_STAT || type == TYPE_LOAD) {
            this.mean = mean;
        } else {
            throw new MonitorDataException(
                    "Only TYPE_STAT or TYPE_LOAD supported");
        }
    }

    public double getCurrentLevel() {
        if (type == TYPE_LOAD) {
            return currentLevel;
        } else {
            throw new MonitorDataException("Only TYPE_LOAD supported");
        }
    }

    public void setCurrentLevel(double currentLevel) {
        if (type == TYPE_LOAD) {
            this.currentLevel = currentLevel;
        } else {
            throw new MonitorDataException("Only TYPE_LOAD supported");
        }
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Module Path=").append(this.modulePath).append('\n');
        sb.append("Name=").append(this.name).append('\n');
        sb.append("Description=").append(this.description).append('\n');

        //TODO: only prints Double or Long?
        sb.append("Value=").append(this.value).append('\n');
        sb.append("ValueDouble=").append(this.valueDouble).append('\n');

        sb.append("Mean=").append(this.mean).append('\n');
        sb.append("CurrentLevel=").append(this.currentLevel).append('\n');
        return sb.toString();
    }

    public String toHtmlString() {
        StringBuffer sb = new StringBuffer();
        // name must be set, or this throws NullPointerException; the short name is the text after
        // the first dot, e.g. "jvm.heap" gives "heap", and a name without a dot stays whole
        // because indexOf returns -1 and -1 + 1 = 0.
        String shortName = this.name.substring(this.name.indexOf(".") + 1);
        sb.append("<tr>");
        sb.append("<td>").append(shortName).append("</td>");
        sb.append("<td align=\"center\">");
        if (this.type == TYPE_LONG) {
            sb.append(this.value);
        } else if (this.type == TYPE_DOUBLE) {
            sb.append(formatDouble(this.valueDouble));
        } else if (this.type == TYPE_STAT || this.type == TYPE_LOAD) {
            sb.append(formatDouble(this.currentLevel));
        }
        sb.append("</td>");
        sb.append("<td align=\"center\">");
        if (this.type == TYPE_STAT || this.type == TYPE_LOAD) {
            sb.append(formatDouble(this.mean));
        } else {
            // Types without a mean get a non-breaking space so the Average cell is not empty.
            sb.append("&nbsp;");
        }
        sb.append("</td>");

        // The description is appended without HTML escaping, and a null description prints as the
        // text "null".
        sb.append("<td>").append(this.description).append("</td>");
        sb.append("</tr>");

        return sb.toString();
    }

    /**
     * DecimalFormat is not thread-safe, so access to the shared formatter is
     * synchronized.
     * 
     * @param valueToFormat
     * @return the formatted value
     */
    private String formatDouble(double valueToFormat) {
        synchronized (this.doubleFormatter) {
            return this.doubleFormatter.format(valueToFormat);
        }
    }
}
