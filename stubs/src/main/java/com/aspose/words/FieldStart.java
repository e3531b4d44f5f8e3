package com.aspose.words; public class FieldStart extends Node {}
