package inetsoft.report.filter; public interface SortedTable {}
