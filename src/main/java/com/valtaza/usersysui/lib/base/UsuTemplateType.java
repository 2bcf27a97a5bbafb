package com.valtaza.usersysui.lib.base;

/** Visual template of the user system pages; the int form is the ordinal. */
public enum UsuTemplateType {
    TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5;

    public static UsuTemplateType getTemplateType(int type) {
        UsuTemplateType[] types = values();
        return type >= 0 && type < types.length ? types[type] : TYPE_1;
    }
}
