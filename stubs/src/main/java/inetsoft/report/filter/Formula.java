/*
 * Stand-in for inetsoft.report.filter.Formula of the report renderer (no registry serves it): a
 * summary (a sum, say) that takes a group's values one by one and gives the result.
 */
package inetsoft.report.filter;

public interface Formula {

	void reset();

	void addValue(Object value);

	Object getResult();
}
