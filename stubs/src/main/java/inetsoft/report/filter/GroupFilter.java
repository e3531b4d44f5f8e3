package inetsoft.report.filter; public class GroupFilter {}
