package inetsoft.report.pdf; public class PDF3Printer {}
