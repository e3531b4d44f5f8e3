/*
 * Part of the stand-in for the DB2 server (see Front): DB2's aggregate LISTAGG(value, separator), the
 * values of a group joined by the separator, as a Derby user-defined aggregate. The front hands it each
 * value behind its separator and the character U+0001, as Derby's aggregates take one argument.
 */
package db2;

import org.apache.derby.agg.Aggregator;

public final class ListAgg implements Aggregator<String, String, ListAgg> {

	private StringBuilder values;
	private String separator;

	public void init() {
		values = null;
	}

	public void accumulate(String separatedValue) {
		int at = separatedValue.indexOf('\u0001');
		separator = separatedValue.substring(0, at);
		append(separatedValue.substring(at + 1));
	}

	public void merge(ListAgg other) {
		if (other.values != null) {
			separator = other.separator;
			append(other.values.toString());
		}
	}

	public String terminate() {
		return values == null ? null : values.toString();
	}

	private void append(String value) {
		if (values == null) {
			values = new StringBuilder(value);
		} else {
			values.append(separator).append(value);
		}
	}
}
