/*
 * Stand-in for inetsoft.report.lens.DefaultTableLens of the report renderer (no registry serves
 * it): a table of a fixed size that holds the values it is given, with its look.
 */
package inetsoft.report.lens;

public class DefaultTableLens extends AttributeTableLens {

	private final Object[][] values;

	public DefaultTableLens(int rows, int cols) {
		super(null);
		values = new Object[rows][cols];
	}

	public int getRowCount() {
		return values.length;
	}

	public int getColCount() {
		return values.length == 0 ? 0 : values[0].length;
	}

	public Object getObject(int row, int col) {
		return values[row][col];
	}

	public void setObject(int row, int col, Object value) {
		values[row][col] = value;
	}
}
