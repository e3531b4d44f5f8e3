package inetsoft.report; public class ReportSheet {}
