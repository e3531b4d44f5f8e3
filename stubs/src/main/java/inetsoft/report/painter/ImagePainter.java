package inetsoft.report.painter; public class ImagePainter {}
