package com.aspose.words; public class RelativeVerticalPosition {}
