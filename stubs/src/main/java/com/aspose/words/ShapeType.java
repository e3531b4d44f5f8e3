package com.aspose.words; public class ShapeType {}
