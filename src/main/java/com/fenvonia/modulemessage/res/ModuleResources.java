package com.fenvonia.modulemessage.res;

public class ModuleResources {
}
