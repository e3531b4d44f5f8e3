/*
 * Stand-in for inetsoft.report.Position of the report renderer (no registry serves it): an
 * offset, in inches, across and down.
 */
package inetsoft.report;

public class Position {

	final double x;
	final double y;

	public Position(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
