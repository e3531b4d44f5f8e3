package inetsoft.report.filter.style; public class GroupStyle {}
