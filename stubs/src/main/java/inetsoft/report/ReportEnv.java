package inetsoft.report; public class ReportEnv {}
