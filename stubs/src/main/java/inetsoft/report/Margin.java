/*
 * Stand-in for inetsoft.report.Margin of the report renderer (no registry serves it): the page
 * margins of a report, in inches.
 */
package inetsoft.report;

public class Margin {

	final double top;
	final double left;
	final double bottom;
	final double right;

	public Margin(double top, double left, double bottom, double right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}
}
