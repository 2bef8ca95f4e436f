package com.yandex.metrica.impl.ob;

/**
 * The billing state store.
 */
public interface w {
}
