/*
 * Stand-in for inetsoft.report.style.TableStyle of the report renderer (no registry serves it):
 * a look laid over a table, and number formats by column. A format applies to the numbers of its
 * column (other values are shown as they are), to the first row only if setFormatFirstRow(true).
 */
package inetsoft.report.style;

import inetsoft.report.TableLens;
import inetsoft.report.lens.AttributeTableLens;

import java.text.Format;
import java.util.HashMap;
import java.util.Map;

public class TableStyle extends AttributeTableLens {

	private final Map<Integer, Format> formats = new HashMap<Integer, Format>();
	private boolean formatFirstRow;

	public TableStyle(TableLens table) {
		super(table);
	}

	public void setFormat(int col, Format format) {
		formats.put(col, format);
	}

	public void setFormatFirstRow(boolean formatFirstRow) {
		this.formatFirstRow = formatFirstRow;
	}

	public Object getObject(int row, int col) {
		Object value = super.getObject(row, col);
		Format format = formats.get(col);
		if (format != null && value instanceof Number && (row > 0 || formatFirstRow)) {
			return format.format(value);
		}
		return value;
	}
}
