package inetsoft.report.lens; public class CompositeTableLens {}
