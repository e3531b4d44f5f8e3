package inetsoft.report.lens; public class DefaultTableLens {}
