package inetsoft.report.filter; public class DefaultSortedTable {}
