package inetsoft.report.style; public class TableStyle {}
