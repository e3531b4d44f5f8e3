package com.aspose.words; public class SaveFormat {}
