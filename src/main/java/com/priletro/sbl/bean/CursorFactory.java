package com.priletro.sbl.bean;

/**
 * ObjectBox cursor factory (d.a.b.a_2) of the app's entities.
 */
public interface CursorFactory<T> extends d.a.b.a_2<T> {
}
